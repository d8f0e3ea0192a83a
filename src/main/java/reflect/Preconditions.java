/*
 * Throws IllegalArgumentException with a String.format message when a checked condition is false.
 */
package reflect;

public abstract class Preconditions {

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
