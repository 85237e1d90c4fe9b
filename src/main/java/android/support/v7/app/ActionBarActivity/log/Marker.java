package android.support.v7.app.ActionBarActivity.log;

/**
 * Marker interface without members.
 */
public interface Marker {



}
