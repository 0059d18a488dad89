/*
 * Declares eighty-three LocalizedString constants and assigns each one once, in the static
 * initializer, using a key literal identical to the field name. Fields are declared and assigned
 * in the same alphabetical order, which gathers keys into prefix runs: info_label_, json_, kind_,
 * library_ and longtail_, along with a few single keys. Nothing changes after class
 * initialization, because every field is final and the class has no methods.
 */
package app.strings;

/**
 * Abstract and holding only statics, so it is used through its fields and never instantiated.
 */
public abstract class ViewerStrings {
    /**
     * Five info_label_ keys open the list; info_ sorts before invite_title because "f" comes
     * before "v".
     */
    public static final LocalizedString info_label_layers;
    public static final LocalizedString info_label_pages;
    public static final LocalizedString info_label_paragraphs;
    public static final LocalizedString info_label_text_encoding;
    public static final LocalizedString info_label_words;
    /**
     * invite_title is a single key between the info_label_ and json_ runs.
     */
    public static final LocalizedString invite_title;
    /**
     * Two json_label_ keys come before nine json_tree_ keys, because "label" sorts before "tree".
     */
    public static final LocalizedString json_label_path;
    public static final LocalizedString json_label_value;
    public static final LocalizedString json_tree_collapse;
    public static final LocalizedString json_tree_copy_path;
    public static final LocalizedString json_tree_copy_value;
    public static final LocalizedString json_tree_expand;
    public static final LocalizedString json_tree_expand_all;
    public static final LocalizedString json_tree_find_failed;
    public static final LocalizedString json_tree_find_searching;
    public static final LocalizedString json_tree_first_nodes;
    public static final LocalizedString json_tree_node_count;
    /**
     * Eighteen kind_ keys, from archive to web_document. Multi-word ones such as
     * kind_email_message and kind_sqlite_database sort by their first word.
     */
    public static final LocalizedString kind_archive;
    public static final LocalizedString kind_audio;
    public static final LocalizedString kind_calendar;
    public static final LocalizedString kind_certificate;
    public static final LocalizedString kind_contacts;
    public static final LocalizedString kind_email_message;
    public static final LocalizedString kind_font;
    public static final LocalizedString kind_image;
    public static final LocalizedString kind_map;
    public static final LocalizedString kind_markdown;
    public static final LocalizedString kind_office_document;
    public static final LocalizedString kind_pdf;
    public static final LocalizedString kind_raw_bytes;
    public static final LocalizedString kind_spreadsheet;
    public static final LocalizedString kind_sqlite_database;
    public static final LocalizedString kind_text;
    public static final LocalizedString kind_video;
    public static final LocalizedString kind_web_document;
    /**
     * large_file_reading_notice is a single key that sorts between the kind_ and library_ runs.
     */
    public static final LocalizedString large_file_reading_notice;
    /**
     * The library_ run is the largest here, with thirty-two keys; keys that begin with library_s
     * run from search through sort.
     */
    public static final LocalizedString library_add_folder;
    public static final LocalizedString library_all;
    public static final LocalizedString library_archive;
    public static final LocalizedString library_books;
    public static final LocalizedString library_clear_selection;
    public static final LocalizedString library_doc;
    public static final LocalizedString library_empty;
    public static final LocalizedString library_folder_failed;
    public static final LocalizedString library_folders;
    public static final LocalizedString library_html;
    public static final LocalizedString library_images;
    public static final LocalizedString library_other;
    public static final LocalizedString library_partial;
    public static final LocalizedString library_pdf;
    public static final LocalizedString library_ppt;
    public static final LocalizedString library_recent;
    public static final LocalizedString library_refresh;
    public static final LocalizedString library_remove_folder;
    public static final LocalizedString library_remove_help;
    public static final LocalizedString library_search;
    public static final LocalizedString library_size_unknown;
    /**
     * library_sort is followed by seven variants: largest, name, name_desc, newest, oldest,
     * smallest and type. name and name_desc are next to each other because a key sorts directly
     * before any key that extends it.
     */
    public static final LocalizedString library_sort;
    public static final LocalizedString library_sort_largest;
    public static final LocalizedString library_sort_name;
    public static final LocalizedString library_sort_name_desc;
    public static final LocalizedString library_sort_newest;
    public static final LocalizedString library_sort_oldest;
    public static final LocalizedString library_sort_smallest;
    public static final LocalizedString library_sort_type;
    public static final LocalizedString library_title;
    public static final LocalizedString library_txt;
    public static final LocalizedString library_xls;
    /**
     * Fifteen longtail_ keys end the list, from column_summary to timeline.
     */
    public static final LocalizedString longtail_column_summary;
    public static final LocalizedString longtail_distinct_values;
    public static final LocalizedString longtail_empty_values;
    public static final LocalizedString longtail_hide_quoted;
    public static final LocalizedString longtail_loaded_values;
    public static final LocalizedString longtail_maximum;
    public static final LocalizedString longtail_minimum;
    public static final LocalizedString longtail_number;
    public static final LocalizedString longtail_preview_incomplete;
    public static final LocalizedString longtail_quoted;
    public static final LocalizedString longtail_scripts;
    public static final LocalizedString longtail_source;
    public static final LocalizedString longtail_summary_note;
    public static final LocalizedString longtail_text;
    public static final LocalizedString longtail_timeline;

    static {
        // Assignments run in declaration order, once, when the class is first used. A constructor
        // that throws makes the class unusable: ExceptionInInitializerError on the first access
        // and NoClassDefFoundError afterwards.
        info_label_layers = new LocalizedString("info_label_layers");
        info_label_pages = new LocalizedString("info_label_pages");
        info_label_paragraphs = new LocalizedString("info_label_paragraphs");
        info_label_text_encoding = new LocalizedString("info_label_text_encoding");
        info_label_words = new LocalizedString("info_label_words");
        invite_title = new LocalizedString("invite_title");
        json_label_path = new LocalizedString("json_label_path");
        json_label_value = new LocalizedString("json_label_value");
        json_tree_collapse = new LocalizedString("json_tree_collapse");
        json_tree_copy_path = new LocalizedString("json_tree_copy_path");
        json_tree_copy_value = new LocalizedString("json_tree_copy_value");
        json_tree_expand = new LocalizedString("json_tree_expand");
        json_tree_expand_all = new LocalizedString("json_tree_expand_all");
        json_tree_find_failed = new LocalizedString("json_tree_find_failed");
        json_tree_find_searching = new LocalizedString("json_tree_find_searching");
        json_tree_first_nodes = new LocalizedString("json_tree_first_nodes");
        json_tree_node_count = new LocalizedString("json_tree_node_count");
        // The eighteen kind_ assignments match their declarations one for one; a missing one would
        // not compile, because each final field must be assigned.
        kind_archive = new LocalizedString("kind_archive");
        kind_audio = new LocalizedString("kind_audio");
        kind_calendar = new LocalizedString("kind_calendar");
        kind_certificate = new LocalizedString("kind_certificate");
        kind_contacts = new LocalizedString("kind_contacts");
        kind_email_message = new LocalizedString("kind_email_message");
        kind_font = new LocalizedString("kind_font");
        kind_image = new LocalizedString("kind_image");
        kind_map = new LocalizedString("kind_map");
        kind_markdown = new LocalizedString("kind_markdown");
        kind_office_document = new LocalizedString("kind_office_document");
        kind_pdf = new LocalizedString("kind_pdf");
        kind_raw_bytes = new LocalizedString("kind_raw_bytes");
        kind_spreadsheet = new LocalizedString("kind_spreadsheet");
        kind_sqlite_database = new LocalizedString("kind_sqlite_database");
        kind_text = new LocalizedString("kind_text");
        kind_video = new LocalizedString("kind_video");
        kind_web_document = new LocalizedString("kind_web_document");
        large_file_reading_notice = new LocalizedString("large_file_reading_notice");
        // Each literal must equal its field name; a typo such as a wrong suffix on a library_sort_
        // key still compiles.
        library_add_folder = new LocalizedString("library_add_folder");
        library_all = new LocalizedString("library_all");
        library_archive = new LocalizedString("library_archive");
        library_books = new LocalizedString("library_books");
        library_clear_selection = new LocalizedString("library_clear_selection");
        library_doc = new LocalizedString("library_doc");
        library_empty = new LocalizedString("library_empty");
        library_folder_failed = new LocalizedString("library_folder_failed");
        library_folders = new LocalizedString("library_folders");
        library_html = new LocalizedString("library_html");
        library_images = new LocalizedString("library_images");
        library_other = new LocalizedString("library_other");
        library_partial = new LocalizedString("library_partial");
        library_pdf = new LocalizedString("library_pdf");
        library_ppt = new LocalizedString("library_ppt");
        library_recent = new LocalizedString("library_recent");
        library_refresh = new LocalizedString("library_refresh");
        library_remove_folder = new LocalizedString("library_remove_folder");
        library_remove_help = new LocalizedString("library_remove_help");
        library_search = new LocalizedString("library_search");
        library_size_unknown = new LocalizedString("library_size_unknown");
        library_sort = new LocalizedString("library_sort");
        library_sort_largest = new LocalizedString("library_sort_largest");
        library_sort_name = new LocalizedString("library_sort_name");
        library_sort_name_desc = new LocalizedString("library_sort_name_desc");
        library_sort_newest = new LocalizedString("library_sort_newest");
        library_sort_oldest = new LocalizedString("library_sort_oldest");
        library_sort_smallest = new LocalizedString("library_sort_smallest");
        library_sort_type = new LocalizedString("library_sort_type");
        library_title = new LocalizedString("library_title");
        library_txt = new LocalizedString("library_txt");
        library_xls = new LocalizedString("library_xls");
        // The longtail_ assignments are the final group and follow their declared order.
        longtail_column_summary = new LocalizedString("longtail_column_summary");
        longtail_distinct_values = new LocalizedString("longtail_distinct_values");
        longtail_empty_values = new LocalizedString("longtail_empty_values");
        longtail_hide_quoted = new LocalizedString("longtail_hide_quoted");
        longtail_loaded_values = new LocalizedString("longtail_loaded_values");
        longtail_maximum = new LocalizedString("longtail_maximum");
        longtail_minimum = new LocalizedString("longtail_minimum");
        longtail_number = new LocalizedString("longtail_number");
        longtail_preview_incomplete = new LocalizedString("longtail_preview_incomplete");
        longtail_quoted = new LocalizedString("longtail_quoted");
        longtail_scripts = new LocalizedString("longtail_scripts");
        longtail_source = new LocalizedString("longtail_source");
        longtail_summary_note = new LocalizedString("longtail_summary_note");
        longtail_text = new LocalizedString("longtail_text");
        // Last of the eighty-three assignments; from here on every field holds its constant.
        longtail_timeline = new LocalizedString("longtail_timeline");
    }
}
