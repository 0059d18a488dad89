/*
 * RuntimeException subtype that declares no fields, constructors or methods.
 */
package xlsx;

public final class XlsxRuntimeException extends RuntimeException {
}
