// Stand-in for the Lebo casting SDK's IRelevantInfoListener: answers to option requests.
package com.hpplay.sdk.source.api;

public interface IRelevantInfoListener {
    void onReverseInfoResult(int option, String result);

    void onSendRelevantInfoResult(int option, String result);
}
