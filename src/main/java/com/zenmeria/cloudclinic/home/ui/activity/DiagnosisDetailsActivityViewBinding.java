/*
 * Binds four views of a DiagnosisDetailsActivity, namely a toolbar, a ViewPager, a
 * RecyclerTabLayout and a FrameLayout stored in the field tabLayout, each looked up by id and
 * type-checked during construction. unbind() nulls the same four fields after the base class has
 * unbound; with no listeners attached, there is nothing else to release.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.RecyclerTabLayout;

import org.devio.takephoto.R;

public class DiagnosisDetailsActivityViewBinding<T extends DiagnosisDetailsActivity> extends BaseActivityBinder<T> {
  public DiagnosisDetailsActivityViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.recyTab = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyTab, "field 'recyTab'", RecyclerTabLayout.class);
    // The tabLayout field is typed FrameLayout here, so the view with the tabLayout id must be a
    // FrameLayout or a subclass of one, or binding throws.
    target.tabLayout = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tabLayout, "field 'tabLayout'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.viewPager = null;
    target.recyTab = null;
    target.tabLayout = null;
  }
}
