package android.support.v7.app.ActionBarActivity.util;

/**
 * A callback that can be added to a {@link CallbackRegistry}.
 *
 * @param <T> The callback type.
 */
public interface Callback<T>
{

}
