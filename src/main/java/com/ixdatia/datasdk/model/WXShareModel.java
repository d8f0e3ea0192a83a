package com.ixdatia.datasdk.model;

import java.io.Serializable;

public class WXShareModel {

    /**
     * The share ranking that a video can carry: its picture and page, and, when status is 1, the
     * user's place in it.
     */
    public static class ShareActivity implements Serializable {
        private static final long serialVersionUID = 1L;

        public String pic;
        public int status;
        public String avatar;
        public String name;
        public String rank;
        public String num;
        public String score;
        public String url;
    }
}
