package com.zenmeria.cloudclinic.entity;

/**
 * The chat account of the signed-in doctor.
 */
public class ImAccountInfo {
    public String imId;
    public String imPwd;
}
