/*
 * Connects a PerfectInfoActivity to the views in its layout. The constructor looks up twenty-five
 * views by resource id and stores each one in a field of the activity. It attaches a debounced
 * click listener to fifteen of them, and every one of those listeners forwards to the activity's
 * single onViewClicked method. The binder keeps its own references to those fifteen clickable
 * views, because unbind needs them to detach the listeners after it has nulled the activity's
 * fields. Construct it once the views exist in source, and call unbind once when they are
 * discarded.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by PerfectInfoActivity so the binder can assign its view fields and call
 * onViewClicked directly; the target itself is inherited from the base binder, as unbind reads it
 * through this.target.
 */
public class PerfectInfoActivityViewBinding<T extends PerfectInfoActivity>
    extends BaseActivityBinder<T> {
  /**
   * Each of the fifteen View fields below holds the same object that the matching activity field
   * receives, kept untyped so unbind can still clear its click listener after the activity's typed
   * field has been set to null.
   */
  private View tvOperationDivisionView;

  private View tvOperationOrgView;

  private View tvProfessionalTitleView;

  private View imgCredential1View;

  private View imgCredential2View;

  private View userPicView;

  private View tvStatementView;

  private View btnSubmitView;

  private View btnCancelView;

  private View tvEditphoto1View;

  private View ivClear1View;

  private View tvEditphoto2View;

  private View ivClear2View;

  private View tvCheckboxView;

  private View tvRightView;

  /**
   * Every lookup is required: findRequiredView reports a missing id using the description string
   * passed in, and castView fails when the found widget is not of the given class, so the layout
   * must contain all these ids with matching widget types. Lookups run top to bottom, so a failure
   * partway leaves the earlier activity fields already assigned.
   */
  public PerfectInfoActivityViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", ClearEditText.class);
    // One local is reused for each clickable view: the view is looked up once, cast into the
    // activity field, saved into the binder field, then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_operation_division, "field 'tvOperationDivision' and method 'onViewClicked'");
    target.tvOperationDivision = finder.castView(view, R.id.tv_operation_division, "field 'tvOperationDivision'", TextView.class);
    tvOperationDivisionView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so two taps on
    // this view delivered back to back produce a single onViewClicked call; target is declared
    // final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the view the event came from, so the one onViewClicked method receives a
        // different view for each of the fifteen registrations and must branch on that argument.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation_org, "field 'tvOperationOrg' and method 'onViewClicked'");
    target.tvOperationOrg = finder.castView(view, R.id.tv_operation_org, "field 'tvOperationOrg'", TextView.class);
    tvOperationOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like username above, the two ClearEditText inputs are only stored, with no listener
    // attached.
    target.etOperationDepartment = finder.findRequiredViewAsType(source, R.id.et_operation_department, "field 'etOperationDepartment'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.tv_professional_title, "field 'tvProfessionalTitle' and method 'onViewClicked'");
    target.tvProfessionalTitle = finder.castView(view, R.id.tv_professional_title, "field 'tvProfessionalTitle'", TextView.class);
    tvProfessionalTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etOperationcredentialNum = finder.findRequiredViewAsType(source, R.id.et_operationcredential_num, "field 'etOperationcredentialNum'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.img_credential1, "field 'imgCredential1' and method 'onViewClicked'");
    target.imgCredential1 = finder.castView(view, R.id.img_credential1, "field 'imgCredential1'", ImageView.class);
    imgCredential1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_credential2, "field 'imgCredential2' and method 'onViewClicked'");
    target.imgCredential2 = finder.castView(view, R.id.img_credential2, "field 'imgCredential2'", ImageView.class);
    imgCredential2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.user_pic, "field 'userPic' and method 'onViewClicked'");
    target.userPic = finder.castView(view, R.id.user_pic, "field 'userPic'", CircleImageView.class);
    userPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The checkbox itself gets no listener; only the tvCheckbox text bound further down forwards
    // its clicks.
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_statement, "field 'tvStatement' and method 'onViewClicked'");
    target.tvStatement = finder.castView(view, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    tvStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = finder.findRequiredView(source, R.id.tv_editphoto1, "field 'tvEditphoto1' and method 'onViewClicked'");
    target.tvEditphoto1 = finder.castView(view, R.id.tv_editphoto1, "field 'tvEditphoto1'", TextView.class);
    tvEditphoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
    target.ivClear1 = finder.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    ivClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_editphoto2, "field 'tvEditphoto2' and method 'onViewClicked'");
    target.tvEditphoto2 = finder.castView(view, R.id.tv_editphoto2, "field 'tvEditphoto2'", TextView.class);
    tvEditphoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onViewClicked'");
    target.ivClear2 = finder.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    ivClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_checkbox, "field 'tvCheckbox' and method 'onViewClicked'");
    target.tvCheckbox = finder.castView(view, R.id.tv_checkbox, "field 'tvCheckbox'", TextView.class);
    tvCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The description string uses the field name exactly as the activity declares it, tv_right, so
    // a missing-view error names that field.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCheckbox = finder.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'llCheckbox'", LinearLayout.class);
    target.llButton = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  /**
   * Must run at most once: a second call reaches tvOperationDivisionView.setOnClickListener with
   * that field already null and throws NullPointerException. It clears the activity's twenty-five
   * view fields first, then detaches and drops the fifteen listeners, so neither the activity's
   * bound fields nor this binder's fields still point at views.
   */
  @Override
  public void unbind() {
    // Taken before super.unbind() runs, so the clearing below works from this local whatever the
    // base does to its own target field.
    T target = this.target;

    super.unbind();

    // This list covers every field assigned in the constructor, clickable or not, so adding a
    // binding above needs a matching line here.
    target.container = null;
    target.username = null;
    target.tvOperationDivision = null;
    target.tvOperationOrg = null;
    target.etOperationDepartment = null;
    target.tvProfessionalTitle = null;
    target.etOperationcredentialNum = null;
    target.imgCredential1 = null;
    target.imgCredential2 = null;
    target.userPic = null;
    target.checkbox = null;
    target.tvStatement = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.toolbar = null;
    target.mNestedScrollView = null;
    target.tvEditphoto1 = null;
    target.ivClear1 = null;
    target.tvEditphoto2 = null;
    target.ivClear2 = null;
    target.tvCheckbox = null;
    target.tvTip = null;
    target.tv_right = null;
    target.llCheckbox = null;
    target.llButton = null;

    // Setting null removes the anonymous listener, which holds the activity through its captured
    // target, from each view.
    tvOperationDivisionView.setOnClickListener(null);
    tvOperationDivisionView = null;
    tvOperationOrgView.setOnClickListener(null);
    tvOperationOrgView = null;
    tvProfessionalTitleView.setOnClickListener(null);
    tvProfessionalTitleView = null;
    imgCredential1View.setOnClickListener(null);
    imgCredential1View = null;
    imgCredential2View.setOnClickListener(null);
    imgCredential2View = null;
    userPicView.setOnClickListener(null);
    userPicView = null;
    tvStatementView.setOnClickListener(null);
    tvStatementView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvEditphoto1View.setOnClickListener(null);
    tvEditphoto1View = null;
    ivClear1View.setOnClickListener(null);
    ivClear1View = null;
    tvEditphoto2View.setOnClickListener(null);
    tvEditphoto2View = null;
    ivClear2View.setOnClickListener(null);
    ivClear2View = null;
    tvCheckboxView.setOnClickListener(null);
    tvCheckboxView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
