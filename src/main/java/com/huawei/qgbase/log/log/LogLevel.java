package com.huawei.qgbase.log.log;

import android.util.Log;

/**
 * Levels of the file log; higher values are more severe.
 */
public enum LogLevel {
    /**
     * These reuse the android.util.Log priorities (4, 5, 6), so levels compare the same way
     * logcat's do.
     */
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
