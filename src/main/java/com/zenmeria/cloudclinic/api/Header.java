package com.zenmeria.cloudclinic.api;

/**
 * The response header: resultCode "0000" is success; 9001, 9002 and 9003 are auth codes.
 */
public class Header {
    public String resultCode;
    public String resultMsg;
}
