/*
 * Loads a list from AppLockManager, sorts it in natural order and hands it to an ItemsListener
 * view. loadList reads repository.b() at once when repository.d() is true and otherwise subscribes
 * to the e() stream. refreshList always uses the c() stream. Both streams run on an io thread and
 * deliver on the main thread.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.ItemListener;
import android.support.v7.app.ActionBarActivity.v4.ItemsListener;
import android.support.v7.app.ActionBarActivity.w4.AppLockManager;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SortedListPresenter extends BasePresenter<ItemsListener> implements ItemListener {
   public AppLockManager repository = AppLockManager.g();

   public SortedListPresenter(Context context) {
      super(context);
   }

   public void loadList() {
      if(this.repository.d()) {
         ItemsListener view = this.getView();
         // With no view attached, the immediate branch reads and sorts nothing.
         if(view != null) {
            List list = this.repository.b();
            // Collections.sort reorders the list that b() returned, in place. Elements that are
            // not mutually Comparable make it throw ClassCastException.
            Collections.sort(list);
            view.onItemsLoaded(list);
         }
      } else {
         this.addDisposable(this.repository.e().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<android.support.v7.app.ActionBarActivity.n4.a>>) apps -> {
            // The view is read again when the result reaches the main thread, so a view detached
            // meanwhile gets nothing.
            ItemsListener view = (ItemsListener)this.getView();
            if(view != null) {
               Collections.sort(apps);
               view.onItemsLoaded(apps);
            }
         }));
      }

   }

   public void refreshList() {
      // Unlike loadList, this always goes through a stream, even when d() is true.
      this.addDisposable(this.repository.c().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<android.support.v7.app.ActionBarActivity.n4.a>>) apps -> {
         ItemsListener view = (ItemsListener)this.getView();
         if(view != null) {
            Collections.sort(apps);
            view.onItemsLoaded(apps);
         }
      }));
   }
}
