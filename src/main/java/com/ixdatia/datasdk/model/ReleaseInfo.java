/*
 * Serializable release record whose version, url, info and update strings start empty from the
 * constructor; Gson maps the JSON key new to newVersion, since new is a Java keyword.
 */
package com.ixdatia.datasdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleaseInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String version;

    public String url;

    public int force;

    public String info;

    public String update;

    @SerializedName("new")
    public String newVersion;

    public String md5;

    public int display = 0;

    public ReleaseInfo() {
        this.version = "";
        this.url = "";
        this.info = "";
        this.update = "";
    }
}
