/*
 * Unchecked exception with no members beyond the implicit no-argument constructor.
 */
package odf;

public final class OdfException extends RuntimeException {
}
