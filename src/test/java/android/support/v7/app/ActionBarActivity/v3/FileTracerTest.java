package android.support.v7.app.ActionBarActivity.v3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valleza.master.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileTracerTest {

    @Test
    public void fileTracingIsOffAfterStartAndWritesTheLogFileWhenSwitchedOn() throws Exception {
        MyApplication.initComponents();
        Logger.DefaultLogger sink = (Logger.DefaultLogger) Logger.defaultLogger;
        for (int i = 0; i < 100 && sink.writer == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(sink.writer);
        assertFalse(sink.writer.isFileEnabled());

        Logger.error("CleanTag", "while off");
        sink.writer.setFileEnabled(true);
        Logger.error("CleanTag", "scan finished");
        sink.writer.writer.requestFlush();
        String text = waitForLog(sink.writer.writer.config.rootDir, "scan finished");
        assertTrue(text, text.contains("E/CleanTag"));
        assertFalse(text.contains("while off"));
    }

    private static String waitForLog(File dir, String expected) throws Exception {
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
