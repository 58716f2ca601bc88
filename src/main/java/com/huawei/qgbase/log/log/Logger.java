package com.huawei.qgbase.log.log;

import com.huawei.qgbase.log.QGLog;
import com.huawei.qgbase.log.base.StringOutStream;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One record of the file log: its level, tag and text, built with chained calls.
 */
public class Logger {
    private static final String TAG = "QGLog";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    // Set while a record is written, so an error reported by the write does not go back into the
    // file on the same thread.
    private static final ThreadLocal<Boolean> WRITING = new ThreadLocal<>();

    /**
     * The timestamp is taken when the record begins, not when end writes it.
     */
    private final long time = System.currentTimeMillis();
    private final String tag;
    private final LogLevel level;
    private final StringOutStream text = StringOutStream.begin();

    private Logger(String tag, LogLevel level) {
        this.tag = tag;
        this.level = level;
    }

    public static Logger begin(String tag, LogLevel level) {
        return new Logger(tag, level);
    }

    public static Logger beginInfo() {
        return begin(TAG, LogLevel.INFO);
    }

    /**
     * The header line of a log file.
     *
     * @param isNewLine whether the line starts with a line separator
     * @return the header line
     */
    public static String copyright(boolean isNewLine) {
        StringOutStream header = StringOutStream.begin();
        if (isNewLine) {
            header.nl();
        }
        return header.p("QGLog file, started ").p(format(System.currentTimeMillis())).toString();
    }

    private static String format(long millis) {
        // A new formatter is made per call because SimpleDateFormat keeps mutable state and
        // records come from any thread. The time is in the device's zone.
        return new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH).format(millis);
    }

    public Logger p(Object o) {
        text.p(o);
        return this;
    }

    /**
     * Hands the record to the file logger when its tag and level are loggable.
     */
    public void end() {
        LoggerBase logger = QGLog.getLogger();
        // Nothing is written before init, while this thread is already inside a write, or when the
        // tag and level are filtered out.
        if (logger == null || WRITING.get() != null || !logger.isLoggable(tag, level)) {
            return;
        }
        WRITING.set(Boolean.TRUE);
        try {
            logger.write(this);
        } finally {
            // Cleared in finally: if a throwing write left the mark set, every later record on
            // this thread would be dropped.
            WRITING.remove();
        }
    }

    @Override
    public String toString() {
        // Uses the level's first letter. A record at INFO with tag "A" and text "info-a" becomes
        // "<time> I/A: info-a".
        return format(time) + " " + level.name().charAt(0) + "/" + tag + ": " + text;
    }
}
