/*
 * Binds the password-reset screen's views into fields of the target activity and sends taps on the
 * SMS-code text and the reset button to the activity's onViewClicked. The constructor does all
 * lookups and listener wiring; unbind later clears those fields and detaches both listeners. The
 * two clickable views are kept in view2 and view3 because unbind needs them again after the
 * lookups are done.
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

public class ForgetPwdActivityBinder<T extends ForgetPWDActivity> extends BaseActivityBinder<T> {

    public ForgetPwdActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each required lookup uses a description string that Butter Knife puts into the error it
        // raises when the id is missing from the layout or the view has the wrong type.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cetPhone = finder.findRequiredViewAsType(source,
                R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
        target.cetPwdNew = finder.findRequiredViewAsType(source,
                R.id.cet_pwd_new, "field 'cetPwdNew'", ClearEditText.class);
        target.cetPwdConfirm = finder.findRequiredViewAsType(source,
                R.id.cet_pwd_confirm, "field 'cetPwdConfirm'", ClearEditText.class);
        target.cetSms = finder.findRequiredViewAsType(source,
                R.id.cet_sms, "field 'cetSms'", ClearEditText.class);
        // The untyped view is fetched first so that one lookup can both fill the tvSms field and
        // receive the click listener.
        View view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
        target.tvSms = finder.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
        // The view is kept so that unbind can remove its listener later.
        view2 = view;
        // Butter Knife's debouncing listener drops a click that comes before the previous one has
        // been cleared, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local variable is reused for the reset button, so view3 keeps its own reference to
        // it.
        view = finder.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
        target.reset = finder.castView(view, R.id.reset, "field 'reset'", Button.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * These hold the clickable views between the constructor and unbind; unbind sets them to null.
     */
    private View view2;
    private View view3;

    @Override
    public void unbind() {
        // The activity is read into a local before super.unbind() runs, so the lines below still
        // reach it whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();
        target.toolbar = null;
        target.cetPhone = null;
        target.cetPwdNew = null;
        target.cetPwdConfirm = null;
        target.cetSms = null;
        target.tvSms = null;
        target.reset = null;

        // Removing the listeners breaks the link from each view to the anonymous listener, which
        // captures the activity.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
