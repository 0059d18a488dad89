package app.inspect;

/**
 * What an office inspection finds and a clean copy may remove. The cleaners pick their branch by
 * ordinal (0 properties, 1 comments, 2 tracked changes, 3 hidden text, 6 hidden sheets, 8 macros),
 * so the constants keep this order.
 */
public enum FindingCategory {
    DocumentProperties,
    Comments,
    TrackedChanges,
    HiddenText,
    SpeakerNotes,
    HiddenSlides,
    HiddenSheets,
    HiddenRowsColumns,
    Macros,
    EmbeddedFiles;

    /** The constants in declaration order; selected keys are matched against their names. */
    public static final kotlin.enums.EnumEntries<FindingCategory> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
