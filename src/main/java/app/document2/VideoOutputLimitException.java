/*
 * Checked exception whose only constructor sets a fixed message, with no cause and no data.
 */
package app.document2;

public final class VideoOutputLimitException extends Exception {
    public VideoOutputLimitException() {
        super("video output limit exceeded");
    }
}
