// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk) written for this project.
package com.tencent.mm.opensdk.modelbase;

/** A request to the WeChat app. */
public abstract class BaseReq {
    public abstract int getType();
}
