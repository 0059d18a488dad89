/*
 * Pairs an optional message with a required cause; only the cause is null-checked, and only the
 * message has a getter.
 */
package app.viewer;

import geom.Intrinsics;

public final class ErrorInfo {
    public final String message;
    public final String cause;

    public ErrorInfo(String message, String cause) {
        super();
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.message = message;
        this.cause = cause;
    }

    public final String getMessage() {
        return this.message;
    }
}
