/*
 * Declares a final exception type that adds nothing to PsException.
 */
package postscript;

public final class Type1Font extends PsException {
}
