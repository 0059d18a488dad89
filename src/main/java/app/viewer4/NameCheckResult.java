/*
 * Five constants naming the possible results of a name check; they carry no fields or logic.
 */
package app.viewer4;

public enum NameCheckResult {
    Empty,
    Slash,
    Control,
    Reserved,
    Exists;

    NameCheckResult() {}
}
