/*
 * Shows scanned chat images in a three-column grid and lets the user clear the selected ones.
 * initViews sets up the grid, its spacing decoration and a JunkCategoryAdapter that reports
 * selection changes back to onSelectionChanged. onSelectionChanged rewrites the clear button's
 * label from the selected total held in ScanResult. A clear tap with a positive total swaps in
 * CleanAnimationFragment through the host activity, and destroying the fragment posts an event on
 * EventBus.
 */
package com.valleza.master.mvp.view.fragment;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.junk.JunkCategoryAdapter;
import android.support.v7.app.ActionBarActivity.junk.ScanResult;
import android.support.v7.app.ActionBarActivity.o4.b;
import android.support.v7.app.ActionBarActivity.v4.ScrollListener;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.List;

public class WXImagesFragment extends BaseMvpFragment implements JunkCategoryAdapter.OnSelectionChangedListener, ScrollListener {

  public static WXImagesFragment newInstance() {
    return new WXImagesFragment();
  }

  public RecyclerView mRvImages;
  public Button mBtnClear;
  /**
   * Carried in the event posted from onDestroy; it starts at 0.
   */
  public int eventType = 0;

  @Override
  public int getLayoutId() {
    return R.layout.ch;
  }

  @Override
  public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> list) {

  }

  /**
   * Replaces this fragment with the given one only when the host is a BaseMvpActivity; with any
   * other host, or none, the call does nothing.
   */
  public void showFragment(BaseMvpFragment fragment) {
    FragmentActivity activity = getActivity();
    if (activity instanceof BaseMvpActivity) {
      BaseMvpActivity mvpActivity = (BaseMvpActivity) activity;
      mvpActivity.replaceFragment(this, fragment);
    }
  }

  @Override public void initViews(View view) {
    mRvImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
    // The first argument is the spacing on every cell, and the second is the extra left margin
    // added to column 0 only.
    mRvImages.addItemDecoration(new SpacingItemDecoration(d.a(5.0F), d.a(13.0F)));

    JunkCategoryAdapter adapter = new JunkCategoryAdapter(getContext());
    adapter.setListener(this);
    mRvImages.setAdapter(adapter);
  }

  @Override public void initListeners(View view) {

  }

  @Override public void initData() {
    // Sets the button label once at start from the current selection, before any selection change
    // arrives.
    onSelectionChanged(null, 0.0);
  }

  public void onBackClicked(View view) {
    getActivity().onBackPressed();
  }

  public void onClearClicked(View view) {
    // A zero total does nothing, so no animation runs for an empty selection; the total is read
    // again when it is passed on.
    if (ScanResult.getInstance().computeSelectedTotal() > 0.0) {
      showFragment(CleanAnimationFragment.newInstance("entrance_wx_images_clean", ScanResult.getInstance().computeSelectedTotal()));
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    org.greenrobot.eventbus.EventBus.getDefault().post(new b(eventType));
  }

  /**
   * The selectedTotal argument is ignored; the label always reads the current total from
   * ScanResult.getInstance().computeSelectedTotal().
   */
  @Override public void onSelectionChanged(View view, double selectedTotal) {
    mBtnClear.setText(
        String.format(getString(R.string.bm), android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(ScanResult.getInstance().computeSelectedTotal())));
  }

  /**
   * Offsets grid cells by column; items for which isHeaderPosition returns true get no offsets.
   */
  public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int sideSpacing;

    public SpacingItemDecoration(int spacing, int sideSpacing) {
      this.spacing = spacing;
      this.sideSpacing = sideSpacing;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // The cast requires the grid's adapter to be a JunkCategoryAdapter, as set in initViews.
      android.support.v7.app.ActionBarActivity.junk.SectionedAdapter adapter = (JunkCategoryAdapter) parent.getAdapter();
      int childAdapterPosition = parent.getChildAdapterPosition(view);
      // Header cells are skipped, and only the others get offsets.
      if (!adapter.isHeaderPosition(childAdapterPosition)) {
        // column of the item within its section's three-column grid
        int column = (childAdapterPosition - adapter.getHeaderPosition(
            adapter.getSectionIndex(childAdapterPosition)) - 1) % 3;
        // For example, with the section header at position 4, item 8 gives (8 - 4 - 1) % 3 = 0.
        // With spacing 5 and sideSpacing 13, that item's left offset is 18, column 1 gets 10 and
        // column 2 gets 0, and no right offset is set.
        if (column == 0) {
          outRect.bottom = spacing;
          outRect.top = spacing;
          outRect.left = spacing + sideSpacing;
        } else if (column == 1) {
          outRect.bottom = spacing;
          outRect.top = spacing;
          outRect.left = spacing + spacing;
        } else if (column == 2) {
          outRect.bottom = outRect.top = spacing;
          outRect.left = 0;
        }
      }
    }
  }
}
