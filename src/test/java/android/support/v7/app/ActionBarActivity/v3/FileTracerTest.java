package android.support.v7.app.ActionBarActivity.v3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.app.ActionBarActivity.r3.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileTracerTest {

    @Test
    public void loggerWritesLinesToTheLogFileUntilSwitchedOff() throws Exception {
        a.a(RuntimeEnvironment.getApplication());
        Logger.DefaultLogger sink = (Logger.DefaultLogger) Logger.defaultLogger;
        for (int i = 0; i < 100 && sink.writer == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(sink.writer);

        Logger.error("CleanTag", "scan finished");
        sink.writer.writer.requestFlush();
        String text = waitForLog("scan finished");
        assertTrue(text, text.contains("E/CleanTag"));

        Logger.setEnabled(false);
        Logger.error("CleanTag", "after switch off");
        sink.writer.setFileEnabled(true);
        Logger.info("CleanTag", "switched on again");
        sink.writer.writer.requestFlush();
        text = waitForLog("switched on again");
        assertFalse(text.contains("after switch off"));
    }

    private static String waitForLog(String expected) throws Exception {
        File dir = FileTracer.getLogDir();
        String text = "";
        for (int i = 0; i < 100 && !text.contains(expected); i++) {
            Thread.sleep(20);
            StringBuilder all = new StringBuilder();
            File[] files = dir.listFiles();
            for (File f : files == null ? new File[0] : files) {
                all.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
            text = all.toString();
        }
        return text;
    }
}
