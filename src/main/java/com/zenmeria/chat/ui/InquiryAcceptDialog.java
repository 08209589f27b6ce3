/*
 * Bottom sheet that shows one inquiry's details and lets the user close, reject or accept it.
 * newInstance puts the order id into the arguments and keeps the callback in a field; loadData
 * reads that id back, fetches IllnessDetails through IllnessApi and writes them into the bound
 * views. The three buttons share one click handler that forwards to the listener, passing the
 * description text on reject.
 */
package com.zenmeria.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.fragment.BottomDialogFragment;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.api.service.IllnessApi;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.IllnessDetails;

public class InquiryAcceptDialog extends BottomDialogFragment {

    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvInQuiryTitle)
    TextView tvInQuiryTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.tvReject)
    TextView tvReject;
    @BindView(R.id.tvAccept)
    TextView tvAccept;
    /**
     * Set only through newInstance; each click checks for null, so a dialog built any other way
     * just ignores clicks.
     */
    InquiryAcceptListener listener;

    public static InquiryAcceptDialog newInstance(String orderId,
                                                  InquiryAcceptListener listener) {
        Bundle args = new Bundle();
        args.putString("param_order_id", orderId);
        InquiryAcceptDialog fragment = new InquiryAcceptDialog();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(boolean showLoading) {
        // The order id comes from the arguments set in newInstance; getArguments() is non-null
        // only when the dialog was made that way.
        IllnessApi.getIllnessDetails(this, "",
                getArguments().getString("param_order_id"),
                new DataCallback<IllnessDetails>() {
                    @Override
                    public void onSuccess(IllnessDetails details) {
                        // A null result leaves the views as laid out; no error path is handled
                        // here.
                        if (details != null) {
                            tvInQuiryTitle.setText(details.main);
                            tvName.setText(details.userName);
                            tvAge.setText(StringUtils2.formatAge(details.age));
                            tvGender.setText(StringUtils2.formatSex(details.sex, true));
                            tvOrderNo.setText(details.orderNo);
                            // The editable box is pre-filled with the doctor's words, so a reject
                            // made without edits sends that text.
                            etDesc.setText(details.doctorWord);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_dialog_inquiry_accept;
    }

    @Override
    protected void initView() {
    }


    @OnClick({R.id.tvClose, R.id.tvAccept, R.id.tvReject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.tvReject:
                if (listener != null) {
                    // The reason is whatever the box holds at click time, possibly empty.
                    listener.onReject(etDesc.getText().toString());
                }
                break;
            case R.id.tvAccept:
                if (listener != null) {
                    listener.onAccept();
                }
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    public interface InquiryAcceptListener {

        void onClose();

        void onReject(String reason);

        void onAccept();
    }
}
