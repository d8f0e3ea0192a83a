// Stand-in for ijkplayer's preloader (tv.danmaku.ijk.media.player.preload): only the member that the
// app calls. Nothing here starts a preload, so every URL has none (0; 1 done, 2 running).
package tv.danmaku.ijk.media.player.preload;

public class IjkPreloaderCreator {
    private static final IjkPreloaderCreator INSTANCE = new IjkPreloaderCreator();

    public static IjkPreloaderCreator getInstance() {
        return INSTANCE;
    }

    public int checkPreloadStatus(String uri) {
        return 0;
    }
}
