/*
 * Holds seventy-six LocalizedString constants, each built once from a fixed key text, so other
 * code can name a field instead of repeating the key. The fields are static final and none is a
 * compile-time constant, so the first read of any one of them initializes the class. That
 * initialization builds every constant in textual order. Seventy-three keys start with a11y_ and
 * three with action_archive_, and the declarations follow key order.
 */
package app.strings;

/**
 * Abstract with only static members, so the class works as a namespace and cannot be created with
 * new. If a LocalizedString constructor threw during initialization, the class would fail with
 * ExceptionInInitializerError, and later reads of any field here would throw NoClassDefFoundError.
 */
public abstract class AccessibilityStrings {

    /**
     * Each field name is its key with the a11y_ prefix dropped and the remaining words
     * camel-cased, so a11y_actions_for becomes actionsFor. New entries should follow the same
     * mapping and go in at their key's sorted position.
     */
    public static final LocalizedString actionsFor = new LocalizedString("a11y_actions_for");

    public static final LocalizedString cancelCellEdit = new LocalizedString("a11y_cancel_cell_edit");

    public static final LocalizedString clearPreviewText = new LocalizedString("a11y_clear_preview_text");

    public static final LocalizedString clearSearch = new LocalizedString("a11y_clear_search");

    public static final LocalizedString clickClearSelection = new LocalizedString("a11y_click_clear_selection");

    public static final LocalizedString clickExtendRowSelection = new LocalizedString("a11y_click_extend_row_selection");

    public static final LocalizedString clickSelectRow = new LocalizedString("a11y_click_select_row");

    public static final LocalizedString closeCompare = new LocalizedString("a11y_close_compare");

    public static final LocalizedString columnResize = new LocalizedString("a11y_column_resize");

    /**
     * The six compare_ keys follow close_compare and column_resize. Letter by letter, cl comes
     * before co and colu comes before comp.
     */
    public static final LocalizedString compareAddedLine = new LocalizedString("a11y_compare_added_line");

    public static final LocalizedString compareCurrentChange = new LocalizedString("a11y_compare_current_change");

    public static final LocalizedString compareLinesAdded = new LocalizedString("a11y_compare_lines_added");

    public static final LocalizedString compareLinesRemoved = new LocalizedString("a11y_compare_lines_removed");

    public static final LocalizedString compareRemovedLine = new LocalizedString("a11y_compare_removed_line");

    public static final LocalizedString compareUnchangedLine = new LocalizedString("a11y_compare_unchanged_line");

    public static final LocalizedString copyInfoValue = new LocalizedString("a11y_copy_info_value");

    public static final LocalizedString customPreviewText = new LocalizedString("a11y_custom_preview_text");

    public static final LocalizedString decreaseFontSize = new LocalizedString("a11y_decrease_font_size");

    /**
     * Nothing here rejects a repeated key. Two fields given the same text would just hold two
     * separate LocalizedString objects, so a duplicate shows up only by searching the keys.
     */
    public static final LocalizedString deleteSelected = new LocalizedString("a11y_delete_selected");

    public static final LocalizedString deleteSignature = new LocalizedString("a11y_delete_signature");

    public static final LocalizedString documentNamed = new LocalizedString("a11y_document_named");

    public static final LocalizedString editingSlide = new LocalizedString("a11y_editing_slide");

    public static final LocalizedString filterNamed = new LocalizedString("a11y_filter_named");

    public static final LocalizedString findNext = new LocalizedString("a11y_find_next");

    public static final LocalizedString findPrevious = new LocalizedString("a11y_find_previous");

    public static final LocalizedString flipHorizontal = new LocalizedString("a11y_flip_horizontal");

    public static final LocalizedString flipVertical = new LocalizedString("a11y_flip_vertical");

    public static final LocalizedString hexCopyOptions = new LocalizedString("a11y_hex_copy_options");

    public static final LocalizedString hexDigit = new LocalizedString("a11y_hex_digit");

    public static final LocalizedString hexOffset = new LocalizedString("a11y_hex_offset");

    public static final LocalizedString hiddenSlide = new LocalizedString("a11y_hidden_slide");

    public static final LocalizedString increaseFontSize = new LocalizedString("a11y_increase_font_size");

    public static final LocalizedString indent = new LocalizedString("a11y_indent");

    public static final LocalizedString largerText = new LocalizedString("a11y_larger_text");

    public static final LocalizedString lineOf = new LocalizedString("a11y_line_of");

    /**
     * The next_ and previous_ pairs sit far apart because the whole key is sorted. nextByte
     * through nextParagraph come before openingEntry, and previousByte through previousParagraph
     * come after pause.
     */
    public static final LocalizedString nextByte = new LocalizedString("a11y_next_byte");

    public static final LocalizedString nextChange = new LocalizedString("a11y_next_change");

    public static final LocalizedString nextMatch = new LocalizedString("a11y_next_match");

    public static final LocalizedString nextPage = new LocalizedString("a11y_next_page");

    public static final LocalizedString nextParagraph = new LocalizedString("a11y_next_paragraph");

    public static final LocalizedString openingEntry = new LocalizedString("a11y_opening_entry");

    public static final LocalizedString outdent = new LocalizedString("a11y_outdent");

    public static final LocalizedString pageNumber = new LocalizedString("a11y_page_number");

    public static final LocalizedString pause = new LocalizedString("a11y_pause");

    public static final LocalizedString previousByte = new LocalizedString("a11y_previous_byte");

    public static final LocalizedString previousChange = new LocalizedString("a11y_previous_change");

    public static final LocalizedString previousMatch = new LocalizedString("a11y_previous_match");

    public static final LocalizedString previousPage = new LocalizedString("a11y_previous_page");

    public static final LocalizedString previousParagraph = new LocalizedString("a11y_previous_paragraph");

    /**
     * redo comes before redo_formatting because a key that is a prefix of another sorts first.
     */
    public static final LocalizedString redo = new LocalizedString("a11y_redo");

    public static final LocalizedString redoFormatting = new LocalizedString("a11y_redo_formatting");

    public static final LocalizedString resetFontSize = new LocalizedString("a11y_reset_font_size");

    public static final LocalizedString resetZoom = new LocalizedString("a11y_reset_zoom");

    public static final LocalizedString resume = new LocalizedString("a11y_resume");

    public static final LocalizedString rotateLeft = new LocalizedString("a11y_rotate_left");

    public static final LocalizedString rotateRight = new LocalizedString("a11y_rotate_right");

    public static final LocalizedString saveAttachment = new LocalizedString("a11y_save_attachment");

    public static final LocalizedString setCellValue = new LocalizedString("a11y_set_cell_value");

    public static final LocalizedString shareAttachment = new LocalizedString("a11y_share_attachment");

    public static final LocalizedString showViewOptions = new LocalizedString("a11y_show_view_options");

    public static final LocalizedString smallerText = new LocalizedString("a11y_smaller_text");

    /**
     * The six state_ keys form one block. state_off comes before state_on because f sorts before
     * n, and state_row_select comes before state_row_selected by the prefix rule.
     */
    public static final LocalizedString stateOff = new LocalizedString("a11y_state_off");

    public static final LocalizedString stateOn = new LocalizedString("a11y_state_on");

    public static final LocalizedString stateRowExtend = new LocalizedString("a11y_state_row_extend");

    public static final LocalizedString stateRowSelect = new LocalizedString("a11y_state_row_select");

    public static final LocalizedString stateRowSelected = new LocalizedString("a11y_state_row_selected");

    public static final LocalizedString stateSelectionUnavailable = new LocalizedString("a11y_state_selection_unavailable");

    public static final LocalizedString stopReading = new LocalizedString("a11y_stop_reading");

    public static final LocalizedString textRowGutter = new LocalizedString("a11y_text_row_gutter");

    /**
     * undo and undo_formatting follow the same prefix rule as redo and redo_formatting: the
     * shorter key comes first.
     */
    public static final LocalizedString undo = new LocalizedString("a11y_undo");

    public static final LocalizedString undoFormatting = new LocalizedString("a11y_undo_formatting");

    public static final LocalizedString zoomIn = new LocalizedString("a11y_zoom_in");

    public static final LocalizedString zoomOut = new LocalizedString("a11y_zoom_out");

    /**
     * From here the keys carry the action_ prefix, and the field names keep it. These keys follow
     * every a11y_ key because the digit 1 in a11y sorts before the letter c.
     */
    public static final LocalizedString actionArchiveEditTitle = new LocalizedString("action_archive_edit_title");

    public static final LocalizedString actionArchiveExtractDescription = new LocalizedString("action_archive_extract_description");

    public static final LocalizedString actionArchiveExtractTitle = new LocalizedString("action_archive_extract_title");
}
