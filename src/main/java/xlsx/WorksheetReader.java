/*
 * Streams the start, end and text events of one worksheet XML part and builds a preview of its
 * cells and sheet settings. startElement and endElement keep a depth counter and check that the
 * worksheet root, sheetData, row and c appear at fixed depths, with rows and cells in strictly
 * ascending order. Sheet-level elements such as columns, default sizes, panes, zoom, merges,
 * hyperlinks, filters, sort, protection, drawings and conditional formatting are written straight
 * into fields. Cell content is wrapped in task objects and passed through deferOrEmit, so each
 * buffered row's cost is counted in its own CounterDelta and can be rolled back. The getters and
 * isComplete are meant to be read after the last endElement.
 */
package xlsx;

import xlsx.CellAction;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import app.viewer.MultiTask;
import app.viewer.SheetTask;
import app.viewer.TaskAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Потоковый обработчик XML рабочего листа XLSX: разбирает строки и ячейки sheetData, столбцы,
 * фильтры, сортировку, защиту листа, гиперссылки, объединённые ячейки, закрепление областей,
 * рисунки и условное форматирование, учитывая бюджет ресурсов.
 */
public final class WorksheetReader implements XmlHandler {
	public Integer rowStyle;
	public boolean recalcOnLoad;
	public Integer valueDepth;
	public Integer inlineDepth;
	public boolean inValue;
	public boolean inFormula;
	public String formulaType;
	public Integer sharedIndex;
	public boolean inFormulaText;
	public boolean inInlineString;
	public boolean inPhonetic;
	public StringBuilder textBuffer;
	public boolean hasText;
	/**
	 * Set by beginRowBuffer to one past the row whose content was just buffered. When sheetData
	 * closes and the trailing rows are kept, it is reset to one past lastRowIndex.
	 */
	public int nextRowIndex;
	public int richTextDepth;
	public int splitRow;
	public int splitCol;
	public PendingFormattingRule currentCfRule;
	public CellRange autoFilterRange;
	public boolean inColorRule;
	public Integer filterColId;
	public boolean hasDateFilter;
	public ArrayList filterValues;
	public boolean hasObjectPr;
	public XlsxSheetProtection sheetProtection;
	public boolean limitReached;
	public Integer skipFromRow;
	/**
	 * Despite its name, true means the current row is buffered: cell tasks are created and
	 * rowStats is non-null. It holds the materialize decision made when the row opens and is
	 * cleared when the row closes or is abandoned.
	 */
	public boolean skipRow;
	public boolean abortRequested;
	public boolean keepAllRows;
	/**
	 * Per-row cost counter. It is non-null only while a buffered row is open, so deferOrEmit drops
	 * every action for a row that is unbuffered or abandoned.
	 */
	public CounterDelta rowStats;
	/**
	 * Budget failure recorded by deferOrEmit while the row had no buffered content yet.
	 * beginRowBuffer rethrows it once the row first needs a value, formula or inline string.
	 */
	public PreviewLimitException deferredError;
	public String worksheetNs;
	/**
	 * Failure raised while tracking a row's attribute task in pendingStats. Once it is set, later
	 * rows skip that tracking, and beginRowBuffer rethrows it.
	 */
	public PreviewLimitException deferredRowError;
	/**
	 * Element nesting level. The root is at 1 after its start, sheetData at 2, row at 3 and c at
	 * 4. endElement lowers it but never below 0.
	 */
	public int depth;
	/**
	 * Size of rows at the last row that closed with materialized set. sheetData's end trims rows
	 * back to this size when the trailing unmaterialized rows do not check out.
	 */
	public int rowsMark;
	public boolean rootSeen;
	public boolean savedLimitReached;
	public boolean endSeen;
	/**
	 * True once beginRowBuffer has run for the current row, which happens on the first f, v or is
	 * of any cell in it. It is reset to false at each row start.
	 */
	public boolean materialized;
	public Integer sheetDataDepth;
	/**
	 * Zero-based index of the first row at or after bufferStartRow that was not buffered, or that
	 * was abandoned first. It feeds skipFromRow.
	 */
	public Integer firstSkippedRow;
	public Integer rowDepth;
	/**
	 * Rows closed since the last materialized row. At sheetData's end, a count from 1 to 1000 that
	 * equals the rows added after rowsMark keeps those rows.
	 */
	public int rowCount;
	/**
	 * Set while a row element sits directly under the root outside sheetData. Such a row must be
	 * empty, and any child element is rejected.
	 */
	public boolean inRowChild;
	public Integer cellDepth;
	public int cellCount;
	public boolean sheetDataSeen;
	public ArrayList rowBuffer;
	public boolean sheetDataClosed;
	public CellState currentCell;
	public final int rowBufferLimit;
	public final boolean limitEnabled;
	public final int maxColumn;
	public final int bufferStartRow;
	public final Object sharedStrings;
	public final XlsxStyles styles;
	public final boolean streamingFlag;
	public final LinkedHashMap relationships;
	public final ResourceBudget budget;
	public final boolean lenientFlag;
	public final long touchLimit;
	public final CacheBudget listener;
	public final ArrayList rows;
	public final ArrayList cellRefs;
	public final ArrayList cellValues;
	public final ArrayList cellTypes;
	public final ArrayList cellStyles;
	public final ArrayList rowHeaders;
	public final LinkedHashMap columnMap;
	public final LinkedHashMap rowMap;
	public final LinkedHashSet dirtyRows;
	public final LinkedHashMap sharedFormulas;
	public int zoomScale;
	public final LinkedHashMap columnWidths;
	public final LinkedHashMap dataValidations;
	public final int defaultDigitWidth;
	public int defaultColWidth;
	public int defaultRowHeight;
	public final LinkedHashMap hyperlinks;
	public final ArrayList mergeCells;
	public final LinkedHashSet pendingRowSet;
	public final LinkedHashSet hiddenColumns;
	public final ArrayList filterColumns;
	public final ArrayList sortConditions;
	public final ArrayList cfRanges;
	public final ArrayList cfRules;
	public final ArrayList drawingIds;
	public CounterDelta totalStats;
	public CounterDelta pendingStats;
	public int lastRowIndex;
	public final LinkedHashMap rowCellRefs;
	public final LinkedHashMap rowCellStyles;
	public int rowIndex;
	/**
	 * Zero-based column index mapped to the cell style index from a col element's style attribute,
	 * filled only for columns up to maxColumn.
	 */
	public final HashMap columnStyleMap;
	/**
	 * Last row and column indexes seen, starting at -1. A row or cell without an r attribute takes
	 * the next index, so the first one gets 0. Each explicit reference must exceed these values.
	 */
	public int lastRowNum;
	public int lastColNum;
	public final HashMap pendingColumnValues;
	/**
	 * Ranges of the conditionalFormatting element that is open now. They are captured by each
	 * cfRule started inside it and replaced again when that element closes.
	 */
	public Object conditionalRanges;

	public WorksheetReader(int rowBufferLimit, boolean limitEnabled, int maxColumn, int bufferStartRow, SharedValueLookup sharedStrings, XlsxStyles styles, boolean streamingFlag, LinkedHashMap relationships, ResourceBudget budget, boolean lenientFlag, long touchLimit, CacheBudget listener) {
		this.rowBufferLimit = rowBufferLimit;
		this.limitEnabled = limitEnabled;
		this.maxColumn = maxColumn;
		this.bufferStartRow = bufferStartRow;
		this.sharedStrings = sharedStrings;
		this.styles = styles;
		this.streamingFlag = streamingFlag;
		this.relationships = relationships;
		this.budget = budget;
		this.lenientFlag = lenientFlag;
		this.touchLimit = touchLimit;
		this.listener = listener;
		this.rows = new ArrayList<>();
		this.cellRefs = new ArrayList<>();
		this.cellValues = new ArrayList<>();
		this.cellTypes = new ArrayList<>();
		this.cellStyles = new ArrayList<>();
		this.rowHeaders = new ArrayList<>();
		this.columnMap = new LinkedHashMap<>();
		this.rowMap = new LinkedHashMap<>();
		this.dirtyRows = new LinkedHashSet<>();
		this.sharedFormulas = new LinkedHashMap<>();
		this.zoomScale = 100;
		this.columnWidths = new LinkedHashMap<>();
		this.dataValidations = new LinkedHashMap<>();
		XlsxFont defaultFont = styles.defaultFont;
		String fontName = defaultFont != null ? defaultFont.name : null;
		// The default font's size and name set the digit width in pixels. From it come the default
		// column width and, from the same font, the default row height, and a sheetFormatPr
		// element may replace both.
		this.defaultDigitWidth = SpreadsheetReader.toColumnChars(defaultFont != null ? defaultFont.size : null, fontName);
		this.defaultColWidth = SpreadsheetReader.columnWidth(this.defaultDigitWidth);
		String heightFontName = defaultFont != null ? defaultFont.name : null;
		this.defaultRowHeight = SpreadsheetReader.fontHeight(defaultFont != null ? defaultFont.size : null, heightFontName);
		this.hyperlinks = new LinkedHashMap<>();
		this.mergeCells = new ArrayList<>();
		this.pendingRowSet = new LinkedHashSet<>();
		this.hiddenColumns = new LinkedHashSet<>();
		this.filterColumns = new ArrayList<>();
		this.sortConditions = new ArrayList<>();
		this.cfRanges = new ArrayList<>();
		this.cfRules = new ArrayList<>();
		this.drawingIds = new ArrayList<>();
		// Two counters built on the shared budget. beginRowBuffer replaces them, row ends add each
		// buffered row's cost into totalStats, and a failed tail check at sheetData's end rolls
		// both back.
		this.totalStats = new CounterDelta(budget);
		this.pendingStats = new CounterDelta(budget);
		this.lastRowIndex = -1;
		this.rowCellRefs = new LinkedHashMap<>();
		this.rowCellStyles = new LinkedHashMap<>();
		this.rowIndex = -1;
		this.columnStyleMap = new HashMap<>();
		this.lastRowNum = -1;
		this.lastColNum = -1;
		this.pendingColumnValues = new HashMap<>();
		this.conditionalRanges = vd.v_2.g;
	}

	/**
	 * Finished only when the root opened and closed, sheetData appeared and closed, depth returned
	 * to 0, and no row or cell is still open. A truncated stream therefore reports false even if
	 * every row was read.
	 */
	public final boolean isComplete() {
		return this.rootSeen && this.endSeen && this.sheetDataSeen && this.sheetDataClosed && this.depth == 0 && this.rowDepth == null && this.cellDepth == null;
	}

	/**
	 * Runs at most once per row, because materialized guards it and is reset at each row start.
	 * Deferred budget errors are thrown here first, so a failure from earlier in the row shows up
	 * only when real cell content must be kept.
	 */
	public final void beginRowBuffer() {
		try {
			if (this.materialized) {
				return;
			}
			PreviewLimitException deferredError = this.deferredError;
			if (deferredError != null) {
				throw deferredError;
			}
			PreviewLimitException deferredRowError = this.deferredRowError;
			if (deferredRowError != null) {
				throw deferredRowError;
			}
			this.materialized = true;
			int currentRow = this.rowIndex;
			this.nextRowIndex = currentRow + 1;
			// Reached for a row at or after bufferStartRow that was not chosen for buffering, yet
			// now has content. skipFromRow then points at the first such row. With limits on and
			// rows already kept, the whole read is aborted through WorkbookRuntimeException and
			// abortRequested.
			if (!this.skipRow && currentRow >= this.bufferStartRow) {
				this.skipFromRow = this.firstSkippedRow;
				if (this.limitEnabled && !this.rows.isEmpty() && this.skipFromRow != null) {
					this.abortRequested = true;
					throw new WorkbookRuntimeException();
				}
			}
			ResourceBudget budget;
			// Fresh counters start the accounting for what follows this point, and the earlier
			// deltas are dropped.
			this.totalStats = new CounterDelta(budget = this.budget);
			this.pendingStats = new CounterDelta(budget);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Applies one col element, with min and max as one-based inclusive bounds from 1 to 16384. A
	 * missing or malformed min or max, min above max, or a value of 16385 or more falls through to
	 * the range exception at the end.
	 */
	public final void applyColumn(IndexedAttributes attributes) throws XlsxException {
		String minValue = IndexedAttributes.findFirstNamedValue(attributes, "min");
		if (minValue != null) {
			kotlin.text.Regex shortNumberPattern = CellFormatter.shortNumberPattern;
			boolean minMatches = shortNumberPattern.matches(minValue);
			Number width = null;
			if (!minMatches) {
				minValue = null;
			}
			if (minValue != null) {
				Integer first = te.u_2.t0(minValue);
				if (first != null) {
					int firstValue = first.intValue();
					if (1 > firstValue || firstValue >= 16385) {
						first = null;
					}
					if (first != null) {
						int firstColumn = first;
						String maxValue = IndexedAttributes.findFirstNamedValue(attributes, "max");
						if (maxValue != null) {
							if (!shortNumberPattern.matches(maxValue)) {
								maxValue = null;
							}
							if (maxValue != null) {
								Integer last = te.u_2.t0(maxValue);
								if (last != null) {
									int lastValue = last.intValue();
									if (firstColumn > lastValue || lastValue >= 16385) {
										last = null;
									}
									if (last != null) {
										int lastColumn = last;
										String hiddenValue = IndexedAttributes.findFirstNamedValue(attributes, "hidden");
										boolean hidden;
										if (hiddenValue != null) {
											// A hidden attribute must parse strictly as a boolean,
											// otherwise the column is rejected. A missing
											// attribute means visible.
											Boolean parsedHidden = CellFormatter.parseBooleanStrict(hiddenValue);
											if (parsedHidden == null) {
												throw new XlsxException("Worksheet column visibility is invalid.", 0);
											}
											hidden = parsedHidden;
										} else {
											hidden = false;
										}
										String styleValue = IndexedAttributes.findFirstNamedValue(attributes, "style");
										int maxColumn = this.maxColumn;
										ResourceBudget budget = this.budget;
										// The style index must fall inside styles.cellStyles. It
										// is written only for columns up to maxColumn, at 40 bytes
										// each. For example, min 3, max 5, style 2 and maxColumn 4
										// give end 4, reserve two entries and store keys 2 and 3
										// with value 2.
										if (styleValue != null) {
											Number style = te.u_2.t0(styleValue);
											if (style != null) {
												int styleIndex = style.intValue();
												if (styleIndex < 0 || styleIndex >= styles.cellStyles.size()) {
													throw new XlsxException("Worksheet column style is invalid.", 0);
												}
												int end = Math.min(lastColumn, maxColumn);
												if (firstColumn <= end) {
													budget.reserve(end - firstColumn + 1, 40L);
												}
												if (firstColumn <= end) {
													int column = firstColumn;
													while (true) {
														Integer key = column - 1;
														Integer value = styleIndex;
														columnStyleMap.put(key, value);
														if (column == end) {
															break;
														}
														column++;
													}
												}
											}
										}
										String widthValue = IndexedAttributes.findFirstNamedValue(attributes, "width");
										if (widthValue != null) {
											width = te.t_2.W(widthValue);
										}
										// Widths are recorded only when a width is given or the
										// column is hidden. A plain col carrying just a style
										// changes no width.
										if (width != null || hidden) {
											int widthUnits;
											if (!hidden) {
												if (width == null) {
													widthUnits = defaultColWidth;
												} else {
													double widthNumber = width.doubleValue();
													// A finite, positive width is capped at 255
													// characters and scaled by 256, padded by floor(128
													// / digit) and converted to pixels. For a width of
													// 10 and a digit width of 7: (18 + 2560) / 256 * 7 =
													// 70.49, floored to 70 before o7.t_2.t with 1 and
													// 4096. Non-finite or non-positive widths give 0.
													if (Math.abs(widthNumber) <= Double.MAX_VALUE
															&& !(widthNumber <= 0.0)) {
														int digitWidth = o7.t_2.t(defaultDigitWidth, 1, 512);
														double scale = 256;
														double scaled = (widthNumber > 255.0 ? 255.0 : widthNumber) * scale;
														double digit = digitWidth;
														widthUnits = o7.t_2.t((int) Math.floor((Math.floor(128.0 / digit) + scaled) / scale
																* digit), 1, 4096);
													} else {
														widthUnits = 0;
													}
												}
											} else {
												widthUnits = 0;
											}
											// A span that starts beyond maxColumn records nothing
											// but flags the limit. A span that only ends beyond it
											// is cut at maxColumn and still flags the limit.
											if (firstColumn > maxColumn) {
												limitReached = true;
												return;
											}
											if (lastColumn > maxColumn) {
												limitReached = true;
											}
											int lastIndex = lastColumn - 1;
											int maxIndex = maxColumn - 1;
											if (lastIndex > maxIndex) {
												lastIndex = maxIndex;
											}
											// lastIndex is zero-based while firstColumn is
											// one-based, so lastIndex - firstColumn + 2 is the
											// exact number of columns written. For min 2 and max 3
											// this gives indexes 1 and 2, reserving 2 entries.
											budget.reserve(lastIndex - firstColumn + 2, 48L);
											int index = firstColumn - 1;
											if (index <= lastIndex) {
												while (true) {
													budget.checkpoint(false);
													Integer key = index;
													Integer value = widthUnits;
													columnWidths.put(key, value);
													// A hidden column, or one whose width came out as 0,
													// also goes into hiddenColumns, so a zero width
													// hides the column.
													if (hidden || widthUnits == 0) {
														hiddenColumns.add(index);
													}
													if (index == lastIndex) {
														return;
													}
													index++;
												}
											}
										}
										return;
									}
								}
							}
						}
						throw new XlsxException("Worksheet column range is invalid.", 0);
					}
				}
			}
		}
		throw new XlsxException("Worksheet column range is invalid.", 0);
	}

	/**
	 * Runs a cell or row action against the open row's counter, and does nothing when no row is
	 * being buffered. A budget error abandons the row instead of failing, unless the row is
	 * materialized and the error is not one of the three lenient memory kinds.
	 */
	public final void deferOrEmit(kotlin.jvm.functions.Function0 action) {
		try {
			CounterDelta rowStats = this.rowStats;
			if (rowStats != null) {
				try {
					if (false) {
						throw (PreviewLimitException) null;
					}
					rowStats.track(action);
					return;
				} catch (PreviewLimitException error) {
					boolean materialized = this.materialized;
					ArrayList rows = this.rows;
					boolean lenientFlag = this.lenientFlag;
					// Before any content is buffered, the error is kept as deferredError unless
					// the reader is lenient and already holds rows. In both cases the row is
					// abandoned.
					if (!materialized) {
						if (!lenientFlag || rows.isEmpty()) {
							deferredError = error;
						}
						abandonRow(rowStats);
						return;
					}
					if (lenientFlag && !rows.isEmpty()) {
						MemoryCategory materializedCells = MemoryCategory.MaterializedCells;
						MemoryCategory kind = error.kind;
						if (kind == materializedCells || kind == MemoryCategory.DenseGridSlots || kind == MemoryCategory.EstimatedRetainedHeap) {
							abandonRow(rowStats);
							return;
						}
					}
					throw error;
				} catch (ReferenceParseException error) {
					abandonRow(rowStats);
					return;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
		try {
			IndexedAttributes columnAttributes = attributes;
			String namespace = element.namespace;
			ResourceBudget budget = this.budget;
			budget.checkpoint(false);
			String localName = element.localName;
			// The first element must be a worksheet in one of the accepted namespaces. Its
			// namespace is kept as worksheetNs, and later elements count only if they share it.
			if (this.depth == 0) {
				if (!localName.equals("worksheet") || !CellFormatter.worksheetNamespaces.contains(namespace)
						&& !namespace.equals("http://schemas.microsoft.com/office/excel/2005/8/worksheet")) {
					throw new XlsxException("Worksheet XML root is invalid.", 0);
				}
				this.worksheetNs = namespace;
				this.rootSeen = true;
			}
			// Depth is raised before the structural checks, so the depth comparisons below refer
			// to the element being opened.
			this.depth++;
			if (this.inRowChild) {
				throw new XlsxException("An out-of-place worksheet row contains child content.", 0);
			}
			// A row directly under the root, outside sheetData, is tolerated but marked, so that
			// any child it has is rejected by the check above.
			if (localName.equals("row") && this.sheetDataDepth == null && this.depth == 2 && namespace.equals(this.worksheetNs)) {
				this.inRowChild = true;
				return;
			}
			// v, f and formula elements carry only text. Any child element while one of them is
			// open means the scalar content is malformed.
			if (valueDepth != null || inValue || inFormula || inPhonetic || inFormulaText) {
				throw new XlsxException("Worksheet scalar content is malformed.", 0);
			}
			if (namespace.equals(this.worksheetNs)) {
				int hashCode = localName.hashCode();
				int maxColumn = this.maxColumn;
				XlsxStyles styles = this.styles;
				List ranges = null;
				Integer validInteger = null;
				String textValue = null;
				Double validDouble = null;
				phonetic: {
					filterCriteria: {
						// Dispatches on the local name's String.hashCode, and each case repeats
						// the equals check. A name that only shares the hash falls into that case
						// and returns without effect, and unknown elements are ignored.
						switch (hashCode) {
							case -1804872062:
								if (!localName.equals("phoneticPr")) {
									return;
								}
								break phonetic;
							case -1363923457:
								{
									if (!localName.equals("cfRule")) {
										return;
									}
									ResourceBudget ruleBudget = this.budget;
									// A rule costs 192 bytes plus its decoded text. The rule stays
									// open in currentCfRule, so the formula, cfvo, color and scale
									// elements inside it can add to it until endElement turns it
									// into an XlsxConditionalFormattingRule.
									ruleBudget.reserve(1, 192L);
									String textAttribute = IndexedAttributes.findFirstNamedValue(attributes, "text");
									Integer noRank = null;
									String ruleText;
									if (textAttribute != null) {
										ruleBudget.reserveText(textAttribute.length(), 2);
										ruleText = ColumnLabel.decode(textAttribute);
									} else {
										ruleText = null;
									}
									// The rule takes the ranges of its enclosing
									// conditionalFormatting element. A rule outside one gets
									// whatever value conditionalRanges holds at that moment.
									Object currentRanges = conditionalRanges;
									String type = IndexedAttributes.findFirstNamedValue(attributes, "type");
									String operator = IndexedAttributes.findFirstNamedValue(attributes, "operator");
									String priorityValue = IndexedAttributes.findFirstNamedValue(attributes, "priority");
									Integer priority = priorityValue != null ? te.u_2.t0(priorityValue) : null;
									String dxfIdValue = IndexedAttributes.findFirstNamedValue(attributes, "dxfId");
									Integer dxfId = dxfIdValue != null ? te.u_2.t0(dxfIdValue) : null;
									String rankValue = IndexedAttributes.findFirstNamedValue(attributes, "rank");
									Integer rank = rankValue != null ? te.u_2.t0(rankValue) : noRank;
									String percentValue = IndexedAttributes.findFirstNamedValue(attributes, "percent");
									int stdDev = 0;
									boolean percent = percentValue != null ? CellFormatter.isTrueString(percentValue) : false;
									String bottomValue = IndexedAttributes.findFirstNamedValue(attributes, "bottom");
									boolean bottom = bottomValue != null ? CellFormatter.isTrueString(bottomValue) : false;
									String stopIfTrueValue = IndexedAttributes.findFirstNamedValue(attributes, "stopIfTrue");
									boolean stopIfTrue = stopIfTrueValue != null ? CellFormatter.isTrueString(stopIfTrueValue) : false;
									boolean aboveAverage = !vd.o_2.l0(o7.s_2.x(new String[]{"0", "false"}),
											IndexedAttributes.findFirstNamedValue(attributes, "aboveAverage"));
									String equalAverageValue = IndexedAttributes.findFirstNamedValue(attributes, "equalAverage");
									boolean equalAverage = equalAverageValue != null ? CellFormatter.isTrueString(equalAverageValue) : false;
									String stdDevValue = IndexedAttributes.findFirstNamedValue(attributes, "stdDev");
									if (stdDevValue != null) {
										Integer parsedStdDev = te.u_2.t0(stdDevValue);
										if (parsedStdDev != null) {
											// stdDev stays 0 unless the attribute parses, and then
											// it goes through o7.t_2.t with 0 and 3.
											stdDev = o7.t_2.t(parsedStdDev, 0, 3);
										}
									}
									currentCfRule = new PendingFormattingRule((List) currentRanges, type, operator, priority, dxfId, ruleText, rank, percent, bottom, stopIfTrue, aboveAverage, equalAverage,
											stdDev);
									return;
								}
							case -1285958952:
								{
									int defaultWidth = 0;
									if (!localName.equals("sheetFormatPr")) {
										return;
									}
									String rowHeightValue = IndexedAttributes.findFirstNamedValue(attributes, "defaultRowHeight");
									if (rowHeightValue != null) {
										Number rowHeight = te.t_2.W(rowHeightValue);
										if (rowHeight != null) {
											// A finite, positive default row height in points is
											// capped at 409.5 and converted to pixels by
											// multiplying by 4/3. For example, 15 points give 20.0
											// before the ne.b_2.Z and o7.t_2.t calls.
											double heightNumber = rowHeight.doubleValue();
											if (!(Math.abs(heightNumber) <= Double.MAX_VALUE) || !(heightNumber > 0.0)) {
												rowHeight = null;
											}
											if (rowHeight != null) {
												double height = rowHeight.doubleValue();
												defaultRowHeight = Math.abs(height) <= Double.MAX_VALUE && !(height <= 0.0)
														? o7.t_2.t(ne.b_2.Z((height > 409.5 ? 409.5 : height)
														* 4 / 3), 1, 4096) : 0;
											}
										}
									}
									String colWidthValue = IndexedAttributes.findFirstNamedValue(attributes, "defaultColWidth");
									Double colWidth;
									double colWidthNumber;
									// A usable defaultColWidth is converted with the same formula
									// as col widths. Otherwise the width comes from baseColWidth,
									// which is 8 when absent or not finite.
									if (colWidthValue == null || (colWidth = te.t_2.W(colWidthValue)) == null
											|| !(Math.abs(colWidthNumber = colWidth.doubleValue()) <= Double.MAX_VALUE)
											|| !(colWidthNumber > 0.0)) {
										colWidth = null;
									}
									if (colWidth != null) {
										double width = colWidth;
										if (Math.abs(width) <= Double.MAX_VALUE && !(width <= 0.0)) {
											int digitWidth = o7.t_2.t(defaultDigitWidth, 1, 512);
											double scale = 256;
											double scaled = (width > 255.0 ? 255.0 : width) * scale;
											double digit = digitWidth;
											defaultWidth = o7.t_2.t((int) Math.floor((Math.floor(128.0 / digit) + scaled) / scale * digit), 1,
													4096);
										}
									} else {
										String baseValue = IndexedAttributes.findFirstNamedValue(attributes, "baseColWidth");
										double baseWidth;
										if (baseValue != null) {
											Double base = te.t_2.W(baseValue);
											if (base != null) {
												if (Math.abs(base.doubleValue()) <= Double.MAX_VALUE) {
													validDouble = base;
												}
												if (validDouble != null) {
													baseWidth = validDouble;
												} else {
													baseWidth = 8.0;
												}
											} else {
												baseWidth = 8.0;
											}
										} else {
											baseWidth = 8.0;
										}
										// The base width is multiplied by the digit width, padded
										// by 5 and rounded up to a multiple of 8. If the two
										// o7.t_2 calls return 8 and 7, that gives 61 and then 64.
										double padded = o7.t_2.r(baseWidth, 0.0, 255.0) * o7.t_2.t(defaultDigitWidth, 1, 512) + 5;
										double step = 8;
										defaultWidth = o7.t_2.t((int) (Math.ceil(padded / step) * step), 1, 4096);
									}
									// Every sheetFormatPr replaces defaultColWidth. col elements
									// already handled are not recomputed.
									defaultColWidth = defaultWidth;
									return;
								}
							case -1274492040:
								{
									if (!localName.equals("filter")) {
										return;
									}
									// Values are collected only inside an open filterColumn, which
									// creates filterValues. Each value is decoded, and its decoded
									// length is charged to the budget.
									ArrayList values = filterValues;
									if (values != null) {
										String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
										if (value != null) {
											budget.reserveText(value.length(), 2);
											String decoded = ColumnLabel.decode(value);
											budget.reserve(1, decoded.length() * 2L + 40L);
											values.add(decoded);
											return;
										}
									}
									return;
								}
							case -1105393379:
								{
									boolean notDescending = false;
									if (!localName.equals("sortCondition")) {
										return;
									}
									String ref = IndexedAttributes.findFirstNamedValue(attributes, "ref");
									// A sortCondition whose ref is missing or does not parse is
									// dropped. descending defaults to false.
									if (ref != null) {
										CellRange range = CellFormatter.parseRange(ref);
										if (range == null) {
											return;
										}
										budget.reserve(1, 64L);
										String descendingValue = IndexedAttributes.findFirstNamedValue(attributes, "descending");
										boolean descending = descendingValue != null ? CellFormatter.isTrueString(descendingValue) : notDescending;
										XlsxSortCondition sortCondition = new XlsxSortCondition(range, descending);
										sortConditions.add(sortCondition);
										return;
									}
									return;
								}
							case -879495855:
								if (!localName.equals("iconFilter")) {
									return;
								}
								break filterCriteria;
							case -864523880:
								{
									boolean hasPassword = false;
									if (!localName.equals("sheetProtection")) {
										return;
									}
									String sheetValue = IndexedAttributes.findFirstNamedValue(attributes, "sheet");
									boolean sheet;
									if (sheetValue != null) {
										sheet = CellFormatter.isTrueString(sheetValue);
									} else {
										sheet = false;
									}
									String objectsValue = IndexedAttributes.findFirstNamedValue(attributes, "objects");
									boolean objects;
									if (objectsValue != null) {
										objects = CellFormatter.isTrueString(objectsValue);
									} else {
										objects = false;
									}
									String scenariosValue = IndexedAttributes.findFirstNamedValue(attributes, "scenarios");
									boolean scenarios;
									if (scenariosValue != null) {
										scenarios = CellFormatter.isTrueString(scenariosValue);
									} else {
										scenarios = false;
									}
									if (IndexedAttributes.findFirstNamedValue(attributes, "password", "hashValue", "algorithmName", "saltValue") != null) {
										hasPassword = true;
									}
									// Protection is recorded only if sheet, objects or scenarios
									// is true, or one of the password or hash attributes is
									// present. formatCells defaults to true when absent.
									if (!sheet && !objects && !scenarios && !hasPassword) {
										return;
									}
									budget.reserveBytes(64L);
									String formatCellsValue = IndexedAttributes.findFirstNamedValue(attributes, "formatCells");
									boolean formatCells = formatCellsValue != null ? CellFormatter.isTrueString(formatCellsValue) : true;
									sheetProtection = new XlsxSheetProtection(hasPassword, objects, scenarios, sheet, formatCells);
									return;
								}
							case -854547461:
								{
									if (!localName.equals("filters")) {
										return;
									}
									// When the blank attribute satisfies vd.o_2.l0 against "1" and
									// "true", an empty string joins the column's filter values. A
									// calendarType other than "none" marks the column with
									// hasDateFilter.
									if (vd.o_2.l0(o7.s_2.x(new String[]{"1", "true"}), IndexedAttributes.findFirstNamedValue(attributes, "blank"))) {
										ArrayList values = filterValues;
										if (values != null) {
											values.add("");
										}
									}
									String calendarType = IndexedAttributes.findFirstNamedValue(attributes, "calendarType");
									if (calendarType != null && !calendarType.equals("none")) {
										hasDateFilter = true;
										return;
									}
									return;
								}
							case -765176313:
								{
									if (!localName.equals("autoFilter")) {
										return;
									}
									String ref = IndexedAttributes.findFirstNamedValue(attributes, "ref");
									CellRange range;
									// A missing or unparsable ref leaves the earlier autoFilter
									// range in place.
									if (ref == null || (range = CellFormatter.parseRange(ref)) == null) {
										range = autoFilterRange;
									}
									autoFilterRange = range;
									return;
								}
							case -677424794:
								// Formula text is collected only inside an open cfRule. The text
								// handler appends to that rule's buffer while inFormulaText is
								// set.
								if (!localName.equals("formula") || currentCfRule == null) {
									return;
								}
								inFormulaText = true;
								return;
							case 99:
								{
									if (!localName.equals("c")) {
										return;
									}
									Integer rowDepth = this.rowDepth;
									// A cell must be the direct child of the open row, with no
									// other cell open. Its depth is stored so that endElement can
									// check it closes at the same level.
									if (rowDepth == null || this.depth != rowDepth.intValue() + 1 || cellDepth != null) {
										throw new XlsxException("Worksheet cell authority is malformed.", 0);
									}
									cellDepth = this.depth;
									String reference = IndexedAttributes.findFirstNamedValue(attributes, "r");
									CellAddress address;
									// Without r, the cell takes the column after the last one. For
									// example, after a cell at column 2 it becomes column 3 of the
									// current row.
									if (reference == null) {
										int row = rowIndex;
										int nextColumn = lastColNum + 1;
										address = new CellAddress(row, nextColumn);
									} else {
										address = CellFormatter.parseCellRef(reference);
										if (address == null) {
											throw new XlsxException("Worksheet cell reference is invalid.", 0);
										}
									}
									int currentRow = rowIndex;
									if (currentRow < 0 || address.row != currentRow) {
										throw new XlsxException("Worksheet cell reference does not match its row.", 0);
									}
									int column = address.column;
									if (column < 0 || column >= 16384) {
										throw new XlsxException("Worksheet cell reference is invalid.", 0);
									}
									// Columns must strictly increase within a row. lastColNum is
									// updated even for rows that are not buffered, so ordering is
									// checked across the whole sheet.
									if (column <= lastColNum) {
										throw new XlsxException("Worksheet cells are duplicated or out of order.", 0);
									}
									lastColNum = column;
									String type = IndexedAttributes.findFirstNamedValue(attributes, "t");
									if (type != null && !CellFormatter.cellTypes.contains(type)) {
										throw new XlsxException("Worksheet cell type is invalid.", 0);
									}
									String styleValue = IndexedAttributes.findFirstNamedValue(attributes, "s");
									Integer styleIndex;
									// An empty s is treated as absent. A non-empty s must match
									// the non-negative integer pattern and index both
									// styles.cellStyles and styles.styleFormatIds, otherwise the
									// cell is rejected.
									styleCheck: {
										if (styleValue != null) {
											if (styleValue.length() <= 0) {
												styleValue = null;
											}
											if (styleValue != null) {
												if (!CellFormatter.nonNegativeIntPattern.matches(styleValue)) {
													styleValue = null;
												}
												if (styleValue != null) {
													styleIndex = te.u_2.t0(styleValue);
													if (styleIndex != null) {
														int index = styleIndex.intValue();
														if (index < 0 || index >= styles.cellStyles.size() || index < 0
																|| index >= styles.styleFormatIds.size()) {
															styleIndex = null;
														}
														if (styleIndex != null) {
															break styleCheck;
														}
													}
												}
												throw new XlsxException("Worksheet cell style is invalid.", 0);
											}
										}
										styleIndex = null;
									}
									// Cells of rows that are not buffered stop after validation,
									// with cellDepth still set. A cell at or past maxColumn sets
									// the limit flag and leaves currentCell null, so its content
									// is ignored.
									if (!skipRow) {
										return;
									}
									int cellColumn = address.column;
									if (cellColumn >= maxColumn) {
										limitReached = true;
										this.currentCell = null;
										return;
									}
									deferOrEmit(new SheetTask(cellColumn, 5, this, type, styleIndex, attributes));
									return;
								}
							case 102:
								if (!localName.equals("f") || cellDepth == null) {
									return;
								}
								// The first f, v or is in a row starts buffering through
								// beginRowBuffer. Formula type and shared index are recorded only
								// when a current cell exists.
								beginRowBuffer();
								valueDepth = this.depth;
								if (this.currentCell != null) {
									inFormula = true;
									formulaType = IndexedAttributes.findFirstNamedValue(attributes, "t");
									String sharedValue = IndexedAttributes.findFirstNamedValue(attributes, "si");
									sharedIndex = sharedValue != null ? te.u_2.t0(sharedValue) : validInteger;
									return;
								}
								return;
							case 116:
								{
									if (!localName.equals("t")) {
										return;
									}
									// Inside an inline string, t becomes the scalar element, so
									// child elements under it are rejected. Its text is handed
									// over only at richTextDepth 0, which excludes t inside
									// phonetic elements, and only for inlineStr cells or inside
									// is.
									if (inlineDepth != null) {
										valueDepth = this.depth;
									}
									CellState cell = this.currentCell;
									if (cell != null && richTextDepth == 0 && (le.k_2.c(cell.type, "inlineStr") || inInlineString)) {
										deferOrEmit(new CellAction(1, this, attributes));
										return;
									}
									return;
								}
							case 118:
								{
									if (!localName.equals("v") || cellDepth == null) {
										return;
									}
									beginRowBuffer();
									valueDepth = this.depth;
									CellState cell = this.currentCell;
									if (cell != null) {
										inValue = true;
										cell.hasValue = true;
										return;
									}
									return;
								}
							case 3370:
								if (!localName.equals("is") || cellDepth == null) {
									return;
								}
								beginRowBuffer();
								inlineDepth = this.depth;
								if (this.currentCell != null) {
									inInlineString = true;
									return;
								}
								return;
							case 98688:
								if (!localName.equals("col")) {
									return;
								}
								// In the 2005/8 namespace, min and max are zero-based (0 to 16383)
								// and defaultWidth is measured in 1/256 characters. Both are
								// rewritten through AugmentedLabels into the standard form. For
								// example, min 0 becomes "1" and defaultWidth 2560 becomes "10.0".
								if (le.k_2.c(this.worksheetNs, "http://schemas.microsoft.com/office/excel/2005/8/worksheet")) {
									LinkedHashMap bounds = new LinkedHashMap<>();
									Iterator iterator = o7.s_2.x(new String[]{"min", "max"}).iterator();
									while (iterator.hasNext()) {
										String[] names = new String[1];
										String name = names[0] = (String) iterator.next();
										String value = IndexedAttributes.findFirstNamedValue(attributes, names);
										// A missing bound becomes an empty string, which fails the
										// pattern and so raises the range exception.
										if (value == null) {
											value = "";
										}
										if (!Pattern.compile("0|[1-9][0-9]{0,4}").matcher(value).matches()) {
											value = null;
										}
										if (value != null) {
											Integer index = te.u_2.t0(value);
											if (index != null) {
												int indexValue = index.intValue();
												if (indexValue < 0 || indexValue >= 16384) {
													index = null;
												}
												if (index != null) {
													bounds.put(name, String.valueOf(index.intValue() + 1));
													continue;
												}
											}
										}
										throw new XlsxException("Worksheet column range is invalid.", 0);
									}
									le.w_2 defaultWidth = new le.w_2(0);
									String defaultWidthValue = IndexedAttributes.findFirstNamedValue(attributes, "defaultWidth");
									widthCheck: {
										if (defaultWidthValue != null) {
											Double parsedWidth = te.t_2.W(defaultWidthValue);
											if (parsedWidth != null) {
												double widthNumber = parsedWidth.doubleValue();
												if (Math.abs(widthNumber) <= Double.MAX_VALUE && 0.0 <= widthNumber
														&& widthNumber <= 65280.0) {
													validDouble = parsedWidth;
												}
												if (validDouble != null) {
													defaultWidth.g = String.valueOf(validDouble.doubleValue() / 256.0);
													break widthCheck;
												}
											}
											throw new XlsxException("Worksheet column width is invalid.", 0);
										}
									}
									columnAttributes = new AugmentedLabels(defaultWidth, attributes, bounds);
								}
								applyColumn(columnAttributes);
								return;
							case 112138:
								if (!localName.equals("rPh")) {
									return;
								}
								break phonetic;
							case 113114:
								{
									if (!localName.equals("row")) {
										return;
									}
									Integer sheetDataDepth = this.sheetDataDepth;
									// A row must be the direct child of sheetData with no other
									// row open.
									if (sheetDataDepth == null || this.depth != sheetDataDepth.intValue() + 1 || this.rowDepth != null) {
										throw new XlsxException("Worksheet row authority is malformed.", 0);
									}
									this.rowDepth = this.depth;
									boolean materialize = false;
									materialized = false;
									String styleValue = IndexedAttributes.findFirstNamedValue(attributes, "s");
									rowStyle = styleValue != null ? te.u_2.t0(styleValue) : null;
									String reference = IndexedAttributes.findFirstNamedValue(attributes, "r");
									Object rowReference = reference;
									int row;
									rowNumber: {
										// r must match the row pattern and be at most 1048576. It
										// is stored zero-based, so r="5" gives row 4. Without r,
										// the row follows lastRowNum.
										if (rowReference != null) {
											String digits;
											if (CellFormatter.rowNumberPattern.matches(reference)) {
												digits = reference;
											} else {
												digits = null;
											}
											if (digits != null) {
												Integer number = te.u_2.t0(digits);
												if (number != null) {
													if (number.intValue() > 1048576) {
														number = null;
													}
													if (number != null) {
														row = number.intValue() - 1;
														break rowNumber;
													}
												}
											}
											String message = "Worksheet row reference '" + reference
													+ "' is invalid: worksheet rows are numbered 1 to 1048576.";
											throw new XlsxException(message);
										}
										row = lastRowNum + 1;
									}
									rowIndex = row;
									// r="0" passes the pattern but gives -1 here. The message then
									// quotes the original reference rather than the computed
									// index.
									if (row < 0 || row >= 1048576) {
										String message = "Worksheet row reference '"
												+ (rowReference == null ? Integer.valueOf(rowIndex + 1) : rowReference)
												+ "' is invalid: worksheet rows are numbered 1 to 1048576.";
										throw new XlsxException(message);
									}
									if (row <= lastRowNum) {
										throw new XlsxException("Worksheet rows are duplicated or out of order.", 0);
									}
									lastRowNum = row;
									String hiddenValue = IndexedAttributes.findFirstNamedValue(attributes, "hidden");
									boolean hidden;
									if (hiddenValue != null) {
										Boolean parsedHidden = CellFormatter.parseBooleanStrict(hiddenValue);
										if (parsedHidden == null) {
											throw new XlsxException("Worksheet row visibility is invalid.", 0);
										}
										hidden = parsedHidden;
									} else {
										hidden = false;
									}
									// The row's attribute task is charged to pendingStats. A
									// budget failure is kept in deferredRowError and raised only
									// when a row actually buffers content.
									MultiTask rowTask = new MultiTask(hidden, this, attributes, 8);
									if (deferredRowError == null) {
										try {
											if (false) {
												throw (PreviewLimitException) null;
											}
											pendingStats.track(rowTask);
										} catch (PreviewLimitException error) {
											deferredRowError = error;
										}
									}
									int currentRow = rowIndex;
									int startRow = this.bufferStartRow;
									// A row is buffered only if it is at or after bufferStartRow,
									// fewer than rowBufferLimit rows are held, and no earlier row
									// was abandoned. For example, with a limit of 2 and two rows
									// held, the next row is not buffered and becomes
									// firstSkippedRow if none was set.
									if (currentRow >= startRow && rows.size() < rowBufferLimit && !keepAllRows) {
										materialize = true;
									}
									skipRow = materialize;
									int checkedRow = rowIndex;
									if (checkedRow >= startRow && !materialize && firstSkippedRow == null) {
										firstSkippedRow = checkedRow;
									}
									rowStats = skipRow ? new CounterDelta(budget) : null;
									rowBuffer = null;
									// Per-row cell lists and the column cursor are cleared before
									// the row's own build task runs, so nothing carries over from
									// the previous row.
									rowCellRefs.clear();
									rowCellStyles.clear();
									if (skipRow) {
										deferOrEmit(new SheetBuildTask(this, 0));
									}
									this.currentCell = null;
									lastColNum = -1;
									return;
								}
							case 3051100:
								{
									if (!localName.equals("cfvo")) {
										return;
									}
									PendingFormattingRule rule = currentCfRule;
									if (rule != null) {
										List valueObjects = rule.valueObjects;
										// A cfvo is recorded only for an open rule whose
										// valueObjects list exists. Unknown or missing types
										// become "unsupported", and val is kept only when it
										// parses to a finite number.
										if (valueObjects != null) {
											String type = IndexedAttributes.findFirstNamedValue(attributes, "type");
											if (type != null) {
												if (!vd.l_2.a2(new String[]{"min", "max", "num", "percent",
														"percentile", "formula", "autoMin", "autoMax"}).contains(type)) {
													type = null;
												}
												if (type == null) {
													type = "unsupported";
												}
											} else {
												type = "unsupported";
											}
											String value = IndexedAttributes.findFirstNamedValue(attributes, "val");
											if (value != null) {
												Double number = te.t_2.W(value);
												if (number != null && Math.abs(number.doubleValue()) <= Double.MAX_VALUE) {
													validDouble = number;
												}
											}
											boolean greaterOrEqual = !vd.o_2.l0(o7.s_2.x(new String[]{"0", "false"}),
													IndexedAttributes.findFirstNamedValue(attributes, "gte"));
											XlsxCfvo cfvo = new XlsxCfvo(type, validDouble, greaterOrEqual);
											budget.reserve(1, 64L);
											valueObjects.add(cfvo);
											return;
										}
									}
									return;
								}
							case 3433320:
								{
									if (!localName.equals("pane")) {
										return;
									}
									String state = IndexedAttributes.findFirstNamedValue(attributes, "state");
									// Only frozen panes are recorded, and split panes are ignored.
									// An xSplit beyond maxColumn flags the limit, and a negative
									// or unparsable xSplit counts as 0.
									if (!le.k_2.c(state, "frozen") && !le.k_2.c(state, "frozenSplit")) {
										return;
									}
									String xSplitValue = IndexedAttributes.findFirstNamedValue(attributes, "xSplit");
									Integer xSplit;
									int columns;
									if (xSplitValue == null || (xSplit = te.u_2.t0(te.n_2.A1(xSplitValue, '.', xSplitValue))) == null
											|| (columns = xSplit) < 0) {
										columns = 0;
									}
									if (columns > maxColumn) {
										limitReached = true;
									}
									splitCol = o7.t_2.t(columns, 0, maxColumn);
									String ySplitValue = IndexedAttributes.findFirstNamedValue(attributes, "ySplit");
									Integer ySplit;
									int frozenRows;
									if (ySplitValue != null && (ySplit = te.u_2.t0(te.n_2.A1(ySplitValue, '.', ySplitValue))) != null) {
										frozenRows = o7.t_2.t(ySplit, 0, 1048576);
									} else {
										frozenRows = 0;
									}
									splitRow = frozenRows;
									return;
								}
							case 90495393:
								if (!localName.equals("objectPr")) {
									return;
								}
								hasObjectPr = true;
								return;
							case 94842723:
								{
									// Colors count only inside a colorScale, dataBar or iconSet of
									// an open rule. A data bar keeps a single bar color, and other
									// kinds collect colors in order.
									if (!localName.equals("color") || currentCfRule == null || !inColorRule) {
										return;
									}
									String color = CellFormatter.parseColor(attributes, styles.palette);
									if (color != null) {
										PendingFormattingRule rule = currentCfRule;
										if (rule == null) {
											return;
										}
										budget.reserve(1, 64L);
										if (le.k_2.c(rule.kind, "dataBar")) {
											rule.barColor = color;
											return;
										}
										rule.colors.add(color);
										return;
									}
									return;
								}
							case 110544436:
								if (!localName.equals("top10")) {
									return;
								}
								break filterCriteria;
							case 120827031:
								if (!localName.equals("dynamicFilter")) {
									return;
								}
								break filterCriteria;
							case 162864970:
								if (!localName.equals("customFilters")) {
									return;
								}
								break filterCriteria;
							case 220299812:
								if (!localName.equals("dateGroupItem")) {
									return;
								}
								break filterCriteria;
							case 599691451:
								if (!localName.equals("colorFilter")) {
									return;
								}
								break filterCriteria;
							case 751294566:
								{
									if (!localName.equals("hyperlink")) {
										return;
									}
									String ref = IndexedAttributes.findFirstNamedValue(attributes, "ref");
									if (ref == null) {
										return;
									}
									CellRange range = CellFormatter.parseRange(ref);
									if (range != null) {
										CellAddress start = range.start;
										String relationshipId = IndexedAttributes.findFirstNamedValue(attributes, "r:id", "id");
										String target;
										// The target comes from the relationship named by r:id or
										// id, else from location, else from the decoded display
										// text. A link with none of these is dropped. Links are
										// keyed by the range's first cell, so a later link with
										// the same start cell replaces the earlier one.
										if (relationshipId == null || (target = (String) relationships.get(relationshipId)) == null) {
											target = IndexedAttributes.findFirstNamedValue(attributes, "location");
											if (target == null) {
												String display = IndexedAttributes.findFirstNamedValue(attributes, "display");
												if (display != null) {
													budget.reserveText(display.length(), 2);
													textValue = ColumnLabel.decode(display);
												}
												if (textValue == null) {
													return;
												}
												target = textValue;
											}
										}
										budget.reserve(1, target.length() * 2L + 96L);
										hyperlinks.put(start, target);
										return;
									}
									return;
								}
							case 1278087079:
								if (!localName.equals("colorScale")) {
									return;
								}
								break;
							case 1303904907:
								{
									if (!localName.equals("conditionalFormatting")) {
										return;
									}
									String sqref = IndexedAttributes.findFirstNamedValue(attributes, "sqref");
									if (sqref != null) {
										// sqref is split on whitespace, and parts that do not
										// parse are dropped. The remaining ranges become the
										// context for the rules inside and are also appended to
										// cfRanges.
										Iterable parts = Arrays.asList(sqref.split("\\s+", -1));
										ArrayList parsedRanges = new ArrayList<>();
										ranges = parsedRanges;
										for (String part : (Iterable<String>) parts) {
											CellRange range = CellFormatter.parseRange(part);
											if (range != null) {
												parsedRanges.add(range);
											}
										}
									}
									if (ranges == null) {
										ranges = vd.v_2.g;
									}
									conditionalRanges = ranges;
									budget.reserve(ranges.size(), 64L);
									cfRanges.addAll((Collection) conditionalRanges);
									return;
								}
							case 1443167241:
								if (!localName.equals("dataBar")) {
									return;
								}
								break;
							case 1609169321:
								{
									if (!localName.equals("sheetData")) {
										return;
									}
									int depth = this.depth;
									// sheetData must sit directly under the root and appear only
									// once. Its depth is what row elements are checked against.
									if (depth != 2 || sheetDataSeen) {
										throw new XlsxException("Worksheet sheetData authority is malformed.", 0);
									}
									sheetDataSeen = true;
									this.sheetDataDepth = depth;
									return;
								}
							case 1609712804:
								{
									if (!localName.equals("sheetView")) {
										return;
									}
									String zoomValue = IndexedAttributes.findFirstNamedValue(attributes, "zoomScale");
									int zoom;
									if (zoomValue != null) {
										Integer parsedZoom = te.u_2.t0(zoomValue);
										if (parsedZoom != null) {
											int zoomNumber = parsedZoom.intValue();
											// Zoom values from 10 to 400 are kept, and anything
											// else gives 100. A later sheetView overrides an
											// earlier one.
											if (10 <= zoomNumber && zoomNumber < 401) {
												validInteger = parsedZoom;
											}
											if (validInteger != null) {
												zoom = validInteger;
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
									if (!localName.equals("mergeCell")) {
										return;
									}
									String ref = IndexedAttributes.findFirstNamedValue(attributes, "ref");
									if (ref != null) {
										CellRange range = CellFormatter.parseRange(ref);
										if (range != null) {
											budget.reserve(1, 64L);
											mergeCells.add(range);
											return;
										}
									}
									return;
								}
							case 1638762793:
								if (!localName.equals("iconSet")) {
									return;
								}
								break;
							case 1670648046:
								{
									if (!localName.equals("filterColumn")) {
										return;
									}
									budget.reserve(1, 64L);
									String columnId = IndexedAttributes.findFirstNamedValue(attributes, "colId");
									// Starts a filter column. filterValues and hasDateFilter are
									// reset here and turned into an XlsxFilterColumn when the
									// element ends.
									filterColId = columnId != null ? te.u_2.t0(columnId) : validInteger;
									filterValues = new ArrayList<>();
									hasDateFilter = false;
									return;
								}
							case 1913009182:
								{
									if (!localName.equals("drawing")) {
										return;
									}
									String relationshipId = IndexedAttributes.findFirstNamedValue(attributes, "r:id", "id");
									if (relationshipId != null) {
										budget.reserve(1, relationshipId.length() * 2L + 40L);
										drawingIds.add(relationshipId);
										return;
									}
									return;
								}
							default:
								return;
						}
						// colorScale, dataBar, iconSet
						PendingFormattingRule rule = currentCfRule;
						if (rule != null) {
							rule.kind = localName;
						}
						if (rule != null) {
							inColorRule = true;
							rule.showValue = !vd.o_2.l0(o7.s_2.x(new String[]{"0", "false"}), IndexedAttributes.findFirstNamedValue(attributes, "showValue"));
							if (localName.equals("iconSet")) {
								String iconSet = IndexedAttributes.findFirstNamedValue(attributes, "iconSet");
								// A missing iconSet attribute gives "3TrafficLights1". A name
								// longer than 32 characters leaves textValue null, so no icon set
								// is stored.
								if (iconSet == null) {
									textValue = "3TrafficLights1";
								} else if (iconSet.length() <= 32) {
									textValue = iconSet;
								}
								rule.iconSet = textValue;
								budget.reserveBytes((textValue != null ? textValue.length() : 0) * 2L + 64L);
								rule.reverse = vd.o_2.l0(o7.s_2.x(new String[]{"1", "true"}), IndexedAttributes.findFirstNamedValue(attributes, "reverse"));
								return;
							}
						}
						return;
					}
					// filter criteria that the preview cannot evaluate
					if (filterColId != null) {
						hasDateFilter = true;
						return;
					}
					return;
				}
				// Reached only for phoneticPr and rPh. Inside an inline string they raise
				// richTextDepth, which keeps their t text out of the cell's main text. endElement
				// lowers it again.
				if (inInlineString) {
					richTextDepth++;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void endElement(OfficeXmlElementName element) {
		try {
			String namespace = element.namespace;
			ResourceBudget budget = this.budget;
			budget.checkpoint(false);
			String localName = element.localName;
			// A row outside sheetData closes here with a direct depth decrease, skipping the value
			// and inline depth bookkeeping below.
			if (inRowChild && localName.equals("row") && this.depth == 2 && namespace.equals(this.worksheetNs)) {
				inRowChild = false;
				this.depth--;
				return;
			}
			elements: {
				if (namespace.equals(this.worksheetNs)) {
					int hashCode = localName.hashCode();
					ArrayList rows = this.rows;
					switch (hashCode) {
						case -1804872062:
							if (!localName.equals("phoneticPr")) {
								break elements;
							}
							break;
						case -1363923457:
							{
								if (!localName.equals("cfRule")) {
									break elements;
								}
								PendingFormattingRule rule = currentCfRule;
								if (rule == null) {
									break elements;
								}
								Iterable formulas = rule.formulas;
								Number dxfId = rule.dxfId;
								XlsxDxf dxf;
								// dxfId indexes styles.dxfs through vd.o_2.v0. The rule costs 192
								// bytes plus 2 per formula character, so two formulas of 5 and 7
								// characters reserve 216 bytes.
								if (dxfId != null) {
									dxf = (XlsxDxf) vd.o_2.v0(dxfId.intValue(), styles.dxfs);
								} else {
									dxf = null;
								}
								long formulaBytes = 0L;
								for (String formula : (Iterable<String>) formulas) {
									formulaBytes += formula.length() * 2L;
								}
								budget.reserve(1, 192L + formulaBytes);
								List ranges = rule.ranges;
								String type = rule.type;
								String operator = rule.operator;
								Integer priority = rule.priority;
								List formulaList = vd.o_2.p1(formulas);
								String kind = rule.kind;
								String text = rule.text;
								Integer rank = rule.rank;
								boolean percent = rule.percent;
								boolean bottom = rule.bottom;
								String fontColor = dxf != null ? dxf.fontColor : null;
								String fillColor = dxf != null ? dxf.fillColor : null;
								boolean bold = dxf != null ? dxf.bold : false;
								String iconSet = rule.iconSet;
								boolean reverse = rule.reverse;
								boolean showValue = rule.showValue;
								boolean stopIfTrue = rule.stopIfTrue;
								boolean aboveAverage = rule.aboveAverage;
								boolean equalAverage = rule.equalAverage;
								int stdDev = rule.stdDev;
								List colors = vd.o_2.p1(rule.colors);
								List valueObjects = vd.o_2.p1(rule.valueObjects);
								String barColor = rule.barColor;
								XlsxConditionalFormattingRule cfRule = new XlsxConditionalFormattingRule(ranges, type, operator, priority, formulaList, kind, text, rank, percent, bottom, fontColor, fillColor, bold, colors, valueObjects, barColor,
										iconSet, reverse, showValue, stopIfTrue, aboveAverage, equalAverage, stdDev);
								// Closing the rule clears currentCfRule and inColorRule, so stray
								// formula, cfvo or color elements after it have no effect.
								cfRules.add(cfRule);
								currentCfRule = null;
								inColorRule = false;
								break elements;
							}
						case -677424794:
							{
								if (!localName.equals("formula")) {
									break elements;
								}
								PendingFormattingRule rule = currentCfRule;
								if (rule != null) {
									// The collected text is added as a formula unless te.n_2.P0
									// holds for it. The builder is then passed to te.r_2.T before
									// a later formula element in the same rule.
									StringBuilder formulaText = rule.formulaText;
									String formula = formulaText.toString();
									if (te.n_2.P0(formula)) {
										formula = null;
									}
									if (formula != null) {
										rule.formulas.add(formula);
									}
									te.r_2.T(formulaText);
								}
								inFormulaText = false;
								break elements;
							}
						case 99:
							{
								if (!localName.equals("c")) {
									break elements;
								}
								Integer cellDepth = this.cellDepth;
								int depth = this.depth;
								// A cell must close at the depth where it opened.
								if (cellDepth == null || cellDepth.intValue() != depth) {
									throw new XlsxException("Worksheet cell authority is malformed.", 0);
								}
								CellState cell = this.currentCell;
								// A finished cell is handed to its closing action, and then all
								// per-cell state is reset. Clearing cellDepth lets the next c pass
								// its check.
								if (cell != null) {
									deferOrEmit(new CellAction(2, this, cell));
								}
								this.currentCell = null;
								inFormula = false;
								inValue = false;
								inInlineString = false;
								inPhonetic = false;
								richTextDepth = 0;
								textBuffer = null;
								formulaType = null;
								sharedIndex = null;
								this.cellDepth = null;
								inlineDepth = null;
								break elements;
							}
						case 102:
							if (!localName.equals("f")) {
								break elements;
							}
							inFormula = false;
							break elements;
						case 116:
							if (!localName.equals("t")) {
								break elements;
							}
							// The end of a t inside phonetic content runs the phonetic build task,
							// and then the shared text buffer is dropped.
							if (inPhonetic) {
								deferOrEmit(new SheetBuildTask(this, 1));
							}
							textBuffer = null;
							hasText = false;
							inPhonetic = false;
							break elements;
						case 118:
							if (!localName.equals("v")) {
								break elements;
							}
							inValue = false;
							break elements;
						case 3370:
							if (!localName.equals("is")) {
								break elements;
							}
							inInlineString = false;
							richTextDepth = 0;
							break elements;
						case 112138:
							if (!localName.equals("rPh")) {
								break elements;
							}
							break;
						case 113114:
							{
								if (!localName.equals("row")) {
									break elements;
								}
								Integer rowDepth = this.rowDepth;
								int depth = this.depth;
								// A row must close at its own depth with no cell left open.
								if (rowDepth == null || rowDepth.intValue() != depth || cellDepth != null) {
									throw new XlsxException("Worksheet row authority is malformed.", 0);
								}
								if (skipRow) {
									deferOrEmit(new SheetBuildTask(this, 2));
								}
								// A row that buffered content sets a new mark: the row count, the
								// limit flag and the counter restart here. Other rows add their
								// cost into totalStats and are counted toward the tail check at
								// sheetData's end.
								if (materialized) {
									rowsMark = rows.size();
									savedLimitReached = limitReached;
									this.rowCount = 0;
								} else {
									CounterDelta rowStats = this.rowStats;
									if (rowStats != null) {
										CounterDelta totalStats = this.totalStats;
										totalStats.items += rowStats.items;
										totalStats.bytes += rowStats.bytes;
										totalStats.chars += rowStats.chars;
										totalStats.slots += rowStats.slots;
									}
									this.rowCount++;
									lastRowIndex = rowIndex;
								}
								rowCellRefs.clear();
								rowCellStyles.clear();
								this.rowStats = null;
								rowBuffer = null;
								skipRow = false;
								rowIndex = -1;
								lastColNum = -1;
								this.rowDepth = null;
								break elements;
							}
						case 1278087079:
							if (!localName.equals("colorScale")) {
								break elements;
							}
							inColorRule = false;
							break elements;
						case 1303904907:
							if (!localName.equals("conditionalFormatting")) {
								break elements;
							}
							conditionalRanges = vd.v_2.g;
							break elements;
						case 1443167241:
							if (!localName.equals("dataBar")) {
								break elements;
							}
							inColorRule = false;
							break elements;
						case 1609169321:
							{
								if (!localName.equals("sheetData")) {
									break elements;
								}
								Integer sheetDataDepth = this.sheetDataDepth;
								int depth = this.depth;
								// sheetData must close at its opening depth with no row open.
								if (sheetDataDepth == null || sheetDataDepth.intValue() != depth || this.rowDepth != null) {
									throw new XlsxException("Worksheet sheetData authority is malformed.", 0);
								}
								this.sheetDataDepth = null;
								sheetDataClosed = true;
								int rowCount = this.rowCount;
								// The tail is kept when 1 to 1000 rows closed after the mark,
								// exactly that many rows were added after rowsMark, and no error
								// was deferred. For example, with a mark of 3, two rows counted
								// and 5 rows held, it is kept. Any other case, including a count
								// of 0, falls to the rollback.
								if (1 <= rowCount && rowCount < 1001 && rows.size() - rowsMark == this.rowCount && deferredError == null && deferredRowError == null) {
									nextRowIndex = lastRowIndex + 1;
									break elements;
								}
								// roll back the rows materialized after the last committed mark
								this.totalStats.rollback();
								pendingStats.rollback();
								// Each pass takes one entry off each of the six parallel lists, at
								// the index o7.s_2.u gives for that list, until rows is back at
								// rowsMark. All six must stay the same length for this loop to
								// keep them aligned.
								while (rows.size() > rowsMark) {
									budget.checkpoint(false);
									rows.remove(o7.s_2.u(rows));
									ArrayList cellRefs = this.cellRefs;
									cellRefs.remove(o7.s_2.u(cellRefs));
									ArrayList cellValues = this.cellValues;
									cellValues.remove(o7.s_2.u(cellValues));
									ArrayList cellTypes = this.cellTypes;
									cellTypes.remove(o7.s_2.u(cellTypes));
									ArrayList cellStyles = this.cellStyles;
									cellStyles.remove(o7.s_2.u(cellStyles));
									ArrayList rowHeaders = this.rowHeaders;
									rowHeaders.remove(o7.s_2.u(rowHeaders));
								}
								// Shared formulas, pending rows and data validations are each
								// passed to vd.t_2.X with a ThresholdPredicate of a different
								// mode. The limit flag then returns to its value at the mark.
								vd.t_2.X((Iterable) sharedFormulas.keySet(), new ThresholdPredicate(this, 1));
								ThresholdPredicate pendingFilter = new ThresholdPredicate(this, 2);
								vd.t_2.X(pendingRowSet, pendingFilter);
								vd.t_2.X((Iterable) dataValidations.keySet(), new ThresholdPredicate(this, 0));
								limitReached = savedLimitReached;
								break elements;
							}
						case 1638762793:
							if (!localName.equals("iconSet")) {
								break elements;
							}
							inColorRule = false;
							break elements;
						case 1670648046:
							{
								if (!localName.equals("filterColumn")) {
									break elements;
								}
								Integer columnId = filterColId;
								ArrayList values = filterValues;
								if (columnId != null && values != null) {
									budget.reserveBytes(values.size() * 32L);
									XlsxFilterColumn filterColumn = new XlsxFilterColumn(columnId, vd.o_2.t1(values), hasDateFilter);
									filterColumns.add(filterColumn);
								}
								filterColId = null;
								filterValues = null;
								break elements;
							}
						default:
							break elements;
					}
					// Reached only for phoneticPr and rPh. This undoes the increase made in
					// startElement and never goes below 0.
					int currentDepth = richTextDepth;
					if (currentDepth > 0) {
						richTextDepth = currentDepth - 1;
					}
				}
			}
			// valueDepth and inlineDepth are cleared when the element that set them closes. Both
			// must be checked before depth is lowered.
			Integer valueDepth = this.valueDepth;
			int depth = this.depth;
			if (valueDepth != null && valueDepth.intValue() == depth) {
				this.valueDepth = null;
			}
			Integer inlineDepth = this.inlineDepth;
			int inlineCheckDepth = this.depth;
			if (inlineDepth != null && inlineDepth.intValue() == inlineCheckDepth) {
				this.inlineDepth = null;
			}
			if (localName.equals("worksheet") && this.depth == 1 && namespace.equals(this.worksheetNs)) {
				this.endSeen = true;
			}
			int newDepth = this.depth - 1;
			this.depth = newDepth < 0 ? 0 : newDepth;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Drops the open row: its cost is rolled back, all row and cell state is cleared, and
	 * keepAllRows stops any later row from being buffered. cellDepth and rowDepth stay set, so the
	 * closing c and row tags still pass their checks.
	 */
	public final void abandonRow(CounterDelta stats) {
		stats.rollback();
		rowStats = null;
		keepAllRows = true;
		if (firstSkippedRow == null) {
			firstSkippedRow = rowIndex;
		}
		if (materialized) {
			skipFromRow = firstSkippedRow;
		}
		skipRow = false;
		rowBuffer = null;
		rowCellRefs.clear();
		rowCellStyles.clear();
		currentCell = null;
		textBuffer = null;
		inValue = false;
		inFormula = false;
		inInlineString = false;
		inPhonetic = false;
		richTextDepth = 0;
		pendingColumnValues.clear();
		// With limits on, losing a row that already buffered content while other rows are kept
		// ends the whole read rather than leaving a gap.
		if (limitEnabled && materialized && !rows.isEmpty()) {
			abortRequested = true;
			throw new WorkbookRuntimeException();
		}
	}

	public final CellRange getAutoFilterRange() {
		return autoFilterRange;
	}

	public final ArrayList getCfRanges() {
		return cfRanges;
	}

	public final ArrayList getCfRules() {
		return cfRules;
	}

	public final ArrayList getDrawingIds() {
		return drawingIds;
	}

	public final ArrayList getFilterColumns() {
		return filterColumns;
	}

	public final int getSplitCol() {
		return splitCol;
	}

	public final int getSplitRow() {
		return splitRow;
	}

	public final boolean hasObjectPr() {
		return hasObjectPr;
	}

	public final LinkedHashMap getHyperlinks() {
		return hyperlinks;
	}

	public final ArrayList getMergeCells() {
		return mergeCells;
	}

	/**
	 * Index of the first row the preview could not keep, or null when every row from
	 * bufferStartRow on was kept.
	 */
	public final Integer getSkipFromRow() {
		return skipFromRow;
	}

	public final int getZoomScale() {
		return zoomScale;
	}

	public final LinkedHashMap getSharedFormulas() {
		return sharedFormulas;
	}

	/**
	 * Text may arrive in several chunks for one element. Inside a rule's formula element the chunk
	 * is charged to the budget and appended. Otherwise it goes to the open cell through
	 * deferOrEmit, and text outside any cell is ignored.
	 */
	@Override
	public final void text(char[] chars, int start, int length) {
		ResourceBudget budget = this.budget;
		budget.checkpoint(false);
		if (inFormulaText) {
			budget.reserveText(length, 1);
			PendingFormattingRule rule = currentCfRule;
			if (rule != null) {
				StringBuilder formulaText = rule.formulaText;
				if (formulaText != null) {
					formulaText.append(chars, start, length);
					return;
				}
			}
		} else {
			CellState cell = this.currentCell;
			if (cell != null) {
				deferOrEmit(new TaskAction(this, length, cell, chars, start));
				return;
			}
		}
	}

	public final boolean isRecalcOnLoad() {
		return recalcOnLoad;
	}

	public final ArrayList getCellValues() {
		return cellValues;
	}

	public final ArrayList getRows() {
		return rows;
	}

	public final XlsxSheetProtection getSheetProtection() {
		return sheetProtection;
	}

	public final ArrayList getSortConditions() {
		return sortConditions;
	}

	public final boolean isLimitReached() {
		return limitReached;
	}

	/**
	 * Generic erasure lets checked exceptions such as XlsxException and PreviewLimitException pass
	 * through the handler methods unchanged. The return type lets callers write throw, so the
	 * compiler sees that the method does not return.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
