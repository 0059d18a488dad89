/*
 * Kind of an export receipt entry; only a Folder entry may list children.
 */
package app.viewer3;

public enum EntryKind {
    File,
    Folder
}
