/*
 * Unchecked exception type that declares no constructors, so only the default no-argument one
 * exists.
 */
package docx.model;

public final class DocxException extends RuntimeException {
}
