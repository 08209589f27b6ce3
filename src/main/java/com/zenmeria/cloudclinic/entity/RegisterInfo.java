package com.zenmeria.cloudclinic.entity;

/**
 * Credentials issued at login or registration: the token for requests, the voucher to renew it.
 */
public class RegisterInfo {
    public String token;
    public String voucher;
}
