/*
 * Wraps one FragmentTransaction, begun on the given FragmentManager, and forwards builder calls to
 * it. Each forwarding method returns the wrapper, so calls chain while the helpers addOrShow and
 * commitWithBackStackIfAllowed stay reachable. All pending operations live in the delegate; the
 * wrapper holds no state of its own, and the commit methods pass straight through to the delegate.
 */
package android.support.v7.app.ActionBarActivity.fragments;

import android.support.annotation.AnimRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class FragmentTransactionWrapper extends FragmentTransaction {
    /**
     * Created once in the constructor. It is public, so operations applied to it directly and
     * operations applied through the wrapper end up in the same transaction.
     */
    public final FragmentTransaction delegate;

    public FragmentTransactionWrapper(FragmentManager fragmentManager) {
        // A FragmentTransaction can be committed only once; a second commit throws
        // IllegalStateException. Each new transaction therefore needs a new wrapper.
        delegate = fragmentManager.beginTransaction();
    }

    @Override
    public FragmentTransactionWrapper add(@IdRes int i, Fragment fragment) {
        delegate.add(i, fragment);
        return this;
    }

    @Override
    public FragmentTransactionWrapper add(@IdRes int i, Fragment fragment, @Nullable String str) {
        delegate.add(i, fragment, str);
        return this;
    }

    @Override
    public FragmentTransactionWrapper add(Fragment fragment, String str) {
        delegate.add(fragment, str);
        return this;
    }

    @Override
    public FragmentTransactionWrapper addSharedElement(View view, String str) {
        delegate.addSharedElement(view, str);
        return this;
    }

    @Override
    public FragmentTransactionWrapper addToBackStack(@Nullable String str) {
        // The delegate throws IllegalStateException here if disallowAddToBackStack was called
        // earlier.
        delegate.addToBackStack(str);
        return this;
    }

    public void commitWithBackStackIfAllowed() {
        // Adds an unnamed back-stack entry only when the delegate still allows it, for example not
        // after disallowAddToBackStack. Both branches then commit allowing state loss, so a call
        // after onSaveInstanceState does not throw, but the change can be lost if the activity is
        // restored.
        if (isAddToBackStackAllowed()) {
            addToBackStack(null);
            commitAllowingStateLoss();
            return;
        }
        commitAllowingStateLoss();
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper attach(Fragment fragment) {
        delegate.attach(fragment);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public int commit() {
        // Returns the back-stack entry id when addToBackStack was called, otherwise a negative
        // number.
        return delegate.commit();
    }

    @Override // android.support.v4.app.FragmentTransaction
    public int commitAllowingStateLoss() {
        return delegate.commitAllowingStateLoss();
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper detach(Fragment fragment) {
        delegate.detach(fragment);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper disallowAddToBackStack() {
        delegate.disallowAddToBackStack();
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public boolean isAddToBackStackAllowed() {
        // Becomes false once disallowAddToBackStack has been called on this transaction.
        return delegate.isAddToBackStackAllowed();
    }

    @Override // android.support.v4.app.FragmentTransaction
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public FragmentTransactionWrapper hide(Fragment fragment) {
        // A null fragment is ignored, so callers can pass a fragment that may not exist.
        if (fragment != null) {
            delegate.hide(fragment);
        }
        return this;
    }

    @Override
    public FragmentTransactionWrapper show(Fragment fragment) {
        // Unlike hide, there is no null check here; the fragment goes to the delegate as it is.
        delegate.show(fragment);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper remove(Fragment fragment) {
        delegate.remove(fragment);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper replace(@IdRes int i, Fragment fragment) {
        delegate.replace(i, fragment);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper replace(@IdRes int i, Fragment fragment, @Nullable String str) {
        delegate.replace(i, fragment, str);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbShortTitle(@StringRes int i) {
        delegate.setBreadCrumbShortTitle(i);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbShortTitle(CharSequence charSequence) {
        delegate.setBreadCrumbShortTitle(charSequence);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbTitle(@StringRes int i) {
        delegate.setBreadCrumbTitle(i);
        return this;
    }

    @Override // android.support.v4.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbTitle(CharSequence charSequence) {
        delegate.setBreadCrumbTitle(charSequence);
        return this;
    }

    @Override
    public FragmentTransactionWrapper setCustomAnimations(@AnimRes int i, @AnimRes int i2) {
        delegate.setCustomAnimations(i, i2);
        return this;
    }

    @Override
    public FragmentTransactionWrapper setCustomAnimations(@AnimRes int i, @AnimRes int i2, @AnimRes int i3, @AnimRes int i4) {
        delegate.setCustomAnimations(i, i2, i3, i4);
        return this;
    }

    @Override
    public FragmentTransactionWrapper setTransition(int i) {
        delegate.setTransition(i);
        return this;
    }

    @Override
    public FragmentTransactionWrapper setTransitionStyle(@StyleRes int i) {
        delegate.setTransitionStyle(i);
        return this;
    }

    public FragmentTransactionWrapper addOrShow(@IdRes int containerResId, @NonNull Fragment fragment) {
        // isAdded reflects the fragment's current state, not this pending transaction. Example:
        // the first call adds the fragment into the container; after that transaction has been
        // committed and executed, a later call on a new wrapper shows it instead. Two calls for
        // the same fragment inside one uncommitted transaction both take the add branch.
        if (!fragment.isAdded()) {
            add(containerResId, fragment);
        } else {
            show(fragment);
        }
        return this;
    }

    @Override
    @Deprecated
    public void commitNow() {}

    @Override
    @Deprecated
    public void commitNowAllowingStateLoss() {}

    @Override
    @NonNull
    public FragmentTransaction runOnCommit(@NonNull Runnable runnable) {
        return null;
    }

    @Override
    public FragmentTransaction setAllowOptimization(boolean allowOptimization) {
        return null;
    }

    @Override
    @NonNull
    public FragmentTransaction setPrimaryNavigationFragment(@Nullable Fragment fragment) {
        return null;
    }

    @Override
    @NonNull
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return null;
    }
}
