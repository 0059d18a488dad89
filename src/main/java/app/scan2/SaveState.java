/*
 * Enumerates five save states, and their declaration order fixes each one's ordinal.
 */
package app.scan2;

public enum SaveState {
    Pending,
    Writing,
    Saved,
    Failed,
    Review
}
