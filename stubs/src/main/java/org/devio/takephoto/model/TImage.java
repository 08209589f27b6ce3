// Stand-in for the TakePhoto library's TImage: one picked picture as a file on the device. The
// stand-in does not compress, so both paths name the same file.
package org.devio.takephoto.model;

public class TImage {
    private final String path;

    public TImage(String path) {
        this.path = path;
    }

    public String getOriginalPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}
