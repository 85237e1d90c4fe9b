package android.support.v7.app.ActionBarActivity.m4;

import android.content.Context;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the Context and a weak reference to the attached view, and disposes the
 * work it started when it is released.
 */
public class BasePresenter<V extends BaseCallback> {
    public Context context;
    public WeakReference<V> viewRef;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * Attaches the view.
     */
    @SuppressWarnings("unchecked")
    public void a(BaseCallback view) {
        viewRef = new WeakReference<>((V) view);
    }

    /**
     * Detaches the view.
     */
    public void b() {
        if (viewRef != null) {
            viewRef.clear();
        }
    }

    /**
     * Releases the presenter: the work it started is disposed.
     */
    public void a() {
        disposables.clear();
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public Context getContext() {
        return context;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
