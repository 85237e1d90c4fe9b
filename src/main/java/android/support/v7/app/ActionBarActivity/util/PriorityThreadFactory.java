/*
 * Creates threads named from a prefix and a counter, such as "io-0" and then "io-1", each running
 * at a fixed Android thread priority.
 */
package android.support.v7.app.ActionBarActivity.util;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {

  public final AtomicInteger threadCounter = new AtomicInteger();

  public final int priority;

  public final String namePrefix;

  public PriorityThreadFactory(String namePrefix, int priority) {
    this.namePrefix = namePrefix;
    this.priority = priority;
  }

  @Override public Thread newThread(Runnable runnable) {
    return new Thread(runnable, namePrefix + "-" + threadCounter.getAndIncrement()) {
      @Override public void run() {
        // This is set inside run() because Process.setThreadPriority applies to the calling
        // thread, which here is the new thread.
        Process.setThreadPriority(priority);
        super.run();
      }
    };
  }
}
