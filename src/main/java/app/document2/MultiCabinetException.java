/*
 * Rejects archives spanning several cabinet files, with a fixed message.
 */
package app.document2;

public final class MultiCabinetException extends IllegalArgumentException {
    public MultiCabinetException() {
        super("This archive needs several cabinet files. Single cabinet files are supported.");
    }
}
