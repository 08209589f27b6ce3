package com.zenmeria.cloudclinic.api;

/**
 * An envelope read for its header only.
 */
public class ResBase extends BaseResponse<Object> {
    @Override
    public Object getResponse() {
        return null;
    }
}
