/*
 * The envelope of every server answer: flag 100 means success, flagString carries the server's
 * message and data the payload, typed by the caller.
 */
package com.obroria.likes.model;

public class BaseResponse<T> {
    private int flag;
    private String flagString;
    private T data;

    public BaseResponse() {
    }

    public BaseResponse(int flag, String flagString, T data) {
        this.flag = flag;
        this.flagString = flagString;
        this.data = data;
    }

    public int getFlag() {
        return flag;
    }

    public String getFlagString() {
        return flagString;
    }

    public T getData() {
        return data;
    }
}
