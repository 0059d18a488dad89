/*
 * Lists Top, Center and Bottom, each holding a label string; Top's label is null.
 */
package document.render;

public enum AlignmentStyle {
    Top(null),
    Center("center"),
    Bottom("bottom");
    public final String label;
    AlignmentStyle(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
