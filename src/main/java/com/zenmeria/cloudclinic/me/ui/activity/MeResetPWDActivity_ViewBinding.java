/*
 * Binds the password reset form. The toolbar and four ClearEditText inputs for phone, new
 * password, confirmation and SMS code are plain lookups, while the SMS label and reset button also
 * forward clicks to the activity's onViewClicked. The two clickable views are kept in private
 * fields so unbind can strip their listeners after the activity fields are nulled.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.ClearEditText;

import org.devio.takephoto.R;

public class MeResetPWDActivity_ViewBinding<T extends MeResetPWDActivity> extends BaseActivityBinder<T> {
  /**
   * Saved SMS label view, used only by unbind to remove its listener.
   */
  private View viewTvSms;

  private View viewBtnReset;

  public MeResetPWDActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cetPhone = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetPwdNew = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_pwd_new, "field 'cetPwdNew'", ClearEditText.class);
    target.cetPwdConfirm = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_pwd_confirm, "field 'cetPwdConfirm'", ClearEditText.class);
    target.cetSms = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_sms, "field 'cetSms'", ClearEditText.class);
    View view;
    // The required lookup throws when tv_sms is absent, and castView then throws if the view is
    // not a TextView.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.tv_sms, "field 'tvSms'", TextView.class);
    viewTvSms = view;
    // Debounced, so a rapid second tap on the SMS label is ignored until the main thread has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    // The reset button shares the SMS label's handler, so onViewClicked must branch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.cetPhone = null;
    target.cetPwdNew = null;
    target.cetPwdConfirm = null;
    target.cetSms = null;
    target.tvSms = null;
    target.btnReset = null;

    // Detached through the saved views because target.tvSms and target.btnReset are already null
    // at this point.
    viewTvSms.setOnClickListener(null);
    viewTvSms = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
  }
}
