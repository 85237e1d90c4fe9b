/*
 * Checked exception that carries a server error code string and a message meant for display, kept
 * apart from the Throwable message.
 */
package com.valleza.master.http.Exception;

public class ApiException extends Exception {
    public String code;
    /**
     * 服务器返回的错误信息
     */
    public String displayMessage;

    /**
     * This constructor leaves the Throwable message null, so getMessage() returns null and only
     * displayMessage carries text.
     */
    public ApiException(String code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(String code, String message, String displayMessage) {
        super(message);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * Prints only code and displayMessage, and leaves out the Throwable message and cause.
     */
    @Override
    public String toString() {
        return "ApiException{" +
                "code='" + code + '\'' +
                ", displayMessage='" + displayMessage + '\'' +
                '}';
    }
}
