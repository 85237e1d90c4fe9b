package android.support.v7.app.ActionBarActivity.wrapper;

import android.support.v7.app.ActionBarActivity.template.TemplateScope;

/**
 * Implemented by {@link TemplateScope} wrappers that expose the original Java object.
 */
public interface WrappedObject extends TemplateScope {
    /**
     * Gives back the Java object this scope was built to wrap.
     */
    Object getWrappedObject();
}
