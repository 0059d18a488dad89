/*
 * Declares StringKey constants for OCR progress, languages and results, in-place ODP editing
 * messages, and office dialog, find and formatting controls. Each field is built once at class
 * initialization from its exact key text. The fields run in ascending order of that text, from
 * ocr_estimate_few_seconds to office_fmt_title_case. Field names are camelCase forms of the key
 * text but not a reliable way to rebuild it: an apostrophe-derived piece appears as CouldnT in one
 * field and Cant in others, so copy the string literal instead of deriving it from a field name.
 */
package app.strings;

/**
 * Abstract and made only of static final fields, so callers read the constants directly, and the
 * references can't be reassigned after initialization.
 */
public abstract class OcrAndOfficeStrings {
    /**
     * Three of the ocr_estimate_ keys are here. ocr_estimate_few_minutes is declared in
     * MediaAndNoteStrings, so the full set of estimate keys spans both classes.
     */
    public static final StringKey ocrEstimateFewSeconds = new StringKey("ocr_estimate_few_seconds");
    public static final StringKey ocrEstimateSeveralMinutes = new StringKey("ocr_estimate_several_minutes");
    public static final StringKey ocrEstimateUnderAMinute = new StringKey("ocr_estimate_under_a_minute");
    /**
     * Eleven ocr_language_ keys follow, english through turkish in alphabetical order. A new
     * language key goes at its sorted place to keep the run ordered.
     */
    public static final StringKey ocrLanguageEnglish = new StringKey("ocr_language_english");
    public static final StringKey ocrLanguageFrench = new StringKey("ocr_language_french");
    public static final StringKey ocrLanguageGerman = new StringKey("ocr_language_german");
    public static final StringKey ocrLanguageHindi = new StringKey("ocr_language_hindi");
    public static final StringKey ocrLanguageIndonesian = new StringKey("ocr_language_indonesian");
    public static final StringKey ocrLanguageItalian = new StringKey("ocr_language_italian");
    public static final StringKey ocrLanguagePolish = new StringKey("ocr_language_polish");
    public static final StringKey ocrLanguagePortuguese = new StringKey("ocr_language_portuguese");
    public static final StringKey ocrLanguageRussian = new StringKey("ocr_language_russian");
    public static final StringKey ocrLanguageSpanish = new StringKey("ocr_language_spanish");
    public static final StringKey ocrLanguageTurkish = new StringKey("ocr_language_turkish");
    public static final StringKey ocrMakeSearchable = new StringKey("ocr_make_searchable");
    /**
     * ocr_no_text_found precedes ocr_no_text_found_language because a string sorts before any
     * longer string it is a prefix of.
     */
    public static final StringKey ocrNoTextFound = new StringKey("ocr_no_text_found");
    public static final StringKey ocrNoTextFoundLanguage = new StringKey("ocr_no_text_found_language");
    /**
     * The ocr_pdf_ keys make_searchable_detail, scanned_detail and too_large_detail are separate
     * from ocr_make_searchable above, which has no pdf_ part.
     */
    public static final StringKey ocrPdfMakeSearchableDetail = new StringKey("ocr_pdf_make_searchable_detail");
    public static final StringKey ocrPdfScannedDetail = new StringKey("ocr_pdf_scanned_detail");
    public static final StringKey ocrPdfTooLargeDetail = new StringKey("ocr_pdf_too_large_detail");
    public static final StringKey ocrPrivacyNote = new StringKey("ocr_privacy_note");
    public static final StringKey ocrProgressReadingPage = new StringKey("ocr_progress_reading_page");
    public static final StringKey ocrReadText = new StringKey("ocr_read_text");
    /**
     * ocr_recognized_ sorts before ocr_recognizing_ because d comes before i at the first
     * differing letter.
     */
    public static final StringKey ocrRecognizedOfflineLanguage = new StringKey("ocr_recognized_offline_language");
    /**
     * The key text stops mid-word at leaves_i, and the field name copies it as LeavesI. Lookups
     * compare against this exact text, so changing it here changes the key every caller matches.
     */
    public static final StringKey ocrRecognizingTextOnThisDeviceNothingLeavesI = new StringKey("ocr_recognizing_text_on_this_device_nothing_leaves_i");
    public static final StringKey ocrRunningNote = new StringKey("ocr_running_note");
    /**
     * The odp_ keys sit between ocr_ and office_ because d falls between c and f. All but
     * odp_full_editor carry the odp_msg_ prefix.
     */
    public static final StringKey odpFullEditor = new StringKey("odp_full_editor");
    /**
     * Here couldn_t in the key becomes CouldnT in the field name, while the fields below turn
     * can_t into Cant, so the same pattern is spelled two ways.
     */
    public static final StringKey odpMsgCouldnTUndoThatChange = new StringKey("odp_msg_couldn_t_undo_that_change");
    public static final StringKey odpMsgNothingToFormatOnThatLine = new StringKey("odp_msg_nothing_to_format_on_that_line");
    public static final StringKey odpMsgSaveOrDiscardTheInSlideEditsFirst = new StringKey("odp_msg_save_or_discard_the_in_slide_edits_first");
    public static final StringKey odpMsgSelectWithinOneParagraphToFormatIt = new StringKey("odp_msg_select_within_one_paragraph_to_format_it");
    /**
     * This key ends at use_the_full_e, cut inside a word, while the similar key two lines down
     * ends at use_the_full_edit. Each field name follows its own key exactly.
     */
    public static final StringKey odpMsgThatTextCantBeFormattedInPlaceUseTheFullE = new StringKey("odp_msg_that_text_can_t_be_formatted_in_place_use_the_full_e");
    public static final StringKey odpMsgThisBoxHasContentThatCantBeRetypedSafely = new StringKey("odp_msg_this_box_has_content_that_can_t_be_retyped_safely");
    public static final StringKey odpMsgThisTextCantBeEditedInPlaceUseTheFullEdit = new StringKey("odp_msg_this_text_can_t_be_edited_in_place_use_the_full_edit");
    /**
     * The office_ keys begin here. Their sub-runs follow the next word in alphabetical order:
     * confirm, dialog, editor, fail, find, fmt.
     */
    public static final StringKey officeConfirmDocumentChanged = new StringKey("office_confirm_document_changed");
    /**
     * The five office_dialog_ keys run from add_comment to word_count.
     */
    public static final StringKey officeDialogAddComment = new StringKey("office_dialog_add_comment");
    public static final StringKey officeDialogEditComment = new StringKey("office_dialog_edit_comment");
    public static final StringKey officeDialogInsertTable = new StringKey("office_dialog_insert_table");
    public static final StringKey officeDialogSpelling = new StringKey("office_dialog_spelling");
    public static final StringKey officeDialogWordCount = new StringKey("office_dialog_word_count");
    public static final StringKey officeEditorPrepareFailed = new StringKey("office_editor_prepare_failed");
    public static final StringKey officeFailChangeNotAllowed = new StringKey("office_fail_change_not_allowed");
    public static final StringKey officeFindHideReplace = new StringKey("office_find_hide_replace");
    public static final StringKey officeFindInDeck = new StringKey("office_find_in_deck");
    /**
     * office_find_match_case precedes office_find_match_case_short, which it is a prefix of, and
     * office_find_match_position follows both because c sorts before p.
     */
    public static final StringKey officeFindMatchCase = new StringKey("office_find_match_case");
    public static final StringKey officeFindMatchCaseShort = new StringKey("office_find_match_case_short");
    public static final StringKey officeFindMatchPosition = new StringKey("office_find_match_position");
    public static final StringKey officeFindNext = new StringKey("office_find_next");
    public static final StringKey officeFindNoMatches = new StringKey("office_find_no_matches");
    public static final StringKey officeFindPrevious = new StringKey("office_find_previous");
    public static final StringKey officeFindShowReplace = new StringKey("office_find_show_replace");
    /**
     * The office_fmt_ run holds every remaining key to the end of the class, sorted by the word
     * after office_fmt_. So align_center comes after add_row_below, because d sorts before l.
     */
    public static final StringKey officeFmtAddColumnLeft = new StringKey("office_fmt_add_column_left");
    public static final StringKey officeFmtAddColumnRight = new StringKey("office_fmt_add_column_right");
    public static final StringKey officeFmtAddRowBelow = new StringKey("office_fmt_add_row_below");
    public static final StringKey officeFmtAlignCenter = new StringKey("office_fmt_align_center");
    public static final StringKey officeFmtAlignLeft = new StringKey("office_fmt_align_left");
    public static final StringKey officeFmtAlignRight = new StringKey("office_fmt_align_right");
    public static final StringKey officeFmtAutofit = new StringKey("office_fmt_autofit");
    public static final StringKey officeFmtBackground = new StringKey("office_fmt_background");
    public static final StringKey officeFmtBold = new StringKey("office_fmt_bold");
    public static final StringKey officeFmtBottom = new StringKey("office_fmt_bottom");
    public static final StringKey officeFmtBulletedList = new StringKey("office_fmt_bulleted_list");
    public static final StringKey officeFmtChangeCase = new StringKey("office_fmt_change_case");
    public static final StringKey officeFmtClearFormatting = new StringKey("office_fmt_clear_formatting");
    public static final StringKey officeFmtDecreaseIndent = new StringKey("office_fmt_decrease_indent");
    /**
     * Four delete_ keys run column, row, shape_text_box, slide. do_not_autofit then follows
     * because delete sorts before do at the second letter.
     */
    public static final StringKey officeFmtDeleteColumn = new StringKey("office_fmt_delete_column");
    public static final StringKey officeFmtDeleteRow = new StringKey("office_fmt_delete_row");
    public static final StringKey officeFmtDeleteShapeTextBox = new StringKey("office_fmt_delete_shape_text_box");
    public static final StringKey officeFmtDeleteSlide = new StringKey("office_fmt_delete_slide");
    public static final StringKey officeFmtDoNotAutofit = new StringKey("office_fmt_do_not_autofit");
    public static final StringKey officeFmtDown = new StringKey("office_fmt_down");
    public static final StringKey officeFmtFill = new StringKey("office_fmt_fill");
    public static final StringKey officeFmtFont = new StringKey("office_fmt_font");
    public static final StringKey officeFmtIncreaseIndent = new StringKey("office_fmt_increase_indent");
    public static final StringKey officeFmtItalic = new StringKey("office_fmt_italic");
    public static final StringKey officeFmtJustify = new StringKey("office_fmt_justify");
    public static final StringKey officeFmtLandscape = new StringKey("office_fmt_landscape");
    /**
     * office_fmt_left is a separate key from office_fmt_align_left above; both exist, and the same
     * holds for right.
     */
    public static final StringKey officeFmtLeft = new StringKey("office_fmt_left");
    public static final StringKey officeFmtLink = new StringKey("office_fmt_link");
    public static final StringKey officeFmtList = new StringKey("office_fmt_list");
    public static final StringKey officeFmtLowercase = new StringKey("office_fmt_lowercase");
    /**
     * The two merge_with_cell_ keys put below before right, since b sorts before r.
     */
    public static final StringKey officeFmtMergeWithCellBelow = new StringKey("office_fmt_merge_with_cell_below");
    public static final StringKey officeFmtMergeWithCellRight = new StringKey("office_fmt_merge_with_cell_right");
    public static final StringKey officeFmtMiddle = new StringKey("office_fmt_middle");
    public static final StringKey officeFmtMoveSlideDown = new StringKey("office_fmt_move_slide_down");
    public static final StringKey officeFmtMoveSlideUp = new StringKey("office_fmt_move_slide_up");
    public static final StringKey officeFmtNormal = new StringKey("office_fmt_normal");
    public static final StringKey officeFmtNudge = new StringKey("office_fmt_nudge");
    public static final StringKey officeFmtNumberedList = new StringKey("office_fmt_numbered_list");
    public static final StringKey officeFmtOutline = new StringKey("office_fmt_outline");
    public static final StringKey officeFmtPointsValue = new StringKey("office_fmt_points_value");
    public static final StringKey officeFmtPortrait = new StringKey("office_fmt_portrait");
    public static final StringKey officeFmtResize = new StringKey("office_fmt_resize");
    /**
     * office_fmt_resize_shape_to_text follows office_fmt_resize, its prefix, for the same reason
     * as the match_case pair.
     */
    public static final StringKey officeFmtResizeShapeToText = new StringKey("office_fmt_resize_shape_to_text");
    public static final StringKey officeFmtRight = new StringKey("office_fmt_right");
    public static final StringKey officeFmtSentenceCase = new StringKey("office_fmt_sentence_case");
    public static final StringKey officeFmtShadeNone = new StringKey("office_fmt_shade_none");
    public static final StringKey officeFmtShape = new StringKey("office_fmt_shape");
    public static final StringKey officeFmtShrinkTextToFit = new StringKey("office_fmt_shrink_text_to_fit");
    public static final StringKey officeFmtSize = new StringKey("office_fmt_size");
    public static final StringKey officeFmtSplitMergedCell = new StringKey("office_fmt_split_merged_cell");
    public static final StringKey officeFmtTable = new StringKey("office_fmt_table");
    public static final StringKey officeFmtTextBox = new StringKey("office_fmt_text_box");
    public static final StringKey officeFmtTextVerticalAlign = new StringKey("office_fmt_text_vertical_align");
    public static final StringKey officeFmtTitleCase = new StringKey("office_fmt_title_case");
}
