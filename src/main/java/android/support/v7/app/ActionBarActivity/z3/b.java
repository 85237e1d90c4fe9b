package android.support.v7.app.ActionBarActivity.z3;

/**
 * Reader of the strings that the code keeps hidden. It decodes nothing: each string is handed back
 * as it is written.
 */
public class b {

    public static String a(String hidden) {
        return hidden;
    }
}
