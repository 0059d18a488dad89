/*
 * Four modes: checking, editing, editing a PNG copy, or view only.
 */
package app.viewer3;

public enum EditMode2 {
   Checking,
   Edit,
   EditPngCopy,
   ViewOnly;
}
