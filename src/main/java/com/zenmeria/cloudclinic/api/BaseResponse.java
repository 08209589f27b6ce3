/*
 * Base for API responses: every IResponse query reads the shared header, treats resultCode "0000"
 * as success, and falls back to -200 or null when the header is absent.
 */
package com.zenmeria.cloudclinic.api;

import com.zenmeria.base.net.IResponse;
import com.zenmeria.base.utils.StringUtils2;

public abstract class BaseResponse<T> implements IResponse<T> {

    public Header header;

    @Override
    public boolean isOk() {
        return header == null ? false : "0000".equals(header.resultCode);
    }

    @Override
    public int getCode() {
        return header == null ? -200 : StringUtils2.toInt(header.resultCode, -200);
    }

    @Override
    public String getMsg() {
        if (header != null) {
            // Code "9003" replaces the server's message with a fixed login-expired text.
            if ("9003".equals(header.resultCode)) {
                return "登录信息过期！";
            }
            return header.resultMsg;
        } else {
            return null;
        }
    }

    @Override
    public String getDesc() {
        return getMsg();
    }
}
