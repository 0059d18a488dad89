/*
 * Six fixed tool choices, each with an ordinal given by its declaration order.
 */
package app.editor;

public enum EditorTool {
    Create,
    Capture,
    Document,
    Picture,
    Motion,
    Archive
}
