package android.support.v7.app.ActionBarActivity.s3;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Buffers trace lines and writes them on its own thread to files under the config's folder:
 * one series a day ("yyyy-MM-dd.N" + suffix), a new file when one passes the block size, at most
 * blockCount files a day; files older than the keep period are deleted.
 */
public class FileTraceWriter {

    public final FileTracerConfig config;
    private final Handler handler;
    private final StringBuilder buffer = new StringBuilder();
    private final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            flush();
        }
    };
    private final Runnable periodicFlush = new Runnable() {
        @Override
        public void run() {
            flush();
            handler.postDelayed(this, config.flushInterval);
        }
    };
    private volatile int level;

    public FileTraceWriter(FileTracerConfig config) {
        this.config = config;
        this.level = config.level;
        HandlerThread thread = new HandlerThread(config.threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.postDelayed(periodicFlush, config.flushInterval);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void log(int level, Thread thread, long time, String tag, String message, Throwable tr) {
        if ((level & this.level) == 0) {
            return;
        }
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time))
                + " " + levelName(level) + "/" + tag + " [" + thread.getName() + "] " + message + "\n"
                + (tr == null ? "" : Log.getStackTraceString(tr) + "\n");
        int size;
        synchronized (buffer) {
            buffer.append(line);
            size = buffer.length();
        }
        if (size >= config.bufferSize) {
            requestFlush();
        }
    }

    public void requestFlush() {
        handler.removeCallbacks(flushTask);
        handler.post(flushTask);
    }

    private void flush() {
        String text;
        synchronized (buffer) {
            if (buffer.length() == 0) {
                return;
            }
            text = buffer.toString();
            buffer.setLength(0);
        }
        File file = currentFile();
        if (file == null) {
            return;
        }
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(text);
        } catch (IOException e) {
            Log.w("FileTraceWriter", "write failed: " + file, e);
        }
    }

    /**
     * Today's file that still has room; the last one when all blocks are full.
     */
    private File currentFile() {
        File dir = config.rootDir;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        deleteOldFiles(dir);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        File file = null;
        for (int i = 0; i < config.blockCount; i++) {
            file = new File(dir, day + "." + i + config.suffix);
            if (file.length() < config.blockSize) {
                break;
            }
        }
        return file;
    }

    private void deleteOldFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - config.keepPeriod;
        for (File f : files) {
            if (f.getName().endsWith(config.suffix) && f.lastModified() < oldest) {
                f.delete();
            }
        }
    }

    private static String levelName(int level) {
        switch (level) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 4:
                return "I";
            case 8:
                return "W";
            case 16:
                return "E";
            default:
                return "A";
        }
    }

}
