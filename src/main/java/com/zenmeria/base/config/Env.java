package com.zenmeria.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmeria.base.BaseApplication;

/**
 * The server the app talks to: one of the fixed environments, or a custom URL. The choice is
 * kept in preferences, so it survives restarts; BaseApplication applies it at start.
 */
public class Env {

    public enum UriSetting {
        Dev, Test, Demo, Product, Custom
    }

    private static final String PREFS = "env_setting";
    private static final String KEY_SETTING = "uri_setting";
    private static final String KEY_CUSTOM_URL = "custom_url";
    private static Env instance;

    public static synchronized Env getInstance() {
        if (instance == null) {
            instance = new Env();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public UriSetting getUriSetting() {
        try {
            return UriSetting.valueOf(prefs().getString(KEY_SETTING, UriSetting.Product.name()));
        } catch (IllegalArgumentException e) {
            return UriSetting.Product;
        }
    }

    public String getCustomUrl() {
        return prefs().getString(KEY_CUSTOM_URL, "");
    }

    /**
     * Stores the choice and points the API client and the H5 links at it.
     */
    public void apply(UriSetting setting, String customUrl) {
        prefs().edit().putString(KEY_SETTING, setting.name()).putString(KEY_CUSTOM_URL, customUrl == null ? "" : customUrl).commit();
        ApiConfig.setEnvironment(setting);
    }
}
