// Stand-in for the host app's object-carrying network response (not served); written from the plug-in's callers.
package com.mb.lib.network.response;

/** A BaseResponse whose payload is in {@code data}. */
public class BizObjResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }
}
