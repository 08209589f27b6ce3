// Stand-in for the dl7 RecyclerViewHelper library's item-click listener under its obfuscated name
// (com.dl7.recycler.a.b): onItemClick(View, int) is inherited from OnItemClickListener.
package com.dl7.recycler.a;

import com.dl7.recycler.listener.OnItemClickListener;

public interface b extends OnItemClickListener {
}
