/*
 * Declares eighty-four LocalizedString constants from xlsx_ keys, built in textual order when the
 * first read of any field initializes the class. The keys are sorted and start at xlsx_choices.
 * That key comes right after xlsx_chart_edit_unsupported, the last key in ViewerMiscStrings, so
 * the xlsx_ keys of both classes form one ordered run.
 */
package app.strings;

/**
 * Abstract with only static members, so it is a namespace and cannot be created with new. A
 * LocalizedString constructor that threw would surface as ExceptionInInitializerError here and as
 * NoClassDefFoundError on later reads.
 */
public abstract class XlsxStrings {

    /**
     * Field names drop the xlsx_ prefix and camel-case the rest, so xlsx_depth_table_name becomes
     * depthTableName.
     */
    public static final LocalizedString choices = new LocalizedString("xlsx_choices");

    /**
     * The fifteen depth_ keys run from average to totals_help. table comes before table_name, and
     * totals before totals_help, because a key that is a prefix of another sorts first.
     */
    public static final LocalizedString depthAverage = new LocalizedString("xlsx_depth_average");

    public static final LocalizedString depthConvert = new LocalizedString("xlsx_depth_convert");

    public static final LocalizedString depthCount = new LocalizedString("xlsx_depth_count");

    public static final LocalizedString depthCustom = new LocalizedString("xlsx_depth_custom");

    public static final LocalizedString depthHeaders = new LocalizedString("xlsx_depth_headers");

    public static final LocalizedString depthMax = new LocalizedString("xlsx_depth_max");

    public static final LocalizedString depthMin = new LocalizedString("xlsx_depth_min");

    public static final LocalizedString depthNone = new LocalizedString("xlsx_depth_none");

    public static final LocalizedString depthPivot = new LocalizedString("xlsx_depth_pivot");

    public static final LocalizedString depthRange = new LocalizedString("xlsx_depth_range");

    public static final LocalizedString depthSum = new LocalizedString("xlsx_depth_sum");

    public static final LocalizedString depthTable = new LocalizedString("xlsx_depth_table");

    public static final LocalizedString depthTableName = new LocalizedString("xlsx_depth_table_name");

    public static final LocalizedString depthTotals = new LocalizedString("xlsx_depth_totals");

    public static final LocalizedString depthTotalsHelp = new LocalizedString("xlsx_depth_totals_help");

    /**
     * dialog_ and dlg_ are two distinct key words, and the names keep each as written. dialog_
     * entries come first because i sorts before l.
     */
    public static final LocalizedString dialogConditionalFormatting = new LocalizedString("xlsx_dialog_conditional_formatting");

    public static final LocalizedString dialogDropdownList = new LocalizedString("xlsx_dialog_dropdown_list");

    public static final LocalizedString dlgClearRulesOnSelection = new LocalizedString("xlsx_dlg_clear_rules_on_selection");

    public static final LocalizedString dlgCount = new LocalizedString("xlsx_dlg_count");

    /**
     * dlgMax, depthMax and fnMax are separate keys and separate objects. Nothing merges or checks
     * repeated text, so a duplicated key would just create another LocalizedString.
     */
    public static final LocalizedString dlgMax = new LocalizedString("xlsx_dlg_max");

    public static final LocalizedString dlgMin = new LocalizedString("xlsx_dlg_min");

    public static final LocalizedString dlgValue = new LocalizedString("xlsx_dlg_value");

    /**
     * The twenty fmt_ keys run from add_dropdown_list to top_border. By the prefix rule, bottom
     * comes before bottom_border and top before top_border.
     */
    public static final LocalizedString fmtAddDropdownList = new LocalizedString("xlsx_fmt_add_dropdown_list");

    public static final LocalizedString fmtAddEditLink = new LocalizedString("xlsx_fmt_add_edit_link");

    public static final LocalizedString fmtAddEditNote = new LocalizedString("xlsx_fmt_add_edit_note");

    public static final LocalizedString fmtAllBorders = new LocalizedString("xlsx_fmt_all_borders");

    public static final LocalizedString fmtAutomatic = new LocalizedString("xlsx_fmt_automatic");

    public static final LocalizedString fmtBottom = new LocalizedString("xlsx_fmt_bottom");

    public static final LocalizedString fmtBottomBorder = new LocalizedString("xlsx_fmt_bottom_border");

    public static final LocalizedString fmtDecreaseDecimal = new LocalizedString("xlsx_fmt_decrease_decimal");

    public static final LocalizedString fmtIncreaseDecimal = new LocalizedString("xlsx_fmt_increase_decimal");

    public static final LocalizedString fmtLeftBorder = new LocalizedString("xlsx_fmt_left_border");

    public static final LocalizedString fmtMiddle = new LocalizedString("xlsx_fmt_middle");

    public static final LocalizedString fmtNoBorders = new LocalizedString("xlsx_fmt_no_borders");

    public static final LocalizedString fmtNoFill = new LocalizedString("xlsx_fmt_no_fill");

    public static final LocalizedString fmtPointsValue = new LocalizedString("xlsx_fmt_points_value");

    public static final LocalizedString fmtRemoveDropdown = new LocalizedString("xlsx_fmt_remove_dropdown");

    public static final LocalizedString fmtRemoveLink = new LocalizedString("xlsx_fmt_remove_link");

    public static final LocalizedString fmtRemoveNote = new LocalizedString("xlsx_fmt_remove_note");

    public static final LocalizedString fmtRightBorder = new LocalizedString("xlsx_fmt_right_border");

    public static final LocalizedString fmtTop = new LocalizedString("xlsx_fmt_top");

    public static final LocalizedString fmtTopBorder = new LocalizedString("xlsx_fmt_top_border");

    /**
     * The five fn_ keys follow the fmt_ block because, after the shared f, m sorts before n.
     */
    public static final LocalizedString fnAverage = new LocalizedString("xlsx_fn_average");

    public static final LocalizedString fnCount = new LocalizedString("xlsx_fn_count");

    public static final LocalizedString fnMax = new LocalizedString("xlsx_fn_max");

    public static final LocalizedString fnMin = new LocalizedString("xlsx_fn_min");

    public static final LocalizedString fnSum = new LocalizedString("xlsx_fn_sum");

    public static final LocalizedString highlightColor = new LocalizedString("xlsx_highlight_color");

    /**
     * indent_level comes before indent_none, and match_case_replace_all_only falls between the
     * indent_ and menu_ keys by its whole key.
     */
    public static final LocalizedString indentLevel = new LocalizedString("xlsx_indent_level");

    public static final LocalizedString indentNone = new LocalizedString("xlsx_indent_none");

    public static final LocalizedString matchCaseReplaceAllOnly = new LocalizedString("xlsx_match_case_replace_all_only");

    /**
     * The thirty-one menu_ keys form the largest block, from add_filter to unmerge, ordered by the
     * words after menu_.
     */
    public static final LocalizedString menuAddFilter = new LocalizedString("xlsx_menu_add_filter");

    public static final LocalizedString menuAddSheet = new LocalizedString("xlsx_menu_add_sheet");

    public static final LocalizedString menuCells = new LocalizedString("xlsx_menu_cells");

    public static final LocalizedString menuClearContents = new LocalizedString("xlsx_menu_clear_contents");

    /**
     * clear_contents comes before clear_value_filters because c sorts before v.
     */
    public static final LocalizedString menuClearValueFilters = new LocalizedString("xlsx_menu_clear_value_filters");

    public static final LocalizedString menuColumnWidth = new LocalizedString("xlsx_menu_column_width");

    public static final LocalizedString menuDeleteColumn = new LocalizedString("xlsx_menu_delete_column");

    public static final LocalizedString menuDeleteRow = new LocalizedString("xlsx_menu_delete_row");

    public static final LocalizedString menuDeleteSheet = new LocalizedString("xlsx_menu_delete_sheet");

    public static final LocalizedString menuFillDown = new LocalizedString("xlsx_menu_fill_down");

    public static final LocalizedString menuFillRight = new LocalizedString("xlsx_menu_fill_right");

    public static final LocalizedString menuFilterValues = new LocalizedString("xlsx_menu_filter_values");

    /**
     * freeze_column_a, freeze_here and freeze_row_1 are ordered by column, here, row. The names
     * keep the trailing a and 1, as in menuFreezeColumnA and menuFreezeRow1.
     */
    public static final LocalizedString menuFreezeColumnA = new LocalizedString("xlsx_menu_freeze_column_a");

    public static final LocalizedString menuFreezeHere = new LocalizedString("xlsx_menu_freeze_here");

    public static final LocalizedString menuFreezeRow1 = new LocalizedString("xlsx_menu_freeze_row_1");

    public static final LocalizedString menuHide = new LocalizedString("xlsx_menu_hide");

    public static final LocalizedString menuInsertColumn = new LocalizedString("xlsx_menu_insert_column");

    public static final LocalizedString menuInsertRow = new LocalizedString("xlsx_menu_insert_row");

    public static final LocalizedString menuMergeCells = new LocalizedString("xlsx_menu_merge_cells");

    public static final LocalizedString menuPaste = new LocalizedString("xlsx_menu_paste");

    /**
     * paste comes before paste_transposed, and row_height comes before rows_cols because the
     * underscore sorts before s.
     */
    public static final LocalizedString menuPasteTransposed = new LocalizedString("xlsx_menu_paste_transposed");

    public static final LocalizedString menuRemoveFilter = new LocalizedString("xlsx_menu_remove_filter");

    public static final LocalizedString menuRenameSheet = new LocalizedString("xlsx_menu_rename_sheet");

    public static final LocalizedString menuRowHeight = new LocalizedString("xlsx_menu_row_height");

    public static final LocalizedString menuRowsCols = new LocalizedString("xlsx_menu_rows_cols");

    public static final LocalizedString menuSheet = new LocalizedString("xlsx_menu_sheet");

    public static final LocalizedString menuSortAz = new LocalizedString("xlsx_menu_sort_az");

    public static final LocalizedString menuSortZa = new LocalizedString("xlsx_menu_sort_za");

    public static final LocalizedString menuUnfreeze = new LocalizedString("xlsx_menu_unfreeze");

    public static final LocalizedString menuUnhide = new LocalizedString("xlsx_menu_unhide");

    public static final LocalizedString menuUnmerge = new LocalizedString("xlsx_menu_unmerge");

    /**
     * meta_conditional is the last key in order, since at the third letter meta has t and menu has
     * n.
     */
    public static final LocalizedString metaConditional = new LocalizedString("xlsx_meta_conditional");
}
