/*
 * Compares the server's latest version with the installed one and, when the server's is newer,
 * offers over the most recently created or resumed activity to download and install it. One
 * instance per application registers lifecycle callbacks that keep a weak reference to that
 * activity. checkUpdate fetches the version info and showUpdateDialog asks the user. download then
 * writes the APK to a cache file while a progress dialog tracks it, and install passes the
 * finished file to the system installer.
 */
package com.zenmeria.base.update;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.download.DownloadCallback;
import com.zenmeria.base.download.DownloadManager;
import com.zenmeria.base.download.DownloadTask;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.entity.VersionInfo;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Asks the server for the newest app version and, when it is newer than the installed one, offers
 * to download and install it. The prompt is shown over the activity in front, which this class
 * follows through the application's activity callbacks.
 */
public class UpdateManager {

    /**
     * Volatile, so that the double-checked creation in getInstance publishes a fully built manager
     * to other threads.
     */
    private static volatile UpdateManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak, so a tracked activity can still be garbage-collected after it finishes. It starts
     * empty, so nothing can be shown before the first activity is created.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    /** The application whose screens are tracked; a new one (a restarted process) gets a new manager. */
    private final Application application;

    public static UpdateManager getInstance() {
        // The instance is rebuilt when BaseApplication.getInstance() no longer returns the
        // application it was built for. The second check inside the lock stops two threads from
        // each building one.
        if (instance == null || instance.application != BaseApplication.getInstance()) {
            synchronized (UpdateManager.class) {
                if (instance == null || instance.application != BaseApplication.getInstance()) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    private UpdateManager() {
        application = BaseApplication.getInstance();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the tracked one, so destroying a
                // background activity keeps the current front one.
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * @param reportLatest also tell the user when the installed version is already the newest, or
     *                     when the check failed (the check from the settings screen)
     */
    public void checkUpdate(final boolean reportLatest) {
        CommonApi.getAppVersion(null, new DataCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo info) {
                // Prompts only when the server's code is strictly higher and a download URL
                // exists. For example, installed 12 and server 13 with a URL shows the dialog;
                // server 12, or 13 without a URL, goes to the else branch.
                if (info != null && info.versionCode > getInstalledVersionCode()
                        && !TextUtils.isEmpty(info.downloadUrl)) {
                    showUpdateDialog(info);
                } else if (reportLatest) {
                    ToastUtils.show("已是最新版本");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures are silent for automatic checks and show the error message otherwise.
                if (reportLatest) {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    private int getInstalledVersionCode() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as the highest version, so no server version is ever newer
            // and no dialog appears.
            return Integer.MAX_VALUE;
        }
    }

    private void showUpdateDialog(final VersionInfo info) {
        final Activity activity = topActivity.get();
        // With no live activity to attach to, the offer is dropped without any message.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (info.versionName == null ? "" : info.versionName))
                .setMessage(info.content)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, info);
                    }
                })
                .show();
    }

    private void download(Activity activity, VersionInfo info) {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Named by version code, for example update_13.apk, in the external cache dir when there
        // is one, else in the internal cache.
        final File apk = new File(dir, "update_" + info.versionCode + ".apk");
        // A file left from an earlier attempt is not trusted; the download starts afresh.
        apk.delete();

        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setTitle("正在下载新版本");
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancellable, so the dialog closes only through onComplete or onError.
        progress.setCancelable(false);
        progress.setMax(100);

        DownloadManager.getInstance().start(new DownloadTask(info.downloadUrl, apk.getAbsolutePath(), new DownloadCallback() {
            @Override
            public void onStart() {
                progress.show();
            }

            @Override
            public void onProgress(final long downloaded, final long total) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A total of 0 or less leaves the bar where it is. Otherwise, 512 of 2048
                        // bytes gives 512 * 100 / 2048 = 25, computed as a long before the int
                        // cast.
                        if (total > 0) {
                            progress.setProgress((int) (downloaded * 100 / total));
                        }
                    }
                });
            }

            @Override
            public void onComplete() {
                progress.dismiss();
                install(apk);
            }

            @Override
            public void onError(Throwable e) {
                progress.dismiss();
                ToastUtils.show("下载失败，请稍后重试");
            }
        }));
    }

    /**
     * Hands the APK to the system installer; from Android 7 through this app's FileProvider.
     */
    private void install(File apk) {
        Context context = BaseApplication.getInstance();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest; otherwise
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the start uses the application context; the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
