/*
 * Ten tool categories, each carrying a display label identical to its constant name.
 */
package app.document2;

public enum PdfTool {
    Privacy("Privacy"),
    Recover("Recover"),
    Pages("Pages"),
    Convert("Convert"),
    Edit("Edit"),
    Optimize("Optimize"),
    Extract("Extract"),
    Read("Read"),
    Share("Share"),
    Info("Info");

    public final String label;

    PdfTool(String label) {
        this.label = label;
    }
}
