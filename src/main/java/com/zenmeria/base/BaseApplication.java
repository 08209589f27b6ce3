package com.zenmeria.base;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.config.ApiConfig;
import com.zenmeria.base.config.Env;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.base.di.component.AppComponentImpl;
import com.zenmeria.base.di.module.AppModule;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.ApiClient;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.session.SessionHolder;

/**
 * The application: holds the component, points the API client at the chosen server before any
 * request, and keeps the signed-in doctor and the credentials.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static AppComponent appComponent;
    private final RxBus rxBus = new RxBus();

    public static BaseApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        buildComponent(new LoginUser());
        // Sets the base URL and builds the client (ApiClient.init).
        ApiConfig.setEnvironment(Env.getInstance().getUriSetting());
        ChatManager.getInstance().init(this);
    }

    private void buildComponent(LoginUser user) {
        // The bus is kept across rebuilds, so subscribers stay attached.
        appComponent = AppComponentImpl.builder().setAppModule(new AppModule(this, rxBus, user)).build();
    }

    /**
     * Stores the token and voucher (null clears them), in preferences and in the client.
     */
    public void saveAuthInfo(String token, String voucher) {
        SpUtils.put(this, "auth_token", token == null ? "" : token);
        SpUtils.put(this, "auth_voucher", voucher == null ? "" : voucher);
        ApiClient.saveCredentials(token, voucher);
    }

    /**
     * Makes the user the one the component hands out and tells the bus's listeners.
     */
    public void saveLoginUser(LoginUser user) {
        if (user == null) {
            return;
        }
        buildComponent(user);
        rxBus.post(new SessionHolder(user));
    }

    /**
     * The session is over (the server refused the credentials): they are cleared and the app
     * starts again, which leads to the login screen. May be called from a network thread.
     */
    public void logout() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.this, "auth_token"))) {
                    return;
                }
                saveAuthInfo(null, null);
                buildComponent(new LoginUser());
                restartApp();
            }
        });
    }

    /**
     * Starts the launcher screen in a new task, closing the screens that were open.
     */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
