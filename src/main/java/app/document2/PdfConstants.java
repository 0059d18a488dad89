/*
 * Holds a compiled regex that matches the literal %%EOF marker.
 */
package app.document2;

public abstract class PdfConstants {
    public static final kotlin.text.Regex EOF_MARKER = new kotlin.text.Regex("%%EOF");
}
