// Stand-in for the dl7 RecyclerViewHelper library's RecyclerViewHelper: sets a RecyclerView up as
// a vertical list, with or without a thin divider line between the rows, and gives it its adapter.
// Its obfuscated twin com.dl7.recycler.helper.c also offers the grid, horizontal and load-more forms.
package com.dl7.recycler.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import com.dl7.recycler.divider.DividerItemDecoration;

public class RecyclerViewHelper {

    private static final int DIVIDER_COLOR = 0xffe5e5e5;

    /** A vertical list without divider lines. */
    public static void initRecyclerViewV(Context context, RecyclerView view, RecyclerView.Adapter adapter) {
        initRecyclerViewV(context, view, false, adapter);
    }

    /** A vertical list; isDivided puts a thin line between the rows. */
    public static void initRecyclerViewV(Context context, RecyclerView view, boolean isDivided,
                                         RecyclerView.Adapter adapter) {
        Context ctx = context != null ? context : view.getContext();
        view.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        if (isDivided) {
            addDivider(ctx, view);
        }
        view.setAdapter(adapter);
    }

    /** Same as initRecyclerViewV(context, view, isDivided, adapter). */
    public static void setupVerticalList(Context context, RecyclerView view, boolean isDivided,
                                         RecyclerView.Adapter adapter) {
        initRecyclerViewV(context, view, isDivided, adapter);
    }

    static void addDivider(Context context, RecyclerView view) {
        int height = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                context.getResources().getDisplayMetrics()));
        view.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                height, DIVIDER_COLOR));
    }
}
