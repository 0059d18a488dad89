/*
 * Four outcomes a render can report, from success to unrenderable.
 */
package app.document3;

public enum RenderStatus {
    Success,
    MemoryLimit,
    StorageFailure,
    Unrenderable
}
