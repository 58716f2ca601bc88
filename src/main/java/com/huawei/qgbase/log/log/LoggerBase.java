/*
 * Appends log lines to a file for each logger, filters them by a level for each tag, and rotates
 * the file into timestamped zip archives once the file would pass a size limit. Subclasses supply
 * isLoggable and write. writeLogFile(tag, level, s) checks the file threshold, and writeLogFile(s)
 * does the rotation, the pruning and the append. The default level, the console level, the write
 * counter and the file lock are static, so every instance shares them. The tag map, the path, the
 * size limits and the date format belong to each instance. All rotation and writing run under one
 * static lock, so writes from different instances never interleave.
 */
package com.huawei.qgbase.log.log;

import com.huawei.qgbase.log.QGLog;
import com.huawei.qgbase.log.base.StringOutStream;
import com.huawei.qgbase.log.util.LogFileUtil;
import com.huawei.qgbase.log.wrapper.LogWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class LoggerBase {
    /**
     * Default cap on the archives kept in the log folder; isMakeZip starts deleting the oldest zip
     * once this many already exist.
     */
    public static final int MAX_LOG_ZIP_SIZE = 15;
    private static final String TAG = "LoggerBase";
    private static final String UTF_8 = "UTF-8";
    private static final Object LOCK = new Object();
    static int count;
    /**
     * This field is static, so setLogLevel(LogLevel) on one instance changes the fallback
     * threshold of every instance for tags that have no entry of their own.
     */
    private static LogLevel defaultLevel = LogLevel.INFO;
    private static LogLevel consoleLevel = LogLevel.ERROR;
    private static String lineSeparator = System.getProperty("line.separator");
    /**
     * Holds the file threshold for each tag; a tag missing here uses defaultLevel. This instance's
     * monitor guards it.
     */
    private final Map<String, LogLevel> tags = new HashMap<>();
    private String logfile;
    /**
     * Size limit in bytes for the active file; zero or a negative value turns off both rotation
     * and folder creation in writeLogFile.
     */
    private long maxSize;
    private int maxZipSize = MAX_LOG_ZIP_SIZE;
    /**
     * Builds the timestamp part of archive names; SimpleDateFormat keeps mutable state, so it is
     * only used while LOCK is held.
     */
    private SimpleDateFormat dateFormat;
    private boolean isDebug = false;

    public LoggerBase(String logFileInfo, long maxSize) {
        this.dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ENGLISH);
        this.logfile = logFileInfo;
        this.maxSize = maxSize;
    }

    private static LogLevel getDefaultLevel() {
        return defaultLevel;
    }

    private static void setDefaultLevel(LogLevel level) {
        defaultLevel = level;
    }

    public abstract boolean isLoggable(String tag, LogLevel level);

    public abstract void write(Logger logger);

    /**
     * Get LogLevel of Console log
     *
     * @return LogLevel return the LogLevel
     */
    public LogLevel getConsoleLevel() {
        return consoleLevel;
    }

    /**
     * Get logFile.
     *
     * @return String return the LogFile
     */
    public synchronized String getLogFile() {
        return this.logfile;
    }

    /**
     * Get LogLevel of LogFile log
     *
     * @param tag the tag used to getLogLevel.
     * @return LogLevel return the LogLevel
     */
    public synchronized LogLevel getLogLevel(String tag) {
        LogLevel level = this.tags.get(tag);
        // A tag never passed to setLogLevel(tag, l) gets whatever the shared default is at the
        // moment of the call.
        return level == null ? getDefaultLevel() : level;
    }

    public long getMaxLogFileSize() {
        return this.maxSize;
    }

    public int getMaxZipSize() {
        return this.maxZipSize;
    }

    /**
     * Get pid domain
     *
     * @return String return the pid domain
     */
    public String getPid() {
        // The base class reports no pid domain, so callers must handle null.
        return null;
    }

    /**
     * Get debug mode, is debug or not
     *
     * @return return true if debug mode, false if not
     */
    public boolean isDebug() {
        return isDebug;
    }

    public boolean isFileLoggable(String tag, LogLevel level) {
        LogLevel logLevel = getLogLevel(tag);
        // A message is written when its level value is at or above the threshold value resolved
        // for its tag.
        return level.value() >= logLevel.value();
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public synchronized void setLogFile(String logFileInfo) {
        this.logfile = logFileInfo;
    }

    /**
     * Set LogLevel by tag
     *
     * @param tag the tag defined in QGKLog to set the log level
     * @param l   the log level
     * @return LogLevel
     */
    public LogLevel setLogLevel(String tag, LogLevel l) {
        synchronized (this) {
            // Returns the earlier level for the tag, or null when the tag had none, so a caller
            // can restore it afterwards.
            LogLevel old = this.tags.get(tag);
            this.tags.put(tag, l);
            return old;
        }
    }

    /**
     * Set LogLevel of LogFile log
     *
     * @param l  the log level
     */
    public void setLogLevel(LogLevel l) {
        synchronized (this) {
            // The shared default changes first, then every tag already in this instance's map is
            // overwritten, so afterwards all of this instance's tags resolve to l.
            LoggerBase.setDefaultLevel(l);
            Iterator<Map.Entry<String, LogLevel>> it = this.tags.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, LogLevel> e = it.next();
                e.setValue(l);
            }
        }
        Logger.beginInfo().p("all = ").p(l).end();
    }

    public void setMaxLogFileSize(long sizeLimit) {
        this.maxSize = sizeLimit;
    }

    public void setMaxZipSize(int maxZipSize) {
        this.maxZipSize = maxZipSize;
    }

    protected void writeLogFile(String s) {
        String zipFile = null;
        boolean isZip = false;
        boolean isSuccess = false;
        // Rotation and append happen as one step across all instances; a null path drops the
        // message.
        synchronized (LOCK) {
            if (this.logfile != null) {
                long maxLogFileSize = getMaxLogFileSize();
                File f = new File(this.logfile);
                if (!f.exists()) {
                    f.setReadable(true);
                    f.setWritable(true);
                    f.setExecutable(false, false);
                }
                if (maxLogFileSize > 0) {
                    File folder = f.getParentFile();
                    // If the parent folder is missing and cannot be created, the message is
                    // dropped without any log.
                    if (folder != null && !folder.exists() && !folder.mkdirs()) {
                        return;
                    }
                    // Rotation compares the file's byte length plus the string's character count
                    // with the limit. Example: limit 1000, file 990 and a message of 20 characters
                    // give 1010, so the file is archived and the message starts a fresh file.
                    if (f.length() + s.length() > maxLogFileSize) {
                        String baseName = this.logfile + ".bak";
                        File bak = new File(baseName);
                        isZip = true;
                        // A leftover .bak file is archived first with a stamp three seconds
                        // earlier, so its name differs from the archive made for the current file
                        // in the same second.
                        if (bak.exists()) {
                            long t = System.currentTimeMillis() - 3000;
                            String time = this.dateFormat.format(t);
                            isMakeZip(bak, this.logfile + "." + time);
                        }
                        String zipFilePrefix = this.logfile + "." + this.dateFormat.format(System.currentTimeMillis());
                        // Only the result of the rename is reported; zipFile names the archive for
                        // the notice that println writes at the top of the new file.
                        isSuccess = isMakeZip(f, zipFilePrefix);
                        zipFile = zipFilePrefix + ".zip";
                    }
                }
                // After a rotation, f names a path that no longer exists, so this append starts a
                // new file.
                println(f, s, isZip, isSuccess, zipFile);
                count++;
            }
        }
    }

    protected void writeLogFile(String tag, LogLevel level, String s) {
        if (isFileLoggable(tag, level)) {
            writeLogFile(s);
        }
    }

    private boolean isMakeZip(File f, String dest) {
        // Lists every entry in the log's own folder, not only archives, so the first check is a
        // raw count made before filtering to names ending in "zip".
        File[] zipFiles = f.getAbsoluteFile().getParentFile().listFiles();
        // Example with the default cap of 15: with at least 16 entries and at least 15 zip files,
        // the oldest zip by modification time is removed before the new archive is added.
        if (zipFiles != null && zipFiles.length >= getMaxZipSize() + 1) {
            List<Long> zipFileList = new ArrayList<>();
            Map<Long, File> fileMap = new HashMap<>();
            for (File file : zipFiles) {
                if (file == null || !file.exists() || !file.getName().endsWith("zip")) {
                    continue;
                }
                long lastModifiedTime = file.lastModified();
                zipFileList.add(lastModifiedTime);
                // Files with the same modification time share one key, so only the last of them
                // listed can be chosen.
                fileMap.put(lastModifiedTime, file);
            }
            if (zipFileList.size() >= getMaxZipSize()) {
                Collections.sort(zipFileList);
                File oldestZip = fileMap.get(zipFileList.get(0));
                // A failed delete is only logged, and archiving goes on.
                if (!oldestZip.delete()) {
                    LogWrapper.e(TAG, "zip delete failed!:" + oldestZip.getName());
                }
            }
        }
        File destFile = new File(dest);
        // The file is renamed to dest, zipped into dest.zip, and the unzipped copy is then
        // removed; the return value reflects only the rename.
        boolean isSuccess = f.renameTo(destFile);
        LogFileUtil.createZipFile(dest, dest + ".zip");
        LogFileUtil.deleteFile(destFile);
        return isSuccess;
    }

    private void println(File f, String s, boolean isZip, boolean isSuccess, String dest) {
        // Reentrant when writeLogFile calls it, since that method already holds LOCK.
        synchronized (LOCK) {
            FileOutputStream fos = null;
            OutputStreamWriter osw = null;
            try {
                // Opens the file in append mode for UTF-8 text, creating it when absent.
                fos = new FileOutputStream(f, true);
                osw = new OutputStreamWriter(fos, UTF_8);
                // After a rotation the new file begins with a notice that names the archive and
                // says whether the rename worked.
                if (isZip) {
                    String successFlag = isSuccess ? "success" : "failure";
                    StringOutStream infoString = StringOutStream.begin();
                    infoString.p("zip to ").p(dest).p(" ").p(successFlag);
                    if (count > 0) {
                        infoString.nl().p(Logger.copyright(false));
                    }
                    osw.write(Logger.beginInfo().p(infoString).toString());
                    osw.write(lineSeparator);
                }
                osw.write(s);
                osw.write(lineSeparator);
                // I/O errors are only logged, so the message is lost; the finally block closes the
                // writer and the stream in every case.
                osw.flush();
            } catch (FileNotFoundException ex) {
                QGLog.e(TAG, "println error, error:FileNotFoundException");
            } catch (IOException ex) {
                QGLog.e(TAG, "println error, error:IOException");
            } finally {
                LogFileUtil.close(osw);
                LogFileUtil.close(fos);
            }
        }
    }
}
