/*
 * Binds RegisterActivity's toolbar, four ClearEditText inputs and two clickable views,
 * tvSendVarSMSCode and btnRegister, to their layout ids, routing clicks on the clickable pair
 * through debounced listeners to the activity's onViewClicked. The binder keeps those two views in
 * its own fields so that unbind can remove their listeners after clearing the activity's seven
 * fields.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;

public class RegisterActivityViewBinding<T extends RegisterActivity>
    extends BaseActivityBinder<T> {
  private View tvSendVarSMSCodeView;

  private View btnRegisterView;

  /**
   * All seven ids are required and must match the given widget classes; a missing or mistyped view
   * stops binding at that lookup, leaving the earlier fields already set.
   */
  public RegisterActivityViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cetPhone = finder.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetPwdNew = finder.findRequiredViewAsType(source, R.id.cet_pwd_new, "field 'cetPwdNew'", ClearEditText.class);
    target.cetPwdConfirm = finder.findRequiredViewAsType(source, R.id.cet_pwd_confirm, "field 'cetPwdConfirm'", ClearEditText.class);
    target.cetSms = finder.findRequiredViewAsType(source, R.id.cet_sms, "field 'cetSms'", ClearEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_send_varsmscode, "field 'tvSendVarSMSCode' and method 'onViewClicked'");
    target.tvSendVarSMSCode = finder.castView(view, R.id.tv_send_varsmscode, "field 'tvSendVarSMSCode'", TextView.class);
    tvSendVarSMSCodeView = view;
    // Both listeners call the same onViewClicked with the clicked view, so the activity tells
    // tvSendVarSMSCode and btnRegister apart from that argument; repeated taps before the listener
    // re-enables itself are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Call once only: a repeat call dereferences tvSendVarSMSCodeView after it has been set to null
   * and throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Captured before super.unbind() so the seven activity fields below are cleared through this
    // local.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.cetPhone = null;
    target.cetPwdNew = null;
    target.cetPwdConfirm = null;
    target.cetSms = null;
    target.tvSendVarSMSCode = null;
    target.btnRegister = null;

    tvSendVarSMSCodeView.setOnClickListener(null);
    tvSendVarSMSCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
