// Stand-in for the TRTC/LiteAV video view (com.tencent.rtmp.ui) written for this project: a plain view group
// where the call's video would render; it keeps the user id whose stream it shows (null: none).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String stream;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called by the TRTCCloud stand-in. */
    public void showStream(String userId) {
        stream = userId;
        setContentDescription(userId);
    }

    public String getStream() {
        return stream;
    }
}
