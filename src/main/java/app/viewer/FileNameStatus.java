/*
 * Five constants, Empty through Exists, whose declared order fixes their ordinal values.
 */
package app.viewer;

public enum FileNameStatus {
    Empty,
    Slash,
    Control,
    Reserved,
    Exists;

    FileNameStatus() {
    }
}
