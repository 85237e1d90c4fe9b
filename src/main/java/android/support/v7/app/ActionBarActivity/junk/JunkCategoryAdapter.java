/*
 * Shows the scan result's junk items in a grid with two sections. Section 0 holds the items from
 * index 0 up to the cutoff returned by ScanResult.getCutoffIndex, and section 1 holds the rest.
 * Each section sits under a header that folds or unfolds it and carries a select-all checkbox. The
 * constructor sorts the shared list newest first before it reads the cutoff, so the cutoff splits
 * the list into two contiguous runs. Item clicks write JunkItem.selected and may tick or untick
 * the header, while a header tick writes every item in its section; both mirror the header state
 * into ScanResult's first and second options and notify the listener.
 */
package android.support.v7.app.ActionBarActivity.junk;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import android.support.v7.app.ActionBarActivity.glideapi.ImageLoader;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swiftclean.master.R;

import java.util.List;

/**
 * Header rows use HeaderViewHolder and item cells use ItemViewHolder. selectionMode picks one of
 * four layouts: -3 means there are no items, -2 puts all items in section 0, -1 puts all items in
 * section 1, and any other value is the index of the last item of section 0.
 */
public class JunkCategoryAdapter extends SectionedAdapter<JunkCategoryAdapter.HeaderViewHolder, JunkCategoryAdapter.ItemViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Per section, true means expanded, so getItemCountInSection reports that section's items; a
     * missing key reads as false, which means collapsed.
     */
    public SparseBooleanArray headerFlags;
    /**
     * Per section, the state of the header's select-all checkbox, kept in step with ScanResult's
     * first option (section 0) and second option (section 1).
     */
    public SparseBooleanArray categoryChecked;
    /**
     * The same list object that ScanResult holds, sorted in place, so selection changes made here
     * are what ScanResult.computeSelectedTotal later sums.
     */
    public List<JunkItem> junkItems;
    public OnSelectionChangedListener listener;
    /**
     * Width and height of every square item cell; set in the constructor, before any
     * ItemViewHolder is created.
     */
    public int itemWidth;
    public int selectionMode;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public CheckBox checkBox;
        public ImageView icon;
        public TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.container = (RelativeLayout) itemView.findViewById(R.id.np);
            this.icon = (ImageView) itemView.findViewById(R.id.he);
            this.title = (TextView) itemView.findViewById(R.id.t5);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.c8);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView icon;
        public TextView label;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The inflated view already carries layout params because inflate was given the
            // parent; setting both sides to itemWidth makes every cell the same square.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            this.icon = (ImageView) itemView.findViewById(R.id.ii);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.c8);
            this.label = (TextView) itemView.findViewById(R.id.vl);
        }
    }

    public interface OnSelectionChangedListener {
        /**
         * Called after any change to item or header selection; every caller in this class passes
         * 0.0 as the number.
         */
        void onSelectionChanged(View view, double d);
    }

    public JunkCategoryAdapter(Context context) {
        this.context = context;
        // Sorting must come first: getCutoffIndex stops at the first item older than the value
        // from e.a(), which only splits the list correctly when it runs newest first.
        this.junkItems = ScanResult.getInstance().sortItems();
        this.selectionMode = ScanResult.getInstance().getCutoffIndex();
        this.inflater = LayoutInflater.from(context);
        this.headerFlags = new SparseBooleanArray();
        this.categoryChecked = new SparseBooleanArray();
        // Seeds the checkbox states from ScanResult and expands the section that has items, or
        // section 0 when both do. With no items (-3) nothing is seeded, so both sections read as
        // collapsed and unchecked.
        switch (selectionMode) {
            case -3:
                break;
            case -2:
                this.categoryChecked.put(0, ScanResult.getInstance().isFirstOption());
                this.categoryChecked.put(1, false);
                headerFlags.put(0, true);
                break;
            case -1:
                this.categoryChecked.put(0, false);
                this.categoryChecked.put(1, ScanResult.getInstance().isSecondOption());
                headerFlags.put(1, true);
                break;
            default:
                this.categoryChecked.put(0, ScanResult.getInstance().isFirstOption());
                this.categoryChecked.put(1, ScanResult.getInstance().isSecondOption());
                headerFlags.put(0, true);
                break;
        }
        // Three cells per row: the width left after subtracting d.a(56.0f) from d.b() is split
        // with integer division, e.g. (1080 - 168) / 3 = 304.
        this.itemWidth = (d.b() - d.a(56.0f)) / 3;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this.inflater.inflate(R.layout.cr, parent, false));
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(this.inflater.inflate(R.layout.cs, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position, int section) {
        // Turns the flat adapter position into an index into junkItems. Each section's items start
        // one row after its header, so section 0 subtracts one header row and section 1 subtracts
        // two. When section 0 is collapsed its items are absent from the list, so the
        // selectionMode + 1 items it holds are added back.
        int realIndex = 0;
        switch (selectionMode) {
            case -3:
                return;
            case -2:
                switch (section) {
                    case 0:
                        realIndex = position - (section + 1);
                        break;
                    case 1:
                        return;
                }
                break;
            case -1:
                switch (section) {
                    case 0:
                        return;
                    case 1:
                        realIndex = position - (section + 1);
                        break;
                }
                break;
            default:
                switch (section) {
                    case 0:
                        realIndex = position - (section + 1);
                        break;
                    case 1:
                        if (!headerFlags.get(0)) {
                            // Example with five items and cutoff 1: with section 0 collapsed, the
                            // first item of section 1 sits at position 2, giving 2 - 2 + 2 = 2;
                            // with it expanded, that item sits at position 4, giving 4 - 2 = 2 in
                            // the branch below.
                            realIndex = (position - (section + 1)) + (selectionMode + 1);
                            break;
                        } else {
                            realIndex = position - (section + 1);
                            break;
                        }
                }
        }
        // A position that maps outside the list leaves the holder showing whatever it showed
        // before.
        if (realIndex >= 0 && realIndex < junkItems.size()) {
            JunkItem item = (JunkItem) junkItems.get(realIndex);
            ImageLoader.loadImage(item.getName(), holder.icon);
            holder.label.setText(SizeFormatter.formatSize(item.getSize()));
            holder.checkBox.setChecked(item.isSelected());
            // Drops any checked-change listener left on this recycled checkbox. Selection is
            // handled by the click listener below, which setChecked does not fire.
            holder.checkBox.setOnCheckedChangeListener(null);
            // The tag carries the item index to the click handler, which reads it back from the
            // view at click time.
            holder.checkBox.setTag(Integer.valueOf(realIndex));
            holder.checkBox.setOnClickListener(null);
            // On a user click, stores the new state on the item and notifies the listener, then
            // brings the section's header checkbox in line with the items.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v instanceof CheckBox) {
                        boolean isChecked = ((CheckBox) v).isChecked();
                        int index = ((Integer) v.getTag()).intValue();
                        ((JunkItem) junkItems.get(index)).setSelected(isChecked);
                        if (listener != null) {
                            listener.onSelectionChanged(v, 0.0d);
                        }
                        // getSectionIndex takes the adapter position, not the item index.
                        int sectionIndex = getSectionIndex(position);
                        boolean isAllChecked = categoryChecked.get(sectionIndex);
                        // Unticking any item clears a ticked header at once, redraws only the
                        // header row and clears the matching ScanResult option.
                        if (isAllChecked && !isChecked) {
                            categoryChecked.put(sectionIndex, false);
                            notifyItemChanged(getHeaderPosition(sectionIndex));
                            if (sectionIndex == 0) {
                                ScanResult.getInstance().setFirstOption(false);
                            } else if (sectionIndex == 1) {
                                ScanResult.getInstance().setSecondOption(false);
                            }
                        } else if (!isAllChecked && isChecked) {
                            // Check the section header once every item of the section is selected
                            boolean checkAll = true;
                            int i;
                            JunkItem junkItem;
                            // The range scanned is the section's item range: the whole list in
                            // modes -2 and -1, or otherwise indices 0 to selectionMode for section
                            // 0 and selectionMode + 1 to the end for section 1. Each loop stops at
                            // the first unselected item.
                            switch (selectionMode) {
                                case -3:
                                    return;
                                case -2:
                                    if (sectionIndex == 0) {
                                        int size = junkItems.size();
                                        for (i = 0; i < size; i++) {
                                            junkItem = (JunkItem) junkItems.get(i);
                                            checkAll = checkAll && junkItem.isSelected();
                                            if (!checkAll) {
                                                break;
                                            }
                                        }
                                        if (checkAll) {
                                            categoryChecked.put(sectionIndex, true);
                                            notifyItemChanged(getHeaderPosition(sectionIndex));
                                            if (sectionIndex == 0) {
                                                ScanResult.getInstance().setFirstOption(true);
                                                return;
                                            } else if (sectionIndex == 1) {
                                                ScanResult.getInstance().setSecondOption(true);
                                                return;
                                            } else {
                                                return;
                                            }
                                        }
                                        return;
                                    } else if (sectionIndex == 1) {
                                        return;
                                    } else {
                                        return;
                                    }
                                case -1:
                                    if (sectionIndex == 0) {
                                        return;
                                    } else if (sectionIndex == 1) {
                                        int sizes = junkItems.size();
                                        for (i = 0; i < sizes; i++) {
                                            junkItem = (JunkItem) junkItems.get(i);
                                            checkAll = checkAll && junkItem.isSelected();
                                            if (!checkAll) {
                                                break;
                                            }
                                        }
                                        if (checkAll) {
                                            categoryChecked.put(sectionIndex, true);
                                            notifyItemChanged(getHeaderPosition(sectionIndex));
                                            if (sectionIndex == 0) {
                                                ScanResult.getInstance().setFirstOption(true);
                                                return;
                                            } else if (sectionIndex == 1) {
                                                ScanResult.getInstance().setSecondOption(true);
                                                return;
                                            } else {
                                                return;
                                            }
                                        }
                                        return;
                                    } else {
                                        return;
                                    }
                                default:
                                    if (sectionIndex == 0) {
                                        for (i = 0; i <= selectionMode; i++) {
                                            junkItem = (JunkItem) junkItems.get(i);
                                            checkAll = checkAll && junkItem.isSelected();
                                            if (!checkAll) {
                                                break;
                                            }
                                        }
                                        // The header is ticked and its option set only when every
                                        // item in range is selected; otherwise nothing changes.
                                        if (checkAll) {
                                            categoryChecked.put(sectionIndex, true);
                                            notifyItemChanged(getHeaderPosition(sectionIndex));
                                            if (sectionIndex == 0) {
                                                ScanResult.getInstance().setFirstOption(true);
                                                return;
                                            } else if (sectionIndex == 1) {
                                                ScanResult.getInstance().setSecondOption(true);
                                                return;
                                            } else {
                                                return;
                                            }
                                        }
                                        return;
                                    } else if (sectionIndex == 1) {
                                        int sizescope = junkItems.size();
                                        for (i = selectionMode + 1; i < sizescope; i++) {
                                            junkItem = (JunkItem) junkItems.get(i);
                                            checkAll = checkAll && junkItem.isSelected();
                                            if (!checkAll) {
                                                break;
                                            }
                                        }
                                        if (checkAll) {
                                            categoryChecked.put(sectionIndex, true);
                                            notifyItemChanged(getHeaderPosition(sectionIndex));
                                            if (sectionIndex == 0) {
                                                ScanResult.getInstance().setFirstOption(true);
                                                return;
                                            } else if (sectionIndex == 1) {
                                                ScanResult.getInstance().setSecondOption(true);
                                                return;
                                            } else {
                                                return;
                                            }
                                        }
                                        return;
                                    } else {
                                        return;
                                    }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        // Sections 0 and 1 get fixed titles from string resources; getSectionCount keeps the
        // section number to these two.
        switch (section) {
            case 0:
                holder.title.setText(context.getString(R.string.h9));
                break;
            case 1:
                holder.title.setText(context.getString(R.string.cz));
                break;
        }
        boolean isFolded = this.headerFlags.get(section);
        // Icon ln shows while the section is expanded (flag true), and lm while it is collapsed.
        holder.icon.setImageResource(isFolded ? R.drawable.ln : R.drawable.lm);
        holder.container.setOnClickListener(null);
        holder.container.setTag(Integer.valueOf(section));
        // Must come before setChecked; otherwise restoring the state on a recycled holder would
        // fire the old listener and overwrite every item of a section with the restored value.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(this.categoryChecked.get(section));
        holder.checkBox.setTag(Integer.valueOf(section));
        // Only a section that can hold items is made clickable and enabled: section 0 in mode -2,
        // section 1 in mode -1, and both otherwise. With no items (-3) the method returns here, so
        // neither the folding listener nor the select-all listener is attached.
        switch (selectionMode) {
            case -3:
                return;
            case -2:
                holder.checkBox.setClickable(section == 0);
                holder.container.setClickable(section == 0);
                holder.container.setEnabled(section == 0);
                break;
            case -1:
                holder.checkBox.setClickable(section == 1);
                holder.container.setClickable(section == 1);
                holder.container.setEnabled(section == 1);
                break;
            default:
                holder.checkBox.setClickable(true);
                holder.container.setClickable(true);
                holder.container.setEnabled(true);
                break;
        }
        // Folding flips the section's flag. notifyDataSetChanged then makes RecyclerView call
        // getItemCount, which rebuilds the header positions from the new item counts.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int section = ((Integer) v.getTag()).intValue();
                boolean isExpand = headerFlags.get(section);
                headerFlags.put(section, !isExpand);
                notifyDataSetChanged();
            }
        });
        // Select-all writes the ScanResult option first and then sets every item in the section's
        // range to the new state. It then records the header state and redraws all rows so the
        // item checkboxes show it.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                int section = ((Integer) compoundButton.getTag()).intValue();
                if (section == 0) {
                    ScanResult.getInstance().setFirstOption(checked);
                } else if (section == 1) {
                    ScanResult.getInstance().setSecondOption(checked);
                }
                int min;
                JunkItem junkItem;
                switch (selectionMode) {
                    case -3:
                        return;
                    case -2:
                        if (section == 0) {
                            int size = junkItems.size();
                            for (min = 0; min < size; min++) {
                                junkItem = (JunkItem) junkItems.get(min);
                                junkItem.setSelected(checked);
                            }
                        }
                        break;
                    case -1:
                        if (section == 1) {
                            int sizes = junkItems.size();
                            for (min = 0; min < sizes; min++) {
                                junkItem = (JunkItem) junkItems.get(min);
                                junkItem.setSelected(checked);
                            }
                        }
                        break;
                    default:
                        // In the split case, section 1 covers indices selectionMode + 1 to the
                        // end. Section 0 falls through to the loop over 0 to selectionMode, e.g. a
                        // cutoff of 1 ticks items 0 and 1.
                        if (section != 0) {
                            if (section == 1) {
                                int sizescope = junkItems.size();
                                for (min = selectionMode + 1; min < sizescope; min++) {
                                    junkItem = (JunkItem) junkItems.get(min);
                                    junkItem.setSelected(checked);
                                }
                            }
                            break;
                        }
                        for (min = 0; min <= selectionMode; min++) {
                            junkItem = (JunkItem) junkItems.get(min);
                            junkItem.setSelected(checked);
                        }
                        break;
                }
                categoryChecked.put(section, checked);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged(compoundButton, 0.0d);
                }
            }
        });
    }

    @Override
    public int getSectionCount() {
        // Always two sections, matching the two titles and the two ScanResult options.
        return 2;
    }

    @Override
    public int getItemCountInSection(int section) {
        // A collapsed section contributes only its header row. Example with five items and cutoff
        // 1: section 0 has 1 + 1 = 2 items and section 1 has 5 - 2 = 3.
        if (this.headerFlags.get(section)) {
            switch (selectionMode) {
                case -3:
                    return 0;
                case -2:
                    if (section == 0) {
                        return this.junkItems.size();
                    }
                    return 0;
                case -1:
                    if (section == 1) {
                        return this.junkItems.size();
                    }
                    return 0;
                default:
                    if (section == 0) {
                        return this.selectionMode + 1;
                    }
                    return this.junkItems.size() - (this.selectionMode + 1);
            }
        }
        return 0;
    }

    /**
     * Replaces any earlier listener; null silences notifications, since both callers check for it.
     */
    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }
}
