/*
 * Declares shared StringKey constants, each built once when the class is first initialized and
 * holding the snake_case key text that matches its camelCase field name. StringKey compares and
 * hashes by that text alone, so any code that builds its own key with the same text gets an equal
 * key. These fields are therefore a fixed catalogue of names, not unique tokens. The constants run
 * in ascending order of their key text, from docx_ui_select_cell to epub_too_complex.
 */
package app.strings;

/**
 * Abstract and made only of static members, so it can't be instantiated directly and serves purely
 * as a holder of fields that callers read by name.
 */
public abstract class DocumentStrings {
    /**
     * Keys with the docx_ui_ prefix come first, sorted by the text after the prefix from
     * select_cell through updating. A new docx_ui_ key keeps the order by going between its
     * neighbours by text.
     */
    public static final StringKey docxUiSelectCell = new StringKey("docx_ui_select_cell");
    public static final StringKey docxUiSelectParagraph = new StringKey("docx_ui_select_paragraph");
    public static final StringKey docxUiSkipped = new StringKey("docx_ui_skipped");
    public static final StringKey docxUiSpanColumns = new StringKey("docx_ui_span_columns");
    public static final StringKey docxUiSpanRows = new StringKey("docx_ui_span_rows");
    public static final StringKey docxUiStaleSelection = new StringKey("docx_ui_stale_selection");
    public static final StringKey docxUiTable = new StringKey("docx_ui_table");
    public static final StringKey docxUiTableContext = new StringKey("docx_ui_table_context");
    public static final StringKey docxUiTableSize = new StringKey("docx_ui_table_size");
    public static final StringKey docxUiUnavailable = new StringKey("docx_ui_unavailable");
    public static final StringKey docxUiUnsupported = new StringKey("docx_ui_unsupported");
    public static final StringKey docxUiUpdating = new StringKey("docx_ui_updating");
    /**
     * docx_width_in sorts after every docx_ui_ key because w follows u; a key's place follows its
     * full text, not its field name.
     */
    public static final StringKey docxWidthIn = new StringKey("docx_width_in");
    /**
     * word_count_ precedes words_ because the underscore character sorts before the letter s,
     * which puts docxWordCountUnavailable above docxWordsSelected.
     */
    public static final StringKey docxWordCountUnavailable = new StringKey("docx_word_count_unavailable");
    public static final StringKey docxWordsSelected = new StringKey("docx_words_selected");
    /**
     * The single ebook_ key sits between the docx_ and editor_ groups. Like every field here it is
     * public static final, so the reference can't be reassigned, though a new key with the same
     * text still equals it.
     */
    public static final StringKey ebookPicturesOmitted = new StringKey("ebook_pictures_omitted");
    /**
     * The plain editor_ keys, colors through outline_width, precede the editor_ribbon_ block
     * because o sorts before r after the shared editor_ prefix.
     */
    public static final StringKey editorColors = new StringKey("editor_colors");
    public static final StringKey editorFileTools = new StringKey("editor_file_tools");
    public static final StringKey editorFill = new StringKey("editor_fill");
    public static final StringKey editorOutline = new StringKey("editor_outline");
    public static final StringKey editorOutlineWidth = new StringKey("editor_outline_width");
    /**
     * The editor_ribbon_ block is the longest run in this class. Its keys are matched on their
     * exact text, so a lookup must use, for example, editor_ribbon_off character for character.
     */
    public static final StringKey editorRibbonBackHome = new StringKey("editor_ribbon_back_home");
    public static final StringKey editorRibbonClosePane = new StringKey("editor_ribbon_close_pane");
    public static final StringKey editorRibbonCollapse = new StringKey("editor_ribbon_collapse");
    public static final StringKey editorRibbonFocus = new StringKey("editor_ribbon_focus");
    public static final StringKey editorRibbonFormatDescription = new StringKey("editor_ribbon_format_description");
    public static final StringKey editorRibbonFormatRead = new StringKey("editor_ribbon_format_read");
    public static final StringKey editorRibbonFormatSwitch = new StringKey("editor_ribbon_format_switch");
    /**
     * The editor_ribbon_group_ keys form a sub-run of nine, alignment through selection, kept
     * together by their shared prefix.
     */
    public static final StringKey editorRibbonGroupAlignment = new StringKey("editor_ribbon_group_alignment");
    public static final StringKey editorRibbonGroupCalculate = new StringKey("editor_ribbon_group_calculate");
    public static final StringKey editorRibbonGroupClipboard = new StringKey("editor_ribbon_group_clipboard");
    public static final StringKey editorRibbonGroupFunctions = new StringKey("editor_ribbon_group_functions");
    public static final StringKey editorRibbonGroupHistory = new StringKey("editor_ribbon_group_history");
    public static final StringKey editorRibbonGroupPageSetup = new StringKey("editor_ribbon_group_page_setup");
    public static final StringKey editorRibbonGroupPending = new StringKey("editor_ribbon_group_pending");
    public static final StringKey editorRibbonGroupPosition = new StringKey("editor_ribbon_group_position");
    public static final StringKey editorRibbonGroupSelection = new StringKey("editor_ribbon_group_selection");
    public static final StringKey editorRibbonInsertSymbol = new StringKey("editor_ribbon_insert_symbol");
    public static final StringKey editorRibbonInsertTable = new StringKey("editor_ribbon_insert_table");
    public static final StringKey editorRibbonLeaveFocus = new StringKey("editor_ribbon_leave_focus");
    public static final StringKey editorRibbonMoreCommands = new StringKey("editor_ribbon_more_commands");
    /**
     * editor_ribbon_off comes before editor_ribbon_on because comparing f against n settles it at
     * the second letter.
     */
    public static final StringKey editorRibbonOff = new StringKey("editor_ribbon_off");
    public static final StringKey editorRibbonOn = new StringKey("editor_ribbon_on");
    public static final StringKey editorRibbonParagraphStyle = new StringKey("editor_ribbon_paragraph_style");
    public static final StringKey editorRibbonPreviousCommands = new StringKey("editor_ribbon_previous_commands");
    public static final StringKey editorRibbonShow = new StringKey("editor_ribbon_show");
    public static final StringKey editorRibbonSweepTable = new StringKey("editor_ribbon_sweep_table");
    public static final StringKey editorRibbonTableSize = new StringKey("editor_ribbon_table_size");
    public static final StringKey editorRibbonZoomSlider = new StringKey("editor_ribbon_zoom_slider");
    /**
     * The editor_slide_ keys follow the ribbon block because s sorts after r. editor_sync_timing
     * follows them because l sorts before y.
     */
    public static final StringKey editorSlideChart = new StringKey("editor_slide_chart");
    public static final StringKey editorSlideDiagram = new StringKey("editor_slide_diagram");
    public static final StringKey editorSlideImage = new StringKey("editor_slide_image");
    public static final StringKey editorSlideMedia = new StringKey("editor_slide_media");
    public static final StringKey editorSlidePictureDescription = new StringKey("editor_slide_picture_description");
    public static final StringKey editorSyncTiming = new StringKey("editor_sync_timing");
    /**
     * The email_ keys start here. The four email_header_ keys, cc, date, from and to, sit together
     * between email_empty_message and email_incomplete_note.
     */
    public static final StringKey emailAttachmentUnavailable = new StringKey("email_attachment_unavailable");
    public static final StringKey emailEmptyMessage = new StringKey("email_empty_message");
    public static final StringKey emailHeaderCc = new StringKey("email_header_cc");
    public static final StringKey emailHeaderDate = new StringKey("email_header_date");
    public static final StringKey emailHeaderFrom = new StringKey("email_header_from");
    public static final StringKey emailHeaderTo = new StringKey("email_header_to");
    public static final StringKey emailIncompleteNote = new StringKey("email_incomplete_note");
    public static final StringKey emailLinkMismatch = new StringKey("email_link_mismatch");
    public static final StringKey emailMatchCount = new StringKey("email_match_count");
    public static final StringKey emailNoMatches = new StringKey("email_no_matches");
    public static final StringKey emailNoSubject = new StringKey("email_no_subject");
    public static final StringKey emailTruncatedNote = new StringKey("email_truncated_note");
    public static final StringKey emailUnusualDomain = new StringKey("email_unusual_domain");
    /**
     * The twelve epub_book_search_ keys precede every other epub_ key, since b is the earliest
     * letter after the epub_ prefix here.
     */
    public static final StringKey epubBookSearchByteLimit = new StringKey("epub_book_search_byte_limit");
    public static final StringKey epubBookSearchChapterLimit = new StringKey("epub_book_search_chapter_limit");
    public static final StringKey epubBookSearchEmpty = new StringKey("epub_book_search_empty");
    public static final StringKey epubBookSearchFailed = new StringKey("epub_book_search_failed");
    public static final StringKey epubBookSearchHit = new StringKey("epub_book_search_hit");
    public static final StringKey epubBookSearchMatchLimit = new StringKey("epub_book_search_match_limit");
    public static final StringKey epubBookSearchPartial = new StringKey("epub_book_search_partial");
    public static final StringKey epubBookSearchQueryLimit = new StringKey("epub_book_search_query_limit");
    public static final StringKey epubBookSearchRecoveredSpine = new StringKey("epub_book_search_recovered_spine");
    public static final StringKey epubBookSearchScope = new StringKey("epub_book_search_scope");
    public static final StringKey epubBookSearchSummary = new StringKey("epub_book_search_summary");
    public static final StringKey epubBookSearchWorking = new StringKey("epub_book_search_working");
    public static final StringKey epubCannotRead = new StringKey("epub_cannot_read");
    public static final StringKey epubChapterUnavailable = new StringKey("epub_chapter_unavailable");
    public static final StringKey epubNextChapter = new StringKey("epub_next_chapter");
    public static final StringKey epubPreviousChapter = new StringKey("epub_previous_chapter");
    public static final StringKey epubProtected = new StringKey("epub_protected");
    /**
     * return_position_ precedes return_to_ because p sorts before t; both fields keep the full key
     * text in camelCase.
     */
    public static final StringKey epubReturnPositionUnavailable = new StringKey("epub_return_position_unavailable");
    public static final StringKey epubReturnToReading = new StringKey("epub_return_to_reading");
    /**
     * epub_search_book and epub_search_current_chapter are separate keys from the
     * epub_book_search_ run. The two word orders share no prefix beyond epub_, so they sort apart.
     */
    public static final StringKey epubSearchBook = new StringKey("epub_search_book");
    public static final StringKey epubSearchCurrentChapter = new StringKey("epub_search_current_chapter");
    public static final StringKey epubTooComplex = new StringKey("epub_too_complex");
}
