/*
 * Binds LoginPWDFragment's views: the constructor looks up the two input fields and the three
 * clickable views, stores them on the fragment, and routes their clicks to onViewClicked. The
 * three clickable views are also kept here, so unbind can detach their listeners and then drop
 * every reference it set.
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

public class LoginPWDFragmentUnbinder<T extends LoginPWDFragment> extends BaseFragmentBinder<T> {

    private View registerView;
    private View forgetPwdView;
    private View submitView;

    public LoginPWDFragmentUnbinder(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.cetPhone = finder.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
        target.cetPwd = finder.findRequiredViewAsType(source, R.id.cet_pwd, "field 'cetPwd'", ClearEditText.class);

        View view;
        // The description string names the field and method, and the finder uses it in its error
        // if the view is absent or has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        // The debouncing listener keeps a rapid repeat tap from reaching onViewClicked twice; all
        // three clickable views use it.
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
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), and all of the clearing below
        // goes through that local.
        T target = this.target;
        super.unbind();
        target.cetPhone = null;
        target.cetPwd = null;
        target.tvRegister = null;
        target.tvForgetPwd = null;
        target.btnSubmit = null;
        // These view fields are nulled after their listeners are detached, so unbind must run at
        // most once; a second call throws NullPointerException here.
        registerView.setOnClickListener(null);
        registerView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
