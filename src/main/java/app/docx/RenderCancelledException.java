/*
 * Checked exception with no fields, message or behavior beyond Exception.
 */
package app.docx;

public final class RenderCancelledException extends Exception {
}
