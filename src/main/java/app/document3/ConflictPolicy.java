/*
 * Two-way choice between the constants Rename and Replace, with no further state.
 */
package app.document3;

public enum ConflictPolicy {
    Rename,
    Replace;

    ConflictPolicy() {
    }
}
