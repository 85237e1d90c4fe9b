/*
 * Runs a native short-video scan and relays its callbacks to a FileListener view. startScan resets
 * the scanning flag, builds an ICallback and calls NativeUtil.nativeGetShortVideoInfo on an io
 * thread. Per-path progress arrives through scan and the file list through result2, and each is
 * re-posted to the main thread. The scanning flag, shared by startScan and the result2 handler,
 * decides which view method receives a list. The other three callback methods do nothing.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.n4.VideoFileInfo;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.v4.FileListener;
import android.support.v7.app.ActionBarActivity.v4.ResponseListener;
import android.support.v7.app.ActionBarActivity.w4.ShortVideoModel;

import com.lorvono.util.AppFileItem;
import com.lorvono.util.AppJunkPackageSets;
import com.lorvono.util.ICallback;
import com.lorvono.util.NativeUtil;

import java.util.List;

public class ShortVideoPresenter extends BasePresenter<FileListener> implements ResponseListener {
   public final ShortVideoModel dataSource = new ShortVideoModel();
   /**
    * Set to false by startScan. The first list delivered after that goes to onFilesScanned and
    * sets the flag to true, so any later list before the next startScan goes to onFilesLoaded.
    */
   public boolean scanning;

   public ShortVideoPresenter(Context context) {
      super(context);
   }

   public VideoFileInfo getFileList() {
      return this.dataSource.getFileList();
   }

   public void startScan() {
      this.scanning = false;
      ICallback callback = new ICallback() {
         @Override
         public void onInit(int code) {
         }

         @Override
         public void result(double size) {
         }

         @Override
         public void result2(List<AppFileItem> list) {
            // list.toString() throws on a null list before anything is posted.
            DebugLog.debug("nativeGetShortVideoInfo list", list.toString());
            // The scan reports on its worker thread: the view hears of it on the main thread, and
            // only while it is attached.
            ShortVideoPresenter.this.addDisposable(Observable.just(list).observeOn(AndroidSchedulers.mainThread()).subscribe(files -> {
               FileListener view = ShortVideoPresenter.this.getView();
               // The flag turns true after every delivery, even when no view was attached to
               // receive the list.
               if(view != null && ShortVideoPresenter.this.scanning) {
                  view.onFilesLoaded(files);
               } else if(view != null) {
                  view.onFilesScanned(files);
               }

               ShortVideoPresenter.this.scanning = true;
            }));
         }

         @Override
         public void result(List<AppJunkPackageSets> list) {
         }

         @Override
         public void scan(String path, double size, float progress) {
            DebugLog.debug("nativeGetShortVideoInfo scan", path);
            // A null path is logged but not forwarded. The size comes from the callback's
            // arguments, and the progress value is not passed on.
            if(path != null) {
               ShortVideoPresenter.this.addDisposable(Observable.just(path).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
                  FileListener view = ShortVideoPresenter.this.getView();
                  if(view != null) {
                     view.onFileSizeChanged(file, size);
                  }
               }));
            }

         }
      };
      // Running the native call inside map on Schedulers.io() means it is made on an io thread,
      // not on the caller's.
      this.addDisposable(Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, Object>() {
         @Override
         public Object apply(String input) throws Exception {
            NativeUtil.nativeGetShortVideoInfo(callback);
            // The native call reports through the callback; the return value is ignored (RxJava 2
            // refuses a null one), and subscribe() has no result handler.
            return input;
         }
      }).subscribe());
   }
}
