/*
 * Stand-in for ShineM's TreeView (me.texy.treeview, not served): its TreeNode, with the members
 * the callers use. A node has a level (0 group, 1 item; the root -1), a parent, children, an index
 * among its siblings (from 1), and expanded and selected states.
 */
package android.support.v7.app.ActionBarActivity.i7;

import java.util.ArrayList;
import java.util.List;

public class a {
    private final Object value;
    private final int level;
    private final List<a> children = new ArrayList<>();
    private a parent;
    private int index;
    private boolean expanded;
    private boolean selected;

    public a(Object value, int level) {
        this.value = value;
        this.level = level;
    }

    /** A new root each call. */
    public static a i() {
        return new a(null, -1);
    }

    /** Adds a child. */
    public void a(a child) {
        children.add(child);
        child.parent = this;
        child.index = children.size();
    }

    /** Sets expanded. */
    public void a(boolean expanded) {
        this.expanded = expanded;
    }

    /** Sets selected. */
    public void b(boolean selected) {
        this.selected = selected;
    }

    /** Index among the parent's children, from 1. */
    public int b() {
        return index;
    }

    /** Level. */
    public int c() {
        return level;
    }

    /** Parent. */
    public a d() {
        return parent;
    }

    /** Expanded. */
    public boolean f() {
        return expanded;
    }

    boolean isSelected() {
        return selected;
    }

    List<a> children() {
        return children;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
