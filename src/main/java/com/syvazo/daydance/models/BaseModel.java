/*
 * Holds the common response fields code, msg and pagesize. fromJson parses a JSON string into them
 * through the shared JsonHelper instance.
 */
package com.syvazo.daydance.models;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public String code;
    public String msg;
    public int pagesize;

    public static BaseModel fromJson(String response) {
        return JsonHelper.getInstance().fromJson(response, BaseModel.class);
    }
}
