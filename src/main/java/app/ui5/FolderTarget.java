/*
 * Enum with one constant, CurrentFolder, the only folder target available.
 */
package app.ui5;

public enum FolderTarget {

    CurrentFolder
}
