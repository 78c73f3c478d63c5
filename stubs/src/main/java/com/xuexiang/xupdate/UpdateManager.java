// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** One update request: fetch the version file, parse it, prompt when there is a newer version. */
public class UpdateManager {
    private static final String TAG = "XUpdate";

    private final Context context;
    private final String updateUrl;
    private final IUpdateParser parser;
    private final IUpdateChecker checker;

    private UpdateManager(Builder builder) {
        context = builder.context != null ? builder.context : XUpdate.get().application;
        updateUrl = builder.updateUrl;
        parser = builder.parser;
        checker = builder.checker != null ? builder.checker : new DefaultUpdateChecker();
    }

    public void update() {
        if (TextUtils.isEmpty(updateUrl)) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, "no update url"));
            return;
        }
        if (parser == null) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_PARSE, "no update parser"));
            return;
        }
        checker.checkVersion(updateUrl, this);
    }

    public IUpdateParser getParser() {
        return parser;
    }

    /** GETs the url through the configured http service, or on a background thread with HttpURLConnection. */
    public void get(String url, IUpdateHttpService.Callback callback) {
        IUpdateHttpService service = XUpdate.get().httpService;
        if (service != null) {
            service.asyncGet(url, new HashMap<>(), callback);
            return;
        }
        new Thread(() -> {
            String body;
            try {
                body = read(url);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(body);
        }, "XUpdate-check").start();
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Asks whether to update; "更新" opens the download url. Runs on the main thread. */
    public void findNewVersion(UpdateEntity entity) {
        // With no running activity the new version is only logged, and the prompt is a plain
        // AlertDialog, unlike XUpdate, which shows its own update prompter.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Log.w(TAG, "New version " + entity.getVersionName() + " found, but there is no activity to ask in");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("更新", (dialog, which) -> download(entity))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Hands the download url to whatever app opens it, unlike XUpdate, which downloads the APK
     * itself through its download service and then offers to install it.
     */
    private void download(UpdateEntity entity) {
        if (TextUtils.isEmpty(entity.getDownloadUrl())) {
            Log.w(TAG, "Version " + entity.getVersionName() + " has no download url");
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "Nothing can open " + entity.getDownloadUrl(), e);
        }
    }

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;
        private IUpdateChecker checker;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
