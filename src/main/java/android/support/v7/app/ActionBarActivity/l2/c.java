package android.support.v7.app.ActionBarActivity.l2;

/**
 * A permission node of a repair row: the permission code it stands for.
 */
public class c {
    public int type;

    public c(int type) {
        this.type = type;
    }

    public int f() {
        return type;
    }
}
