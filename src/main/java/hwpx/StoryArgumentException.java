/*
 * Unchecked and carrying only a message, so IllegalArgumentException handlers also catch it.
 */
package hwpx;

public final class StoryArgumentException extends IllegalArgumentException {
    public StoryArgumentException(String message) {
        super(message);
    }
}
