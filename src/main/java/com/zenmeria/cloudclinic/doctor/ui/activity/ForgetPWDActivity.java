/*
 * Password reset screen that works through a phone number and an SMS code. Clicks on the send-code
 * and reset views are validated locally, and only fully valid input reaches the injected presenter
 * through sendCode or resetPassword. The presenter then answers through onCodeSent, which starts a
 * 60-step resend countdown, or onPasswordReset, which opens the login screen.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.CountdownUtils;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.contract.ForgetPasswordContract;
import com.zenmeria.cloudclinic.doctor.di.component.ForgetPWDComponent;
import com.zenmeria.cloudclinic.doctor.di.module.ForgetPWDModule;

/**
 * 忘记密码
 */

public class ForgetPWDActivity extends BaseActivity<ForgetPasswordContract.Presenter> implements ForgetPasswordContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.cet_pwd_new)
    ClearEditText cetPwdNew;
    @BindView(R.id.cet_pwd_confirm)
    ClearEditText cetPwdConfirm;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_sms)
    ClearEditText cetSms;

    /**
     * Plain launch with no extras; the screen needs no input from the caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPWDActivity.class));
    }

    @Override
    protected void loadData(boolean showLoadingView) {

    }

    @Override
    protected void initViews() {

        initToolbar(toolbar, true, R.string.user_forgetpwd);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void initListeners() {
        // Injection assigns the presenter field; the click handler calls presenter methods, so it
        // must be set before any click arrives.
        ForgetPWDComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ForgetPWDModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_sms, R.id.reset})
    public void onViewClicked(View view) {
        // All four inputs are read and trimmed on every click, including the send-code click,
        // which only uses the phone number.
        String phoneStr = cetPhone.getText().toString().trim();
        String smsStr = cetSms.getText().toString().trim();
        String pwdNew = cetPwdNew.getText().toString().trim();
        String pwdConfirm = cetPwdConfirm.getText().toString().trim();
        switch (view.getId()) {
            // Checks run top to bottom and stop at the first failure, showing one toast. Example:
            // a valid phone with code "123" fails the length check (3 ≠ 4), and the password is
            // never checked.
            case R.id.reset:
                if (CollectionUtils.isEmpty(phoneStr)) {
                    showToast("请输入手机号码");
                } else if (!PhoneMasker.isMobile(phoneStr)) {
                    showToast("请输入正确的手机号码");
                } else if (CollectionUtils.isEmpty(smsStr)) {
                    showToast("验证码不能为空");
                } else if (smsStr.length() != 4) {
                    showToast("请输入4位数的验证码");
                } else if (CollectionUtils.isEmpty(pwdNew)) {
                    showToast("请输入密码");
                } else if (pwdNew.length() < 6) {
                    showToast("请输入不少于6位数的密码");
                } else if (CollectionUtils.isEmpty(pwdConfirm)) {
                    showToast("请确认密码");
                } else if (!pwdNew.equals(pwdConfirm)) {
                    showToast("两次密码输入不一致");
                } else {
                    presenter.resetPassword(pwdNew, phoneStr, smsStr);
                }
                break;
            case R.id.tv_sms:
                if (CollectionUtils.isEmpty(phoneStr)) {
                    showToast("请输入手机号码");
                } else if (!PhoneMasker.isMobile(phoneStr)) {
                    showToast("请输入正确的手机号码");
                } else {
                    LogUtils.d("phone------" + phoneStr);
                    presenter.sendCode(phoneStr);
                }
                break;
        }
    }

    @Override
    public void onCodeSent() {
        ToastUtils.show("验证码已发送");
        // bindToLifecycle ties the countdown subscription to this activity so it stops when the
        // activity goes away. Each emitted value disables the resend view and the phone field, and
        // completion enables both again.
        CountdownUtils.countdown(60).compose(this.<Integer>bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer value) {
                        showCountdown(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tvSms.setText("重新发送");
                        tvSms.setEnabled(true);
                        cetPhone.setEnabled(true);
                    }

                    public void showCountdown(Integer time) {
                        // For an emitted value of 42 the label reads "42S 后重发".
                        tvSms.setText(String.format("%sS 后重发", time));
                        tvSms.setEnabled(false);
                        cetPhone.setEnabled(false);
                    }
                });
    }

    /**
     * Called by the presenter after a successful reset; it shows a toast and then opens the login
     * screen.
     */
    @Override
    public void onPasswordReset() {
        showToast("密码修改成功");
        LoginActivy.start(this);
    }
}
