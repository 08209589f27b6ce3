/*
 * Shows one prescription request form for a booking: the patient, complaint, liver and kidney
 * status, allergies, fertility, last hospital visit and attached images. start packs the book id,
 * a flag and an origin code into the intent. initListeners reads them and injects this activity
 * through a component built with the book id, and loadData asks the presenter for the details. The
 * result arrives in showPrescribeDetail, which fills the views and keeps the object for the call
 * and reply buttons. Replying hands the details and the origin to PrescribeRevertActivity and
 * closes this form.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ResFile;
import com.zenmeria.cloudclinic.home.contract.PrescribeDetailContract;
import com.zenmeria.cloudclinic.home.component.PrescribeFormActivityComponent;
import com.zenmeria.cloudclinic.home.di.factory.ImageAdapterModule;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo;
import com.zenmeria.cloudclinic.me.ui.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrescribeFormActivity extends BaseActivity<PrescribeDetailContract.Presenter>
        implements PrescribeDetailContract.View2 {
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNameInfo)
    TextView tvNameInfo;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tv_hos_name)
    TextView tvHosName;
    @BindView(R.id.tv_hos_dept)
    TextView tvHosDept;
    @BindView(R.id.tv_hos_desc)
    TextView tvHosDesc;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_kidney_status)
    TextView tvKidneyStatus;
    @BindView(R.id.tv_kidney)
    TextView tvKidney;
    @BindView(R.id.tv_liver_status)
    TextView tvLiverStatus;
    @BindView(R.id.tv_liver)
    TextView tvLiver;
    @BindView(R.id.tv_allergic)
    TextView tvAllergic;
    @BindView(R.id.tv_late_times)
    TextView tvLateTimes;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_fertility)
    TextView tvFertility;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.ivCall)
    ImageView ivCall;

    ImageAdapter imageAdapter;
    /**
     * Origin code from the intent, -1 when the caller gave none; apart from logging, it is only
     * passed on to PrescribeRevertActivity when replying.
     */
    int from;
    /**
     * Null until showPrescribeDetail runs; both click handlers check it before use.
     */
    PrescribeDetailsInfo detailsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_prescribe_clinic_form;
    }

    /**
     * bookFlag controls the reply link, and a non-empty value hides it. PrescribeInfoActivity
     * opens this form with flag "1" and origin 0.
     */
    public static void start(Context context, String bookId, String bookFlag, int from) {
        context.startActivity(new Intent(context, PrescribeFormActivity.class)
                .putExtra("book_id", bookId)
                .putExtra("book_flag", bookFlag)
                .putExtra("param_from", from));
    }

    @Override
    protected void initListeners() {
        String bookId = getIntent().getStringExtra("book_id");
        from = getIntent().getIntExtra("param_from", -1);
        if (TextUtils.isEmpty(bookId)) {
            finish();
        }

        PrescribeFormActivityComponent.newBuilder()
                .setBaseComponent(getAppComponent())
                .setModule(new ImageAdapterModule(this, bookId))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        LogUtils.log("from----" + from);
        initToolbar(toolbar, true, R.string.prescribing_application_form);

        tvNameInfo.setText("用药人信息");
        tvRightText.setText("回复");

        List<ResFile> listFile = new ArrayList<>();
        // Any non-empty flag hides the reply link, whatever its value.
        String flag = getIntent().getStringExtra("book_flag");
        if (!TextUtils.isEmpty(flag)) {
            tvRightText.setVisibility(View.GONE);
        } else {
            tvRightText.setVisibility(View.VISIBLE);
        }
        if (listFile.size() < 0) {
            ResFile resFile = new ResFile();
            resFile.path = String.valueOf(R.mipmap.ic_btn_view);
            listFile.add(resFile);
        }
        // The adapter starts from this empty list; showPrescribeDetail replaces it only when the
        // details carry images.
        imageAdapter.updateItems(listFile);
        recyclerview.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.c.a(getActivity2(), recyclerview, false, imageAdapter, 4);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        presenter.loadPrescribeDetail();
    }

    @OnClick({
            R.id.tvRightText,
            R.id.ivCall
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCall:
                // The call event is reported before the check, so it is logged even when no phone
                // number has loaded yet.
                AnalyticsEvents.reportEvent(AnalyticsEvents.RX_REQUEST_ID, AnalyticsEvents.RX_REQUEST_CALL_LABEL);

                if (detailsInfo != null && detailsInfo.phone != null) {
                    StringUtils2.callPhone(detailsInfo.phone);
                }
                break;

            case R.id.tvRightText:
                AnalyticsEvents.reportEvent(AnalyticsEvents.RX_REQUEST_ID, AnalyticsEvents.RX_REQUEST_REPLY_LABEL);

                // Passes the loaded details and origin, then closes this form. Before the details
                // have loaded there is nothing to reply to.
                if (detailsInfo == null) break;
                PrescribeRevertActivity.start(this, detailsInfo, from);
                // Closing after starting the reply screen removes this form from the back stack.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPrescribeDetail(PrescribeDetailsInfo detailsInfo) {
        // detailsInfo must be non-null, because it is stored for the click handlers and its fields
        // are read directly.
        this.detailsInfo = detailsInfo;
        tvName.setText(detailsInfo.userName);
        tvGender.setText(StringUtils2.getSexText(detailsInfo.sex, true));
        tvAge.setText(StringUtils2.formatAge(detailsInfo.age));
        // Leading spaces indent the text, and an empty description shows 无 instead.
        if (TextUtils.isEmpty(detailsInfo.description)) {
            tvComplaint.setText("      无");
        } else {
            tvComplaint.setText("      " + detailsInfo.description);
        }

        // Liver and kidney follow one rule: an empty value shows 不清楚 in the detail text, "1" sets
        // the status label to 正常 and hides the detail, and any other value is shown indented as
        // the detail, so hepar "2" gives the text "      2".
        if (TextUtils.isEmpty(detailsInfo.hepar)) {
            tvLiver.setText("      不清楚");
        } else if ("1".equals(detailsInfo.hepar)) {
            tvLiverStatus.setText("正常");
            tvLiver.setVisibility(View.GONE);
        } else {
            tvLiver.setText("      " + detailsInfo.hepar);
        }

        if (TextUtils.isEmpty(detailsInfo.kidney)) {
            tvKidney.setText("      不清楚");
        } else if ("1".equals(detailsInfo.kidney)) {
            tvKidneyStatus.setText("正常");
            tvKidney.setVisibility(View.GONE);
        } else {
            tvKidney.setText("      " + detailsInfo.kidney);
        }

        if (TextUtils.isEmpty(detailsInfo.allergic)) {
            tvAllergic.setText("      无");
        } else {
            tvAllergic.setText("      " + detailsInfo.allergic);
        }
        // The fertility text is shown as given, with no fallback for an empty value.
        tvFertility.setText(detailsInfo.birth);

        // The visit block needs all three of organization, department and description; if any of
        // them is empty, only 无 is shown and the description view is hidden. The date is not
        // checked, so it may be blank even when the rest is filled.
        if (TextUtils.isEmpty(detailsInfo.historyOrg) || TextUtils.isEmpty(detailsInfo.historyDept)
                || TextUtils.isEmpty(detailsInfo.historyDesc)) {
            tvLateTimes.setText("      无");
            tvHosDesc.setVisibility(View.GONE);
        } else {
            tvLateTimes.setText(detailsInfo.historyDate);
            tvHosName.setText("   " + detailsInfo.historyOrg);
            tvHosDept.setText(detailsInfo.historyDept);
            tvHosDesc.setText("      " + detailsInfo.historyDesc);
        }

        // An empty or missing image list leaves the adapter's current items in place.
        if (!CollectionUtils.isEmpty(detailsInfo.images)) {
            imageAdapter.updateItems(detailsInfo.images);
        }
    }
}
