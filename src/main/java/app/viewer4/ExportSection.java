/*
 * Four section targets; EditorStateRunner maps its mode integer onto them.
 */
package app.viewer4;

public enum ExportSection {
    Layout,
    Tables,
    Notes,
    Link
}
