/*
 * Bottom dialog for entering one western medicine: drug name, then size, sum and mg fields, each
 * with a unit label, and a usage label. The three unit labels and the usage label are filled by
 * picking from dictionary lists that DictCache loads and SimItemBottomDialog shows. Tapping tvAdd
 * runs submit, which checks the eight inputs in screen order, builds a WesternMedicineInfo, closes
 * the dialog and then hands the info to the listener given to newInstance.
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
import com.zenmeria.base.dialog.SimItemBottomDialog;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.cloudclinic.cache.DictCache;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.home.entity.WesternMedicineInfo;

import java.util.List;

public class WesternMedicineDialog extends BaseBottomDialog {

    @BindView(R.id.etDrugName)
    EditText etDrugName;

    @BindView(R.id.etDrugSize)
    EditText etDrugSize;

    @BindView(R.id.tvDrugSizeUnit)
    TextView tvDrugSizeUnit;

    @BindView(R.id.etDrugSum)
    EditText etDrugSum;

    @BindView(R.id.tvDrugSumUnit)
    TextView tvDrugSumUnit;

    @BindView(R.id.etDrugMg)
    EditText etDrugMg;

    @BindView(R.id.tvDrugMgUnit)
    TextView tvDrugMgUnit;

    @BindView(R.id.tvDrugUsage)
    TextView tvDrugUsage;

    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Held only in this field and not in the arguments, so it is null after the system recreates
     * the fragment, and submit then only dismisses.
     */
    OnMedicineInfoListener listener;

    /**
     * Four of the five targets open a picker, and each picker writes only to the label that was
     * tapped, so labels can be set in any order and changed again before submit.
     */
    @OnClick({R.id.tvDrugMgUnit, R.id.tvDrugSizeUnit, R.id.tvDrugSumUnit, R.id.tvDrugUsage, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDrugMgUnit:
                // All three unit labels share STYLE_UNIT_KEY; the usage label below uses
                // DOSE_USAGE_KEY.
                DictCache.loadDict(DictCache.STYLE_UNIT_KEY, new DictCache.DictCallback() {
                    @Override
                    public void onLoaded(final List<DictInfo> dictInfos) {
                        // dictInfos is final so the item listener can look up the tapped row:
                        // choosing position 2 writes dictInfos.get(2).dictName into the label.
                        SimItemBottomDialog.showDialog(getActivity(), dictInfos, new com.dl7.recycler.a.b() {
                            @Override
                            public void onItemClick(View view, int position) {
                                tvDrugMgUnit.setText(dictInfos.get(position).dictName);
                            }
                        });
                    }
                });
                break;
            case R.id.tvDrugSizeUnit:
                // Same unit list as above, written to the size unit label.
                DictCache.loadDict(DictCache.STYLE_UNIT_KEY, new DictCache.DictCallback() {
                    @Override
                    public void onLoaded(final List<DictInfo> dictInfos) {
                        SimItemBottomDialog.showDialog(getActivity(), dictInfos, new com.dl7.recycler.a.b() {
                            @Override
                            public void onItemClick(View view, int position) {
                                tvDrugSizeUnit.setText(dictInfos.get(position).dictName);
                            }
                        });
                    }
                });
                break;
            case R.id.tvDrugSumUnit:
                // Same unit list again, written to the sum unit label.
                DictCache.loadDict(DictCache.STYLE_UNIT_KEY, new DictCache.DictCallback() {
                    @Override
                    public void onLoaded(final List<DictInfo> dictInfos) {
                        SimItemBottomDialog.showDialog(getActivity(), dictInfos, new com.dl7.recycler.a.b() {
                            @Override
                            public void onItemClick(View view, int position) {
                                tvDrugSumUnit.setText(dictInfos.get(position).dictName);
                            }
                        });
                    }
                });
                break;
            case R.id.tvDrugUsage:
                // Usage is read under its own dictionary key, separate from the units.
                DictCache.loadDict(DictCache.DOSE_USAGE_KEY, new DictCache.DictCallback() {
                    @Override
                    public void onLoaded(final List<DictInfo> dictInfos) {
                        SimItemBottomDialog.showDialog(getActivity(), dictInfos, new com.dl7.recycler.a.b() {
                            @Override
                            public void onItemClick(View view, int position) {
                                tvDrugUsage.setText(dictInfos.get(position).dictName);
                            }
                        });
                    }
                });
                break;
            case R.id.tvAdd:
                submit();
                break;
        }
    }

    public static WesternMedicineDialog newInstance(OnMedicineInfoListener listener) {
        Bundle args = new Bundle();
        WesternMedicineDialog fragment = new WesternMedicineDialog();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_dialog_western_medicine, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Checks run in screen order and stop at the first gap, so each tap shows at most one toast;
     * for example, with a name and size but no size unit, only the size unit toast shows and
     * nothing after it is checked.
     */
    public void submit() {
        if (TextUtils.isEmpty(etDrugName.getText())) {
            ToastUtils.show("请输入药名");
            return;
        }
        if (TextUtils.isEmpty(etDrugSize.getText())) {
            ToastUtils.show("请输入规格");
            return;
        }
        // In this class, the unit and usage labels are written only by the pickers, so an empty
        // label here means nothing has been picked yet.
        if (TextUtils.isEmpty(tvDrugSizeUnit.getText())) {
            ToastUtils.show("请选择规格单位");
            return;
        }
        if (TextUtils.isEmpty(etDrugSum.getText())) {
            ToastUtils.show("请输入数量");
            return;
        }
        if (TextUtils.isEmpty(tvDrugSumUnit.getText())) {
            ToastUtils.show("请选择数量单位");
            return;
        }
        if (TextUtils.isEmpty(etDrugMg.getText())) {
            ToastUtils.show("请输入每次用量");
            return;
        }
        if (TextUtils.isEmpty(tvDrugMgUnit.getText())) {
            ToastUtils.show("请选择每次用量单位");
            return;
        }
        if (TextUtils.isEmpty(tvDrugUsage.getText())) {
            ToastUtils.show("请选择用法");
            return;
        }
        // Field names do not follow the views: the size field goes to style, sum goes to amount,
        // and mg goes to usageAmount, each with its matching unit.
        WesternMedicineInfo info = new WesternMedicineInfo();
        info.drug = etDrugName.getText().toString();
        info.amount = etDrugSum.getText().toString();
        info.amountUnit = tvDrugSumUnit.getText().toString();
        info.style = etDrugSize.getText().toString();
        info.styleUnit = tvDrugSizeUnit.getText().toString();
        info.usageAmount = etDrugMg.getText().toString();
        info.usageUnit = tvDrugMgUnit.getText().toString();
        info.usageInfo = tvDrugUsage.getText().toString();
        // Closes the dialog before the listener runs, unlike ChineseMedicineDialog, which calls
        // its listener first.
        dismiss();
        if (listener != null) {
            listener.onMedicineInfo(info);
        }
    }


    public interface OnMedicineInfoListener {
        void onMedicineInfo(WesternMedicineInfo drugInfo);
    }


}
