package android.support.v7.app.ActionBarActivity.event;

/**
 * Posted once the user answers the privacy agreement dialog.
 */
public class UserAgreeEvent {
    public final boolean agreed;

    public UserAgreeEvent(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isAgreed() {
        return agreed;
    }
}
