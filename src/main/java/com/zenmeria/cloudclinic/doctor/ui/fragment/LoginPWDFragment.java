/*
 * Phone-and-password login screen: on submit it reads both fields, checks them in a fixed order,
 * and stops with a toast at the first failure, then hands them to the injected
 * PasswordLoginContract presenter. The presenter reports back through onLoginSuccess, which opens
 * the main screen and closes the hosting activity. The register and forgot-password links open
 * their own activities.
 */
package com.zenmeria.cloudclinic.doctor.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract;
import com.zenmeria.cloudclinic.doctor.di.component.LoginPWDComponent;
import com.zenmeria.cloudclinic.doctor.di.module.LoginPWDModule;
import com.zenmeria.cloudclinic.doctor.ui.activity.ForgetPWDActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.RegisterActivity;

public class LoginPWDFragment extends BaseFragment<PasswordLoginContract.Presenter> implements PasswordLoginContract.View2 {
    public static LoginPWDFragment newInstance() {
        return new LoginPWDFragment();
    }


    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_pwd)
    ClearEditText cetPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    String phoneNumber;
    String password;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pwd;
    }

    @Override
    protected void initView() {
        // Builds the component from the app component and a module wrapping this fragment, then
        // injects; the presenter that onViewClicked and onLoginSuccess call comes from this step.
        LoginPWDComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new LoginPWDModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        // Turns off long-press and text selection on the password field, so its selection actions
        // are not offered.
        cetPwd.setLongClickable(false);
        cetPwd.setTextIsSelectable(false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void loadData(boolean isCache) {

    }

    @OnClick({R.id.tv_register, R.id.tv_forget_pwd, R.id.btn_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                RegisterActivity.start(getActivity());
                break;
            case R.id.tv_forget_pwd:
                ForgetPWDActivity.start(getActivity());
                break;
            case R.id.btn_submit:
                phoneNumber = cetPhone.getText().toString().trim();
                // Both values are trimmed before any check, so a password "  abcde " becomes
                // "abcde", 5 characters, and fails the length check below.
                password = cetPwd.getText().toString().trim();

                // Emptiness is checked before format, so a blank phone gets its own message
                // ("phone number cannot be empty") rather than the invalid-number one.
                if (CollectionUtils.isEmpty(phoneNumber)) {
                    showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneMasker.isPhoneNumber(phoneNumber)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (CollectionUtils.isEmpty(password)) {
                    showToast("密码不能为空");
                    return;
                }
                if (password.length() < 6) {
                    showToast("请输入不少于6位的密码");
                    return;
                }

                // The first argument is "1" here and "2" in the SMS fragment; the secret goes
                // second and the phone third.
                presenter.login("1", password, phoneNumber);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        MainActivity.launch(getActivity());
        presenter.loadImAccount();
        // Finishing the hosting activity after the main screen starts removes the login screen
        // from the back stack.
        getActivity().finish();
    }
}
