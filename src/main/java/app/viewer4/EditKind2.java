/*
 * Two edit kinds, Add and Rename, as plain constants without data.
 */
package app.viewer4;

public enum EditKind2 {
    Add,

    Rename;
}
