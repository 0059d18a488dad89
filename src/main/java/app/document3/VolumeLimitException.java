package app.document3;

/**
 * Thrown when reading an archive or container would go over its volume budget (total bytes,
 * entry count or block size). Its throwers declare no checked exceptions, so it is unchecked.
 */
public final class VolumeLimitException extends RuntimeException {
    public VolumeLimitException() {
        super();
    }
}
