// Stand-in for the Umeng share SDK's UMImage: a picture to go with a share, here a drawable
// resource meant as the link's thumbnail. The stand-in shares links as text, which carries no
// picture, so it only marks the thumbnail's place.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
