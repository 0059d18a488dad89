package app.document2;

/**
 * The viewer kind a file opens as. Callers switch on the ordinal, so the declaration order is
 * fixed: Pdf is 0 and Hex is 19.
 */
public enum FileKind2 {
    Pdf,
    Drawing,
    Image,
    Model3d,
    Audio,
    Video,
    Archive,
    Web,
    OfficeText,
    Markdown,
    Sqlite,
    Font,
    Certificate,
    Map,
    Calendar,
    Contact,
    Email,
    Spreadsheet,
    Text,
    Hex
}
