package android.support.v7.app.ActionBarActivity.wrapper;

import freemarker.template.TemplateModel;

/**
 * Implemented by {@link TemplateModel} wrappers that expose the original Java object.
 */
public interface WrappedObject extends TemplateModel {
    /**
     * Gives back the Java object this scope was built to wrap.
     */
    Object getWrappedObject();
}
