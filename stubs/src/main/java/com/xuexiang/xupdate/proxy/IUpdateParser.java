// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

/** Turns the text of the version file into an {@link UpdateEntity}. */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    /** True to use the callback form of parseJson. */
    boolean isAsyncParser();
}
