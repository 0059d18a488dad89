/*
 * Carries a FileIssue telling what failed, plus an optional message that the one-argument
 * constructor leaves null.
 */
package hwpx;

public final class HwpxException extends Exception {

    public final FileIssue error;

    public final String message;

    public HwpxException(FileIssue error) {
        this.error = error;
        this.message = null;
    }

    public HwpxException(FileIssue error, String message) {
        this.error = error;
        this.message = message;
    }
}
