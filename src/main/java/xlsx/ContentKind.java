package xlsx;

/**
 * Quantities counted while reading a workbook.
 */
public enum ContentKind {
    /**
     * Three byte measures, followed by counts of sheets, text values, characters, memory and
     * elements.
     */
    FileBytes,
    UnpackedBytes,
    PartBytes,
    Sheets,
    TextValues,
    TextCharacters,
    Memory,
    Elements;
}
