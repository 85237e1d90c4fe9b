/*
 * Presents the entries of an IdentityHashMap as a set by reading and unlinking its bucket chains
 * directly; size and iteration come from the map's static helpers, and clear() empties the map
 * itself.
 */
package android.support.v7.app.ActionBarActivity.wrapper;

import freemarker.ext.util.IdentityHashMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class IdentityEntrySet extends AbstractSet {
    public final IdentityHashMap map;

    public IdentityEntrySet(IdentityHashMap map) {
        this.map = map;
    }

    public Iterator iterator() {
        return IdentityHashMap.a(map,2);
    }

    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {

            return false;
        }

        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        IdentityHashMap.b[] table = IdentityHashMap.c(map);

        // Keys hash by identity, not equals(); a null key hashes to 0 and so lands in bucket 0.
        int hash = (key == null) ? 0 : System.identityHashCode(key);

        // Masking off the sign bit keeps the index non-negative: a hash of -5 becomes 2147483643,
        // which modulo a length of 11 gives bucket 8.
        int index = (hash & 0x7FFFFFFF) % table.length;
        for (IdentityHashMap.b e = table[index]; e != null; e = e.d) {
            if (e.a == hash && e.equals(entry)) {
                return true;
            }
        }

        return false;  // Element is not in map.
    }

    public boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        IdentityHashMap.b[] table = IdentityHashMap.c(map);

        int hash = (key == null) ? 0 : System.identityHashCode(key);
        int index = (hash & 0x7FFFFFFF) % table.length;
        IdentityHashMap.b e = table[index];
        // Unlinks the match by pointing the previous node past it or, when the match heads the
        // chain, by moving the bucket head to the next node.
        for (IdentityHashMap.b prev = null; e != null; prev = e, e = e.d) {
            if (e.a == hash && e.equals(entry)) {
                // Remove element
                IdentityHashMap.e(map);
                if (prev != null) {
                    prev.d = e.d;
                } else {
                    table[index] = e.d;
                }

                IdentityHashMap.b(map);
                e.c = null;

                return true;
            }
        }

        // Element to remove is not in map
        return false;
    }

    public int size() {
        return IdentityHashMap.a(map);
    }

    public void clear() {
        map.clear();
    }
}
