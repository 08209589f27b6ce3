package com.zenmeria.cloudclinic.api;

import java.util.List;

/**
 * An envelope with a list as payload.
 */
public class ResList<T> extends BaseResponse<List<T>> {
    public List<T> response;

    @Override
    public List<T> getResponse() {
        return response;
    }
}
