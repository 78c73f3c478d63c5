// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/** Global settings and the entry point of update checks. */
public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application application;
    IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    /** Replaces the plain HttpURLConnection GET, e.g. to reach the version file elsewhere. */
    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /** Hands the error to the failure listener, or logs it when there is none. */
    public static void onUpdateError(UpdateError error) {
        if (INSTANCE.failureListener != null) {
            INSTANCE.failureListener.onFailure(error);
        } else {
            Log.w("XUpdate", error.getMessage());
        }
    }
}
