/*
 * Checked exception carrying a message and the cause it wraps.
 */
package app.viewer4;

public final class ViewerException extends Exception {

    public ViewerException(String message, Throwable cause) {
        super(message, cause);
    }
}
