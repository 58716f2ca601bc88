package com.huawei.qgbase.log.log;

/**
 * The file logger that QGLog sets up: writes each loggable record as one line of the log file.
 */
public class QGKLog extends LoggerBase {
    /**
     * QGLog passes null here and 1 MiB as the size limit.
     */
    public QGKLog(String logFileInfo, long maxSize) {
        super(logFileInfo, maxSize);
    }

    @Override
    public boolean isLoggable(String tag, LogLevel level) {
        // Filtering by tag and level is left to LoggerBase.
        return isFileLoggable(tag, level);
    }

    @Override
    public void write(Logger logger) {
        // One record becomes one line, in the form that Logger.toString gives.
        writeLogFile(logger.toString());
    }
}
