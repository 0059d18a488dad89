/*
 * Signals an ISO image that cannot be read, keeping its LayoutFault and turning it into a
 * user-facing message chosen by the fault's ordinal.
 */
package app.document2;

import app.vector.ContextException;
import java.io.IOException;

public final class IsoException extends IOException {
    public final LayoutFault reason;

    public IsoException(LayoutFault reason) {
        super(messageFor(reason));
        this.reason = reason;
    }

    private static String messageFor(LayoutFault layoutFault) {
        // Ordinal 0 means an unsupported layout and 1 a damaged image; any other ordinal throws
        // ContextException, so the exception itself is never built.
        int iOrdinal = layoutFault.ordinal();
        if (iOrdinal == 0) {
            return "This disc layout is not supported. ISO 9660, Joliet and UDF data images are supported; packet-written discs, split files and links are not.";
        }
        if (iOrdinal == 1) {
            return "This ISO image is damaged or incomplete.";
        }
        throw new ContextException(0);
    }
}
