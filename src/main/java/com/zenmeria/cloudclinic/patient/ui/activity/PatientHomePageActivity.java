/*
 * Shows a registered patient's home page: a profile header, order money totals, and a list of
 * ListUserOrderInfo items handled by BaseLoadMoreActivity. initListeners reads "param_user_id" and
 * injects the presenter with it. loadData runs the base list load and then asks the presenter for
 * money info, and showOrderMoney fills the header and keeps the result in moneyInfo. The chat menu
 * item and the call button only act once showOrderMoney has stored that data. Tapping views inside
 * a list item opens diagnosis details or the interrogation table for that item's order.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivity;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.presenter.OrderMoneyContract.OrderMoneyPresenter;
import com.zenmeria.cloudclinic.patient.presenter.OrderMoneyContract.OrderMoneyView;
import com.zenmeria.cloudclinic.patient.injection.DaggerHomePageActivityComponent;
import com.zenmeria.cloudclinic.patient.module.PatientHomePageModule;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderMoneyInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 患者主页
 *
 */
public class PatientHomePageActivity
        extends BaseLoadMoreActivity<OrderMoneyPresenter, ListUserOrderInfo>
        implements OrderMoneyView {

    @BindView(R.id.civ_img_pic)
    CircleImageView civImgPic;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.img_mobile)
    ImageView imgMobile;
    @BindView(R.id.layout_patient_info)
    RelativeLayout layoutPatientInfo;
    @BindView(R.id.tv_tatol_amount)
    TextView tvTatolAmount;
    @BindView(R.id.tv_tatol_nonserviceamount)
    TextView tvTatolNonserviceamount;
    @BindView(R.id.layout_patient_order)
    LinearLayout layoutPatientOrder;
    @BindView(R.id.layout_order_info)
    LinearLayout layoutOrderInfo;
    @BindView(R.id.layout_patient_record)
    RelativeLayout layoutPatientecord;
    @BindView(R.id.layout_patient_group)
    TextView layoutPatientGroup;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Read in initListeners and handed to the injection module and to PatientServiceOrderActivity;
     * null if the launching intent lacks "param_user_id".
     */
    String userId;

    public static void start(Context context, String userId) {
        context.startActivity(new Intent(context, PatientHomePageActivity.class).putExtra("param_user_id", userId));
    }

    /**
     * Null until the first showOrderMoney call; onOptionsItemSelected checks it before building a
     * chat.
     */
    ListUserOrderMoneyInfo moneyInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_homepage;
    }

    @Override
    protected void initListeners() {
        userId = getIntent().getStringExtra("param_user_id");
        // Runs after userId is read, because the module receives userId at construction; inject
        // assigns the presenter that loadData later calls.
        DaggerHomePageActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PatientHomePageModule(this, userId))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The base setup runs first, before recyclerview, a base-class field, is configured below.
        super.initViews();
        initToolbar(true, R.string.patient_homepage);
        // The outer NestedScrollView takes the nested scrolling and the inner list has it turned
        // off, so the list scrolls with the header rather than on its own.
        nestedScrollView.setNestedScrollingEnabled(true);
        recyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // The base list load runs first, then money totals are requested on every load,
        // pull-to-refresh included.
        super.loadData(pullToRefresh);
        presenter.loadOrderMoney();
    }

    @Override
    public void initData() {
        super.initData();
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View itemView, int i) {

                // orderId is taken from element i of the list that adapter.g() returns; the switch
                // then picks the target screen by which view inside the item was tapped.
                String orderId = adapter.g().get(i).id;
                switch (itemView.getId()) {
                    case R.id.tv_diagnosis_prescription:
                        // Passes an empty string as the first id and the order id as the second.
                        DiagnoseDetailsActivity.startWithIds(getActivityContext(), "", orderId);
                        break;
                    case R.id.tv_interrogation_table:
                        // An empty or null order id shows a toast instead of opening the
                        // interrogation table.
                        if (TextUtils.isEmpty(orderId)) {
                            showToast("订单不存在");
                        } else {
                            PatientInterrogationTableActivity.start(PatientHomePageActivity.this, orderId, "1");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void showOrderMoney(ListUserOrderMoneyInfo info) {
        moneyInfo = info;
        // The amounts are integer strings in cents: "12345" / 100.0D gives 123.45, shown as "￥
        // 123.45". A null or non-numeric string throws NumberFormatException. String.format uses
        // the device's default locale for the decimal separator.
        tvTatolAmount.setText("￥ " + String.format("%.2f", Integer.parseInt(moneyInfo.totalAmount) / 100.0D));
        tvTatolNonserviceamount.setText("￥ " + String.format("%.2f", Integer.parseInt(moneyInfo.nonServiceAmount) / 100.0D));

        // A null or empty name falls back to the masked phone; a present name is shortened with
        // ellipsize at 12.
        if (TextUtils.isEmpty(moneyInfo.userInfo.name)) {
            tvPatientName.setText(PhoneMasker.maskPhone(moneyInfo.userInfo.phone));
        } else {
            tvPatientName.setText(StringUtils2.ellipsize(moneyInfo.userInfo.name, 12));
        }
        tvPatientSex.setText(StringUtils2.formatSex(moneyInfo.userInfo.sex, true));
        tvPatientAge.setText(StringUtils2.formatAge(moneyInfo.userInfo.age));

        // The raw phone stored as the tag is what the call button reads later; before this runs
        // the tag is null.
        imgMobile.setTag(moneyInfo.userInfo.phone);

        ImageLoader2.loadImage(getRequestManager(), civImgPic, moneyInfo.userInfo.portrait, R.mipmap.ic_me_img);
    }

    @OnClick({2131231077, 2131231005, 2131231076, 2131231079, R.id.layout_patient_record})
    public void onViewClicked(View view) {
        // A view id that matches none of the cases does nothing.
        switch (view.getId()) {
            case R.id.layout_patient_info://基本资料
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_DETAIL_ID, AnalyticsEvents.PATIENT_HOME_VIEW_DETAIL_LABEL);
                break;
            case R.id.layout_patient_order: //服务订单
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_DETAIL_ID, AnalyticsEvents.PATIENT_HOME_VIEW_ORDERS_LABEL);
                PatientServiceOrderActivity.start(this, userId);
                break;
            case R.id.img_mobile://拨打手机
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_DETAIL_ID, AnalyticsEvents.PATIENT_HOME_CALL_LABEL);
                // Before showOrderMoney has set the tag, the analytics event is still reported but
                // no call is placed.
                if (imgMobile.getTag() != null) {
                    StringUtils2.callPhone((String) imgMobile.getTag());
                }
                break;
            case R.id.layout_patient_record: //健康档案
                // The record entry only shows the not_open toast; the group entry below also
                // reports analytics first.
                showToastById(R.string.not_open);
                break;
            case R.id.layout_patient_group: //患者分组
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_DETAIL_ID, AnalyticsEvents.PATIENT_HOME_VIEW_TAGS_LABEL);
                showToastById(R.string.not_open);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_msg, menu);
        // Adds the nav_msg items to the menu before returning the base class's result.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_msg) {
            //跳转到聊天窗口
            AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_DETAIL_ID, AnalyticsEvents.PATIENT_HOME_ENTER_CHAT_LABEL);

            // moneyInfo is null until showOrderMoney runs, so an early tap only reports analytics
            // and still consumes the event by returning true.
            if (moneyInfo != null) {
                ChatInfo chatInfo = new ChatInfo(moneyInfo.userImId, moneyInfo.userInfo.userId);
                chatInfo.portrait = moneyInfo.userInfo.portrait;
                // The chat title is the name, or the phone masked with StringUtils2.maskPhone when
                // the name is empty; the header uses PhoneMasker.maskPhone instead.
                chatInfo.userName = TextUtils.isEmpty(moneyInfo.userInfo.name) ? StringUtils2.maskPhone(moneyInfo.userInfo.phone) : moneyInfo.userInfo.name;
                ChatActivity.start(getActivityContext(), chatInfo);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
