/*
 * Checked exception whose text is kept only in its own public message field.
 */
package app.viewer;

public final class AppException extends Exception {
    public final String message;

    public AppException(String str) {
        this.message = str;
    }
}
