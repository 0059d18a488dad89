/*
 * Unchecked failure that carries a StorageError reason alongside its message and is also typed as
 * a StorageFailure.
 */
package app.document2;

import app.media4.StorageFailure;
import le.k_2;

public final class ProcessingException3 extends IllegalStateException implements StorageFailure {
    public final StorageError reason;

    public ProcessingException3(String message, StorageError reason) {
        super(message);
        k_2.g(message, "message");
        this.reason = reason;
    }
}
