// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer): the screen never rotates here.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {}

    public void releaseListener() {}
}
