/*
 * Enumerates five reasons a cell value write can fail.
 */
package app.viewer4;

public enum CellWriteFailure {
    TooLarge,
    OutsideWindow,
    ReadonlyCell,
    ValueTooLong,
    CopiedBlob
}
