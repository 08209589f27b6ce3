/*
 * Binds the hospital and organization search screen: the toolbar, the search box, the right-hand
 * image, text and container, the header layout and the list. It extends the load-more binder, so
 * the base binding runs first and this class adds only the screen's own views. Unbind releases the
 * base bindings first and then sets each of these seven fields to null.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivityBinder;
import com.zenmeria.base.widget.EditTextWithClearBtn;
import com.zenmeria.cloudclinic.doctor.R;

public class PerfectHosptalOrgActivityBinder<T extends PerfectHosptalOrgActivity> extends BaseLoadMoreActivityBinder<T> {

    public PerfectHosptalOrgActivityBinder(T target, Finder finder, Object source) {
        // The base load-more binder binds its own views before any line below runs.
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextWithClearBtn.class);
        target.rightImage = finder.findRequiredViewAsType(source,
                R.id.rightImage, "field 'rightImage'", ImageView.class);
        target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.headLayout = finder.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
        // The recycler view is stored in the activity's own field, in addition to whatever the
        // load-more base binds.
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The base unbind runs before the fields below are cleared, and the local target keeps
        // them reachable.
        super.unbind();

        target.toolbar = null;
        target.search = null;
        target.rightImage = null;
        target.tvRight = null;
        target.llRight = null;
        target.headLayout = null;
        target.recyclerview = null;
    }
}
