// Stand-in for XPopup (com.lxj.xpopup) written for this project: a popup shown in a Dialog that holds the
// popup's layout; the callback hears show and dismiss.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;
    protected View atView;
    private XPopupCallback callback;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setup(View atView, XPopupCallback callback) {
        this.atView = atView;
        this.callback = callback;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (!created) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(getContext());
        dialog.setContentView(this);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onDismiss(this);
        });
        dialog.show();
        // onShow fires right after the dialog appears, with no animation; XPopup calls it once its
        // show animation ends.
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
