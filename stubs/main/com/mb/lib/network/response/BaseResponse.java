// Stand-in for the host app's network response base (not served); written from the plug-in's callers.
package com.mb.lib.network.response;

/**
 * Common envelope of the host backend's answers: {@code result} 1 means success,
 * {@code errorMsg} tells why not.
 */
public class BaseResponse {
    private int result;
    private String errorMsg;

    public boolean isSuccess() {
        return result == 1;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
