// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer) written for this project: the host has no media
// decoder, so the shared player manager only tracks its pause state.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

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

    public static void releaseAllVideos() {
        paused = false;
    }

    /** No player is ever full screen here, so there is nothing to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
