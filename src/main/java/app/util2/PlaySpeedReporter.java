/*
 * Sends a playback speed record: it sets the user-status flag on the model, copies its fields into
 * a request map, then passes the map to the TD log service's playspeed call through ApiManager.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.daydance.models.statistics.VideoPlaySpeedModel;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import app.network2.ApiManager;

/**
 * 上报听课速率
 */
public abstract class PlaySpeedReporter {

    @SuppressWarnings("unchecked")
    public static void reportPlaySpeed(final Context context, VideoPlaySpeedModel speedModel) {
        // "2" stays when logged out or the sign is empty; sign "1" gives "0", any other non-empty
        // sign gives "1".
        String isNewUser = "2";
        if (AccountUtils.isLogin()) {
            String sign = AccountUtils.getSign();
            if (!TextUtils.isEmpty(sign)) {
                isNewUser = sign.equals("1") ? "0" : "1";
            }
        }
        // Writes the flag back into the caller's model, which keeps it after this call.
        speedModel.isnew = isNewUser;
        // Map keys are the report's parameter names, each filled from the model field of the same
        // meaning.
        HashMapReplaceNull<String, Object> map = new HashMapReplaceNull<>();
        map.put("vid", speedModel.vid);
        map.put("rate", speedModel.rate);
        map.put("action", speedModel.action);
        map.put("isonline", speedModel.online);
        map.put("percent", speedModel.percent);
        map.put("isdownload", speedModel.isdownload);
        map.put("videotype", speedModel.videotype);
        map.put("old_activity", speedModel.old_ac);
        map.put("new_activity", speedModel.new_ac);
        map.put("isnew_user", speedModel.isnew);
        map.put("buffertime", speedModel.buffertime);
        map.put("cdn_source", speedModel.cdn_source);
        map.put("ishigh", speedModel.ishigh);
        map.put("playtime", speedModel.playtime);
        map.put("playid", speedModel.playid); // 播放Id
        map.put("source", speedModel.source);
        map.put("client_module", speedModel.client_module);
        map.put("lite", speedModel.lite);
        map.put("type", speedModel.type);
        map.put("traceid", speedModel.traceid);
        map.put("rmodelid", speedModel.rmodelid);
        map.put("rsource", speedModel.rsource);
        map.put("key", speedModel.key);
        map.put("ruuid", speedModel.ruuid);
        map.put("recsid", speedModel.recsid);
        map.put("strategyid", speedModel.strategyid);
        map.put("rank", speedModel.rank);
        // The map is handed to playspeed, and its result goes to ApiManager.request with null in
        // both other arguments.
        ApiManager.getInstance().request(null, ApiManager.getTDLogService().playspeed(map), null);
    }

}
