/*
 * Unchecked exception type with no fields, messages or constructors of its own.
 */
package odf;

public final class OdfRuntimeException extends RuntimeException {
}
