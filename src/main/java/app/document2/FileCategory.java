/*
 * Broad groups a file can be sorted into, with Other last.
 */
package app.document2;

public enum FileCategory {
    Documents,
    Spreadsheets,
    LegacyOffice,
    Images,
    Audio,
    Video,
    CodeData,
    Archives,
    Other
}
