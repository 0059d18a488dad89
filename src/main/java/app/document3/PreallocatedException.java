/*
 * Runtime exception with one shared instance, created without message, cause, suppression or a
 * writable stack trace.
 */
package app.document3;

public final class PreallocatedException extends RuntimeException {
    public static final PreallocatedException SHARED_INSTANCE = new PreallocatedException(null, null, false, false);

    public PreallocatedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
