// Stand-in for the Lebo casting SDK's INewPlayerListener: the TV player's events.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.CastBean;

public interface INewPlayerListener {
    void onLoading(CastBean bean);

    void onStart(CastBean bean);

    void onPause(CastBean bean);

    void onStop(CastBean bean);

    void onCompletion(CastBean bean, int errorCode);

    void onError(CastBean bean, int what, int extra);

    void onInfo(CastBean bean, int what, int extra);

    void onInfo(CastBean bean, int what, String extra);

    void onPositionUpdate(CastBean bean, long duration, long position);

    void onVolumeChanged(CastBean bean, float percent);

    void onSeekComplete(CastBean bean, int position);
}
