// Stand-in for the dl7 RecyclerViewHelper library's RecyclerViewHelper under its obfuscated name
// (com.dl7.recycler.helper.c): sets a RecyclerView up as a vertical list (optionally with divider
// lines and with load-more), a grid, or a horizontal strip, and gives it its adapter.
package com.dl7.recycler.helper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dl7.recycler.adapter.BaseQuickAdapter;

public class c {

    /** A vertical list without divider lines. */
    public static void a(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        RecyclerViewHelper.initRecyclerViewV(context, view, adapter);
    }

    /** A vertical list; isDivided puts a thin line between the rows. */
    public static void a(Context context, RecyclerView view, boolean isDivided, RecyclerView.Adapter adapter) {
        RecyclerViewHelper.initRecyclerViewV(context, view, isDivided, adapter);
    }

    /**
     * A vertical list that loads more: when its last row comes into view, listener.a() is asked
     * for the next page (see BaseQuickAdapter's b(), c() and d() for the answers).
     */
    public static void a(Context context, RecyclerView view, boolean isDivided, BaseQuickAdapter adapter,
                         com.dl7.recycler.a.e listener) {
        adapter.setLoadMoreListener(listener);
        RecyclerViewHelper.initRecyclerViewV(context, view, isDivided, adapter);
    }

    /** A grid of the given number of columns. */
    public static void a(Context context, RecyclerView view, boolean isDivided, RecyclerView.Adapter adapter,
                         int column) {
        Context ctx = context != null ? context : view.getContext();
        view.setLayoutManager(new GridLayoutManager(ctx, column));
        if (isDivided) {
            RecyclerViewHelper.addDivider(ctx, view);
        }
        view.setAdapter(adapter);
    }

    /** A horizontal strip without divider lines. */
    public static void b(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        Context ctx = context != null ? context : view.getContext();
        view.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
    }
}
