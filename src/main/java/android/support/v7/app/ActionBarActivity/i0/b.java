package android.support.v7.app.ActionBarActivity.i0;

/**
 * Event of the rommatch library, posted on EventBus through {@link a}: a code and its data.
 */
public class b<T> {
    public int code;
    public T data;

    public b(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
