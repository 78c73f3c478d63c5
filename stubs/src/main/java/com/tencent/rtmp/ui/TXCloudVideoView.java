// Stand-in for the TRTC/LiteAV video view (com.tencent.rtmp.ui) written for this project: a plain view group
// where the call's video would render. The chat issue adds the calls made on it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
