/*
 * Checked exception tagged with a BatchError stage; the cause is null unless the second
 * constructor supplies one.
 */
package app.batch;

public final class BatchException extends Exception {

    public final BatchError stage;

    public BatchException(BatchError stage) {
        super((Throwable) null);
        this.stage = stage;
    }

    public BatchException(BatchError stage, Exception cause) {
        super(cause);
        this.stage = stage;
    }
}
