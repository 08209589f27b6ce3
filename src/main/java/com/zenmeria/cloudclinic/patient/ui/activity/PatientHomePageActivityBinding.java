/*
 * Connects the patient home page layout to a PatientHomePageActivity and later releases it. The
 * constructor looks up thirteen views in the source through the Finder and stores each one in a
 * field of the activity. Each clickable view is also kept in a private field of this binder.
 * unbind first nulls the activity's fields and then uses those private copies to remove the click
 * listeners. unbind therefore depends on the constructor having run and must be called once.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the patient home page views onto the activity's fields. The base load-more binder runs
 * first. Five views get click handlers, and all five call the activity's onViewClicked with the
 * clicked view.
 */
public class PatientHomePageActivityBinding<T extends PatientHomePageActivity> extends BaseLoadMoreActivityBinder<T> {
  /**
   * Holds the clickable view separately from the activity's field, so unbind can still remove its
   * listener after target.layoutPatientInfo has been set to null.
   */
  private View viewLayoutPatientInfo;

  private View viewImgMobile;

  private View viewLayoutPatientOrder;

  private View viewLayoutPatientGroup;

  private View viewLayoutPatientecord;

  public PatientHomePageActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws IllegalStateException if the id is not found in the source, using
    // this description string in the message; castView does the same when the view is not a
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.layout_patient_info, "field 'layoutPatientInfo' and method 'onViewClicked'");
    target.layoutPatientInfo = finder.castView(view, R.id.layout_patient_info, "field 'layoutPatientInfo'", RelativeLayout.class);
    viewLayoutPatientInfo = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the first click has been
    // handled, and the clicked view is passed unchanged to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step and fails the same way when the view is missing.
    target.civImgPic = finder.findRequiredViewAsType(source, R.id.civ_img_pic, "field 'civImgPic'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.img_mobile, "field 'imgMobile' and method 'onViewClicked'");
    target.imgMobile = finder.castView(view, R.id.img_mobile, "field 'imgMobile'", ImageView.class);
    viewImgMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = finder.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = finder.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_patient_group, "field 'layoutPatientGroup' and method 'onViewClicked'");
    target.layoutPatientGroup = finder.castView(view, R.id.layout_patient_group, "field 'layoutPatientGroup'", TextView.class);
    viewLayoutPatientGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTatolNonserviceamount = finder.findRequiredViewAsType(source, R.id.tv_tatol_nonserviceamount, "field 'tvTatolNonserviceamount'", TextView.class);
    target.tvTatolAmount = finder.findRequiredViewAsType(source, R.id.tv_tatol_amount, "field 'tvTatolAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_patient_order, "field 'layoutPatientOrder' and method 'onViewClicked'");
    target.layoutPatientOrder = finder.castView(view, R.id.layout_patient_order, "field 'layoutPatientOrder'", LinearLayout.class);
    viewLayoutPatientOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPatientecord = finder.findRequiredViewAsType(source, R.id.layout_patient_record, "field 'layoutPatientecord'", RelativeLayout.class);
    // Here the stored view is read back from the activity field that was just assigned, not from
    // the local view variable; both refer to the same RelativeLayout.
    viewLayoutPatientecord = target.layoutPatientecord;
    target.layoutPatientecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutOrderInfo = finder.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied into a local before super.unbind() runs, so the fields below are
    // cleared on this instance whatever the base binder does with its own reference.
    PatientHomePageActivity target = (PatientHomePageActivity) this.target;
    super.unbind();
    target.layoutPatientInfo = null;
    target.civImgPic = null;
    target.imgMobile = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.layoutPatientGroup = null;
    target.tvTatolNonserviceamount = null;
    target.tvTatolAmount = null;
    target.layoutPatientOrder = null;
    target.layoutPatientecord = null;
    target.layoutOrderInfo = null;
    target.nestedScrollView = null;

    // Listeners are removed through the private copies because the activity's fields are already
    // null at this point; a second unbind would find these copies null and throw
    // NullPointerException.
    viewLayoutPatientInfo.setOnClickListener(null);
    viewLayoutPatientInfo = null;
    viewImgMobile.setOnClickListener(null);
    viewImgMobile = null;
    viewLayoutPatientGroup.setOnClickListener(null);
    viewLayoutPatientGroup = null;
    viewLayoutPatientOrder.setOnClickListener(null);
    viewLayoutPatientOrder = null;
    viewLayoutPatientecord.setOnClickListener(null);
    viewLayoutPatientecord = null;
  }
}
