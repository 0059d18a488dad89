/*
 * Declares forty-one LocalizedString constants, each from a viewer_ key, built in textual order
 * when the first read of any field initializes the class. The keys are sorted from
 * viewer_discard_working_failed to viewer_opening_document. The next key in sequence,
 * viewer_preparing_file, opens ViewerMiscStrings.
 */
package app.strings;

/**
 * Abstract with only static members, so it is a namespace that cannot be created with new. A
 * constructor that threw during initialization would make every field here unreachable.
 */
public abstract class ViewerStrings2 {

    /**
     * Field names drop viewer_ and camel-case the rest, so viewer_discard_working_failed becomes
     * discardWorkingFailed.
     */
    public static final LocalizedString discardWorkingFailed = new LocalizedString("viewer_discard_working_failed");

    public static final LocalizedString editVideoTools = new LocalizedString("viewer_edit_video_tools");

    public static final LocalizedString fileInfo = new LocalizedString("viewer_file_info");

    public static final LocalizedString findAction = new LocalizedString("viewer_find_action");

    public static final LocalizedString findInFile = new LocalizedString("viewer_find_in_file");

    /**
     * The grid_a11y_ keys keep a11y in the name as A11y, as in gridA11yCell.
     */
    public static final LocalizedString gridA11yCell = new LocalizedString("viewer_grid_a11y_cell");

    public static final LocalizedString gridA11yCurrentMatch = new LocalizedString("viewer_grid_a11y_current_match");

    public static final LocalizedString gridA11yEmpty = new LocalizedString("viewer_grid_a11y_empty");

    public static final LocalizedString gridA11yHiddenRow = new LocalizedString("viewer_grid_a11y_hidden_row");

    public static final LocalizedString gridA11yLink = new LocalizedString("viewer_grid_a11y_link");

    public static final LocalizedString gridA11yMatch = new LocalizedString("viewer_grid_a11y_match");

    public static final LocalizedString gridA11yNotSelected = new LocalizedString("viewer_grid_a11y_not_selected");

    public static final LocalizedString gridA11yNote = new LocalizedString("viewer_grid_a11y_note");

    /**
     * Order follows character codes, and the underscore sorts before lowercase letters. So
     * select_all_cells comes before selected, and below, column_label comes before columns_label.
     */
    public static final LocalizedString gridA11ySelectAllCells = new LocalizedString("viewer_grid_a11y_select_all_cells");

    public static final LocalizedString gridA11ySelected = new LocalizedString("viewer_grid_a11y_selected");

    public static final LocalizedString gridCellReference = new LocalizedString("viewer_grid_cell_reference");

    public static final LocalizedString gridColumnLabel = new LocalizedString("viewer_grid_column_label");

    public static final LocalizedString gridColumnsLabel = new LocalizedString("viewer_grid_columns_label");

    public static final LocalizedString gridExportCsv = new LocalizedString("viewer_grid_export_csv");

    public static final LocalizedString gridExportXlsx = new LocalizedString("viewer_grid_export_xlsx");

    public static final LocalizedString gridGo = new LocalizedString("viewer_grid_go");

    public static final LocalizedString gridGoToCell = new LocalizedString("viewer_grid_go_to_cell");

    /**
     * go_to_cell and its four longer variants follow go, because a key that is a prefix of another
     * sorts first.
     */
    public static final LocalizedString gridGoToCellGoNearest = new LocalizedString("viewer_grid_go_to_cell_go_nearest");

    public static final LocalizedString gridGoToCellHelp = new LocalizedString("viewer_grid_go_to_cell_help");

    public static final LocalizedString gridGoToCellNearest = new LocalizedString("viewer_grid_go_to_cell_nearest");

    public static final LocalizedString gridGoToCellUnavailable = new LocalizedString("viewer_grid_go_to_cell_unavailable");

    public static final LocalizedString gridMatchCount = new LocalizedString("viewer_grid_match_count");

    public static final LocalizedString gridResetZoom = new LocalizedString("viewer_grid_reset_zoom");

    public static final LocalizedString gridRowLabel = new LocalizedString("viewer_grid_row_label");

    public static final LocalizedString gridRowsLabel = new LocalizedString("viewer_grid_rows_label");

    public static final LocalizedString gridZoomIn = new LocalizedString("viewer_grid_zoom_in");

    public static final LocalizedString gridZoomOut = new LocalizedString("viewer_grid_zoom_out");

    public static final LocalizedString imageEditFreeNotice = new LocalizedString("viewer_image_edit_free_notice");

    public static final LocalizedString loading = new LocalizedString("viewer_loading");

    public static final LocalizedString more = new LocalizedString("viewer_more");

    public static final LocalizedString nightMode = new LocalizedString("viewer_night_mode");

    /**
     * no_text follows night_mode because i sorts before o, and open_as comes before
     * opening_document by the underscore rule. Keeping this order shows where a new key belongs.
     */
    public static final LocalizedString noText = new LocalizedString("viewer_no_text");

    public static final LocalizedString officeUnlock = new LocalizedString("viewer_office_unlock");

    public static final LocalizedString ok = new LocalizedString("viewer_ok");

    public static final LocalizedString openAs = new LocalizedString("viewer_open_as");

    public static final LocalizedString openingDocument = new LocalizedString("viewer_opening_document");
}
