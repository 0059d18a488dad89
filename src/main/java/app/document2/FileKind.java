/*
 * Four file kinds: Directory, Absent, Other and Unreadable, declared in that order.
 */
package app.document2;

public enum FileKind {
    Directory,
    Absent,
    Other,
    Unreadable;

    FileKind() {
    }
}
