/*
 * Lays sections out as one flat RecyclerView list in which each section is a header row followed
 * by its items; subclasses supply the counts, the holders and the binding for each section.
 * getItemCount rebuilds headerPositions, the adapter position of each header. Every other lookup
 * reads that list, so it is only current after RecyclerView has asked for the count. Headers get
 * view type 1 and items get 0, and headers span the full width in both grid and staggered grid
 * layouts.
 */
package android.support.v7.app.ActionBarActivity.junk;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedAdapter<C extends RecyclerView.ViewHolder, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sorted ascending with one entry per section, e.g. [0, 3] for sections of 2 and 3 items.
     */
    public List<Integer> headerPositions = new ArrayList();

    public final int findHeaderIndex(int position) {
        // Returns the section number of the header at this position, or -1 if the position holds
        // no header.
        return headerPositions.indexOf(new Integer(position));
    }

    public int getHeaderPosition(int index) {
        // An index past the end falls back to the last header.
        if (index < headerPositions.size()) {
            return headerPositions.get(index).intValue();
        }
        return headerPositions.get(headerPositions.size() - 1).intValue();
    }

    public abstract int getItemCountInSection(int i);

    public abstract void onBindHeaderViewHolder(C c, int i);

    public abstract void onBindItemViewHolder(S s, int i, int i2);

    public abstract S onCreateItemViewHolder(ViewGroup viewGroup, int i);

    public abstract int getSectionCount();

    public abstract C onCreateHeaderViewHolder(ViewGroup viewGroup, int i);

    public int getSectionIndex(int headerPosition) {
        // Finds the first header after the position and steps back one section. With headers [0,
        // 3], position 2 gives 0, and position 4 runs off the end and gives 1.
        for (int i = 0; i < headerPositions.size(); i++) {
            if (((Integer) headerPositions.get(i)).intValue() > headerPosition) {
                return i - 1;
            }
        }
        return headerPositions.size() - 1;
    }

    public boolean isHeaderPosition(int position) {
        return headerPositions.contains(new Integer(position));
    }

    // Rebuilds the header positions: each section takes one header row plus its items.
    @Override
    public int getItemCount() {
        int offset = 0;
        headerPositions.clear();
        int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i++) {
            headerPositions.add(new Integer(offset));
            // The +1 accounts for the header row, so sections of 2 and 3 items give headers at 0
            // and 3 and a total count of 7.
            offset += getItemCountInSection(i) + 1;
        }
        return offset;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        android.support.v7.widget.RecyclerView.LayoutManager lmgr = recyclerView.getLayoutManager();
        if (lmgr instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) lmgr;
            layoutManager.setSpanSizeLookup(new android.support.v7.widget.GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows take every column; item rows take one.
                    if (getItemViewType(position) == 1) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            onBindHeaderViewHolder((C) holder, findHeaderIndex(position));
        } else {
            // Items receive the flat adapter position, not an index within the section, and
            // subclasses convert it.
            onBindItemViewHolder((S) holder, position, getSectionIndex(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && (layoutParams instanceof android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams)) {
                ((android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }
}
