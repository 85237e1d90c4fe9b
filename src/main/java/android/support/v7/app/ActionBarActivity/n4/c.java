package android.support.v7.app.ActionBarActivity.n4;

/**
 * A news category: its id a() and its name b().
 */
public class c {
    public final int id;
    public final String name;

    public c(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int a() {
        return id;
    }

    public String b() {
        return name;
    }
}
