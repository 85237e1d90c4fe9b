package android.support.v7.app.ActionBarActivity.o4;

/**
 * Presenter of PushDialog; nothing implements it, so the dialog's presenter stays null.
 */
public interface k {
    void a();

    void b();
}
