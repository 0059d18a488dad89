/*
 * Nine file categories, whose ordinals follow the declaration order shown.
 */
package app.document3;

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
