package android.support.v7.app.ActionBarActivity.w4;

/**
 * Model of the about page's presenter; the page reads nothing from it.
 */
public class HelperModel {
}
