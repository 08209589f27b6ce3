/*
 * Binds the add-patient screen's toolbar, tab layout and view pager onto a PatientAddActivity
 * after the base binder's own binding, and clears those three fields again on unbind. The toolbar
 * id comes from the takephoto library's R, and the other two ids come from the app's doctor R.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class PatientAddActivityBinder<T extends PatientAddActivity> extends BaseActivityBinder<T> {


    public PatientAddActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Taken into a local before super.unbind() runs, so the clearing below does not read
        // this.target afterward.
        PatientAddActivity target = (PatientAddActivity) this.target;

        super.unbind();

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
