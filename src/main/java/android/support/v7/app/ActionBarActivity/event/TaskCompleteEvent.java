package android.support.v7.app.ActionBarActivity.event;

/**
 * Posted when the in-app browser closes: the task it was opened for and how long it stayed open.
 */
public class TaskCompleteEvent {
    public final int taskId;
    public final long elapsedMs;

    public TaskCompleteEvent(int taskId, long elapsedMs) {
        this.taskId = taskId;
        this.elapsedMs = elapsedMs;
    }
}
