/*
 * Binds the toolbar, the expandable division list and the empty-state layout of the division
 * screen into fields of the activity, and clears them on unbind. The base binder's constructor
 * runs first, so any views it binds are in place before these three are set.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.doctor.R;

public class PerfectDivisionActivityBinder<T extends PerfectDivisionActivity> extends BaseActivityBinder<T> {

    public PerfectDivisionActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        // A missing or wrongly typed view fails here with a message that names the field.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.expandListDivision = finder.findRequiredViewAsType(source, R.id.expand_list_division, "field 'expandListDivision'", ExpandableListView.class);
        target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        // The target is taken into a local before super.unbind(), so the three fields can still be
        // set to null afterward.
        T target = this.target;

        super.unbind();
        target.toolbar = null;
        target.expandListDivision = null;
        target.emptyLayout = null;
    }
}
