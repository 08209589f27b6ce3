package com.zenmeria.base.download;

/**
 * One file to fetch from url into savePath. The lengths are in bytes and cover the whole file, so
 * a resumed download keeps counting from what is already on disk.
 */
public class DownloadTask {

    public String url;
    public String savePath;
    public DownloadCallback callback;
    public long totalLength;
    public long downloadedLength;
    private DownState state;

    public DownloadTask(String url, String savePath, DownloadCallback callback) {
        this.url = url;
        this.savePath = savePath;
        this.callback = callback;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }
}
