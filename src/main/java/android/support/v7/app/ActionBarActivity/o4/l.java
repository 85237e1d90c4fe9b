package android.support.v7.app.ActionBarActivity.o4;

/**
 * Posted when an app is installed or uninstalled; the app-lock lists reload on it.
 */
public class l {
}
