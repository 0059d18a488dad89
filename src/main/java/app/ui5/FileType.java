/*
 * Eighteen file categories, from Map and Pdf through Spreadsheet, Text and Hex.
 */
package app.ui5;

public enum FileType {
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
