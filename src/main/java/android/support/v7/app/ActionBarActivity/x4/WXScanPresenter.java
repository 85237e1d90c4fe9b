/*
 * Runs two background scans and reports their sizes to the attached SizeListener view on the
 * Android main thread. scanImages does its work on the io scheduler: it gets a list of maps for
 * the "image2" type from d.a, sums a size for each map through cb, and hands the total to
 * onTotalChanged. scanJunk gives a callback to NativeUtil.nativeGetWXInfo; when results come back,
 * it sorts the categories into JunkSelection and reports two size totals. Per-path progress from
 * either scan is reported as onItemSizeChanged. Each subscription in the class is passed to
 * addDisposable.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.e5.d;
import io.reactivex.functions.Consumer;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.v4.ActionListener;
import android.support.v7.app.ActionBarActivity.v4.SizeListener;
import android.text.TextUtils;

import com.lorvono.util.AbsCallback;
import com.lorvono.util.AppFileItem;
import com.lorvono.util.AppJunkCategorySets;
import com.lorvono.util.AppJunkPackageSets;
import com.lorvono.util.ICallback;
import com.lorvono.util.NativeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only the first entry of each map is read, and each reported size is summed into the total passed
 * to onTotalChanged.
 */
public class WXScanPresenter extends BasePresenter<SizeListener> implements ActionListener{
    public WXScanPresenter(Context context) {
        super(context);
    }

    @Override
    public void scanImages() {
        // Callback handed to d.a for every map entry below; of its overrides only scan does
        // anything, since result2 is empty.
        final AbsCallback cb = new AbsCallback() {
            @Override
            public void result2(List<AppFileItem> scanningPathList) {

            }

            @Override
            public void scan(String path, double size, float process) {
                // Each scan update is reposted through its own subscription rather than calling
                // the view from the thread that reports it.
                WXScanPresenter.this.addDisposable(io.reactivex.Observable.just("")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (viewRef.get() != null) {
                            viewRef.get().onItemSizeChanged(path, size);
                        }
                    }
                }));
            }
        };
        // subscribeOn puts both map steps on the io scheduler, and observeOn moves only the final
        // accept to the main thread.
        addDisposable(io.reactivex.Observable.just("image2").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, List<Map<String, String>>>() {
            @Override
            public List<Map<String, String>> apply(String type) throws Exception {
                long t1 = System.currentTimeMillis();
                List<Map<String, String>> data = d.a(type);
                long t2 = System.currentTimeMillis();
                DebugLog.debug("wLog", "list size" + (data == null ? 0 : data.size()));
                DebugLog.debug("wLog", "scanWXDir time: " + (t2-t1));
                // RxJava rejects a null value from a map function, so a null list is turned into
                // an empty one, which the next step turns into a total of 0.
                if (data == null) {
                    data = new ArrayList<>();
                }
                return data;
            }
        }).map(new io.reactivex.functions.Function<List<Map<String, String>>, Double>() {
            @Override
            public Double apply(List<Map<String, String>> list) throws Exception {
                DebugLog.debug("wLog", "apply");
                if (list == null || list.size() == 0) {
                    return 0d;
                }

                double tempSize = 0;
                int total = list.size();

                long t1 = System.currentTimeMillis();
                for (int i=0; i<list.size(); i++) {
                    Map<String, String> itemList = list.get(i);
                    // Only the first entry of each map is read; an empty map would throw
                    // NoSuchElementException and end the chain with an error, so onTotalChanged
                    // would not be called.
                    Map.Entry<String, String> entry = itemList.entrySet().iterator().next();
                    // Sizes add up across maps, for example three maps whose sizes are 1.5, 2.0
                    // and 0.5 give a total of 4.0.
                    tempSize += d.a(entry.getValue(), android.support.v7.app.ActionBarActivity.junk.ScanResult.getInstance().getItems(), cb);
                }
                long t2 = System.currentTimeMillis();
                DebugLog.debug("wLog", "getFileSize time: " + (t2-t1));
                return tempSize;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Double>() {
            @Override
            public void accept(Double s) throws Exception {
                // Runs on the main thread with the summed total, or with 0 when the list was
                // empty.
                viewRef.get().onTotalChanged(s);
            }
        }));

    }

    @Override
    public void scanJunk() {
        // Native results arrive in result and progress arrives in scan; both are posted to the
        // main thread before they touch the view or JunkSelection.
        final ICallback callback = new AbsCallback() {
            @Override
            public void result(final List<AppJunkPackageSets> list) {
                DebugLog.debug("wLog", "back from native");
                WXScanPresenter.this.addDisposable(io.reactivex.Observable.just("")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        double cleanSize = 0;
                        double noCleanSize = 0;
                        if (list != null && !list.isEmpty()) {
                            android.support.v7.app.ActionBarActivity.junk.JunkSelection junkSelection =
                                    android.support.v7.app.ActionBarActivity.junk.JunkSelection.getInstance();
                            // junkSelection.clearSets() runs before any category is added to it.
                            junkSelection.clearSets();
                            // Only the first package set in the list is read, and any further sets
                            // are ignored.
                            AppJunkPackageSets pgsetsTemp = list.get(0);
                            List<AppJunkCategorySets> item = pgsetsTemp.getItems();
                            for (AppJunkCategorySets itemTemp : item) {
                                AppJunkCategorySets categorySets = itemTemp;
                                // TextUtils.equals tolerates a null type, so only an exact "Junk"
                                // counts as clean and every other type, including null, goes to
                                // the app set. For example, categories Junk 10, Cache 4 and Junk 6
                                // give cleanSize 16 and noCleanSize 4.
                                if (TextUtils.equals(itemTemp.getJunkType(), "Junk")) {
                                    junkSelection.addSystemSet(categorySets);
                                    cleanSize += categorySets.getSize();
                                } else {
                                    junkSelection.addAppSet(categorySets);
                                    noCleanSize += categorySets.getSize();
                                }
                            }
                        }
                        // A null or empty result still reports 0 for both sizes, to a view that is
                        // still attached.
                        if (viewRef.get() != null) {
                            viewRef.get().onSizeChanged(cleanSize);
                            // The non-clean total is delivered through onProgressChanged rather
                            // than onSizeChanged.
                            viewRef.get().onProgressChanged(noCleanSize);
                        }
                    }
                }));
            }

            @Override
            public void result2(List<AppFileItem> pgList) {

            }

            @Override
            public void scan(String path, double size, float progress) {
                // Like the scan callback in scanImages(), each update is reposted to the main thread.
                WXScanPresenter.this.addDisposable(io.reactivex.Observable.just("")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (viewRef.get() != null) {
                            viewRef.get().onItemSizeChanged(path, size);
                        }
                    }
                }));
            }
        };
        // subscribe() is called with no consumers, so nothing is delivered back and the chain only
        // serves to make the native call on an io thread.
        addDisposable(io.reactivex.Observable.just("").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, Object>() {
            @Override
            public Object apply(String s) throws Exception {
                // The native results arrive only through callback; the value returned here carries
                // nothing, but RxJava refuses a null.
                NativeUtil.nativeGetWXInfo(callback);
                return s;
            }
        }).subscribe());
    }
}
