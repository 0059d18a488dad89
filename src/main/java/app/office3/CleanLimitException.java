package app.office3;

import java.io.IOException;

/** Thrown when an Office file is larger than the clean-copy size limit. */
public final class CleanLimitException extends IOException {

    /**
     * The message states the limit as a raw byte count.
     */
    public CleanLimitException(long bytesLimit) {
        super("The Office file exceeds the safe clean-copy limit of " + bytesLimit + " bytes.");
    }
}
