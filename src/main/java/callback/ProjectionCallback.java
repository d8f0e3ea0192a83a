package callback;

/**
 * What the casting panel asks of the device chooser it hosts: when the user backs out of the
 * chooser, the chooser decides from its connection whether the panel shows the casting controls or
 * closes.
 */
public interface ProjectionCallback {
    void onProjectionUpdate();
}
