/*
 * Three vertical alignment choices, each holding a fixed label; Top's label is null.
 */
package app.docx;

public enum Alignment {
    Top((String) null),
    Center("center"),
    Bottom("bottom");

    public final String label;

    Alignment(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
