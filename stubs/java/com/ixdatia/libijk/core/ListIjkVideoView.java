// Stand-in for the list-item ijkplayer video view (com.ixdatia.libijk.core) that MediaWrapperView makes
// in code: the same view as the IjkVideoView stand-in.
package com.ixdatia.libijk.core;

import android.content.Context;

public class ListIjkVideoView extends IjkVideoView {
    public ListIjkVideoView(Context context) {
        super(context);
    }
}
