/*
 * Drives a cache-cleaning progress display. startCacheClean starts an Rx timer that fires every
 * 100 ms; CacheCleanFilter gates it, and on the main thread each tick hands the view one path from
 * the fixed cachePaths list. The two getters only pass through to CacheCleanModel. No files are
 * read or removed here.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.n4.b;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.support.v7.app.ActionBarActivity.v4.ClickCallback;
import android.support.v7.app.ActionBarActivity.v4.StatusCallback;
import android.support.v7.app.ActionBarActivity.w4.CacheCleanModel;

import java.util.concurrent.TimeUnit;

public class CacheCleanPresenter extends BasePresenter<StatusCallback> implements ClickCallback {
   /**
    * Holds 22 entries, which startCacheClean reports in turn.
    */
   public static final String[] cachePaths = new String[]{"Android/data/com.activision.callofduty.heroes/cache/UnityShaderCache", "Android/data/mobi.infolife.ezweather/cache", "Android/data/net.giosis.shopping.jp/files/PageLog", "Android/data/net.giosis.shopping.jp/files/Log", "Android/data/net.giosis.shopping.jp/files/ContentsNew", "Android/data/net.giosis.shopping.jp/cache", "TunnyBrowser/app_appcache", "TunnyBrowser/feedback", "Android/data/mobi.mgeek.TunnyBrowser/cache/images", "TunnyBrowser/cache", "TunnyBrowser/files/EN/adblock", "Android/data/com.ea.gp.minions/files/.vungle", "moji/crash", "moji/ugcImgCache", "moji/temp", "Android/data/jp.co.bandainamcoent.BNEI0242/cache/UnityShaderCache", "360/MobileSafe/temp", "360/MobileSafe/persistence/data", "flashscore/image", "Android/data/jp.recochoku.android.store/albumthumbs", "Android/data/com.square_enix.hoshinodqjp/files/html/css", ".data/mail"};
   public final CacheCleanModel dataSource = new CacheCleanModel();
   /**
    * Holds the most recent timer so the next call can stop it before starting another.
    */
   private Disposable cleanTimer;

   public CacheCleanPresenter(Context context) {
      super(context);
   }

   /**
    * Called by CacheCleanFilter on each tick; it returns the flag unchanged and does not look at
    * the tick.
    */
   public static boolean shouldEmit(boolean running, Long tick) throws Exception {
      return running;
   }

   public b getCacheHistory() {
      return this.dataSource.getCacheHistory();
   }

   public b getCacheList() {
      return this.dataSource.getCacheList();
   }

   public void startCacheClean(boolean running) {
      // Disposing first means at most one timer that was started through this field is still
      // reporting when the new one begins.
      if(this.cleanTimer != null) {
         this.cleanTimer.dispose();
      }

      // With false the view gets a single (false, "") report at once; the timer started below then
      // emits nothing.
      if(!running) {
         this.getView().onResult(false, "");
      }

      // Every 100 ms while running, report the next of the sample paths
      this.cleanTimer = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS).filter(new CacheCleanFilter(running)).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Long>) tick -> {
         // interval(0, …) fires its first tick at once, and the tick modulo 22 picks the entry:
         // tick 0 gives the first path, tick 21 the last, and tick 22 wraps to the first again, so
         // one full cycle takes about 2.2 seconds.
         this.getView().onResult(running, cachePaths[(int)(tick % cachePaths.length)]);
      });
      this.addDisposable(this.cleanTimer);
   }
}
