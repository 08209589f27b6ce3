package com.zenmeria.cloudclinic.api;

/**
 * An envelope with one object as payload.
 */
public class ResData<T> extends BaseResponse<T> {
    public T response;

    @Override
    public T getResponse() {
        return response;
    }
}
