/*
 * An argument exception whose message is detail prefixed with "DjVu: ", carrying a DjvuErrorKind.
 */
package djvu2;

import geom.Intrinsics;

public final class DjvuException extends IllegalArgumentException {
    public final DjvuErrorKind kind;

    public DjvuException(DjvuErrorKind kind, String detail) {
        super("DjVu: ".concat(detail));
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.kind = kind;
    }
}
