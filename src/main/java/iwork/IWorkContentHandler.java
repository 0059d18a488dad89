/*
 * Turns the flat XML of an iWork word-processing, spreadsheet or presentation document into
 * paragraphs with heading levels, slide texts and tables, one SAX event at a time. startElement
 * pushes each element name and records the stack depth at which a paragraph style, cell style,
 * table, data source, cell, slide or paragraph opened. endElement finishes whichever construct
 * closes at the current depth and resets that marker to -1. Text arrives through characters only
 * while a paragraph is open. Numeric cells are queued and formatted by build, which must run after
 * parsing, once every cell style is known.
 */
package iwork;

import docx.AtomicCasUtils;
import docx.DocumentHelpers;
import docx.OfficeUtils;
import kotlin.jvm.functions.Function0;
import util.HashMix;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the legacy flat XML of an Apple iWork document
 * (Pages / Numbers / Keynote) in the
 * `http://developer.apple.com/namespaces/...` namespaces.
 */
public final class IWorkContentHandler extends DefaultHandler {

    /**
     * Parse budget: its cancellationCheck runs at every start element and for every queued numeric
     * cell in build, and kept text is handed to its countText.
     */
    public final ParseBudget target;
    /**
     * Local names of the open elements; the root is at size 1, so a stored depth of -1 means "not
     * open" and any open marker is greater than 0.
     */
    public final ArrayList<String> elementStack = new ArrayList<String>();
    /**
     * Set when the root is in one of the three accepted namespaces; build throws without it.
     */
    public boolean sawRoot;

    // Paragraphs as (style, text) pairs and outline levels of paragraph styles. Only levels 0..8 are recognized; heading levels are capped at 6.
    public final ArrayList<kotlin.Pair> paragraphs = new ArrayList<kotlin.Pair>();
    /**
     * Filled when a paragraph style closes, and only if a usable outline level was seen; build
     * gives level 0 to paragraphs whose style has no entry.
     */
    public final LinkedHashMap<String, Integer> paragraphStyles = new LinkedHashMap<String, Integer>();
    public int paragraphStyleDepth = -1;
    public String paragraphStyleName;
    /**
     * Reset to -1 at each paragraphstyle start, so a style without a valid number keeps no level.
     */
    public int outlineLevel = -1;
    /**
     * Supplies decimal symbols in build and is passed to date formatting for date cells.
     */
    public final Locale locale;

    // Pages text and Keynote slide text.
    public final ArrayList<String> textParagraphs = new ArrayList<String>();
    public final ArrayList<String> slideTexts = new ArrayList<String>();

    // Tables extracted from tabular models.
    public final ArrayList<IworkTable> tables = new ArrayList<IworkTable>();

    /**
     * Last workspace name seen; each table closed afterwards is stamped with it.
     */
    public String workspaceName = "";
    public String tableName = "";
    public int tableDepth = -1;
    /**
     * Replaced at each grid and pre-filled with empty strings so cells can be set by index; queued
     * NumericCells keep references to these row lists, so build rewrites tables that are already
     * stored.
     */
    public ArrayList<List<String>> tableRows = new ArrayList<List<String>>();
    public int tableColumns;
    /**
     * Sum of rows × columns over every grid in the document, kept as a long and capped at 100000.
     */
    public long totalCellCount;
    public int dataSourceDepth = -1;
    public int cellDepth = -1;
    // Cell position encoded as row * 256 + column.
    public int cellColumnIndex;
    /**
     * Per-cell state from cellValue to cellCurrency is reset when each cell opens.
     */
    public String cellValue = "";
    public String cellStyleId;
    public String cellStyle;
    public String cellPattern;
    public String cellCurrency;
    public Double cellNumber;
    /**
     * Cell styles by ID; a style starts with no pattern and gets one if a number-format appears
     * while it is open.
     */
    public final LinkedHashMap<String, NumberStyle> cellStyles = new LinkedHashMap<String, NumberStyle>();
    /**
     * Maps a style's ident attribute to its ID, so a cell may name either.
     */
    public final LinkedHashMap<String, String> cellStyleAliases = new LinkedHashMap<String, String>();
    public int cellStyleDepth = -1;
    public final ArrayList<NumericCell> numericCells = new ArrayList<NumericCell>();
    /**
     * Menu choice texts by ID for the cell being read; cleared at each cell start.
     */
    public final LinkedHashMap<String, String> menuChoices = new LinkedHashMap<String, String>();
    public String menuChoiceId;
    /**
     * Only one paragraph is open at a time: a nested p does not restart it.
     */
    public int paragraphDepth = -1;
    public StringBuilder paragraphBuffer = new StringBuilder();
    public String paragraphStyle;
    public int slideDepth = -1;
    public ArrayList<String> slideParagraphs = new ArrayList<String>();

    public IWorkContentHandler(ParseBudget target, Locale locale) {
        this.target = target;
        this.locale = locale;
    }

    /**
     * The loop below resolves each queued cell's pattern and currency, formats its value, and
     * overwrites the cell text; paragraph pairs are then turned into IworkParagraphs.
     */
    public IworkDocument build() {
        if (!this.sawRoot) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (final NumericCell cell : this.numericCells) {
            final ParseBudget target = this.target;
            ((Function0) target.cancellationCheck).invoke();
            String pattern = cell.pattern;
            int column = cell.column;
            final List row = cell.row;
            String currency = cell.currency;
            String styleName = cell.style;
            // Follow style aliases and parents until a pattern is found; the set stops cycles.
            HashSet set = new HashSet();
            // Runs only when the cell has no pattern of its own. Example: the cell names "c1",
            // aliased to "S1", which has no pattern and parent "S0", and S0 has pattern
            // "#,##0.00": first pass moves to S0 with pattern still null, second pass finds the
            // pattern. Each pass also replaces the currency with the style's, and at most 32
            // distinct names are visited.
            while (pattern == null && styleName != null && set.size() < 32 && set.add(styleName)) {
                String alias = this.cellStyleAliases.get(styleName);
                if (alias != null) {
                    styleName = alias;
                }
                NumberStyle style = this.cellStyles.get(styleName);
                if (style == null) {
                    break;
                }
                String pattern2 = style.pattern;
                String currency2 = style.currency;
                styleName = style.parent;
                pattern = pattern2;
                currency = currency2;
            }
            // Default text, kept when there is no usable pattern or formatting fails.
            String text = DocumentHelpers.formatIWorkNumber(cell.value);
            if (pattern != null && !ie.m_2.q1(pattern) && pattern.length() <= 128) {
                // Any IllegalArgumentException, including NumberFormatException from the
                // BigDecimal, leaves the plain text in place.
                try {
                    DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(locale);
                    if (currency != null) {
                        String currencySymbol = OfficeUtils.currencySymbol(currency);
                        // Single quotes in the symbol are doubled, then the symbol is put into the
                        // pattern as a quoted literal, so "¤#,##0" with symbol S becomes
                        // "'S'#,##0".
                        String escapedSymbol = ie.t_2.M0(currencySymbol, "'", "''", false);
                        pattern = ie.t_2.M0(pattern, "¤", "'" + escapedSymbol + '\'', false);
                    }
                    DecimalFormat decimalFormat = new DecimalFormat(pattern, instance);
                    // 309 integer digits cover the integer part of any finite double, so large
                    // values are not cut.
                    decimalFormat.setMaximumIntegerDigits(309);
                    int maximumFractionDigits = decimalFormat.getMaximumFractionDigits();
                    // Fraction digits are capped at 15.
                    decimalFormat.setMaximumFractionDigits(maximumFractionDigits > 15 ? 15 : maximumFractionDigits);
                    // Formats the BigDecimal of the plain text rather than the double, so the
                    // digits match the default rendering.
                    String format = decimalFormat.format(new BigDecimal(text));
                    text = format;
                }
                catch (IllegalArgumentException ignored) {
                }
            }
            // The stored text was already counted while parsing; only when formatting makes it
            // longer, say 6 characters to 8, is anything more passed to countText, built from the
            // difference.
            int length = text.length() - ((String) row.get(column)).length();
            if (length > 0) {
                target.countText(ie.m_2.h2(length, text));
            }
            // Writes into the row list held by the table already in tables.
            row.set(column, text);
        }
        final ArrayList<kotlin.Pair> paragraphs = this.paragraphs;
        final ArrayList list = new ArrayList(ld.p_2.y0(paragraphs, 10));
        for (final kotlin.Pair pair : paragraphs) {
            final String style = (String) pair.h;
            final String text = (String) pair.i;
            final Integer level = this.paragraphStyles.get(style);
            // Styles without a stored heading level give level 0.
            list.add(new IworkParagraph(text, (level != null) ? level.intValue() : 0));
        }
        return new IworkDocument(this.textParagraphs, this.slideTexts, this.tables, null, null, null, list, null, false, 440);
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
        // Character data outside a paragraph is dropped, so cells get text only from paragraphs or
        // attributes.
        if (this.paragraphDepth <= 0) {
            return;
        }
        // Caps a paragraph at 524288 characters; written as a subtraction so the sum cannot
        // overflow an int.
        if (length > 524288 - this.paragraphBuffer.length()) {
            throw new IllegalArgumentException("iWork paragraph is too long.");
        }
        this.paragraphBuffer.append(ch, start, length);
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) {
        // The closing element is still on the stack, so size equals the depth stored when it
        // opened.
        final ArrayList<String> elementStack = this.elementStack;
        final int size = elementStack.size();
        if (this.paragraphStyleDepth == size) {
            final String paragraphStyleName = this.paragraphStyleName;
            if (paragraphStyleName != null) {
                final LinkedHashMap<String, Integer> paragraphStyles = this.paragraphStyles;
                // The 20000 limit is checked before the put, even when the name is already
                // present.
                if (paragraphStyles.size() >= 20000) {
                    throw new IllegalArgumentException("Too many iWork paragraph styles.");
                }
                final int outlineLevel = this.outlineLevel;
                if (outlineLevel >= 0) {
                    // Example: outline level 2 is stored as heading level 3.
                    paragraphStyles.put(paragraphStyleName, (outlineLevel + 1 > 6) ? 6 : (outlineLevel + 1));
                }
            }
            this.paragraphStyleDepth = -1;
            this.paragraphStyleName = null;
        }
        // A closed paragraph goes into the open cell first, else the open slide, else the body
        // text.
        if (this.paragraphDepth == size) {
            final String text = ie.m_2.o2(this.paragraphBuffer.toString(), '\n');
            this.target.countText(text);
            if (this.cellDepth > 0) {
                // Several paragraphs in one cell are joined through concatText.
                this.cellValue = AtomicCasUtils.concatText(this.cellValue, text);
            }
            else if (this.slideDepth > 0) {
                this.slideParagraphs.add(text);
            }
            else {
                final ArrayList<kotlin.Pair> paragraphs = this.paragraphs;
                if (paragraphs.size() >= 20000) {
                    throw new IllegalArgumentException("Too many iWork paragraphs.");
                }
                this.textParagraphs.add(text);
                // Records the paragraph's style with its text, for build to look up the level.
                HashMix.addPair(this.paragraphStyle, text, paragraphs);
            }
            this.paragraphDepth = -1;
        }
        if (this.cellStyleDepth == size) {
            this.cellStyleDepth = -1;
            this.cellStyleId = null;
        }
        if (this.cellDepth == size) {
            ((List)this.tableRows.get(this.cellColumnIndex / 256)).set(this.cellColumnIndex % 256, cellValue);
            // Formatting is left to build, when every cell style has been read.
            if (this.cellNumber != null) {
                final List list = (List)this.tableRows.get(this.cellColumnIndex / 256);
                final int column = this.cellColumnIndex % 256;
                final double doubleValue = cellNumber;
                final String cellStyle = this.cellStyle;
                final String cellPattern = this.cellPattern;
                final String cellCurrency = this.cellCurrency;
                final NumericCell numericCell = new NumericCell(list, column, doubleValue, cellStyle, cellPattern, cellCurrency);
                this.numericCells.add(numericCell);
            }
            this.cellDepth = -1;
        }
        if (this.dataSourceDepth == size) {
            this.dataSourceDepth = -1;
        }
        // The rows list passes to the new table, and a fresh one is started so a later table
        // cannot write into it.
        if (this.tableDepth == size) {
            final IworkTable iworkTable = new IworkTable(this.workspaceName, this.tableName, this.tableRows);
            this.tables.add(iworkTable);
            this.tableDepth = -1;
            this.tableRows = new ArrayList<List<String>>();
        }
        if (this.slideDepth == size) {
            // Slide text is its paragraphs joined with newlines.
            final String slideText = ld.o_2.h1(this.slideParagraphs, "\n", null, null, null, 62);
            this.slideTexts.add(slideText);
            this.slideDepth = -1;
        }
        // Must stay last so every depth check above sees the closing element's depth.
        elementStack.remove(w7.u_2.U(elementStack));
    }

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
        final ParseBudget target = this.target;
        ((Function0) target.cancellationCheck).invoke();
        // Uses localName, falling back to a name taken from qName when the parser gives no local
        // name.
        final String name = (localName.length() == 0) ? ie.m_2.T1(qName, ':', qName) : localName;
        final ArrayList<String> elementStack = this.elementStack;
        elementStack.add(name);
        final int size = elementStack.size();
        // Nesting deeper than 128 elements is rejected.
        if (size > 128) {
            throw new IllegalArgumentException("iWork XML nesting is too deep.");
        }
        if (size == 1) {
            if (!ld.m_2.n1(new String[] { "http://developer.apple.com/namespaces/sl", "http://developer.apple.com/namespaces/ls", "http://developer.apple.com/namespaces/keynote2" }).contains(uri)) {
                throw new IllegalArgumentException("Not an iWork XML document.");
            }
            this.sawRoot = true;
        }
        if (name.equals("paragraphstyle")) {
            final String attribute = getAttribute("ident", attributes);
            if (attribute != null && attribute.length() > 1024) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.paragraphStyleName = attribute;
            this.paragraphStyleDepth = size;
            this.outlineLevel = -1;
        }
        // Matches a number element whose entry one below it on the stack is outlineLevel, inside
        // an open paragraph style; values outside 0..8 or unparsable leave -1.
        if (this.paragraphStyleDepth > 0 && name.equals("number") && ae.l_2.c(ld.o_2.c1(w7.u_2.U(elementStack) - 1, elementStack), "outlineLevel")) {
            int level = -1;
            final String attribute = getAttribute("number", attributes);
            if (attribute != null) {
                final Integer parsed = ie.t_2.U0(attribute);
                if (parsed != null && parsed >= 0 && parsed < 9) {
                    level = parsed;
                }
            }
            this.outlineLevel = level;
        }
        // The ID attribute is preferred and ident is the fallback; when both are present, ident
        // becomes an alias for the ID.
        if (name.equals("cell-style")) {
            String cellStyleId = getAttribute("ID", attributes);
            if (cellStyleId == null) {
                cellStyleId = getAttribute("ident", attributes);
            }
            this.cellStyleId = cellStyleId;
            this.cellStyleDepth = size;
            if (cellStyleId != null) {
                if (this.cellStyles.size() >= 20000 || cellStyleId.length() > 1024) {
                    throw new IllegalArgumentException("Too many or oversized iWork cell styles.");
                }
                final String parent = getAttribute("parent-ident", attributes);
                if (parent != null && parent.length() > 1024) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                this.cellStyles.put(cellStyleId, new NumberStyle(null, null, parent));
                final String alias = getAttribute("ident", attributes);
                if (alias != null) {
                    if (alias.length() > 1024) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    this.cellStyleAliases.put(alias, cellStyleId);
                }
            }
        }
        // Inside a cell this sets the cell's own pattern and currency; otherwise it updates the
        // open cell style and keeps its parent. Patterns over 128 characters become null, so they
        // are inherited instead.
        if (name.equals("number-format")) {
            String formatString = getAttribute("format-string", attributes);
            if (formatString != null && formatString.length() > 128) {
                formatString = null;
            }
            final String currencyCode = getAttribute("format-currency-code", attributes);
            if (this.cellDepth > 0) {
                this.cellPattern = formatString;
                this.cellCurrency = currencyCode;
            }
            else {
                final String styleId = this.cellStyleId;
                if (styleId != null) {
                    final String parent = ((NumberStyle) ld.b0_2.y0(styleId, this.cellStyles)).parent;
                    this.cellStyles.put(styleId, new NumberStyle(formatString, currencyCode, parent));
                }
            }
        }
        // Content of master slides, themes and table prototypes is not document content.
        boolean inTemplate = false;
        // Any ancestor on the stack counts, not only the direct parent.
        for (final String element : elementStack) {
            if (ld.m_2.n1(new String[] { "master-slides", "master-slide", "theme", "tabular-prototypes" }).contains(element)) {
                inTemplate = true;
                break;
            }
        }
        if (name.equals("workspace")) {
            final String attribute = getAttribute("workspace-name", attributes);
            String workspaceName = "";
            if (attribute != null) {
                workspaceName = attribute;
            }
            target.countText(workspaceName);
            this.workspaceName = workspaceName;
        }
        // At most 2000 slides; slides inside templates are not recorded.
        if (name.equals("slide") && !inTemplate) {
            if (this.slideTexts.size() >= 2000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.slideDepth = size;
            this.slideParagraphs = new ArrayList<String>();
        }
        // Only one table may be open at a time.
        if (name.equals("tabular-model") && !inTemplate) {
            if (this.tableDepth >= 0) {
                throw new IllegalArgumentException("Nested iWork tables are unsupported.");
            }
            this.tableDepth = size;
            final String attribute = getAttribute("name", attributes);
            String tableName = "";
            if (attribute != null) {
                tableName = attribute;
            }
            target.countText(tableName);
            this.tableName = tableName;
        }
        // Both counts are required. Up to 10000 rows and 256 columns are allowed per grid; the
        // running total is updated before the check and must stay at or below 100000.
        if (name.equals("grid") && this.tableDepth > 0) {
            final String rowsAttribute = getAttribute("numrows", attributes);
            final Integer rowCount;
            if (rowsAttribute == null || (rowCount = ie.t_2.U0(rowsAttribute)) == null) {
                throw new IllegalStateException("Missing iWork row count.");
            }
            final int rows = rowCount;
            final String columnsAttribute = getAttribute("numcols", attributes);
            final Integer columnCount;
            if (columnsAttribute == null || (columnCount = ie.t_2.U0(columnsAttribute)) == null) {
                throw new IllegalStateException("Missing iWork column count.");
            }
            final int columns = columnCount;
            this.tableColumns = columns;
            final long total = this.totalCellCount = (long) rows * columns + this.totalCellCount;
            if (rows < 0 || rows >= 10001 || columns < 0 || columns >= 257 || total > 100000L) {
                throw new IllegalArgumentException("iWork table is too large.");
            }
            // Every row gets tableColumns empty strings so cell writes by index stay in range.
            final ArrayList<List<String>> newRows = new ArrayList<List<String>>(rows);
            for (int i = 0; i < rows; i++) {
                final int tableColumns = this.tableColumns;
                final ArrayList<String> newRow = new ArrayList<String>(tableColumns);
                for (int j = 0; j < tableColumns; j++) {
                    newRow.add("");
                }
                newRows.add(newRow);
            }
            this.tableRows = newRows;
        }
        // Starts the cell cursor at 0 for this table.
        if (name.equals("datasource") && this.tableDepth > 0) {
            this.dataSourceDepth = size;
            this.cellColumnIndex = 0;
        }
        final int dataSourceDepth = this.dataSourceDepth;
        final LinkedHashMap<String, String> menuChoices = this.menuChoices;
        // Each direct child of the data source is a cell. ct moves the cursor forward, 1 by
        // default, before the cell is placed: from 0, ct=3 lands at row 0, column 3, and a
        // following ct=253 lands at 256, row 1, column 0.
        if (dataSourceDepth > 0 && size == dataSourceDepth + 1) {
            final String countAttribute = getAttribute("ct", attributes);
            int count = 1;
            if (countAttribute != null) {
                final Integer parsed = ie.t_2.U0(countAttribute);
                if (parsed != null) {
                    count = parsed;
                }
            }
            // 2560000 is 10000 rows × 256 columns; subtracting keeps the test free of int
            // overflow.
            if (count < 0 || count > 2560000 - this.cellColumnIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.cellColumnIndex += count;
            // The address must lie inside the grid just built.
            if (this.cellColumnIndex / 256 >= this.tableRows.size() || this.cellColumnIndex % 256 >= this.tableColumns) {
                throw new IllegalArgumentException("Invalid iWork cell address.");
            }
            if (!ld.m_2.n1(new String[] { "g", "s", "t", "n", "d", "f", "pm", "cb" }).contains(name)) {
                throw new IllegalArgumentException("Unsupported iWork XML cell.");
            }
            // Resets all per-cell state for the new cell.
            this.cellDepth = size;
            this.cellValue = "";
            menuChoices.clear();
            this.menuChoiceId = null;
            this.cellStyle = getAttribute("s", attributes);
            this.cellNumber = null;
            this.cellPattern = null;
            this.cellCurrency = null;
        }
        // Inside menu-choices, a t element supplies the choice ID and a later ct gives its text.
        if (this.cellDepth > 0 && elementStack.contains("menu-choices")) {
            if (name.equals("t")) {
                this.menuChoiceId = getAttribute("ID", attributes);
            }
            if (name.equals("ct")) {
                final String choiceId = this.menuChoiceId;
                if (choiceId != null) {
                    if (menuChoices.size() >= 10000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    final String attribute = getAttribute("s", attributes);
                    String choiceText = "";
                    if (attribute != null) {
                        choiceText = attribute;
                    }
                    target.countText(choiceText);
                    menuChoices.put(choiceId, choiceText);
                }
            }
        }
        // A menu cell takes the text of the choice its IDREF names; an unknown ID throws.
        if (name.equals("proxied-cell-ref") && this.cellDepth > 0) {
            final String choice = menuChoices.get(getAttribute("IDREF", attributes));
            if (choice == null) {
                throw new IllegalStateException("Missing iWork menu cell value.");
            }
            this.cellValue = choice;
        }
        // Value elements outside menu choices set the cell text; the last one seen wins.
        if (this.cellDepth > 0 && !elementStack.contains("menu-choices")) {
            switch (name) {
                case "n":
                case "rn": {
                    final String attribute = getAttribute("v", attributes);
                    if (attribute != null) {
                        final Double number = ie.s_2.z0(attribute);
                        // An unparsable v attribute throws.
                        if (number == null) {
                            throw new IllegalStateException("Invalid iWork number.");
                        }
                        final double value = number;
                        this.cellNumber = number;
                        final String iWorkNumber = DocumentHelpers.formatIWorkNumber(value);
                        target.countText(iWorkNumber);
                        this.cellValue = iWorkNumber;
                    }
                    break;
                }
                case "d":
                case "rd": {
                    final String attribute = getAttribute("cell-date", attributes);
                    if (attribute != null) {
                        final Double date = ie.s_2.z0(attribute);
                        if (date == null) {
                            throw new IllegalStateException("Invalid iWork cell date.");
                        }
                        this.cellValue = DocumentHelpers.formatIWorkDate(date, null, this.locale);
                    }
                    break;
                }
                case "cb": {
                    final String attribute = getAttribute("v", attributes);
                    // A checkbox without v reads as "false".
                    this.cellValue = attribute == null ? "false" : attribute;
                    break;
                }
                case "ct": {
                    final String attribute = getAttribute("s", attributes);
                    if (attribute != null) {
                        target.countText(attribute);
                        this.cellValue = attribute;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // A paragraph starts only inside text-body, outside menu choices and templates, and only
        // when none is open.
        if (name.equals("p") && elementStack.contains("text-body") && !elementStack.contains("menu-choices") && !inTemplate && this.paragraphDepth < 0) {
            this.paragraphDepth = size;
            this.paragraphBuffer = new StringBuilder();
            this.paragraphStyle = getAttribute("style", attributes);
        }
        // Line breaks inside a paragraph become '\n' and tab becomes '\t'.
        if (this.paragraphDepth > 0 && ld.m_2.n1(new String[] { "br", "crbr", "lnbr", "tab" }).contains(name)) {
            this.paragraphBuffer.append(name.equals("tab") ? '\t' : '\n');
        }
    }

    /**
     * Returns the value of the first attribute whose local name matches, or whose name taken from
     * qName matches; null when none does.
     */
    public static String getAttribute(String name, Attributes attributes) {
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            String localName = attributes.getLocalName(i);
            if (ae.l_2.c(localName, name)) {
                return attributes.getValue(i);
            }
            String qName = attributes.getQName(i);
            if (ie.m_2.T1(qName, ':', qName).equals(name)) {
                return attributes.getValue(i);
            }
        }
        return null;
    }
}
