// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk) written for this project.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The signed order that WeChat Pay would be asked to pay. */
public class PayReq extends BaseReq {
    /** The type number of a pay request. */
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return TYPE;
    }
}
