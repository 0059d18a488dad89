/*
 * Lists the forms a finding's summary can take, covering document properties, comments, tracked
 * changes, hidden content, notes, macros and embedded files.
 */
package app.office3;

public enum SummaryKind {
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
