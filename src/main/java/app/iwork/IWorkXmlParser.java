/*
 * Extracts text, tables, slides and headings from an iWork XML stream through parser callbacks.
 * startElement pushes each element's local name onto elementStack and opens state for paragraph
 * styles, cell styles, tables, cells, slides and paragraphs. text appends character data to the
 * open paragraph. endElement commits that state when the stack is back at the depth recorded at
 * opening, then pops the name. Each "Depth" field holds that opening depth, or -1 when nothing is
 * open. Numeric cells get plain text during parsing and are queued; build, called after the parse,
 * applies their number formats and assembles the IworkDocument.
 */
package app.iwork;

import app.docs2.OfficeUtils;

import document.render.DocxXmlUtils;

import app.navigation.s_2;

import ooxml.AssetRequest;
import ooxml.AssetResult;
import ooxml.CoefficientBlock;

import pptx.ItemTask;

import te.u_2;

import text2.HashUtils;

import vd.b0_2;
import vd.p_2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * An instance holds the state of one parse. Nothing clears the collected lists, so build sees
 * everything passed to the callbacks since construction.
 */
public final class IWorkXmlParser implements AssetRequest {
    /**
     * cancelCheck is invoked on every start element and for every queued numeric cell in build,
     * and each extracted text piece is passed to recordText.
     */
    public final ItemTask context;
    public final Locale locale;

    /**
     * Local names of the open elements, root first; its size is the current depth, so the root
     * element is at depth 1.
     */
    public final ArrayList elementStack = new ArrayList();
    /**
     * Set only when the root element's namespace is one of the accepted iWork namespaces; build
     * throws unless it is set.
     */
    public boolean isIWorkDocument;
    /**
     * Style and text pairs for body paragraphs only (not cells or slides); build turns them into
     * headings, and the count is capped at 20000.
     */
    public final ArrayList paragraphs = new ArrayList();
    /**
     * Paragraph style ident to heading level 1..6, filled only for styles that carried a valid
     * outline number.
     */
    public final LinkedHashMap outlineLevels = new LinkedHashMap();
    /**
     * Depth of the open paragraphstyle element, or -1; paragraphStyleName and outlineLevel belong
     * to it.
     */
    public int paragraphStyleDepth = -1;
    public String paragraphStyleName;
    public int outlineLevel = -1;
    /**
     * Plain body paragraph texts in the same order as the pairs in paragraphs.
     */
    public final ArrayList paragraphList = new ArrayList();
    /**
     * One entry per slide outside master content, capped at 2000.
     */
    public final ArrayList slides = new ArrayList();
    public final ArrayList tables = new ArrayList();

    /**
     * Depth of the open tabular-model, or -1; only one table can be open at a time.
     */
    public int tableDepth = -1;
    public String workspaceName = "";
    public String tableName = "";
    /**
     * Rows of column strings, pre-filled with empty strings when a grid element is seen; cells
     * overwrite slots in place.
     */
    public ArrayList tableRows = new ArrayList();
    public int columnCount;
    /**
     * Depth of the open datasource, whose direct children are the cells.
     */
    public int datasourceDepth = -1;
    // Cell position encoded as row * 256 + column.
    public int cellIndex;
    /**
     * Depth of the open cell element, or -1; cellText, cellStyleName, cellNumber, formatPattern
     * and currencyCode describe that cell and are reset when the next one opens.
     */
    public int cellDepth = -1;
    public String cellText = "";
    /**
     * NumericCell entries queued for formatting in build, which needs all cell styles to be known
     * first.
     */
    public final ArrayList cells = new ArrayList();
    public String cellStyleId;
    /**
     * Cell style ID to NumberStyle; cellStyleIdents maps an ident to its ID, so build can resolve
     * a style reference given either name.
     */
    public final LinkedHashMap cellStyles = new LinkedHashMap();
    public final LinkedHashMap cellStyleIdents = new LinkedHashMap();
    public int cellStyleDepth = -1;
    public String cellStyleName;
    /**
     * Number format declared inside the current cell itself; in build it takes precedence over the
     * style chain.
     */
    public String formatPattern;
    public String currencyCode;
    public Double cellNumber;
    /**
     * Sum of rows times columns over every grid in the document, capped at 100000.
     */
    public long totalCellCount;
    /**
     * Choice ID to text for the pop-up menu of the current cell, cleared when each cell opens.
     */
    public final LinkedHashMap menuChoices = new LinkedHashMap();
    public String menuChoiceId;
    public int paragraphDepth = -1;
    /**
     * Text of the open body paragraph, capped at 524288 characters by text.
     */
    public StringBuilder paragraphBuilder = new StringBuilder();
    public String paragraphStyle;
    public int slideDepth = -1;
    /**
     * Paragraph texts collected for the open slide, replaced with a new list when the next slide
     * opens.
     */
    public ArrayList slideParagraphs = new ArrayList();

    public IWorkXmlParser(ItemTask context, Locale locale) {
        this.context = context;
        this.locale = locale;
    }

    // Matches the attribute by its local name or by the part of its qualified name after the prefix.
    public static String findAttribute(CoefficientBlock attributes, String name) {
        // The first attribute that matches wins, with the local name checked before the qualified
        // name at each index; null when none match.
        for (int index = 0; index < attributes.getSize(); index++) {
            if (le.k_2.c(attributes.getLocalName(index), name)) {
                return attributes.getValue(index);
            }
            String qName = attributes.getQName(index);
            if (te.n_2.t1(qName, ':', qName).equals(name)) {
                return attributes.getValue(index);
            }
        }
        return null;
    }

    @Override
    public final void startElement(AssetResult point, CoefficientBlock attributes) {
        ((kotlin.jvm.functions.Function0) context.cancelCheck).invoke();
        String namespace = point.namespaceUri;
        String local = point.localName;
        // When the parser supplies no local name, it is taken from the qualified name instead.
        if (local.length() == 0) {
            String qualifiedName = point.qualifiedName;
            local = te.n_2.t1(qualifiedName, ':', qualifiedName);
        }
        // Pushed before all the checks below, so depth counts this element; endElement pops it.
        elementStack.add(local);
        int depth = elementStack.size();
        // Caps nesting at 128 levels, bounding the stack and the ancestor scans done per element.
        if (depth > 128) {
            throw new IllegalArgumentException("iWork XML nesting is too deep.");
        }
        // Only the root element's namespace is checked; descendants may use any namespace.
        if (depth == 1) {
            if (!vd.l_2.a2(new String[]{"http://developer.apple.com/namespaces/sl",
                    "http://developer.apple.com/namespaces/ls", "http://developer.apple.com/namespaces/keynote2"})
                    .contains(namespace)) {
                throw new IllegalArgumentException("Not an iWork XML document.");
            }
            isIWorkDocument = true;
        }
        // A new paragraph style resets outlineLevel, so a style without an outline number stores
        // no heading level.
        if (local.equals("paragraphstyle")) {
            String ident = findAttribute(attributes, "ident");
            if (ident != null && ident.length() > 1024) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            paragraphStyleName = ident;
            paragraphStyleDepth = depth;
            outlineLevel = -1;
        }
        if (paragraphStyleDepth > 0 && local.equals("number")
                && le.k_2.c(vd.o_2.v0(s_2.u(elementStack) - 1, elementStack), "outlineLevel")) {
            // Only 0..8 are accepted. For example, number="2" sets outlineLevel 2, stored as
            // heading level 3 when the style closes, while "9" or a non-number leaves -1.
            int level = -1;
            String number = findAttribute(attributes, "number");
            if (number != null) {
                Integer parsed = u_2.t0(number);
                if (parsed != null && parsed >= 0 && parsed < 9) {
                    level = parsed;
                }
            }
            outlineLevel = level;
        }
        // ID is preferred over ident as the key. The style is stored at once with only its parent,
        // so a number-format inside it can fill in pattern and currency later.
        if (local.equals("cell-style")) {
            String id = findAttribute(attributes, "ID");
            if (id == null) {
                id = findAttribute(attributes, "ident");
            }
            cellStyleId = id;
            cellStyleDepth = depth;
            if (id != null) {
                // Bounds the style table at 20000 entries and IDs at 1024 characters before
                // anything is stored.
                if (cellStyles.size() >= 20000 || id.length() > 1024) {
                    throw new IllegalArgumentException("Too many or oversized iWork cell styles.");
                }
                String parent = findAttribute(attributes, "parent-ident");
                if (parent != null && parent.length() > 1024) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                cellStyles.put(id, new NumberStyle(null, null, parent));
                String ident = findAttribute(attributes, "ident");
                if (ident != null) {
                    if (ident.length() > 1024) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Registers the ident as an alias of the ID, so cells and parents naming the
                    // style by ident reach the same entry.
                    cellStyleIdents.put(ident, id);
                }
            }
        }
        // Inside a cell, the format applies to that cell only; otherwise it replaces the open cell
        // style's entry. The parent stored when the style opened is carried over. Patterns over
        // 128 characters are dropped as null.
        if (local.equals("number-format")) {
            String pattern = findAttribute(attributes, "format-string");
            if (pattern == null || pattern.length() > 128) {
                pattern = null;
            }
            String currency = findAttribute(attributes, "format-currency-code");
            if (cellDepth > 0) {
                formatPattern = pattern;
                currencyCode = currency;
            } else {
                String id = cellStyleId;
                if (id != null) {
                    String parent = ((NumberStyle) b0_2.V(id, cellStyles)).parent;
                    cellStyles.put(id, new NumberStyle(pattern, currency, parent));
                }
            }
        }
        // True when this element or any ancestor is master, theme or prototype content; slides,
        // tables and paragraphs there are not extracted.
        boolean insideMaster = false;
        for (int index = 0; index < elementStack.size(); index++) {
            if (vd.l_2.a2(new String[]{"master-slides", "master-slide", "theme", "tabular-prototypes"})
                    .contains(elementStack.get(index))) {
                insideMaster = true;
                break;
            }
        }
        // The name is kept and attached to every table that closes after it, until the next
        // workspace.
        if (local.equals("workspace")) {
            String name = findAttribute(attributes, "workspace-name");
            if (name == null) {
                name = "";
            }
            context.recordText(name);
            workspaceName = name;
        }
        // Paragraphs inside this slide go to slideParagraphs instead of the body list.
        if (local.equals("slide") && !insideMaster) {
            if (slides.size() >= 2000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            slideDepth = depth;
            slideParagraphs = new ArrayList();
        }
        // A second tabular-model while one is open is rejected rather than merged.
        if (local.equals("tabular-model") && !insideMaster) {
            if (tableDepth >= 0) {
                throw new IllegalArgumentException("Nested iWork tables are unsupported.");
            }
            tableDepth = depth;
            String name = findAttribute(attributes, "name");
            if (name == null) {
                name = "";
            }
            context.recordText(name);
            tableName = name;
        }
        // A grid must give both counts; it pre-fills rows times columns empty strings so cells can
        // be set by position.
        if (local.equals("grid") && tableDepth > 0) {
            String rows = findAttribute(attributes, "numrows");
            Integer parsedRows = rows == null ? null : u_2.t0(rows);
            if (parsedRows == null) {
                throw new IllegalStateException("Missing iWork row count.");
            }
            int rowCount = parsedRows;
            String columns = findAttribute(attributes, "numcols");
            Integer parsedColumns = columns == null ? null : u_2.t0(columns);
            if (parsedColumns == null) {
                throw new IllegalStateException("Missing iWork column count.");
            }
            columnCount = parsedColumns;
            // Multiplied as long so large counts cannot overflow before the check. For example,
            // numrows 3 and numcols 4 add 12, and the table is rejected once the running total
            // passes 100000.
            totalCellCount = (long) columnCount * rowCount + totalCellCount;
            if (rowCount < 0 || rowCount >= 10001 || columnCount < 0 || columnCount >= 257
                    || totalCellCount > 100000L) {
                throw new IllegalArgumentException("iWork table is too large.");
            }
            ArrayList rowList = new ArrayList(rowCount);
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                int columns1 = columnCount;
                ArrayList row = new ArrayList(columns1);
                for (int columnIndex = 0; columnIndex < columns1; columnIndex++) {
                    row.add("");
                }
                rowList.add(row);
            }
            tableRows = rowList;
        }
        // Cell positions restart at 0 for each datasource.
        if (local.equals("datasource") && tableDepth > 0) {
            datasourceDepth = depth;
            cellIndex = 0;
        }
        // Every direct child of the datasource is a cell. Its ct attribute (default 1) advances
        // cellIndex before the cell is placed. For example, cellIndex 3 with ct 254 gives 257,
        // which is row 1, column 1.
        if (datasourceDepth > 0 && depth == datasourceDepth + 1) {
            int count = 1;
            String countText = findAttribute(attributes, "ct");
            if (countText != null) {
                Integer parsed = u_2.t0(countText);
                if (parsed != null) {
                    count = parsed;
                }
            }
            // 2560000 is 10000 rows times 256, so cellIndex stays in that range and the addition
            // cannot overflow.
            if (count < 0 || count > 2560000 - cellIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            cellIndex += count;
            // The row must exist and the column must be below numcols; with no grid seen yet,
            // tableRows is empty and every cell is rejected.
            if (cellIndex / 256 >= tableRows.size() || cellIndex % 256 >= columnCount) {
                throw new IllegalArgumentException("Invalid iWork cell address.");
            }
            // Only these cell kinds are accepted; any other child of the datasource fails the
            // parse.
            if (!vd.l_2.a2(new String[]{"g", "s", "t", "n", "d", "f", "pm", "cb"}).contains(local)) {
                throw new IllegalArgumentException("Unsupported iWork XML cell.");
            }
            // Resets all per-cell state, so nothing carries over from the previous cell.
            cellDepth = depth;
            cellText = "";
            menuChoices.clear();
            menuChoiceId = null;
            cellStyleName = findAttribute(attributes, "s");
            cellNumber = null;
            formatPattern = null;
            currencyCode = null;
        }
        // In a cell's menu-choices, a t element sets the current choice ID and each later ct
        // records its text under that ID, up to 10000 choices.
        if (cellDepth > 0 && elementStack.contains("menu-choices")) {
            if (local.equals("t")) {
                menuChoiceId = findAttribute(attributes, "ID");
            }
            if (local.equals("ct")) {
                String id = menuChoiceId;
                if (id != null) {
                    if (menuChoices.size() >= 10000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String value = findAttribute(attributes, "s");
                    if (value == null) {
                        value = "";
                    }
                    context.recordText(value);
                    menuChoices.put(id, value);
                }
            }
        }
        // A cell that refers to a menu choice takes that choice's text; an unknown IDREF throws
        // IllegalStateException.
        if (local.equals("proxied-cell-ref") && cellDepth > 0) {
            String value = (String) menuChoices.get(findAttribute(attributes, "IDREF"));
            if (value == null) {
                throw new IllegalStateException("Missing iWork menu cell value.");
            }
            cellText = value;
        }
        // Value elements outside menu-choices set the cell's text. Numbers also set cellNumber,
        // which queues the cell for formatting in build.
        if (cellDepth > 0 && !elementStack.contains("menu-choices")) {
            switch (local) {
                case "n":
                case "rn": {
                    String text = findAttribute(attributes, "v");
                    if (text != null) {
                        Double value = te.t_2.W(text);
                        if (value == null) {
                            throw new IllegalStateException("Invalid iWork number.");
                        }
                        // The plain formatted text stands until build applies the cell's number
                        // pattern, if any.
                        cellNumber = value;
                        String formatted = OfficeUtils.formatIWorkNumber(value);
                        context.recordText(formatted);
                        cellText = formatted;
                    }
                    break;
                }
                case "ct": {
                    String text = findAttribute(attributes, "s");
                    if (text != null) {
                        context.recordText(text);
                        cellText = text;
                    }
                    break;
                }
                case "d":
                case "rd": {
                    String text = findAttribute(attributes, "cell-date");
                    if (text != null) {
                        Double value = te.t_2.W(text);
                        if (value == null) {
                            throw new IllegalStateException("Invalid iWork cell date.");
                        }
                        // Dates are formatted with the parser's locale and no per-cell pattern.
                        cellText = OfficeUtils.formatIWorkDate(value, null, locale);
                    }
                    break;
                }
                case "cb": {
                    String text = findAttribute(attributes, "v");
                    // A checkbox without a v attribute reads as "false".
                    cellText = text == null ? "false" : text;
                    break;
                }
                default:
                    break;
            }
        }
        // Opens a body paragraph only inside text-body and outside menu choices and master
        // content. Because paragraphDepth must be negative, a nested p adds to the outer paragraph
        // instead of starting a new one.
        if (local.equals("p") && elementStack.contains("text-body") && !elementStack.contains("menu-choices")
                && !insideMaster && paragraphDepth < 0) {
            paragraphDepth = depth;
            paragraphBuilder = new StringBuilder();
            paragraphStyle = findAttribute(attributes, "style");
        }
        // Break elements add a newline and tab elements add a tab, and only inside an open
        // paragraph.
        if (paragraphDepth > 0 && vd.l_2.a2(new String[]{"br", "crbr", "lnbr", "tab"}).contains(local)) {
            paragraphBuilder.append(local.equals("tab") ? '\t' : '\n');
        }
    }

    @Override
    public final void text(char[] ch, int start, int length) {
        // Text outside an open paragraph is ignored.
        if (paragraphDepth > 0) {
            // Written as a subtraction so the check cannot overflow; the total per paragraph is
            // capped at 524288 characters.
            if (length > 524288 - paragraphBuilder.length()) {
                throw new IllegalArgumentException("iWork paragraph is too long.");
            }
            paragraphBuilder.append(ch, start, length);
        }
    }

    @Override
    public final void endElement(AssetResult point) {
        // Before the pop, the size equals the depth recorded when the closing element started.
        int depth = elementStack.size();
        // The cap is checked for every closing style, even one that stores nothing. Levels are
        // outline plus 1, capped at 6: outline 0 gives 1, and 7 or 8 give 6.
        if (paragraphStyleDepth == depth) {
            String name = paragraphStyleName;
            if (name != null) {
                if (outlineLevels.size() >= 20000) {
                    throw new IllegalArgumentException("Too many iWork paragraph styles.");
                }
                if (outlineLevel >= 0) {
                    outlineLevels.put(name, Math.min(outlineLevel + 1, 6));
                }
            }
            paragraphStyleDepth = -1;
            paragraphStyleName = null;
        }
        if (paragraphDepth == depth) {
            String paragraphText = te.n_2.O1(paragraphBuilder.toString(), '\n');
            context.recordText(paragraphText);
            // Paragraph text goes to the open cell first, then to the open slide, and only
            // otherwise to the body lists.
            if (cellDepth > 0) {
                cellText = DocxXmlUtils.catOrPass(cellText, paragraphText);
            } else if (slideDepth > 0) {
                slideParagraphs.add(paragraphText);
            } else {
                // Checks the count before adding, so at most 20000 body paragraphs are kept.
                if (paragraphs.size() >= 20000) {
                    throw new IllegalArgumentException("Too many iWork paragraphs.");
                }
                paragraphList.add(paragraphText);
                DocxXmlUtils.addPair(paragraphStyle, paragraphText, paragraphs);
            }
            paragraphDepth = -1;
        }
        if (cellStyleDepth == depth) {
            cellStyleDepth = -1;
            cellStyleId = null;
        }
        // Writes the cell's text into its grid slot. A numeric cell keeps the live row list and
        // column, so build can overwrite the same slot later.
        if (cellDepth == depth) {
            List row = (List) tableRows.get(cellIndex / 256);
            row.set(cellIndex % 256, cellText);
            Double number = cellNumber;
            if (number != null) {
                cells.add(new NumericCell(row, cellIndex % 256, number, cellStyleName, formatPattern, currencyCode));
            }
            cellDepth = -1;
        }
        if (datasourceDepth == depth) {
            datasourceDepth = -1;
        }
        // The finished grid goes to the table and tableRows gets a new list, so a later table
        // cannot change this one.
        if (tableDepth == depth) {
            tables.add(new IworkTable(workspaceName, tableName, tableRows));
            tableDepth = -1;
            tableRows = new ArrayList();
        }
        // Adds one entry per slide to slides from the paragraphs collected for it.
        if (slideDepth == depth) {
            slides.add(vd.o_2.A0(slideParagraphs, "\n", null, null, null, 62));
            slideDepth = -1;
        }
        // The pop comes last so every depth comparison above sees the closing element's depth.
        elementStack.remove(s_2.u(elementStack));
    }

    /**
     * Runs after parsing, when all cell styles are known, because cells can appear before the
     * styles they use.
     */
    public final IworkDocument build() {
        if (!isIWorkDocument) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = 0; index < cells.size(); index++) {
            NumericCell cell = (NumericCell) cells.get(index);
            ((kotlin.jvm.functions.Function0) context.cancelCheck).invoke();
            String pattern = cell.pattern;
            int column = cell.column;
            List row = cell.row;
            String currency = cell.currency;
            String style = cell.style;
            // Follow the cell style chain until a number pattern is found.
            HashSet present = new HashSet();
            // A pattern from the cell itself skips the loop. Otherwise each step maps an ident to
            // its ID, takes that style's pattern and currency, and moves to its parent. It stops
            // on a pattern, a null or unknown style, a style already visited (a cycle), or 32
            // styles. For example, style A with no pattern and parent B with "#,##0.00" yields B's
            // pattern.
            while (pattern == null && style != null && present.size() < 32 && present.add(style)) {
                String id = (String) cellStyleIdents.get(style);
                if (id != null) {
                    style = id;
                }
                NumberStyle numberStyle = (NumberStyle) cellStyles.get(style);
                if (numberStyle == null) {
                    break;
                }
                pattern = numberStyle.pattern;
                currency = numberStyle.currency;
                style = numberStyle.parent;
            }
            double value = cell.value;
            Locale cellLocale = locale;
            // The plain text is kept when there is no usable pattern or formatting fails.
            String text = OfficeUtils.formatIWorkNumber(value);
            if (pattern != null && !te.n_2.P0(pattern) && pattern.length() <= 128) {
                // Known currency codes map to fixed symbols; the symbol then replaces the currency
                // placeholder in the pattern.
                if (currency != null) {
                    Locale root = Locale.ROOT;
                    String code = currency.toUpperCase(root);
                    String symbol;
                    switch (code) {
                        case "AUD":
                            symbol = "A$";
                            break;
                        case "BRL":
                            symbol = "R$";
                            break;
                        case "CAD":
                            symbol = "CA$";
                            break;
                        case "CHF":
                            symbol = "CHF";
                            break;
                        case "CNY":
                            symbol = "\u00a5";
                            break;
                        case "EUR":
                            symbol = "\u20ac";
                            break;
                        case "GBP":
                            symbol = "\u00a3";
                            break;
                        case "IDR":
                            symbol = "Rp";
                            break;
                        case "INR":
                            symbol = "\u20b9";
                            break;
                        case "JPY":
                            symbol = "\u00a5";
                            break;
                        case "KRW":
                            symbol = "\u20a9";
                            break;
                        case "MXN":
                            symbol = "MX$";
                            break;
                        case "NZD":
                            symbol = "NZ$";
                            break;
                        case "PLN":
                            symbol = "z\u0142";
                            break;
                        case "RUB":
                            symbol = "\u20bd";
                            break;
                        case "TRY":
                            symbol = "\u20ba";
                            break;
                        case "USD":
                            symbol = "$";
                            break;
                        default:
                            symbol = te.n_2.H1(3, currency).toUpperCase(root);
                            break;
                    }
                    // Replace the currency placeholder with the quoted symbol.
                    pattern = u_2.l0(pattern, "\u00a4", HashUtils.concat("'", u_2.l0(symbol, "'", "''", false), "'"), false);
                }
                // An invalid pattern, or text that BigDecimal cannot parse (NumberFormatException
                // is an IllegalArgumentException), leaves formatted null, so the plain text stays.
                String formatted = null;
                try {
                    DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(cellLocale));
                    // 309 integer digits are enough for the largest double, so big values are not
                    // cut. Fraction digits are capped at 15.
                    format.setMaximumIntegerDigits(309);
                    int maximumFractionDigits = format.getMaximumFractionDigits();
                    if (maximumFractionDigits > 15) {
                        maximumFractionDigits = 15;
                    }
                    format.setMaximumFractionDigits(maximumFractionDigits);
                    // Formats the decimal string as a BigDecimal, so the pattern sees the plain
                    // text's digits.
                    formatted = format.format(new BigDecimal(text));
                } catch (IllegalArgumentException ignored) {
                }
                if (formatted != null) {
                    text = formatted;
                }
            }
            // Only growth over the text already in the slot is passed to recordText, so text is
            // not recorded twice.
            int added = text.length() - ((String) row.get(column)).length();
            if (added > 0) {
                context.recordText(te.n_2.H1(added, text));
            }
            row.set(column, text);
        }
        // Each body paragraph becomes a heading entry whose level comes from its style, or 0 when
        // the style has no outline level.
        ArrayList source = paragraphs;
        ArrayList headings = new ArrayList(p_2.R(source, 10));
        for (int index = 0; index < source.size(); index++) {
            kotlin.Pair pair = (kotlin.Pair) source.get(index);
            String style = (String) pair.getFirst();
            String text = (String) pair.getSecond();
            Integer level = (Integer) outlineLevels.get(style);
            headings.add(new IworkParagraph(text, level != null ? level : 0));
        }
        return new IworkDocument(paragraphList, slides, tables, null, null, null, headings, null, false, 440);
    }
}
