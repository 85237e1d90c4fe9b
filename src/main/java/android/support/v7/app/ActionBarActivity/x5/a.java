/*
 * Builds an f from a native object and wrapper, always passing false as the third argument.
 */
package android.support.v7.app.ActionBarActivity.x5;

public final class a extends f {

    public a(Object nativeObject, m wrapper) {
    	super(nativeObject, wrapper, false);
    }
}
