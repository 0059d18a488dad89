/*
 * An unchecked exception carrying a CacheDirs value in its own field; getCause does not return it.
 */
package xlsx;

public final class WrappedXlsxException extends RuntimeException {
    public final CacheDirs cause;

    public WrappedXlsxException(CacheDirs cause) {
        this.cause = cause;
    }
}
