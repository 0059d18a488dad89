/*
 * Illegal-argument exception that carries a FailureKind and a part name; its message is the kind's
 * enum name.
 */
package app.document2;

public final class InvalidPartException extends IllegalArgumentException {
    public final FailureKind part;
    public final String partName;

    public InvalidPartException(FailureKind part, String partName) {
        // part.name() is dereferenced here, so a null part throws NullPointerException before the
        // exception is built.
        super(part.name());
        this.part = part;
        this.partName = partName;
    }
}
