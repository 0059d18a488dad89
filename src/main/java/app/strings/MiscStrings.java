/*
 * Declares LocalizedString constants whose keys start with fail, feedback, font, format, hex,
 * history or home, each key being its field name in lower case, as in BrowseStrings. The abstract
 * class has no instance members and is used only through its name; the first read of any field
 * initializes the class and constructs all the instances at once. Entries run in alphabetical
 * order of key, so each prefix forms one unbroken run and a new key goes at its sorted position
 * inside the matching run.
 */
package app.strings;

/** Error / feedback / font-info / file-format / hex viewer strings. */
public abstract class MiscStrings {

    /**
     * The only fail_ key, placed first because fail sorts before feedback.
     */
    public static final LocalizedString FAIL_SAVE_CHANGES = new LocalizedString("fail_save_changes");
    /**
     * Seven feedback_ keys follow; feedback_body precedes feedback_body_without_rating because a
     * key sorts ahead of any longer key it prefixes.
     */
    public static final LocalizedString FEEDBACK_BODY = new LocalizedString("feedback_body");
    public static final LocalizedString FEEDBACK_BODY_WITHOUT_RATING = new LocalizedString("feedback_body_without_rating");
    public static final LocalizedString FEEDBACK_DISMISS = new LocalizedString("feedback_dismiss");
    public static final LocalizedString FEEDBACK_RATE_ON_PLAY = new LocalizedString("feedback_rate_on_play");
    public static final LocalizedString FEEDBACK_RECOMMEND = new LocalizedString("feedback_recommend");
    public static final LocalizedString FEEDBACK_SEND = new LocalizedString("feedback_send");
    public static final LocalizedString FEEDBACK_TITLE = new LocalizedString("feedback_title");
    /**
     * Thirteen font_ keys run from character_set to variable_axes; the meta_ keys inside them stay
     * together only because they share that prefix.
     */
    public static final LocalizedString FONT_CHARACTER_SET = new LocalizedString("font_character_set");
    public static final LocalizedString FONT_COLLECTION_FONTS = new LocalizedString("font_collection_fonts");
    /**
     * Seven font_meta_ keys, collection through version, form a sub-run ordered by the word after
     * meta_.
     */
    public static final LocalizedString FONT_META_COLLECTION = new LocalizedString("font_meta_collection");
    public static final LocalizedString FONT_META_COPYRIGHT = new LocalizedString("font_meta_copyright");
    public static final LocalizedString FONT_META_DESIGNER = new LocalizedString("font_meta_designer");
    public static final LocalizedString FONT_META_FAMILY = new LocalizedString("font_meta_family");
    public static final LocalizedString FONT_META_STYLE = new LocalizedString("font_meta_style");
    public static final LocalizedString FONT_META_VARIABLE_FONT = new LocalizedString("font_meta_variable_font");
    public static final LocalizedString FONT_META_VERSION = new LocalizedString("font_meta_version");
    public static final LocalizedString FONT_NO_LATIN_LETTERS = new LocalizedString("font_no_latin_letters");
    public static final LocalizedString FONT_TYPE_SOMETHING = new LocalizedString("font_type_something");
    public static final LocalizedString FONT_TYPE_TO_PREVIEW = new LocalizedString("font_type_to_preview");
    public static final LocalizedString FONT_VARIABLE_AXES = new LocalizedString("font_variable_axes");
    /**
     * Nine format_can_ keys, copy through view; format_can_edit comes before
     * format_can_edit_preview by the prefix rule.
     */
    public static final LocalizedString FORMAT_CAN_COPY = new LocalizedString("format_can_copy");
    public static final LocalizedString FORMAT_CAN_EDIT = new LocalizedString("format_can_edit");
    public static final LocalizedString FORMAT_CAN_EDIT_PREVIEW = new LocalizedString("format_can_edit_preview");
    public static final LocalizedString FORMAT_CAN_EXTRACT = new LocalizedString("format_can_extract");
    public static final LocalizedString FORMAT_CAN_PLAY = new LocalizedString("format_can_play");
    public static final LocalizedString FORMAT_CAN_PRINT = new LocalizedString("format_can_print");
    public static final LocalizedString FORMAT_CAN_RESUME = new LocalizedString("format_can_resume");
    public static final LocalizedString FORMAT_CAN_SEARCH = new LocalizedString("format_can_search");
    public static final LocalizedString FORMAT_CAN_VIEW = new LocalizedString("format_can_view");
    /**
     * Seven format_sheet_ keys follow; sheet sorts after can, so this run comes second within the
     * format group.
     */
    public static final LocalizedString FORMAT_SHEET_FREE = new LocalizedString("format_sheet_free");
    public static final LocalizedString FORMAT_SHEET_MORE_EXTENSIONS = new LocalizedString("format_sheet_more_extensions");
    public static final LocalizedString FORMAT_SHEET_NOT_HERE = new LocalizedString("format_sheet_not_here");
    public static final LocalizedString FORMAT_SHEET_OPEN_LABEL = new LocalizedString("format_sheet_open_label");
    public static final LocalizedString FORMAT_SHEET_PRO = new LocalizedString("format_sheet_pro");
    public static final LocalizedString FORMAT_SHEET_READ_ONLY = new LocalizedString("format_sheet_read_only");
    public static final LocalizedString FORMAT_SHEET_SAVING = new LocalizedString("format_sheet_saving");
    /**
     * Six hex_ keys; hex_action_revert leads because action sorts before copy, and the four
     * hex_copy_ keys stay adjacent.
     */
    public static final LocalizedString HEX_ACTION_REVERT = new LocalizedString("hex_action_revert");
    public static final LocalizedString HEX_COPY_HEX = new LocalizedString("hex_copy_hex");
    public static final LocalizedString HEX_COPY_LINE = new LocalizedString("hex_copy_line");
    public static final LocalizedString HEX_COPY_OFFSET = new LocalizedString("hex_copy_offset");
    public static final LocalizedString HEX_COPY_TEXT = new LocalizedString("hex_copy_text");
    public static final LocalizedString HEX_SHOWING_FIRST_MB = new LocalizedString("hex_showing_first_mb");
    /**
     * Two history_ keys, the bare one before its _help extension.
     */
    public static final LocalizedString HISTORY_LOAD_FAILED = new LocalizedString("history_load_failed");
    public static final LocalizedString HISTORY_LOAD_FAILED_HELP = new LocalizedString("history_load_failed_help");
    /**
     * From here to the end all twenty-three keys start with home_; HOME_CANCEL and BROWSE_CANCEL
     * are separate constants with separate keys and separate instances.
     */
    public static final LocalizedString HOME_ADD_TO_FAVORITES = new LocalizedString("home_add_to_favorites");
    /**
     * Twelve home_brief_ keys, most in _body and _cta pairs, with the body key before its cta twin
     * because body sorts first.
     */
    public static final LocalizedString HOME_BRIEF_CREATE_ZIP_BODY = new LocalizedString("home_brief_create_zip_body");
    public static final LocalizedString HOME_BRIEF_CREATE_ZIP_CTA = new LocalizedString("home_brief_create_zip_cta");
    public static final LocalizedString HOME_BRIEF_IMAGES_TO_GIF_BODY = new LocalizedString("home_brief_images_to_gif_body");
    public static final LocalizedString HOME_BRIEF_IMAGES_TO_GIF_CTA = new LocalizedString("home_brief_images_to_gif_cta");
    public static final LocalizedString HOME_BRIEF_IMAGES_TO_PDF_BODY = new LocalizedString("home_brief_images_to_pdf_body");
    public static final LocalizedString HOME_BRIEF_IMAGES_TO_PDF_CTA = new LocalizedString("home_brief_images_to_pdf_cta");
    public static final LocalizedString HOME_BRIEF_JOIN_VIDEOS_CTA = new LocalizedString("home_brief_join_videos_cta");
    public static final LocalizedString HOME_BRIEF_MERGE_PDFS_BODY = new LocalizedString("home_brief_merge_pdfs_body");
    public static final LocalizedString HOME_BRIEF_MERGE_PDFS_CTA = new LocalizedString("home_brief_merge_pdfs_cta");
    public static final LocalizedString HOME_BRIEF_PRO_NOTE_RUN = new LocalizedString("home_brief_pro_note_run");
    public static final LocalizedString HOME_BRIEF_SCAN_PDF_BODY = new LocalizedString("home_brief_scan_pdf_body");
    public static final LocalizedString HOME_BRIEF_SCAN_PDF_CTA = new LocalizedString("home_brief_scan_pdf_cta");
    /**
     * home_cancel, home_clear and home_close each precede their longer forms, such as
     * clear_recents_message and close_search, by the prefix rule.
     */
    public static final LocalizedString HOME_CANCEL = new LocalizedString("home_cancel");
    public static final LocalizedString HOME_CLEAR = new LocalizedString("home_clear");
    public static final LocalizedString HOME_CLEAR_RECENTS_MESSAGE = new LocalizedString("home_clear_recents_message");
    public static final LocalizedString HOME_CLEAR_RECENTS_TITLE = new LocalizedString("home_clear_recents_title");
    public static final LocalizedString HOME_CLOSE = new LocalizedString("home_close");
    public static final LocalizedString HOME_CLOSE_SEARCH = new LocalizedString("home_close_search");
    /**
     * Four content_search keys close the class; no_matches precedes no_matches_unsearchable, and
     * results sorts last.
     */
    public static final LocalizedString HOME_CONTENT_SEARCH_ACTION = new LocalizedString("home_content_search_action");
    public static final LocalizedString HOME_CONTENT_SEARCH_NO_MATCHES = new LocalizedString("home_content_search_no_matches");
    public static final LocalizedString HOME_CONTENT_SEARCH_NO_MATCHES_UNSEARCHABLE = new LocalizedString("home_content_search_no_matches_unsearchable");
    public static final LocalizedString HOME_CONTENT_SEARCH_RESULTS = new LocalizedString("home_content_search_results");

}
