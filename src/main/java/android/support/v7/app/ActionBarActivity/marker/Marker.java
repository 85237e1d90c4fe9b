/*
 * Declares an empty public class with no declared members.
 */
package android.support.v7.app.ActionBarActivity.marker;

public class Marker
{
}
