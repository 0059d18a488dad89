/*
 * Three markup kinds, each carrying a label equal to its constant's name.
 */
package app.document2;

public enum MarkupStyle {
    Underline("Underline"),
    StrikeOut("StrikeOut"),
    Squiggly("Squiggly");

    public final String label;

    MarkupStyle(String label) {
        this.label = label;
    }
}
