/*
 * Binds LoginSMSFragment's views: the constructor looks up the phone and code fields and four
 * clickable views, stores them on the fragment, and routes each click to onViewClicked. The four
 * clickable views are kept here so unbind can detach their listeners, and unbind then nulls every
 * fragment field it set.
 */
package com.zenmeria.cloudclinic.doctor.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;

public class LoginSMSFragmentUnbinder<T extends LoginSMSFragment> extends BaseFragmentBinder<T> {

    private View smsView;
    private View loginView;
    private View registerView;
    private View forgetPwdView;

    public LoginSMSFragmentUnbinder(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // The two input fields are looked up with a type check but get no listener, so only the
        // four views below are tracked for detaching.
        target.cetPhone = finder.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
        target.cetSms = finder.findRequiredViewAsType(source, R.id.cet_sms, "field 'cetSms'", ClearEditText.class);

        View view;
        // Each required lookup names the field and method in its description, which appears in the
        // finder's error if the view is missing or the cast fails.
        view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
        target.tvSms = finder.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
        smsView  = view;
        // Debouncing keeps a fast double tap on the send-code view from reaching onViewClicked
        // twice and requesting two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_login, "field 'userLogin' and method 'onViewClicked'");
        target.userLogin = finder.castView(view, R.id.user_login, "field 'userLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is read into a local before super.unbind(), and all of the clearing below
        // goes through that local.
        T target = this.target;
        super.unbind();
        target.cetPhone = null;
        target.cetSms = null;
        target.tvSms = null;
        target.userLogin = null;
        target.tvRegister = null;
        target.tvForgetPwd = null;
        // The view fields are nulled after their listeners are removed, so unbind must be called
        // at most once; a second call throws NullPointerException here.
        smsView.setOnClickListener(null);
        smsView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
    }
}
