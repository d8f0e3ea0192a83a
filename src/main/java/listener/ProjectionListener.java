package listener;

import callback.ProjectionCallback;

/**
 * The casting panel as the device chooser sees it: the chooser reports connection changes and the
 * full-screen button of the casting controls through it.
 */
public interface ProjectionListener {

    /** A device is connected: show the casting controls in place of the chooser. */
    void showProjectionView();

    /** No device is connected: close the chooser and the casting controls. */
    void hideProjectionView();

    /** Whether the chooser is attached, so a back press goes to it first. */
    void setProjecting(boolean projecting);

    /** The attached chooser, or null once it is detached. */
    void bindFragment(ProjectionCallback fragment);

    /** The full-screen button of the casting controls was pressed. */
    void onScreenSizeClick();
}
