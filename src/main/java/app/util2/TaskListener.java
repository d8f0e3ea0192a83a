/*
 * Abstract base that holds only a listener name, preset to a fixed default.
 */
package app.util2;

public abstract class TaskListener {
    public String listenerName = "OnTaskExecuteListener";
}
