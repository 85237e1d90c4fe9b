package android.support.v7.app.ActionBarActivity.wrapper;

import android.support.v7.app.ActionBarActivity.template.TemplateScope;
import android.support.v7.app.ActionBarActivity.template.WrapperConfig;

/**
 * Implemented by factories capable of converting Java objects
 * to {@link TemplateScope}s.
 */
public interface WrapperFactory {

    /**
     * Converts a Java object to a {@link TemplateScope}.
     * @param obj The object to be wrapped.
     */
    TemplateScope wrap(Object obj, WrapperConfig conf);

}
