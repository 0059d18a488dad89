/*
 * Six kinds of parse limit: byte, count and depth caps, plus damaged, unsupported or missing data.
 */
package app.document2;

public enum ParseLimitKind {
    ByteLimit,
    CountLimit,
    DepthLimit,
    DamagedBlock,
    Unsupported,
    MissingData
}
