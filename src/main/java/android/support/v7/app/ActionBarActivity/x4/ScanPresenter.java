/*
 * Both tasks run the same path. Each shows progress on the view, then runs one JunkCleaner call on
 * an io thread inside a map over a single dummy string. Each then moves to the main thread and
 * calls onComplete. runCleanTask calls deleteSelectedItems, and runScanTask calls cleanAllJunk.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import io.reactivex.schedulers.Schedulers;
import android.support.v7.app.ActionBarActivity.e5.JunkCleaner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.LifecycleListener;
import android.support.v7.app.ActionBarActivity.v4.OptionListener;

/**
 * Runs a junk task on a background scheduler and then calls the view's onComplete on the main thread.
 */
public class ScanPresenter extends BasePresenter<LifecycleListener> implements OptionListener {
   public ScanPresenter(Context context) {
      super(context);
   }

   public void runCleanTask() {
      ((LifecycleListener)this.viewRef.get()).showProgress();
      // Observable.just("") emits one empty string only to carry the work onto Schedulers.io();
      // the string passes through unchanged.
      this.addDisposable(Observable.just("").subscribeOn(Schedulers.io()).map(new Function() {
         public Object process(String input) throws Exception {
            JunkCleaner.deleteSelectedItems();
            return input;
         }

         @Override
         public Object apply(Object value) throws Exception {
            String input = (String)value;
            process(input);
            return input;
         }
      }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
         @Override
         public void accept(Object value) throws Exception {
            ((LifecycleListener)((ScanPresenter)ScanPresenter.this).viewRef.get()).onComplete();
         }
      }));
   }

   public void runScanTask() {
      ((LifecycleListener)this.viewRef.get()).showProgress();
      // Same structure as runCleanTask, with cleanAllJunk as the background call.
      this.addDisposable(Observable.just("").subscribeOn(Schedulers.io()).map(new Function() {
         public Object process(String input) throws Exception {
            JunkCleaner.cleanAllJunk();
            return input;
         }

         @Override
         public Object apply(Object value) throws Exception {
            String input = (String)value;
            process(input);
            return input;
         }
      }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
         @Override
         public void accept(Object value) throws Exception {
            ((LifecycleListener)((ScanPresenter)ScanPresenter.this).viewRef.get()).onComplete();
         }
      }));
   }
}
