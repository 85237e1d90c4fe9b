package android.support.v7.app.ActionBarActivity.s3;

import java.io.File;

/**
 * Settings of a file tracer: where the files go, how big they grow, how often the buffer is
 * written and how long old files are kept.
 */
public class FileTracerConfig {

    public final File rootDir;
    public final int level;
    public final int blockSize;
    public final int bufferSize;
    public final String threadName;
    public final long flushInterval;
    public final int blockCount;
    public final String suffix;
    public final long keepPeriod;

    public FileTracerConfig(File rootDir, int level, int blockSize, int bufferSize, String threadName,
                            long flushInterval, int blockCount, String suffix, long keepPeriod) {
        this.rootDir = rootDir;
        this.level = level;
        this.blockSize = blockSize;
        this.bufferSize = bufferSize;
        this.threadName = threadName;
        this.flushInterval = flushInterval;
        this.blockCount = blockCount;
        this.suffix = suffix;
        this.keepPeriod = keepPeriod;
    }

}
