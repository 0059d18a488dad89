/*
 * IllegalArgumentException carrying a StatementKind, whose constant name becomes the message.
 */
package app.document2;

public final class InvalidStatusException extends IllegalArgumentException {
    public final StatementKind status;

    public InvalidStatusException(StatementKind statementKind) {
        super(statementKind.name());
        this.status = statementKind;
    }
}
