/*
 * Declares a final PsException subtype with no members of its own.
 */
package postscript;

public final class PsScannerBase extends PsException {
}
