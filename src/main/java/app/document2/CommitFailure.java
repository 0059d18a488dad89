package app.document2;

/**
 * A cache commit that did not happen; the cause says why.
 */
public final class CommitFailure implements Marker18 {
    public final Throwable cause;

    public CommitFailure(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public String toString() {
        return "CommitFailure(cause=" + this.cause + ")";
    }
}
