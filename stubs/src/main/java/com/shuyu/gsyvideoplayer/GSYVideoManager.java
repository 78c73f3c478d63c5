// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): no decoder runs here, so there is
// nothing to release and no window goes fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    private GSYVideoManager() {}

    /** Stops every stand-in player that is playing. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAll();
    }

    /** The stand-in never enters fullscreen, so Back is never taken by it. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
