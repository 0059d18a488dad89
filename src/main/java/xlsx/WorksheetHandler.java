/*
 * Turns a worksheet part's SAX event stream into buffered rows plus sheet metadata, checking
 * structure and memory limits as it goes. startElement, endElement and characters share one state
 * machine: depth counts open elements, and sheetDataDepth, rowDepth and cellDepth pin where
 * sheetData, row and c must open and close, throwing SpreadsheetFormatException on any mismatch.
 * Rows at or after startRow are buffered while fewer than maxRows are held, and work on their
 * cells goes through submitCellTask, which runs it under a per-row MetricsTracker and abandons the
 * row, stops the parse or rethrows when a limit is hit. When sheetData closes, rows held past the
 * last row with cell content are either kept or rolled back. Column widths, panes, filters,
 * conditional formatting, hyperlinks, merges, drawings and protection collect into fields that the
 * getters expose, and isWorksheetComplete reports whether the document closed properly.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

import app.kotlin.collections.ArrayUtils;
import collections.CollectionEdits;
import collections.EmptyValues;
import collections.IterableUtils;
import kotlin.jvm.functions.Function0;
import app.compose.lambdas.LambdaDispatcher;
import numbers.Rounding;
import outlines.OutlineHelper;
import regex.RegexSplitter;
import tasks.RowAttributesTask;
import text.BuilderUtils;
import text.IntParser;
import text.NumberParser;
import text.StringUtils;
import text.TextPattern;
import util.ResultUtils;
import xml.XmlAttributes;
import xml.XmlNames;

/**
 * SAX handler for a worksheet part. Reads rows and cells within the configured
 * limits and collects sheet metadata such as column widths, panes, filters,
 * conditional formatting, hyperlinks, merged ranges and drawings.
 */
public final class WorksheetHandler extends DefaultHandler {
    /**
     * Style index from the current row's s attribute, or null when absent or not an integer; it is
     * not range-checked here, unlike cell and column styles.
     */
    public Integer rowStyle;
    public boolean emptyFlag;
    /**
     * Depth of the open v, f or inline-string t element. While set, startElement rejects any child
     * element, and endElement clears it only when the element at exactly this depth closes.
     */
    public Integer scalarDepth;
    /**
     * Depth of the open is element. Any t opened while it is set, at whatever depth below, becomes
     * a scalar; it is cleared when the element at this depth closes.
     */
    public Integer inlineStringDepth;
    /**
     * inValue and inFormula mark an open v or f of a cell that has state in currentCell; a start
     * element arriving while either is true is rejected as malformed scalar content.
     */
    public boolean inValue;
    public boolean inFormula;
    /**
     * The t and si attributes of the current cell's f element; both are reset when the enclosing c
     * closes, so they never carry over to the next cell.
     */
    public String formulaType;
    public Integer sharedFormulaIndex;
    /**
     * True between the start and end of a formula element inside a cfRule; while set, characters
     * sends text to the rule's formula buffer instead of the cell.
     */
    public boolean inFormulaText;
    public boolean inInlineString;
    public boolean inText;
    public StringBuilder textBuffer;
    public boolean textOpen;
    /**
     * One past the highest row index that had cell content, raised by beginCellContent; when
     * trailing content-free rows survive the sheetData close it becomes one past the last of them
     * instead.
     */
    public int rowCount;
    /**
     * Number of phoneticPr and rPh elements open inside an inline string. t elements are taken as
     * cell text only while this is zero, so phonetic text stays out of the cell value.
     */
    public int inlineDepth;
    /**
     * Frozen pane splits: ySplit counts frozen rows, xSplit frozen columns; both stay 0 unless a
     * pane with a frozen state is read.
     */
    public int ySplit;
    public int xSplit;
    /**
     * Conditional formatting rule between cfRule start and end; null outside one, which makes
     * formula, cfvo, color and visual-kind elements ignored.
     */
    public PendingConditionalFormattingRule currentRule;
    public XlsxCellRange autoFilterRange;
    /**
     * True inside a colorScale, dataBar or iconSet of the open rule; only then are color elements
     * read.
     */
    public boolean inVisualRule;
    /**
     * filterColumnId and filterValues belong to the open filterColumn; filterValues is non-null
     * only between its start and end, and filter and blank values are added only then.
     */
    public Integer filterColumnId;
    /**
     * Set when the open filterColumn holds a filter kind that a plain value list cannot carry,
     * such as a custom, dynamic, top-ten, color or icon filter, or a calendar type.
     */
    public boolean filterComplex;
    public ArrayList filterValues;
    public boolean sawObjectPr;
    public XlsxSheetProtection sheetProtection;
    /**
     * Set when columns, panes or cells fall beyond maxColumns; the sheetData close restores it to
     * committedTruncated when it rolls rows back.
     */
    public boolean truncated;
    /**
     * The first excluded row, published from firstExcludedRow only once a row at or after startRow
     * reaches content without being buffered, or a row is abandoned after its content started.
     */
    public Integer firstSkippedRow;
    public boolean rowBuffered;
    /**
     * Set just before a WorksheetStopException is thrown to end the parse early.
     */
    public boolean stopRequested;
    /**
     * Set by abandonRow; from then on no later row is buffered, even while fewer than maxRows are
     * held.
     */
    public boolean bufferingDisabled;
    /**
     * Tracker for the current buffered row. It is null for rows that are not buffered and after
     * abandonRow, and then submitCellTask runs nothing.
     */
    public MetricsTracker rowStats;
    /**
     * A limit error caught before a row had content. It is never cleared, so beginCellContent
     * throws it at the next content in any row, and the sheetData close then rolls back trailing
     * rows.
     */
    public LimitExceededException pendingCellError;
    /**
     * Namespace URI of the root element; only elements in exactly this namespace are dispatched by
     * name.
     */
    public String mainNamespace;
    /**
     * A limit error from processing row attributes; once set, later rows skip that processing and
     * beginCellContent throws it when a row gets content.
     */
    public LimitExceededException pendingRowError;
    /**
     * Number of open elements: 1 inside the worksheet root, 2 for its direct children such as
     * sheetData. The decrement on close is clamped at zero.
     */
    public int depth;
    /**
     * Size of rows when the last row with content closed. Rows at or past this index are the ones
     * the sheetData close may drop.
     */
    public int rowStartIndex;
    public boolean sawRoot;
    /**
     * Value of truncated saved when the last row with content closed, restored if later rows are
     * rolled back.
     */
    public boolean committedTruncated;
    public boolean sawWorksheetEnd;
    /**
     * Whether the current row has reached an f, v or is element inside a cell; reset to false at
     * each row start.
     */
    public boolean contentStarted;
    /**
     * Depth of the open sheetData; with rowDepth and cellDepth below it pins each structural
     * element's level, each is null while its element is not open, and each is checked against
     * depth on close.
     */
    public Integer sheetDataDepth;
    /**
     * Index of the first row at or after startRow that was not buffered or was abandoned; it stays
     * unpublished until firstSkippedRow takes it.
     */
    public Integer firstExcludedRow;
    public Integer rowDepth;
    /**
     * Content-free rows closed since the last row with content; reset to zero when a content row
     * closes.
     */
    public int rowsInBatch;
    /**
     * True while a row that sits directly under the root, outside sheetData, is open; any child
     * element then throws.
     */
    public boolean rowSkipped;
    public Integer cellDepth;
    public int pendingCount;
    public boolean sawSheetData;
    public ArrayList rowExtras;
    public boolean sawSheetDataEnd;
    /**
     * State of the open cell when its row is buffered and its column is below maxColumns; null
     * otherwise, which makes characters and the cell close skip the cell.
     */
    public CellState currentCell;
    public final int maxRows;
    public final boolean stopOnLimit;
    public final int maxColumns;
    /**
     * Zero-based index of the first row to buffer; compared with currentRowIndex, which is also
     * zero-based.
     */
    public final int startRow;
    public final ChunkedByteStore sharedStrings;
    public final XlsxStyles styles;
    public final boolean configFlag;
    /**
     * Relationship id to target map used to resolve a hyperlink's r:id or id attribute.
     */
    public final LinkedHashMap relationshipTargets;
    public final MemoryBudget budget;
    public final boolean truncateOnLimit;
    public final long memoryLimit;
    public final MemoryQuota limits;
    /**
     * Buffered rows; rowNumbers, rowHeights, rowStyleIndexes, rowHidden and rowAttributes run
     * parallel to it, and the sheetData close removes from all six together so indices stay
     * aligned.
     */
    public final ArrayList rows;
    public final ArrayList rowNumbers;
    public final ArrayList rowHeights;
    public final ArrayList rowStyleIndexes;
    public final ArrayList rowHidden;
    public final ArrayList rowAttributes;
    public final LinkedHashMap extraCellData;
    public final LinkedHashMap extraRowData;
    public final LinkedHashSet extraColumns;
    public final LinkedHashMap rowLayouts;
    /**
     * Sheet zoom in percent, 100 unless a sheetView gives a value from 10 to 400.
     */
    public int zoomScale;
    /**
     * Zero-based column index to width in pixels; hidden or zero-width columns map to 0 and are
     * also added to hiddenColumns.
     */
    public final LinkedHashMap columnWidths;
    public final LinkedHashMap rowProperties;
    /**
     * Pixel width of a digit in the default font, used to turn character-based widths into pixels.
     */
    public final int maxDigitWidth;
    /**
     * Default column width and row height in pixels, first derived from the default font and then
     * replaced by a sheetFormatPr if present.
     */
    public int defaultColumnWidth;
    public int defaultRowHeight;
    /**
     * Top-left cell of each hyperlink range to its target; a later link starting at the same cell
     * replaces the earlier one.
     */
    public final LinkedHashMap hyperlinks;
    public final ArrayList mergedRanges;
    public final LinkedHashSet hiddenRows;
    public final LinkedHashSet hiddenColumns;
    public final ArrayList filterColumns;
    public final ArrayList sortStates;
    public final ArrayList conditionalRanges;
    public final ArrayList conditionalRules;
    public final ArrayList drawingIds;
    /**
     * Trackers replaced by beginCellContent at each content row, so they hold charges since the
     * last row with content; the sheetData close rolls both back when it drops trailing rows.
     */
    public MetricsTracker rowBudget;
    public MetricsTracker cellBudget;
    /**
     * Index of the last content-free row closed since the last content row; it sets rowCount when
     * those rows are kept.
     */
    public int lastRowIndex;
    /**
     * Per-row maps cleared at each row start, row end and abandon, so they never carry entries
     * from one row to the next.
     */
    public final LinkedHashMap rowCellMap;
    public final LinkedHashMap rowCellAttrs;
    /**
     * Zero-based index of the open row, or -1 outside a row.
     */
    public int currentRowIndex;
    /**
     * Zero-based column index to cell style index, filled from col elements that carry a valid
     * style.
     */
    public final HashMap columnStyles;
    /**
     * Zero-based index of the last row started, -1 before the first; each new row must be above
     * it, and a row without r takes the next index.
     */
    public int lastRowNumber;
    /**
     * Column index of the last cell in the open row, -1 at row start; cells must go above it, and
     * a cell without r takes the next column.
     */
    public int lastColumnIndex;
    public final HashMap rowCellCache;
    /**
     * Ranges of the open conditionalFormatting element, handed to each cfRule inside it; reset to
     * the empty list when that element closes.
     */
    public Object currentRuleRanges;

    public WorksheetHandler(int maxRows, boolean stopOnLimit, int maxColumns, int startRow,
            ChunkedByteStore sharedStrings, XlsxStyles styles, boolean configFlag, LinkedHashMap relationshipTargets,
            MemoryBudget budget, boolean truncateOnLimit, long memoryLimit, MemoryQuota limits) {
        super();
        this.maxRows = maxRows;
        this.stopOnLimit = stopOnLimit;
        this.maxColumns = maxColumns;
        this.startRow = startRow;
        this.sharedStrings = sharedStrings;
        this.styles = styles;
        this.configFlag = configFlag;
        this.relationshipTargets = relationshipTargets;
        this.budget = budget;
        this.truncateOnLimit = truncateOnLimit;
        this.memoryLimit = memoryLimit;
        this.limits = limits;
        rows = new ArrayList<>();
        rowNumbers = new ArrayList<>();
        rowHeights = new ArrayList<>();
        rowStyleIndexes = new ArrayList<>();
        rowHidden = new ArrayList<>();
        rowAttributes = new ArrayList<>();
        extraCellData = new LinkedHashMap<>();
        extraRowData = new LinkedHashMap<>();
        extraColumns = new LinkedHashSet<>();
        rowLayouts = new LinkedHashMap<>();
        zoomScale = 100;
        columnWidths = new LinkedHashMap<>();
        rowProperties = new LinkedHashMap<>();
        // With no default font, both name and size are passed as null to ColumnMetrics for the
        // digit width, column width and row height.
        XlsxFont defaultFont = styles.defaultFont;
        String size = defaultFont != null ? defaultFont.size : null;
        maxDigitWidth = ColumnMetrics.maxDigitWidth(defaultFont != null ? defaultFont.name : null, size);
        defaultColumnWidth = ColumnMetrics.defaultColumnWidth(maxDigitWidth);
        String rowFontSize = defaultFont != null ? defaultFont.size : null;
        defaultRowHeight = ColumnMetrics.defaultRowHeight(defaultFont != null ? defaultFont.name : null, rowFontSize);
        hyperlinks = new LinkedHashMap<>();
        mergedRanges = new ArrayList<>();
        hiddenRows = new LinkedHashSet<>();
        hiddenColumns = new LinkedHashSet<>();
        filterColumns = new ArrayList<>();
        sortStates = new ArrayList<>();
        conditionalRanges = new ArrayList<>();
        conditionalRules = new ArrayList<>();
        drawingIds = new ArrayList<>();
        // Initial trackers cover rows before the first content row; beginCellContent replaces them
        // at each row that gets content.
        rowBudget = new MetricsTracker(budget);
        cellBudget = new MetricsTracker(budget);
        // The -1 starting values mean no content-free row, started row or cell column has been
        // seen yet.
        lastRowIndex = -1;
        rowCellMap = new LinkedHashMap<>();
        rowCellAttrs = new LinkedHashMap<>();
        currentRowIndex = -1;
        columnStyles = new HashMap<>();
        lastRowNumber = -1;
        lastColumnIndex = -1;
        rowCellCache = new HashMap<>();
        // Starting empty means a cfRule outside any conditionalFormatting gets no ranges.
        currentRuleRanges = EmptyValues.LIST;
    }

    /** Drops the current row's buffered state and stops buffering further rows. */
    public final void abandonRow(MetricsTracker tracker) throws WorksheetStopException {
        // Rolls back the row's tracker first, then clears all row and cell state, so later events
        // for this row find no open cell and submitCellTask, with no tracker, runs nothing more
        // for it.
        tracker.rollback();
        rowStats = null;
        bufferingDisabled = true;
        // Only the first exclusion is recorded; later abandons keep the earlier index.
        if (firstExcludedRow == null) {
            firstExcludedRow = currentRowIndex;
        }
        // Published as firstSkippedRow only when the row already had content; otherwise
        // beginCellContent publishes it if this row reaches content later.
        if (contentStarted) {
            firstSkippedRow = firstExcludedRow;
        }
        rowBuffered = false;
        rowExtras = null;
        rowCellMap.clear();
        rowCellAttrs.clear();
        currentCell = null;
        textBuffer = null;
        inValue = false;
        inFormula = false;
        inInlineString = false;
        inText = false;
        inlineDepth = 0;
        rowCellCache.clear();
        // Parsing stops only when stopOnLimit is set, this row had content and at least one row is
        // already held; otherwise parsing continues with buffering off.
        if (stopOnLimit && contentStarted && !rows.isEmpty()) {
            stopRequested = true;
            throw new WorksheetStopException();
        }
    }

    public final XlsxCellRange getAutoFilterRange() {
        return autoFilterRange;
    }

    public final ArrayList getConditionalRanges() {
        return conditionalRanges;
    }

    /**
     * Routes character data either to the open cfRule formula or to the open cell; text outside
     * both is dropped. Every call ticks the budget first.
     */
    @Override
    public final void characters(char[] ch, int start, int length) throws WorksheetStopException {
        MemoryBudget budget = this.budget;
        budget.tick(false);
        if (inFormulaText) {
            // The formula text is checked against the budget before it is appended to the rule's
            // buffer.
            budget.checkText(length, 1);
            PendingConditionalFormattingRule rule = currentRule;
            if (rule != null) {
                StringBuilder formulaBuffer = rule.formulaBuffer;
                if (formulaBuffer != null) {
                    formulaBuffer.append(ch, start, length + start - start);
                    return;
                }
            }
        } else {
            CellState currentCell = this.currentCell;
            if (currentCell != null) {
                // The char array and offsets go into a task that submitCellTask hands to the row's
                // tracker, or drops when the row has none.
                submitCellTask(new TaskRunner(this, length, currentCell, ch, start));
                return;
            }
        }
    }

    public final ArrayList getConditionalRules() {
        return conditionalRules;
    }

    public final ArrayList getDrawingIds() {
        return drawingIds;
    }

    /**
     * Mirrors startElement: closes the state it opened, checks structural depths, and lowers depth
     * last. Any throwable, checked ones included, leaves through sneakyThrow.
     */
    @Override
    public final void endElement(String uri, String localName, String qName) throws WorksheetStopException {
        try {
            MemoryBudget budget = this.budget;
            budget.tick(false);
            String name = XmlNames.localName(localName, qName);
            // An out-of-place row closes here with no other handling; depth is lowered directly
            // because this path returns before the shared decrement at the end.
            if (rowSkipped && name.equals("row") && this.depth == 2 && Objects.equals(uri, this.mainNamespace)) {
                rowSkipped = false;
                this.depth--;
                return;
            }
            handled: {
                if (Objects.equals(uri, this.mainNamespace)) {
                    // The switch keys on the name's hash code, and each case confirms the name
                    // with equals, since different names can share a hash.
                    int hashCode = name.hashCode();
                    ArrayList rows = this.rows;
                    switch (hashCode) {
                        case -1804872062:
                            if (!name.equals("phoneticPr")) {
                                break handled;
                            }
                            break;
                        case -1363923457:
                            {
                                if (!name.equals("cfRule")) {
                                    break handled;
                                }
                                PendingConditionalFormattingRule rule = currentRule;
                                if (rule == null) {
                                    break handled;
                                }
                                Iterable formulas = rule.formulas;
                                Number dxfId = rule.dxfId;
                                XlsxDxf dxf;
                                if (dxfId != null) {
                                    // Without a dxfId, or when the lookup in styles.dxfs gives
                                    // null, the rule carries a null fill and text colour and bold
                                    // false.
                                    dxf = (XlsxDxf) IterableUtils.getOrNull(dxfId.intValue(), styles.dxfs);
                                } else {
                                    dxf = null;
                                }
                                // The size estimate is 192 bytes for the rule plus two bytes per
                                // formula character: formulas of 10 and 5 characters reserve 192 +
                                // 30 = 222 bytes.
                                long formulaBytes = 0L;
                                for (String formula : (Iterable<String>) formulas) {
                                    formulaBytes += formula.length() * 2L;
                                }
                                budget.reserveMetadata(1, 192L + formulaBytes);
                                List ranges = rule.ranges;
                                String type = rule.type;
                                String operator = rule.operator;
                                Integer priority = rule.priority;
                                List formulaList = IterableUtils.toList(formulas);
                                String visualKind = rule.visualKind;
                                String text = rule.text;
                                Integer rank = rule.rank;
                                boolean percent = rule.percent;
                                boolean bottom = rule.bottom;
                                String fillColor = dxf != null ? dxf.fillColor : null;
                                String textColor = dxf != null ? dxf.textColor : null;
                                boolean bold = dxf != null ? dxf.bold : false;
                                String iconSet = rule.iconSet;
                                boolean reverseIcons = rule.reverseIcons;
                                boolean showValue = rule.showValue;
                                boolean stopIfTrue = rule.stopIfTrue;
                                boolean aboveAverage = rule.aboveAverage;
                                boolean equalAverage = rule.equalAverage;
                                int standardDeviations = rule.standardDeviations;
                                List scaleColors = IterableUtils.toList(rule.scaleColors);
                                List cfvo = IterableUtils.toList(rule.cfvo);
                                String dataBarColor = rule.dataBarColor;
                                XlsxConditionalFormatting formatting = new XlsxConditionalFormatting(ranges, type,
                                        operator, priority, formulaList, visualKind, text, rank, percent, bottom,
                                        fillColor, textColor, bold, scaleColors, cfvo, dataBarColor, iconSet,
                                        reverseIcons, showValue, stopIfTrue, aboveAverage, equalAverage,
                                        standardDeviations);
                                // Clearing currentRule ends the rule, so formula, cfvo and color
                                // elements are ignored until the next cfRule opens.
                                conditionalRules.add(formatting);
                                currentRule = null;
                                inVisualRule = false;
                                break handled;
                            }
                        case -677424794:
                            {
                                if (!name.equals("formula")) {
                                    break handled;
                                }
                                PendingConditionalFormattingRule rule = currentRule;
                                if (rule != null) {
                                    StringBuilder formulaBuffer = rule.formulaBuffer;
                                    String formula = formulaBuffer.toString();
                                    // Blank formulas are dropped, and the buffer is emptied either
                                    // way so the next formula element starts from nothing.
                                    if (StringUtils.isBlank(formula)) {
                                        formula = null;
                                    }
                                    if (formula != null) {
                                        rule.formulas.add(formula);
                                    }
                                    BuilderUtils.clear(formulaBuffer);
                                }
                                inFormulaText = false;
                                break handled;
                            }
                        case 99:
                            {
                                if (!name.equals("c")) {
                                    break handled;
                                }
                                Integer cellDepth = this.cellDepth;
                                int depth = this.depth;
                                // The closing c must be at the depth recorded when it opened; a
                                // close at any other depth means nesting was broken.
                                if (cellDepth == null || cellDepth.intValue() != depth) {
                                    throw new SpreadsheetFormatException("Worksheet cell authority is malformed.", 0);
                                }
                                CellState currentCell = this.currentCell;
                                if (currentCell != null) {
                                    // Only a buffered cell below maxColumns has currentCell set,
                                    // so skipped cells get no completion task.
                                    submitCellTask(new LambdaDispatcher(7, this, currentCell));
                                }
                                // Every cell-level flag and buffer is reset here so nothing leaks
                                // into the next c element.
                                this.currentCell = null;
                                inFormula = false;
                                inValue = false;
                                inInlineString = false;
                                inText = false;
                                inlineDepth = 0;
                                textBuffer = null;
                                formulaType = null;
                                sharedFormulaIndex = null;
                                this.cellDepth = null;
                                inlineStringDepth = null;
                                break handled;
                            }
                        case 102:
                            if (!name.equals("f")) {
                                break handled;
                            }
                            inFormula = false;
                            break handled;
                        case 116:
                            if (!name.equals("t")) {
                                break handled;
                            }
                            // Only text captured as cell text is flushed; t elements skipped as
                            // phonetic or outside an inline string just reset the text flags.
                            if (inText) {
                                submitCellTask(new RowBlockWriter(this, 0));
                            }
                            textBuffer = null;
                            textOpen = false;
                            inText = false;
                            break handled;
                        case 118:
                            if (!name.equals("v")) {
                                break handled;
                            }
                            inValue = false;
                            break handled;
                        case 3370:
                            if (!name.equals("is")) {
                                break handled;
                            }
                            inInlineString = false;
                            inlineDepth = 0;
                            break handled;
                        case 112138:
                            if (!name.equals("rPh")) {
                                break handled;
                            }
                            break;
                        case 113114:
                            {
                                if (!name.equals("row")) {
                                    break handled;
                                }
                                Integer rowDepth = this.rowDepth;
                                int depth = this.depth;
                                // A row cannot close at another depth or while a cell inside it is
                                // still open.
                                if (rowDepth == null || rowDepth.intValue() != depth || cellDepth != null) {
                                    throw new SpreadsheetFormatException("Worksheet row authority is malformed.", 0);
                                }
                                // Buffered rows get a closing task through the row tracker; rows
                                // that are not buffered skip it.
                                if (rowBuffered) {
                                    submitCellTask(new RowBlockWriter(this, 1));
                                }
                                // A row with content becomes the new commit point: rowStartIndex
                                // moves to the end of rows and the truncation state is saved for a
                                // possible rollback.
                                if (contentStarted) {
                                    rowStartIndex = rows.size();
                                    committedTruncated = truncated;
                                    this.rowsInBatch = 0;
                                } else {
                                    // A content-free row adds its tracker's counts to rowBudget
                                    // and joins the run of trailing rows that the sheetData close
                                    // may keep or drop.
                                    MetricsTracker rowStats = this.rowStats;
                                    if (rowStats != null) {
                                        MetricsTracker rowBudget = this.rowBudget;
                                        rowBudget.fileBytes += rowStats.fileBytes;
                                        rowBudget.readBytes += rowStats.readBytes;
                                        rowBudget.worksheets += rowStats.worksheets;
                                        rowBudget.sharedStrings += rowStats.sharedStrings;
                                    }
                                    this.rowsInBatch++;
                                    lastRowIndex = currentRowIndex;
                                }
                                rowCellMap.clear();
                                rowCellAttrs.clear();
                                this.rowStats = null;
                                rowExtras = null;
                                rowBuffered = false;
                                currentRowIndex = -1;
                                lastColumnIndex = -1;
                                this.rowDepth = null;
                                break handled;
                            }
                        case 1278087079:
                            if (!name.equals("colorScale")) {
                                break handled;
                            }
                            inVisualRule = false;
                            break handled;
                        case 1303904907:
                            if (!name.equals("conditionalFormatting")) {
                                break handled;
                            }
                            currentRuleRanges = EmptyValues.LIST;
                            break handled;
                        case 1443167241:
                            if (!name.equals("dataBar")) {
                                break handled;
                            }
                            inVisualRule = false;
                            break handled;
                        case 1609169321:
                            {
                                if (!name.equals("sheetData")) {
                                    break handled;
                                }
                                Integer sheetDataDepth = this.sheetDataDepth;
                                int depth = this.depth;
                                // sheetData cannot close at another depth or while a row inside it
                                // is still open.
                                if (sheetDataDepth == null || sheetDataDepth.intValue() != depth || this.rowDepth != null) {
                                    throw new SpreadsheetFormatException("Worksheet sheetData authority is malformed.", 0);
                                }
                                this.sheetDataDepth = null;
                                sawSheetDataEnd = true;
                                int rowsInBatch = this.rowsInBatch;
                                // Trailing content-free rows are kept only when there are 1 to
                                // 1000 of them, the count held past rowStartIndex equals
                                // rowsInBatch, and no limit error is pending. With rowsInBatch 3,
                                // rowStartIndex 7 and 10 rows held, they are kept and rowCount
                                // becomes the last one's index plus one.
                                if (1 <= rowsInBatch && rowsInBatch < 1001 && rows.size() - rowStartIndex == this.rowsInBatch
                                        && pendingCellError == null && pendingRowError == null) {
                                    rowCount = lastRowIndex + 1;
                                    break handled;
                                }
                                // Rows buffered since the last committed row are discarded
                                this.rowBudget.rollback();
                                cellBudget.rollback();
                                // Removes from the end of rows and its five parallel lists
                                // together, ticking the budget each time, until only rows up to
                                // the commit point remain.
                                while (rows.size() > rowStartIndex) {
                                    budget.tick(false);
                                    rows.remove(ResultUtils.lastIndex(rows));
                                    ArrayList rowNumbers = this.rowNumbers;
                                    rowNumbers.remove(ResultUtils.lastIndex(rowNumbers));
                                    ArrayList rowHeights = this.rowHeights;
                                    rowHeights.remove(ResultUtils.lastIndex(rowHeights));
                                    ArrayList rowStyleIndexes = this.rowStyleIndexes;
                                    rowStyleIndexes.remove(ResultUtils.lastIndex(rowStyleIndexes));
                                    ArrayList hidden = rowHidden;
                                    hidden.remove(ResultUtils.lastIndex(hidden));
                                    ArrayList attributes = rowAttributes;
                                    attributes.remove(ResultUtils.lastIndex(attributes));
                                }
                                // rowLayouts keys, hiddenRows and rowProperties keys are pruned
                                // with ThresholdPredicate tests built on this handler, one per
                                // collection.
                                CollectionEdits.removeAll((Iterable) rowLayouts.keySet(), new ThresholdPredicate(this, 1));
                                ThresholdPredicate hiddenRowFilter = new ThresholdPredicate(this, 2);
                                CollectionEdits.removeAll(hiddenRows, hiddenRowFilter);
                                CollectionEdits.removeAll((Iterable) rowProperties.keySet(), new ThresholdPredicate(this, 0));
                                // The truncation flag returns to its value at the last commit, so
                                // truncation caused only by the dropped rows is undone.
                                truncated = committedTruncated;
                                break handled;
                            }
                        case 1638762793:
                            if (!name.equals("iconSet")) {
                                break handled;
                            }
                            inVisualRule = false;
                            break handled;
                        case 1670648046:
                            {
                                if (!name.equals("filterColumn")) {
                                    break handled;
                                }
                                Integer columnId = filterColumnId;
                                ArrayList values = filterValues;
                                if (columnId != null && values != null) {
                                    // Charges 32 bytes per collected value. A filterColumn whose
                                    // colId was missing or not an integer is not recorded.
                                    budget.charge(values.size() * 32L);
                                    XlsxFilterColumn filterColumn = new XlsxFilterColumn(columnId,
                                            IterableUtils.toSet(values), filterComplex);
                                    filterColumns.add(filterColumn);
                                }
                                filterColumnId = null;
                                filterValues = null;
                                break handled;
                            }
                        default:
                            break handled;
                    }
                    // Reached only by phoneticPr and rPh, balancing the increment startElement
                    // makes for them inside an inline string; the guard keeps the count from going
                    // below zero when they close outside one.
                    int openInline = inlineDepth;
                    if (openInline > 0) {
                        inlineDepth = openInline - 1;
                    }
                }
            }
            // Closing the element that opened a scalar or inline string ends it; comparing depths
            // keeps a nested close from ending it early.
            Integer scalar = scalarDepth;
            int depth = this.depth;
            if (scalar != null && scalar.intValue() == depth) {
                scalarDepth = null;
            }
            Integer inlineString = inlineStringDepth;
            int currentDepth = this.depth;
            if (inlineString != null && inlineString.intValue() == currentDepth) {
                inlineStringDepth = null;
            }
            // Only the root closing at depth 1 in the main namespace counts as the worksheet end
            // for isWorksheetComplete.
            if (name.equals("worksheet") && this.depth == 1 && Objects.equals(uri, this.mainNamespace)) {
                this.sawWorksheetEnd = true;
            }
            int parentDepth = this.depth - 1;
            this.depth = parentDepth < 0 ? 0 : parentDepth;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ArrayList getFilterColumns() {
        return filterColumns;
    }

    public final int getXSplit() {
        return xSplit;
    }

    public final int getYSplit() {
        return ySplit;
    }

    public final boolean hasObjectPr() {
        return sawObjectPr;
    }

    /**
     * Returns the handler's own map rather than a copy, as the other collection getters do.
     */
    public final LinkedHashMap getHyperlinks() {
        return hyperlinks;
    }

    public final ArrayList getMergedRanges() {
        return mergedRanges;
    }

    /**
     * Null unless a row at or after startRow was left out of the buffer or abandoned and that
     * exclusion was published.
     */
    public final Integer getFirstSkippedRow() {
        return firstSkippedRow;
    }

    public final int getZoomScale() {
        return zoomScale;
    }

    public final LinkedHashMap getRowLayouts() {
        return rowLayouts;
    }

    public final boolean getEmptyFlag() {
        return emptyFlag;
    }

    public final ArrayList getRowHeights() {
        return rowHeights;
    }

    public final ArrayList getRows() {
        return rows;
    }

    public final XlsxSheetProtection getSheetProtection() {
        return sheetProtection;
    }

    public final ArrayList getSortStates() {
        return sortStates;
    }

    /**
     * Checks nesting, then dispatches on the local name for elements in the main namespace;
     * elements in other namespaces are counted in depth and checked for placement but otherwise
     * ignored. Any throwable leaves through sneakyThrow.
     */
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        try {
            Attributes effectiveAttributes = attributes;
            MemoryBudget budget = this.budget;
            budget.tick(false);
            String name = XmlNames.localName(localName, qName);
            // The first element must be worksheet in one of MAIN_NAMESPACES or the alternate
            // worksheet namespace; that namespace becomes mainNamespace, and later elements match
            // only when their namespace equals it.
            if (this.depth == 0) {
                if (!name.equals("worksheet") || !IterableUtils.contains((Iterable) WorksheetXml.MAIN_NAMESPACES, uri)
                        && !Objects.equals(uri, "http://schemas.microsoft.com/office/excel/2005/8/worksheet")) {
                    throw new SpreadsheetFormatException("Worksheet XML root is invalid.", 0);
                }
                this.mainNamespace = uri;
                sawRoot = true;
            }
            this.depth++;
            // Any element opened inside an out-of-place row is an error, since such rows are
            // skipped without reading their content.
            if (this.rowSkipped) {
                throw new SpreadsheetFormatException("An out-of-place worksheet row contains child content.", 0);
            }
            // A row directly under the root, outside sheetData, is skipped together with its children
            if (name.equals("row") && this.sheetDataDepth == null && this.depth == 2
                    && Objects.equals(uri, this.mainNamespace)) {
                this.rowSkipped = true;
                return;
            }
            // Scalars hold text only: an element opening inside v, f, an inline-string t or a
            // cfRule formula fails, in any namespace.
            if (scalarDepth != null || inValue || inFormula || inText || inFormulaText) {
                throw new SpreadsheetFormatException("Worksheet scalar content is malformed.");
            }
            if (Objects.equals(uri, this.mainNamespace)) {
                int hashCode = name.hashCode();
                // The locals below start null on every call, so branches that never assign ranges,
                // parsedInteger, resolvedText or parsedDouble read null from them.
                int maxDigitWidth = this.maxDigitWidth;
                int maxColumns = this.maxColumns;
                XlsxStyles styles = this.styles;
                List ranges = null;
                Integer parsedInteger = null;
                String resolvedText = null;
                Double parsedDouble = null;
                phonetic: {
                    filterDetail: {
                        switch (hashCode) {
                            case -1804872062:
                                if (!name.equals("phoneticPr")) {
                                    return;
                                }
                                break phonetic;
                            case -1363923457:
                                if (!name.equals("cfRule")) {
                                    return;
                                }
                                startConditionalRule(attributes);
                                return;
                            case -1285958952:
                                {
                                    int columnWidth = 0;
                                    if (!name.equals("sheetFormatPr")) {
                                        return;
                                    }
                                    String rowHeightText = XmlAttributes.firstValue(attributes, "defaultRowHeight");
                                    // Only a finite, positive defaultRowHeight changes the value;
                                    // otherwise the font-based default from the constructor stays.
                                    if (rowHeightText != null) {
                                        Number rowHeight = NumberParser.toDoubleOrNull(rowHeightText);
                                        if (rowHeight != null) {
                                            double doubleValue = rowHeight.doubleValue();
                                            if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue > 0.0)) {
                                                rowHeight = null;
                                            }
                                            if (rowHeight != null) {
                                                // Points to pixels: 15 pt gives round(20.0) = 20 px,
                                                // while 500 pt is capped to 409.5 and gives 546 px;
                                                // the result is clamped to 1..4096.
                                                double points = rowHeight.doubleValue();
                                                // Points to pixels, capped at the maximum row height of 409.5 pt
                                                defaultRowHeight = Math.abs(points) <= Double.MAX_VALUE && !(points <= 0.0)
                                                        ? ResultUtils.coerceIn(Rounding.roundToInt((points > 409.5 ? 409.5 : points)
                                                        * 4 / 3), 1, 4096) : 0;
                                            }
                                        }
                                    }
                                    String colWidthText = XmlAttributes.firstValue(attributes, "defaultColWidth");
                                    Double colWidth;
                                    double doubleValue;
                                    // defaultColWidth counts only when it parses as a finite
                                    // number above zero; otherwise baseColWidth is used.
                                    if (colWidthText == null || (colWidth = NumberParser.toDoubleOrNull(colWidthText)) == null
                                            || !(Math.abs(doubleValue = colWidth.doubleValue()) <= Double.MAX_VALUE)
                                            || !(doubleValue > 0.0)) {
                                        colWidth = null;
                                    }
                                    if (colWidth != null) {
                                        double width = colWidth;
                                        if (Math.abs(width) <= Double.MAX_VALUE && !(width <= 0.0)) {
                                            // Characters to pixels: floor((floor(128 / digit) +
                                            // min(width, 255) * 256) / 256 * digit), clamped to
                                            // 1..4096. With digit width 7 and width 8.43:
                                            // floor(128 / 7) = 18, 8.43 * 256 = 2158.08, (18 +
                                            // 2158.08) / 256 * 7 = 59.50, giving 59 px.
                                            int digitWidth = ResultUtils.coerceIn(maxDigitWidth, 1, 512);
                                            double scale = 256;
                                            double scaled = (width > 255.0 ? 255.0 : width) * scale;
                                            double digitWidthValue = digitWidth;
                                            columnWidth = ResultUtils.coerceIn((int) Math.floor((Math.floor(128.0 / digitWidthValue)
                                                    + scaled) / scale * digitWidthValue), 1, 4096);
                                        }
                                    } else {
                                        // baseColWidth is 8 when missing, unparsable or not
                                        // finite; it is clamped to 0..255, turned into base *
                                        // digit + 5 pixels and rounded up to a multiple of 8. Base
                                        // 8 with digit width 7 gives 61, rounded up to 64.
                                        String baseWidthText = XmlAttributes.firstValue(attributes, "baseColWidth");
                                        double baseWidth;
                                        if (baseWidthText != null) {
                                            Double parsed = NumberParser.toDoubleOrNull(baseWidthText);
                                            if (parsed != null) {
                                                if (Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
                                                    parsedDouble = parsed;
                                                }
                                                if (parsedDouble != null) {
                                                    baseWidth = parsedDouble;
                                                } else {
                                                    baseWidth = 8.0;
                                                }
                                            } else {
                                                baseWidth = 8.0;
                                            }
                                        } else {
                                            baseWidth = 8.0;
                                        }
                                        double pixels = ResultUtils.coerceInDouble(baseWidth, 0.0, 255.0)
                                                * ResultUtils.coerceIn(maxDigitWidth, 1, 512) + 5;
                                        double step = 8;
                                        columnWidth = ResultUtils.coerceIn((int) (Math.ceil(pixels / step) * step), 1, 4096);
                                    }
                                    // Each sheetFormatPr replaces defaultColumnWidth, so the last
                                    // one read wins.
                                    defaultColumnWidth = columnWidth;
                                    return;
                                }
                            case -1274492040:
                                {
                                    if (!name.equals("filter")) {
                                        return;
                                    }
                                    ArrayList values = filterValues;
                                    // val values are collected only inside a filterColumn; each is
                                    // length-checked, sanitized and charged at two bytes per
                                    // character plus 40.
                                    if (values != null) {
                                        String value = XmlAttributes.firstValue(attributes, "val");
                                        if (value != null) {
                                            budget.checkText(value.length(), 2);
                                            String sanitized = TextSanitizer.sanitize(value);
                                            budget.reserveMetadata(1, sanitized.length() * 2L + 40L);
                                            values.add(sanitized);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            case -1105393379:
                                if (!name.equals("sortCondition")) {
                                    return;
                                }
                                addSortCondition(attributes);
                                return;
                            case -879495855:
                                if (!name.equals("iconFilter")) {
                                    return;
                                }
                                break filterDetail;
                            case -864523880:
                                {
                                    if (!name.equals("sheetProtection")) {
                                        return;
                                    }
                                    String sheetText = XmlAttributes.firstValue(attributes, "sheet");
                                    // A protection record is made only when sheet, objects or
                                    // scenarios is set or firstValue finds a value under password,
                                    // hashValue, algorithmName or saltValue. formatCells defaults
                                    // to true when absent.
                                    boolean hasPassword = false;
                                    boolean sheet;
                                    if (sheetText != null) {
                                        sheet = WorksheetXml.parseFlag(sheetText);
                                    } else {
                                        sheet = false;
                                    }
                                    String objectsText = XmlAttributes.firstValue(attributes, "objects");
                                    boolean objects;
                                    if (objectsText != null) {
                                        objects = WorksheetXml.parseFlag(objectsText);
                                    } else {
                                        objects = false;
                                    }
                                    String scenariosText = XmlAttributes.firstValue(attributes, "scenarios");
                                    boolean scenarios;
                                    if (scenariosText != null) {
                                        scenarios = WorksheetXml.parseFlag(scenariosText);
                                    } else {
                                        scenarios = false;
                                    }
                                    String passwordText = XmlAttributes.firstValue(attributes, "password", "hashValue",
                                            "algorithmName", "saltValue");
                                    boolean formatCellsDefault = true;
                                    if (passwordText != null) {
                                        hasPassword = true;
                                    }
                                    if (sheet || objects || scenarios || hasPassword) {
                                        this.budget.charge(64L);
                                        String formatCellsText;
                                        sheetProtection = new XlsxSheetProtection(hasPassword, objects, scenarios, sheet,
                                                (formatCellsText = XmlAttributes.firstValue(attributes, "formatCells")) != null
                                                        ? WorksheetXml.parseFlag(formatCellsText) : formatCellsDefault);
                                    }
                                    return;
                                }
                            case -854547461:
                                {
                                    if (!name.equals("filters")) {
                                        return;
                                    }
                                    // blank set to 1 or true adds an empty string, so blank cells
                                    // count as one of the selected values.
                                    if (IterableUtils.contains(ResultUtils.listOf(new String[]{"1", "true"}),
                                            XmlAttributes.firstValue(attributes, "blank"))) {
                                        ArrayList values = filterValues;
                                        if (values != null) {
                                            values.add("");
                                        }
                                    }
                                    String calendarType = XmlAttributes.firstValue(attributes, "calendarType");
                                    // Any calendarType other than none marks the open column
                                    // complex.
                                    if (calendarType != null && !Objects.equals(calendarType, "none")) {
                                        filterComplex = true;
                                        return;
                                    }
                                    return;
                                }
                            case -765176313:
                                {
                                    if (!name.equals("autoFilter")) {
                                        return;
                                    }
                                    String ref = XmlAttributes.firstValue(attributes, "ref");
                                    XlsxCellRange range;
                                    // A missing or unparsable ref keeps the previous
                                    // autoFilterRange instead of clearing it.
                                    if (ref == null || (range = WorksheetXml.parseRange(ref)) == null) {
                                        range = autoFilterRange;
                                    }
                                    autoFilterRange = range;
                                    return;
                                }
                            case -677424794:
                                // formula elements outside a cfRule are ignored, and their text
                                // falls to the cell branch of characters.
                                if (!name.equals("formula") || currentRule == null) {
                                    return;
                                }
                                inFormulaText = true;
                                return;
                            case 99:
                                {
                                    if (!name.equals("c")) {
                                        return;
                                    }
                                    Integer rowDepth = this.rowDepth;
                                    // A c must sit directly inside the open row and not inside
                                    // another cell.
                                    if (rowDepth == null || this.depth != rowDepth.intValue() + 1 || cellDepth != null) {
                                        throw new SpreadsheetFormatException("Worksheet cell authority is malformed.");
                                    }
                                    cellDepth = this.depth;
                                    String ref = XmlAttributes.firstValue(attributes, "r");
                                    CellAddress address;
                                    // Without r, the cell takes the column after the last one in
                                    // this row: after a cell at column index 2 it becomes column
                                    // index 3 of the current row.
                                    if (ref == null) {
                                        address = new CellAddress(currentRowIndex, lastColumnIndex + 1);
                                    } else {
                                        address = WorksheetXml.parseCellAddress(ref);
                                        if (address == null) {
                                            throw new SpreadsheetFormatException("Worksheet cell reference is invalid.");
                                        }
                                    }
                                    // An r naming another row, or a cell with no open row, fails.
                                    if (currentRowIndex < 0 || address.row() != currentRowIndex) {
                                        throw new SpreadsheetFormatException("Worksheet cell reference does not match its row.");
                                    }
                                    int column = address.column();
                                    if (column < 0 || column >= 16384) {
                                        throw new SpreadsheetFormatException("Worksheet cell reference is invalid.");
                                    }
                                    // Columns must strictly increase within a row, which also
                                    // rejects duplicates.
                                    if (address.column() <= lastColumnIndex) {
                                        throw new SpreadsheetFormatException("Worksheet cells are duplicated or out of order.");
                                    }
                                    lastColumnIndex = address.column();
                                    String type = XmlAttributes.firstValue(attributes, "t");
                                    if (type != null && !WorksheetXml.cellTypes().contains(type)) {
                                        throw new SpreadsheetFormatException("Worksheet cell type is invalid.");
                                    }
                                    // A present s must be non-empty, match the style index
                                    // pattern, parse as an integer and index both styles.cellXfs
                                    // and styles.cellXfDetails; anything else throws. An absent s
                                    // leaves style null.
                                    String styleText = XmlAttributes.firstValue(attributes, "s");
                                    Number style;
                                    styleParsed: {
                                        if (styleText != null) {
                                            if (styleText.length() <= 0) {
                                                styleText = null;
                                            }
                                            if (styleText != null) {
                                                if (!WorksheetXml.styleIndexPattern().matches(styleText)) {
                                                    styleText = null;
                                                }
                                                if (styleText != null) {
                                                    style = IntParser.toIntOrNull(styleText);
                                                    if (style != null) {
                                                        int styleIndex = style.intValue();
                                                        if (styleIndex < 0 || styleIndex >= styles.cellXfs.size() || styleIndex < 0
                                                                || styleIndex >= styles.cellXfDetails.size()) {
                                                            style = null;
                                                        }
                                                        if (style != null) {
                                                            break styleParsed;
                                                        }
                                                    }
                                                }
                                                throw new SpreadsheetFormatException("Worksheet cell style is invalid.");
                                            }
                                        }
                                        style = null;
                                    }
                                    // All checks above run even for rows that are not buffered, so
                                    // malformed cells fail the sheet wherever they appear.
                                    if (!rowBuffered) {
                                        return;
                                    }
                                    int cellColumn = address.column();
                                    // Cells at or past maxColumns mark truncation and get no cell
                                    // state, so their content is ignored.
                                    if (cellColumn >= maxColumns) {
                                        truncated = true;
                                        this.currentCell = null;
                                        return;
                                    }
                                    submitCellTask(new CellStartTask(this, type, style, cellColumn, attributes, 0));
                                    return;
                                }
                            case 102:
                                if (!name.equals("f") || cellDepth == null) {
                                    return;
                                }
                                // An f, v or is inside a c starts the row's content even when the
                                // cell itself has no state; beginCellContent may throw a pending
                                // limit error here.
                                beginCellContent();
                                scalarDepth = this.depth;
                                if (this.currentCell != null) {
                                    inFormula = true;
                                    formulaType = XmlAttributes.firstValue(attributes, "t");
                                    String sharedIndex = XmlAttributes.firstValue(attributes, "si");
                                    // si gives the shared formula index, or null when absent or
                                    // not an integer.
                                    sharedFormulaIndex = sharedIndex != null ? IntParser.toIntOrNull(sharedIndex) : parsedInteger;
                                    return;
                                }
                                return;
                            case 116:
                                {
                                    if (!name.equals("t")) {
                                        return;
                                    }
                                    // Any t under an open is element becomes a scalar, so nested
                                    // elements inside it are rejected.
                                    if (inlineStringDepth != null) {
                                        scalarDepth = this.depth;
                                    }
                                    CellState currentCell = this.currentCell;
                                    // Text is captured only for a cell with state, outside
                                    // phonetic elements, and when the cell is typed inlineStr or
                                    // the t sits inside is.
                                    if (currentCell != null && inlineDepth == 0
                                            && (Objects.equals(currentCell.type, "inlineStr") || inInlineString)) {
                                        submitCellTask(new LambdaDispatcher(8, this, attributes));
                                        return;
                                    }
                                    return;
                                }
                            case 118:
                                {
                                    if (!name.equals("v") || cellDepth == null) {
                                        return;
                                    }
                                    beginCellContent();
                                    scalarDepth = this.depth;
                                    CellState currentCell = this.currentCell;
                                    if (currentCell != null) {
                                        // hasValue records that the cell had a v element, even if
                                        // the element turns out empty.
                                        inValue = true;
                                        currentCell.hasValue = true;
                                        return;
                                    }
                                    return;
                                }
                            case 3370:
                                if (!name.equals("is") || cellDepth == null) {
                                    return;
                                }
                                beginCellContent();
                                inlineStringDepth = this.depth;
                                if (this.currentCell != null) {
                                    inInlineString = true;
                                    return;
                                }
                                return;
                            case 98688:
                                {
                                    if (!name.equals("col")) {
                                        return;
                                    }
                                    if (Objects.equals(this.mainNamespace, "http://schemas.microsoft.com/office/excel/2005/8/worksheet")) {
                                        // This namespace uses zero-based column bounds and widths in 1/256 of a character
                                        AttributesImpl converted = new AttributesImpl(attributes);
                                        // min and max must each be 0 to 16383 written without
                                        // leading zeros, and are shifted to 1-based: min 0 and max
                                        // 2 become 1 and 3. Anything else throws.
                                        Iterator iterator = ResultUtils.listOf(new String[]{"min", "max"}).iterator();
                                        while (iterator.hasNext()) {
                                            String[] names = new String[1];
                                            String attributeName = names[0] = (String) iterator.next();
                                            String value = XmlAttributes.firstValue(attributes, names);
                                            if (value == null) {
                                                value = "";
                                            }
                                            if (!OutlineHelper.matchesPattern("0|[1-9][0-9]{0,4}", "compile(...)", value)) {
                                                value = null;
                                            }
                                            if (value != null) {
                                                Integer bound = IntParser.toIntOrNull(value);
                                                if (bound != null) {
                                                    int boundValue = bound.intValue();
                                                    if (boundValue < 0 || boundValue >= 16384) {
                                                        bound = null;
                                                    }
                                                    if (bound != null) {
                                                        int zeroBased = bound;
                                                        converted.setValue(converted.getIndex(attributeName), String.valueOf(zeroBased + 1));
                                                        continue;
                                                    }
                                                }
                                            }
                                            throw new SpreadsheetFormatException("Worksheet column range is invalid.", 0);
                                        }
                                        // defaultWidth, if present, must be 0 to 65280 and becomes
                                        // a width in characters: 2304 becomes 9.0. An invalid
                                        // value throws.
                                        String defaultWidthText = XmlAttributes.firstValue(attributes, "defaultWidth");
                                        widthConverted: {
                                            if (defaultWidthText != null) {
                                                Double widthUnits = NumberParser.toDoubleOrNull(defaultWidthText);
                                                if (widthUnits != null) {
                                                    double doubleValue = widthUnits.doubleValue();
                                                    if (!(Math.abs(doubleValue) <= Double.MAX_VALUE)
                                                            || !(0.0 <= doubleValue) || !(doubleValue <= 65280.0)) {
                                                        widthUnits = null;
                                                    }
                                                    if (widthUnits != null) {
                                                        converted.addAttribute("", "width", "width", "CDATA",
                                                                String.valueOf(widthUnits.doubleValue() / 256.0));
                                                        break widthConverted;
                                                    }
                                                }
                                                throw new SpreadsheetFormatException("Worksheet column width is invalid.", 0);
                                            }
                                        }
                                        effectiveAttributes = converted;
                                    }
                                    // From here both namespaces use 1-based min and max in
                                    // 1..16384 with max not below min; any failure throws.
                                    String minText = XmlAttributes.firstValue(effectiveAttributes, "min");
                                    if (minText != null) {
                                        TextPattern columnPattern = WorksheetXml.COLUMN_NUMBER_PATTERN;
                                        if (!columnPattern.matches(minText)) {
                                            minText = null;
                                        }
                                        if (minText != null) {
                                            Integer minParsed = IntParser.toIntOrNull(minText);
                                            if (minParsed != null) {
                                                int minValue = minParsed.intValue();
                                                if (1 > minValue || minValue >= 16385) {
                                                    minParsed = null;
                                                }
                                                if (minParsed != null) {
                                                    int min = minParsed;
                                                    String maxText = XmlAttributes.firstValue(effectiveAttributes, "max");
                                                    if (maxText != null) {
                                                        if (!columnPattern.matches(maxText)) {
                                                            maxText = null;
                                                        }
                                                        if (maxText != null) {
                                                            Integer maxParsed = IntParser.toIntOrNull(maxText);
                                                            if (maxParsed != null) {
                                                                int maxValue = maxParsed.intValue();
                                                                if (min > maxValue || maxValue >= 16385) {
                                                                    maxParsed = null;
                                                                }
                                                                if (maxParsed != null) {
                                                                    int max = maxParsed;
                                                                    String hiddenText = XmlAttributes.firstValue(effectiveAttributes, "hidden");
                                                                    boolean hidden;
                                                                    if (hiddenText != null) {
                                                                        // hidden must parse as a boolean when present; an
                                                                        // unparsable value throws.
                                                                        Boolean parsedHidden = WorksheetXml.parseBoolean(hiddenText);
                                                                        if (parsedHidden == null) {
                                                                            throw new SpreadsheetFormatException("Worksheet column visibility is invalid.",
                                                                                    0);
                                                                        }
                                                                        hidden = parsedHidden;
                                                                    } else {
                                                                        hidden = false;
                                                                    }
                                                                    String styleText = XmlAttributes.firstValue(effectiveAttributes, "style");
                                                                    // A style that is not an integer is ignored, but an
                                                                    // integer outside cellXfs throws. Valid styles apply
                                                                    // to columns min through min(max, maxColumns),
                                                                    // stored under zero-based keys.
                                                                    if (styleText != null) {
                                                                        Number style = IntParser.toIntOrNull(styleText);
                                                                        if (style != null) {
                                                                            int styleIndex = style.intValue();
                                                                            if (styleIndex < 0 || styleIndex >= styles.cellXfs.size()) {
                                                                                throw new SpreadsheetFormatException("Worksheet column style is invalid.",
                                                                                        0);
                                                                            }
                                                                            int last = Math.min(max, maxColumns);
                                                                            if (min <= last) {
                                                                                budget.reserveMetadata(last - min + 1, 40L);
                                                                            }
                                                                            if (min <= last) {
                                                                                int column = min;
                                                                                while (true) {
                                                                                    Integer key = column - 1;
                                                                                    Integer value = styleIndex;
                                                                                    columnStyles.put(key, value);
                                                                                    if (column == last) {
                                                                                        break;
                                                                                    }
                                                                                    column++;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    String widthText = XmlAttributes.firstValue(effectiveAttributes, "width");
                                                                    if (widthText != null) {
                                                                        parsedDouble = NumberParser.toDoubleOrNull(widthText);
                                                                    }
                                                                    // A visible column without a parsable width records
                                                                    // nothing.
                                                                    if (parsedDouble == null && !hidden) {
                                                                        return;
                                                                    }
                                                                    int width;
                                                                    // Hidden columns and zero or negative widths get 0
                                                                    // pixels and are also listed in hiddenColumns;
                                                                    // positive widths use the same character-to-pixel
                                                                    // formula as defaultColWidth.
                                                                    if (hidden) {
                                                                        width = 0;
                                                                    } else if (parsedDouble != null) {
                                                                        double doubleValue = parsedDouble.doubleValue();
                                                                        if (Math.abs(doubleValue) <= Double.MAX_VALUE
                                                                                && !(doubleValue <= 0.0)) {
                                                                            int digitWidth = ResultUtils.coerceIn(maxDigitWidth, 1, 512);
                                                                            double scale = 256;
                                                                            double scaled = (doubleValue > 255.0 ? 255.0
                                                                                    : doubleValue) * scale;
                                                                            double digitWidthValue = digitWidth;
                                                                            width = ResultUtils.coerceIn((int) Math.floor((Math.floor(128.0
                                                                                    / digitWidthValue) + scaled) / scale * digitWidthValue), 1, 4096);
                                                                        } else {
                                                                            width = 0;
                                                                        }
                                                                    } else {
                                                                        width = defaultColumnWidth;
                                                                    }
                                                                    // Columns entirely past maxColumns only mark
                                                                    // truncation, and a range crossing it is clipped.
                                                                    // With min 2, max 4 and maxColumns 3, zero-based
                                                                    // indices 1 and 2 are stored, lastIndex - min + 2 =
                                                                    // 2 entries are reserved, and truncated is set.
                                                                    if (min > maxColumns) {
                                                                        truncated = true;
                                                                        return;
                                                                    }
                                                                    if (max > maxColumns) {
                                                                        truncated = true;
                                                                    }
                                                                    int lastIndex = max - 1;
                                                                    int maxIndex = maxColumns - 1;
                                                                    if (lastIndex > maxIndex) {
                                                                        lastIndex = maxIndex;
                                                                    }
                                                                    budget.reserveMetadata(lastIndex - min + 2, 48L);
                                                                    int index = min - 1;
                                                                    if (index <= lastIndex) {
                                                                        while (true) {
                                                                            budget.tick(false);
                                                                            Integer key = index;
                                                                            Integer value = width;
                                                                            columnWidths.put(key, value);
                                                                            if (hidden || width == 0) {
                                                                                hiddenColumns.add(index);
                                                                            }
                                                                            if (index == lastIndex) {
                                                                                return;
                                                                            }
                                                                            index++;
                                                                        }
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    throw new SpreadsheetFormatException("Worksheet column range is invalid.", 0);
                                                }
                                            }
                                        }
                                    }
                                    throw new SpreadsheetFormatException("Worksheet column range is invalid.", 0);
                                }
                            case 112138:
                                if (!name.equals("rPh")) {
                                    return;
                                }
                                break phonetic;
                            case 113114:
                                {
                                    if (!name.equals("row")) {
                                        return;
                                    }
                                    Integer sheetDataDepth = this.sheetDataDepth;
                                    // A row must sit directly inside sheetData and not inside
                                    // another row.
                                    if (sheetDataDepth == null || this.depth != sheetDataDepth.intValue() + 1 || this.rowDepth != null) {
                                        throw new SpreadsheetFormatException("Worksheet row authority is malformed.", 0);
                                    }
                                    this.rowDepth = this.depth;
                                    // Each row starts without content until an f, v or is arrives
                                    // inside one of its cells.
                                    contentStarted = false;
                                    String styleText = XmlAttributes.firstValue(attributes, "s");
                                    rowStyle = styleText != null ? IntParser.toIntOrNull(styleText) : null;
                                    String ref = XmlAttributes.firstValue(attributes, "r");
                                    Object refValue = ref;
                                    int rowIndex;
                                    rowParsed: {
                                        // r must match ROW_NUMBER_PATTERN and be at most 1048576,
                                        // and becomes a zero-based index. Without r the row
                                        // follows the last one, so a first row without r gets
                                        // index 0.
                                        if (refValue != null) {
                                            String digits;
                                            if (WorksheetXml.ROW_NUMBER_PATTERN.matches(ref)) {
                                                digits = ref;
                                            } else {
                                                digits = null;
                                            }
                                            if (digits != null) {
                                                Integer rowNumber = IntParser.toIntOrNull(digits);
                                                if (rowNumber != null) {
                                                    if (rowNumber.intValue() > 1048576) {
                                                        rowNumber = null;
                                                    }
                                                    if (rowNumber != null) {
                                                        rowIndex = rowNumber.intValue() - 1;
                                                        break rowParsed;
                                                    }
                                                }
                                            }
                                            throw new SpreadsheetFormatException("Worksheet row reference '" + ref
                                                    + "' is invalid: worksheet rows are numbered 1 to 1048576.");
                                        }
                                        rowIndex = lastRowNumber + 1;
                                    }
                                    currentRowIndex = rowIndex;
                                    // Catches r = 0, which gives index -1, and a row without r
                                    // following index 1048575.
                                    if (rowIndex < 0 || rowIndex >= 1048576) {
                                        throw new SpreadsheetFormatException("Worksheet row reference '"
                                                + (refValue == null ? Integer.valueOf(currentRowIndex + 1) : refValue)
                                                + "' is invalid: worksheet rows are numbered 1 to 1048576.");
                                    }
                                    // Rows must strictly increase; duplicates and rows going
                                    // backward throw.
                                    if (rowIndex <= lastRowNumber) {
                                        throw new SpreadsheetFormatException("Worksheet rows are duplicated or out of order.", 0);
                                    }
                                    lastRowNumber = rowIndex;
                                    String hiddenText = XmlAttributes.firstValue(attributes, "hidden");
                                    boolean hidden;
                                    if (hiddenText != null) {
                                        Boolean parsedHidden = WorksheetXml.parseBoolean(hiddenText);
                                        if (parsedHidden == null) {
                                            throw new SpreadsheetFormatException("Worksheet row visibility is invalid.", 0);
                                        }
                                        hidden = parsedHidden;
                                    } else {
                                        hidden = false;
                                    }
                                    // Row attributes are processed under cellBudget only while no
                                    // row limit error is pending; a limit error is stored and
                                    // thrown later by beginCellContent when a row gets content.
                                    RowAttributesTask rowTask = new RowAttributesTask(hidden, this, attributes, 1);
                                    if (pendingRowError == null) {
                                        try {
                                            if (false) {
                                                throw (LimitExceededException) null;
                                            }
                                            cellBudget.run(rowTask);
                                        } catch (LimitExceededException limitError) {
                                            pendingRowError = limitError;
                                        }
                                    }
                                    int current = currentRowIndex;
                                    int startRow = this.startRow;
                                    boolean buffer;
                                    // A row is buffered only if it is at or after startRow, fewer
                                    // than maxRows rows are held, and no earlier row was
                                    // abandoned.
                                    if (current >= startRow && rows.size() < maxRows && !bufferingDisabled) {
                                        buffer = true;
                                    } else {
                                        buffer = false;
                                    }
                                    rowBuffered = buffer;
                                    int rowIndexNow = currentRowIndex;
                                    // The first row that qualifies by position but is not buffered
                                    // becomes firstExcludedRow; it is published as firstSkippedRow
                                    // only if such a row reaches content.
                                    if (rowIndexNow >= startRow && !buffer && firstExcludedRow == null) {
                                        firstExcludedRow = rowIndexNow;
                                    }
                                    // Only buffered rows get a tracker, which submitCellTask needs
                                    // before it runs any cell work.
                                    rowStats = rowBuffered ? new MetricsTracker(budget) : null;
                                    rowExtras = null;
                                    rowCellMap.clear();
                                    rowCellAttrs.clear();
                                    if (rowBuffered) {
                                        submitCellTask(new RowBlockWriter(this, 2));
                                    }
                                    this.currentCell = null;
                                    lastColumnIndex = -1;
                                    return;
                                }
                            case 3051100:
                                {
                                    if (!name.equals("cfvo")) {
                                        return;
                                    }
                                    PendingConditionalFormattingRule rule = currentRule;
                                    if (rule != null) {
                                        // cfvo entries are collected only in a rule whose cfvo
                                        // list exists. Unknown or missing types become
                                        // "unsupported", val is kept only when finite, and gte
                                        // defaults to true unless 0 or false.
                                        List cfvo = rule.cfvo;
                                        if (cfvo != null) {
                                            String type = XmlAttributes.firstValue(attributes, "type");
                                            if (type != null) {
                                                if (!ArrayUtils.toSet(new String[]{"min", "max", "num", "percent",
                                                        "percentile", "formula", "autoMin", "autoMax"}).contains(type)) {
                                                    type = null;
                                                }
                                                if (type == null) {
                                                    type = "unsupported";
                                                }
                                            } else {
                                                type = "unsupported";
                                            }
                                            String valueText = XmlAttributes.firstValue(attributes, "val");
                                            if (valueText != null) {
                                                Double value = NumberParser.toDoubleOrNull(valueText);
                                                if (value != null && Math.abs(value.doubleValue()) <= Double.MAX_VALUE) {
                                                    parsedDouble = value;
                                                }
                                            }
                                            boolean greaterOrEqual = !IterableUtils.contains(ResultUtils.listOf(new String[]{"0", "false"}),
                                                    XmlAttributes.firstValue(attributes, "gte"));
                                            XlsxCfvo entry = new XlsxCfvo(type, parsedDouble, greaterOrEqual);
                                            budget.reserveMetadata(1, 64L);
                                            cfvo.add(entry);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            case 3433320:
                                {
                                    if (!name.equals("pane")) {
                                        return;
                                    }
                                    String state = XmlAttributes.firstValue(attributes, "state");
                                    // Only frozen panes are recorded; other pane states leave
                                    // xSplit and ySplit as they were.
                                    if (!Objects.equals(state, "frozen") && !Objects.equals(state, "frozenSplit")) {
                                        return;
                                    }
                                    String xSplitText = XmlAttributes.firstValue(attributes, "xSplit");
                                    Integer xParsed;
                                    int columns;
                                    // Only the integer part before any '.' is read, so "2.0" gives
                                    // 2; negative or unparsable values give 0. A value beyond
                                    // maxColumns sets truncated and is clamped.
                                    if (xSplitText == null
                                            || (xParsed = IntParser.toIntOrNull(StringUtils.substringBefore(xSplitText, '.', xSplitText))) == null
                                            || (columns = xParsed) < 0) {
                                        columns = 0;
                                    }
                                    if (columns > maxColumns) {
                                        truncated = true;
                                    }
                                    xSplit = ResultUtils.coerceIn(columns, 0, maxColumns);
                                    String ySplitText = XmlAttributes.firstValue(attributes, "ySplit");
                                    Integer yParsed;
                                    int frozenRows;
                                    // ySplit is clamped to 0..1048576 without marking truncation;
                                    // an unparsable value gives 0.
                                    if (ySplitText != null
                                            && (yParsed = IntParser.toIntOrNull(StringUtils.substringBefore(ySplitText, '.', ySplitText))) != null) {
                                        frozenRows = ResultUtils.coerceIn(yParsed, 0, 1048576);
                                    } else {
                                        frozenRows = 0;
                                    }
                                    ySplit = frozenRows;
                                    return;
                                }
                            case 90495393:
                                if (!name.equals("objectPr")) {
                                    return;
                                }
                                sawObjectPr = true;
                                return;
                            case 94842723:
                                {
                                    // Colors count only inside a colorScale, dataBar or iconSet of
                                    // an open cfRule. A dataBar keeps a single color, the last one
                                    // read; other kinds append colors in document order.
                                    if (!name.equals("color") || currentRule == null || !inVisualRule) {
                                        return;
                                    }
                                    String color = WorksheetXml.resolveColor(attributes, styles.colorPalette);
                                    if (color != null) {
                                        PendingConditionalFormattingRule rule = currentRule;
                                        if (rule == null) {
                                            return;
                                        }
                                        budget.reserveMetadata(1, 64L);
                                        if (Objects.equals(rule.visualKind, "dataBar")) {
                                            rule.dataBarColor = color;
                                            return;
                                        }
                                        rule.scaleColors.add(color);
                                        return;
                                    }
                                    return;
                                }
                            case 110544436:
                                if (!name.equals("top10")) {
                                    return;
                                }
                                break filterDetail;
                            case 120827031:
                                if (!name.equals("dynamicFilter")) {
                                    return;
                                }
                                break filterDetail;
                            case 162864970:
                                if (!name.equals("customFilters")) {
                                    return;
                                }
                                break filterDetail;
                            case 220299812:
                                if (!name.equals("dateGroupItem")) {
                                    return;
                                }
                                break filterDetail;
                            case 599691451:
                                if (!name.equals("colorFilter")) {
                                    return;
                                }
                                break filterDetail;
                            case 751294566:
                                {
                                    if (!name.equals("hyperlink")) {
                                        return;
                                    }
                                    // A hyperlink is keyed by the top-left cell of its ref. The
                                    // target is the relationship target for r:id or id, then
                                    // location, then the sanitized display text; with none of
                                    // these the link is dropped.
                                    String ref = XmlAttributes.firstValue(attributes, "ref");
                                    if (ref == null) {
                                        return;
                                    }
                                    XlsxCellRange range = WorksheetXml.parseRange(ref);
                                    if (range != null) {
                                        CellAddress start = range.start;
                                        String relationshipId = XmlAttributes.firstValue(attributes, "r:id", "id");
                                        String target;
                                        if (relationshipId == null || (target = (String) relationshipTargets.get(relationshipId)) == null) {
                                            target = XmlAttributes.firstValue(attributes, "location");
                                            if (target == null) {
                                                String display = XmlAttributes.firstValue(attributes, "display");
                                                if (display != null) {
                                                    budget.checkText(display.length(), 2);
                                                    resolvedText = TextSanitizer.sanitize(display);
                                                }
                                                if (resolvedText == null) {
                                                    return;
                                                }
                                                target = resolvedText;
                                            }
                                        }
                                        // Charged two bytes per target character plus 96.
                                        budget.reserveMetadata(1, target.length() * 2L + 96L);
                                        hyperlinks.put(start, target);
                                        return;
                                    }
                                    return;
                                }
                            case 1278087079:
                                if (!name.equals("colorScale")) {
                                    return;
                                }
                                break;
                            case 1303904907:
                                {
                                    if (!name.equals("conditionalFormatting")) {
                                        return;
                                    }
                                    String sqref = XmlAttributes.firstValue(attributes, "sqref");
                                    if (sqref != null) {
                                        // sqref is split on whitespace and unparsable parts are
                                        // dropped; with no sqref the ranges are empty. The list
                                        // becomes currentRuleRanges for the cfRule elements inside
                                        // and is also appended to conditionalRanges.
                                        Iterable parts = RegexSplitter.split(0, "\\s+", sqref);
                                        ArrayList parsedRanges = new ArrayList<>();
                                        ranges = parsedRanges;
                                        for (String part : (Iterable<String>) parts) {
                                            XlsxCellRange range = WorksheetXml.parseRange(part);
                                            if (range != null) {
                                                parsedRanges.add(range);
                                            }
                                        }
                                    }
                                    if (ranges == null) {
                                        ranges = EmptyValues.LIST;
                                    }
                                    currentRuleRanges = ranges;
                                    budget.reserveMetadata(ranges.size(), 64L);
                                    conditionalRanges.addAll((Collection) currentRuleRanges);
                                    return;
                                }
                            case 1443167241:
                                if (!name.equals("dataBar")) {
                                    return;
                                }
                                break;
                            case 1609169321:
                                {
                                    if (!name.equals("sheetData")) {
                                        return;
                                    }
                                    int depth = this.depth;
                                    // sheetData must be a direct child of the root and may appear
                                    // only once.
                                    if (depth != 2 || sawSheetData) {
                                        throw new SpreadsheetFormatException("Worksheet sheetData authority is malformed.", 0);
                                    }
                                    sawSheetData = true;
                                    this.sheetDataDepth = depth;
                                    return;
                                }
                            case 1609712804:
                                {
                                    if (!name.equals("sheetView")) {
                                        return;
                                    }
                                    String zoomText = XmlAttributes.firstValue(attributes, "zoomScale");
                                    int zoom;
                                    if (zoomText != null) {
                                        Integer parsed = IntParser.toIntOrNull(zoomText);
                                        if (parsed != null) {
                                            int zoomValue = parsed.intValue();
                                            // zoomScale counts only from 10 to 400; anything else,
                                            // or a missing value, gives 100. The last sheetView
                                            // read sets the value.
                                            if (10 <= zoomValue && zoomValue < 401) {
                                                parsedInteger = parsed;
                                            }
                                            if (parsedInteger != null) {
                                                zoom = parsedInteger;
                                            } else {
                                                zoom = 100;
                                            }
                                        } else {
                                            zoom = 100;
                                        }
                                    } else {
                                        zoom = 100;
                                    }
                                    zoomScale = zoom;
                                    return;
                                }
                            case 1626523066:
                                {
                                    if (!name.equals("mergeCell")) {
                                        return;
                                    }
                                    String ref = XmlAttributes.firstValue(attributes, "ref");
                                    if (ref != null) {
                                        // Unparsable merge refs are dropped rather than rejected.
                                        XlsxCellRange range = WorksheetXml.parseRange(ref);
                                        if (range != null) {
                                            budget.reserveMetadata(1, 64L);
                                            mergedRanges.add(range);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            case 1638762793:
                                if (!name.equals("iconSet")) {
                                    return;
                                }
                                break;
                            case 1670648046:
                                {
                                    if (!name.equals("filterColumn")) {
                                        return;
                                    }
                                    // A new filterColumn starts with an empty value list and not
                                    // complex; a missing or non-integer colId leaves
                                    // filterColumnId null, so the column is not recorded when it
                                    // closes.
                                    budget.reserveMetadata(1, 64L);
                                    String columnId = XmlAttributes.firstValue(attributes, "colId");
                                    filterColumnId = columnId != null ? IntParser.toIntOrNull(columnId) : parsedInteger;
                                    filterValues = new ArrayList<>();
                                    filterComplex = false;
                                    return;
                                }
                            case 1913009182:
                                {
                                    if (!name.equals("drawing")) {
                                        return;
                                    }
                                    // Only the relationship id is kept; drawing elements without
                                    // r:id or id are skipped.
                                    String relationshipId = XmlAttributes.firstValue(attributes, "r:id", "id");
                                    if (relationshipId != null) {
                                        budget.reserveMetadata(1, relationshipId.length() * 2L + 40L);
                                        drawingIds.add(relationshipId);
                                        return;
                                    }
                                    return;
                                }
                            default:
                                return;
                        }
                        // colorScale, dataBar and iconSet inside a cfRule
                        PendingConditionalFormattingRule rule = currentRule;
                        if (rule != null) {
                            // visualKind takes the element's local name, so later color elements
                            // are routed by whether it is dataBar.
                            rule.visualKind = XmlNames.localName(localName, qName);
                        }
                        PendingConditionalFormattingRule visualRule = currentRule;
                        if (visualRule != null) {
                            inVisualRule = true;
                            // showValue defaults to true unless the attribute is 0 or false.
                            visualRule.showValue = !IterableUtils.contains(ResultUtils.listOf(new String[]{"0", "false"}),
                                    XmlAttributes.firstValue(attributes, "showValue"));
                            if (XmlNames.localName(localName, qName).equals("iconSet")) {
                                // A missing iconSet attribute gets a default set name; one longer
                                // than 32 characters leaves iconSet null and is charged as zero
                                // length.
                                String iconSet = XmlAttributes.firstValue(attributes, "iconSet");
                                if (iconSet == null) {
                                    resolvedText = "3TrafficLights1";
                                } else if (iconSet.length() <= 32) {
                                    resolvedText = iconSet;
                                }
                                visualRule.iconSet = resolvedText;
                                budget.charge((resolvedText != null ? resolvedText.length() : 0) * 2L + 64L);
                                // reverse counts only when it is 1 or true.
                                visualRule.reverseIcons = IterableUtils.contains(ResultUtils.listOf(new String[]{"1", "true"}),
                                        XmlAttributes.firstValue(attributes, "reverse"));
                                return;
                            }
                        }
                        return;
                    }
                    // Filter kinds that cannot be represented as a plain value list
                    if (filterColumnId != null) {
                        // These filter kinds only mark the open filterColumn as complex; outside
                        // one they are ignored.
                        filterComplex = true;
                        return;
                    }
                    return;
                }
                // Reached only for phoneticPr and rPh; counting them inside an inline string keeps
                // their t text out of the cell value.
                if (inInlineString) {
                    inlineDepth++;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int getRowCount() {
        return rowCount;
    }

    public final boolean getTruncated() {
        return truncated;
    }

    /**
     * True only when the root opened, the root closed at depth 1, sheetData opened and closed, and
     * no element, row or cell is still open.
     */
    public final boolean isWorksheetComplete() {
        return sawRoot && sawWorksheetEnd && sawSheetData && sawSheetDataEnd && depth == 0 && rowDepth == null
                && cellDepth == null;
    }

    /** Called when the current row gets its first cell content. */
    public final void beginCellContent() {
        try {
            // Runs once per row; later f, v or is elements in the same row return at once.
            if (contentStarted) {
                return;
            }
            // Stored limit errors surface here, at the first content of a row, rather than where
            // they were caught; the cell error is thrown before the row error.
            LimitExceededException cellError = this.pendingCellError;
            if (cellError != null) {
                throw cellError;
            }
            LimitExceededException rowError = this.pendingRowError;
            if (rowError != null) {
                throw rowError;
            }
            contentStarted = true;
            int rowIndex = currentRowIndex;
            // rowCount follows the highest row with content seen so far.
            rowCount = rowIndex + 1;
            // A content row at or after startRow that is not buffered publishes firstExcludedRow;
            // with stopOnLimit and rows already held, parsing stops here.
            if (!rowBuffered && rowIndex >= startRow) {
                firstSkippedRow = firstExcludedRow;
                if (stopOnLimit && !rows.isEmpty() && firstSkippedRow != null) {
                    stopRequested = true;
                    throw new WorksheetStopException();
                }
            }
            // Fresh trackers start a new window of charges, which the sheetData close can roll
            // back if trailing content-free rows are dropped.
            MemoryBudget budget = this.budget;
            rowBudget = new MetricsTracker(budget);
            cellBudget = new MetricsTracker(budget);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds a sort state only for a parsable ref; descending defaults to false when absent.
     */
    public final void addSortCondition(Attributes attributes) {
        String ref = XmlAttributes.firstValue(attributes, "ref");
        if (ref != null) {
            XlsxCellRange range = WorksheetXml.parseRange(ref);
            if (range != null) {
                budget.reserveMetadata(1, 64L);
                String descendingText;
                XlsxSortState sortState = new XlsxSortState(range,
                        (descendingText = XmlAttributes.firstValue(attributes, "descending")) != null
                                ? WorksheetXml.parseFlag(descendingText) : false);
                sortStates.add(sortState);
            }
        }
    }

    /** Runs cell work within the current row's budget; a row over the limit is abandoned or fails the sheet. */
    public final void submitCellTask(Function0 task) throws WorksheetStopException {
        try {
            // Without a row tracker the task is dropped, so rows that are not buffered, and the
            // rest of an abandoned row, do no cell work.
            MetricsTracker rowStats = this.rowStats;
            if (rowStats != null) {
                try {
                    if (false) {
                        throw (LimitExceededException) null;
                    }
                    rowStats.run(task);
                    return;
                } catch (LimitExceededException limitError) {
                    boolean contentStarted = this.contentStarted;
                    ArrayList rows = this.rows;
                    boolean truncateOnLimit = this.truncateOnLimit;
                    // Before the row has content the row is always abandoned; the error is also
                    // kept for later unless truncateOnLimit is on and rows are already held.
                    if (!contentStarted) {
                        if (!truncateOnLimit || rows.isEmpty()) {
                            pendingCellError = limitError;
                        }
                        abandonRow(rowStats);
                        return;
                    }
                    // After content has started, the row is abandoned only when truncateOnLimit is
                    // on, rows are held and the kind is MaterializedCells, DenseGridSlots or
                    // EstimatedRetainedHeap; any other limit error fails the sheet.
                    if (truncateOnLimit && !rows.isEmpty()) {
                        LimitKind materializedCells = LimitKind.MaterializedCells;
                        LimitKind kind = limitError.kind;
                        if (kind == materializedCells || kind == LimitKind.DenseGridSlots
                                || kind == LimitKind.EstimatedRetainedHeap) {
                            abandonRow(rowStats);
                            return;
                        }
                    }
                    throw limitError;
                } catch (WorkbookLimitException workbookError) {
                    abandonRow(rowStats);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void startConditionalRule(Attributes attributes) {
        MemoryBudget budget = this.budget;
        // Reserves 192 bytes when the rule opens; the cfRule close reserves again with the formula
        // sizes added.
        budget.reserveMetadata(1, 192L);
        String textValue = XmlAttributes.firstValue(attributes, "text");
        Integer noRank = null;
        String text;
        if (textValue != null) {
            budget.checkText(textValue.length(), 2);
            text = TextSanitizer.sanitize(textValue);
        } else {
            text = null;
        }
        // The rule takes the ranges of the enclosing conditionalFormatting, or the empty list
        // outside one.
        Object ranges = currentRuleRanges;
        String type = XmlAttributes.firstValue(attributes, "type");
        String operator = XmlAttributes.firstValue(attributes, "operator");
        String priorityText = XmlAttributes.firstValue(attributes, "priority");
        Integer priority = priorityText != null ? IntParser.toIntOrNull(priorityText) : null;
        String dxfIdText = XmlAttributes.firstValue(attributes, "dxfId");
        Integer dxfId = dxfIdText != null ? IntParser.toIntOrNull(dxfIdText) : null;
        String rankText = XmlAttributes.firstValue(attributes, "rank");
        Integer rank = rankText != null ? IntParser.toIntOrNull(rankText) : noRank;
        String percentText = XmlAttributes.firstValue(attributes, "percent");
        int standardDeviations = 0;
        boolean percent = percentText != null ? WorksheetXml.parseFlag(percentText) : false;
        String bottomText = XmlAttributes.firstValue(attributes, "bottom");
        boolean bottom = bottomText != null ? WorksheetXml.parseFlag(bottomText) : false;
        String stopIfTrueText = XmlAttributes.firstValue(attributes, "stopIfTrue");
        boolean stopIfTrue = stopIfTrueText != null ? WorksheetXml.parseFlag(stopIfTrueText) : false;
        // aboveAverage defaults to true unless the attribute is 0 or false; percent, bottom,
        // stopIfTrue and equalAverage default to false.
        boolean aboveAverage = !IterableUtils.contains(ResultUtils.listOf(new String[]{"0", "false"}),
                XmlAttributes.firstValue(attributes, "aboveAverage"));
        String equalAverageText = XmlAttributes.firstValue(attributes, "equalAverage");
        boolean equalAverage = equalAverageText != null ? WorksheetXml.parseFlag(equalAverageText) : false;
        String stdDevText = XmlAttributes.firstValue(attributes, "stdDev");
        // stdDev is clamped to 0..3, so 5 becomes 3; a non-integer value leaves 0.
        if (stdDevText != null) {
            Integer stdDev = IntParser.toIntOrNull(stdDevText);
            if (stdDev != null) {
                standardDeviations = ResultUtils.coerceIn(stdDev, 0, 3);
            }
        }
        currentRule = new PendingConditionalFormattingRule((List) ranges, type, operator, priority, dxfId, text, rank,
                percent, bottom, stopIfTrue, aboveAverage, equalAverage, standardDeviations);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, is rethrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a path.
        throw (T) thrown;
    }
}
