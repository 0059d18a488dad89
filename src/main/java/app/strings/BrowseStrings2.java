/*
 * Defines a fixed set of LocalizedString constants as public static final fields, each created
 * once from a lowercase string key. There are no methods, so callers only read these fields. The
 * keys use the browse_, calendar_, c_text_rule_ and cad_ prefixes. Fields are not grouped by
 * prefix, so a related key may sit far from its neighbours. Most field names are their key in
 * upper case, and the exceptions are marked where they occur.
 */
package app.strings;

/**
 * Being abstract, it cannot be instantiated directly. The JVM runs the field initializers below in
 * textual order the first time any of them is read, so reading one constant creates every
 * LocalizedString in the class.
 */
public abstract class BrowseStrings2 {

    /**
     * As with most fields here, the key is the field name in lower case, so a search for either
     * form finds this constant; renaming one without the other breaks that match.
     */
    public static final LocalizedString BROWSE_WARNING_SOURCE_RETAINED = new LocalizedString("browse_warning_source_retained");

    public static final LocalizedString BROWSE_MORE_SELECTION_ACTIONS = new LocalizedString("browse_more_selection_actions");

    /**
     * First of the c_text_rule_ keys, which are scattered through the class. Several come as
     * positive and negated pairs, such as BETWEEN with NOT_BETWEEN, BLANKS with NOT_BLANKS and
     * ERRORS with NOT_ERRORS, and each pair uses two separate keys.
     */
    public static final LocalizedString C_TEXT_RULE_OPERAND = new LocalizedString("c_text_rule_operand");

    /**
     * First of the calendar_ keys, which like the others are interleaved with browse_ fields
     * rather than kept in one block.
     */
    public static final LocalizedString CALENDAR_HAS_REMINDER = new LocalizedString("calendar_has_reminder");

    /**
     * One of the browse_ relative-age keys; the others are BROWSE_MINUTES_AGO, BROWSE_WEEKS_AGO,
     * BROWSE_MONTHS_AGO and BROWSE_YEARS_AGO, each a separate key.
     */
    public static final LocalizedString BROWSE_JUST_NOW = new LocalizedString("browse_just_now");

    /**
     * The only field with the cad_ prefix.
     */
    public static final LocalizedString CAD_TITLE = new LocalizedString("cad_title");

    public static final LocalizedString BROWSE_ROOT_FOLDER = new LocalizedString("browse_root_folder");

    public static final LocalizedString C_TEXT_RULE_BETWEEN = new LocalizedString("c_text_rule_between");

    public static final LocalizedString BROWSE_MOVE_ITEMS = new LocalizedString("browse_move_items");

    public static final LocalizedString C_TEXT_RULE_TIME_PERIOD = new LocalizedString("c_text_rule_time_period");

    public static final LocalizedString BROWSE_TRY_AGAIN = new LocalizedString("browse_try_again");

    public static final LocalizedString C_TEXT_RULE_BLANKS = new LocalizedString("c_text_rule_blanks");

    public static final LocalizedString BROWSE_PASTED_PARTIAL = new LocalizedString("browse_pasted_partial");

    public static final LocalizedString BROWSE_SCROLL_FOLDER = new LocalizedString("browse_scroll_folder");

    public static final LocalizedString CALENDAR_ADD_TO_CALENDAR = new LocalizedString("calendar_add_to_calendar");

    public static final LocalizedString BROWSE_SHOWING_FIRST_ITEMS = new LocalizedString("browse_showing_first_items");

    public static final LocalizedString BROWSE_OPEN_FOLDER = new LocalizedString("browse_open_folder");

    public static final LocalizedString C_TEXT_RULE_ENDS = new LocalizedString("c_text_rule_ends");

    public static final LocalizedString BROWSE_MOVE_NAMED = new LocalizedString("browse_move_named");

    public static final LocalizedString C_TEXT_RULE_ERRORS = new LocalizedString("c_text_rule_errors");

    /**
     * Several labels have separate keys with and without an ellipsis, such as this one,
     * BROWSE_NEW_FOLDER beside BROWSE_NEW_FOLDER_ELLIPSIS, and BROWSE_RENAME beside
     * BROWSE_RENAME_ELLIPSIS, so each form has its own key.
     */
    public static final LocalizedString BROWSE_NEW_FILE_ELLIPSIS = new LocalizedString("browse_new_file_ellipsis");

    /**
     * Name and key differ here: the field says DESCRIPTION_FILE, but the key is browse_meta_file,
     * which follows the browse_meta_ keys used by BROWSE_META_FOLDER and BROWSE_META_JOIN. Search
     * by the key when tracing where this text comes from.
     */
    public static final LocalizedString BROWSE_DESCRIPTION_FILE = new LocalizedString("browse_meta_file");

    public static final LocalizedString BROWSE_NAME = new LocalizedString("browse_name");

    public static final LocalizedString BROWSE_PASTING_ITEMS = new LocalizedString("browse_pasting_items");

    public static final LocalizedString BROWSE_REMOVE_FOLDER = new LocalizedString("browse_remove_folder");

    public static final LocalizedString BROWSE_QUICK_ADD = new LocalizedString("browse_quick_add");

    public static final LocalizedString CALENDAR_EMPTY = new LocalizedString("calendar_empty");

    public static final LocalizedString CALENDAR_NO_APP_FOR_EVENT = new LocalizedString("calendar_no_app_for_event");

    public static final LocalizedString C_TEXT_RULE_NOT_CONTAINS = new LocalizedString("c_text_rule_not_contains");

    public static final LocalizedString BROWSE_NEW_FOLDER_ELLIPSIS = new LocalizedString("browse_new_folder_ellipsis");

    /**
     * First of the calendar_field_ keys; the others are WHERE, DUE, ATTENDEES and REPEATS,
     * declared further down.
     */
    public static final LocalizedString CALENDAR_FIELD_ORGANIZER = new LocalizedString("calendar_field_organizer");

    public static final LocalizedString BROWSE_MONTHS_AGO = new LocalizedString("browse_months_ago");

    public static final LocalizedString C_TEXT_RULE_BEGINS = new LocalizedString("c_text_rule_begins");

    /**
     * browse_meta_join shares the browse_meta_ prefix with browse_meta_folder and with the
     * browse_meta_file key that BROWSE_DESCRIPTION_FILE uses.
     */
    public static final LocalizedString BROWSE_META_JOIN = new LocalizedString("browse_meta_join");

    public static final LocalizedString BROWSE_QUICK_ADD_MOVIES = new LocalizedString("browse_quick_add_movies");

    public static final LocalizedString C_TEXT_RULE_FORMULA = new LocalizedString("c_text_rule_formula");

    public static final LocalizedString BROWSE_MOVE_TO_ELLIPSIS = new LocalizedString("browse_move_to_ellipsis");

    /**
     * Name and key differ: BROWSE_SIZE is built from browse_sort_size. That puts it in the same
     * browse_sort_ key family as BROWSE_SORT_NAME and BROWSE_SORT_MODIFIED, even though its field
     * name lacks SORT.
     */
    public static final LocalizedString BROWSE_SIZE = new LocalizedString("browse_sort_size");

    public static final LocalizedString BROWSE_NEW_FILE_OR_FOLDER = new LocalizedString("browse_new_file_or_folder");

    public static final LocalizedString C_TEXT_RULE_MATCHES = new LocalizedString("c_text_rule_matches");

    public static final LocalizedString C_TEXT_RULE_NOT_BETWEEN = new LocalizedString("c_text_rule_not_between");

    public static final LocalizedString BROWSE_SORT = new LocalizedString("browse_sort");

    public static final LocalizedString BROWSE_OPEN = new LocalizedString("browse_open");

    public static final LocalizedString BROWSE_SORT_NAME = new LocalizedString("browse_sort_name");

    public static final LocalizedString BROWSE_NEW_FOLDER = new LocalizedString("browse_new_folder");

    public static final LocalizedString BROWSE_RENAME_FOLDER = new LocalizedString("browse_rename_folder");

    public static final LocalizedString BROWSE_RENAME_FILE = new LocalizedString("browse_rename_file");

    public static final LocalizedString CALENDAR_NO_MATCHES = new LocalizedString("calendar_no_matches");

    public static final LocalizedString CALENDAR_EVENT_COUNT = new LocalizedString("calendar_event_count");

    /**
     * Folder removal uses three distinct keys: BROWSE_REMOVE_FOLDER, this named variant and
     * BROWSE_REMOVED_FOLDER, each with its own text.
     */
    public static final LocalizedString BROWSE_REMOVE_NAMED_FOLDER = new LocalizedString("browse_remove_named_folder");

    public static final LocalizedString C_TEXT_RULE_COLOR_SCALE = new LocalizedString("c_text_rule_color_scale");

    public static final LocalizedString BROWSE_REMOVED_FOLDER = new LocalizedString("browse_removed_folder");

    public static final LocalizedString CALENDAR_FIELD_WHERE = new LocalizedString("calendar_field_where");

    public static final LocalizedString CALENDAR_ALL_DAY = new LocalizedString("calendar_all_day");

    public static final LocalizedString BROWSE_RENAME = new LocalizedString("browse_rename");

    public static final LocalizedString C_TEXT_RULE_ICON_SET = new LocalizedString("c_text_rule_icon_set");

    public static final LocalizedString BROWSE_RENAME_ELLIPSIS = new LocalizedString("browse_rename_ellipsis");

    public static final LocalizedString BROWSE_SELECT = new LocalizedString("browse_select");

    public static final LocalizedString CALENDAR_HANDOFF_UNSUPPORTED = new LocalizedString("calendar_handoff_unsupported");

    public static final LocalizedString BROWSE_YEARS_AGO = new LocalizedString("browse_years_ago");

    public static final LocalizedString CALENDAR_ATTENDEES_MORE = new LocalizedString("calendar_attendees_more");

    /**
     * BROWSE_SELECTED_COUNT and BROWSE_SELECTED are separate keys, as are BROWSE_SELECT and
     * BROWSE_SELECT_ALL.
     */
    public static final LocalizedString BROWSE_SELECTED_COUNT = new LocalizedString("browse_selected_count");

    public static final LocalizedString C_TEXT_RULE_NOT_ERRORS = new LocalizedString("c_text_rule_not_errors");

    public static final LocalizedString BROWSE_QUICK_ADD_PICTURES = new LocalizedString("browse_quick_add_pictures");

    public static final LocalizedString BROWSE_QUICK_ADD_DOCUMENTS = new LocalizedString("browse_quick_add_documents");

    public static final LocalizedString C_TEXT_RULE_AVERAGE = new LocalizedString("c_text_rule_average");

    public static final LocalizedString BROWSE_SELECT_ALL = new LocalizedString("browse_select_all");

    public static final LocalizedString BROWSE_MINUTES_AGO = new LocalizedString("browse_minutes_ago");

    public static final LocalizedString C_TEXT_RULE_NOT_BLANKS = new LocalizedString("c_text_rule_not_blanks");

    public static final LocalizedString CALENDAR_FIELD_DUE = new LocalizedString("calendar_field_due");

    public static final LocalizedString BROWSE_PROTECTED_FOLDERS_NOTE = new LocalizedString("browse_protected_folders_note");

    public static final LocalizedString BROWSE_META_FOLDER = new LocalizedString("browse_meta_folder");

    public static final LocalizedString BROWSE_RENAME_INFO_MORE = new LocalizedString("browse_rename_info_more");

    public static final LocalizedString C_TEXT_RULE_UNIQUE = new LocalizedString("c_text_rule_unique");

    public static final LocalizedString CALENDAR_RANGE_TO = new LocalizedString("calendar_range_to");

    public static final LocalizedString BROWSE_TITLE_FOLDERS = new LocalizedString("browse_title_folders");

    public static final LocalizedString CALENDAR_NO_TITLE = new LocalizedString("calendar_no_title");

    public static final LocalizedString BROWSE_REFRESH = new LocalizedString("browse_refresh");

    public static final LocalizedString CALENDAR_FIELD_ATTENDEES = new LocalizedString("calendar_field_attendees");

    public static final LocalizedString BROWSE_MOVE_SELECTED = new LocalizedString("browse_move_selected");

    public static final LocalizedString CALENDAR_FIELD_REPEATS = new LocalizedString("calendar_field_repeats");

    public static final LocalizedString BROWSE_QUICK_ADD_CAMERA = new LocalizedString("browse_quick_add_camera");

    public static final LocalizedString BROWSE_PASTE_HERE = new LocalizedString("browse_paste_here");

    public static final LocalizedString BROWSE_SORT_MODIFIED = new LocalizedString("browse_sort_modified");

    public static final LocalizedString BROWSE_WEEKS_AGO = new LocalizedString("browse_weeks_ago");

    /**
     * CALENDAR_MATCH_COUNT and CALENDAR_EVENT_COUNT are the calendar_ count keys, separate from
     * CALENDAR_NO_MATCHES and CALENDAR_EMPTY.
     */
    public static final LocalizedString CALENDAR_MATCH_COUNT = new LocalizedString("calendar_match_count");

    public static final LocalizedString BROWSE_LOADING_FOLDER = new LocalizedString("browse_loading_folder");

    /**
     * Last initializer in the class. Once it returns, class initialization is done, and if no
     * constructor call above threw, every field here holds a LocalizedString.
     */
    public static final LocalizedString BROWSE_SELECTED = new LocalizedString("browse_selected");

}
