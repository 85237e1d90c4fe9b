/*
 * Model factory that wraps each object as a FreeMarker DateModel, using the given object wrapper
 * as its BeansWrapper.
 */
package android.support.v7.app.ActionBarActivity.x5;

import freemarker.ext.beans.BeansWrapper;
import freemarker.ext.beans.DateModel;

import java.util.Date;

public final class a0 implements freemarker.ext.util.ModelFactory {

    @Override
    public freemarker.template.TemplateModel create(Object object,
            freemarker.template.ObjectWrapper wrapperConfig) {
        // A non-Date object or a non-BeansWrapper config throws ClassCastException.
        return new DateModel((Date) object, (BeansWrapper) wrapperConfig);
    }
}
