/*
 * Content marker describing a failure: a required reason text and a numeric code that may be null.
 * The constructor takes the code before the reason.
 */
package app.document2;

import geom.Intrinsics;

public final class ErrorResult implements ContentMarker {
    public final String reason;
    public final Integer code;

    public ErrorResult(Integer code, String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.code = code;
    }
}
