package android.support.v7.app.ActionBarActivity.v;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The bindings' click listener under its short name: ButterKnife's debouncing listener, whose
 * click goes to a(View).
 */
public abstract class a extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
