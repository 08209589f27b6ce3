/*
 * Resets a password using a phone number, an SMS code and a new password entered twice. The phone
 * field is prefilled from the "param_data" extra that start puts in. The SMS button validates the
 * phone and asks the presenter to send a code. onCodeSent then runs a 60-step countdown that locks
 * the button and the phone field until it completes. The reset button validates every field in a
 * fixed order and calls presenter.resetPassword, and onPasswordReset shows a toast and closes the
 * screen.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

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
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.contract.ForgotPasswordContract;
import com.zenmeria.cloudclinic.me.injection.MeResetPWDComponent;
import com.zenmeria.cloudclinic.me.di.MeResetPWDModule;

/**
 * Description: 重置密码
 */

public class MeResetPWDActivity extends BaseActivity<ForgotPasswordContract.Presenter>
        implements ForgotPasswordContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_sms)
    ClearEditText cetSms;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.cet_pwd_new)
    ClearEditText cetPwdNew;
    @BindView(R.id.cet_pwd_confirm)
    ClearEditText cetPwdConfirm;
    @BindView(R.id.btn_reset)
    Button btnReset;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_resetpwd;
    }

    /**
     * The phone passed here is read back under the same "param_data" key in initViews.
     */
    public static void start(Context context, String phone) {
        context.startActivity(new Intent(context, MeResetPWDActivity.class)
                .putExtra("param_data", phone));
    }

    @Override
    protected void initListeners() {
        MeResetPWDComponent.builder()
                .setAppComponent(getAppComponent())
                .setResetPWDModule(new MeResetPWDModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        String phone = getIntent().getStringExtra("param_data");
        cetPhone.setText(phone);
        initToolbar(toolbar, true, R.string.user_resetpwd);
    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_sms, R.id.btn_reset})
    public void onViewClicked(View view) {
        // All four fields are read and trimmed for either button, so surrounding spaces never
        // reach validation or the presenter.
        String phone = cetPhone.getText().toString().trim();
        String code = cetSms.getText().toString().trim();
        String pwdNew = cetPwdNew.getText().toString().trim();
        String pwdConfirm = cetPwdConfirm.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_sms:
                // Sending a code needs only a non-empty phone that passes
                // PhoneMasker.isValidPhone.
                if (CollectionUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!PhoneMasker.isValidPhone(phone)) {
                    showToast("请输入正确的手机号码");
                } else {
                    presenter.sendCode(phone);
                }
                break;
            case R.id.btn_reset:
                // Checks stop at the first failure and show its toast, in this order: phone
                // present, phone valid, new password present, password rule, confirmation present,
                // passwords equal, and a code of exactly 4 characters.
                if (CollectionUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!PhoneMasker.isValidPhone(phone)) {
                    showToast("请输入正确的手机号码");
                } else if (CollectionUtils.isEmpty(pwdNew)) {
                    showToast("密码不能为空");
                } else if (!PhoneMasker.isValidPassword(pwdNew)) {
                    showToast("请输入以字母开头,字母与数字的8-16位密码");
                } else if (CollectionUtils.isEmpty(pwdConfirm)) {
                    showToast("确认密码不能为空");
                } else if (!pwdNew.equals(pwdConfirm)) {
                    showToast("两次密码输入不一致");
                } else if (code.length() != 4) {
                    showToast("请输入4位数的验证码");
                } else {
                    // The arguments go in the order phone, new password, code.
                    presenter.resetPassword(phone, pwdNew, code);
                }
                break;
        }
    }

    @Override
    public void onCodeSent() {
        ToastUtils.show("验证码已发送");
        // Each value emitted by the countdown updates the button text. The chain goes through
        // getLifecycleProvider before the subscription starts.
        CountdownUtils.countdown(60)
                .compose(getLifecycleProvider())
                .subscribe(new io.reactivex.observers.DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer value) {
                        showCountdown(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // When the countdown ends, the button is re-enabled with resend text and the
                    // phone field is unlocked again.
                    @Override
                    public void onComplete() {
                        tvSms.setText("重新发送");
                        tvSms.setEnabled(true);
                        cetPhone.setEnabled(true);
                    }

                    // Keeps the code button and the phone field disabled while counting.
                    private void showCountdown(int seconds) {
                        tvSms.setText(String.format("%sS 后重发", seconds));
                        tvSms.setEnabled(false);
                        cetPhone.setEnabled(false);
                    }
                });
    }

    /**
     * Closes the screen without setting a result.
     */
    @Override
    public void onPasswordReset() {
        showToast("修改成功");
        finish();
    }
}
