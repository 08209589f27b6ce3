/*
 * Drives the doctor's home workbench: a toolbar titled with the logged-in user's name, an
 * auto-playing image banner, a panel of service counts and a list of work messages. On each
 * resume, loadData(true) asks the presenter for the current service info and reloads the list.
 * showCurrentService, the view callback for that info, switches the panel between its
 * unauthenticated and authenticated forms. For each service it also shows either a count or a
 * not-opened label. onViewClicked later reads those label visibilities to choose between a
 * service's setup screen and its working screen, so the two methods share that view state. Session
 * events on the app bus keep the title current.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.fragment.BaseLoadMoreFragment;
import com.zenmeria.base.utils.ActivityUtils;
import com.zenmeria.base.utils.StatusBarUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.session.SessionHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.entity.CurrServiceInfo;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetIamgerTextActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetPrescribeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetVideoActivity;
import com.zenmeria.cloudclinic.home.contract.CurrentServiceContract;
import com.zenmeria.cloudclinic.home.component.HomeFragmentComponent;
import com.zenmeria.cloudclinic.home.di.factory.HomeAdapterModule;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;
import com.zenmeria.cloudclinic.home.ui.activity.BookManagementActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeActivity;
import com.zenmeria.cloudclinic.home.ui.activity.ReceptionActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientAddActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 首页工作台
 * <p/>
 */
public class HomeFragment extends BaseLoadMoreFragment<CurrentServiceContract.Presenter, WorkMsgInfo>
        implements CurrentServiceContract.View2 {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ablLayout)
    AppBarLayout ablLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.tvOnLineAmount)
    TextView tvOnLineAmount;
    @BindView(R.id.tvVideoAmount)
    TextView tvVideoAmount;
    @BindView(R.id.tvPrescribeAmount)
    TextView tvPrescribeAmount;
    /**
     * tvVideoNo, tvOnLineeNo and tvPrescribeNo mark a service as not opened; onViewClicked reads
     * their visibility to decide which screen a row tap opens.
     */
    @BindView(R.id.tvVideoNo)
    TextView tvVideoNo;
    @BindView(R.id.tvOnlineDesc)
    TextView tvOnlineDesc;
    @BindView(R.id.tvOnLineeNo)
    TextView tvOnLineeNo;
    @BindView(R.id.tvPrescribeDesc)
    TextView tvPrescribeDesc;
    @BindView(R.id.tvPrescribeNo)
    TextView tvPrescribeNo;
    @BindView(R.id.llOnLine)
    LinearLayout llOnLine;
    @BindView(R.id.llPrescribe)
    LinearLayout llPrescribe;
    @BindView(R.id.llVideo)
    LinearLayout llVideo;
    @BindView(R.id.llCharge)
    LinearLayout llCharge;
    @BindView(R.id.tvVideoDesc)
    TextView tvVideoDesc;
    /**
     * Whenever showCurrentService (with non-null info) or showServiceStatus sets these two, one is
     * VISIBLE and the other GONE.
     */
    @BindView(R.id.llAuthenNo)
    LinearLayout llAuthenNo;
    @BindView(R.id.llAuthen)
    LinearLayout llAuthen;

    /**
     * 创建一个实例
     *
     * @return 实例
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_home_fragment;
    }

    @Override
    protected void initView() {
        // Builds the component from the app component and a module given this fragment, then
        // injects this fragment.
        HomeFragmentComponent.newBuilder().setBaseComponent(getAppComponent()).setModule(new HomeAdapterModule(this)).build().inject(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        setHasOptionsMenu(true);
        setToolbar(toolbar, false, "");
        StatusBarUtils.setTranslucent(getActivity());
        StatusBarUtils.fitToolbar(getActivity(), toolbar);
        // The menu is inflated straight into the toolbar's own menu and handled by the listener
        // below, not through the fragment's options-menu callbacks.
        getActivity().getMenuInflater().inflate(R.menu.home_nav, toolbar.getMenu());
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.add) {
                    // Requests the service status with argument 0; showServiceStatus opens a
                    // screen only when its flag is 0. Every other item returns false and is left
                    // unhandled here.
                    presenter.updateServiceStatus(0);
                    return true;
                }
                return false;
            }
        });
        initBanner();
        com.dl7.recycler.helper.c.a(getContext(), recyclerview, true, adapter);
        // Each SessionHolder posted on the app bus retitles the screen with its user;
        // compose(getLifecycleProvider()) ties the subscription to this fragment's lifecycle.
        getAppComponent().getRxBus()
                .toObservable(SessionHolder.class)
                .compose(getLifecycleProvider())
                .subscribe(new Consumer<SessionHolder>() {
                    @Override
                    public void accept(SessionHolder session) throws Exception {
                        updateTitle(session.user);
                    }
                });
        // Sets the title from the current login user right away, without waiting for a bus event.
        updateTitle(getAppComponent().getLoginUser());
    }

    void updateTitle(final LoginUser user) {
        // Posts to the UI thread because the bus consumer may call this off the main thread.
        // tvTitle is checked inside the runnable because the view may be gone by the time it runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != user && null != tvTitle) {
                    String name = user.name;
                    // Example: name "Wang" gives "Wang的工作台", an empty name gives "工作台", and a null
                    // user clears the text.
                    String s = TextUtils.isEmpty(name) ? "" : StringUtils2.format("%s的", name);
                    tvTitle.setText(StringUtils2.format("%s工作台", s));
                } else if (null != tvTitle) {
                    tvTitle.setText("");
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the title each time the fragment becomes visible; before the views exist,
        // tvTitle is null and nothing happens.
        if (isVisibleToUser && null != tvTitle) {
            updateTitle(getAppComponent().getLoginUser());
        }
    }

    /**
     * 启动Banner，添加Banner图片
     */
    private void initBanner() {
        // The banner items are drawable resource ids, which is why displayImage casts each path to
        // int before loading it.
        List<Object> params = new ArrayList<>();
        params.add(R.mipmap.work_btn_ad1);
        params.add(R.mipmap.work_btn_ad2);
        params.add(R.mipmap.work_btn_ad3);
        banner.a(params);
        banner.a(3000);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageLoader2.load(getRequestManager(), imageView, (int) path, 0);
            }
        });
        banner.b(7);
        banner.a();
    }

    @Override
    public void initData() {
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // orderType 1 opens the chat, 2 opens booking management and 3 the prescription
                // list (each on its handled tab when isConfirm is not 0). Any other type opens
                // nothing but is still reported.
                WorkMsgInfo workMsgInfo = adapter.b(position);
                if (1 == workMsgInfo.orderType) {// 图文咨询
                    ChatInfo userInfo = new ChatInfo(workMsgInfo.userImId, workMsgInfo.userId);
                    // The chat partner is shown by name, or by the formatted phone number when the
                    // name is empty.
                    userInfo.userName = TextUtils.isEmpty(workMsgInfo.name)
                            ? StringUtils2.formatPhone(workMsgInfo.phone) : workMsgInfo.name;
                    userInfo.orderId = workMsgInfo.orderId;
                    ChatActivity.start(getActivity(), userInfo);
                } else if (2 == workMsgInfo.orderType) {
                    BookManagementActivity.start(getActivity(), workMsgInfo.isConfirm == 0 ? false : true);
                } else if (3 == workMsgInfo.orderType) {
                    PrescribeActivity.start(getActivity(), workMsgInfo.isConfirm != 0);
                }
                AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, workMsgInfo.getNewMsg());
            }
        });
        ablLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is on only while the app bar is fully expanded (offset 0). As it
                // collapses the offset turns negative, e.g. -120, and refresh stays off until the
                // bar is back at the top.
                mSwipeRefresh.setEnabled(verticalOffset >= 0);
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Only refreshes do anything: a load-more request (false) is ignored, so the list is not
        // paged here. A refresh fetches the service panel first, then lets the base class reload
        // the list.
        if (isRefresh) {
            presenter.loadCurrentService(); // 加载当前服务信息
            super.loadData(isRefresh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so counts and messages reflect changes made on screens opened
        // from here, such as the service setup screens.
        loadData(true);
    }

    @Override
    public void showErrorView(String info, EmptyLayout.EmptyLayoutType type) {
        // Whatever message arrives is replaced by the fixed no-data-today text; only the layout
        // type is passed through.
        super.showErrorView("今日无数据", type);
    }

    @Override
    public void showCurrentService(CurrServiceInfo info) {
        // Null info leaves the panel exactly as it was.
        if (null == info) {
            return;
        }
        // flag 1 shows the authenticated panel. Each service then shows its count and description
        // when its own flag is 1, and only its not-opened label otherwise. Online uses ds01Flag
        // with ds01wReceiveTotal, video uses ds02Flag with ds02BookTotal, and prescription uses
        // ds03Flag with ds03wReplyTotal. Any other flag shows only the unauthenticated panel and
        // leaves the service views untouched.
        if (1 == info.flag) {
            llAuthenNo.setVisibility(View.GONE);
            llAuthen.setVisibility(View.VISIBLE);
            if (1 == info.ds02Flag) {
                tvVideoAmount.setVisibility(View.VISIBLE);
                tvVideoDesc.setVisibility(View.VISIBLE);
                tvVideoNo.setVisibility(View.GONE);
                tvVideoAmount.setText(String.valueOf(info.ds02BookTotal));
            } else {
                tvVideoAmount.setVisibility(View.GONE);
                tvVideoDesc.setVisibility(View.GONE);
                tvVideoNo.setVisibility(View.VISIBLE);
            }
            if (1 == info.ds01Flag) {
                tvOnLineAmount.setVisibility(View.VISIBLE);
                tvOnlineDesc.setVisibility(View.VISIBLE);
                tvOnLineeNo.setVisibility(View.GONE);
                tvOnLineAmount.setText(String.valueOf(info.ds01wReceiveTotal));
            } else {
                tvOnLineAmount.setVisibility(View.GONE);
                tvOnlineDesc.setVisibility(View.GONE);
                tvOnLineeNo.setVisibility(View.VISIBLE);
            }
            if (1 == info.ds03Flag) {
                tvPrescribeAmount.setVisibility(View.VISIBLE);
                tvPrescribeDesc.setVisibility(View.VISIBLE);
                tvPrescribeNo.setVisibility(View.GONE);
                tvPrescribeAmount.setText(String.valueOf(info.ds03wReplyTotal));
            } else {
                tvPrescribeAmount.setVisibility(View.GONE);
                tvPrescribeDesc.setVisibility(View.GONE);
                tvPrescribeNo.setVisibility(View.VISIBLE);
            }
        } else {
            llAuthenNo.setVisibility(View.VISIBLE);
            llAuthen.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServiceStatus(String status, int flag) {
        // Status "9" shows the authenticated panel; every other status, including null, shows the
        // unauthenticated one.
        if (TextUtils.equals("9", status)) {
            llAuthenNo.setVisibility(View.GONE);
            llAuthen.setVisibility(View.VISIBLE);
        } else {
            llAuthenNo.setVisibility(View.VISIBLE);
            llAuthen.setVisibility(View.GONE);
        }
        // Navigation happens only when flag is 0. Status "0" and "2" open the profile screen with
        // that status, "1" shows an under-review dialog whose button callbacks do nothing, and "9"
        // opens patient add. Any other status only updates the panel.
        if (flag == 0) {
            if ("0".equals(status)) {
                PerfectInfoActivity.start(getActivity(), status);
                AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ENTER_REGISTRATION_LABEL);
            } else if ("1".equals(status)) {// 待审核
                CustomDialogFragment.newInstanceWithButtons("提示", "您的资料还在审核中，暂不能开通服务", "", "确定", new CustomDialogFragment.DialogButtonListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getFragmentManager(), tag);
            } else if ("2".equals(status)) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ENTER_REGISTRATION_LABEL);
                PerfectInfoActivity.start(getActivity(), status);
            } else if ("9".equals(status)) {// 启用
                PatientAddActivity.start(getActivity());
                AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ADD_PATIENT_LABEL);
            }
        }
    }

    @OnClick({R.id.llAuthenNo, R.id.llOnLine, R.id.llPrescribe, R.id.llVideo, R.id.llCharge})
    public void onViewClicked(View view) {
        // Service rows decide by the visibility of their not-opened label as last set by
        // showCurrentService, or the layout's default before that. Visible means the service is
        // off, so its setup screen opens for a result with request code 10000. Otherwise the
        // service's working screen opens, and each branch reports its own analytics label.
        switch (view.getId()) {
            case R.id.llAuthenNo:
                // Passes status "0" whatever the user's current status is.
                PerfectInfoActivity.start(getActivity(), "0");
                AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ENTER_REGISTRATION_LABEL);
                break;
            case R.id.llOnLine:// 图文服务开启
                if (tvOnLineeNo.getVisibility() == View.VISIBLE) {
                    ActivityUtils.startForResult(getActivity(), FindServiceSetIamgerTextActivity.class, 10000);
                    AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ONLINE_CONSULT_SERVICE_LABEL);
                } else {
                    ReceptionActivity.start(getActivity());
                    AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ENTER_ONLINE_CONSULT_LABEL);
                }
                break;
            case R.id.llPrescribe:// 续方服务开启
                if (tvPrescribeNo.getVisibility() == View.VISIBLE) {
                    ActivityUtils.startForResult(getActivity(), FindServiceSetPrescribeActivity.class, 10000);
                    AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_OPEN_DRUG_SERVICE_LABEL);
                } else {
                    PrescribeActivity.start(getActivity());
                    AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ENTER_PRESCRIPTION_LABEL);
                }
                break;
            case R.id.llVideo:// 视频服务开启
                if (tvVideoNo.getVisibility() == View.VISIBLE) {
                    ActivityUtils.startForResult(getActivity(), FindServiceSetVideoActivity.class, 10000);
                    AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_VIDEO_SERVICE_LABEL);
                } else {
                    BookManagementActivity.start(getActivity(), false);
                    AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_ENTER_VIDEO_LABEL);
                }
                break;
            case R.id.llCharge:// 快速收费
                // Quick charge only shows a not-yet-available toast, but the tap is still
                // reported.
                showToast("功能暂未开放");
                AnalyticsEvents.reportEvent(AnalyticsEvents.WORKBENCH_ID, AnalyticsEvents.WORKBENCH_QUICK_CHARGE_LABEL);
                break;
        }
    }
}
