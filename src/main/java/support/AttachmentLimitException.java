/*
 * Signals, as an IOException with a fixed message, that an attachment limit was reached.
 */
package support;

import java.io.IOException;

public final class AttachmentLimitException extends IOException {
    public AttachmentLimitException() {
        super("Attachment limit reached");
    }
}
