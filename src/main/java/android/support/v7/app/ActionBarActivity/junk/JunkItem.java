/*
 * Holds one scanned junk entry: its name (which the adapter passes to the image loader), its size,
 * a selection flag and a timestamp. Its natural order is by timestamp, newest first, which
 * ScanResult.sortItems relies on.
 */
package android.support.v7.app.ActionBarActivity.junk;

public class JunkItem implements Comparable<JunkItem> {
    public String name;
    public double size;
    public boolean selected;
    public long timestamp;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public double getSize() {
        return this.size;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Newest items first
    @Override
    public int compareTo(JunkItem another) {
        // Compares the timestamps instead of subtracting them, so large values cannot overflow;
        // equal timestamps give 0, and Collections.sort keeps such items in their existing order.
        if (another.getTimestamp() > this.timestamp) {
            return 1;
        }
        if (another.getTimestamp() < this.timestamp) {
            return -1;
        }
        return 0;
    }
}
