/*
 * IllegalStateException subtype with no message of its own and no added state.
 */
package app.document3;

public final class InvalidStateFailure extends IllegalStateException {
}
