/*
 * Two-value kind telling a file entry from a folder entry.
 */
package app.viewer3;

public enum ItemKind {
    File,
    Folder;

    ItemKind() {}
}
