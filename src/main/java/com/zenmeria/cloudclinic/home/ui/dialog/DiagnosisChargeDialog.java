/*
 * Dialog that asks for a consultation fee within the price range of the CodeServiceInfo passed to
 * newInstance. Prices are held in hundredths: the range is shown divided by 100, and the typed
 * value is multiplied by 100 and rounded before it is compared and handed to the listener. The
 * right button validates and confirms, and the left one only dismisses.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;

public class DiagnosisChargeDialog extends DialogFragment {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;

    @BindView(R.id.dialog_content)
    TextView dialogContent;

    @BindView(R.id.dialog_left_btn)
    TextView dialogLeftBtn;

    @BindView(R.id.dialog_right_btn)
    TextView dialogRightBtn;

    @BindView(R.id.etCharge)
    EditText etCharge;

    /**
     * Kept only in this field, so it is null after the system recreates the fragment, and a
     * confirmed fee then goes nowhere.
     */
    OnChargeConfirmListener listener;
    CodeServiceInfo serviceInfo;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_dialog_diagnosis_charge, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Expects the "info" parcelable from newInstance; if it is missing, serviceInfo is null
        // and the next line throws.
        serviceInfo = getArguments().getParcelable("info");
        // For example, priceFrom 500 and priceTo 2000 are passed to the string resource as the
        // floats 5.0 and 20.0.
        dialogContent.setText(Html.fromHtml(getString(R.string.home_diagnosis_charge,
                serviceInfo.priceFrom / 100f, serviceInfo.priceTo / 100f)));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_right_btn:
                if (TextUtils.isEmpty(etCharge.getText())) {
                    ToastUtils.show("请输入诊金");
                    return;
                }
                // Typed text becomes hundredths with rounding, with 0f passed as the fallback
                // value: "12.5" gives 1250 and "0.006" gives 0.6, which rounds to 1.
                int diagnosisFeeLit = Math.round(StringUtils2.parseFloat(etCharge.getText().toString(), 0f) * 100);
                // Both bounds are inclusive: with a range of 500 to 2000, inputs 5 and 20 pass,
                // while 4.99 (499) is rejected.
                if (serviceInfo.priceFrom > diagnosisFeeLit || serviceInfo.priceTo < diagnosisFeeLit) {
                    ToastUtils.show("输入的诊金不在范围内");
                    return;
                }
                break;
        }
        // Runs for both buttons; a failed check on the right button has already returned, so the
        // dialog stays open with the bad value.
        dismiss();
        // Only the right button confirms; the left one just closes the dialog.
        if (listener != null && view.getId() == R.id.dialog_right_btn) {
            // The text is parsed again because diagnosisFeeLit is scoped to the switch block; both
            // parses give the same value that passed the range check.
            listener.onChargeConfirmed(Math.round(StringUtils2.parseFloat(etCharge.getText().toString(), 0f) * 100));
        }
    }

    public interface OnChargeConfirmListener {
        void onChargeConfirmed(int diagnosisFee);
    }

    public static DiagnosisChargeDialog newInstance(OnChargeConfirmListener listener, CodeServiceInfo info) {
        Bundle args = new Bundle();
        args.putParcelable("info", info);
        DiagnosisChargeDialog fragment = new DiagnosisChargeDialog();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

}
