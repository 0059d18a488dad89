/*
 * Holds a fixed set of LocalizedString constants, each built once from its key string when the
 * class initializes; the abstract class declares only static fields. By key prefix, the groups are
 * keyboard shortcuts, settings sections and states, spreadsheet viewer actions, theme choices, a
 * source key, and sheet row and column edits. Every key is its field name in lower snake case.
 */
package app.strings;

public abstract class ViewerMessageKeys {
    /**
     * Shortcut keys come first; all eighteen start with shortcuts_, and shortcutsIntro is the last
     * of them.
     */
    public static final LocalizedString shortcutsCloseOverlay = new LocalizedString("shortcuts_close_overlay");
    /**
     * Digits stay attached in keys, so shortcutsKeyF11 maps to shortcuts_key_f11.
     */
    public static final LocalizedString shortcutsKeyF11 = new LocalizedString("shortcuts_key_f11");
    public static final LocalizedString shortcutsSectionReading = new LocalizedString("shortcuts_section_reading");
    /**
     * shortcutsSectionEditing sits between the undo and redo keys; declaration order has no effect
     * on values, since no initializer depends on another.
     */
    public static final LocalizedString shortcutsKeyUndo = new LocalizedString("shortcuts_key_undo");
    public static final LocalizedString shortcutsSectionEditing = new LocalizedString("shortcuts_section_editing");
    public static final LocalizedString shortcutsKeyRedo = new LocalizedString("shortcuts_key_redo");
    public static final LocalizedString shortcutsKeyUnderline = new LocalizedString("shortcuts_key_underline");
    public static final LocalizedString shortcutsKeyCopyAll = new LocalizedString("shortcuts_key_copy_all");
    public static final LocalizedString shortcutsKeyItalic = new LocalizedString("shortcuts_key_italic");
    public static final LocalizedString shortcutsKeyBold = new LocalizedString("shortcuts_key_bold");
    public static final LocalizedString shortcutsKeySaveAs = new LocalizedString("shortcuts_key_save_as");
    public static final LocalizedString shortcutsKeySave = new LocalizedString("shortcuts_key_save");
    public static final LocalizedString shortcutsKeyFileInfo = new LocalizedString("shortcuts_key_file_info");
    public static final LocalizedString shortcutsKeyPrint = new LocalizedString("shortcuts_key_print");
    public static final LocalizedString shortcutsKeyEscape = new LocalizedString("shortcuts_key_escape");
    /**
     * shortcutsKeyFindAction and shortcutsKeyFind are different constants; the longer key is
     * declared first.
     */
    public static final LocalizedString shortcutsKeyFindAction = new LocalizedString("shortcuts_key_find_action");
    public static final LocalizedString shortcutsKeyFind = new LocalizedString("shortcuts_key_find");
    public static final LocalizedString shortcutsIntro = new LocalizedString("shortcuts_intro");
    /**
     * None of the settings_ keys declared here repeats one declared in MainMessageKeys, so search
     * both classes when looking for a settings key.
     */
    public static final LocalizedString settingsSectionViewing = new LocalizedString("settings_section_viewing");
    /**
     * settingsStateOn and settingsStateOff are a pair with separate keys.
     */
    public static final LocalizedString settingsStateOn = new LocalizedString("settings_state_on");
    public static final LocalizedString settingsStateOff = new LocalizedString("settings_state_off");
    /**
     * The summary key is declared before settingsShowRecentFiles, the key it matches by name.
     */
    public static final LocalizedString settingsShowRecentFilesSummary = new LocalizedString("settings_show_recent_files_summary");
    public static final LocalizedString settingsSectionData = new LocalizedString("settings_section_data");
    public static final LocalizedString settingsShowRecentFiles = new LocalizedString("settings_show_recent_files");
    public static final LocalizedString settingsSectionEditing = new LocalizedString("settings_section_editing");
    public static final LocalizedString settingsSectionLanguage = new LocalizedString("settings_section_language");
    public static final LocalizedString settingsSectionAppearance = new LocalizedString("settings_section_appearance");
    /**
     * settingsSectionApp and settingsSectionAppearance are separate keys even though one is a
     * prefix of the other.
     */
    public static final LocalizedString settingsSectionApp = new LocalizedString("settings_section_app");
    public static final LocalizedString settingsSupportFeedback = new LocalizedString("settings_support_feedback");
    public static final LocalizedString settingsSupportedFormats = new LocalizedString("settings_supported_formats");
    public static final LocalizedString settingsThirdPartyNotices = new LocalizedString("settings_third_party_notices");
    public static final LocalizedString settingsSectionPro = new LocalizedString("settings_section_pro");
    public static final LocalizedString settingsRestorePurchase = new LocalizedString("settings_restore_purchase");
    public static final LocalizedString settingsUnlockPro = new LocalizedString("settings_unlock_pro");
    /**
     * settingsTitle ends the first settings run; the theme keys follow the spreadsheet viewer
     * block further down.
     */
    public static final LocalizedString settingsTitle = new LocalizedString("settings_title");
    /**
     * Spreadsheet viewer keys use the single word spreadsheetviewer as their field prefix,
     * matching spreadsheetviewer_ in the key.
     */
    public static final LocalizedString spreadsheetviewerCellContents = new LocalizedString("spreadsheetviewer_cell_contents");
    public static final LocalizedString spreadsheetviewerClearContents = new LocalizedString("spreadsheetviewer_clear_contents");
    /**
     * Single letters become their own segments, so spreadsheetviewerZA maps to
     * spreadsheetviewer_z_a and spreadsheetviewerAZ to spreadsheetviewer_a_z.
     */
    public static final LocalizedString spreadsheetviewerZA = new LocalizedString("spreadsheetviewer_z_a");
    public static final LocalizedString spreadsheetviewerAZ = new LocalizedString("spreadsheetviewer_a_z");
    public static final LocalizedString spreadsheetviewerDeleteColumn = new LocalizedString("spreadsheetviewer_delete_column");
    public static final LocalizedString spreadsheetviewerDeleteRow = new LocalizedString("spreadsheetviewer_delete_row");
    public static final LocalizedString spreadsheetviewerFirstRowIsHeaders = new LocalizedString("spreadsheetviewer_first_row_is_headers");
    public static final LocalizedString spreadsheetviewerEmptyCell = new LocalizedString("spreadsheetviewer_empty_cell");
    public static final LocalizedString spreadsheetviewerFindReplace = new LocalizedString("spreadsheetviewer_find_replace");
    public static final LocalizedString spreadsheetviewerSort = new LocalizedString("spreadsheetviewer_sort");
    /**
     * There are three theme keys, one each for system, light and dark.
     */
    public static final LocalizedString settingsThemeSystem = new LocalizedString("settings_theme_system");
    public static final LocalizedString settingsThemeLight = new LocalizedString("settings_theme_light");
    public static final LocalizedString settingsThemeDark = new LocalizedString("settings_theme_dark");

    /**
     * sourceReconnect is the only source_ key here.
     */
    public static final LocalizedString sourceReconnect = new LocalizedString("source_reconnect");

    /**
     * Sheet keys run to the end of the class; the four insert title and message keys come first.
     */
    public static final LocalizedString sheetInsertRowsTitle = new LocalizedString("sheet_insert_rows_title");
    public static final LocalizedString sheetInsertRowsMessage = new LocalizedString("sheet_insert_rows_message");
    public static final LocalizedString sheetInsertColumnsTitle = new LocalizedString("sheet_insert_columns_title");
    public static final LocalizedString sheetInsertColumnsMessage = new LocalizedString("sheet_insert_columns_message");

    public static final LocalizedString sheetAddRow = new LocalizedString("sheet_add_row");

    public static final LocalizedString sheetAddColumn = new LocalizedString("sheet_add_column");

    public static final LocalizedString sheetColumnsWindow = new LocalizedString("sheet_columns_window");

    public static final LocalizedString sheetTruncatedNote = new LocalizedString("sheet_truncated_note");

    /**
     * There is one insert key per side, declared in the order above, below, left and right.
     */
    public static final LocalizedString sheetInsertAbove = new LocalizedString("sheet_insert_above");

    public static final LocalizedString sheetInsertBelow = new LocalizedString("sheet_insert_below");

    public static final LocalizedString sheetInsertLeft = new LocalizedString("sheet_insert_left");

    public static final LocalizedString sheetInsertRight = new LocalizedString("sheet_insert_right");

    /**
     * The plural delete keys here and the singular insert keys below are separate from the
     * singular delete keys in the spreadsheetviewer block.
     */
    public static final LocalizedString sheetDeleteRows = new LocalizedString("sheet_delete_rows");

    public static final LocalizedString sheetDeleteColumns = new LocalizedString("sheet_delete_columns");

    public static final LocalizedString sheetInsertRow = new LocalizedString("sheet_insert_row");

    public static final LocalizedString sheetInsertColumn = new LocalizedString("sheet_insert_column");

    /**
     * The sort_by_column pair ends the class; new keys can be appended after it without changing
     * existing values.
     */
    public static final LocalizedString sheetSortByColumnTitle = new LocalizedString("sheet_sort_by_column_title");

    public static final LocalizedString sheetSortByColumnHelp = new LocalizedString("sheet_sort_by_column_help");

}
