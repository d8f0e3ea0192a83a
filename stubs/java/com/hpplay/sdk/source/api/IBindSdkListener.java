// Stand-in for the Lebo casting SDK's IBindSdkListener: whether the SDK bound with the app's key.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean isBind);
}
