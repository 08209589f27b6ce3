// Stand-in for the Hyphenate IM SDK's EMCallBack: told how an asynchronous call (login, logout)
// ended.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
