/*
 * Lists four ways an action can affect the opened file, each with a short label and a longer
 * description sentence.
 */
package app.document2;

public enum FileChangeMode {
    ReadOnly("No file changes", "does not change the file"),
    InPlace("Changes this file", "changes the opened file when saved"),
    NewCopy("Creates a new file", "creates a new file and leaves the original unchanged"),
    ExternalHandoff("Opens another app", "hands the result to another app");

    public final String label;
    public final String description;

    FileChangeMode(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
