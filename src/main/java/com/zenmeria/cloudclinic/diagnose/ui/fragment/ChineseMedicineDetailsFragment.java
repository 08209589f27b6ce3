/*
 * Read-only view of one herbal prescription taken from the "detailInfo" argument. After injection
 * in initView, initListener shows the diagnosis, usage, dose count and price. It also groups the
 * drug list into text lines for the adapter and sets up an expandable attention text with an arrow
 * that mirrors its state.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.widget.ExpandableTextView;
import com.zenmeria.cloudclinic.diagnose.contract.DiagnoseRecordContract;
import com.zenmeria.cloudclinic.diagnose.di.component.ChineseMedicineDetailsComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugModule;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailInfo;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: ChineseMedicineDetailsFragment
 * @description: 中药详细信息
 */

public class ChineseMedicineDetailsFragment extends BaseFragment<DiagnoseRecordContract.Presenter> implements DiagnoseRecordContract.View2{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvDiagnose)
    TextView tvDiagnose;
    @BindView(R.id.tvDrugUsage)
    TextView tvDrugUsage;
    @BindView(R.id.tvTotalDose)
    TextView tvTotalDose;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.description)
    ExpandableTextView description;
    @BindView(R.id.expand_image)
    ImageView expandImage;

    ChineseDrugAdapter drugAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_chinese_details;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        ChineseMedicineDetailsComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ChineseDrugModule(this))
                .build().inject(this);

    }

    @Override
    public void initListener() {
        MedicineDetailInfo detailInfo = getArguments().getParcelable("detailInfo");
        // With no argument, nothing is shown and no expand listeners are attached.
        if(detailInfo == null) return;
        tvDiagnose.setText(detailInfo.results2);
        tvDrugUsage.setText(detailInfo.usageInfo);
        tvTotalDose.setText(StringUtils2.format("%s剂", String.valueOf(detailInfo.totalDose)));
        // The price is divided by 100.0 and printed by String.valueOf, so 2550 shows as 25.5 and
        // 2500 as 25.0 after the currency sign.
        tvTotalAmount.setText(StringUtils2.format("\uffe5%s", String.valueOf(detailInfo.getPrice()/100.0)));

        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, drugAdapter);

        if(CollectionUtils.isEmpty(detailInfo.detail2s)){
            // An empty drug list clears any earlier rows rather than leaving them.
            drugAdapter.clearItems();
        }else {
            List<Object> items = new ArrayList<>();
            StringBuffer sb = new StringBuffer();
            // i counts the drugs appended so far and decides where each line ends.
            int i = 0;
            for(ChineseDrugInfo info : detailInfo.detail2s){
                // The separator goes only between drugs within a line; sb is emptied after each
                // full line.
                if(sb.length() > 0){
                    sb.append("、");
                }
                sb.append(info.getShowDetails());
                i++;
                // four drugs per line
                if(i % 4 == 0){
                    items.add(sb.toString());
                    sb.setLength(0);
                }else if(i == detailInfo.detail2s.size()){
                    // Flushes a final short line: six drugs give lines of 4 and 2, while eight
                    // drugs flush only at 4 and 8.
                    items.add(sb.toString());
                }
            }

            drugAdapter.setItems(items);
        }

        description.setOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(TextView tv, boolean b) {
                // The arrow's visibility follows the flag that onExpand reports.
                expandImage.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        description.setIsShowState(false);
        description.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView view, boolean isExpanded) {
                // The arrow icon flips between less and more to match the expanded state.
                if (isExpanded) {
                    expandImage.setImageResource(R.mipmap.expand_less);
                } else {
                    expandImage.setImageResource(R.mipmap.expand_more);
                }
            }
        });
        description.setText(detailInfo.attention);
        expandImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap to description, so the arrow toggles the text exactly as
                // tapping the text does.
                description.onClick(description);
            }
        });
    }

    @Override
    protected void loadData(boolean forceUpdate) {

    }


}
