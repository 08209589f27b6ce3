/*
 * Carries a result code and a display text for any failure in the request pipeline;
 * CallbackObserver passes it to DataCallback.onError.
 */
package com.zenmeria.base.net;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

public class ApiException extends RuntimeException {

    //错误数据
    public int resultCode;
    /**
     * Display text; handleExceptioin sets it to the same value as the message.
     */
    public String des;

    public ApiException(int resultCode, String des, String throwableMsg) {
        super(throwableMsg);
        this.resultCode = resultCode;
        this.des = des;
    }


    /**
     * An ApiException passes through unchanged, keeping the server's code and desc. The listed
     * socket, host and HTTP failures get one fixed message, and other throwables keep their own
     * message. Both of these cases become code -200.
     */
    public static ApiException handleExceptioin(Throwable e) {
        String errorMsg = "";
        if (e instanceof SocketTimeoutException) {
            errorMsg = "网络失联啦...";
        } else if (e instanceof SocketException) {
            errorMsg = "网络失联啦...";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络失联啦...";
        } else if (e instanceof HttpException) {
            errorMsg = "网络失联啦...";
        } else if (e instanceof UnknownServiceException) {
            errorMsg = "网络失联啦...";
        } else if (e instanceof UnknownHostException) {
            errorMsg = "网络失联啦...";
        } else {
            errorMsg = e.getMessage();
        }
        return e instanceof ApiException ? (ApiException) e : new ApiException(-200, errorMsg, errorMsg);
    }
}
