/*
 * Lists eighteen file categories; ordinals follow declaration order, from Map at 0 to Hex at 17.
 */
package app.home;

public enum FileCategory {
    Map,
    Pdf,
    Model3d,
    Image,
    Audio,
    Video,
    Archive,
    Document,
    Markdown,
    Database,
    Font,
    Certificate,
    Calendar,
    Contact,
    Email,
    Spreadsheet,
    Text,
    Hex
}
