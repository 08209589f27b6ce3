/*
 * Registration screen for a doctor's phone account. A tap on the send-code text checks the phone
 * number and asks the presenter to send an SMS code; a tap on register checks the phone, the
 * password, its confirmation and a four-character code before calling presenter.register. The
 * presenter reports back through onCodeSent, which runs a 60-step countdown that locks the resend
 * text and the phone field, and through onRegisterSuccess, which opens PerfectInfoActivity and
 * closes this screen. The presenter is injected through RegisterComponent inside initListeners,
 * and the click handler depends on that injection.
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
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.contract.RegisterContract;
import com.zenmeria.cloudclinic.doctor.di.component.RegisterComponent;
import com.zenmeria.cloudclinic.doctor.di.module.RegisterModule;

public class RegisterActivity extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_pwd_new)
    ClearEditText cetPwdNew;
    @BindView(R.id.cet_pwd_confirm)
    ClearEditText cetPwdConfirm;
    @BindView(R.id.cet_sms)
    ClearEditText cetSms;
    @BindView(R.id.tv_send_varsmscode)
    TextView tvSendVarSMSCode;
    @BindView(R.id.btn_register)
    Button btnRegister;

    /**
     * Starts this screen from any Context with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.user_register);
    }

    @Override
    protected void initListeners() {
        // This injection is what fills the presenter field used in onViewClicked.
        RegisterComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @OnClick({R.id.tv_send_varsmscode, R.id.btn_register})
    public void onViewClicked(View view) {
        // All four fields are read and trimmed on every tap, whichever view was tapped, so leading
        // and trailing spaces never reach the checks or the presenter.
        String phone = cetPhone.getText().toString().trim();
        String pwdNew = cetPwdNew.getText().toString().trim();
        String pwdConfirm = cetPwdConfirm.getText().toString().trim();
        String sms = cetSms.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_send_varsmscode:
                // Each check shows a toast and returns at the first failure, so only one message
                // appears per tap.
                if (CollectionUtils.isEmpty(phone)) {
                    showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneMasker.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                presenter.sendCode(phone);
                break;
            case R.id.btn_register:
                if (CollectionUtils.isEmpty(phone)) {
                    showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneMasker.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (CollectionUtils.isEmpty(pwdNew)) {
                    showToast("密码不能为空");
                    return;
                }
                // The toast states the password rule to the user; the rule itself is applied by
                // PhoneMasker.isValidPassword.
                if (!PhoneMasker.isValidPassword(pwdNew)) {
                    showToast("请输入以字母开头,字母与数字的8-16位密码");
                    return;
                }
                if (CollectionUtils.isEmpty(pwdConfirm)) {
                    showToast("确认密码不能为空");
                    return;
                }
                // The comparison uses the trimmed strings, so "abc12345 " and "abc12345" count as
                // equal.
                if (!pwdNew.equals(pwdConfirm)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                // Only the trimmed length is tested here, so any four characters pass on to the
                // presenter.
                if (sms.length() != 4) {
                    showToast("请输入4位数的验证码");
                    return;
                }
                // Only the trimmed new password is sent; the confirmation field is used only for
                // the equality check above.
                presenter.register(phone, pwdNew, sms);
                break;
        }
    }

    @Override
    public void onRegisterSuccess() {
        // The next screen is started before finish(), so pressing back from it does not return to
        // registration.
        PerfectInfoActivity.start(this, "0");
        presenter.loadImAccount();
        finish();
    }

    @Override
    public void onCodeSent() {
        ToastUtils.show("验证码已发送");
        // A new 60-step countdown is subscribed on each successful send, composed with the
        // activity's lifecycle transformer.
        CountdownUtils.countdown(60).compose(getLifecycleProvider()).subscribe(new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object value) {
                // The raw observer receives Object, so each value is cast to Integer before it is
                // shown.
                showCountdown((Integer) value);
            }

            @Override
            public void onComplete() {
                // When the countdown finishes, the text changes to "重新发送" and the resend text and
                // the phone field become usable again.
                tvSendVarSMSCode.setText("重新发送");
                tvSendVarSMSCode.setEnabled(true);
                cetPhone.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
            }

            public void showCountdown(Integer value) {
                // For example, a value of 59 shows "59S 后重发"; the phone field stays disabled so
                // the number the code went to cannot change while the countdown runs.
                tvSendVarSMSCode.setText(String.format("%sS 后重发", value));
                tvSendVarSMSCode.setEnabled(false);
                cetPhone.setEnabled(false);
            }
        });
    }
}
