/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (BRVAH, JitPack only, not served): its
 * BaseViewHolder, with the setters the callers use.
 */
package android.support.v7.app.ActionBarActivity.p1;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class b extends RecyclerView.ViewHolder {
    public b(View itemView) {
        super(itemView);
    }

    /** Sets a TextView's text. */
    public b a(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    /** Sets an ImageView's drawable. */
    public b a(int viewId, Drawable drawable) {
        ((ImageView) itemView.findViewById(viewId)).setImageDrawable(drawable);
        return this;
    }

    /** Sets an ImageView's image resource. */
    public b a(int viewId, int imageResId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(imageResId);
        return this;
    }

    /** Shows a view, or hides it keeping its room. */
    public b b(int viewId, boolean visible) {
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
