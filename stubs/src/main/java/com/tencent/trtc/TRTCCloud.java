// Stand-in for the TRTC SDK (com.tencent.trtc.TRTCCloud), written for this project. No media flows: it keeps the
// local state (room, microphone, preview, remote views) and, once in a room, asks the stand-in server about the
// room (POST /debug/trtc/room {rid}) every 300 ms; the other side joins and leaves as the answer's "peer" says.
// Entering a room reports onEnterRoom at once.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile TRTCCloudDef.TRTCParams room;
    private volatile String peer;
    private boolean audioMuted;
    private boolean localAudio;
    private TXCloudVideoView localView;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) instance.exitRoom();
        instance = null;
    }

    /** The shared instance, or null (for tests). */
    public static synchronized TRTCCloud current() {
        return instance;
    }

    public TXDeviceManager getDeviceManager() { return deviceManager; }
    public void addListener(TRTCCloudListener l) { listeners.add(l); }
    public void removeListener(TRTCCloudListener l) { listeners.remove(l); }
    /**
     * Ignored in this stub, so no volume callbacks ever come, unlike TRTC, which reports volumes
     * every intervalMs.
     */
    public void enableAudioVolumeEvaluation(int intervalMs, boolean enableVad) {}
    public void startLocalAudio(int quality) { localAudio = true; }
    public void stopLocalAudio() { localAudio = false; }
    public void muteLocalAudio(boolean mute) { audioMuted = mute; }
    public boolean isLocalAudioMuted() { return audioMuted; }
    public boolean isLocalAudioStarted() { return localAudio; }
    /**
     * No camera opens; the view only records the id "local", unlike TRTC, which renders the camera
     * into it.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) { localView = view; if (view != null) view.showStream("local"); }
    public void stopLocalPreview() { if (localView != null) localView.showStream(null); localView = null; }
    public boolean isPreviewing() { return localView != null; }
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) { if (view != null) view.showStream(userId); }
    public TRTCCloudDef.TRTCParams room() { return room; }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
        peer = null;
        // onEnterRoom gets a fixed 1 here, unlike TRTC, which passes the time taken to enter in
        // milliseconds, or a negative error code on failure.
        main.post(() -> { for (TRTCCloudListener l : listeners) l.onEnterRoom(1); });
        Thread poll = new Thread(() -> {
            while (room == params) {
                String now = askPeer(params.roomId);
                if (room != params) break;
                String before = peer;
                peer = now;
                if (now != null && !now.equals(before)) {
                    // A remote user always gets video-available true together with entering,
                    // unlike TRTC, where this follows whether that user publishes video.
                    main.post(() -> { for (TRTCCloudListener l : listeners) { l.onRemoteUserEnterRoom(now); l.onUserVideoAvailable(now, true); } });
                } else if (now == null && before != null) {
                    main.post(() -> { for (TRTCCloudListener l : listeners) l.onRemoteUserLeaveRoom(before, 0); });
                }
                try { Thread.sleep(300); } catch (InterruptedException e) { return; }
            }
        }, "trtc-stand-in");
        poll.setDaemon(true);
        poll.start();
    }

    public void exitRoom() {
        if (room == null) return;
        room = null;
        peer = null;
        main.post(() -> { for (TRTCCloudListener l : listeners) l.onExitRoom(0); });
    }

    /** The user id of the other side in the room, or null. */
    private static String askPeer(int roomId) {
        try {
            String base = System.getProperty("heartservice.base_url", "http://127.0.0.1:8765/");
            HttpURLConnection c = (HttpURLConnection) new URL(base + "debug/trtc/room").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"rid\":\"" + roomId + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            String text;
            try (InputStream in = c.getInputStream()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            org.json.JSONObject data = new org.json.JSONObject(text).optJSONObject("data");
            String p = data == null ? "" : data.optString("peer", "");
            return p.isEmpty() ? null : p;
        } catch (Exception e) {
            return null;
        }
    }
}
