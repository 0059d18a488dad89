/*
 * Unchecked exception carrying a TrimRejection, exposed through a public field, to whoever catches
 * it.
 */
package app.document2;

import app.document3.TrimRejection;

public final class ErrorException extends RuntimeException {
    public final TrimRejection error;

    public ErrorException(TrimRejection error) {
        this.error = error;
    }
}
