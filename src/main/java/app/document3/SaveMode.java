/*
 * Enumerates the ways an action can treat the opened file, each constant pairing a short label
 * with a longer description sentence, both exposed as public fields.
 */
package app.document3;

public enum SaveMode {
    ReadOnly("No file changes", "does not change the file"),
    InPlace("Changes this file", "changes the opened file when saved"),
    NewCopy("Creates a new file", "creates a new file and leaves the original unchanged"),
    ExternalHandoff("Opens another app", "hands the result to another app"),
    ;

    public final String label;
    public final String description;

    SaveMode(String label, String description) {
        this.label = label;
        this.description = description;
    }

}
