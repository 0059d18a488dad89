/*
 * Argument error with a fixed message rejecting archives split over several cabinet files.
 */
package app.document3;

public final class MultiCabinetException extends IllegalArgumentException {
    public MultiCabinetException() {
        super("This archive needs several cabinet files. Single cabinet files are supported.");
    }
}
