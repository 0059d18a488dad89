/*
 * Defines a fixed set of public LocalizedString constants, each built from a key that is its own
 * field name in lower case, so callers name a text through a field the compiler checks instead of
 * a raw key string. The class is abstract and holds only static fields, so it serves as a
 * namespace and cannot be instantiated with new. Because the fields are not compile-time
 * constants, the first read of any of them initializes the class and builds every instance
 * together. Fields run in alphabetical order of their keys, so keys sharing a prefix such as
 * batch_ or browse_ sit together.
 */
package app.strings;

/** Browse / batch conversion / billing strings. */
public abstract class BrowseStrings {

    /**
     * The only archive_ key, placed first because archive sorts before batch.
     */
    public static final LocalizedString ARCHIVE_WRONG_PASSWORD = new LocalizedString("archive_wrong_password");
    /**
     * Keys from here to BATCH_WEBP share the batch_ prefix; a new batch key belongs inside this
     * run at its alphabetical place so the prefix group stays unbroken.
     */
    public static final LocalizedString BATCH_CHOOSE_FILES = new LocalizedString("batch_choose_files");
    public static final LocalizedString BATCH_CONVERSION_HELP = new LocalizedString("batch_conversion_help");
    public static final LocalizedString BATCH_EPUB = new LocalizedString("batch_epub");
    /**
     * Ten BATCH_ERROR_ keys run from changed to unsupported; each field gets its own new instance,
     * so no two errors share one LocalizedString object.
     */
    public static final LocalizedString BATCH_ERROR_CHANGED = new LocalizedString("batch_error_changed");
    public static final LocalizedString BATCH_ERROR_DESTINATION = new LocalizedString("batch_error_destination");
    public static final LocalizedString BATCH_ERROR_EMPTY = new LocalizedString("batch_error_empty");
    public static final LocalizedString BATCH_ERROR_PERSISTENCE = new LocalizedString("batch_error_persistence");
    public static final LocalizedString BATCH_ERROR_PROTECTED = new LocalizedString("batch_error_protected");
    public static final LocalizedString BATCH_ERROR_READ = new LocalizedString("batch_error_read");
    public static final LocalizedString BATCH_ERROR_REQUIRES_PRO = new LocalizedString("batch_error_requires_pro");
    public static final LocalizedString BATCH_ERROR_REVIEW = new LocalizedString("batch_error_review");
    public static final LocalizedString BATCH_ERROR_SIZE = new LocalizedString("batch_error_size");
    public static final LocalizedString BATCH_ERROR_UNSUPPORTED = new LocalizedString("batch_error_unsupported");
    /**
     * Format-named keys jpg, markdown, mobi and png continue here, and webp comes only after
     * selected_count and title, since the order follows the full key; batch_epub sits above the
     * error run because epub sorts before error.
     */
    public static final LocalizedString BATCH_JPG = new LocalizedString("batch_jpg");
    public static final LocalizedString BATCH_MARKDOWN = new LocalizedString("batch_markdown");
    public static final LocalizedString BATCH_MOBI = new LocalizedString("batch_mobi");
    public static final LocalizedString BATCH_PNG = new LocalizedString("batch_png");
    public static final LocalizedString BATCH_SELECTED_COUNT = new LocalizedString("batch_selected_count");
    public static final LocalizedString BATCH_TITLE = new LocalizedString("batch_title");
    public static final LocalizedString BATCH_WEBP = new LocalizedString("batch_webp");
    /**
     * The lone billing_ key falls between the batch and browse runs in key order.
     */
    public static final LocalizedString BILLING_PRICE_SUBLINE = new LocalizedString("billing_price_subline");
    /**
     * Every key from here to the end starts with browse_, and the word after that prefix, such as
     * add, category, delete or failure, decides where a key sits.
     */
    public static final LocalizedString BROWSE_ADD_ALL = new LocalizedString("browse_add_all");
    public static final LocalizedString BROWSE_ADD_FOLDER = new LocalizedString("browse_add_folder");
    public static final LocalizedString BROWSE_ADD_REMAINING = new LocalizedString("browse_add_remaining");
    public static final LocalizedString BROWSE_BACK = new LocalizedString("browse_back");
    public static final LocalizedString BROWSE_CANCEL = new LocalizedString("browse_cancel");
    public static final LocalizedString BROWSE_CANCEL_COPY = new LocalizedString("browse_cancel_copy");
    public static final LocalizedString BROWSE_CANCEL_MOVE = new LocalizedString("browse_cancel_move");
    /**
     * Ten keys start with browse_category_, from all to other; count sorts among them as an
     * ordinary word.
     */
    public static final LocalizedString BROWSE_CATEGORY_ALL = new LocalizedString("browse_category_all");
    public static final LocalizedString BROWSE_CATEGORY_ARCHIVES = new LocalizedString("browse_category_archives");
    public static final LocalizedString BROWSE_CATEGORY_CODE_DATA = new LocalizedString("browse_category_code_data");
    public static final LocalizedString BROWSE_CATEGORY_COUNT = new LocalizedString("browse_category_count");
    public static final LocalizedString BROWSE_CATEGORY_DOCUMENTS = new LocalizedString("browse_category_documents");
    public static final LocalizedString BROWSE_CATEGORY_DUPLICATES = new LocalizedString("browse_category_duplicates");
    public static final LocalizedString BROWSE_CATEGORY_IMAGES = new LocalizedString("browse_category_images");
    public static final LocalizedString BROWSE_CATEGORY_LARGE = new LocalizedString("browse_category_large");
    public static final LocalizedString BROWSE_CATEGORY_MEDIA = new LocalizedString("browse_category_media");
    public static final LocalizedString BROWSE_CATEGORY_OTHER = new LocalizedString("browse_category_other");
    public static final LocalizedString BROWSE_CLEAR_SELECTION = new LocalizedString("browse_clear_selection");
    public static final LocalizedString BROWSE_CLOSE = new LocalizedString("browse_close");
    public static final LocalizedString BROWSE_CLOSE_FILTER = new LocalizedString("browse_close_filter");
    public static final LocalizedString BROWSE_COPY_ITEMS = new LocalizedString("browse_copy_items");
    public static final LocalizedString BROWSE_COPY_NAMED = new LocalizedString("browse_copy_named");
    public static final LocalizedString BROWSE_COPY_SELECTED = new LocalizedString("browse_copy_selected");
    public static final LocalizedString BROWSE_COPY_TO_ELLIPSIS = new LocalizedString("browse_copy_to_ellipsis");
    public static final LocalizedString BROWSE_CREATE = new LocalizedString("browse_create");
    /**
     * Keys are ordered by spelling, so browse_days_ago and browse_hours_ago end up far apart.
     */
    public static final LocalizedString BROWSE_DAYS_AGO = new LocalizedString("browse_days_ago");
    /**
     * The delete keys run from here through browse_deleted_partial; every delete_ key precedes
     * deleted because the underscore character orders before the letter d.
     */
    public static final LocalizedString BROWSE_DELETE = new LocalizedString("browse_delete");
    public static final LocalizedString BROWSE_DELETE_ELLIPSIS = new LocalizedString("browse_delete_ellipsis");
    public static final LocalizedString BROWSE_DELETE_FILE_DETAIL = new LocalizedString("browse_delete_file_detail");
    public static final LocalizedString BROWSE_DELETE_FOLDER_DETAIL = new LocalizedString("browse_delete_folder_detail");
    public static final LocalizedString BROWSE_DELETE_ITEMS_TITLE = new LocalizedString("browse_delete_items_title");
    public static final LocalizedString BROWSE_DELETE_NAMED_TITLE = new LocalizedString("browse_delete_named_title");
    public static final LocalizedString BROWSE_DELETE_SELECTED = new LocalizedString("browse_delete_selected");
    public static final LocalizedString BROWSE_DELETE_SELECTED_FILES = new LocalizedString("browse_delete_selected_files");
    public static final LocalizedString BROWSE_DELETE_SELECTED_WITH_FOLDERS = new LocalizedString("browse_delete_selected_with_folders");
    public static final LocalizedString BROWSE_DELETED_PARTIAL = new LocalizedString("browse_deleted_partial");
    /**
     * A bare key precedes the longer keys that extend it, so browse_downloads comes before its
     * _detail and _picker_unavailable forms.
     */
    public static final LocalizedString BROWSE_DOWNLOADS = new LocalizedString("browse_downloads");
    public static final LocalizedString BROWSE_DOWNLOADS_DETAIL = new LocalizedString("browse_downloads_detail");
    public static final LocalizedString BROWSE_DOWNLOADS_PICKER_UNAVAILABLE = new LocalizedString("browse_downloads_picker_unavailable");
    public static final LocalizedString BROWSE_EMPTY_HINT = new LocalizedString("browse_empty_hint");
    /**
     * Nineteen browse_failure_ keys run from access_revoked to retain_access; keys are unique
     * because field names must be and each key is its field name lowercased.
     */
    public static final LocalizedString BROWSE_FAILURE_ACCESS_REVOKED = new LocalizedString("browse_failure_access_revoked");
    public static final LocalizedString BROWSE_FAILURE_ALREADY_HERE = new LocalizedString("browse_failure_already_here");
    public static final LocalizedString BROWSE_FAILURE_COPY_FILE = new LocalizedString("browse_failure_copy_file");
    /**
     * Same prefix rule: browse_failure_create_file comes before browse_failure_create_file_here.
     */
    public static final LocalizedString BROWSE_FAILURE_CREATE_FILE = new LocalizedString("browse_failure_create_file");
    public static final LocalizedString BROWSE_FAILURE_CREATE_FILE_HERE = new LocalizedString("browse_failure_create_file_here");
    public static final LocalizedString BROWSE_FAILURE_CREATE_FOLDER = new LocalizedString("browse_failure_create_folder");
    public static final LocalizedString BROWSE_FAILURE_DELETE = new LocalizedString("browse_failure_delete");
    public static final LocalizedString BROWSE_FAILURE_DELETE_HERE = new LocalizedString("browse_failure_delete_here");
    public static final LocalizedString BROWSE_FAILURE_ENTER_NAME = new LocalizedString("browse_failure_enter_name");
    public static final LocalizedString BROWSE_FAILURE_FOLDER_UNAVAILABLE = new LocalizedString("browse_failure_folder_unavailable");
    public static final LocalizedString BROWSE_FAILURE_GRANT_IN_USE = new LocalizedString("browse_failure_grant_in_use");
    public static final LocalizedString BROWSE_FAILURE_MOVE_HERE = new LocalizedString("browse_failure_move_here");
    public static final LocalizedString BROWSE_FAILURE_MOVE_INTO_SELF = new LocalizedString("browse_failure_move_into_self");
    public static final LocalizedString BROWSE_FAILURE_NOTHING_TO_PASTE = new LocalizedString("browse_failure_nothing_to_paste");
    public static final LocalizedString BROWSE_FAILURE_OPEN_FOLDER_FIRST = new LocalizedString("browse_failure_open_folder_first");
    public static final LocalizedString BROWSE_FAILURE_READ_FOLDER = new LocalizedString("browse_failure_read_folder");
    public static final LocalizedString BROWSE_FAILURE_REMOVE_ACCESS = new LocalizedString("browse_failure_remove_access");
    public static final LocalizedString BROWSE_FAILURE_RENAME = new LocalizedString("browse_failure_rename");
    public static final LocalizedString BROWSE_FAILURE_RETAIN_ACCESS = new LocalizedString("browse_failure_retain_access");
    /**
     * browse_file_info sorts ahead of the filter keys because file and filt first differ at their
     * fourth letter, and e comes before t.
     */
    public static final LocalizedString BROWSE_FILE_INFO = new LocalizedString("browse_file_info");
    public static final LocalizedString BROWSE_FILTER_BY_NAME = new LocalizedString("browse_filter_by_name");
    public static final LocalizedString BROWSE_FILTER_FOLDER = new LocalizedString("browse_filter_folder");
    public static final LocalizedString BROWSE_FILTER_HINT = new LocalizedString("browse_filter_hint");
    /**
     * browse_folder_picker_unavailable sits here rather than beside
     * browse_downloads_picker_unavailable, since only the start of each key decides placement.
     */
    public static final LocalizedString BROWSE_FOLDER_PICKER_UNAVAILABLE = new LocalizedString("browse_folder_picker_unavailable");
    public static final LocalizedString BROWSE_HOURS_AGO = new LocalizedString("browse_hours_ago");
    public static final LocalizedString BROWSE_HUB_HINT = new LocalizedString("browse_hub_hint");
    public static final LocalizedString BROWSE_HUB_TITLE = new LocalizedString("browse_hub_title");
    /**
     * Five browse_info_ keys close the list, modified through unknown.
     */
    public static final LocalizedString BROWSE_INFO_MODIFIED = new LocalizedString("browse_info_modified");
    public static final LocalizedString BROWSE_INFO_NAME = new LocalizedString("browse_info_name");
    public static final LocalizedString BROWSE_INFO_SIZE = new LocalizedString("browse_info_size");
    public static final LocalizedString BROWSE_INFO_TYPE = new LocalizedString("browse_info_type");
    /**
     * Last constant; a key sorting after browse_info_unknown would be appended below this line to
     * keep the alphabetical order.
     */
    public static final LocalizedString BROWSE_INFO_UNKNOWN = new LocalizedString("browse_info_unknown");

}
