/*
 * Runs the settings screen: it shows cache size, app version and the user's phone, and turns taps
 * into analytics events, an update check, cache clearing, a phone call, the about page, password
 * reset or logout. The LoginUser arrives as a parcelable extra set by start, and the presenter is
 * injected through a Dagger component. After loadAboutMe, the presenter calls back showAboutMe.
 * Logout signs out of chat first, and only then clears stored auth and opens the login screen.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.base.update.UpdateManager;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.widget.CacheUtils;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.LoginActivy;
import com.zenmeria.cloudclinic.me.contract.AboutMeContract;
import com.zenmeria.cloudclinic.me.injection.MeSettingComponent;
import com.zenmeria.cloudclinic.me.di.MeSettingModule;
import com.zenmeria.cloudclinic.me.entity.AboutMeInfo;
import com.hyphenate.EMCallBack;

public class MeSettingActivity extends BaseActivity<AboutMeContract.Presenter> implements AboutMeContract.View2 {

    /**
     * Read from the intent in initViews. It stays null when the extra is missing, and both the
     * phone label and the reset-password path check for that.
     */
    LoginUser loginUser;
    /**
     * This toolbar id is taken from the takephoto library's R class, unlike the other views.
     */
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_loading_version)
    LinearLayout tvLoadingVersion;
    @BindView(R.id.tv_clean_cache)
    TextView tvCleanCache;
    @BindView(R.id.layout_clean_cache)
    LinearLayout layoutCleanCache;
    @BindView(R.id.layout_feedback)
    LinearLayout layoutFeedback;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_reset_pwd)
    TextView tvResetPwd;
    @BindView(R.id.tv_change_mobile)
    TextView tvChangeMobile;

    /**
     * The extra key "param_data" must match the one initViews reads back.
     */
    public static void start(Context context, LoginUser user) {
        context.startActivity(new Intent(context, MeSettingActivity.class).putExtra("param_data", user));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_setting;
    }

    /**
     * Builds the component from the app component and a module wrapping this view, then injects.
     * The presenter is null until this runs, and the about entry depends on it.
     */
    @Override
    protected void initListeners() {
        // inject the presenter through Dagger
        MeSettingComponent.builder()
                .setAppComponent(getAppComponent())
                .setSettingModule(new MeSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.set_setting);

        // A failure while measuring the cache is only printed, and the label keeps its layout
        // text.
        try {
            tvCleanCache.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loginUser = getIntent().getParcelableExtra("param_data");
        if (loginUser != null) {
            tvChangeMobile.setText(loginUser.phone);
        }

        // Falls back to an empty string when the package lookup fails, so the label then shows
        // only the prefix.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvVersion.setText(String.format("当前版本号%s", versionName));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showAboutMe(AboutMeInfo info) {
        // The about page opens only when CollectionUtils.isEmpty reports the info as non-empty;
        // otherwise this callback does nothing.
        if (!CollectionUtils.isEmpty(info)) {
            BrowserActivity.start(this, info.value, "关于我们");
        }
    }

    @Override
    protected void loadData(boolean isFirstLoad) {

    }

    /**
     * The change-mobile row has no bound field but is still routed here by its id.
     */
    @OnClick({R.id.tv_loading_version, R.id.layout_clean_cache, R.id.layout_feedback, R.id.layout_change_mobile, R.id.tv_about, R.id.tv_reset_pwd, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loading_version:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SETTINGS_PHONE_ID, AnalyticsEvents.SETTINGS_CHECK_VERSION_LABEL);
                UpdateManager.getInstance().checkUpdate(true);
                break;
            case R.id.layout_clean_cache:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SETTINGS_PHONE_ID, AnalyticsEvents.SETTINGS_CLEAR_CACHE_LABEL);

                // The label is then set to "0KB" directly rather than recomputed with
                // getTotalCacheSize.
                CacheUtils.clearAllCache(this);

                try {
                    tvCleanCache.setText("0KB");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_feedback:
                StringUtils2.callPhone("020-00000000");
                break;
            // This row only reports an analytics event and opens no screen.
            case R.id.layout_change_mobile:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SETTINGS_PHONE_ID, AnalyticsEvents.SETTINGS_VIEW_PHONE_LABEL);
                break;
            case R.id.tv_about:
                AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SETTINGS_PHONE_ID, AnalyticsEvents.SETTINGS_ABOUT_LABEL);
                // The result comes back through showAboutMe.
                presenter.loadAboutMe("web.info:doctor.guide");
                break;
            case R.id.tv_reset_pwd:
                // The reset screen opens only when a user is known, and it receives that user's
                // phone. The event is reported either way.
                if (loginUser != null)
                    MeResetPWDActivity.start(this, loginUser.phone);

                AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SETTINGS_PHONE_ID, AnalyticsEvents.SETTINGS_RESET_PASSWORD_LABEL);
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
        }
    }

    /**
     * Cancel does nothing. On confirm, chat logout runs first, and only its onSuccess clears the
     * auth info and starts LoginActivy. Because onError and onProgress are empty, a failed chat
     * logout leaves the stored auth and this screen unchanged.
     */
    private void showLogoutDialog() {
        CustomDialogFragment.newInstance("退出", "你确定退出应用?", new CustomDialogFragment.DialogButtonListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                ChatManager.getInstance()
                    .logout(true, new EMCallBack(){

                        @Override
                        public void onSuccess() {
                            BaseApplication.getInstance().saveAuthInfo(null, null);
                            LoginActivy.start(getContext());
                        }

                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

}
