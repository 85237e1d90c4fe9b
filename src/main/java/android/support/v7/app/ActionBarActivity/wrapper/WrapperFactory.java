package android.support.v7.app.ActionBarActivity.wrapper;

import freemarker.template.TemplateModel;
import freemarker.template.ObjectWrapper;

/**
 * Implemented by factories capable of converting Java objects
 * to {@link TemplateModel}s.
 */
public interface WrapperFactory {

    /**
     * Converts a Java object to a {@link TemplateModel}.
     * @param obj The object to be wrapped.
     */
    TemplateModel wrap(Object obj, ObjectWrapper conf);

}
