/*
 * Text markup kinds, each carrying a pdfName that is identical to its constant name.
 */
package app.document3;

public enum MarkupType {
    Underline("Underline"),
    StrikeOut("StrikeOut"),
    Squiggly("Squiggly");

    public final String pdfName;

    MarkupType(String pdfName) {
        this.pdfName = pdfName;
    }
}
