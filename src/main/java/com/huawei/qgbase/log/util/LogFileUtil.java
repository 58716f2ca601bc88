/*
 * Holds the log's file helpers: zipping one file into a new archive, deleting a file and closing a
 * stream. Each helper reports a failure through LogWrapper and carries on rather than throwing, so
 * a caller never sees an exception from here.
 */
package com.huawei.qgbase.log.util;

import com.huawei.qgbase.log.wrapper.LogWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers of the log; errors go to logcat only, never back into the log file.
 */
public final class LogFileUtil {
    private static final String TAG = "LogFileUtil";

    private LogFileUtil() {
    }

    /**
     * Zips the file at srcPath as the one entry of a new zip file at zipPath.
     */
    public static void createZipFile(String srcPath, String zipPath) {
        File src = new File(srcPath);
        FileInputStream in = null;
        ZipOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new ZipOutputStream(new FileOutputStream(zipPath));
            out.putNextEntry(new ZipEntry(src.getName()));
            // Copies in 8 KB chunks until read returns -1 at the end of the source file.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.closeEntry();
        } catch (IOException e) {
            LogWrapper.e(TAG, "createZipFile failed, e: " + e.getMessage());
        } finally {
            close(in);
            close(out);
        }
    }

    public static void deleteFile(File file) {
        // A null or absent file is left alone; only a delete that returns false is reported.
        if (file != null && file.exists() && !file.delete()) {
            LogWrapper.e(TAG, "deleteFile failed: " + file.getName());
        }
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogWrapper.e(TAG, "close failed, e: " + e.getMessage());
        }
    }
}
