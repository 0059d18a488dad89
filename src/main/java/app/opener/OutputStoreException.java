/*
 * Checked exception that only wraps a cause; Exception(Throwable) derives its message from
 * cause.toString().
 */
package app.opener;

public final class OutputStoreException extends Exception {
    public OutputStoreException(Throwable cause) {
        super(cause);
    }
}
