/*
 * An IOException subtype whose message always reads "Attachment limit reached".
 */
package app.support;

import java.io.IOException;

public final class AttachmentLimitException extends IOException {
    public AttachmentLimitException() {
        super("Attachment limit reached");
    }
}
