/*
 * Four ways a target may be written, from read-only to format dependent.
 */
package app.document3;

public enum WritePolicy {
    ReadOnly,
    SourceOrCopy,
    CopyOrExportOnly,
    FormatDependent
}
