package com.zenmeria.cloudclinic.entity;

/**
 * The newest version of the app, as the update check reads it.
 */
public class VersionInfo {
    public int versionCode;
    public String versionName;
    public String downloadUrl;
    public String content;
}
