/*
 * Two edit kinds, Add and Rename, with ordinals 0 and 1.
 */
package app.viewer;

public enum EditAction {
    Add,
    Rename;
}
