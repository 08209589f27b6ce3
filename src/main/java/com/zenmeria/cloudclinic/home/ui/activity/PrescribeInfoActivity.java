/*
 * Shows a prescription summary and its drug list for the record named by the data extra.
 * initListeners reads that string and injects this activity through a component built with it.
 * loadData then asks the presenter for both the summary and the list, which come back in
 * showPrescribeInfo and showPrescribeList. Tapping a drug opens DiagnoseDetailsActivity at that
 * position, and tapping the add area opens PrescribeFormActivity for the same record and closes
 * this screen.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.ui.adapter.PrescribeInfoAdapter;
import com.zenmeria.cloudclinic.home.contract.PrescribeContract;
import com.zenmeria.cloudclinic.home.component.PrescribeInfoActivityComponent;
import com.zenmeria.cloudclinic.home.di.factory.PrescribeInfoModule;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeListInfo;

import java.util.List;

public class PrescribeInfoActivity extends BaseActivity<PrescribeContract.Presenter>
        implements PrescribeContract.View2 {
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tv_prescribe_desc)
    TextView tvPrescribeDesc;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tvNameInfo)
    TextView tvNameInfo;
    @BindView(R.id.iv_remark_time)
    TextView ivRemarkTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_drug_add)
    LinearLayout layoutDrugAdd;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;

    /**
     * Record id from the intent; it is reused for the module, the drug detail screen and the form.
     */
    String data;
    PrescribeInfoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_prescribe_clinic_info;
    }

    public static void start(Context context, String data) {
        context.startActivity(new Intent(context, PrescribeInfoActivity.class)
                .putExtra("param_data", data));
    }

    @Override
    protected void initListeners() {
        data = getIntent().getStringExtra("param_data");

        if (TextUtils.isEmpty(data)) {
            finish();
        }

        PrescribeInfoActivityComponent.newBuilder()
                .setBaseComponent(getAppComponent())
                .setModule(new PrescribeInfoModule(this, data))
                .build()
                .inject(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.prescribing_application_info);

        recyclerview.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.c.a(getActivity2(), recyclerview, false, adapter);
        adapter.setOnItemClickListener(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View v, int position) {
                DiagnoseDetailsActivity.startWithFlag(PrescribeInfoActivity.this, "", data,
                        "precribe_info", position);
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Both requests go out together, and each fills its own views through a separate callback,
        // so neither depends on the other's order.
        presenter.loadPrescribeInfo();
        presenter.loadPrescribeList();
    }

    @OnClick(R.id.layout_drug_add)
    public void onViewClicked() {
        // Flag "1" hides the reply link on the form, and origin 0 is what the form later forwards
        // when replying. Finishing here leaves only the form on the stack.
        PrescribeFormActivity.start(getActivity2(), data, "1", 0);
        finish();
    }

    @Override
    public void showPrescribeInfo(PrescribeDetailInfo detailInfo) {
        tvName.setText(detailInfo.name);
        tvGender.setText(StringUtils2.getSexText(detailInfo.sex, true));
        tvAge.setText(StringUtils2.formatAge(detailInfo.age));
        // An empty description or empty doctor's words show 无; otherwise the text gets a leading
        // indent.
        if (TextUtils.isEmpty(detailInfo.description)) {
            tvComplaint.setText("     无");
        } else {
            tvComplaint.setText("    " + detailInfo.description);
        }
        if (TextUtils.isEmpty(detailInfo.doctorWord)) {
            tvPrescribeDesc.setText("     无");
        } else {
            tvPrescribeDesc.setText("    " + detailInfo.doctorWord);
        }

        ivRemarkTime.setText(detailInfo.confirmTimeStr);
        // isConfirm 1 shows the add-drug area and 2 hides it; any other value leaves its
        // visibility unchanged.
        if (detailInfo.isConfirm == 1) {
            layoutDrugAdd.setVisibility(View.VISIBLE);
        } else if (detailInfo.isConfirm == 2) {
            layoutDrugAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrescribeList(List<PrescribeListInfo> listInfos) {
        adapter.updateItems(listInfos);

        // Only items with payFlag 1 count toward the total. Prices are summed as integers and
        // divided by 100 for display, so paid items of 1250 and 300 give 1550 and the text ￥15.5,
        // while an empty list gives ￥0.0.
        int price = 0;
        for (PrescribeListInfo listInfo : listInfos) {
            if (listInfo.payFlag == 1) {
                price += listInfo.drugPrice;
            }
        }
        tvPriceTotal.setText(StringUtils2.format("￥%s", String.valueOf(price / 100F)));
    }
}
