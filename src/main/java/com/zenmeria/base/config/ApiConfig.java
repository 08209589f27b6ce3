/*
 * Holds the server base address and the H5 page addresses derived from it as mutable statics.
 * setEnvironment picks a base for the chosen environment, rebuilds the derived addresses from it
 * and then calls ApiClient.init, so code reading these statics sees the new base only after that
 * call.
 */
package com.zenmeria.base.config;

import android.text.TextUtils;

import com.zenmeria.base.net.ApiClient;

/**
 * api配置切换URL
 */

public class ApiConfig {
    public static String baseUrl = "https://www.doctor-service.example/jydoc/";
    public static String demoUrl = "https://10.1.125.83:10443/jydoc/";
    public static String productionUrl = "https://www.doctor-service.example/jydoc/";
    public static String testUrl = "https://192.168.2.220:9443/jydoc/";
    public static String devUrl = "https://10.1.125.83:10443/jydoc/";

    /**
     * H5
     */
    public static String agreementUrl = baseUrl + "info/docAgreement.html";
    public static String doctorGuideUrl = baseUrl + "info/doctorGuide.html";
    public static String downloadUrl = baseUrl + "download";


    /**
     * 微信获取 accessToken 接口 (GET)
     */
    public static String wechatAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";

    /**
     * 微信获取用户信息接口 (GET)
     */
    public static String wechatUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";


    public static void setEnvironment(Env.UriSetting item) {
        if (item == Env.UriSetting.Dev) {
            baseUrl = devUrl;
        } else if (item == Env.UriSetting.Test) {
            baseUrl = testUrl;
        } else if (item == Env.UriSetting.Demo) {
            baseUrl = demoUrl;
        } else if (item == Env.UriSetting.Product) {
            baseUrl = productionUrl;
        } else if (item == Env.UriSetting.Custom) {
            baseUrl = getCustomUrl();
            if (TextUtils.isEmpty(baseUrl) || !baseUrl.startsWith("http://") && !baseUrl.startsWith("https://")) {
                baseUrl = productionUrl;
            }
            // Only the custom branch needs this step: each preset already ends in a slash, and the
            // H5 paths below are appended with no separator.
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
        }

        // The H5 addresses were concatenated once at class load, so they must be rebuilt here or
        // they would keep the old base.
        agreementUrl = baseUrl + "info/docAgreement.html";
        doctorGuideUrl = baseUrl + "info/doctorGuide.html";
        downloadUrl = baseUrl + "download";

        // Called last, after baseUrl and the H5 addresses are updated; a null item matches no
        // branch and leaves baseUrl as it was, but still reaches here.
        ApiClient.init();
    }

    public static String getCustomUrl() {
        return Env.getInstance().getCustomUrl();
    }

}
