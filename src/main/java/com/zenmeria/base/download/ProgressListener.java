package com.zenmeria.base.download;

/**
 * Byte progress of a response body as it is read.
 */
public interface ProgressListener {
    /**
     * total is -1 when the length is unknown; done is true on the final call, at end of stream.
     */
    void onProgress(long current, long total, boolean done);
}
