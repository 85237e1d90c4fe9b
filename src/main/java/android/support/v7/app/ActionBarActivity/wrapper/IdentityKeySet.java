/*
 * A key-set view that passes each operation to the backing IdentityHashMap, so remove() and
 * clear() change the map.
 */
package android.support.v7.app.ActionBarActivity.wrapper;

import freemarker.ext.util.IdentityHashMap;

import java.util.AbstractSet;
import java.util.Iterator;

public class IdentityKeySet extends AbstractSet {

    public final IdentityHashMap map;

    public IdentityKeySet(IdentityHashMap map) {
        this.map = map;
    }

    public Iterator iterator() {
        return map.keySet().iterator();
    }

    public int size() {
        return map.size();
    }

    public boolean contains(Object k) {
        return map.containsKey(k);
    }

    public boolean remove(Object o) {
        int oldSize = map.size();
        map.remove(o);
        // Compares sizes instead of using remove()'s result, which is null both for a missing key
        // and for a key mapped to null.
        return map.size() != oldSize;
    }

    public void clear() {
        map.clear();
    }
}
