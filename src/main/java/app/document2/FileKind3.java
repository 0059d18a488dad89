/*
 * Classifies a path as regular, directory, absent, other or unreadable.
 */
package app.document2;

public enum FileKind3 {
    Regular,
    Directory,
    Absent,
    Other,
    Unreadable;

}
