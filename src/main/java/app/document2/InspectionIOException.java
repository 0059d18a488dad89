package app.document2;

import java.io.IOException;

/**
 * Read failure inside the deep inspection.
 */
public final class InspectionIOException extends IOException {
    /**
     * Carries only a message, with no cause.
     */
    public InspectionIOException(String message) {
        super(message);
    }
}
