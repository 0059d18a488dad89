/*
 * Checked exception whose text sits in detailMessage; getMessage() stays null.
 */
package app.viewer4;

public final class ContentLoadException extends Exception {
    public final String detailMessage;

    public ContentLoadException(String detailMessage) {
        this.detailMessage = detailMessage;
    }
}
