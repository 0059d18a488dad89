/*
 * Unchecked exception; the shared PREALLOCATED instance skips stack capture and suppression, so
 * throwing it again and again allocates nothing new.
 */
package app.document2;

public final class PreallocatedError extends RuntimeException {
    public static final PreallocatedError PREALLOCATED = new PreallocatedError(null, null, false, false);

    public PreallocatedError(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
