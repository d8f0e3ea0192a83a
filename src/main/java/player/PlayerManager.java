package player;

import com.syvazo.daydance.player.views.MediaWrapperView;

import java.lang.ref.WeakReference;

/**
 * Keeps one inline player playing at a time: the view that starts playing is set here, and the
 * view set before it is released (unless it asked not to be through shouldRelease). Also holds
 * the user's consent to play over mobile data, asked for once per process.
 */
public class PlayerManager {
    private static PlayerManager instance;

    // Weak, so a view that left the screen is not kept alive by the manager.
    private WeakReference<MediaWrapperView> currentView;

    private boolean mobileDataAllowed = false;

    private PlayerManager() {
    }

    /**
     * Creates the shared instance on the first call; later calls keep it.
     */
    public static synchronized void init() {
        if (instance == null) {
            instance = new PlayerManager();
        }
    }

    public static synchronized PlayerManager getInstance() {
        init();
        return instance;
    }

    public void setView(MediaWrapperView view) {
        MediaWrapperView previous = currentView != null ? currentView.get() : null;
        if (previous != null && previous != view && previous.shouldRelease) {
            previous.releasePlayer();
        }
        currentView = new WeakReference<>(view);
    }

    /**
     * Releases the view set last, if it is still alive, and forgets it.
     */
    public void releaseCurrentView() {
        MediaWrapperView current = currentView != null ? currentView.get() : null;
        currentView = null;
        if (current != null) {
            current.releasePlayer();
        }
    }

    public boolean isMobileDataAllowed() {
        return mobileDataAllowed;
    }

    public void setMobileDataAllowed(boolean allowed) {
        mobileDataAllowed = allowed;
    }
}
