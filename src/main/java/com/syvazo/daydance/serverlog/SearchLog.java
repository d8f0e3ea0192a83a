/*
 * Holds six string fields about a search, a keyword, a type and four identifiers, as a
 * Serializable bean. It has plain getters and setters and does no checks. Each field is null until
 * its setter is called, and Java serialization carries all six fields.
 */
package com.syvazo.daydance.serverlog;

import java.io.Serializable;

public class SearchLog implements Serializable {

    public String getKeyword() {
        return keyword;
    }

    public String getPtype() {
        return ptype;
    }

    public String getRecsid() {
        return recsid;
    }

    public String getRmodelid() {
        return rmodelid;
    }

    public String getStrategyid() {
        return strategyid;
    }

    public String getTraceid() {
        return traceid;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setRecsid(String recsid) {
        this.recsid = recsid;
    }

    public void setRmodelid(String rmodelid) {
        this.rmodelid = rmodelid;
    }

    public void setStrategyid(String strategyid) {
        this.strategyid = strategyid;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    /**
     * The fields are declared after their accessors.
     */
    private String keyword;
    private String ptype;
    private String recsid;
    private String rmodelid;
    private String strategyid;
    private String traceid;
}
