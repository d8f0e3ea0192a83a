// Stand-in for the Lebo casting SDK's IBrowseListener: the devices found (resultCode -1: not authorised).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> infos);
}
