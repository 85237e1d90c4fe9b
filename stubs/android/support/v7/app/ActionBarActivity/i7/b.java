/*
 * Stand-in for ShineM's TreeView (me.texy.treeview, not served): the TreeView, a RecyclerView of
 * the expanded nodes under a root. A row click expands or collapses its node; a click on a row's
 * CheckBox selects or deselects the node with its children, and its parents follow their
 * children.
 */
package android.support.v7.app.ActionBarActivity.i7;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.j7.d;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

public class b {
    private final a root;
    private final Context context;
    private final android.support.v7.app.ActionBarActivity.j7.b factory;
    private final List<a> rows = new ArrayList<>();
    private final RecyclerView view;
    private final Adapter adapter = new Adapter();
    private boolean selectable = true;

    public b(a root, Context context, android.support.v7.app.ActionBarActivity.j7.b factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
        view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        g();
    }

    /** The view. */
    public View f() {
        return view;
    }

    /** Whether the CheckBoxes take clicks. */
    public void a(boolean selectable) {
        this.selectable = selectable;
        adapter.notifyDataSetChanged();
    }

    /** Selects every node. */
    public void h() {
        for (a node : c()) {
            node.b(true);
        }
        g();
    }

    /** Rebuilds the rows from the tree. */
    public void g() {
        rows.clear();
        addRows(root);
        adapter.notifyDataSetChanged();
    }

    /** Expands every node. */
    public void b() {
        for (a node : c()) {
            node.a(true);
        }
        g();
    }

    /** Every node under the root. */
    public List<a> c() {
        List<a> nodes = new ArrayList<>();
        addAll(root, nodes, false);
        return nodes;
    }

    /** The selected nodes. */
    public List<a> d() {
        List<a> nodes = new ArrayList<>();
        addAll(root, nodes, true);
        return nodes;
    }

    /** The selected nodes. */
    public List<a> e() {
        return d();
    }

    /** Shows one more row. */
    public void a(a node) {
        rows.add(node);
        adapter.notifyItemInserted(rows.size() - 1);
    }

    private void addRows(a node) {
        for (a child : node.children()) {
            rows.add(child);
            if (child.f()) {
                addRows(child);
            }
        }
    }

    private static void addAll(a node, List<a> out, boolean selectedOnly) {
        for (a child : node.children()) {
            if (!selectedOnly || child.isSelected()) {
                out.add(child);
            }
            addAll(child, out, selectedOnly);
        }
    }

    private static void selectTree(a node, boolean selected) {
        node.b(selected);
        for (a child : node.children()) {
            selectTree(child, selected);
        }
    }

    private void select(a node, boolean selected) {
        selectTree(node, selected);
        for (a parent = node.d(); parent != null && parent != root; parent = parent.d()) {
            boolean all = true;
            for (a child : parent.children()) {
                all &= child.isSelected();
            }
            parent.b(all);
        }
        adapter.notifyDataSetChanged();
    }

    private class Adapter extends RecyclerView.Adapter<android.support.v7.app.ActionBarActivity.j7.a> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).c();
        }

        @Override
        public android.support.v7.app.ActionBarActivity.j7.a onCreateViewHolder(ViewGroup parent, int level) {
            View row = LayoutInflater.from(context).inflate(factory.a(level), parent, false);
            return factory.a(row, level);
        }

        @Override
        public void onBindViewHolder(final android.support.v7.app.ActionBarActivity.j7.a holder, int position) {
            final a node = rows.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    node.a(!node.f());
                    holder.a(node, node.f());
                    g();
                }
            });
            if (holder instanceof d) {
                final CheckBox box = (CheckBox) holder.itemView.findViewById(((d) holder).b());
                box.setChecked(node.isSelected());
                box.setEnabled(selectable);
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(node, box.isChecked());
                        ((d) holder).b(node, box.isChecked());
                    }
                });
            }
            holder.a(node);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
