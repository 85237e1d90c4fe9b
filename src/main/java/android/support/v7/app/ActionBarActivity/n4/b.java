package android.support.v7.app.ActionBarActivity.n4;

import android.graphics.drawable.Drawable;

import com.valleza.master.widget.circularprogress.CircularProgressDrawable;

/**
 * A junk tree node: a group (level 0) or one entry (level 1). h is the title, i the icon, j the
 * group's byte total, k the entry's bytes, l the spinner shown while m (loading) is set, n the
 * category (1 cache, 2 ad, 3 uninstall residue, 4 APK, 5 big file, 6 memory) and o the path.
 */
public class b extends android.support.v7.app.ActionBarActivity.i7.a {
    public String h;
    public Drawable i;
    public long j;
    public long k;
    public CircularProgressDrawable l;
    public boolean m;
    public int n;
    public String o;

    public b(String title, int level) {
        super(title, level);
        h = title;
    }
}
