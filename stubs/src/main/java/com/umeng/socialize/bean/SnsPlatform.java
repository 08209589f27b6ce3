// Stand-in for the Umeng share SDK's SnsPlatform: names a share target; mKeyword is the name of
// its SHARE_MEDIA constant (e.g. "WEIXIN").
package com.umeng.socialize.bean;

public class SnsPlatform {
    public final String mKeyword;

    SnsPlatform(String keyword) {
        this.mKeyword = keyword;
    }
}
