/*
 * Connects a PrescribeRevertActivity to its layout views and routes four tappable views to one
 * handler. Each required lookup stores a typed view in the activity, and the clickable ones are
 * also kept in this binder's fields so unbind() can remove their listeners. Every listener calls
 * onViewClicked(v) with the tapped view, so the activity tells the four sources apart by that
 * view, not by separate methods. unbind() clears the activity's fields first, then detaches and
 * drops the four stored views.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PrescribeRevertActivityBinding<T extends PrescribeRevertActivity> extends BaseActivityBinder<T> {
  /**
   * One field per clickable view, each holding the untyped view that received a listener so
   * unbind() can detach it later.
   */
  private View tvRightTextView;

  private View ctvPrescribeView;

  private View ivDrugAddView;

  private View tvDrugsView;

  public PrescribeRevertActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Clickable views use the untyped lookup followed by castView, so one reference serves the
    // activity field, the stored copy and the listener.
    view = finder.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = finder.castView(view, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the toolbar id is read from org.devio.takephoto.R; the others use the imported app R.
    target.toolbar = finder.findRequiredViewAsType(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPrescribeType = finder.findRequiredViewAsType(source, R.id.tv_prescribe_type, "field 'tvPrescribeType'", TextView.class);
    // check_prescription is bound to the ctvPrescribe field as an ImageView, and the cast fails if
    // the layout's view is of another type.
    view = finder.findRequiredView(source, R.id.check_prescription, "field 'ctvPrescribe' and method 'onViewClicked'");
    target.ctvPrescribe = finder.castView(view, R.id.check_prescription, "field 'ctvPrescribe'", ImageView.class);
    ctvPrescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPrescribeDesc = finder.findRequiredViewAsType(source, R.id.et_prescribe_desc, "field 'etPrescribeDesc'", EditText.class);
    target.tvPrescribeStatus = finder.findRequiredViewAsType(source, R.id.tv_prescribe_status, "field 'tvPrescribeStatus'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_drug_add, "field 'ivDrugAdd' and method 'onViewClicked'");
    target.ivDrugAdd = finder.castView(view, R.id.iv_drug_add, "field 'ivDrugAdd'", ImageView.class);
    ivDrugAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDrugs, "field 'tvDrugs' and method 'onViewClicked'");
    target.tvDrugs = finder.castView(view, R.id.tvDrugs, "field 'tvDrugs'", TextView.class);
    tvDrugsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutDrugAdd = finder.findRequiredViewAsType(source, R.id.layout_drug_add, "field 'layoutDrugAdd'", LinearLayout.class);
    // recyclerview is typed as SwipeMenuRecyclerView here, so the activity's field must accept
    // that type.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
    target.tvPriceTotal = finder.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescribeRevertActivity target = (PrescribeRevertActivity) this.target;

    super.unbind();

    target.tvRightText = null;
    target.toolbar = null;
    target.tvPrescribeType = null;
    target.ctvPrescribe = null;
    target.etPrescribeDesc = null;
    target.tvPrescribeStatus = null;
    target.ivDrugAdd = null;
    target.tvDrugs = null;
    target.layoutDrugAdd = null;
    target.recyclerview = null;
    target.tvPriceTotal = null;

    // Each listener is removed so the anonymous handlers, which capture target, no longer reach
    // the activity through these views.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ctvPrescribeView.setOnClickListener(null);
    ctvPrescribeView = null;
    ivDrugAddView.setOnClickListener(null);
    ivDrugAddView = null;
    tvDrugsView.setOnClickListener(null);
    tvDrugsView = null;
  }
}
