/*
 * Runtime exception that carries a non-null UnsupportedFeature reason and has no message or cause.
 */
package app.document2;

public final class ReasonedException extends RuntimeException {
    public final UnsupportedFeature reason;

    public ReasonedException(UnsupportedFeature unsupportedFeature) {
        super();
        geom.Intrinsics.checkNotNullParameter(unsupportedFeature, "reason");
        this.reason = unsupportedFeature;
    }
}
