// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.UpdateManager;

/** Fetches and judges the version file for one update request. */
public interface IUpdateChecker {
    void checkVersion(String url, UpdateManager updateManager);

    void noNewVersion(Throwable throwable);
}
