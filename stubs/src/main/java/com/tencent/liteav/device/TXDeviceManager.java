// Stand-in for the TRTC SDK's device manager (com.tencent.liteav.device), written for this project: keeps the
// chosen audio route.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public enum TXAudioRoute { TXAudioRouteSpeakerphone, TXAudioRouteEarpiece }

    private TXAudioRoute route = TXAudioRoute.TXAudioRouteSpeakerphone;

    public int setAudioRoute(TXAudioRoute route) {
        this.route = route;
        return 0;
    }

    public TXAudioRoute getAudioRoute() {
        return route;
    }
}
