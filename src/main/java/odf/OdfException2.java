/*
 * Unchecked exception with no message or fields of its own, told apart only by its type.
 */
package odf;

public final class OdfException2 extends RuntimeException {}
