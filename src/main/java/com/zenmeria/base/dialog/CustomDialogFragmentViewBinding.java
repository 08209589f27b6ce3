/*
 * Wires a CustomDialogFragment to its layout. The constructor looks up the four required views by
 * id into the target's fields and routes clicks on both buttons to onViewClicked, keeping the
 * button views so unbind can detach them. unbind may run only once: a second call finds target
 * null and throws.
 */
package com.zenmeria.base.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class CustomDialogFragmentViewBinding<T extends CustomDialogFragment> implements Unbinder {
    protected T target;

    private View leftButtonView;

    private View rightButtonView;

    public CustomDialogFragmentViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.dialogTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.dialogContent = finder.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
        view = finder.findRequiredView(source, R.id.dialog_left_btn, "field 'dialogLeftBtn' and method 'onViewClicked'");
        target.dialogLeftBtn = finder.castView(view, R.id.dialog_left_btn, "field 'dialogLeftBtn'", TextView.class);
        leftButtonView = view;
        // ButterKnife's debouncing listener filters out rapid repeat clicks, so one tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_right_btn, "field 'dialogRightBtn' and method 'onViewClicked'");
        target.dialogRightBtn = finder.castView(view, R.id.dialog_right_btn, "field 'dialogRightBtn'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dialogTitle = null;
        target.dialogContent = null;
        target.dialogLeftBtn = null;
        target.dialogRightBtn = null;

        // Listeners are removed through the kept button views, because the target's button fields
        // were already cleared above.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;

        this.target = null;
    }
}
