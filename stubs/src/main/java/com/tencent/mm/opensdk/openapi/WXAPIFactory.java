// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk) written for this project.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Gives an IWXAPI for a host without WeChat: the app is never installed, registering succeeds,
 * and no request is ever sent, so nothing is ever paid.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String appId) {
                registeredAppId = appId;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "WeChat is not installed; request of type " + req.getType()
                        + " for app " + registeredAppId + " was not sent");
                return false;
            }
        };
    }
}
