/*
 * Backs the main page view. The presenter checks whether the last update is less than three days
 * old, reads function lists from FunctionListModel and asks the system for the top running
 * activity. It also runs two Rx timers on the scheduler from SchedulerProvider. The 100 ms timer
 * from startMonitoring sends short path names, but only to a MainPageFragment2_1 view. The
 * one-minute timer from updateEveryMinute pushes l.o's result to whatever view is attached.
 * Several calls act only for one fragment class, so other views get nothing from them.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v7.app.ActionBarActivity.e5.l;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.s4.SchedulerProvider;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.DismissCallback;
import android.support.v7.app.ActionBarActivity.v4.ToggleListener;
import android.support.v7.app.ActionBarActivity.w4.FunctionListModel;

import com.valleza.master.bean.FunctionBean;
import com.valleza.master.bean.event.IsAppBackEvent;
import com.valleza.master.mvp.view.fragment.MainPageFragment;
import com.valleza.master.mvp.view.fragment.MainPageFragment2_1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainPagePresenter extends BasePresenter<ToggleListener> implements DismissCallback {
   /**
    * Holds 22 short names, which startMonitoring reports in turn.
    */
   public static final String[] cachePathNames = new String[]{".../Unity", ".../cache", ".../PageLog", ".../Log", ".../Content", ".../cache", ".../app_app", ".../feedback", ".../images", ".../cache", ".../adblock", ".../vungle", ".../crash", ".../ugcImgCac", ".../temp", ".../UnitySh", ".../temp", ".../data", ".../image", ".../albumt", ".../css", ".../mail"};
   public FunctionListModel dataSource;
   /**
    * The latest startMonitoring timer, replaced on every call.
    */
   public Disposable timerDisposable;

   public MainPagePresenter(Context context) {
      super(context);
      this.dataSource = new FunctionListModel(context);
   }

   public static boolean shouldEmit(boolean running, Long tick) throws Exception {
      return running;
   }

   public boolean checkLastUpdate() {
      // 86400000 ms is one day, and integer division truncates: a gap of 2.9 days gives 2 and
      // counts as recent, while 3.0 days gives 3 and does not. Math.abs makes a timestamp in the
      // future count by its distance too.
      long lastUpdate = AnalyticsConfig.getLastUpdateTime();
      // Within three days of the last update
      if(Math.abs(System.currentTimeMillis() - lastUpdate) / 86400000L < 3L) {
         // Only a MainPageFragment view is told the result, but the boolean is returned to every
         // caller.
         if(this.getView() instanceof MainPageFragment) {
            this.getView().onEnabledChanged(true);
         }

         return true;
      } else {
         if(this.getView() instanceof MainPageFragment) {
            this.getView().onEnabledChanged(false);
         }

         return false;
      }
   }

   public List<FunctionBean> getFunctionList() {
      return this.dataSource.getFunctionList();
   }

   public List<FunctionBean> getFunctionListFiltered(boolean filtered) {
      return this.dataSource.getFunctionList(filtered);
   }

   public String getTopActivityName() {
      // getRunningTasks(1) asks for at most one task; get(0) throws IndexOutOfBoundsException if
      // the list comes back empty.
      return ((ActivityManager.RunningTaskInfo)((ActivityManager)this.context.getSystemService("activity")).getRunningTasks(1).get(0)).topActivity.getClassName();
   }

   public void showFloatEvent() {
      // For any other view type, this call does nothing.
      if(this.getView() instanceof MainPageFragment) {
         ((MainPageFragment)this.getView()).showFloat(new IsAppBackEvent());
      }

   }

   /**
    * A stop disposes of the previous timer only when the view is MainPageFragment2_1. A new timer is
    * always started, and with false it emits nothing.
    */
   public void startMonitoring(boolean running) {
      if(!running && this.getView() instanceof MainPageFragment2_1) {
         this.getView().onFailed(false, "");
         Disposable disposable = this.timerDisposable;
         if(disposable != null) {
            disposable.dispose();
         }
      }

      // Every 100 ms while running, report the next of the sample path names
      this.timerDisposable = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS).filter(new MainPageFilter(running)).observeOn(SchedulerProvider.getInstance().getScheduler()).subscribe((Consumer<Long>) tick -> {
         // The view type is checked on each tick, so ticks that arrive while another view is
         // attached are dropped while the timer keeps running.
         if(this.getView() instanceof MainPageFragment2_1) {
            // The tick modulo 22 picks the name: tick 23 gives the second entry.
            this.getView().onFailed(running, cachePathNames[(int)(tick % cachePathNames.length)]);
         }
      });
      this.addDisposable(this.timerDisposable);
   }

   public void updateEveryMinute() {
      // The first tick comes at once, then one every minute. The timer is kept only through
      // addDisposable, so each call adds another timer.
      this.addDisposable(Observable.interval(0L, 1L, TimeUnit.MINUTES).observeOn(SchedulerProvider.getInstance().getScheduler()).subscribe(new Consumer<Long>() {
         @Override
         public void accept(Long tick) throws Exception {
            // Each tick passes l.o's current result as the first argument of onStateChanged and
            // then always sends onToggle(false).
            boolean granted = l.o(MainPagePresenter.this.context);
            MainPagePresenter.this.getView().onStateChanged(granted, false);
            MainPagePresenter.this.getView().onToggle(false);
         }
      }));
   }
}
