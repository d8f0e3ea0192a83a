package app.player.ijk;

import player.PlayerManager;

/**
 * Player calls for screens that host inline players without owning them.
 */
public final class PlayerHelper {
    private PlayerHelper() {
    }

    /**
     * Stops the inline player that is playing, e.g. when its tab is left.
     */
    public static void stopPlayer() {
        PlayerManager.getInstance().releaseCurrentView();
    }
}
