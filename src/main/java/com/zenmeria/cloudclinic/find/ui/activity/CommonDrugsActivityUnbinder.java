/*
 * Binds a CommonDrugsActivity's right text, toolbar and swipe-menu list on top of the load-more
 * base binder, and sends clicks on the right text and on the title to onViewClicked. The title has
 * no activity field, so only this binder holds it. unbind clears the three activity fields first,
 * then removes both listeners through the kept views and drops them.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 绑定页面View及点击事件，unbind时释放引用
 */
public class CommonDrugsActivityUnbinder<T extends CommonDrugsActivity> extends BaseLoadMoreActivityBinder<T> {

    /**
     * Sole reference to the tvTitle view, needed to detach its listener in unbind.
     */
    private View titleView;

    private View rightTextView;

    public CommonDrugsActivityUnbinder(final T target, Finder finder, Object source) {

        super(target, finder, source);
        View view = finder.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method " +
                "'onViewClicked'");

        target.tvRightText = (TextView) finder.castView(view, R.id.tvRightText, "field 'tvRightText'",
                TextView.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.toolbar = (Toolbar) finder.findRequiredViewAsType(source, org.devio.takephoto.R.id.toolbar,
                "field 'toolbar'", Toolbar.class);

        target.recyclerview = (SwipeMenuRecyclerView) finder.findRequiredViewAsType(source, R.id.recyclerview,
                "field 'recyclerview'", SwipeMenuRecyclerView.class);

        // The description names only the method because tvTitle is looked up for its click alone;
        // the lookup still throws if the id is absent.
        View view2 = finder.findRequiredView(source, R.id.tvTitle, "method 'onViewClicked'");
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

        // Read before super.unbind() so the clearing below goes through this local rather than
        // this.target.
        CommonDrugsActivity target = (CommonDrugsActivity)this.target;
        super.unbind();
        target.tvRightText = null;

        target.toolbar = null;

        target.recyclerview = null;


        rightTextView.setOnClickListener(null);
        rightTextView = null;

        titleView.setOnClickListener(null);
        titleView = null;
    }
}
