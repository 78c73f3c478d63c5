// Stand-in for XUpdate (com.xuexiang.xupdate) written for this project.
package com.xuexiang.xupdate.entity;

/** A failed or empty update check, with its code. */
public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String detail) {
        super("XUpdate error " + code + (detail == null ? "" : ": " + detail));
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_JSON_EMPTY = 2005;
        public static final int CHECK_PARSE = 2006;

        private ERROR() {
        }
    }
}
