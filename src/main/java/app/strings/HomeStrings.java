/*
 * Defines the home_ LocalizedString constants as public static final fields, each created once
 * from its key when the class initializes. A static block then builds three more LocalizedString
 * instances without storing them. Fields follow no grouping, so related keys such as the filter,
 * task detail and tool entries are spread across the class. Most field names are their key in
 * upper case; three are not, and those are marked below.
 */
package app.strings;

/**
 * Being abstract, it cannot be instantiated directly. The JVM runs all field initializers and then
 * the static block, in textual order, on the first read of any field.
 */
public abstract class HomeStrings {

    /**
     * HOME_FILE_INFO_SHA256_COPIED and HOME_FILE_INFO_SHA256 are separate keys, like the
     * TIMES_OPENED and TIMES_OPENED_VALUE pair in the same home_file_info_ group.
     */
    public static final LocalizedString HOME_FILE_INFO_SHA256_COPIED = new LocalizedString("home_file_info_sha256_copied");

    /**
     * Every format filter has two keys, a home_filter_ one and a home_filter_files_ one. XLSX here
     * pairs with HOME_FILTER_FILES_XLSX, and the same holds for audio, pptx, docx, pdf, image,
     * text, video, zip and all.
     */
    public static final LocalizedString HOME_FILTER_XLSX = new LocalizedString("home_filter_xlsx");

    /**
     * The home_proof_ keys are FREE_TO_OPEN, OFFLINE, NO_TRACKING and NO_ADS, each a separate
     * field.
     */
    public static final LocalizedString HOME_PROOF_FREE_TO_OPEN = new LocalizedString("home_proof_free_to_open");

    public static final LocalizedString HOME_CONTENT_SEARCH_RUNNING = new LocalizedString("home_content_search_running");

    /**
     * HOME_FILE_INFO_FIRST_OPENED and HOME_FILE_INFO_LAST_OPENED are separate keys from
     * HOME_SORT_LAST_OPENED, so the info label and the sort label can differ.
     */
    public static final LocalizedString HOME_FILE_INFO_FIRST_OPENED = new LocalizedString("home_file_info_first_opened");

    public static final LocalizedString HOME_RECENT_DESCRIPTION = new LocalizedString("home_recent_description");

    public static final LocalizedString HOME_REMOVE_FROM_RECENTS = new LocalizedString("home_remove_from_recents");

    public static final LocalizedString HOME_FILE_INFO_TYPE = new LocalizedString("home_file_info_type");

    /**
     * HOME_FIRST_PICK_TITLE and HOME_FIRST_PICK_DETAIL parallel HOME_FIRST_SHARE_TITLE and
     * HOME_FIRST_SHARE_DETAIL, giving four separate keys.
     */
    public static final LocalizedString HOME_FIRST_PICK_TITLE = new LocalizedString("home_first_pick_title");

    public static final LocalizedString HOME_FILTER_FILES_AUDIO = new LocalizedString("home_filter_files_audio");

    /**
     * First of the home_tool_ keys. Three tools, create_zip, images_to_gif and convert_images,
     * also have a _DESCRIPTION field here and a _detail key built in the static block at the end.
     */
    public static final LocalizedString HOME_TOOL_IMAGE_TOOLS = new LocalizedString("home_tool_image_tools");

    public static final LocalizedString HOME_FILE_INFO_LAST_OPENED = new LocalizedString("home_file_info_last_opened");

    /**
     * The home_sort_ keys (RECENTS, NAME, LAST_OPENED and SIZE) are distinct from the browse_sort_
     * keys in BrowseStrings2, even where the field names match.
     */
    public static final LocalizedString HOME_SORT_RECENTS = new LocalizedString("home_sort_recents");

    public static final LocalizedString HOME_FILTER_AUDIO = new LocalizedString("home_filter_audio");

    public static final LocalizedString HOME_TOOL_CREATE_ZIP = new LocalizedString("home_tool_create_zip");

    public static final LocalizedString HOME_SEARCH_FILES = new LocalizedString("home_search_files");

    /**
     * First of many home_task_detail_ keys scattered through the class; each is a separate field
     * built the same way.
     */
    public static final LocalizedString HOME_TASK_DETAIL_DELETE_PDF_PAGES = new LocalizedString("home_task_detail_delete_pdf_pages");

    /**
     * The home_state_ keys come in opposite pairs with separate keys: SELECTED with NOT_SELECTED,
     * and COLLAPSED with EXPANDED.
     */
    public static final LocalizedString HOME_STATE_SELECTED = new LocalizedString("home_state_selected");

    public static final LocalizedString HOME_CONTINUE_AT = new LocalizedString("home_continue_at");

    public static final LocalizedString HOME_FIRST_SHARE_DETAIL = new LocalizedString("home_first_share_detail");

    public static final LocalizedString HOME_FILE_INFO_UNKNOWN = new LocalizedString("home_file_info_unknown");

    /**
     * The home_ relative-age keys (JUST_NOW and MINUTES, HOURS, DAYS and MONTHS ago) are separate
     * strings from the browse_ ones in BrowseStrings2. This set has hours and days keys, where
     * that one has weeks and years.
     */
    public static final LocalizedString HOME_DAYS_AGO = new LocalizedString("home_days_ago");

    public static final LocalizedString HOME_FILE_INFO_SHA256 = new LocalizedString("home_file_info_sha256");

    public static final LocalizedString HOME_FILTER_PPTX = new LocalizedString("home_filter_pptx");

    public static final LocalizedString HOME_TASK_DETAIL_EXCEL_TO_PDF = new LocalizedString("home_task_detail_excel_to_pdf");

    public static final LocalizedString HOME_FILTER_FILES_XLSX = new LocalizedString("home_filter_files_xlsx");

    public static final LocalizedString HOME_MONTHS_AGO = new LocalizedString("home_months_ago");

    public static final LocalizedString HOME_INSPECT_ACTIONS_HINT = new LocalizedString("home_inspect_actions_hint");

    /**
     * Name and key differ: the field says CONVERT_IMAGES_DIALOG_ACTION, but its key is
     * home_tool_dialog_action, which has no convert_images part. Search by the key when tracing
     * its text.
     */
    public static final LocalizedString HOME_TOOL_CONVERT_IMAGES_DIALOG_ACTION = new LocalizedString("home_tool_dialog_action");

    public static final LocalizedString HOME_EMPTY_TASKS_HINT = new LocalizedString("home_empty_tasks_hint");

    public static final LocalizedString HOME_PROOF_OFFLINE = new LocalizedString("home_proof_offline");

    public static final LocalizedString HOME_FILE_MANAGER = new LocalizedString("home_file_manager");

    public static final LocalizedString HOME_SORT_NAME = new LocalizedString("home_sort_name");

    public static final LocalizedString HOME_PRODUCT_NAME = new LocalizedString("home_product_name");

    public static final LocalizedString HOME_OPEN = new LocalizedString("home_open");

    public static final LocalizedString HOME_TOOL_IMAGES_TO_GIF = new LocalizedString("home_tool_images_to_gif");

    public static final LocalizedString HOME_FILTER_FILES_DOCX = new LocalizedString("home_filter_files_docx");

    public static final LocalizedString HOME_EMPTY_RECENTS_HINT = new LocalizedString("home_empty_recents_hint");

    public static final LocalizedString HOME_FILTER_PDF = new LocalizedString("home_filter_pdf");

    public static final LocalizedString HOME_FILTER_FILES_IMAGE = new LocalizedString("home_filter_files_image");

    /**
     * HOME_NO_FORMAT_FILES_IN_RECENTS, HOME_NO_FILES_MATCHING_IN_RECENTS and
     * HOME_NO_FORMAT_FILES_MATCHING_IN_RECENTS are three distinct keys, so each combination named
     * in them has its own text.
     */
    public static final LocalizedString HOME_NO_FORMAT_FILES_IN_RECENTS = new LocalizedString("home_no_format_files_in_recents");

    public static final LocalizedString HOME_RECENT_METADATA = new LocalizedString("home_recent_metadata");

    public static final LocalizedString HOME_OPEN_FILE = new LocalizedString("home_open_file");

    /**
     * Removal uses two keys, HOME_REMOVE_FROM_FAVORITES and HOME_REMOVE_FROM_RECENTS.
     */
    public static final LocalizedString HOME_REMOVE_FROM_FAVORITES = new LocalizedString("home_remove_from_favorites");

    public static final LocalizedString HOME_TOOL_CREATE_ZIP_DESCRIPTION = new LocalizedString("home_tool_create_zip_description");

    public static final LocalizedString HOME_INSPECT_UNAVAILABLE = new LocalizedString("home_inspect_unavailable");

    public static final LocalizedString HOME_MINUTES_AGO = new LocalizedString("home_minutes_ago");

    public static final LocalizedString HOME_STATE_COLLAPSED = new LocalizedString("home_state_collapsed");

    public static final LocalizedString HOME_FILE_INFO_SIZE = new LocalizedString("home_file_info_size");

    public static final LocalizedString HOME_TOOL_CONVERT_IMAGES_DESCRIPTION = new LocalizedString("home_tool_convert_images_description");

    public static final LocalizedString HOME_CREATE_OR_SCAN = new LocalizedString("home_create_or_scan");

    public static final LocalizedString HOME_TASK_DETAIL_JPG_TO_PDF = new LocalizedString("home_task_detail_jpg_to_pdf");

    public static final LocalizedString HOME_TASK_DETAIL_PDF_TO_EXCEL = new LocalizedString("home_task_detail_pdf_to_excel");

    public static final LocalizedString HOME_TASK_DETAIL_COMPRESS_PDF = new LocalizedString("home_task_detail_compress_pdf");

    public static final LocalizedString HOME_STATE_NOT_SELECTED = new LocalizedString("home_state_not_selected");

    /**
     * Name and key differ: HOME_FILE_INFO_FILE_SELECTED is built from home_source_file, which
     * lacks the home_file_info_ prefix its neighbours in that group share.
     */
    public static final LocalizedString HOME_FILE_INFO_FILE_SELECTED = new LocalizedString("home_source_file");

    public static final LocalizedString HOME_TASK_DETAIL_BATCH_CONVERT_RESIZE = new LocalizedString("home_task_detail_batch_convert_resize");

    public static final LocalizedString HOME_TASK_DETAIL_PNG_TO_JPG = new LocalizedString("home_task_detail_png_to_jpg");

    /**
     * HOME_INSPECT_RUNNING, HOME_INSPECT_UNAVAILABLE and HOME_INSPECT_ACTIONS_HINT are the
     * home_inspect_ keys.
     */
    public static final LocalizedString HOME_INSPECT_RUNNING = new LocalizedString("home_inspect_running");

    public static final LocalizedString HOME_FILTER_TEXT = new LocalizedString("home_filter_text");

    public static final LocalizedString HOME_PROOF_NO_TRACKING = new LocalizedString("home_proof_no_tracking");

    public static final LocalizedString HOME_TASK_DETAIL_MKV_TO_MP4 = new LocalizedString("home_task_detail_mkv_to_mp4");

    public static final LocalizedString HOME_HOURS_AGO = new LocalizedString("home_hours_ago");

    public static final LocalizedString HOME_FILTER_DOCX = new LocalizedString("home_filter_docx");

    public static final LocalizedString HOME_FIRST_PICK_DETAIL = new LocalizedString("home_first_pick_detail");

    public static final LocalizedString HOME_OPEN_WITH = new LocalizedString("home_open_with");

    public static final LocalizedString HOME_TASK_DETAIL_HEIC_TO_JPG = new LocalizedString("home_task_detail_heic_to_jpg");

    public static final LocalizedString HOME_FILTER_FILES_VIDEO = new LocalizedString("home_filter_files_video");

    public static final LocalizedString HOME_TOOL_IMAGES_TO_PDF = new LocalizedString("home_tool_images_to_pdf");

    public static final LocalizedString HOME_FILTER_FILES_TEXT = new LocalizedString("home_filter_files_text");

    public static final LocalizedString HOME_TASK_DETAIL_MOV_TO_MP4 = new LocalizedString("home_task_detail_mov_to_mp4");

    public static final LocalizedString HOME_PROOF_NO_ADS = new LocalizedString("home_proof_no_ads");

    public static final LocalizedString HOME_NO_FILES_MATCHING_IN_RECENTS = new LocalizedString("home_no_files_matching_in_recents");

    public static final LocalizedString HOME_NO_FORMAT_FILES_MATCHING_IN_RECENTS = new LocalizedString("home_no_format_files_matching_in_recents");

    /**
     * HOME_RECENT_DESCRIPTION_FAVORITE is a separate key from HOME_RECENT_DESCRIPTION, so the two
     * variants' wording lives under two keys.
     */
    public static final LocalizedString HOME_RECENT_DESCRIPTION_FAVORITE = new LocalizedString("home_recent_description_favorite");

    public static final LocalizedString HOME_TASK_DETAIL_OCR_PDF = new LocalizedString("home_task_detail_ocr_pdf");

    public static final LocalizedString HOME_TASK_DETAIL_WEBP_TO_JPG = new LocalizedString("home_task_detail_webp_to_jpg");

    public static final LocalizedString HOME_TASK_DETAIL_PDF_TO_EPUB = new LocalizedString("home_task_detail_pdf_to_epub");

    public static final LocalizedString HOME_JUST_NOW = new LocalizedString("home_just_now");

    /**
     * The home_section_ keys are CONTINUE, RECENTS and FAVORITES; HOME_CONTINUE_AT is a separate
     * key outside that prefix.
     */
    public static final LocalizedString HOME_SECTION_CONTINUE = new LocalizedString("home_section_continue");

    /**
     * The home_tasks_ keys are ALL, SEARCH and TITLE, plus the HOME_TASKS_LESS field, whose key is
     * home_tasks_fewer.
     */
    public static final LocalizedString HOME_TASKS_ALL = new LocalizedString("home_tasks_all");

    public static final LocalizedString HOME_TASKS_SEARCH = new LocalizedString("home_tasks_search");

    public static final LocalizedString HOME_HERO_BODY = new LocalizedString("home_hero_body");

    public static final LocalizedString HOME_TASK_DETAIL_MERGE_PDF = new LocalizedString("home_task_detail_merge_pdf");

    public static final LocalizedString HOME_TASK_DETAIL_REMOVE_BACKGROUND = new LocalizedString("home_task_detail_remove_background");

    public static final LocalizedString HOME_FIRST_SHARE_TITLE = new LocalizedString("home_first_share_title");

    public static final LocalizedString HOME_FILTER_IMAGE = new LocalizedString("home_filter_image");

    public static final LocalizedString HOME_TASK_DETAIL_PDF_TO_PPTX = new LocalizedString("home_task_detail_pdf_to_pptx");

    public static final LocalizedString HOME_FILE_INFO_NAME = new LocalizedString("home_file_info_name");

    public static final LocalizedString HOME_TASK_DETAIL_EPUB_TO_PDF = new LocalizedString("home_task_detail_epub_to_pdf");

    public static final LocalizedString HOME_TASK_DETAIL_REMOVE_PHOTO_LOCATION = new LocalizedString("home_task_detail_remove_photo_location");

    public static final LocalizedString HOME_FILE_INFO_TIMES_OPENED_VALUE = new LocalizedString("home_file_info_times_opened_value");

    public static final LocalizedString HOME_SORT_LAST_OPENED = new LocalizedString("home_sort_last_opened");

    public static final LocalizedString HOME_FILTER_ALL = new LocalizedString("home_filter_all");

    public static final LocalizedString HOME_TOOL_IMAGES_TO_GIF_DESCRIPTION = new LocalizedString("home_tool_images_to_gif_description");

    public static final LocalizedString HOME_TASK_DETAIL_PPTX_TO_PDF = new LocalizedString("home_task_detail_pptx_to_pdf");

    public static final LocalizedString HOME_TASK_DETAIL_MOBI_TO_EPUB = new LocalizedString("home_task_detail_mobi_to_epub");

    public static final LocalizedString HOME_SECTION_RECENTS = new LocalizedString("home_section_recents");

    public static final LocalizedString HOME_SUPPORTED_FORMATS = new LocalizedString("home_supported_formats");

    public static final LocalizedString HOME_SETTINGS = new LocalizedString("home_settings");

    public static final LocalizedString HOME_FILTER_FILES_ZIP = new LocalizedString("home_filter_files_zip");

    public static final LocalizedString HOME_FILTER_VIDEO = new LocalizedString("home_filter_video");

    public static final LocalizedString HOME_MORE_FORMAT_FILTERS = new LocalizedString("home_more_format_filters");

    public static final LocalizedString HOME_FILTER_FILES_PDF = new LocalizedString("home_filter_files_pdf");

    public static final LocalizedString HOME_STATE_EXPANDED = new LocalizedString("home_state_expanded");

    public static final LocalizedString HOME_TASK_DETAIL_JPG_TO_PNG = new LocalizedString("home_task_detail_jpg_to_png");

    public static final LocalizedString HOME_TASK_DETAIL_WORD_TO_PDF = new LocalizedString("home_task_detail_word_to_pdf");

    public static final LocalizedString HOME_FILE_INFO_TIMES_OPENED = new LocalizedString("home_file_info_times_opened");

    /**
     * Name and key differ: the field says LESS while the key says fewer, so a search for
     * home_tasks_less finds nothing here.
     */
    public static final LocalizedString HOME_TASKS_LESS = new LocalizedString("home_tasks_fewer");

    public static final LocalizedString HOME_SECTION_FAVORITES = new LocalizedString("home_section_favorites");

    public static final LocalizedString HOME_FILTER_ZIP = new LocalizedString("home_filter_zip");

    public static final LocalizedString HOME_FILTER_FILES_ALL = new LocalizedString("home_filter_files_all");

    public static final LocalizedString HOME_MORE = new LocalizedString("home_more");

    public static final LocalizedString HOME_MORE_ACTIONS = new LocalizedString("home_more_actions");

    public static final LocalizedString HOME_FILTER_FILES_PPTX = new LocalizedString("home_filter_files_pptx");

    public static final LocalizedString HOME_FILE_INFO = new LocalizedString("home_file_info");

    public static final LocalizedString HOME_HERO_TITLE = new LocalizedString("home_hero_title");

    public static final LocalizedString HOME_SEARCH_BY_NAME = new LocalizedString("home_search_by_name");

    public static final LocalizedString HOME_SHARE = new LocalizedString("home_share");

    public static final LocalizedString HOME_SORT_SIZE = new LocalizedString("home_sort_size");

    public static final LocalizedString HOME_TASK_DETAIL_PDF_TO_WORD = new LocalizedString("home_task_detail_pdf_to_word");

    /**
     * Last field initializer; it runs before the static block below.
     */
    public static final LocalizedString HOME_TASKS_TITLE = new LocalizedString("home_tasks_title");

    static {
        // Created but not stored.
        new LocalizedString("home_tool_convert_images_detail");
        // Like the line before, these run the LocalizedString constructor for the remaining
        // _detail keys during class initialization, after every field is set, and the results are
        // discarded.
        new LocalizedString("home_tool_create_zip_detail");
        // home_tool_images_to_gif_detail parallels the HOME_TOOL_IMAGES_TO_GIF and
        // HOME_TOOL_IMAGES_TO_GIF_DESCRIPTION fields above.
        new LocalizedString("home_tool_images_to_gif_detail");
    }

}
