/*
 * Checked exception that wraps a CreateFailure and uses the failure kind's name as its message.
 */
package app.batch;

public final class ActionException extends Exception {
    public final CreateFailure reason;

    public ActionException(CreateFailure reason) {
        super(reason.kind.name());
        this.reason = reason;
    }
}
