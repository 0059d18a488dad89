/*
 * Lists the four outcomes a render can report.
 */
package app.document2;

public enum RenderResult {
    Success,
    MemoryLimit,
    StorageFailure,
    Unrenderable,
    ;
}
