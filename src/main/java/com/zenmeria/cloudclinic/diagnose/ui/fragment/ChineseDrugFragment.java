/*
 * Dialog for entering a herbal prescription: editable drug rows in ChineseDrugAddAdapter plus a
 * total-dose field. newInstance stores the initial rows, the total and an origin flag in
 * arguments, which initListener reads back. Keyword searches go to the presenter, and results
 * return through showChineseDrugs into the adapter. On submit, each row must have a name and a
 * positive amount, and, unless param_from is 1, the dose must be positive. The rows, the removed
 * existing rows and the dose then go to the listener before the dialog closes.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.fragment.BaseDialogFragment;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.KeyboardUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.contract.ChineseSearchContract;
import com.zenmeria.cloudclinic.diagnose.di.component.ChineseDrugComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugAddModule;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAddAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.ChineseSearchDrugInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @className: ChineseDrugFragment
 * @description: 录入中药
 */

public class ChineseDrugFragment extends BaseDialogFragment<ChineseSearchContract.Presenter> implements ChineseSearchContract.View2{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.etDrugAmount)
    EditText etDrugAmount;
    @BindView(R.id.ivReduce)
    ImageView ivReduce;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.tvAddDrug)
    TextView tvAddDrug;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvClose)
    TextView tvClose;

    /**
     * Held only in this field, not in arguments, so a system-recreated instance has no listener
     * unless setListener is called again.
     */
    OnDrugSubmitListener listener;
    ChineseDrugAddAdapter drugAdapter;

    /**
     * Collects removed rows that had actType 2, re-marked as 3; they reach the listener as its
     * second list.
     */
    List<ChineseDrugInfo> selectedDrugs = new ArrayList<>();
    /**
     * A value of 1 lifts the positive-dose requirement on submit.
     */
    int paramFrom = 0;

    public void setListener(OnDrugSubmitListener listener) {

        this.listener = listener;
    }

    /**
     * Rows, total and origin go into arguments; the listener is set directly on the instance.
     */
    public static ChineseDrugFragment newInstance(ArrayList<ChineseDrugInfo> infos, int total, int from, OnDrugSubmitListener listener){
        Bundle args = new Bundle();
        args.putParcelableArrayList("infos", infos);
        args.putInt("total", total);
        args.putInt("param_from", from);
        ChineseDrugFragment fragment = new ChineseDrugFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_chinese_drug_input;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must precede super, because DialogFragment sets the dialog's content view
        // in onActivityCreated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Width is the screen width minus margin_40 at full height, anchored right; for example, a
        // 1080px screen with a 120px margin gives a 960px-wide panel.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels -
                getResources().getDimensionPixelSize(R.dimen.margin_40), ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.RIGHT);
    }

    @Override
    protected void initView() {
        // initListener and initData use drugAdapter and presenter, which this class never assigns
        // itself.
        ChineseDrugComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ChineseDrugAddModule(this))
                .build().inject(this);

    }

    @Override
    public void initListener() {
        com.dl7.recycler.helper.c.a(getContext(), recyclerview, drugAdapter);
        List<ChineseDrugInfo> infos = getArguments().getParcelableArrayList("infos");
        int total = getArguments().getInt("total", 0);
        paramFrom =  getArguments().getInt("param_from", 0);
        // With no initial rows, one blank row of actType 1 is shown so entry can start at once.
        if (CollectionUtils.isEmpty(infos)) {
            ChineseDrugInfo addInfo = new ChineseDrugInfo();
            addInfo.actType = 1;
            drugAdapter.addItem(addInfo);
        } else {
            drugAdapter.setItems(infos);
        }
        // A total of 0 or less leaves the field empty rather than showing "0".
        if (total > 0) {
            etDrugAmount.setText(String.valueOf(total));
        }else {
            etDrugAmount.setText("");
        }
    }

    @Override
    protected void loadData(boolean forceUpdate) {

    }

    @Override
    public void initData() {
        drugAdapter.setOnItemClickListener(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View v, int position) {
                // A click on a row's tvDoseUnit view deletes that row.
                if (v.getId() == R.id.tvDoseUnit) {
                    //删除标签
                    ChineseDrugInfo remove = drugAdapter.getData().get(position);
                    // Only rows with actType 2 are remembered for the listener; other rows, such
                    // as new ones of type 1, are simply dropped.
                    if (2 == remove.actType) {
                        remove.actType = 3;
                        selectedDrugs.add(remove);
                    }
                    drugAdapter.removeItem(position);
                    drugAdapter.notifyDataSetChanged();
                    AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID,
                            AnalyticsEvents.PRESCRIPTION_DELETE_CHINESE_LABEL);
                }
            }
        });
        drugAdapter.setDrugSearchListener(new ChineseDrugAddAdapter.DrugSearchListener() {
            @Override
            public void onSearch(final String keyword, final int position) {
                // The keyword and row position go to the presenter on the main thread; the results
                // come back later as a pair through showChineseDrugs.
                io.reactivex.Observable.just(keyword)
                        .debounce(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                presenter.searchChineseDrugs(keyword, position);
                                recyclerview.scrollToPosition(position);
                            }
                        });

            }
        });
    }

    @OnClick({R.id.tvSubmit, R.id.tvClose, R.id.tvAddDrug, R.id.ivReduce, R.id.ivAdd})
    public void onViewClicked(final View view) {
        // count tracks the index of the first bad row, so only that row is refreshed.
        int count = 0;
        switch (view.getId()) {
            case R.id.tvSubmit:
                KeyboardUtils.hideKeyboard(view);
                // Copied into a new list, so the list handed to the listener is not the adapter's
                // own.
                List<ChineseDrugInfo> chineseDrugInfos = new ArrayList<>(drugAdapter.getData());
                //不能为空
                if (CollectionUtils.isEmpty(chineseDrugInfos)) {
                    showToast("请完善药品名称和药量");
                    return;
                } else {
                    count = 0;
                    // The first row with an empty name, or with an amount that converts to 0 or
                    // less (default 0.0f), stops the submit.
                    for (ChineseDrugInfo chineseDrugInfo : chineseDrugInfos) {
                        if (TextUtils.isEmpty(chineseDrugInfo.drug)
                                || StringUtils2.toFloat(chineseDrugInfo.amount, 0.0f) <= 0) {
                            showToast("请完善药品名称和药量");
                            // For example, if the third row is bad, count is 2 and only that row
                            // redraws.
                            drugAdapter.notifyItemChanged(count);
                            return;
                        }
                        count++;
                    }
                }
                int dosage = StringUtils2.toInt(etDrugAmount.getText().toString(), 0);
                // When param_from is 1, a dose of 0 passes through to the listener.
                if(paramFrom != 1) {
                    if (dosage <= 0) {
                        showToast("总剂量必须大于0");
                        return;
                    }
                }

                if (listener != null) {
                    listener.onSubmit(chineseDrugInfos, selectedDrugs, dosage);
                }
                dismiss();
                break;
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvAddDrug:
                // Adding a row requires each existing row to have a name and a non-empty amount;
                // unlike submit, the amount need not be positive.
                if (drugAdapter.getData().size() > 0) {
                    for (ChineseDrugInfo chineseDrugInfo : drugAdapter.getData()) {
                        if (TextUtils.isEmpty(chineseDrugInfo.drug)
                                || TextUtils.isEmpty(chineseDrugInfo.amount)) {
                            showToast("请完善药品名称和药量");
                            drugAdapter.notifyItemChanged(count);
                            return;
                        }
                        count++;
                    }
                }
                KeyboardUtils.hideKeyboard(view);
                ChineseDrugInfo info =  new ChineseDrugInfo();
                info.actType = 1;
                drugAdapter.appendItem(info);
                // Scrolls so the newly appended last row is visible.
                recyclerview.scrollToPosition(drugAdapter.getItemCount() - 1);
                drugAdapter.notifyDataSetChanged();
                break;
            case R.id.ivReduce:
                // Never goes below zero: a value of 0 or less, or toInt's default 0, is written as
                // "0", while 5 becomes 4.
                int doseReduce = StringUtils2.toInt(etDrugAmount.getText().toString(), 0);
                if (doseReduce <= 0) {
                    etDrugAmount.setText("0");
                } else {
                    etDrugAmount.setText(String.valueOf(doseReduce - 1));
                }
                break;
            case R.id.ivAdd:
                // Adds one to the parsed value; when toInt falls back to 0, the field becomes "1".
                int doseAdd = StringUtils2.toInt(etDrugAmount.getText().toString(), 0);
                etDrugAmount.setText(String.valueOf(doseAdd + 1));
                break;
        }
    }

    @Override
    public void showChineseDrugs(Pair<Integer, List<ChineseSearchDrugInfo>> pair) {
        // Passes the presenter's search results straight to the adapter.
        drugAdapter.setSearchResult(pair);
    }

    /**
     * The second parameter receives the removed rows gathered in selectedDrugs.
     */
    public  interface OnDrugSubmitListener{
        void onSubmit(List<ChineseDrugInfo> drugInfos, List<ChineseDrugInfo> unselectedDrugs, int total);
    }

}
