// Stand-in for SharpView's SharpTextView (com.zhaoxing.view.sharpview) written for this project: a plain TextView.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;

public class SharpTextView extends android.widget.TextView {
    public SharpTextView(Context context) {
        super(context);
    }

    public SharpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
