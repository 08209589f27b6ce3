// Stand-in for the dl7 RecyclerViewHelper library's request-data listener under its obfuscated
// name (com.dl7.recycler.a.e): a() is called when the list wants its next page (load more).
package com.dl7.recycler.a;

public interface e {
    void a();
}
