// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

/** Receives the result of an asynchronous parser. */
public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
