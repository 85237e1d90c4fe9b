package android.support.v7.app.ActionBarActivity.a3;

/**
 * Installs the process-wide handler for uncaught exceptions.
 */
public class a {

    public interface c {
        void uncaughtException(Thread thread, Throwable throwable);
    }

    public static void b(final c handler) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                handler.uncaughtException(thread, throwable);
            }
        });
    }
}
