// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer) written for this project: collects the options the
// app sets and hands the URL to the player on build.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, true, "");
    }
}
