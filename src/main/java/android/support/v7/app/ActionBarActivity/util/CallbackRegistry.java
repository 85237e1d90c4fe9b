package android.support.v7.app.ActionBarActivity.util;

/**
 * Interface to support callbacks.
 *
 * @param <T> The callback type.
 */
public interface CallbackRegistry<T>
{
    /**
     * Adds a callback to the callback registry.
     */
    void addCallback(Callback<T> callback);

    /**
     * Removes a callback from the callback registry.
     */
    void removeCallback(Callback<T> callback);
}
