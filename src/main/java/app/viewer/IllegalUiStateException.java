/*
 * IllegalStateException subtype that only passes its message to the superclass.
 */
package app.viewer;

public final class IllegalUiStateException extends IllegalStateException {
    public IllegalUiStateException(String str) {
        super(str);
    }
}
