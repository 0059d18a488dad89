/*
 * Checked exception wrapping a CreateFailure; its message is the failure kind's name.
 */
package app.scan2;

public final class OperationException extends Exception {
    public final CreateFailure error;

    public OperationException(CreateFailure createFailure) {
        super(createFailure.kind.name());
        this.error = createFailure;
    }
}
