/*
 * Confirm-style dialog fragment. The static factories store the title, message and button texts in
 * the arguments bundle and keep the listener in a field. onCreateView binds the layout and fills
 * the views from that bundle. A click on either button dismisses the dialog if it is cancelable
 * and then reports onCancel or onConfirm. The view binding made in onCreateView is released in
 * onDestroyView.
 */
package com.zenmeria.base.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * 自定义dialogFragmnet
 */

public class CustomDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.dialog_left_btn)
    TextView dialogLeftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView dialogRightBtn;
    Unbinder unbinder;
    private DialogButtonListener listener;


    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClicked(View view) {
        // Dismissal comes before the callback; a non-cancelable dialog stays open after a click,
        // and only the listener reacts.
        if (isCancelable()) {
            dismiss();
        }
        // With no listener, a click only dismisses the dialog, or does nothing at all when it is
        // not cancelable.
        if (listener == null)
            return;
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                listener.onCancel();
                break;
            case R.id.dialog_right_btn:
                listener.onConfirm();
                break;
        }
    }

    public void setListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    public static CustomDialogFragment newInstance(String title, String content, DialogButtonListener listener) {
        // Uses the default left and right texts; call newInstanceWithButtons to set other texts.
        return newInstanceWithButtons(title, content, "取消", "确定", listener);
    }

    public static CustomDialogFragment newInstanceWithButtons(String title, String content,
                                                              String leftText, String rightText,
                                                              DialogButtonListener listener) {
        Bundle args = new Bundle();
        CustomDialogFragment fragment = new CustomDialogFragment();
        // The listener is held only in this field, not in the arguments, so only the texts travel
        // through the bundle.
        fragment.setListener(listener);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        args.putString("param_title", title);
        args.putString("param_content", content);
        args.putString("param_right", rightText);
        args.putString("param_left", leftText);
        fragment.setArguments(args);
        return fragment;
    }

    public static CustomDialogFragment newMessageInstance(String content,
                                                          DialogButtonListener listener) {
        // An empty title makes onCreateView hide the title view, leaving a message-only dialog
        // with both buttons.
        return newInstance("", content, listener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_select, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Both start null so that, when there is no arguments bundle, the title and the left
        // button are hidden below.
        String title = null;
        String leftText = null;


        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("param_title");
            dialogTitle.setText(title);
            dialogContent.setText(bundle.getString("param_content"));
            leftText = bundle.getString("param_left");
            dialogLeftBtn.setText(leftText);
            dialogRightBtn.setText(bundle.getString("param_right"));
        }
        if (TextUtils.isEmpty(title))
            dialogTitle.setVisibility(View.GONE);
        // A null or empty left text hides the left button, giving a single-button dialog.
        if (TextUtils.isEmpty(leftText)) {
            dialogLeftBtn.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so that method must have run before the view is
        // destroyed.
        unbinder.unbind();
    }

    public interface DialogButtonListener {
        void onConfirm();

        void onCancel();
    }
}
