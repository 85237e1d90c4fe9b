package android.support.v7.app.ActionBarActivity.binding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing click listener under the name that some bindings use.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
