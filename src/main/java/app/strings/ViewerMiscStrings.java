/*
 * Declares seventy-three LocalizedString constants, plus one more built in a static block and not
 * stored, all from fixed key texts. Field initializers and the static block run in textual order
 * when the first read of any field initializes the class. The keys are sorted from
 * viewer_preparing_file to xlsx_chart_edit_unsupported. They continue right after the last key in
 * ViewerStrings2 and end just before the first key in XlsxStrings, so the three classes split one
 * sorted sequence.
 */
package app.strings;

/**
 * Abstract with only static members, so it acts as a namespace and cannot be created with new. A
 * LocalizedString constructor that threw would surface as ExceptionInInitializerError, then as
 * NoClassDefFoundError on later reads.
 */
public abstract class ViewerMiscStrings {

    /**
     * For viewer_ keys the field name drops that prefix and camel-cases the rest, so
     * viewer_preparing_file becomes preparingFile.
     */
    public static final LocalizedString preparingFile = new LocalizedString("viewer_preparing_file");

    /**
     * The present_ keys are ordered by the word after present_: exit, next, previous.
     */
    public static final LocalizedString presentExit = new LocalizedString("viewer_present_exit");

    public static final LocalizedString presentNext = new LocalizedString("viewer_present_next");

    public static final LocalizedString presentPrevious = new LocalizedString("viewer_present_previous");

    /**
     * The fifteen rail_ keys form one block, from rail_actions to rail_signatures.
     */
    public static final LocalizedString railActions = new LocalizedString("viewer_rail_actions");

    public static final LocalizedString railAttachments = new LocalizedString("viewer_rail_attachments");

    public static final LocalizedString railComments = new LocalizedString("viewer_rail_comments");

    public static final LocalizedString railContents = new LocalizedString("viewer_rail_contents");

    public static final LocalizedString railFields = new LocalizedString("viewer_rail_fields");

    public static final LocalizedString railGoToPage = new LocalizedString("viewer_rail_go_to_page");

    public static final LocalizedString railHideOptions = new LocalizedString("viewer_rail_hide_options");

    public static final LocalizedString railImages = new LocalizedString("viewer_rail_images");

    public static final LocalizedString railLayers = new LocalizedString("viewer_rail_layers");

    public static final LocalizedString railLinks = new LocalizedString("viewer_rail_links");

    public static final LocalizedString railNightMode = new LocalizedString("viewer_rail_night_mode");

    public static final LocalizedString railOutline = new LocalizedString("viewer_rail_outline");

    public static final LocalizedString railPageLayout = new LocalizedString("viewer_rail_page_layout");

    public static final LocalizedString railReadingView = new LocalizedString("viewer_rail_reading_view");

    public static final LocalizedString railSignatures = new LocalizedString("viewer_rail_signatures");

    static {
        // created but not kept in a field
        new LocalizedString("viewer_save");
    }

    /**
     * Java runs static blocks and field initializers in written order, so the static block above
     * runs between railSignatures and saveACopy. Its key viewer_save sits where a prefix key
     * belongs, just before viewer_save_a_copy.
     */
    public static final LocalizedString saveACopy = new LocalizedString("viewer_save_a_copy");

    public static final LocalizedString showControls = new LocalizedString("viewer_show_controls");

    public static final LocalizedString showFileDetails = new LocalizedString("viewer_show_file_details");

    public static final LocalizedString showLess = new LocalizedString("viewer_show_less");

    public static final LocalizedString showMore = new LocalizedString("viewer_show_more");

    public static final LocalizedString tapToCopy = new LocalizedString("viewer_tap_to_copy");

    public static final LocalizedString textSize = new LocalizedString("viewer_text_size");

    /**
     * uiViewAsRawBytes keeps the ui word from viewer_ui_view_as_raw_bytes, because names track the
     * key words exactly.
     */
    public static final LocalizedString uiViewAsRawBytes = new LocalizedString("viewer_ui_view_as_raw_bytes");

    public static final LocalizedString unsavedChanges = new LocalizedString("viewer_unsaved_changes");

    public static final LocalizedString untitled = new LocalizedString("viewer_untitled");

    public static final LocalizedString viewSource = new LocalizedString("viewer_view_source");

    /**
     * From here the keys have other prefixes (visio_, web_, word_, xlsx_), and the field names
     * keep them. visio_ follows viewer_ because e sorts before s.
     */
    public static final LocalizedString visioNotice = new LocalizedString("visio_notice");

    public static final LocalizedString webAppearanceNote = new LocalizedString("web_appearance_note");

    public static final LocalizedString webAppearanceOriginal = new LocalizedString("web_appearance_original");

    public static final LocalizedString webContents = new LocalizedString("web_contents");

    public static final LocalizedString webEpubDamaged = new LocalizedString("web_epub_damaged");

    public static final LocalizedString webEpubNoTextChapters = new LocalizedString("web_epub_no_text_chapters");

    /**
     * The nine web_mhtml_ keys stay together, ordered by the word after mhtml_, from empty_root to
     * unsupported_encoding.
     */
    public static final LocalizedString webMhtmlEmptyRoot = new LocalizedString("web_mhtml_empty_root");

    public static final LocalizedString webMhtmlMalformed = new LocalizedString("web_mhtml_malformed");

    public static final LocalizedString webMhtmlMissingRoot = new LocalizedString("web_mhtml_missing_root");

    public static final LocalizedString webMhtmlRenderBudget = new LocalizedString("web_mhtml_render_budget");

    public static final LocalizedString webMhtmlRootNotHtml = new LocalizedString("web_mhtml_root_not_html");

    public static final LocalizedString webMhtmlSafetyLimit = new LocalizedString("web_mhtml_safety_limit");

    public static final LocalizedString webMhtmlTooLarge = new LocalizedString("web_mhtml_too_large");

    public static final LocalizedString webMhtmlUnreadable = new LocalizedString("web_mhtml_unreadable");

    public static final LocalizedString webMhtmlUnsupportedEncoding = new LocalizedString("web_mhtml_unsupported_encoding");

    public static final LocalizedString webPageColor = new LocalizedString("web_page_color");

    public static final LocalizedString webPageSepia = new LocalizedString("web_page_sepia");

    public static final LocalizedString webPageTheme = new LocalizedString("web_page_theme");

    public static final LocalizedString webSearchNoMatches = new LocalizedString("web_search_no_matches");

    public static final LocalizedString wordTextBoxLayoutOmitted = new LocalizedString("word_text_box_layout_omitted");

    /**
     * xlsx_ keys up to xlsx_chart_edit_unsupported live here, and later ones, starting at
     * xlsx_choices, are in XlsxStrings. At the third letter, chart has a and choices has o, so
     * chart sorts first.
     */
    public static final LocalizedString xlsxAddLink = new LocalizedString("xlsx_add_link");

    /**
     * The name xlsxB12 comes from xlsx_b12, keeping the digits as the key has them.
     */
    public static final LocalizedString xlsxB12 = new LocalizedString("xlsx_b12");

    public static final LocalizedString xlsxCfApplyHelp = new LocalizedString("xlsx_cf_apply_help");

    public static final LocalizedString xlsxCfBetween = new LocalizedString("xlsx_cf_between");

    public static final LocalizedString xlsxCfBottomN = new LocalizedString("xlsx_cf_bottom_n");

    /**
     * The whole key is sorted, so cf_color_red and cf_color_scale come between cf_color_green and
     * cf_color_yellow, and cf_data_bar follows them.
     */
    public static final LocalizedString xlsxCfColorGreen = new LocalizedString("xlsx_cf_color_green");

    public static final LocalizedString xlsxCfColorRed = new LocalizedString("xlsx_cf_color_red");

    public static final LocalizedString xlsxCfColorScale = new LocalizedString("xlsx_cf_color_scale");

    public static final LocalizedString xlsxCfColorYellow = new LocalizedString("xlsx_cf_color_yellow");

    public static final LocalizedString xlsxCfDataBar = new LocalizedString("xlsx_cf_data_bar");

    public static final LocalizedString xlsxCfDuplicates = new LocalizedString("xlsx_cf_duplicates");

    public static final LocalizedString xlsxCfEqualTo = new LocalizedString("xlsx_cf_equal_to");

    public static final LocalizedString xlsxCfGreaterThan = new LocalizedString("xlsx_cf_greater_than");

    public static final LocalizedString xlsxCfLessThan = new LocalizedString("xlsx_cf_less_than");

    public static final LocalizedString xlsxCfTextContains = new LocalizedString("xlsx_cf_text_contains");

    public static final LocalizedString xlsxCfTopN = new LocalizedString("xlsx_cf_top_n");

    /**
     * The seven chart_edit_ keys close the class. A repeated key here would not be caught and
     * would just make a second LocalizedString object.
     */
    public static final LocalizedString xlsxChartEditInvalidRange = new LocalizedString("xlsx_chart_edit_invalid_range");

    public static final LocalizedString xlsxChartEditMissingCells = new LocalizedString("xlsx_chart_edit_missing_cells");

    public static final LocalizedString xlsxChartEditNumericData = new LocalizedString("xlsx_chart_edit_numeric_data");

    public static final LocalizedString xlsxChartEditPieSeries = new LocalizedString("xlsx_chart_edit_pie_series");

    public static final LocalizedString xlsxChartEditProtected = new LocalizedString("xlsx_chart_edit_protected");

    public static final LocalizedString xlsxChartEditTooLarge = new LocalizedString("xlsx_chart_edit_too_large");

    public static final LocalizedString xlsxChartEditUnsupported = new LocalizedString("xlsx_chart_edit_unsupported");
}
