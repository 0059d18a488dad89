/*
 * Holds a fixed set of LocalizedString constants, each built once from its own key string when the
 * class is first initialized and then shared by every reader. The class is abstract and declares
 * only static fields, so callers reach the constants through the class name. Each key is its field
 * name in lower snake case. The fields are grouped loosely by key prefix: recent and pro labels,
 * PST folders, settings entries and scan screens.
 */
package app.strings;

public abstract class MainMessageKeys {
    /**
     * The key string is the only input to its LocalizedString; changing the text changes what the
     * constant is built with, while renaming the field leaves the key unchanged.
     */
    public static final LocalizedString recoveredDocumentNotice = new LocalizedString("recovered_document_notice");

    public static final LocalizedString proMarkedLabel = new LocalizedString("pro_marked_label");
    /**
     * recentRename and recentRenameFailed are separate keys, so each text can be changed without
     * touching the other.
     */
    public static final LocalizedString recentRename = new LocalizedString("recent_rename");
    public static final LocalizedString recentRenameFailed = new LocalizedString("recent_rename_failed");

    public static final LocalizedString pstFolders = new LocalizedString("pst_folders");

    public static final LocalizedString pstSearchFolder = new LocalizedString("pst_search_folder");

    /**
     * Settings keys start here. No initializer depends on anything else in the class, so fields
     * can be moved or reordered without changing any value; only the static initialization order
     * changes.
     */
    public static final LocalizedString settingsKeepScreenOn = new LocalizedString("settings_keep_screen_on");

    public static final LocalizedString settingsKeyboardShortcuts = new LocalizedString("settings_keyboard_shortcuts");

    public static final LocalizedString settingsAwakeSummary = new LocalizedString("settings_awake_summary");

    public static final LocalizedString settingsBlackSummary = new LocalizedString("settings_black_summary");

    public static final LocalizedString settingsColorsSummary = new LocalizedString("settings_colors_summary");

    public static final LocalizedString settingsDeviceColors = new LocalizedString("settings_device_colors");

    /**
     * settingsClear is its own key, apart from the more specific clear keys below such as
     * settings_clear_recents and settings_clear_cached_files.
     */
    public static final LocalizedString settingsClear = new LocalizedString("settings_clear");

    public static final LocalizedString settingsProUnlocked = new LocalizedString("settings_pro_unlocked");

    public static final LocalizedString settingsProSubscribed = new LocalizedString("settings_pro_subscribed");

    public static final LocalizedString settingsGetLifetime = new LocalizedString("settings_get_lifetime");

    public static final LocalizedString settingsEditsSummary = new LocalizedString("settings_edits_summary");

    public static final LocalizedString settingsAskWhereEditsGo = new LocalizedString("settings_ask_where_edits_go");

    public static final LocalizedString settingsRecentsCleared = new LocalizedString("settings_recents_cleared");

    public static final LocalizedString settingsClearCachedFiles = new LocalizedString("settings_clear_cached_files");

    public static final LocalizedString settingsCachedFilesCleared = new LocalizedString("settings_cached_files_cleared");

    /**
     * The settings_clear_recents keys are not contiguous: settingsClearRecentsQuestion is declared
     * after the cache keys, which has no effect on its value.
     */
    public static final LocalizedString settingsClearRecents = new LocalizedString("settings_clear_recents");

    public static final LocalizedString settingsClearRecentsMessage = new LocalizedString("settings_clear_recents_message");

    public static final LocalizedString settingsClearCacheQuestion = new LocalizedString("settings_clear_cache_question");

    public static final LocalizedString settingsClearCacheMessage = new LocalizedString("settings_clear_cache_message");

    public static final LocalizedString settingsClearRecentsQuestion = new LocalizedString("settings_clear_recents_question");

    /**
     * settingsLanguageSystemWith and settingsLanguageSystem are distinct constants with distinct
     * keys, even though one key is a prefix of the other.
     */
    public static final LocalizedString settingsLanguageSystemWith = new LocalizedString("settings_language_system_with");

    public static final LocalizedString settingsLanguageEnglish = new LocalizedString("settings_language_english");

    public static final LocalizedString settingsLanguageChineseSimplified = new LocalizedString("settings_language_chinese_simplified");

    public static final LocalizedString settingsLanguageChineseTraditional = new LocalizedString("settings_language_chinese_traditional");

    public static final LocalizedString settingsLanguageJapanese = new LocalizedString("settings_language_japanese");

    public static final LocalizedString settingsLanguageRussian = new LocalizedString("settings_language_russian");

    public static final LocalizedString settingsLanguageSpanish = new LocalizedString("settings_language_spanish");

    /**
     * Multi-word names map one word per segment, e.g. settingsLanguagePortugueseBrazil to
     * settings_language_portuguese_brazil.
     */
    public static final LocalizedString settingsLanguagePortugueseBrazil = new LocalizedString("settings_language_portuguese_brazil");

    public static final LocalizedString settingsLanguagePolish = new LocalizedString("settings_language_polish");

    public static final LocalizedString settingsLanguageSystem = new LocalizedString("settings_language_system");

    public static final LocalizedString settingsLanguageKorean = new LocalizedString("settings_language_korean");

    /**
     * There are five settings_clear_versions constants; settingsClearVersions is declared last,
     * but its key is the shared prefix of the other four.
     */
    public static final LocalizedString settingsClearVersionsWithSize = new LocalizedString("settings_clear_versions_with_size");

    public static final LocalizedString settingsClearVersionsMessage = new LocalizedString("settings_clear_versions_message");

    public static final LocalizedString settingsClearVersionsFailed = new LocalizedString("settings_clear_versions_failed");

    public static final LocalizedString settingsClearVersionsDone = new LocalizedString("settings_clear_versions_done");

    public static final LocalizedString settingsClearVersions = new LocalizedString("settings_clear_versions");

    public static final LocalizedString settingsPureBlack = new LocalizedString("settings_pure_black");

    public static final LocalizedString settingsProSummary = new LocalizedString("settings_pro_summary");

    public static final LocalizedString settingsAbout = new LocalizedString("settings_about");

    public static final LocalizedString settingsBack = new LocalizedString("settings_back");

    public static final LocalizedString settingsPrivacyPolicy = new LocalizedString("settings_privacy_policy");

    /**
     * Scan keys start here and run to the end of the class; every one begins with scan_.
     */
    public static final LocalizedString scanApplyPage = new LocalizedString("scan_apply_page");
    /**
     * Each of the four scanCorner position keys carries one corner in its key, in the order
     * top_left, top_right, bottom_left and bottom_right.
     */
    public static final LocalizedString scanCornerTopLeft = new LocalizedString("scan_corner_top_left");

    public static final LocalizedString scanCornerTopRight = new LocalizedString("scan_corner_top_right");

    public static final LocalizedString scanCornerBottomLeft = new LocalizedString("scan_corner_bottom_left");

    public static final LocalizedString scanCornerBottomRight = new LocalizedString("scan_corner_bottom_right");

    public static final LocalizedString scanAdjustCorners = new LocalizedString("scan_adjust_corners");

    public static final LocalizedString scanResetPage = new LocalizedString("scan_reset_page");

    public static final LocalizedString scanFineAdjustment = new LocalizedString("scan_fine_adjustment");

    public static final LocalizedString scanEdgesNotFound = new LocalizedString("scan_edges_not_found");

    public static final LocalizedString scanDetectEdges = new LocalizedString("scan_detect_edges");

    /**
     * scanCornerHorizontal and scanCornerVertical share the scan_corner_ prefix with the position
     * keys but are separate constants.
     */
    public static final LocalizedString scanCornerHorizontal = new LocalizedString("scan_corner_horizontal");

    public static final LocalizedString scanCornerVertical = new LocalizedString("scan_corner_vertical");

    public static final LocalizedString scanCornersHint = new LocalizedString("scan_corners_hint");

    public static final LocalizedString scanEditCorrection = new LocalizedString("scan_edit_correction");

    public static final LocalizedString scanPagePreview = new LocalizedString("scan_page_preview");

    /**
     * scanPreviewButton, scanPreviewFailed and scanPreviewHint share scan_preview_;
     * scanPagePreview above uses scan_page_preview instead, so a search by prefix alone misses it.
     */
    public static final LocalizedString scanPreviewButton = new LocalizedString("scan_preview_button");

    public static final LocalizedString scanPreviewFailed = new LocalizedString("scan_preview_failed");

    public static final LocalizedString scanPreviewHint = new LocalizedString("scan_preview_hint");

    public static final LocalizedString scanImagesHelp = new LocalizedString("scan_images_help");

    /**
     * The two words Black and White map to black_white in the key.
     */
    public static final LocalizedString scanModeBlackWhite = new LocalizedString("scan_mode_black_white");

    public static final LocalizedString scanIndividualSettingsHint = new LocalizedString("scan_individual_settings_hint");

    public static final LocalizedString scanCorrectTitle = new LocalizedString("scan_correct_title");

    public static final LocalizedString scanCorrectPage = new LocalizedString("scan_correct_page");

    /**
     * Last constant of the class; new keys can be appended after it without affecting any existing
     * value.
     */
    public static final LocalizedString scanCreateImages = new LocalizedString("scan_create_images");

}
