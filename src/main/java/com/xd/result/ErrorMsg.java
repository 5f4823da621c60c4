package com.xd.result;

/**
 * The error handed to the host's listeners; its code is one of SDKResultCode.
 */
public class ErrorMsg {

    private final int code;

    private ErrorMsg(int code) {
        this.code = code;
    }

    /**
     * Wraps any int without checking it against SDKResultCode.
     */
    public static ErrorMsg fromCode(int code) {
        return new ErrorMsg(code);
    }

    public int getCode() {
        return code;
    }

}
