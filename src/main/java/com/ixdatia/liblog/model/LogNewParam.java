package com.ixdatia.liblog.model;

/**
 * Where a shared video was shown (page, module, list position ...), sent with the share's log.
 */
public class LogNewParam {
    public String c_module;
    public String c_page;
    public String f_module;
    public String refreshNo;
    public String client_module;
    public String cid;
    public String vid_pp;
    public String vid_pt;
    public String vid_len;
}
