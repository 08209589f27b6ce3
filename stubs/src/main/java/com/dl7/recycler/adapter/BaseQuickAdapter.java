// Stand-in for the dl7 RecyclerViewHelper library's BaseQuickAdapter: a RecyclerView adapter over a
// list of items. A subclass names the row layout and binds one item to its row; the adapter
// inflates the rows, reports taps and long presses on them, keeps the items (replace, add,
// remove, clear) and, once a load-more listener is set through the helper, shows a footer row that
// asks for the next page when it comes into view and shows whether more pages follow. The tree
// calls it both under obfuscated names (a(), a(holder, item), b(int), g(), h(), fields a_4, d, e)
// and under readable ones (getItemLayoutId, convert, getItem, getData, ...): both work, on this
// one class. A subclass overrides either a() and a(holder, item) or getItemLayoutId() and
// convert(holder, item).
package com.dl7.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dl7.recycler.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_LOAD_MORE = 0x7fff0001;
    private static final String LOAD_MORE_TAG = "load_more_footer";

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_NO_MORE = 2;
    private static final int LOAD_FAILED = 3;

    /** The context given to the constructor (may be null). */
    protected Context a_4;
    /** Same as a_4. */
    protected Context context;
    /** The items, in row order. */
    protected List<T> d = new ArrayList<>();
    /** The item-click listener, or null. */
    protected OnItemClickListener e;
    /** Same as e. */
    protected OnItemClickListener onItemClickListener;

    private com.dl7.recycler.a.c longClickListener;
    private com.dl7.recycler.a.e loadMoreListener;
    private int loadState = LOAD_IDLE;

    public BaseQuickAdapter(Context context) {
        this.a_4 = context;
        this.context = context;
    }

    public BaseQuickAdapter(Context context, List<T> data) {
        this(context);
        if (data != null) {
            d.addAll(data);
        }
    }

    /** The row layout resource; by default getItemLayoutId(). */
    protected int a() {
        return getItemLayoutId();
    }

    /** The row layout resource, for subclasses that do not override a(). */
    protected int getItemLayoutId() {
        return 0;
    }

    /** Binds one item to its row; by default convert(holder, item). */
    protected void a(BaseViewHolder holder, T item) {
        convert(holder, item);
    }

    /** Binds one item to its row, for subclasses that do not override a(holder, item). */
    protected void convert(BaseViewHolder holder, T item) {
    }

    /** The view type of the item row at this position; 0 unless a subclass has several. */
    protected int a(int position) {
        return 0;
    }

    /** Creates the holder of an item row; by default onCreateItemViewHolder(parent, viewType). */
    protected BaseViewHolder a(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    /** Creates the holder of an item row from the layout a(). */
    protected BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return b(parent, a());
    }

    /** Creates a holder whose row is the given layout, inflated into parent. */
    protected BaseViewHolder b(ViewGroup parent, int layoutResId) {
        return new BaseViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public int getItemCount() {
        return d.size() + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == d.size()) {
            return TYPE_LOAD_MORE;
        }
        return a(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            return createLoadMoreHolder(parent);
        }
        final BaseViewHolder holder = a(parent, viewType);
        // The listeners are read when the row is tapped, so one set after the rows exist applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (e != null && position != RecyclerView.NO_POSITION) {
                    e.onItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition();
                return longClickListener != null && position != RecyclerView.NO_POSITION
                        && longClickListener.a(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_LOAD_MORE) {
            bindLoadMore(holder);
            return;
        }
        a(holder, d.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.e = listener;
        this.onItemClickListener = listener;
    }

    /** Same as setOnItemClickListener. */
    public void a(com.dl7.recycler.a.b listener) {
        setOnItemClickListener(listener);
    }

    /** Sets the item long-press listener. */
    public void a(com.dl7.recycler.a.c listener) {
        this.longClickListener = listener;
    }

    /** Replaces the items with a copy of the given list (null clears them). */
    public void updateItems(List<? extends T> items) {
        // Copied first: the list given may be this adapter's own (g()).
        List<T> copy = items == null ? null : new ArrayList<T>(items);
        d.clear();
        if (copy != null) {
            d.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /** Same as updateItems. */
    public void a(List<? extends T> items) {
        updateItems(items);
    }

    /** Same as updateItems. */
    public void setItems(List<? extends T> items) {
        updateItems(items);
    }

    /** Same as updateItems. */
    public void setData(List<? extends T> items) {
        updateItems(items);
    }

    /** Adds the items after the last one. */
    public void b(List<? extends T> items) {
        if (items != null) {
            d.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Adds the item after the last one. */
    public void addItem(T item) {
        d.add(item);
        notifyDataSetChanged();
    }

    /** Same as addItem. */
    public void appendItem(T item) {
        addItem(item);
    }

    /** Same as addItem. */
    public void b(T item) {
        addItem(item);
    }

    public T getItem(int position) {
        return d.get(position);
    }

    /** Same as getItem. */
    public T b(int position) {
        return getItem(position);
    }

    /** Removes the item at the position. */
    public void removeItem(int position) {
        d.remove(position);
        notifyDataSetChanged();
    }

    /** Same as removeItem. */
    public void remove(int position) {
        removeItem(position);
    }

    /** Same as removeItem. */
    public void c(int position) {
        removeItem(position);
    }

    /** The adapter's own item list: changes to it show after the next notify call. */
    public List<T> getData() {
        return d;
    }

    /** Same as getData. */
    public List<T> g() {
        return d;
    }

    /** Removes every item. */
    public void clear() {
        d.clear();
        notifyDataSetChanged();
    }

    /** Same as clear. */
    public void clearItems() {
        clear();
    }

    /** Same as clear. */
    public void h() {
        clear();
    }

    /**
     * Turns on the load-more footer: while there are items, the last row tells the state of the
     * next page, and when it comes into view while idle the listener is asked for that page.
     */
    public void setLoadMoreListener(com.dl7.recycler.a.e listener) {
        this.loadMoreListener = listener;
        this.loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** The requested page has arrived: the footer may ask for the next one. */
    public void b() {
        setLoadState(LOAD_IDLE);
    }

    /** There are no more pages: the footer says so and asks for nothing more. */
    public void c() {
        setLoadState(LOAD_NO_MORE);
    }

    /** Loading the page failed: the footer says so, and tapping it asks again. */
    public void d() {
        setLoadState(LOAD_FAILED);
    }

    private boolean showsLoadMore() {
        return loadMoreListener != null && !d.isEmpty();
    }

    private void setLoadState(int state) {
        loadState = state;
        if (showsLoadMore()) {
            // Rebinding the footer lets a footer that is still in view ask for the next page.
            notifyItemChanged(d.size());
        }
    }

    private BaseViewHolder createLoadMoreHolder(ViewGroup parent) {
        Context ctx = parent.getContext();
        TextView footer = new TextView(ctx);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                ctx.getResources().getDisplayMetrics());
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(0xff999999);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setTag(LOAD_MORE_TAG);
        return new BaseViewHolder(footer);
    }

    private void bindLoadMore(BaseViewHolder holder) {
        // A swipe-menu list wraps each row in its own layout, with the footer inside it.
        TextView footer = (TextView) holder.itemView.findViewWithTag(LOAD_MORE_TAG);
        footer.setOnClickListener(null);
        footer.setClickable(false);
        switch (loadState) {
            case LOAD_NO_MORE:
                footer.setText("没有更多了");
                break;
            case LOAD_FAILED:
                footer.setText("加载失败，点击重试");
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestNextPage(v);
                    }
                });
                break;
            case LOAD_LOADING:
                footer.setText("正在加载…");
                break;
            default:
                footer.setText("正在加载…");
                requestNextPage(footer);
                break;
        }
    }

    private void requestNextPage(View footer) {
        loadState = LOAD_LOADING;
        ((TextView) footer).setText("正在加载…");
        // Posted, because the listener may change the items while the list is still laying out.
        footer.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null && loadState == LOAD_LOADING) {
                    loadMoreListener.a();
                }
            }
        });
    }
}
