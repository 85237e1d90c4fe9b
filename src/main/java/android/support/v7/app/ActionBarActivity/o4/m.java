package android.support.v7.app.ActionBarActivity.o4;

/**
 * One junk entry found by the junk scan: its size in bytes and its package.
 */
public class m {
    public final long a;
    public final String b;

    public m(long size, String packageName) {
        this.a = size;
        this.b = packageName;
    }
}
