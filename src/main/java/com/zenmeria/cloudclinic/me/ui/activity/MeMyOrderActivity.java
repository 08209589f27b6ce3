/*
 * Shows the doctor's order list through BaseLoadMoreActivity and two money totals above it. Each
 * loadData call lets the superclass load its page and then asks the presenter for income, which
 * comes back in showIncome. Item clicks are dispatched by the id of the clicked child view. They
 * open the pending questionnaire, open the diagnosis details, or show a not-open toast for the
 * user icon.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivity;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.contract.IncomeContract;
import com.zenmeria.cloudclinic.me.injection.MeMyOrderComponent;
import com.zenmeria.cloudclinic.me.di.MeMyOrderModule;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderMoneyInfo;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity;

/**
 * Description: 全部订单
 */

public class MeMyOrderActivity extends BaseLoadMoreActivity<IncomeContract.Presenter, ListDocOrderInfo>
        implements IncomeContract.View2 {

    @BindView(R.id.tv_tatol_amount)
    TextView tvTatolAmount;
    @BindView(R.id.tv_tatol_nonserviceamount)
    TextView tvTatolNonserviceamount;
    /**
     * The most recently clicked order; each click sets it before the switch uses it.
     */
    ListDocOrderInfo order;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MeMyOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_activity_service_all;
    }

    @Override
    protected void initListeners() {
        MeMyOrderComponent.builder()
                .setAppComponent(getAppComponent())
                .setMyOrderModule(new MeMyOrderModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(true,R.string.patient_service_order_all);
    }

    @Override
    protected void loadData(boolean isLoadMore) {
        super.loadData(isLoadMore);
        // Runs on every load, including load-more calls, so the totals are fetched again with each
        // page.
        presenter.loadIncome();
    }

    @Override
    public void initData() {
        super.initData();
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the adapter's g() list; the order id comes from that item's
                // listOrders.
                order = adapter.g().get(position);
                String orderId = order.listOrders.id;
                switch (view.getId()) {
                    case R.id.tv_interrogation_table:
                        // 待处理问诊表
                        AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID_ALT ,
                                AnalyticsEvents.SERVICE_ORDER_VIEW_PENDING_QUESTIONNAIRE_ALT_LABEL);
                        // An empty or null id shows a toast instead of opening the questionnaire
                        // with no order.
                        if (TextUtils.isEmpty(orderId)) {
                            showToast("订单不存在");
                        } else {
                                /* 问卷 */
                            PatientInterrogationTableActivity.start(MeMyOrderActivity.this, orderId, "1");
                        }
                        break;
                    case R.id.tv_diagnosis_prescription:
                        // 诊疗处方
                        AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID_ALT ,
                                AnalyticsEvents.SERVICE_ORDER_VIEW_CONSULT_PRESCRIPTION_ALT_LABEL);
                        // Passes an empty string as the first id and the order id as the second.
                        DiagnoseDetailsActivity.startWithIds(getActivity2(), "", orderId);
                        break;
                    case R.id.img_my_user:
                        // Either value of myUser shows the same not_open toast.
                        if (order.userInfos.myUser == 0/* 不是我的用户*/) {
                            showToastById(R.string.not_open);
                        } else {
                            showToastById(R.string.not_open);
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void showIncome(ListDocOrderMoneyInfo infoResult) {
        // Amounts arrive as integer strings in hundredths and are divided by 100, then shown with
        // two decimals. For example, "12345" becomes 123.45 and is shown as "￥ 123.45". A value
        // that is not an integer string makes Integer.parseInt throw NumberFormatException.
        tvTatolAmount.setText("￥ " + String.format("%.2f",
                Double.parseDouble("" + (float) Integer.parseInt(infoResult.totalAmount) / 100)));
        tvTatolNonserviceamount.setText("￥ " + String.format("%.2f",
                Double.parseDouble("" + (float) Integer.parseInt(infoResult.nonServiceAmount) / 100)));

    }
}
