// Stand-in for com.google.android.ump.FormError (Google User Messaging Platform, not served by the
// package registry here; needs Google Play services and the network). The stand-in never produces one,
// but callers read errorCode and message from it.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
