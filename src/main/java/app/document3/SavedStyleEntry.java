/*
 * Bundles a name, a saved text style and an enabled flag; with no equals override, entries compare
 * by identity.
 */
package app.document3;

public final class SavedStyleEntry {
    public final String name;
    public final TextSpan savedStyle;

    public final boolean enabled;

    public SavedStyleEntry(String name, TextSpan savedStyle, boolean enabled) {
        ae.l_2.g(savedStyle, "savedStyle");
        this.name = name;
        this.savedStyle = savedStyle;
        this.enabled = enabled;
    }
}
