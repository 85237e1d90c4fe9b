/*
 * List adapter that marks one n4.c item as current. Each bound row writes item.b() into R.id.vx
 * and sets the R.id.x0 flag to true only for the entry whose a() equals J.a(). Calling a(item)
 * replaces J and redraws the whole list.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.swiftclean.master.R;

import java.util.List;

public class c extends android.support.v7.app.ActionBarActivity.p1.a<android.support.v7.app.ActionBarActivity.n4.c, android.support.v7.app.ActionBarActivity.p1.b> {

    public android.support.v7.app.ActionBarActivity.n4.c J;

    public c(int layoutResId, @Nullable List<android.support.v7.app.ActionBarActivity.n4.c> data) {
        super(layoutResId, data);
    }

    public void a(android.support.v7.app.ActionBarActivity.n4.c item) {
        // Items are compared by their a() value, not by object identity. Choosing an item with the
        // same a() as J returns early and skips the full redraw.
        if (J != null && J.a() == item.a()) {
            return;
        }
        J = item;
        notifyDataSetChanged();
    }

    @Override
    public void a(@NonNull android.support.v7.app.ActionBarActivity.p1.b baseViewHolder, android.support.v7.app.ActionBarActivity.n4.c item) {
        baseViewHolder.a(R.id.vx, item.b());
        // If a(item) has never been called, the first list entry becomes current on the first
        // bind. This relies on the list holding at least one entry.
        if (J == null) {
            J = a().get(0);
        }

        if (item.a() == J.a()) {
            baseViewHolder.b(R.id.x0, true);
        } else {
            baseViewHolder.b(R.id.x0, false);
        }
    }
}
