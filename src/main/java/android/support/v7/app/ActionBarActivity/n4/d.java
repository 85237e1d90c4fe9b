package android.support.v7.app.ActionBarActivity.n4;

import android.graphics.drawable.Drawable;

/**
 * An app tree node: h is the group title, i the app's icon, j its name and k the group type.
 */
public class d extends android.support.v7.app.ActionBarActivity.i7.a {
    public String h;
    public Drawable i;
    public String j;
    public int k;

    public d(String title, int level) {
        super(title, level);
    }
}
