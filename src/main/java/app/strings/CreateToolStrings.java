/*
 * Declares twenty-eight LocalizedString constants, each built once in the static initializer from
 * a key literal equal to its field name, so callers read a field instead of spelling the key. The
 * same block also constructs thirty more keys whose results are not stored. All fields are final
 * and assigned during class initialization, so every read sees a field that has already been set.
 * Field declarations and assignments follow one shared alphabetical order by key.
 */
package app.strings;

/**
 * Being abstract, the class cannot be created with new; it has no instance members, only static
 * constants.
 */
public abstract class CreateToolStrings {
    /**
     * Each field is static final with no initializer, so Java requires the static block to assign
     * it exactly once; a dropped or duplicated assignment there is a compile error.
     */
    public static final LocalizedString create_image_error_dimensions_required;
    public static final LocalizedString create_image_error_side_too_long;
    public static final LocalizedString create_image_error_too_many_pixels;
    /**
     * The create_tool_scan_ group has seventeen keys, from add_page to title, and sits between the
     * create_image_ keys and the csv_ keys in alphabetical order.
     */
    public static final LocalizedString create_tool_scan_add_page;
    public static final LocalizedString create_tool_scan_auto_trim;
    public static final LocalizedString create_tool_scan_close;
    public static final LocalizedString create_tool_scan_create_pdf;
    public static final LocalizedString create_tool_scan_discard;
    public static final LocalizedString create_tool_scan_mode;
    public static final LocalizedString create_tool_scan_mode_document;
    public static final LocalizedString create_tool_scan_mode_grayscale;
    public static final LocalizedString create_tool_scan_mode_original;
    public static final LocalizedString create_tool_scan_move_earlier_a11y;
    public static final LocalizedString create_tool_scan_move_later_a11y;
    public static final LocalizedString create_tool_scan_pages_captured;
    public static final LocalizedString create_tool_scan_remove_page_a11y;
    public static final LocalizedString create_tool_scan_rotate_page_a11y;
    public static final LocalizedString create_tool_scan_searchable;
    public static final LocalizedString create_tool_scan_searchable_detail;
    public static final LocalizedString create_tool_scan_title;
    /**
     * csv_ keys come before cutout_tab because "csv" sorts before "cut"; a new key is placed by
     * its full text alone.
     */
    public static final LocalizedString csv_cut;
    public static final LocalizedString csv_msg_finish_cell_before_grid_actions;
    public static final LocalizedString cutout_tab;
    public static final LocalizedString deck_missing_pictures;
    public static final LocalizedString deck_missing_slides;
    public static final LocalizedString deck_next;
    public static final LocalizedString deck_previous;
    public static final LocalizedString deck_thumbnails;

    static {
        // These keys are created without a field of their own
        new LocalizedString("create_file_type_json_default_name");
        // The thirty unstored calls come in pairs for each file type, a _default_name key followed
        // by a _label key, covering fifteen types from json to yaml. Their results are discarded,
        // so this class cannot return them later. A failure inside any of these constructors still
        // aborts class initialization.
        new LocalizedString("create_file_type_json_label");
        new LocalizedString("create_file_type_kotlin_default_name");
        new LocalizedString("create_file_type_kotlin_label");
        new LocalizedString("create_file_type_markdown_default_name");
        new LocalizedString("create_file_type_markdown_label");
        new LocalizedString("create_file_type_pdf_default_name");
        new LocalizedString("create_file_type_pdf_label");
        new LocalizedString("create_file_type_power_point_default_name");
        new LocalizedString("create_file_type_power_point_label");
        new LocalizedString("create_file_type_power_shell_default_name");
        new LocalizedString("create_file_type_power_shell_label");
        new LocalizedString("create_file_type_python_default_name");
        new LocalizedString("create_file_type_python_label");
        new LocalizedString("create_file_type_shell_default_name");
        new LocalizedString("create_file_type_shell_label");
        new LocalizedString("create_file_type_sql_default_name");
        new LocalizedString("create_file_type_sql_label");
        new LocalizedString("create_file_type_text_default_name");
        new LocalizedString("create_file_type_text_label");
        new LocalizedString("create_file_type_toml_default_name");
        new LocalizedString("create_file_type_toml_label");
        new LocalizedString("create_file_type_tsv_default_name");
        new LocalizedString("create_file_type_tsv_label");
        new LocalizedString("create_file_type_word_default_name");
        new LocalizedString("create_file_type_word_label");
        new LocalizedString("create_file_type_xml_default_name");
        new LocalizedString("create_file_type_xml_label");
        new LocalizedString("create_file_type_yaml_default_name");
        new LocalizedString("create_file_type_yaml_label");
        // Stored assignments begin only after all thirty unstored constructions finish, because a
        // static block runs top to bottom. If any constructor throws, the first access to the
        // class gets ExceptionInInitializerError and every later access gets NoClassDefFoundError.
        create_image_error_dimensions_required = new LocalizedString("create_image_error_dimensions_required");
        create_image_error_side_too_long = new LocalizedString("create_image_error_side_too_long");
        create_image_error_too_many_pixels = new LocalizedString("create_image_error_too_many_pixels");
        create_tool_scan_add_page = new LocalizedString("create_tool_scan_add_page");
        create_tool_scan_auto_trim = new LocalizedString("create_tool_scan_auto_trim");
        create_tool_scan_close = new LocalizedString("create_tool_scan_close");
        create_tool_scan_create_pdf = new LocalizedString("create_tool_scan_create_pdf");
        create_tool_scan_discard = new LocalizedString("create_tool_scan_discard");
        create_tool_scan_mode = new LocalizedString("create_tool_scan_mode");
        create_tool_scan_mode_document = new LocalizedString("create_tool_scan_mode_document");
        create_tool_scan_mode_grayscale = new LocalizedString("create_tool_scan_mode_grayscale");
        create_tool_scan_mode_original = new LocalizedString("create_tool_scan_mode_original");
        create_tool_scan_move_earlier_a11y = new LocalizedString("create_tool_scan_move_earlier_a11y");
        create_tool_scan_move_later_a11y = new LocalizedString("create_tool_scan_move_later_a11y");
        create_tool_scan_pages_captured = new LocalizedString("create_tool_scan_pages_captured");
        create_tool_scan_remove_page_a11y = new LocalizedString("create_tool_scan_remove_page_a11y");
        create_tool_scan_rotate_page_a11y = new LocalizedString("create_tool_scan_rotate_page_a11y");
        create_tool_scan_searchable = new LocalizedString("create_tool_scan_searchable");
        create_tool_scan_searchable_detail = new LocalizedString("create_tool_scan_searchable_detail");
        create_tool_scan_title = new LocalizedString("create_tool_scan_title");
        // Each literal must match its field name character for character, as csv_cut does here; a
        // typo in the literal still compiles and leaves the field's name and key out of step.
        csv_cut = new LocalizedString("csv_cut");
        csv_msg_finish_cell_before_grid_actions = new LocalizedString("csv_msg_finish_cell_before_grid_actions");
        cutout_tab = new LocalizedString("cutout_tab");
        deck_missing_pictures = new LocalizedString("deck_missing_pictures");
        deck_missing_slides = new LocalizedString("deck_missing_slides");
        deck_next = new LocalizedString("deck_next");
        deck_previous = new LocalizedString("deck_previous");
        // Last of the twenty-eight stored constants; the five deck_ entries keep the same order
        // here as in the declarations.
        deck_thumbnails = new LocalizedString("deck_thumbnails");
    }
}
