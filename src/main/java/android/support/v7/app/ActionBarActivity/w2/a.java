/*
 * Groups c nodes under one item type, merges their states into one value, and maps the type to
 * text and icon resources through static tables. Nodes arrive through a(int,int,c), which records
 * the type in c and updates state a. The type key comes from the first node's f(); flag d forces
 * key 999, and types 43 and 47 are handled in code rather than in the tables. State 3 selects the
 * done icons in g, and any other state selects the pending icons in h.
 */
package android.support.v7.app.ActionBarActivity.w2;

import android.support.v7.app.ActionBarActivity.l2.c;

import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    // item type -> text resource
    public static final Map<Integer, Integer> f;
    // item type -> icon resource once repaired
    public static final Map<Integer, Integer> g;
    // item type -> icon resource while pending
    public static final Map<Integer, Integer> h;
    public static final Map<Integer, Integer> i;

    /**
     * Nodes in insertion order; only the first one supplies the type key read by c().
     */
    public List<c> b = new ArrayList();
    /**
     * Merged state; 0 until the first node arrives, and 3 selects done icons.
     */
    public int a;
    /**
     * Last uid passed to a(int,int,c), set even when that node is not stored.
     */
    public int c;
    public boolean e;
    /**
     * When true, every text and icon lookup uses key 999.
     */
    public boolean d;

    public void a(int state) {
        this.a = state;
    }

    public c b() {
        return this.b.size() > 0 ? this.b.get(0) : null;
    }

    public int c() {
        // Returns 0 when there are no nodes; 0 is not a key in any table.
        return this.b() != null ? this.b().f() : 0;
    }

    public int d() {
        if (this.d) {
            return f.get(999);
        }
        if (c == 43) {
            return R.string.repair_read_notification_text;
        }
        if(c == 47){
            return R.string.repair_lock_screen_text;
        }
        // An unknown type gives 0 rather than unboxing a null.
        return f.containsKey(this.c()) ? f.get(this.c()) : 0;
    }

    public boolean e() {
        return this.a == 3;
    }

    public int a() {
        return this.a == 3 ? this.a(g) : this.a(h);
    }

    public final int a(Map<Integer, Integer> map) {
        if (this.d) {
            return map.get(999);
        }
        if (c == 43) {
            // Compares the map by reference, so only the exact g instance yields the done icon.
            return map == g ? R.drawable.repair_notice_done : R.drawable.repair_notice;
        }
        if(c == 47){
            return map == g ? R.drawable.repair_locking_done : R.drawable.repair_locking;
        }

        return map.containsKey(this.c()) ? map.get(this.c()) : 0;
    }

    /**
     * Trace: a=0, adding state 1 sets a=1; adding state 3 then changes nothing and drops the node;
     * adding state 2 sets a=2 and stores the node.
     */
    public void a(int uid, int state, c node) {
        c = uid;
        if (this.a == 0) {
            this.a = state;
            b.add(node);
        } else if (state != 3) {
            this.a = 2;
            b.add(node);
        }
    }

    public void a(c node) {
        this.b.add(node);
    }

    static {
        f = new HashMap();
        g = new HashMap();
        h = new HashMap();
        i = new HashMap();
        f.put(1, R.string.repair_call_text);
        f.put(3, R.string.repair_keep_text);
        f.put(999, R.string.repair_exchange_text);
        f.put(31, R.string.repair_ring_text);
        f.put(2, R.string.repair_notice_text);
        f.put(32, R.string.repair_lock_screen_text);
        f.put(100, R.string.repair_start_bg_activity_text);
        f.put(10, R.string.repair_allow_notification_text);
        
        g.put(1, R.drawable.repair_call_done);
        g.put(3, R.drawable.repair_keep_done);
        g.put(999, R.drawable.repair_exchange_done);
        g.put(31, R.drawable.repair_ring_done);
        g.put(2, R.drawable.repair_notice_done);
        g.put(32, R.drawable.repair_locking_done);
        g.put(100, R.drawable.repair_keep_done);
        g.put(10, R.drawable.repair_notice_done);
        
        h.put(1, R.drawable.repair_call);
        h.put(3, R.drawable.repair_keep);
        h.put(999, R.drawable.repair_exchange);
        h.put(31, R.drawable.repair_ring);
        h.put(2, R.drawable.repair_notice);
        h.put(32, R.drawable.repair_locking);
        h.put(100, R.drawable.repair_keep);
        h.put(10, R.drawable.repair_notice);
        
        i.put(1, 2);
        i.put(3, 5);
        i.put(999, 1);
        i.put(31, 3);
        i.put(2, 4);
        i.put(32, 6);
        i.put(100, 7);
        i.put(10, 8);
    }
}
