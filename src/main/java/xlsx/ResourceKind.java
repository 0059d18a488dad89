/*
 * Eight resource kinds, whose ordinals follow this declaration order.
 */
package xlsx;

public enum ResourceKind {
    FileBytes,
    UnpackedBytes,
    PartBytes,
    Sheets,
    TextValues,
    TextCharacters,
    Memory,
    Elements
}
