// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate.proxy.impl;

import android.text.TextUtils;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/** GETs the version file, parses it, then offers the update or reports that there is none. */
public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void checkVersion(String url, UpdateManager updateManager) {
        updateManager.get(url, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                processCheckResult(result, updateManager);
            }

            @Override
            public void onError(Throwable error) {
                UpdateManager.runOnMain(() -> XUpdate.onUpdateError(
                        new UpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, error.getMessage())));
            }
        });
    }

    public void processCheckResult(String result, UpdateManager updateManager) {
        if (TextUtils.isEmpty(result)) {
            UpdateManager.runOnMain(() -> XUpdate.onUpdateError(
                    new UpdateError(UpdateError.ERROR.CHECK_JSON_EMPTY, null)));
            return;
        }
        try {
            IUpdateParser parser = updateManager.getParser();
            if (parser.isAsyncParser()) {
                parser.parseJson(result, entity -> onParsed(entity, updateManager));
            } else {
                onParsed(parser.parseJson(result), updateManager);
            }
        } catch (Exception e) {
            UpdateManager.runOnMain(() -> XUpdate.onUpdateError(
                    new UpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage())));
        }
    }

    private void onParsed(UpdateEntity entity, UpdateManager updateManager) {
        UpdateManager.runOnMain(() -> {
            if (entity == null) {
                XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_PARSE, "the parser gave no result"));
            } else if (entity.isHasUpdate()) {
                // Any entity marked as having an update goes straight to findNewVersion, with no
                // check for a version the user chose to ignore; XUpdate's own checker first
                // reports an ignorable version that was ignored as an error.
                updateManager.findNewVersion(entity);
            } else {
                noNewVersion(null);
            }
        });
    }

    /** Reports CHECK_NO_NEW_VERSION to the failure listener. Runs on the main thread. */
    @Override
    public void noNewVersion(Throwable throwable) {
        XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION,
                throwable == null ? null : throwable.getMessage()));
    }
}
