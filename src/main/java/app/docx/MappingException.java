/*
 * Checked exception without message or cause; the int constructor ignores its argument.
 */
package app.docx;

public final class MappingException extends Exception {
    public MappingException() {
    }

    public MappingException(int ignored) {
    }
}
