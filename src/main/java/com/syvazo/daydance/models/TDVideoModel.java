package com.syvazo.daydance.models;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.VideoModel;
import com.ixdatia.datasdk.model.WXShareModel;

/**
 * A server video item plus what the app adds on its side: the list page and position it was shown
 * at, the search key that found it and when it was watched. Play history stores it as JSON.
 */
public class TDVideoModel extends VideoModel {
    public String page;
    public String position;
    public String keySearch;
    public String watchtime;
    public WXShareModel.ShareActivity share_activity;

    public static TDVideoModel fromJson(String json) {
        return JsonHelper.getInstance().fromJson(json, TDVideoModel.class);
    }

    public static String tojsonString(TDVideoModel videoModel) {
        return JsonHelper.getInstance().toJson(videoModel);
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public WXShareModel.ShareActivity getShare_activity() {
        return share_activity;
    }
}
