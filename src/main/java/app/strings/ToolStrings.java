/*
 * Holds more LocalizedString constants as static fields of an abstract class that serves only as a
 * namespace, each created once at class initialization from its key string. The keys span the
 * prefixes pdf_tools_, pdf_viewer_, pdf_watermark_, pdf_zoom_, pdfmk_msg_, pdfpics_, photo_, ppt_
 * and pptx_. All entries are in ASCII order of key, where an underscore sorts before any letter,
 * so pdf_zoom_reset comes before the pdfmk_ keys.
 */
package app.strings;

public abstract class ToolStrings {
    /**
     * The pdf_tools_ keys here are distinct from the pdf_tool_ keys held in PdfStrings; the extra
     * s keeps the two groups apart.
     */
    public static final LocalizedString chooseFolder = new LocalizedString("pdf_tools_choose_folder");
    public static final LocalizedString compress = new LocalizedString("pdf_tools_compress");
    public static final LocalizedString confirmPassword = new LocalizedString("pdf_tools_confirm_password");
    public static final LocalizedString customValue = new LocalizedString("pdf_tools_custom_value");
    public static final LocalizedString page = new LocalizedString("pdf_tools_page");
    /**
     * Keys spell contractions with an underscore, as in don_t, while the field names drop it, for
     * example passwordsDontMatch.
     */
    public static final LocalizedString passwordsDontMatch = new LocalizedString("pdf_tools_passwords_don_t_match");
    public static final LocalizedString protectSave = new LocalizedString("pdf_tools_protect_save");
    /**
     * Keys with a digit right after the prefix, like pdf_viewer_1_12, sort ahead of the lettered
     * pdf_viewer_ keys, because digits precede letters.
     */
    public static final LocalizedString viewer112 = new LocalizedString("pdf_viewer_1_12");
    public static final LocalizedString batesCustomSequence = new LocalizedString("pdf_viewer_bates_custom_sequence");
    public static final LocalizedString digits = new LocalizedString("pdf_viewer_digits");
    public static final LocalizedString viewerEg135 = new LocalizedString("pdf_viewer_e_g_1_3_5");
    public static final LocalizedString pageNumbers = new LocalizedString("pdf_viewer_page_numbers");
    public static final LocalizedString prefix = new LocalizedString("pdf_viewer_prefix");
    public static final LocalizedString previewValue = new LocalizedString("pdf_viewer_preview_value");
    public static final LocalizedString showTotalEg3_10 = new LocalizedString("pdf_viewer_show_total_e_g_3_10");
    public static final LocalizedString start = new LocalizedString("pdf_viewer_start");
    public static final LocalizedString suffix = new LocalizedString("pdf_viewer_suffix");
    /**
     * This key sits under the pdf_viewer_ prefix, apart from the three pdf_watermark_ keys that
     * follow, so a search by the watermark prefix alone misses it.
     */
    public static final LocalizedString watermarkText = new LocalizedString("pdf_viewer_watermark_text");
    public static final LocalizedString watermarkHelp = new LocalizedString("pdf_watermark_help");
    public static final LocalizedString watermarkPages = new LocalizedString("pdf_watermark_pages");
    public static final LocalizedString watermarkPagesHint = new LocalizedString("pdf_watermark_pages_hint");
    public static final LocalizedString zoomReset = new LocalizedString("pdf_zoom_reset");
    /**
     * The pdfmk_msg_ keys are long, sentence-style keys that the field names shorten or reword,
     * for example noEditableTextHere for a key ending in tap_inside_a_dashed_box.
     */
    public static final LocalizedString couldntAddImage = new LocalizedString("pdfmk_msg_couldn_t_add_that_image");
    public static final LocalizedString noEditableTextHere = new LocalizedString("pdfmk_msg_no_editable_text_there_tap_inside_a_dashed_box");
    public static final LocalizedString fieldReadOnly = new LocalizedString("pdfmk_msg_this_field_is_read_only");
    public static final LocalizedString optionCantBeSelected = new LocalizedString("pdfmk_msg_this_option_can_t_be_selected_here_use_fill_form");
    /**
     * useFillFormMultiSelect sorts before useFillFormThisField because, after use_fill_form_for_,
     * their keys differ at m versus t.
     */
    public static final LocalizedString useFillFormMultiSelect = new LocalizedString("pdfmk_msg_use_fill_form_for_multi_select_fields");
    public static final LocalizedString useFillFormThisField = new LocalizedString("pdfmk_msg_use_fill_form_for_this_field");
    /**
     * The pdfpics_ keys come after pdfmk_ because p follows m, and before photo_ because d
     * precedes h.
     */
    public static final LocalizedString finishAnnotations = new LocalizedString("pdfpics_finish_annotations");
    public static final LocalizedString pictures = new LocalizedString("pdfpics_pictures");
    public static final LocalizedString picturesRefused = new LocalizedString("pdfpics_refused");
    public static final LocalizedString picturesReplace = new LocalizedString("pdfpics_replace");
    /**
     * The photo_mode_ keys come before the photo_workspace_ keys because m precedes w.
     */
    public static final LocalizedString photoModeBrush = new LocalizedString("photo_mode_brush");
    public static final LocalizedString photoModePreview = new LocalizedString("photo_mode_preview");
    public static final LocalizedString photoModeRadial = new LocalizedString("photo_mode_radial");
    public static final LocalizedString photoWorkspaceBrush = new LocalizedString("photo_workspace_brush");
    public static final LocalizedString photoWorkspaceHeal = new LocalizedString("photo_workspace_heal");
    public static final LocalizedString photoWorkspacePerspective = new LocalizedString("photo_workspace_perspective");
    public static final LocalizedString photoWorkspaceSuggest = new LocalizedString("photo_workspace_suggest");
    /**
     * The single ppt_ key sorts before every pptx_ key because an underscore precedes x.
     */
    public static final LocalizedString pptFieldsOmitted = new LocalizedString("ppt_fields_omitted");
    /**
     * Each pptx_ key has a field starting with pptx, but the msg part of the pptx_msg_ keys is
     * dropped, for example pptxCouldntUndoChange.
     */
    public static final LocalizedString pptxFullEditor = new LocalizedString("pptx_full_editor");
    public static final LocalizedString pptxGoToSlide = new LocalizedString("pptx_go_to_slide");
    public static final LocalizedString pptxImageSelected = new LocalizedString("pptx_image_selected");
    public static final LocalizedString pptxLayoutPartial = new LocalizedString("pptx_layout_partial");
    public static final LocalizedString pptxLayoutPicker = new LocalizedString("pptx_layout_picker");
    public static final LocalizedString pptxMergeRangeHint = new LocalizedString("pptx_merge_range_hint");
    public static final LocalizedString pptxMoveBoxHandle = new LocalizedString("pptx_move_box_handle");
    /**
     * The pptx_msg_ keys fall between pptx_move_box_handle and pptx_no_highlight, because ms comes
     * after mo and before no.
     */
    public static final LocalizedString pptxCouldntApplyFormatting = new LocalizedString("pptx_msg_couldn_t_apply_that_formatting_here");
    public static final LocalizedString pptxCouldntUndoChange = new LocalizedString("pptx_msg_couldn_t_undo_that_change");
    public static final LocalizedString pptxNewLineNotReady = new LocalizedString("pptx_msg_new_line_not_ready");
    public static final LocalizedString pptxNothingToFormat = new LocalizedString("pptx_msg_nothing_to_format_on_that_line");
    public static final LocalizedString pptxNothingToResize = new LocalizedString("pptx_msg_nothing_to_resize_on_that_line");
    public static final LocalizedString pptxSaveOrDiscardFirst = new LocalizedString("pptx_msg_save_or_discard_the_in_slide_edits_first");
    public static final LocalizedString pptxSelectOneParagraph = new LocalizedString("pptx_msg_select_within_one_paragraph_to_format_it");
    public static final LocalizedString pptxTextNotEditableInPlace = new LocalizedString("pptx_msg_this_text_can_t_be_edited_in_place_use_the_full_edit");
    public static final LocalizedString pptxNoHighlight = new LocalizedString("pptx_no_highlight");
    public static final LocalizedString pptxNotes = new LocalizedString("pptx_notes");
    public static final LocalizedString pptxNotesPartial = new LocalizedString("pptx_notes_partial");
    public static final LocalizedString pptxResizeBoxHandle = new LocalizedString("pptx_resize_box_handle");
    public static final LocalizedString pptxSlideHidden = new LocalizedString("pptx_slide_hidden");
    public static final LocalizedString pptxSlideNoText = new LocalizedString("pptx_slide_no_text");
    /**
     * The pptx_slides_ keys follow pptx_slide_no_text because slide_ with an underscore sorts
     * before slides.
     */
    public static final LocalizedString pptxAddSlide = new LocalizedString("pptx_slides_add_slide");
    public static final LocalizedString pptxDeckNeedsOneSlide = new LocalizedString("pptx_slides_deck_needs_one_slide");
    /**
     * The delete message and delete question keys are separate entries, sorted message then
     * question.
     */
    public static final LocalizedString pptxDeleteMessage = new LocalizedString("pptx_slides_delete_message");
    public static final LocalizedString pptxDeleteQuestion = new LocalizedString("pptx_slides_delete_question");
    public static final LocalizedString pptxDuplicate = new LocalizedString("pptx_slides_duplicate");
    public static final LocalizedString pptxManageSlides = new LocalizedString("pptx_slides_manage_slides");
    public static final LocalizedString pptxMoveEarlier = new LocalizedString("pptx_slides_move_earlier");
    public static final LocalizedString pptxMoveLater = new LocalizedString("pptx_slides_move_later");
    /**
     * pptxSlidePosition maps to pptx_slides_position; the field names do not show the slide versus
     * slides difference found in the keys.
     */
    public static final LocalizedString pptxSlidePosition = new LocalizedString("pptx_slides_position");
    public static final LocalizedString pptxSaveToKeep = new LocalizedString("pptx_slides_save_to_keep");
    public static final LocalizedString pptxSelectedCount = new LocalizedString("pptx_slides_selected_count");
    public static final LocalizedString pptxTapToSelect = new LocalizedString("pptx_slides_tap_to_select");
    /**
     * The table keys follow the slides block, and table sorts before tap because b precedes p,
     * which leaves the two tap_to_add_ keys last.
     */
    public static final LocalizedString pptxTableCell = new LocalizedString("pptx_table_cell");
    public static final LocalizedString pptxTablePartial = new LocalizedString("pptx_table_partial");
    public static final LocalizedString pptxTapToAddText = new LocalizedString("pptx_tap_to_add_text");
    public static final LocalizedString pptxTapToAddTitle = new LocalizedString("pptx_tap_to_add_title");
}
