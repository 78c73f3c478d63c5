// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): no decoder runs here, so it only tracks
// the pause state, stops the stand-in players, and no window goes fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    private static boolean paused;

    private GSYVideoManager() {
    }

    public static void onPause() {
        paused = true;
    }

    public static void onResume() {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }

    /** Stops every stand-in player that is playing. */
    public static void releaseAllVideos() {
        paused = false;
        StandardGSYVideoPlayer.releaseAll();
    }

    /** The stand-in never enters fullscreen, so Back is never taken by it. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
