// Stand-in for the dl7 RecyclerViewHelper library's item long-click listener under its obfuscated
// name (com.dl7.recycler.a.c): a(view, position) returns true when it handled the long press.
package com.dl7.recycler.a;

import android.view.View;

public interface c {
    boolean a(View view, int position);
}
