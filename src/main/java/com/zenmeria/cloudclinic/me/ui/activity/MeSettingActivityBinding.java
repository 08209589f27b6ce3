/*
 * Binds MeSettingActivity's settings views with Butterknife and sends every clickable row to the
 * activity's one onViewClicked(View) method. The constructor finds each view by id and stores the
 * typed ones in the activity's fields. For each clickable view it also attaches a
 * DebouncingOnClickListener and keeps the raw View in a private field. unbind() reverses this: it
 * clears the activity's view fields, then removes each listener and drops the stored views.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class MeSettingActivityBinding<T extends MeSettingActivity> extends BaseActivityBinder<T> {
    /**
     * These raw view references are kept only so unbind() can detach the click listeners; each is
     * set once in the constructor.
     */
    private View resetPwdView;
    private View cleanCacheView;
    private View loadingVersionView;
    private View aboutView;
    private View feedbackView;
    private View logoutView;
    private View changeMobileView;

    public MeSettingActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvChangeMobile = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_change_mobile, "field 'tvChangeMobile'", TextView.class);
        // One lookup serves both the field and the listener, so the view is found once and then
        // cast; the message names both uses, so an exception for a missing id shows which binding
        // failed.
        View view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
        target.tvResetPwd = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
        resetPwdView = view;
        // DebouncingOnClickListener drops a click that comes before the previous click's frame has
        // passed, so a quick double tap calls onViewClicked only once. Every listener here
        // forwards the clicked view, so onViewClicked must tell the rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVersion = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvCleanCache = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_clean_cache, "field 'tvCleanCache'", TextView.class);
        view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.layout_clean_cache, "field 'layoutCleanCache' and method 'onViewClicked'");
        target.layoutCleanCache = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.layout_clean_cache, "field 'layoutCleanCache'", LinearLayout.class);
        cleanCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tv_loading_version, "field 'tvLoadingVersion' and method 'onViewClicked'");
        // The tv_loading_version view is cast to LinearLayout, not TextView, so the layout element
        // with that id must be a LinearLayout or castView throws.
        target.tvLoadingVersion = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.tv_loading_version, "field 'tvLoadingVersion'", LinearLayout.class);
        loadingVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
        target.tvAbout = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.tv_about, "field 'tvAbout'", TextView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.layout_feedback, "field 'layoutFeedback' and method 'onViewClicked'");
        target.layoutFeedback = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.layout_feedback, "field 'layoutFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.btn_logout, "field 'btnLogout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // layout_change_mobile is bound only for its click: no activity field receives it, and the
        // message names the method alone.
        changeMobileView = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.layout_change_mobile, "method 'onViewClicked'");
        changeMobileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override public void unbind() {
        // Read into a local first because the activity's fields are cleared after super.unbind()
        // has run.
        T target = this.target;

        super.unbind();
        target.toolbar = null;
        target.tvChangeMobile = null;
        target.tvResetPwd = null;
        target.tvVersion = null;
        target.tvCleanCache = null;
        target.layoutCleanCache = null;
        target.tvLoadingVersion = null;
        target.tvAbout = null;
        target.layoutFeedback = null;
        target.btnLogout = null;

        // Each listener captures the final target, so detaching them stops the views from holding
        // the activity after unbind. These calls assume the constructor finished and that unbind()
        // runs only once; a second call would dereference the nulled view fields.
        resetPwdView.setOnClickListener(null);
        resetPwdView = null;
        cleanCacheView.setOnClickListener(null);
        cleanCacheView = null;
        loadingVersionView.setOnClickListener(null);
        loadingVersionView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        changeMobileView.setOnClickListener(null);
        changeMobileView = null;
    }
}
