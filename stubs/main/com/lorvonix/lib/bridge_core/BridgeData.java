// Stand-in for the host app's bridge response envelope (not served); written from the plug-in's callers.
package com.lorvonix.lib.bridge_core;

public class BridgeData<T> {
    private T data;
    private int code;
    private String reason;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "BridgeData{code=" + code + ", reason=" + reason + ", data=" + data + "}";
    }
}
