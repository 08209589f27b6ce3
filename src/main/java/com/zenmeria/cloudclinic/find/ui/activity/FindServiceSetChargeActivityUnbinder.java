/*
 * Binds a FindServiceSetChargeActivity's toolbar, two checkable options and a price input, and
 * routes clicks on both options to onViewClicked. The option views are also kept privately so
 * unbind can detach their listeners after it has cleared the four activity fields. The price field
 * and toolbar are bound without listeners.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

/**
 * 绑定页面View及点击事件，unbind时释放引用
 */
public class FindServiceSetChargeActivityUnbinder<T extends FindServiceSetChargeActivity> extends
        BaseActivityBinder<T> {

    /**
     * Raw view for ctv_charge; together with ctvFreetypeView below, these are the only views whose
     * listeners unbind must remove.
     */
    private View ctvChargeView;

    private View ctvFreetypeView;

    public FindServiceSetChargeActivityUnbinder(final T target, Finder finder, Object source) {

        super(target, finder, source);

        target.toolbar = (Toolbar) finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);

        // The imported R here is the takephoto class, so the app ids are spelled with the full
        // resource class name; only the toolbar uses the imported one.
        View view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.ctv_charge,
                "field 'ctvCharge' and method " +
                "'onViewClicked'");

        target.ctvCharge = (CheckedTextView) finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.ctv_charge,
                "field 'ctvCharge'", CheckedTextView.class);
        ctvChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view2 = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.ctv_freetype,
                "field 'ctvFreetype' and method " +
                "'onViewClicked'");

        target.ctvFreetype = (CheckedTextView) finder.castView(view2, com.zenmeria.cloudclinic.doctor.R.id.ctv_freetype,
                "field 'ctvFreetype'", CheckedTextView.class);
        ctvFreetypeView = view2;
        // Both checkable options reach the same onViewClicked, so it must tell the two apart from
        // the view it receives.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound without a listener, so nothing in this binder reacts to edits of the price.
        target.etPrice = (EditText) finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.et_price,
                "field 'etPrice'", EditText.class);
    }

    @Override
    public void unbind() {

        FindServiceSetChargeActivity target = (FindServiceSetChargeActivity)this.target;

        super.unbind();
        target.toolbar = null;

        target.ctvCharge = null;

        target.ctvFreetype = null;

        target.etPrice = null;


        ctvChargeView.setOnClickListener(null);
        ctvChargeView = null;

        ctvFreetypeView.setOnClickListener(null);
        ctvFreetypeView = null;
    }
}
