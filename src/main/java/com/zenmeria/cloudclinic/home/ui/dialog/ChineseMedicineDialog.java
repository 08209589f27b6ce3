/*
 * Bottom dialog for entering a Chinese medicine prescription as four drug name and dose pairs.
 * Tapping tvAdd checks the pairs, copies all eight fields into a ChieseMedicineInfo, passes it to
 * the listener given to newInstance, and closes the dialog. The views are bound in onCreateView
 * and released in onDestroyView, and the click handler reads them through that binding.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.zenmeria.base.dialog.BaseBottomDialog;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.ChieseMedicineInfo;

public class ChineseMedicineDialog extends BaseBottomDialog {

    @BindView(R.id.etSovereignDrugName)
    EditText etSovereignDrugName;

    @BindView(R.id.etSovereignDrugDose)
    EditText etSovereignDrugDose;

    @BindView(R.id.etMinisterialDrugName)
    EditText etMinisterialDrugName;

    @BindView(R.id.etMinisterialDrugDose)
    EditText etMinisterialDrugDose;

    @BindView(R.id.etAdjuvantDrugName)
    EditText etAdjuvantDrugName;

    @BindView(R.id.etAdjuvantDrugDose)
    EditText etAdjuvantDrugDose;

    @BindView(R.id.etConductantDrugName)
    EditText etConductantDrugName;

    @BindView(R.id.etConductantDrugDose)
    EditText etConductantDrugDose;

    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * Set in onCreateView and unbound in onDestroyView; it is null before the first view is
     * created.
     */
    Unbinder unbinder;
    /**
     * Held only in this field and not in the arguments, so a fragment recreated by the system
     * comes back with it null, and a submit then only dismisses.
     */
    OnMedicineSubmitListener listener;

    public static ChineseMedicineDialog newInstance(OnMedicineSubmitListener listener) {
        Bundle args = new Bundle();
        ChineseMedicineDialog fragment = new ChineseMedicineDialog();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_dialog_chinese_medicine, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tvAdd)
    public void onViewClicked() {
        // At least one of the four names must be filled; doses alone do not count, so four empty
        // names with doses typed still stop here.
        if (TextUtils.isEmpty(etSovereignDrugName.getText())
                && TextUtils.isEmpty(etMinisterialDrugName.getText())
                && TextUtils.isEmpty(etAdjuvantDrugName.getText())
                && TextUtils.isEmpty(etConductantDrugName.getText())) {
            ToastUtils.show("请输入药名");
            return;
        }

        // Each filled name needs its own dose, checked pair by pair in the order sovereign,
        // ministerial, adjuvant, conductant; the reverse is not checked, so a dose with an empty
        // name passes and is sent.
        if (!TextUtils.isEmpty(etSovereignDrugName.getText())
                && TextUtils.isEmpty(etSovereignDrugDose.getText())) {
            ToastUtils.show("请输入对应药品药量");
            return;
        }

        if (!TextUtils.isEmpty(etMinisterialDrugName.getText())
                && TextUtils.isEmpty(etMinisterialDrugDose.getText())) {
            ToastUtils.show("请输入对应药品药量");
            return;
        }

        if (!TextUtils.isEmpty(etAdjuvantDrugName.getText())
                && TextUtils.isEmpty(etAdjuvantDrugDose.getText())) {
            ToastUtils.show("请输入对应药品药量");
            return;
        }

        if (!TextUtils.isEmpty(etConductantDrugName.getText())
                && TextUtils.isEmpty(etConductantDrugDose.getText())) {
            ToastUtils.show("请输入对应药品药量");
            return;
        }

        // Every pair is copied, including unused ones, which arrive as empty strings; for example,
        // with only the first pair filled, drug2 to drug4 and amount2 to amount4 are all empty
        // text.
        ChieseMedicineInfo info = new ChieseMedicineInfo();
        info.drug1 = etSovereignDrugName.getText().toString();
        info.amount1 = etSovereignDrugDose.getText().toString();
        info.drug2 = etMinisterialDrugName.getText().toString();
        info.amount2 = etMinisterialDrugDose.getText().toString();
        info.drug3 = etAdjuvantDrugName.getText().toString();
        info.amount3 = etAdjuvantDrugDose.getText().toString();
        info.drug4 = etConductantDrugName.getText().toString();
        info.amount4 = etConductantDrugDose.getText().toString();

        if (listener != null) {
            listener.onMedicineSubmitted(info);
        }

        // Closes only after a successful submit; any failed check above returns early and leaves
        // the dialog open for correction.
        dismiss();
    }

    public interface OnMedicineSubmitListener {
        void onMedicineSubmitted(ChieseMedicineInfo medicineInfo);
    }


}
