/*
 * Passes each info, warning or error line straight to Android's Log under the given tag; unlike
 * QGLog, nothing here reaches the log file.
 */
package com.huawei.qgbase.log.wrapper;

import android.util.Log;

/**
 * Writes log lines to logcat.
 */
public final class LogWrapper {
    private LogWrapper() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
