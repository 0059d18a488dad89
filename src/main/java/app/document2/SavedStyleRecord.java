/*
 * Holds a label, a TextSpan2 style and an enabled flag as given; equals is not overridden, so
 * instances compare by identity.
 */
package app.document2;

public final class SavedStyleRecord {
    public final String label;

    public final TextSpan2 savedStyle;

    public final boolean enabled;

    public SavedStyleRecord(String label, TextSpan2 savedStyle, boolean enabled) {
        le.k_2.g(savedStyle, "savedStyle");
        this.label = label;
        this.savedStyle = savedStyle;
        this.enabled = enabled;
    }
}
