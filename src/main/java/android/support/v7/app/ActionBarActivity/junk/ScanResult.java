/*
 * Shared, lazily created store for the junk found by a scan: the item list, the last computed
 * total of selected sizes, and two flags read and written as the first and second options.
 * resetItems empties the list and returns it for refilling. sortItems orders the list newest
 * first, which getCutoffIndex needs to split it into a recent run and an older run.
 */
package android.support.v7.app.ActionBarActivity.junk;

import android.support.v7.app.ActionBarActivity.e5.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanResult {
    public List<JunkItem> items;
    public static ScanResult instance;
    public double selectedTotal;
    public boolean recommendedSelected = false;
    public boolean lastTwoDaysSelected = false;

    public ScanResult() {
        this.items = new ArrayList();
    }

    public static ScanResult getInstance() {
        if (instance == null) {
            instance = new ScanResult();
        }
        return instance;
    }

    /**
     * Returns the same list instance, so callers that fill it fill this store; the cached total
     * and both options are reset along with it.
     */
    public List<JunkItem> resetItems() {
        this.selectedTotal = 0.0d;
        this.recommendedSelected = false;
        this.lastTwoDaysSelected = false;
        this.items.clear();
        return this.items;
    }

    // -3 when there are no items, -2 when none is older than today's start,
    // otherwise the index of the last item before the first older one.
    public int getCutoffIndex() {
        if (this.items.isEmpty()) {
            return -3;
        }
        int index = -2;
        long todayStartMillis = e.a();
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (((JunkItem) this.items.get(i)).getTimestamp() < todayStartMillis) {
                // Returns -1 when the very first item is already older, which puts every item in
                // the second section.
                return i - 1;
            }
        }
        return index;
    }

    public List<JunkItem> getItems() {
        return this.items;
    }

    public double getSelectedTotal() {
        return this.selectedTotal;
    }

    public boolean isSecondOption() {
        return this.lastTwoDaysSelected;
    }

    public boolean isFirstOption() {
        return this.recommendedSelected;
    }

    /**
     * Sums the sizes of the selected items and caches the sum, e.g. selected sizes 2.5 and 3.0
     * plus an unselected 1.0 give 5.5. An empty list returns 0 without touching the cached total.
     */
    public double computeSelectedTotal() {
        if (this.items.isEmpty()) {
            return 0.0d;
        }
        double total = 0.0d;
        for (JunkItem item : this.items) {
            if (item.isSelected()) {
                total += item.getSize();
            }
        }
        this.selectedTotal = total;
        return total;
    }

    public List<JunkItem> sortItems() {
        Collections.sort(this.items);
        return this.items;
    }

    public void setFirstOption(boolean status) {
        this.recommendedSelected = status;
    }

    public void setSecondOption(boolean status) {
        this.lastTwoDaysSelected = status;
    }
}
