/*
 * An unchecked IllegalStateException subtype that adds no fields or constructors.
 */
package app.document2;

public final class InvalidStateException2 extends IllegalStateException {
}
