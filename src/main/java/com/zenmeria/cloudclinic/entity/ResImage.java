package com.zenmeria.cloudclinic.entity;

/**
 * An image as uploaded: path on the server (or, for type 1, a local file still to upload).
 */
public class ResImage {
    public String url;
    public String path;
    /**
     * 0 on the server, 1 local.
     */
    public int type;
}
