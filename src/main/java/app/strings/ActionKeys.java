/*
 * Declares shared LocalizedString constants, each built once during class initialization from a
 * lowercase key literal that spells the constant's own name in lower case, so TASK_CROP_IMAGE
 * carries "task_crop_image". Callers read the static fields directly. The class keeps no other
 * state and runs no code besides these initializers. No constant refers to another, so the order
 * of the fields carries no dependency and blank lines only group them visually.
 */
package app.strings;

/**
 * Being abstract, the class cannot be created with new, and it has no methods; it is used only
 * through its static final fields, which all callers share as the same objects.
 */
public abstract class ActionKeys {
    /**
     * The key literal is the only data handed to each LocalizedString. Renaming a field leaves its
     * key as it was, and editing a literal changes the key while the field name stays put, so
     * keeping name and key matching means editing both together.
     */
    public static final LocalizedString TASK_DELETE_PDF_PAGES = new LocalizedString("task_delete_pdf_pages");
    public static final LocalizedString TASK_CROP_IMAGE = new LocalizedString("task_crop_image");
    public static final LocalizedString TASK_ROTATE_IMAGE = new LocalizedString("task_rotate_image");
    /**
     * UI_LINK sits among the task_ entries but keeps the ui_ prefix in its key; where a field
     * appears in the source has no effect on the key it holds.
     */
    public static final LocalizedString UI_LINK = new LocalizedString("ui_link");
    public static final LocalizedString TASK_TRIM_VIDEO = new LocalizedString("task_trim_video");
    public static final LocalizedString TASK_VIDEO_TO_GIF = new LocalizedString("task_video_to_gif");
    public static final LocalizedString TASK_COMPRESS_VIDEO = new LocalizedString("task_compress_video");
    public static final LocalizedString TASK_COMPRESS_IMAGE = new LocalizedString("task_compress_image");
    public static final LocalizedString TASK_RESIZE_IMAGE = new LocalizedString("task_resize_image");
    public static final LocalizedString TASK_PNG_TO_JPG = new LocalizedString("task_png_to_jpg");
    public static final LocalizedString TASK_JPG_TO_PNG = new LocalizedString("task_jpg_to_png");
    public static final LocalizedString TASK_HEIC_TO_JPG = new LocalizedString("task_heic_to_jpg");
    public static final LocalizedString TASK_WEBP_TO_JPG = new LocalizedString("task_webp_to_jpg");
    public static final LocalizedString TASK_JPG_TO_PDF = new LocalizedString("task_jpg_to_pdf");
    public static final LocalizedString TASK_PDF_TO_JPG = new LocalizedString("task_pdf_to_jpg");
    public static final LocalizedString TASK_MOV_TO_MP4 = new LocalizedString("task_mov_to_mp4");
    public static final LocalizedString TASK_MKV_TO_MP4 = new LocalizedString("task_mkv_to_mp4");
    /**
     * TASK_EXTRACT_AUDIO and the later UI_EXTRACT_AUDIO are separate objects built from different
     * keys, not aliases of one another, so swapping one for the other changes which key a caller
     * passes on.
     */
    public static final LocalizedString TASK_EXTRACT_AUDIO = new LocalizedString("task_extract_audio");
    public static final LocalizedString TASK_PDF_TO_EXCEL = new LocalizedString("task_pdf_to_excel");
    public static final LocalizedString TASK_PDF_TO_PPTX = new LocalizedString("task_pdf_to_pptx");
    public static final LocalizedString TASK_PDF_TO_WORD = new LocalizedString("task_pdf_to_word");
    public static final LocalizedString TASK_COMPRESS_PDF = new LocalizedString("task_compress_pdf");
    public static final LocalizedString TASK_WORD_TO_PDF = new LocalizedString("task_word_to_pdf");
    public static final LocalizedString TASK_EPUB_TO_PDF = new LocalizedString("task_epub_to_pdf");
    public static final LocalizedString TASK_PDF_TO_EPUB = new LocalizedString("task_pdf_to_epub");
    public static final LocalizedString TASK_MOBI_TO_EPUB = new LocalizedString("task_mobi_to_epub");
    public static final LocalizedString TASK_EXCEL_TO_PDF = new LocalizedString("task_excel_to_pdf");
    public static final LocalizedString TASK_PPTX_TO_PDF = new LocalizedString("task_pptx_to_pdf");
    /**
     * Each initializer calls new, so no two constants here are the same reference; comparing two
     * different fields with == is always false, even for keys that read alike.
     */
    public static final LocalizedString TASK_UNZIP = new LocalizedString("task_unzip");
    public static final LocalizedString TASK_REMOVE_BACKGROUND = new LocalizedString("task_remove_background");
    public static final LocalizedString TASK_REMOVE_PHOTO_LOCATION = new LocalizedString("task_remove_photo_location");

    /**
     * The ui_ fields from here on name editing commands, and like the rest each one holds only its
     * key literal.
     */
    public static final LocalizedString UI_BOLD = new LocalizedString("ui_bold");
    public static final LocalizedString UI_ITALIC = new LocalizedString("ui_italic");
    public static final LocalizedString UI_MOVE_LEFT = new LocalizedString("ui_move_left");
    public static final LocalizedString UI_MOVE_RIGHT = new LocalizedString("ui_move_right");
    public static final LocalizedString UI_HIGHLIGHT = new LocalizedString("ui_highlight");
    public static final LocalizedString UI_EDIT = new LocalizedString("ui_edit");
    public static final LocalizedString UI_DELETE = new LocalizedString("ui_delete");
    public static final LocalizedString UI_MARGINS = new LocalizedString("ui_margins");
    public static final LocalizedString UI_ORIENTATION = new LocalizedString("ui_orientation");
    public static final LocalizedString UI_INSERT = new LocalizedString("ui_insert");
    public static final LocalizedString UI_PAGE_BREAK = new LocalizedString("ui_page_break");
    public static final LocalizedString UI_IMAGE = new LocalizedString("ui_image");
    /**
     * UI_FIND_REPLACE and TEXT_SHOW_FIND_REPLACE hold different keys, as do UI_EDIT and
     * UI_EDIT_TEXT, so code that needs one label cannot use the other interchangeably.
     */
    public static final LocalizedString UI_FIND_REPLACE = new LocalizedString("ui_find_replace");
    public static final LocalizedString UI_EDIT_TEXT = new LocalizedString("ui_edit_text");

    public static final LocalizedString UI_CLEAR = new LocalizedString("ui_clear");
    public static final LocalizedString UI_LINE_SPACING = new LocalizedString("ui_line_spacing");
    /**
     * UI_APPLY_REDACTION has its own key separate from UI_DELETE and UI_CLEAR.
     */
    public static final LocalizedString UI_APPLY_REDACTION = new LocalizedString("ui_apply_redaction");

    /**
     * TASK_MERGE_PDF and UI_COMBINE are two distinct keys placed side by side; this block also
     * mixes task_ and ui_ prefixes, showing the prefix comes from the literal and not from the
     * grouping.
     */
    public static final LocalizedString TASK_MERGE_PDF = new LocalizedString("task_merge_pdf");
    public static final LocalizedString UI_COMBINE = new LocalizedString("ui_combine");
    public static final LocalizedString TASK_SPLIT_PDF = new LocalizedString("task_split_pdf");
    public static final LocalizedString UI_COMMENTS_CHANGES = new LocalizedString("ui_comments_changes");
    public static final LocalizedString UI_CELL_ALIGN = new LocalizedString("ui_cell_align");
    public static final LocalizedString UI_CELL_FILL = new LocalizedString("ui_cell_fill");
    public static final LocalizedString UI_BORDERS = new LocalizedString("ui_borders");
    public static final LocalizedString TASK_OCR_PDF = new LocalizedString("task_ocr_pdf");
    public static final LocalizedString TASK_ROTATE_PDF = new LocalizedString("task_rotate_pdf");

    /**
     * The two flip keys differ only in their last word, so a typo in either literal yields a
     * different key, not an error at compile time.
     */
    public static final LocalizedString UI_FLIP_HORIZONTAL = new LocalizedString("ui_flip_horizontal");
    public static final LocalizedString UI_FLIP_VERTICAL = new LocalizedString("ui_flip_vertical");

    /**
     * UI_EXPORT_FRAME and UI_EXTRACT_AUDIO sit together in one group of their own.
     */
    public static final LocalizedString UI_EXTRACT_AUDIO = new LocalizedString("ui_extract_audio");
    public static final LocalizedString UI_EXPORT_FRAME = new LocalizedString("ui_export_frame");

    /**
     * UI_EXTRACT_FILE and UI_EXTRACT_THIS_FOLDER are separate keys from TASK_UNZIP above.
     */
    public static final LocalizedString UI_EXTRACT_FILE = new LocalizedString("ui_extract_file");
    public static final LocalizedString UI_EXTRACT_THIS_FOLDER = new LocalizedString("ui_extract_this_folder");

    /**
     * The text_ block that begins here covers viewer status lines, reading progress, search
     * feedback and line-editing commands, each again a single key literal.
     */
    public static final LocalizedString TEXT_LN_COL = new LocalizedString("text_ln_col");
    public static final LocalizedString TEXT_LN_COL_SELECTED = new LocalizedString("text_ln_col_selected");
    public static final LocalizedString TEXT_VIEWER_CHARS_SHORT = new LocalizedString("text_viewer_chars_short");
    public static final LocalizedString TEXT_VIEWER_LINES_SHORT = new LocalizedString("text_viewer_lines_short");
    public static final LocalizedString TEXT_READING_INDEX = new LocalizedString("text_reading_index");
    public static final LocalizedString TEXT_SELECTION_LABEL = new LocalizedString("text_selection_label");
    public static final LocalizedString TEXT_VIEWER_TRUNCATED_PREVIEW = new LocalizedString("text_viewer_truncated_preview");
    public static final LocalizedString TEXT_READ_START = new LocalizedString("text_read_start");
    public static final LocalizedString TEXT_READ_STORAGE = new LocalizedString("text_read_storage");
    public static final LocalizedString TEXT_SCROLL_FILE = new LocalizedString("text_scroll_file");
    public static final LocalizedString TEXT_READ_END = new LocalizedString("text_read_end");
    public static final LocalizedString TEXT_LARGE_JSON_READ = new LocalizedString("text_large_json_read");
    public static final LocalizedString TEXT_READ_MEMORY = new LocalizedString("text_read_memory");
    public static final LocalizedString TEXT_READ_NO_SPACE = new LocalizedString("text_read_no_space");
    public static final LocalizedString TEXT_SHOW_FIND_REPLACE = new LocalizedString("text_show_find_replace");
    /**
     * TEXT_FIND_QUERY_TOO_LONG, TEXT_FIND_REPLACE_TOO_LARGE, TEXT_REPLACE_TOO_LARGE and
     * TEXT_SELECTION_TOO_LARGE are four distinct keys; nothing in this class ties them to any size
     * or length.
     */
    public static final LocalizedString TEXT_FIND_QUERY_TOO_LONG = new LocalizedString("text_find_query_too_long");
    public static final LocalizedString TEXT_FIND_REPLACE_TOO_LARGE = new LocalizedString("text_find_replace_too_large");
    /**
     * TEXT_VIEWER_GO_TO_LINE and the later TEXT_DIALOG_GO_TO_LINE hold different keys even though
     * their names end alike.
     */
    public static final LocalizedString TEXT_VIEWER_GO_TO_LINE = new LocalizedString("text_viewer_go_to_line");
    public static final LocalizedString TEXT_VIEWER_LINE = new LocalizedString("text_viewer_line");
    public static final LocalizedString TEXT_VIEWER_LINE_RANGE = new LocalizedString("text_viewer_line_range");
    public static final LocalizedString TEXT_VIEWER_FORMAT_JSON = new LocalizedString("text_viewer_format_json");
    public static final LocalizedString TEXT_VIEWER_MINIFY_JSON = new LocalizedString("text_viewer_minify_json");
    public static final LocalizedString TEXT_VIEWER_TOGGLE_COMMENT = new LocalizedString("text_viewer_toggle_comment");
    public static final LocalizedString TEXT_VIEWER_TRIM_TRAILING_SPACES = new LocalizedString("text_viewer_trim_trailing_spaces");
    public static final LocalizedString TEXT_WHOLE_WORDS = new LocalizedString("text_whole_words");
    public static final LocalizedString TEXT_REPLACE_TOO_LARGE = new LocalizedString("text_replace_too_large");
    public static final LocalizedString TEXT_SELECTION_TOO_LARGE = new LocalizedString("text_selection_too_large");
    /**
     * The two sort keys differ only in their final letters, a_z against z_a.
     */
    public static final LocalizedString TEXT_VIEWER_SORT_A_Z = new LocalizedString("text_viewer_sort_a_z");
    public static final LocalizedString TEXT_VIEWER_SORT_Z_A = new LocalizedString("text_viewer_sort_z_a");
    public static final LocalizedString TEXT_VIEWER_DUPLICATE_LINE = new LocalizedString("text_viewer_duplicate_line");
    public static final LocalizedString TEXT_VIEWER_DELETE_LINE = new LocalizedString("text_viewer_delete_line");
    public static final LocalizedString TEXT_VIEWER_MOVE_UP = new LocalizedString("text_viewer_move_up");
    public static final LocalizedString TEXT_VIEWER_MOVE_DOWN = new LocalizedString("text_viewer_move_down");
    public static final LocalizedString TEXT_VIEWER_JOIN_LINES = new LocalizedString("text_viewer_join_lines");
    public static final LocalizedString TEXT_VIEWER_CYCLE_CASE = new LocalizedString("text_viewer_cycle_case");
    public static final LocalizedString TEXT_DIALOG_GO_TO_LINE = new LocalizedString("text_dialog_go_to_line");
    public static final LocalizedString TEXT_MSG_NOT_VALID_JSON = new LocalizedString("text_msg_not_valid_json");
    public static final LocalizedString TEXT_SEARCH_PROGRESS = new LocalizedString("text_search_progress");
    public static final LocalizedString TEXT_MSG_NO_MATCHES = new LocalizedString("text_msg_no_matches");
    public static final LocalizedString TEXT_SEARCH_NOT_FOUND = new LocalizedString("text_search_not_found");
    public static final LocalizedString TEXT_SEARCH_CANCELED = new LocalizedString("text_search_canceled");
    /**
     * The last field; adding a constant anywhere in the class needs only another line of the same
     * shape, since no other code here reads the fields.
     */
    public static final LocalizedString TEXT_LAYOUT_RUN_UNAVAILABLE = new LocalizedString("text_layout_run_unavailable");
}
