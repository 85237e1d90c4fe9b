package android.support.v7.app.ActionBarActivity.n4;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

/**
 * A launcher app in the app-lock lists: label, package, icon and whether it is checked. Two
 * entries are equal when their packages are; the natural order puts checked apps first, then by
 * label.
 */
public class a implements Comparable<a> {

    public String name;
    public String packageName;
    public Drawable icon;
    public boolean checked;

    public a(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public Drawable a() {
        return icon;
    }

    public String b() {
        return name;
    }

    public String c() {
        return packageName;
    }

    public boolean d() {
        return checked;
    }

    public void a(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && TextUtils.equals(packageName, ((a) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }

    @Override
    public int compareTo(@NonNull a other) {
        if (checked != other.checked) {
            return checked ? -1 : 1;
        }
        return String.valueOf(name).compareTo(String.valueOf(other.name));
    }
}
