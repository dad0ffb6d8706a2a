package com.priratra.globallibs.entity;

/**
 * A failed backend request: the server's error code and message (-1: no answer).
 */
public class ServiceErr extends Exception {
    public static final ServiceErr COMMON = new ServiceErr(-1, "failed");

    public int code;

    public ServiceErr(int code, String msg) {
        super(msg);
        this.code = code;
    }

    // The error behind a failure reason, or null when it is none
    public static ServiceErr getErrCode(Object reason) {
        return reason instanceof ServiceErr ? (ServiceErr) reason : null;
    }

    @Override
    public String toString() {
        return code + ": " + getMessage();
    }
}
