/*
 * Declares one hundred and three LocalizedString constants and builds each one once, in a static
 * initializer, from a key literal that matches the field name exactly. Callers refer to the
 * fields, so the key text lives only in this class. Fields are listed and assigned in the same
 * alphabetical order by key, which groups keys that share a prefix, such as the docx_review_,
 * docx_ribbon_, docx_toolbar_ and docx_ui_ runs. The class holds no other state and declares no
 * methods.
 */
package app.strings;

/**
 * Abstract with only static members, so it is never instantiated; touching any field runs the
 * static block first.
 */
public abstract class DocxStrings {
    /**
     * document_quality_percent is the only key without the docx_ prefix; it still comes first
     * because the list is alphabetical and "document" sorts before "docx".
     */
    public static final LocalizedString document_quality_percent;
    /**
     * Fields are static final and left unset at declaration, so the static block must assign each
     * exactly once; one hundred and three fields are declared and one hundred and three
     * assignments follow.
     */
    public static final LocalizedString docx_add_footer;
    public static final LocalizedString docx_add_header;
    public static final LocalizedString docx_add_to_dictionary;
    public static final LocalizedString docx_alt_text_accessibility;
    public static final LocalizedString docx_bounded_inventory;
    /**
     * docx_counting and docx_counting_selection show a pattern used throughout: a key sorts
     * directly before any longer key that starts with it, so base keys and their variants stay
     * next to each other.
     */
    public static final LocalizedString docx_counting;
    public static final LocalizedString docx_counting_selection;
    public static final LocalizedString docx_dictionary_added;
    public static final LocalizedString docx_dictionary_already;
    public static final LocalizedString docx_edit_header_footer_title;
    public static final LocalizedString docx_empty_line;
    public static final LocalizedString docx_headings;
    public static final LocalizedString docx_height_in;
    /**
     * The three docx_hf_ keys fall between docx_height_in and docx_keep_text_only, because "hf"
     * sorts after "he" and before "k".
     */
    public static final LocalizedString docx_hf_headers_footers;
    public static final LocalizedString docx_hf_none_yet;
    public static final LocalizedString docx_hf_odd_even;
    public static final LocalizedString docx_keep_text_only;
    public static final LocalizedString docx_link_help;
    public static final LocalizedString docx_mobile_view;
    public static final LocalizedString docx_msg_page_numbers_are_unavailable_for_this_document;
    /**
     * Five docx_no_ keys run in a row, from comments to tracked_changes; any new key with that
     * prefix belongs inside this run.
     */
    public static final LocalizedString docx_no_comments;
    public static final LocalizedString docx_no_headings;
    public static final LocalizedString docx_no_spelling_issues_found;
    public static final LocalizedString docx_no_suggestions;
    public static final LocalizedString docx_no_tracked_changes;
    public static final LocalizedString docx_page_view;
    public static final LocalizedString docx_pagination_incomplete;
    public static final LocalizedString docx_paste_incomplete;
    public static final LocalizedString docx_picture_size_alt_text;
    /**
     * docx_protected_refusal and docx_settings_refusal share an ending but sit far apart, because
     * order is decided by the first character that differs.
     */
    public static final LocalizedString docx_protected_refusal;
    /**
     * The eighteen docx_review_ keys contain two parallel sets: accept_all with _detail and
     * _title, then accept_context; and reject_all with the same _detail and _title, then
     * reject_context.
     */
    public static final LocalizedString docx_review_accept_all;
    public static final LocalizedString docx_review_accept_all_detail;
    public static final LocalizedString docx_review_accept_all_title;
    public static final LocalizedString docx_review_accept_context;
    public static final LocalizedString docx_review_add_comment;
    public static final LocalizedString docx_review_author;
    public static final LocalizedString docx_review_comment_fallback;
    public static final LocalizedString docx_review_deletion;
    public static final LocalizedString docx_review_insertion;
    public static final LocalizedString docx_review_move_from;
    public static final LocalizedString docx_review_move_to;
    public static final LocalizedString docx_review_other;
    public static final LocalizedString docx_review_paragraph_format;
    public static final LocalizedString docx_review_reject_all;
    public static final LocalizedString docx_review_reject_all_detail;
    public static final LocalizedString docx_review_reject_all_title;
    public static final LocalizedString docx_review_reject_context;
    public static final LocalizedString docx_review_run_format;
    /**
     * Six docx_ribbon_ keys; docx_ribbon_https is a key literal like the others and is handed to
     * the constructor as written.
     */
    public static final LocalizedString docx_ribbon_columns;
    public static final LocalizedString docx_ribbon_edit_link;
    public static final LocalizedString docx_ribbon_find_in_document;
    public static final LocalizedString docx_ribbon_https;
    public static final LocalizedString docx_ribbon_insert_table;
    public static final LocalizedString docx_ribbon_rows;
    /**
     * docx_scope_section and docx_scope_sections differ by one trailing letter; each literal must
     * match its own field, because swapping them would still compile.
     */
    public static final LocalizedString docx_scope_section;
    public static final LocalizedString docx_scope_sections;
    public static final LocalizedString docx_select_text_for_comment;
    public static final LocalizedString docx_settings_refusal;
    /**
     * Five docx_toolbar_ keys; three end in _glyph, for bold, italic and underline, and they sort
     * around cut and select_all_short by their middle word.
     */
    public static final LocalizedString docx_toolbar_bold_glyph;
    public static final LocalizedString docx_toolbar_cut;
    public static final LocalizedString docx_toolbar_italic_glyph;
    public static final LocalizedString docx_toolbar_select_all_short;
    public static final LocalizedString docx_toolbar_underline_glyph;
    public static final LocalizedString docx_track_changes;
    public static final LocalizedString docx_tracking_structure;
    /**
     * The docx_ui_ group is the largest in this class, with thirty-seven keys from
     * bookmark_missing to save_required, and it closes the list.
     */
    public static final LocalizedString docx_ui_bookmark_missing;
    public static final LocalizedString docx_ui_cell_column;
    public static final LocalizedString docx_ui_cell_row;
    public static final LocalizedString docx_ui_chrome_preview;
    public static final LocalizedString docx_ui_cross_block;
    public static final LocalizedString docx_ui_document_editor;
    public static final LocalizedString docx_ui_edit_failed;
    public static final LocalizedString docx_ui_edit_footer;
    public static final LocalizedString docx_ui_edit_header;
    public static final LocalizedString docx_ui_editable_document;
    public static final LocalizedString docx_ui_endnote_reference;
    public static final LocalizedString docx_ui_endnotes;
    public static final LocalizedString docx_ui_find_limit;
    public static final LocalizedString docx_ui_footnote_reference;
    public static final LocalizedString docx_ui_footnotes;
    public static final LocalizedString docx_ui_header_cell;
    public static final LocalizedString docx_ui_header_text_limit;
    public static final LocalizedString docx_ui_heading;
    public static final LocalizedString docx_ui_image_format;
    public static final LocalizedString docx_ui_image_size;
    public static final LocalizedString docx_ui_invalid_value;
    public static final LocalizedString docx_ui_link_value;
    public static final LocalizedString docx_ui_list_item;
    public static final LocalizedString docx_ui_next_heading;
    public static final LocalizedString docx_ui_next_text;
    public static final LocalizedString docx_ui_open_link;
    public static final LocalizedString docx_ui_page_footer;
    public static final LocalizedString docx_ui_page_header;
    public static final LocalizedString docx_ui_previous_heading;
    public static final LocalizedString docx_ui_previous_text;
    public static final LocalizedString docx_ui_protected_link;
    public static final LocalizedString docx_ui_read_only;
    public static final LocalizedString docx_ui_read_only_selection;
    public static final LocalizedString docx_ui_replace_limit;
    public static final LocalizedString docx_ui_review_formatting;
    public static final LocalizedString docx_ui_save_failed;
    public static final LocalizedString docx_ui_save_required;

    static {
        // The block runs once, on first use of the class, and assigns fields in the order they are
        // declared; keeping the two lists in step makes a missing or extra assignment easy to
        // spot.
        document_quality_percent = new LocalizedString("document_quality_percent");
        docx_add_footer = new LocalizedString("docx_add_footer");
        docx_add_header = new LocalizedString("docx_add_header");
        docx_add_to_dictionary = new LocalizedString("docx_add_to_dictionary");
        docx_alt_text_accessibility = new LocalizedString("docx_alt_text_accessibility");
        docx_bounded_inventory = new LocalizedString("docx_bounded_inventory");
        docx_counting = new LocalizedString("docx_counting");
        docx_counting_selection = new LocalizedString("docx_counting_selection");
        docx_dictionary_added = new LocalizedString("docx_dictionary_added");
        docx_dictionary_already = new LocalizedString("docx_dictionary_already");
        docx_edit_header_footer_title = new LocalizedString("docx_edit_header_footer_title");
        docx_empty_line = new LocalizedString("docx_empty_line");
        docx_headings = new LocalizedString("docx_headings");
        docx_height_in = new LocalizedString("docx_height_in");
        docx_hf_headers_footers = new LocalizedString("docx_hf_headers_footers");
        docx_hf_none_yet = new LocalizedString("docx_hf_none_yet");
        docx_hf_odd_even = new LocalizedString("docx_hf_odd_even");
        docx_keep_text_only = new LocalizedString("docx_keep_text_only");
        docx_link_help = new LocalizedString("docx_link_help");
        docx_mobile_view = new LocalizedString("docx_mobile_view");
        // The longest key in this class; its field name and literal are the same long text, so any
        // rename must change both.
        docx_msg_page_numbers_are_unavailable_for_this_document = new LocalizedString("docx_msg_page_numbers_are_unavailable_for_this_document");
        docx_no_comments = new LocalizedString("docx_no_comments");
        docx_no_headings = new LocalizedString("docx_no_headings");
        docx_no_spelling_issues_found = new LocalizedString("docx_no_spelling_issues_found");
        docx_no_suggestions = new LocalizedString("docx_no_suggestions");
        docx_no_tracked_changes = new LocalizedString("docx_no_tracked_changes");
        docx_page_view = new LocalizedString("docx_page_view");
        docx_pagination_incomplete = new LocalizedString("docx_pagination_incomplete");
        docx_paste_incomplete = new LocalizedString("docx_paste_incomplete");
        docx_picture_size_alt_text = new LocalizedString("docx_picture_size_alt_text");
        docx_protected_refusal = new LocalizedString("docx_protected_refusal");
        docx_review_accept_all = new LocalizedString("docx_review_accept_all");
        docx_review_accept_all_detail = new LocalizedString("docx_review_accept_all_detail");
        docx_review_accept_all_title = new LocalizedString("docx_review_accept_all_title");
        docx_review_accept_context = new LocalizedString("docx_review_accept_context");
        docx_review_add_comment = new LocalizedString("docx_review_add_comment");
        docx_review_author = new LocalizedString("docx_review_author");
        docx_review_comment_fallback = new LocalizedString("docx_review_comment_fallback");
        docx_review_deletion = new LocalizedString("docx_review_deletion");
        docx_review_insertion = new LocalizedString("docx_review_insertion");
        docx_review_move_from = new LocalizedString("docx_review_move_from");
        docx_review_move_to = new LocalizedString("docx_review_move_to");
        docx_review_other = new LocalizedString("docx_review_other");
        docx_review_paragraph_format = new LocalizedString("docx_review_paragraph_format");
        docx_review_reject_all = new LocalizedString("docx_review_reject_all");
        docx_review_reject_all_detail = new LocalizedString("docx_review_reject_all_detail");
        docx_review_reject_all_title = new LocalizedString("docx_review_reject_all_title");
        docx_review_reject_context = new LocalizedString("docx_review_reject_context");
        docx_review_run_format = new LocalizedString("docx_review_run_format");
        docx_ribbon_columns = new LocalizedString("docx_ribbon_columns");
        docx_ribbon_edit_link = new LocalizedString("docx_ribbon_edit_link");
        docx_ribbon_find_in_document = new LocalizedString("docx_ribbon_find_in_document");
        docx_ribbon_https = new LocalizedString("docx_ribbon_https");
        docx_ribbon_insert_table = new LocalizedString("docx_ribbon_insert_table");
        docx_ribbon_rows = new LocalizedString("docx_ribbon_rows");
        docx_scope_section = new LocalizedString("docx_scope_section");
        docx_scope_sections = new LocalizedString("docx_scope_sections");
        docx_select_text_for_comment = new LocalizedString("docx_select_text_for_comment");
        docx_settings_refusal = new LocalizedString("docx_settings_refusal");
        // If a constructor throws partway through, for example on one of these toolbar keys, the
        // class is marked failed even though earlier fields were set: the first access raises
        // ExceptionInInitializerError and later accesses raise NoClassDefFoundError.
        docx_toolbar_bold_glyph = new LocalizedString("docx_toolbar_bold_glyph");
        docx_toolbar_cut = new LocalizedString("docx_toolbar_cut");
        docx_toolbar_italic_glyph = new LocalizedString("docx_toolbar_italic_glyph");
        docx_toolbar_select_all_short = new LocalizedString("docx_toolbar_select_all_short");
        docx_toolbar_underline_glyph = new LocalizedString("docx_toolbar_underline_glyph");
        docx_track_changes = new LocalizedString("docx_track_changes");
        docx_tracking_structure = new LocalizedString("docx_tracking_structure");
        docx_ui_bookmark_missing = new LocalizedString("docx_ui_bookmark_missing");
        docx_ui_cell_column = new LocalizedString("docx_ui_cell_column");
        docx_ui_cell_row = new LocalizedString("docx_ui_cell_row");
        docx_ui_chrome_preview = new LocalizedString("docx_ui_chrome_preview");
        docx_ui_cross_block = new LocalizedString("docx_ui_cross_block");
        docx_ui_document_editor = new LocalizedString("docx_ui_document_editor");
        docx_ui_edit_failed = new LocalizedString("docx_ui_edit_failed");
        docx_ui_edit_footer = new LocalizedString("docx_ui_edit_footer");
        docx_ui_edit_header = new LocalizedString("docx_ui_edit_header");
        docx_ui_editable_document = new LocalizedString("docx_ui_editable_document");
        docx_ui_endnote_reference = new LocalizedString("docx_ui_endnote_reference");
        docx_ui_endnotes = new LocalizedString("docx_ui_endnotes");
        // docx_ui_find_limit and docx_ui_replace_limit are far apart because ordering uses the
        // full key text; look through the whole docx_ui_ run when searching for similar keys.
        docx_ui_find_limit = new LocalizedString("docx_ui_find_limit");
        docx_ui_footnote_reference = new LocalizedString("docx_ui_footnote_reference");
        docx_ui_footnotes = new LocalizedString("docx_ui_footnotes");
        docx_ui_header_cell = new LocalizedString("docx_ui_header_cell");
        docx_ui_header_text_limit = new LocalizedString("docx_ui_header_text_limit");
        docx_ui_heading = new LocalizedString("docx_ui_heading");
        docx_ui_image_format = new LocalizedString("docx_ui_image_format");
        docx_ui_image_size = new LocalizedString("docx_ui_image_size");
        docx_ui_invalid_value = new LocalizedString("docx_ui_invalid_value");
        docx_ui_link_value = new LocalizedString("docx_ui_link_value");
        docx_ui_list_item = new LocalizedString("docx_ui_list_item");
        docx_ui_next_heading = new LocalizedString("docx_ui_next_heading");
        docx_ui_next_text = new LocalizedString("docx_ui_next_text");
        docx_ui_open_link = new LocalizedString("docx_ui_open_link");
        docx_ui_page_footer = new LocalizedString("docx_ui_page_footer");
        docx_ui_page_header = new LocalizedString("docx_ui_page_header");
        docx_ui_previous_heading = new LocalizedString("docx_ui_previous_heading");
        docx_ui_previous_text = new LocalizedString("docx_ui_previous_text");
        docx_ui_protected_link = new LocalizedString("docx_ui_protected_link");
        docx_ui_read_only = new LocalizedString("docx_ui_read_only");
        docx_ui_read_only_selection = new LocalizedString("docx_ui_read_only_selection");
        docx_ui_replace_limit = new LocalizedString("docx_ui_replace_limit");
        docx_ui_review_formatting = new LocalizedString("docx_ui_review_formatting");
        docx_ui_save_failed = new LocalizedString("docx_ui_save_failed");
        // Last assignment; after it, every one of the one hundred and three fields holds its
        // constant, and final prevents any reassignment.
        docx_ui_save_required = new LocalizedString("docx_ui_save_required");
    }
}
