// Stand-in for the app's backend server: an error answer (err != 0, readable message, data null).
package com.garrifen.stubserver;

public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int err;

    public ApiError(int err, String message) {
        super(message, null, false, false);
        this.err = err;
    }
}
