/*
 * Ten section constants, each carrying a display label equal to its own constant name.
 */
package app.document3;

public enum ToolSection {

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

    ToolSection(String label) {
        this.label = label;
    }
}
