/*
 * An IllegalStateException with a fixed message for databases whose schema or grid values exceed
 * limits.
 */
package app.document2;

public final class SchemaLimitException extends IllegalStateException {
    public SchemaLimitException() {
        super("This database has too many or oversized schema/grid values.");
    }
}
