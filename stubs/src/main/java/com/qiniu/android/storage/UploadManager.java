// Stand-in for Qiniu's UploadManager (com.qiniu.android.storage), written for this project: it reads the file and
// stores it with the stand-in server (POST /debug/qiniu/upload {token, key, data(base64)}), which checks the
// upload token and answers the stored key; the callback runs on the main thread. A missing file or a refused
// token reports a failed upload.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class UploadManager {
    /**
     * The configuration is ignored in this stub, unlike Qiniu's UploadManager, which takes its
     * upload settings from it.
     */
    public UploadManager(Configuration configuration) {}

    /**
     * The options are ignored here, so no progress handler or extra params they carry are ever
     * used, unlike Qiniu's UploadManager.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String storedKey = key;
            ResponseInfo info;
            JSONObject answer = null;
            try {
                byte[] bytes = Files.readAllBytes(Paths.get(filePath));
                JSONObject body = new JSONObject().put("token", token).put("key", key)
                        .put("data", Base64.encodeToString(bytes, Base64.NO_WRAP));
                String base = System.getProperty("heartservice.base_url", "http://127.0.0.1:8765/");
                HttpURLConnection c = (HttpURLConnection) new URL(base + "debug/qiniu/upload").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
                String text;
                try (InputStream in = c.getInputStream()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                JSONObject envelope = new JSONObject(text);
                JSONObject stat = envelope.optJSONObject("stat");
                if (stat != null && stat.optInt("err") == 0) {
                    answer = envelope.optJSONObject("data");
                    storedKey = answer == null ? key : answer.optString("key", key);
                    info = new ResponseInfo(200, null);
                } else {
                    info = new ResponseInfo(401, stat == null ? "upload refused" : stat.optString("message"));
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            String k = storedKey;
            ResponseInfo i = info;
            JSONObject a = answer;
            main.post(() -> handler.complete(k, i, a));
        }, "qiniu-stand-in").start();
    }
}
