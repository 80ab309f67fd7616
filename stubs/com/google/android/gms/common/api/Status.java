// Stand-in for Play services' Status: only the members this library calls.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String message;

    public Status(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
