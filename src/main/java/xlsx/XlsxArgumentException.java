/*
 * IllegalArgumentException subtype that declares no fields, constructors or methods.
 */
package xlsx;

public final class XlsxArgumentException extends IllegalArgumentException {
}
