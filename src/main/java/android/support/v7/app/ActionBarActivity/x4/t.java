package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.e5.d;
import android.support.v7.app.ActionBarActivity.l6.g;
import android.support.v7.app.ActionBarActivity.m4.a;
import android.support.v7.app.ActionBarActivity.v3.b;
import android.support.v7.app.ActionBarActivity.v4.b0;
import android.support.v7.app.ActionBarActivity.v4.c0;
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
 * to c.
 */
public class t extends a<c0> implements b0{
    public t(Context context) {
        super(context);
    }

    @Override
    public void f() {
        final AbsCallback cb = new AbsCallback() {
            @Override
            public void result2(List<AppFileItem> scanningPathList) {

            }

            @Override
            public void scan(String path, double size, float process) {
                // Each scan update is reposted through its own subscription rather than calling
                // a_4 from the thread that reports it.
                t.this.a(android.support.v7.app.ActionBarActivity.e6.n.a("")
                        .a(android.support.v7.app.ActionBarActivity.h6.a.a()).a(new g<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        a_4.get().a(path, size);
                    }
                }));
            }
        };
        a(android.support.v7.app.ActionBarActivity.e6.n.a("image2").b(android.support.v7.app.ActionBarActivity.c7.b.c())
                .b(new android.support.v7.app.ActionBarActivity.l6.h<String, List<Map<String, String>>>() {
            @Override
            public List<Map<String, String>> apply(String type) throws Exception {
                long t1 = System.currentTimeMillis();
                List<Map<String, String>> data = d.a(type);
                long t2 = System.currentTimeMillis();
                // A null result is logged as size 0 and then swapped for an empty list, so the
                // next step never needs a null check.
                b.a("wLog", "list size" + (data == null ? 0 : data.size()));
                b.a("wLog", "scanWXDir time: " + (t2-t1));
                if (data == null) {
                    data = new ArrayList<>();
                }
                return data;
            }
        }).b(new android.support.v7.app.ActionBarActivity.l6.h<List<Map<String, String>>, Double>() {
            @Override
            public Double apply(List<Map<String, String>> list) throws Exception {
                b.a("wLog", "apply");
                // A null or empty list gives 0 without starting the timing loop.
                if (list == null || list.size() == 0) {
                    return 0d;
                }

                double tempSize = 0;
                int total = list.size();

                long t1 = System.currentTimeMillis();
                for (int i=0; i<list.size(); i++) {
                    Map<String, String> itemList = list.get(i);
                    // iterator().next() throws NoSuchElementException if a map is empty.
                    Map.Entry<String, String> entry = itemList.entrySet().iterator().next();
                    // cb receives per-file progress while the size for this entry is added to the
                    // total.
                    tempSize += d.a(entry.getValue(), android.support.v7.app.ActionBarActivity.c5.e.i().c(), cb);
                }
                long t2 = System.currentTimeMillis();
                b.a("wLog", "getFileSize time: " + (t2-t1));
                return tempSize;
            }
        }).a(android.support.v7.app.ActionBarActivity.h6.a.a()).a(new g<Double>() {
            @Override
            public void accept(Double s) throws Exception {
                a_4.get().c(s);
            }
        }));

    }

    @Override
    public void e() {
        // Only the first package set is read; any others in the list are ignored.
        final ICallback callback = new AbsCallback() {
            @Override
            public void result(final List<AppJunkPackageSets> list) {
                b.a("wLog", "back from native");
                t.this.a(android.support.v7.app.ActionBarActivity.e6.n.a("")
                        .a(android.support.v7.app.ActionBarActivity.h6.a.a()).a(new g<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        double cleanSize = 0;
                        double noCleanSize = 0;
                        if (list != null && !list.isEmpty()) {
                            android.support.v7.app.ActionBarActivity.c5.a junkSelection =
                                    android.support.v7.app.ActionBarActivity.c5.a.f();
                            // junkSelection.a() runs before any category is added to it.
                            junkSelection.a();
                            AppJunkPackageSets pgsetsTemp = list.get(0);
                            List<AppJunkCategorySets> item = pgsetsTemp.getItems();
                            for (AppJunkCategorySets itemTemp : item) {
                                AppJunkCategorySets categorySets = itemTemp;
                                // TextUtils.equals is null-safe and case-sensitive, so only an
                                // exact "Junk" counts toward cleanSize; everything else goes to b
                                // and noCleanSize.
                                if (TextUtils.equals(itemTemp.getJunkType(), "Junk")) {
                                    junkSelection.a(categorySets);
                                    cleanSize += categorySets.getSize();
                                } else {
                                    junkSelection.b(categorySets);
                                    noCleanSize += categorySets.getSize();
                                }
                            }
                        }
                        // A null or empty result still reports 0 for both sizes.
                        a_4.get().a(cleanSize);
                        a_4.get().b(noCleanSize);
                    }
                }));
            }

            @Override
            public void result2(List<AppFileItem> pgList) {

            }

            @Override
            public void scan(String path, double size, float progress) {
                // Unlike the scan callback in f(), this reports straight to a_4 without reposting.
                a_4.get().a(path, size);
            }
        };
        a(android.support.v7.app.ActionBarActivity.e6.n.a("").b(android.support.v7.app.ActionBarActivity.c7.b.c())
                .b(new android.support.v7.app.ActionBarActivity.l6.h<String, Object>() {
            @Override
            public Object apply(String s) throws Exception {
                // The native results arrive only through callback; the null returned here carries
                // nothing.
                NativeUtil.nativeGetWXInfo(callback);
                return null;
            }
        }).d());
    }
}
