/*
 * Enumerates the kinds of removable content a finding can summarize, from document properties and
 * comments to hidden content, macros and embedded files, with variants that add an author or
 * visibility detail.
 */
package app.inspect;

public enum CleanCategory {
    PropertiesWithAuthor,
    PropertiesWithCreator,
    Properties,
    CommentDataPresent,
    Comments,
    CommentsBy,
    CellComments,
    CellCommentsBy,
    TrackedChanges,
    TrackedChangesBy,
    HiddenTextRuns,
    HiddenTextRunsAndParagraphMarks,
    SpeakerNotes,
    PresenterNotes,
    HiddenSlides,
    HiddenRows,
    HiddenColumns,
    HiddenRowsAndColumns,
    HiddenSheets,
    HiddenSheetsSomeVeryHidden,
    VbaMacroProject,
    BasicMacros,
    EmbeddedFiles
}
