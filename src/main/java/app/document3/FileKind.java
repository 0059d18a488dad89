/*
 * Four kinds a path may turn out to be: directory, absent, other, unreadable.
 */
package app.document3;

public enum FileKind {
    Directory,
    Absent,
    Other,
    Unreadable
}
