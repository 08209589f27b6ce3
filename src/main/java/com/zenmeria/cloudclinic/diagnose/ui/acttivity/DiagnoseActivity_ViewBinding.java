/*
 * Binds DiagnoseActivity's view fields to their layout ids and routes eight clickable views to the
 * activity's single onViewClicked handler. The constructor runs once per binding, after the base
 * binder's own setup. It looks up each required view and keeps each clickable one in a private
 * field. unbind later clears every activity field assigned here and detaches the listeners through
 * those stored views, so a bind and its unbind must pair up on the same instance.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.RecyclerTabLayout;
import com.zenmeria.cloudclinic.doctor.R;

public class DiagnoseActivity_ViewBinding<T extends DiagnoseActivity> extends BaseActivityBinder<T> {
  /**
   * Clickable views are kept here rather than read back from the activity, so unbind can still
   * remove their listeners after the activity's fields are set to null.
   */
  private View addWesternView;

  private View addChineseView;

  private View drugSubmitView;

  private View layerView;

  private View hospitalFeeSureView;

  private View coverChargeSureView;

  private View hospitalFeeView;

  private View coverChargeView;

  /**
   * Every findRequired call throws if the id is missing from the source hierarchy, and the quoted
   * description names the field or method involved. A layout that drops any of these ids therefore
   * fails when it is bound, not later on use.
   */
  public DiagnoseActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Reused for each clickable view: the view is found once, cast into the activity field, stored
    // for unbind, and then given a listener.
    View view;
    target.tvPatientName = finder.findRequiredViewAsType(source, R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvPatientInfo = finder.findRequiredViewAsType(source, R.id.tvPatientInfo, "field 'tvPatientInfo'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvAddWestern, "field 'tvAddWestern' and method 'onViewClicked'");
    target.tvAddWestern = finder.castView(view, R.id.tvAddWestern, "field 'tvAddWestern'", TextView.class);
    addWesternView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread has posted its re-enable, so quick repeated taps reach onViewClicked once. The
    // handler tells views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAddChinese, "field 'tvAddChinese' and method 'onViewClicked'");
    target.tvAddChinese = finder.castView(view, R.id.tvAddChinese, "field 'tvAddChinese'", TextView.class);
    addChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDrugEmptyLayout = finder.findRequiredViewAsType(source, R.id.llDrugEmptyLayout, "field 'llDrugEmptyLayout'", LinearLayout.class);
    target.recyTab = finder.findRequiredViewAsType(source, R.id.recyTab, "field 'recyTab'", RecyclerTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvDrugMoney = finder.findRequiredViewAsType(source, R.id.tvDrugMoney, "field 'tvDrugMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvDrugSubmit, "field 'tvDrugSubmit' and method 'onViewClicked'");
    target.tvDrugSubmit = finder.castView(view, R.id.tvDrugSubmit, "field 'tvDrugSubmit'", TextView.class);
    drugSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDrugLayout = finder.findRequiredViewAsType(source, R.id.llDrugLayout, "field 'llDrugLayout'", LinearLayout.class);
    // viewLayer is assigned as a plain View, so unlike the other clickable views it needs no cast.
    view = finder.findRequiredView(source, R.id.viewLayer, "field 'viewLayer' and method 'onViewClicked'");
    target.viewLayer = view;
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fee input and its confirm view are bound separately, and only the confirm view gets a
    // listener, so typing alone triggers nothing here.
    target.etHospitalFee = finder.findRequiredViewAsType(source, R.id.etHospitalFee, "field 'etHospitalFee'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvHospitalFeeSure, "field 'tvHospitalFeeSure' and method 'onViewClicked'");
    target.tvHospitalFeeSure = finder.castView(view, R.id.tvHospitalFeeSure, "field 'tvHospitalFeeSure'", TextView.class);
    hospitalFeeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHospitalFeeLayout = finder.findRequiredViewAsType(source, R.id.llHospitalFeeLayout, "field 'llHospitalFeeLayout'", LinearLayout.class);
    target.etCoverName = finder.findRequiredViewAsType(source, R.id.etCoverName, "field 'etCoverName'", EditText.class);
    target.etCoverCharge = finder.findRequiredViewAsType(source, R.id.etCoverCharge, "field 'etCoverCharge'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvCoverChargeSure, "field 'tvCoverChargeSure' and method 'onViewClicked'");
    target.tvCoverChargeSure = finder.castView(view, R.id.tvCoverChargeSure, "field 'tvCoverChargeSure'", TextView.class);
    coverChargeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCoverChargeLayout = finder.findRequiredViewAsType(source, R.id.llCoverChargeLayout, "field 'llCoverChargeLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tvHospitalFee, "field 'tvHospitalFee' and method 'onViewClicked'");
    target.tvHospitalFee = finder.castView(view, R.id.tvHospitalFee, "field 'tvHospitalFee'", TextView.class);
    hospitalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCoverCharge, "field 'tvCoverCharge' and method 'onViewClicked'");
    target.tvCoverCharge = finder.castView(view, R.id.tvCoverCharge, "field 'tvCoverCharge'", TextView.class);
    coverChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiagnosisChargeTips = finder.findRequiredViewAsType(source, R.id.tvDiagnosisChargeTips, "field 'tvDiagnosisChargeTips'", TextView.class);
    target.llCostLayout = finder.findRequiredViewAsType(source, R.id.llCostLayout, "field 'llCostLayout'", LinearLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the field clearing below goes through a local reference,
    // whatever the base class does with its own.
    T target = this.target;
    super.unbind();

    // Setting the activity fields to null lets the bound views be collected, and any later use of
    // them shows up as a NullPointerException.
    target.tvPatientName = null;
    target.tvPatientInfo = null;
    target.tvTime = null;
    target.tvAddWestern = null;
    target.tvAddChinese = null;
    target.llDrugEmptyLayout = null;
    target.recyTab = null;
    target.viewPager = null;
    target.tvDrugMoney = null;
    target.tvDrugSubmit = null;
    target.llDrugLayout = null;
    target.viewLayer = null;
    target.etHospitalFee = null;
    target.tvHospitalFeeSure = null;
    target.llHospitalFeeLayout = null;
    target.etCoverName = null;
    target.etCoverCharge = null;
    target.tvCoverChargeSure = null;
    target.llCoverChargeLayout = null;
    target.tvHospitalFee = null;
    target.tvCoverCharge = null;
    target.tvDiagnosisChargeTips = null;
    target.llCostLayout = null;
    target.toolbar = null;

    // Each anonymous listener holds target, so removing the listeners and dropping the stored
    // views breaks the links from the views back to the activity.
    addWesternView.setOnClickListener(null);
    addWesternView = null;
    addChineseView.setOnClickListener(null);
    addChineseView = null;
    drugSubmitView.setOnClickListener(null);
    drugSubmitView = null;
    layerView.setOnClickListener(null);
    layerView = null;
    hospitalFeeSureView.setOnClickListener(null);
    hospitalFeeSureView = null;
    coverChargeSureView.setOnClickListener(null);
    coverChargeSureView = null;
    hospitalFeeView.setOnClickListener(null);
    hospitalFeeView = null;
    coverChargeView.setOnClickListener(null);
    coverChargeView = null;
  }
}
