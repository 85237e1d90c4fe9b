/*
 * Holds shared zero-length Object and Class arrays as public constants.
 */
package android.support.v7.app.ActionBarActivity.template;

public class EmptyArrays {

  public static final Object[] emptyArgs = new Object[0];
  public static final Class[] emptyTypes = new Class[0];

}
