/*
 * Unchecked exception whose required, non-null reason is also kept as its message.
 */
package pptx;

import geom.Checks;

public final class PptxGeometryException extends RuntimeException {
    public final String reason;

    public PptxGeometryException(String reason) {
        super(reason);
        Checks.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
