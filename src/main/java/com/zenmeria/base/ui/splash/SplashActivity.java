/*
 * Runs the splash screen. onCreate goes fullscreen and, if chat is already logged in, loads
 * conversations and groups on a background thread. initListeners builds the Dagger component to
 * inject the presenter and dataManager, and initViews starts the presenter and subscribes to
 * results for four permissions. onPermissionResult collects labels for permissions that were
 * denied with no rationale. Once four results have arrived, it either runs a two-second countdown
 * that ends in navigateNext or shows a dialog asking the user to grant the missing permissions in
 * settings. navigateNext chooses among the guide, login and main screens.
 */
package com.zenmeria.base.ui.splash;

import com.orhanobut.logger.Logger;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.CountdownUtils;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.LoginActivy;
import com.hyphenate.chat.EMClient;

import java.util.concurrent.atomic.AtomicInteger;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    /**
     * Filled by SplashActivity_MembersInjector from the component's RxBus provider.
     */
    RxBus dataManager;
    private com.b.a.b permissionHelper;
    private CustomDialogFragment permissionDialog;
    private boolean skipWelcome = true;
    /**
     * Holds the display labels of permissions denied with no rationale, joined by a separator. It
     * stays empty when nothing qualifies, and that empty state is what lets the splash continue.
     */
    private StringBuffer deniedPermissions = new StringBuffer();
    /**
     * Counts every result, including ones for names no branch below matches. The check against 4
     * pairs with the four names passed in requestPermissions.
     */
    AtomicInteger resultCount = new AtomicInteger(0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs off the main thread so loading conversations and groups does not hold up the UI.
        // Nothing waits for it before navigating away.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (ChatManager.getInstance().isLoggedIn()) {
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();
                }
            }
        }).start();
    }

    @Override
    protected void initListeners() {
        // The presenter must be injected here before initViews calls presenter.start().
        DaggerSplashComponent.builder()
                .appComponent(getAppComponent())
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isDiProgress) {
    }

    @Override
    protected void initViews() {
        presenter.start();
        requestPermissions();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Compares the installed version code with the stored one. The store starts with "-1", so on
     * first launch version 5 beats -1: the guide opens and 5 is saved. On the next launch 5 is not
     * greater than 5, so the app goes to login or main depending on auth_token.
     */
    public void navigateNext() {
        String codeVersion = SpUtils.get(this, "version_code", "-1").toString();
        int versionCode = getVersionCode();
        if (versionCode > Integer.parseInt(codeVersion)) {
            // Saving the current code means the guide shows once per version increase.
            SpUtils.put(this, "version_code", String.valueOf(getVersionCode()));
            startActivity(new Intent(SplashActivity.this, LeadActivity.class)
                    .putExtra("ISSKIPWELCOME", skipWelcome));
            finish();
        } else {
            String accessToken = SpUtils.getString(BaseApplication.getInstance(), "auth_token");
            if (CollectionUtils.isEmpty(accessToken)) {
                startActivity(new Intent(SplashActivity.this, LoginActivy.class));
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
            finish();
        }
    }

    private void requestPermissions() {
        // A new helper is made on each call. All four names go to its d method, and every emitted
        // result is routed to onPermissionResult.
        permissionHelper = new com.b.a.b(this);
        permissionHelper.d(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> onPermissionResult(permission));
    }


    // permission.a is the permission name, permission.b whether it was granted,
    // permission.c whether a rationale should be shown
    private void onPermissionResult(com.b.a.a permission) throws Exception {
        // Incremented before any branch, so results for names with no branch, such as WAKE_LOCK,
        // still count toward 4.
        resultCount.getAndIncrement();
        if (permission.a.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (permission.b) {
                // Granted.
                Logger.d("checkPermissionRequestEach--:-WRITE_EXTERNAL_STORAGE-:" + true);
            } else if (permission.c) {
                // Denied permission without ask never again
                Logger.d("checkPermissionRequestEach--:-WRITE_EXTERNAL_STORAGE-shouldShowRequestPermissionRationale:" + false);
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                Logger.d("checkPermissionRequestEach--:-WRITE_EXTERNAL_STORAGE-:" + false);
                // The separator goes in only when a label is already present. Two denials give
                // "label1、label2", with no leading separator.
                if (deniedPermissions.length() > 0) {
                    deniedPermissions.append("、");
                }
                deniedPermissions.append("SD卡读写权限");
            }
        }

        if (permission.a.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (permission.b) {
                // Granted.
                Logger.d("checkPermissionRequestEach--:-ACCESS_FINE_LOCATION-:" + true);
            } else if (permission.c) {
                // Denied permission without ask never again
                Logger.d("checkPermissionRequestEach--:-ACCESS_FINE_LOCATION-shouldShowRequestPermissionRationale:" + false);
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                Logger.d("checkPermissionRequestEach--:-ACCESS_FINE_LOCATION-:" + false);
                if (deniedPermissions.length() > 0) {
                    deniedPermissions.append("、");
                }
                deniedPermissions.append("定位权限");
            }
        }

        if (permission.a.equalsIgnoreCase(Manifest.permission.READ_PHONE_STATE)) {    //  通话状态
            if (permission.b) {
                // Granted.
                Logger.d("checkPermissionRequestEach--:-READ_PHONE_STATE-:" + true);
            } else if (permission.c) {
                // Denied permission without ask never again
                Logger.d("checkPermissionRequestEach--:-READ_PHONE_STATE-shouldShowRequestPermissionRationale:" + false);
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                Logger.d("checkPermissionRequestEach--:-READ_PHONE_STATE-:" + false);
                if (deniedPermissions.length() > 0) {
                    deniedPermissions.append("、");
                }
                deniedPermissions.append("读取手机状态权限");
            }
        }

        // The equality check fires once, on the fourth result; an empty list continues the splash,
        // and any entry shows the dialog.
        if (resultCount.get() == 4) {
            if (deniedPermissions.length() == 0) {
                initSwipeRefresh();
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    private void initSwipeRefresh() {
        // Waits on a two-step countdown and calls navigateNext only on completion; onError does
        // nothing, so an error produces no navigation.
        CountdownUtils.countdown(2)
                .subscribe(new io.reactivex.observers.DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer integer) {
                        onCountdown(integer);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        navigateNext();
                    }

                    public void onCountdown(Integer integer) {
                    }
                });
    }


    private void showPermissionDeniedDialog() {
        // The message embeds the collected labels. Confirm opens this package's app-details
        // settings page, using a package: URI built from getPackageName(), and then finishes.
        // Cancel only finishes, so either button closes the splash.
        permissionDialog = CustomDialogFragment.newInstanceWithButtons("",
                "获取" + deniedPermissions.toString() + "失败,将导致部分功能无法正常使用，需要到设置页面手动授权",
                "退出", "去授权", new CustomDialogFragment.DialogButtonListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
        // Lets the dialog be dismissed with back or an outside tap as well as with its buttons.
        permissionDialog.setCancelable(true);
        permissionDialog.show(getSupportFragmentManager(), "showPermissionsDialog");
    }

    /***
     * 获取当前程序的版本号
     */
    private int getVersionCode() {
        //获取包管理器
        PackageManager pm = getPackageManager();
        //获取包信息
        try {
            // On NameNotFoundException it falls through to -1. Since -1 is never greater than a
            // stored value of -1 or more, the guide is skipped in that case.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            //返回版本号
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
