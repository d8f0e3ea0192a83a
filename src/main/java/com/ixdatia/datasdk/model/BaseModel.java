package com.ixdatia.datasdk.model;

/**
 * The server's envelope: code 0 success, 1 failure, 2 not logged in; data is the payload; endid
 * and pagesize page lists; param is free extra data.
 */
public class BaseModel<T> {
    private int code;
    private String msg;
    private T data;
    private String endid;
    private int pagesize;
    private Object param;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public String getEndid() {
        return endid;
    }

    public int getPagesize() {
        return pagesize;
    }

    public Object getParam() {
        return param;
    }
}
