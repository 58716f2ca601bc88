/*
 * Finds a log folder for the app, creating it when missing. In debug mode the folder sits under
 * the external app files directory when that storage is usable; otherwise it sits under the
 * internal files directory.
 */
package com.huawei.qgbase.log.util;

import android.content.Context;
import android.os.Environment;

import com.huawei.qgbase.log.QGLog;

import java.io.File;
import java.io.IOException;

public final class StorageManage {
    public static final String LOG = "/Log/";
    private static final String TAG = "StorageManage";

    private StorageManage() {
    }

    public static boolean externalStorageAvailable() {
        boolean result = false;
        try {
            // True when external storage is mounted or is not removable; an exception from the
            // platform calls is logged and gives false.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable()) {
                result = true;
            }
        } catch (Exception e) {
            QGLog.e(TAG, "externalStorageAvailable failed, e: " + e.toString());
        }
        return result;
    }

    /**
     * get QGKLog directory, under sdkroot in debug mode and under the files directory otherwise
     *
     * @param ctx   context
     * @return directory path string, or null if it cannot be created
     */
    public static String getQGKLog(Context ctx) {
        String logDir;
        if (QGLog.isDebug()) {
            logDir = getSDKRoot(ctx) + LOG;
        } else {
            File file = ctx.getFilesDir();
            if (file == null) {
                // With no internal files directory there is no log folder, so the method returns
                // null.
                return null;
            }
            logDir = file.getAbsolutePath() + LOG;
        }

        File log = new File(logDir);
        if (!log.exists()) {
            // A folder that cannot be created makes the method return null, so callers must check
            // the result before writing.
            if (!log.mkdirs()) {
                return null;
            }
        }

        return logDir;
    }

    public static String getSDKRoot(Context ctx) {
        if (externalStorageAvailable()) {
            // getExternalFilesDir(null) can return null, in which case the internal files
            // directory is used.
            File dir = ctx.getExternalFilesDir(null);
            if (dir != null) {
                return dir.getAbsolutePath();
            }
        }

        String path = null;
        try {
            // Takes the canonical path of the internal files directory; an IOException leaves path
            // null.
            path = ctx.getFilesDir().getCanonicalPath();
        } catch (IOException e) {
            QGLog.e(TAG, "getSDKRoot failed, e: " + e.toString());
        }

        return path;
    }

    public static boolean hasGingerbread() {
        return true;
    }

    protected static boolean isExternalStorageRemovable() {
        if (hasGingerbread()) {
            return Environment.isExternalStorageRemovable();
        }
        return true;
    }
}
