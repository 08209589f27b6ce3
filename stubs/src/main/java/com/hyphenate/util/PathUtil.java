// Stand-in for the Hyphenate IM SDK's PathUtil: where chat files are kept on the device. Pictures
// go to an "image" folder, voice recordings to a "voice" folder, in the process's temporary folder
// (the app's cache on Android).
package com.hyphenate.util;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The picture folder, made if missing. */
    public File getImagePath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "image");
        dir.mkdirs();
        return dir;
    }

    /** The voice recording folder, made if missing. */
    public File getVoicePath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "voice");
        dir.mkdirs();
        return dir;
    }
}
