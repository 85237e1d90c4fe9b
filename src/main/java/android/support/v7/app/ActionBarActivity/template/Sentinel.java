/*
 * Declares an empty public class with no declared members.
 */
package android.support.v7.app.ActionBarActivity.template;

public class Sentinel {
}
