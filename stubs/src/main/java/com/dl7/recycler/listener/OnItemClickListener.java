// Stand-in for the dl7 RecyclerViewHelper library's item-click listener: told which row view was
// tapped and at which position. The library's other click-listener names extend it, so a listener
// of any of those names fits wherever one is taken.
package com.dl7.recycler.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
