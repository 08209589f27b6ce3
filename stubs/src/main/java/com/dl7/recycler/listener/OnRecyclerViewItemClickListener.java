// Stand-in for the dl7 RecyclerViewHelper library's OnRecyclerViewItemClickListener: the same
// item-click callback under the name some callers use.
package com.dl7.recycler.listener;

public interface OnRecyclerViewItemClickListener extends OnItemClickListener {
}
