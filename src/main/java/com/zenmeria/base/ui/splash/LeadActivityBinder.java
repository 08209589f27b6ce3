/*
 * Binds the guide activity's ViewPager and dot container on top of the base activity bindings, and
 * clears them on unbind. Both lookups are required, so a layout without either id throws at bind
 * time.
 */
package com.zenmeria.base.ui.splash;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class LeadActivityBinder<T extends LeadActivity> extends BaseActivityBinder<T> {
    public LeadActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.leadViewpager = finder.findRequiredViewAsType(source, R.id.lead_viewpager, "field 'leadViewpager'", ViewPager.class);
        target.points = finder.findRequiredViewAsType(source, R.id.layout_banner_points_group, "field 'points'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind() so the cleanup below still works on the same object through
        // the local reference.
        T target = this.target;

        super.unbind();

        target.leadViewpager = null;
        target.points = null;
    }
}
