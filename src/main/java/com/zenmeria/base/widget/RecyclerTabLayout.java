package com.zenmeria.base.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A horizontal strip of tabs built from a RecyclerView and kept in step with a ViewPager: the
 * adapter supplies the tab views and marks the current page, and paging moves the selection.
 */
public class RecyclerTabLayout extends RecyclerView {

    /**
     * Tab adapter bound to the pager; getCurrentPosition() is the page shown now.
     */
    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        protected ViewPager viewPager;
        private int currentPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }
    }

    private Adapter tabAdapter;
    private ViewPager pager;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setItemAnimator(null);
    }

    /**
     * Shows the adapter's tabs and follows its pager. Calling it again, e.g. after pages were added
     * or removed, rebuilds the tabs from the pager's current state.
     */
    public void setUpWithAdapter(Adapter adapter) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        tabAdapter = adapter;
        pager = adapter.getViewPager();
        pager.addOnPageChangeListener(pageChangeListener);
        setAdapter(adapter);
        select(pager.getCurrentItem());
    }

    /**
     * Moves the pager to the page; the tab selection follows.
     */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (pager == null) {
            return;
        }
        pager.setCurrentItem(position, smoothScroll);
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setCurrentPosition(position);
        tabAdapter.notifyDataSetChanged();
        if (position >= 0 && position < tabAdapter.getItemCount()) {
            scrollToPosition(position);
        }
    }
}
