package android.support.v7.app.ActionBarActivity.n4;

import android.graphics.drawable.Drawable;

import com.valleza.master.widget.circularprogress.CircularProgressDrawable;

/**
 * A junk tree node of the z4.i rows: h the name, j the bytes, k the spinner shown while l
 * (loading) is set, m the name logged, n the subtitle and o the icon.
 */
public class e extends android.support.v7.app.ActionBarActivity.i7.a {
    public String h;
    public double j;
    public CircularProgressDrawable k;
    public boolean l;
    public String m;
    public String n;
    public Drawable o;

    public e(String name, int level) {
        super(name, level);
    }
}
