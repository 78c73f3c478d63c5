// Stand-in for the app's backend server: an error answer (err != 0, readable message, data usually null).
package com.garrifen.stubserver;

public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int err;
    /** The envelope's data sent with the error (null for most errors). */
    public final Object data;

    public ApiError(int err, String message) {
        this(err, message, null);
    }

    public ApiError(int err, String message, Object data) {
        super(message, null, false, false);
        this.err = err;
        this.data = data;
    }
}
