/*
 * Checked exception type with no state or behaviour of its own.
 */
package app.document2;

public final class DecodeException3 extends Exception {
}
