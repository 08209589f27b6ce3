/*
 * Binds the toolbar, the right-hand text and a frame container of a CommonAddDrugsActivity, and
 * routes clicks on the right text and on the title to onViewClicked. The title is bound only for
 * its click, so its view is kept privately and never assigned to the activity. unbind nulls the
 * three target fields, then detaches both listeners through the kept views.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

/**
 * 绑定页面View及点击事件，unbind时释放引用
 */
public class AddDrugsActivityUnbinder<T extends CommonAddDrugsActivity> extends BaseActivityBinder<T> {

    /**
     * Only reference this binder has to the tvTitle view, since the activity holds no field for
     * it.
     */
    private View titleView;

    private View rightTextView;

    public AddDrugsActivityUnbinder(final T target, Finder finder, Object source) {

        super(target, finder, source);

        // Here the imported R is the takephoto one, so the other ids are written with the app's
        // full resource class name.
        target.toolbar = (Toolbar) finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);

        View view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvRightText,
                "field 'tvRightText' and method " +
                "'onViewClicked'");

        target.tvRightText = (TextView) finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.tvRightText,
                "field 'tvRightText'", TextView.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.framelayout = (FrameLayout) finder.findRequiredViewAsType(source,
                com.zenmeria.cloudclinic.doctor.R.id.framelayout, "field 'framelayout'", FrameLayout.class);

        View view2 = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvTitle,
                "method 'onViewClicked'");
        titleView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

        T target = this.target;
        super.unbind();
        target.toolbar = null;

        target.tvRightText = null;

        target.framelayout = null;


        // Listeners are removed through the kept views because the typed target fields are already
        // null at this point.
        rightTextView.setOnClickListener(null);
        rightTextView = null;

        titleView.setOnClickListener(null);
        titleView = null;
    }
}
