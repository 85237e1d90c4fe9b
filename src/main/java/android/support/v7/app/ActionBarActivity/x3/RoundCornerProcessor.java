/*
 * Rounds a drawable's corners by wrapping it in RoundCornerDrawable with a radii array, and
 * inherits the optional alpha step and null fallback from AlphaDrawableProcessor.
 */
package android.support.v7.app.ActionBarActivity.x3;

import android.graphics.drawable.Drawable;

import com.zentetec.common.ui.widget.drawable.RoundCornerDrawable;

public class RoundCornerProcessor extends AlphaDrawableProcessor {
   public float[] radii;

   public RoundCornerProcessor(float[] radii) {
      this.radii = radii;
   }

   public RoundCornerProcessor(float radius) {
      this.setRadius(radius);
   }

   public void setRadius(float radius) {
      // One radius fills all eight slots, so the array always passes the length check in
      // applyFilter.
      this.radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
   }

   @Override
   public Drawable applyFilter(Drawable drawable) {
      // A null array or one shorter than eight leaves the drawable unwrapped; a longer array is
      // passed on whole.
      return this.radii != null && this.radii.length >= 8?new RoundCornerDrawable(drawable, this.radii):drawable;
   }
}
