package android.support.v7.app.ActionBarActivity.e5;

import com.zentetec.common.utils.thread.ThreadPool;

/**
 * A task that a() starts after an optional delay: mode 1 runs it on the UI thread, any other mode
 * on a worker thread.
 */
public abstract class p implements Runnable {
    public final long delayMillis;
    public final int mode;

    public p(int mode) {
        this(0L, mode);
    }

    public p(long delayMillis, int mode) {
        this.delayMillis = delayMillis;
        this.mode = mode;
    }

    public void a() {
        if (mode == 1) {
            ThreadPool.runUITask(this, delayMillis);
        } else if (delayMillis > 0) {
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    ThreadPool.runOnNonUIThread(p.this);
                }
            }, delayMillis);
        } else {
            ThreadPool.runOnNonUIThread(this);
        }
    }
}
