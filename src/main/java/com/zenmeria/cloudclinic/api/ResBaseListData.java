package com.zenmeria.cloudclinic.api;

/**
 * An envelope whose payload is an object holding the list.
 */
public class ResBaseListData<T> extends BaseResponse<ListData<T>> {
    public ListData<T> response;

    @Override
    public ListData<T> getResponse() {
        return response;
    }
}
