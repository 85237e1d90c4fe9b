/*
 * Backs a cache-scan screen. Six getters pass straight through to the shared CacheScanModel
 * instance. startCacheScan drives a status display: an Rx timer fires every 100 ms,
 * CacheScanFilter gates it, and on the main thread each tick hands the view one path from the
 * fixed cachePaths list. The paths are reported, not scanned.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.n4.b;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.support.v7.app.ActionBarActivity.v4.NotifyListener;
import android.support.v7.app.ActionBarActivity.v4.SelectionListener;
import android.support.v7.app.ActionBarActivity.w4.CacheScanModel;

import java.util.concurrent.TimeUnit;

public class CacheScanPresenter extends BasePresenter<NotifyListener> implements SelectionListener {
   /**
    * Holds 22 entries, which startCacheScan reports in turn.
    */
   public static final String[] cachePaths = new String[]{"Android/data/com.activision.callofduty.heroes/cache/UnityShaderCache", "Android/data/mobi.infolife.ezweather/cache", "Android/data/net.giosis.shopping.jp/files/PageLog", "Android/data/net.giosis.shopping.jp/files/Log", "Android/data/net.giosis.shopping.jp/files/ContentsNew", "Android/data/net.giosis.shopping.jp/cache", "TunnyBrowser/app_appcache", "TunnyBrowser/feedback", "Android/data/mobi.mgeek.TunnyBrowser/cache/images", "TunnyBrowser/cache", "TunnyBrowser/files/EN/adblock", "Android/data/com.ea.gp.minions/files/.vungle", "moji/crash", "moji/ugcImgCache", "moji/temp", "Android/data/jp.co.bandainamcoent.BNEI0242/cache/UnityShaderCache", "360/MobileSafe/temp", "360/MobileSafe/persistence/data", "flashscore/image", "Android/data/jp.recochoku.android.store/albumthumbs", "Android/data/com.square_enix.hoshinodqjp/files/html/css", ".data/mail"};
   public final CacheScanModel dataSource;
   /**
    * Holds the most recent timer so the next startCacheScan can stop it before starting another.
    */
   private Disposable scanDisposable;

   public CacheScanPresenter(Context context) {
      super(context);
      // Takes CacheScanModel's shared instance, while CacheCleanPresenter builds its own model.
      this.dataSource = CacheScanModel.getInstance();
   }

   /**
    * Called by CacheScanFilter on each tick; it returns the flag unchanged and does not look at
    * the tick.
    */
   public static boolean shouldEmit(boolean running, Long tick) throws Exception {
      return running;
   }

   public b getCacheDetails() {
      return this.dataSource.getCacheDetails();
   }

   public b getCacheHistory() {
      return this.dataSource.getCacheHistory();
   }

   public b getCacheList() {
      return this.dataSource.getCacheList();
   }

   public b getCacheSizes() {
      return this.dataSource.getCacheSizes();
   }

   public b getCacheSummary() {
      return this.dataSource.getCacheSummary();
   }

   public b getCacheTypes() {
      return this.dataSource.getCacheTypes();
   }

   public void startCacheScan(boolean running) {
      // Disposing before anything else keeps an earlier timer from going on reporting alongside
      // the new one.
      if(this.scanDisposable != null) {
         this.scanDisposable.dispose();
      }
      if(!running) {
         // With false the view gets a single (false, "") status at once; the timer started below
         // then emits nothing, because the filter drops every tick.
         this.getView().onStatus(false, "");
      }

      // Every 100 ms while running, report the next of the sample paths
      this.scanDisposable = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS).filter(new CacheScanFilter(running)).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Long>) tick -> {
         // interval(0, …) fires its first tick at once, and the tick modulo 22 picks the entry:
         // tick 0 gives the first path, tick 21 the last, and tick 22 wraps to the first again, so
         // one full cycle takes about 2.2 seconds.
         this.getView().onStatus(running, cachePaths[(int)(tick % cachePaths.length)]);
      });
      // The timer is also handed to the base class's addDisposable, so it sits in that collection
      // as well as in scanDisposable.
      this.addDisposable(this.scanDisposable);
   }
}
