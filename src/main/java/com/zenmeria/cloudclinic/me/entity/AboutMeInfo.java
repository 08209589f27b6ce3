package com.zenmeria.cloudclinic.me.entity;

/**
 * A parameter as getParam returns it: value is the page to open.
 */
public class AboutMeInfo {
    public String value;
}
