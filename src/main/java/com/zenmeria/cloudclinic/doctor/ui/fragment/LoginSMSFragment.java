/*
 * Phone-and-SMS-code login screen: one action asks the CodeLoginContract presenter to send a code
 * to the entered phone, and another validates the phone and code and asks it to log in. The
 * presenter calls back onCodeSent, which starts a countdown that locks the send view and phone
 * field, and onLoginSuccess, which opens the main screen. The register and forgot-password links
 * open their own activities.
 */
package com.zenmeria.cloudclinic.doctor.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.CountdownUtils;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.contract.CodeLoginContract;
import com.zenmeria.cloudclinic.doctor.di.component.LoginSMSComponent;
import com.zenmeria.cloudclinic.doctor.di.module.LoginSMSModule;
import com.zenmeria.cloudclinic.doctor.ui.activity.ForgetPWDActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.RegisterActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginSMSFragment extends BaseFragment<CodeLoginContract.Presenter> implements CodeLoginContract.View2 {

    public static LoginSMSFragment newInstance() {
        return new LoginSMSFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_sms;
    }

    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_sms)
    ClearEditText cetSms;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.user_login)
    Button userLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    String phoneNumber;
    String smsCode;

    @Override
    protected void initView() {
        // The injected presenter serves every presenter call below, so clicks and callbacks rely
        // on this injection having run.
        LoginSMSComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new LoginSMSModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void loadData(boolean isCache) {

    }

    @OnClick({R.id.tv_sms, R.id.user_login, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_sms:
                // Sends the trimmed phone as it is; the emptiness and format checks apply only to
                // the login action.
                presenter.sendCode(cetPhone.getText().toString().trim());
                break;
            case R.id.user_login:
                phoneNumber = cetPhone.getText().toString().trim();
                smsCode = cetSms.getText().toString().trim();

                // Checks run in order and stop at the first failure: empty phone, invalid phone,
                // empty code, then a code whose trimmed length is not exactly 4, so " 12345"
                // becomes "12345" and is rejected.
                if (CollectionUtils.isEmpty(phoneNumber)) {
                    showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneMasker.isPhoneNumber(phoneNumber)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (CollectionUtils.isEmpty(smsCode)) {
                    showToast("手机验证码不能为空");
                    return;
                }
                if (smsCode.length() != 4) {
                    showToast("请输入4位数的验证码");
                    return;
                }

                // This is the same login call as the password fragment, but with "2" first and the
                // SMS code in the secret position.
                presenter.login("2", smsCode, phoneNumber);
                break;
            case R.id.tv_register:
                RegisterActivity.start(getActivity());
                break;
            case R.id.tv_forget_pwd:
                ForgetPWDActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        // Follows the same order as the password fragment: open main, ask the presenter to load
        // the IM account, then end this screen through finish().
        MainActivity.launch(getContext());
        presenter.loadImAccount();
        this.finish();
    }

    @Override
    public void onCodeSent() {
        ToastUtils.show("验证码已发送");

        // 60 second countdown before the code can be requested again
        CountdownUtils.countdown(60)
                .compose(bindToLifecycle())
                .subscribe(new Observer<Integer>() {
                    // Each tick shows its value in the label, so 42 becomes "42S  后重发" (resend
                    // after 42 S). It also keeps the send view and phone field disabled, so no new
                    // code is requested and the number is not changed while the countdown runs.
                    public void updateCountdown(Integer integer) {
                        tvSms.setText(String.format("%sS  后重发", integer));
                        tvSms.setEnabled(false);
                        cetPhone.setEnabled(false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        updateCountdown(integer);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        // On completion the label reads "重新发送" (resend), and the send view and
                        // phone field are enabled again.
                        tvSms.setText("重新发送");
                        tvSms.setEnabled(true);
                        cetPhone.setEnabled(true);
                    }
                });
    }

}
