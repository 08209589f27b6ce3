/*
 * Feeds an expandable list from two parallel lists: the groups, and at the same index the list of
 * that group's children. Callers fill the lists returned by getGroups and getChildren in place.
 * getGroupView and getChildView then fetch or create a ViewHolder for the row's layout and hand
 * it, with the item, to the subclass's onBindGroup or onBindChild. ViewHolder stores itself in the
 * row view's tag, so a recycled row keeps its cached child views.
 */
package com.zenmeria.base.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list adapter over groups and, per group, a list of children. Subclasses bind a row
 * through its ViewHolder; each level has its own row layout.
 */
public abstract class ExpandableAdapter<G, C> extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final int groupLayoutId;
    private final int childLayoutId;
    private final List<G> groups = new ArrayList<>();
    private final List<List<C>> children = new ArrayList<>();

    public ExpandableAdapter(Context context, int groupLayoutId, int childLayoutId) {
        this.inflater = LayoutInflater.from(context);
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
    }

    /**
     * Returns the live list, not a copy; after changing it, call notifyDataSetChanged so the list
     * redraws.
     */
    public List<G> getGroups() {
        return groups;
    }

    /**
     * One list per group, in the groups' order.
     */
    public List<List<C>> getChildren() {
        return children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no child list yet counts zero children. With groups [A, B] and children
        // [[a1, a2]], group 1 reports 0 instead of throwing.
        return groupPosition < children.size() ? children.get(groupPosition).size() : 0;
    }

    @Override
    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions: child 0 of every group gets id 0, and hasStableIds reports false
        // for that reason.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(inflater, groupLayoutId, convertView, parent);
        onBindGroup(holder, groupPosition, isExpanded, getGroup(groupPosition));
        return holder.itemView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(inflater, childLayoutId, convertView, parent);
        onBindChild(holder, groupPosition, childPosition, isLastChild, getChild(groupPosition, childPosition));
        return holder.itemView;
    }

    protected abstract void onBindGroup(ViewHolder holder, int groupPos, boolean isExpanded, G group);

    protected abstract void onBindChild(ViewHolder holder, int groupPos, int childPos, boolean isLastChild, C child);

    /**
     * Caches the views of one row by id.
     */
    public static class ViewHolder {
        final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View itemView) {
            this.itemView = itemView;
            itemView.setTag(this);
        }

        static ViewHolder get(LayoutInflater inflater, int layoutId, View convertView, ViewGroup parent) {
            // A recycled row already carries its holder in the tag, so it is not inflated again
            // and its views are not looked up again.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                return (ViewHolder) convertView.getTag();
            }
            // The row is inflated against parent to get its layout params, but it is not attached;
            // the list attaches the returned view.
            return new ViewHolder(inflater.inflate(layoutId, parent, false));
        }

        public View getView(int id) {
            // The first lookup of an id searches the row; later lookups read the cache.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
