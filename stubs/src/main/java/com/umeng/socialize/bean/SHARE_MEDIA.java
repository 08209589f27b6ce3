// Stand-in for the Umeng share SDK's SHARE_MEDIA: the share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(name());
    }
}
