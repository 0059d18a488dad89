/*
 * Four named copy-permission levels, with no data or behavior attached.
 */
package app.document2;

public enum CopyPermission {
    ReadOnly,
    SourceOrCopy,
    CopyOrExportOnly,
    FormatDependent
}
