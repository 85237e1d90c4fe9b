/*
 * Runs a subclass's drawable filter and then applies an optional alpha to the result; if the
 * filter returns null, the input drawable comes back as it was.
 */
package android.support.v7.app.ActionBarActivity.x3;

import android.graphics.drawable.Drawable;

public abstract class AlphaDrawableProcessor {
   /**
    * Starts at -1, and applyAlpha sets it only when it is above zero, so both -1 and 0 keep the
    * filtered drawable's own alpha.
    */
   public int alpha;

   public AlphaDrawableProcessor() {
      this.alpha = -1;
   }

   public abstract Drawable applyFilter(Drawable drawable);

   public final Drawable applyAlpha(Drawable drawable) {
      if(drawable == null) {
         return null;
      } else {
         Drawable filtered = this.applyFilter(drawable);
         if(this.alpha > 0 && filtered != null) {
            filtered.setAlpha(this.alpha);
         }

         // When the filter returns null, the original drawable is returned and never receives the
         // alpha.
         if(filtered == null) {
            filtered = drawable;
         }

         return filtered;
      }
   }
}
