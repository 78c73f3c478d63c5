// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/** Told of every failed check, including "no new version". */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
