/*
 * Checks the file log end to end under Robolectric. It covers where init puts the file, how the
 * default level and per-tag levels choose what the file gets, how rotation zips a full file and
 * keeps at most the set number of zips, where debug mode puts the file, and that a failed write is
 * reported to logcat only. setUp calls init before every test, so each test starts with a new
 * logger at level INFO.
 */
package com.huawei.qgbase.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.qgbase.log.log.LogLevel;
import com.huawei.qgbase.log.log.LoggerBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class QGLogTest {
    private Context ctx;
    private LoggerBase logger;
    private File logFile;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // A new logger for each test, so levels and sizes that one test sets do not carry into the
        // next.
        QGLog.init(ctx, false);
        logger = QGLog.getLogger();
        logger.setLogLevel(LogLevel.INFO);
        // getLogFile returns the full path that init built, which is the folder plus qgk.log.
        logFile = new File(logger.getLogFile());
    }

    private String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void levelsChooseWhatTheFileGets() throws IOException {
        // Without debug mode the file sits in a Log folder under the app's files dir.
        assertEquals(new File(ctx.getFilesDir(), "Log/" + QGLog.LOG_FILE_NAME), logFile);
        QGLog.i("A", "info-a");
        // A per-tag level outranks the default: B now needs ERROR, so its warning stays out of the
        // file, while A and other tags still follow INFO.
        logger.setLogLevel("B", LogLevel.ERROR);
        QGLog.w("B", "warn-b-hidden");
        QGLog.e("B", "error-b");
        // Raising the default to WARN drops C's info. B's later warning is expected in the file,
        // so this call also clears B's own ERROR level.
        logger.setLogLevel(LogLevel.WARN);
        QGLog.i("C", "info-c");
        QGLog.w("B", "warn-b-after-reset");

        String text = read(logFile);
        // Each record reads as the time, then the first letter of the level, a slash, the tag, a
        // colon and the text, for example I/A: info-a.
        assertTrue(text.contains("I/A: info-a"));
        assertFalse(text.contains("warn-b-hidden"));
        assertTrue(text.contains("E/B: error-b"));
        assertFalse(text.contains("info-c"));
        assertTrue(text.contains("W/B: warn-b-after-reset"));
        // Logcat gets every message whatever the file's levels, so B's hidden warning is the first
        // logcat entry for B.
        assertEquals("warn-b-hidden", ShadowLog.getLogsForTag("B").get(0).msg);
    }

    @Test
    public void rotationZipsTheLogAndNotesIt() throws IOException {
        // Each record here is about 56 bytes: a 23-character time, " I/A: ", a 26-character text
        // and a separator. Three of them cross the 200-byte limit, and the test expects exactly
        // one rotation.
        logger.setMaxLogFileSize(200);
        QGLog.i("A", "first line of the old file");
        QGLog.i("A", "second line of the old file");
        QGLog.i("A", "third line of the old file");

        File[] zips = logFile.getParentFile().listFiles((dir, name) -> name.endsWith(".zip"));
        assertEquals(1, zips.length);
        // The zip is named after the log file, followed by a stamp of eight digits, a dash and six
        // digits.
        assertTrue(zips[0].getName().matches("qgk\\.log\\.\\d{8}-\\d{6}\\.zip"));
        try (ZipFile zip = new ZipFile(zips[0])) {
            ZipEntry entry = zip.entries().nextElement();
            String old = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(old.contains("first line of the old file"));
        }
        List<String> lines = Files.readAllLines(logFile.toPath());
        // The new file starts with a note that names the zip's path, and the third record is
        // written into it after that note, while the first record is in the zip.
        assertTrue(lines.get(0).contains("zip to " + zips[0].getPath() + " success"));
        assertTrue(lines.get(lines.size() - 1).endsWith("third line of the old file"));
    }

    @Test
    public void rotationDeletesTheOldestZipPastTheMaximum() throws IOException {
        // Only two zips may be kept, and the two planted files count toward that limit.
        logger.setMaxZipSize(2);
        File folder = logFile.getParentFile();
        File oldest = new File(folder, "oldest.zip");
        File newer = new File(folder, "newer.zip");
        Files.write(oldest.toPath(), new byte[1]);
        Files.write(newer.toPath(), new byte[1]);
        // These are back-dated 20 and 10 seconds, so their order by last-modified time is clear
        // and both are older than the zip that rotation makes.
        assertTrue(oldest.setLastModified(System.currentTimeMillis() - 20000));
        assertTrue(newer.setLastModified(System.currentTimeMillis() - 10000));
        // The first record is written under the default size so the file has text to rotate;
        // dropping the limit to 10 bytes makes the next write rotate.
        QGLog.i("A", "some text");
        logger.setMaxLogFileSize(10);
        QGLog.i("A", "text that passes the size");

        // Rotation made a third zip, so the oldest of the three is deleted and two remain.
        assertFalse(oldest.exists());
        assertTrue(newer.exists());
        assertEquals(2, folder.listFiles((dir, name) -> name.endsWith(".zip")).length);
    }

    @Test
    public void debugModeKeepsTheLogUnderTheExternalFilesDir() {
        // Calling init again with debug on replaces the logger, and the log folder then sits under
        // the external files dir.
        QGLog.init(ctx, true);
        assertTrue(QGLog.isDebug());
        assertTrue(QGLog.getLogger().getLogFile().startsWith(ctx.getExternalFilesDir(null).getAbsolutePath()));
    }

    @Test
    public void aFailedWriteIsReportedToLogcatOnly() {
        // A directory cannot be opened as a file, so the write fails with FileNotFoundException.
        // That failure shows up as the first logcat entry under the LoggerBase tag.
        logger.setLogFile(ctx.getFilesDir().getAbsolutePath());
        QGLog.i("A", "cannot be written");
        assertEquals("println error, error:FileNotFoundException", ShadowLog.getLogsForTag("LoggerBase").get(0).msg);
    }
}
