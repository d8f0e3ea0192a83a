package loginstate;

/**
 * The last login state set (1 logged in, -1 logged out; 0 before any was set).
 */
public final class LoginStateStore {

    private static volatile int state;

    private LoginStateStore() {
    }

    public static void setState(int newState) {
        state = newState;
    }
}
