package com.huawei.qgbase.log;

import android.content.Context;

import com.huawei.qgbase.log.log.LogLevel;
import com.huawei.qgbase.log.log.Logger;
import com.huawei.qgbase.log.log.LoggerBase;
import com.huawei.qgbase.log.log.QGKLog;
import com.huawei.qgbase.log.util.StorageManage;
import com.huawei.qgbase.log.wrapper.LogWrapper;

/**
 * The library's log: every message goes to logcat and, once the app has called init, to the log
 * file.
 */
public final class QGLog {
    public static final String LOG_FILE_NAME = "qgk.log";
    /**
     * 1024 * 1024 = 1,048,576 bytes is the size limit handed to the file logger.
     */
    private static final long MAX_LOG_FILE_SIZE = 1024 * 1024;

    private static volatile LoggerBase logger;

    private QGLog() {
    }

    /**
     * Sets up the log file; an app calls this once at start.
     *
     * @param ctx     context
     * @param isDebug debug mode puts the log folder under the SDK root
     */
    public static void init(Context ctx, boolean isDebug) {
        LoggerBase fileLogger = new QGKLog(null, MAX_LOG_FILE_SIZE);
        fileLogger.setDebug(isDebug);
        // The logger is published before its file is set. When logDir is null it stays without a
        // file.
        logger = fileLogger;
        String logDir = StorageManage.getQGKLog(ctx);
        if (logDir != null) {
            // The directory is joined to the file name without a separator, so getQGKLog must end
            // its path with one. In non-debug mode the result is <filesDir>/Log/qgk.log.
            fileLogger.setLogFile(logDir + LOG_FILE_NAME);
        }
    }

    public static LoggerBase getLogger() {
        return logger;
    }

    public static boolean isDebug() {
        // Reads the volatile field once, so the null check and the call use the same logger even
        // if init runs concurrently.
        LoggerBase fileLogger = logger;
        return fileLogger != null && fileLogger.isDebug();
    }

    public static void i(String tag, String msg) {
        // Logcat always gets the message. The file gets it only after init, and only if its tag
        // and level pass.
        LogWrapper.i(tag, msg);
        Logger.begin(tag, LogLevel.INFO).p(msg).end();
    }

    public static void w(String tag, String msg) {
        LogWrapper.w(tag, msg);
        Logger.begin(tag, LogLevel.WARN).p(msg).end();
    }

    public static void e(String tag, String msg) {
        LogWrapper.e(tag, msg);
        Logger.begin(tag, LogLevel.ERROR).p(msg).end();
    }
}
