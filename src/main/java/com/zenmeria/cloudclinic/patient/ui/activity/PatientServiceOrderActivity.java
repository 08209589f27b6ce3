/*
 * Lists a patient's orders through BaseLoadMoreActivity and shows a header with the patient's
 * totals and profile. The user id from the launch intent goes into PatientServiceOrderListModule
 * when the Dagger component is built in initListeners. Each loadData runs the base class's load
 * and then asks the presenter for the order money summary, which comes back through
 * showOrderMoney. A row click reads the order id from the clicked item and opens either the
 * diagnosis and prescription screen or the questionnaire screen.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivity;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.presenter.UserOrderContract;
import com.zenmeria.cloudclinic.patient.injection.DaggerServiceOrderActivityComponent;
import com.zenmeria.cloudclinic.patient.module.PatientServiceOrderListModule;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 就诊人 - 我的订单 [列表]
 */
public class PatientServiceOrderActivity
        extends BaseLoadMoreActivity<UserOrderContract.UserOrderMoneyPresenter, ListUserOrderInfo>
        implements UserOrderContract.UserOrderMoneyView {
    @BindView(R.id.tv_tatol_amount)
    TextView tvTatolAmount;
    @BindView(R.id.tv_tatol_nonserviceamount)
    TextView tvTatolNonserviceamount;
    @BindView(R.id.civ_img_pic)
    CircleImageView imgUserPic;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;

    /**
     * Read once in initListeners and handed only to the module.
     */
    String userId;

    /**
     * Callers supply the patient user id under "param_userid", the key that initListeners reads.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PatientServiceOrderActivity.class);
        intent.putExtra("param_userid", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        userId = getIntent().getStringExtra("param_userid");
        DaggerServiceOrderActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PatientServiceOrderListModule(this, userId))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(true, R.string.patient_service_order);
    }

    @Override
    public void initData() {
        // The base initData runs before this click listener is attached.
        super.initData();
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is taken from the clicked row in the list that adapter.g() returns, so
                // position must be a valid index there.
                String orderId = adapter.g().get(position).id;
                switch (view.getId()) {
                    case R.id.tv_diagnosis_prescription:
                        //诊断处方
                        AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID,AnalyticsEvents.SERVICE_ORDER_VIEW_CONSULT_PRESCRIPTION_LABEL);
                        // An empty string is passed as the first id, and the order id goes second.
                        DiagnoseDetailsActivity.startWithIds(getActivity(), "", orderId);
                        break;
                    case R.id.tv_interrogation_table:
                        //问诊表
                        AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID,AnalyticsEvents.SERVICE_ORDER_VIEW_PENDING_QUESTIONNAIRE_LABEL);
                        // An empty or null order id stops here with a toast instead of opening a
                        // questionnaire for no order.
                        if (TextUtils.isEmpty(orderId)) {
                            showToast("订单不存在");
                            return;
                        }
                        // Entry flag "1" keeps the supplement button hidden in
                        // PatientInterrogationTableActivity.
                        PatientInterrogationTableActivity.start(
                                PatientServiceOrderActivity.this,orderId,"1");
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Runs the base list load, then fetches the header summary, whether or not this is a
        // refresh.
        super.loadData(isRefresh);
        presenter.loadOrderMoney();
    }


    @Override
    public void showOrderMoney(ListUserOrderMoneyInfo info) {
        // Amounts arrive as whole-number strings in hundredths, so "12345" becomes "￥ 123.45". A
        // string that is not an integer makes Integer.parseInt throw NumberFormatException.
        tvTatolAmount.setText("￥ " +
                String.format("%.2f", Integer.parseInt(info.totalAmount) / 100d));
        tvTatolNonserviceamount.setText("￥ " +
                String.format("%.2f", Integer.parseInt(info.nonServiceAmount) / 100d));

        // Without a name, the header shows the phone through PhoneMasker.mask.
        if (!TextUtils.isEmpty(info.userInfo.name)) {
            tvPatientName.setText(info.userInfo.name);
        } else {
            tvPatientName.setText(PhoneMasker.mask(info.userInfo.phone));
        }
        tvPatientSex.setText(StringUtils2.formatSex(info.userInfo.sex, true));
        tvPatientAge.setText(info.userInfo.age);
        ImageLoader2.load(getRequestManager(),imgUserPic, info.userInfo.portrait, R.mipmap.ic_me_img);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_activity_service;
    }
}
