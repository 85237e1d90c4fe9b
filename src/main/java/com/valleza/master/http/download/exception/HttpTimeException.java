/*
 * Unchecked exception whose message comes either from given text or from a result code looked up
 * in getApiExceptionMessage.
 */
package com.valleza.master.http.download.exception;

public class HttpTimeException extends RuntimeException {

    public static final int NO_DATA = 0x2;

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }

    public HttpTimeException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    /**
     * Only NO_DATA (2) has its own text. Every other code, 0 included, yields "error", so the
     * result is never empty.
     */
    public static String getApiExceptionMessage(int code) {
        String message = "";
        switch (code) {
            case NO_DATA:
                message = "无数据";
                break;
            default:
                message = "error";
                break;
        }
        return message;
    }

}
