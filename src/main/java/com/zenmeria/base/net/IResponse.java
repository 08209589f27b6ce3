package com.zenmeria.base.net;

/**
 * What ResultFunction reads from a response envelope.
 */
public interface IResponse<T> {

    boolean isOk();

    int getCode();

    String getMsg();

    String getDesc();

    T getResponse();
}
