/*
 * Connects a PrescribeInfoActivity to the views of its inflated layout. The constructor looks up
 * each required view by resource id, stores it in the matching activity field and wires one tap
 * handler, and unbind() reverses that work. Every lookup is a required one, so construction fails
 * when the layout lacks any of these ids. The view behind ivNext is also kept in this binder's own
 * field, because unbind() still needs it to detach the listener after the activity's fields have
 * been cleared.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

/**
 * T is bounded by PrescribeInfoActivity so the constructor can assign that activity's view fields
 * directly.
 */
public class PrescribeInfoActivityBinding<T extends PrescribeInfoActivity> extends BaseActivityBinder<T> {
  /**
   * Untyped copy of the iv_next view, kept apart from target.ivNext so unbind() can still reach it
   * after target.ivNext is set to null.
   */
  private View ivNextView;

  public PrescribeInfoActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // The toolbar id is read from org.devio.takephoto.R, while every other id here comes from the
    // app's own R class.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNameInfo = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvNameInfo, "field 'tvNameInfo'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvComplaint = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    View view;
    // iv_next is fetched untyped and then cast, because the same reference is stored, kept for
    // unbind() and given the listener; the description names both the field and the method so a
    // missing view reports both.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    // DebouncingOnClickListener filters out repeated rapid taps before forwarding to
    // onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvPrescribeDesc = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_prescribe_desc, "field 'tvPrescribeDesc'", TextView.class);
    // ivRemarkTime is requested as a TextView, so the lookup fails if the view under
    // iv_remark_time is of another type.
    target.ivRemarkTime = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.iv_remark_time, "field 'ivRemarkTime'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvPriceTotal = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.layoutDrugAdd = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.layout_drug_add, "field 'layoutDrugAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The cast copy is taken before super.unbind() runs, and the clearing below works on this
    // local.
    PrescribeInfoActivity target = (PrescribeInfoActivity) this.target;

    super.unbind();

    target.toolbar = null;
    target.tvNameInfo = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvComplaint = null;
    target.ivNext = null;
    target.tvPrescribeDesc = null;
    target.ivRemarkTime = null;
    target.recyclerview = null;
    target.tvPriceTotal = null;
    target.layoutDrugAdd = null;

    // Removing the listener drops the anonymous handler that captured target, and nulling the
    // field releases the view itself.
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
