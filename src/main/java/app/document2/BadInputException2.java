/*
 * Checked exception type with no fields, constructors or message of its own.
 */
package app.document2;

public final class BadInputException2 extends Exception {
}
