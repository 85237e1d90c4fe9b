/*
 * A values view that passes iteration, size, lookup and clear() to the backing IdentityHashMap, so
 * clearing the view empties the map.
 */
package android.support.v7.app.ActionBarActivity.wrapper;

import freemarker.ext.util.IdentityHashMap;

import java.util.AbstractCollection;
import java.util.Iterator;

public class IdentityValues extends AbstractCollection {
    public final IdentityHashMap map;

    public IdentityValues(IdentityHashMap map) {
        this.map = map;
    }

    public Iterator iterator() {
        return map.values().iterator();
    }

    public int size() {
        return map.size();
    }

    public boolean contains(Object v) {
        return map.containsValue(v);
    }

    public void clear() {
        map.clear();
    }
}
