/*
 * Template model that can be called and indexed, bound to a target object a and to b and c. exec
 * passes the arguments and c to b.a, then calls the returned p0's a with c and a to produce the
 * result. Indexed get goes through exec with the index as its only argument, and size always
 * throws.
 */
package android.support.v7.app.ActionBarActivity.x5;

import android.support.v7.app.ActionBarActivity.c6.h0;
import android.support.v7.app.ActionBarActivity.c6.i0;
import android.support.v7.app.ActionBarActivity.c6.q0;

import freemarker.template.SimpleNumber;
import freemarker.template.TemplateModelException;

import java.util.Collections;
import java.util.List;

public class a1 implements h0, q0 {
    
    public final Object a;
    public final z0 b;
    public final m c;
    
    public a1(Object a, z0 b, m c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
    
    public Object exec(List arguments) throws TemplateModelException {
        p0 meth = b.a(arguments, c);
        try {
            return meth.a(c, a);
        } catch (Exception e) {
            // A TemplateModelException is rethrown unchanged; any other exception is turned into
            // one by w1.a, using a, the method's a() value and the original exception.
            if (e instanceof TemplateModelException) {
                throw (TemplateModelException) e;
            } else {
                throw w1.a(a, meth.a(), e); 
            }
        }
    }

    public i0 get(int strIndex) throws TemplateModelException {
        // The index is wrapped in a SimpleNumber so it goes through exec as a one-argument call; a
        // result that is not an i0 throws ClassCastException.
        return (i0) exec(Collections.singletonList(new SimpleNumber(new Integer(strIndex))));
    }

    public int size() throws TemplateModelException {
        throw new TemplateModelException("?size is unsupported for " + a1.class.getName());
    }
}
