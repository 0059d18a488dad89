/*
 * Turns parsed slide, table, chart and Visio models into HTML strings: table markup with
 * theme-based banding and header colours, default placeholder frames, transition captions, chart
 * text, whole Visio documents and recoloured picture URIs. Output size is bounded by limits that
 * the callers pass in. Most methods build into an HtmlWriter created with that limit. Table cells
 * get their own writer, sized from what the table writer has left at that moment. The budget
 * helpers instead share a Ref.IntRef counter, so callers must pass the same counter to
 * remainingBudget and appendWithinBudget. Visio conversion either renders each page through
 * renderPage over an opened package, with one CSS map shared across pages, or falls back to a
 * preview image plus page text.
 */
package pptx;

import counters.IdCounter;
import graphics3.AssetRequest;
import graphics3.ConversionResult;
import graphics3.ConverterDefaults;
import graphics3.EmbeddedDataUri;
import graphics3.ImageConverter;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import markup.HtmlEscaping;
import ooxml.ChartData;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import options.RenderOptions;
import render.PictureRenderer;
import app.viewer.DispatchLambda;
import support.MemoryBudget;
import support.PairDispatchLambda;
import visio.VisioDocument;
import visio.VisioPage;
import visio.VisioPicture;
import xml.XmlText;

/**
 * Singleton receiver; visioToHtml passes it to renderPage as the instance argument.
 */
public final class ChartHtml {
    public static final ChartHtml INSTANCE = new ChartHtml();

    /**
     * Group 1 captures the digits of a data-list-level attribute; for data-list-level="3" the
     * group is "3".
     */
    public static final Regex LIST_LEVEL_PATTERN = new Regex("data-list-level=\"(\\d+)\"");

    /**
     * The \b requires start-of-text or a non-word character before "value", so "myvalue=\"4\""
     * does not match, while value="4" does.
     */
    public static final Regex VALUE_ATTR_PATTERN = new Regex("\\bvalue=\"\\d+\"");

    // Theme scheme color names and the slots they map to.
    public static final Map SCHEME_COLOR_ALIASES = MapsKt.mapOf(new Pair("bg1", "lt1"), new Pair("tx1", "dk1"),
            new Pair("bg2", "lt2"), new Pair("tx2", "dk2"));

    /**
     * DOT_MATCHES_ALL lets the lazy .*? span line breaks. The lazy match stops at the first
     * closing </p:bg>, and group 1 is the inner XML only.
     */
    public static final Regex BACKGROUND_PATTERN = new Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", RegexOption.DOT_MATCHES_ALL);

    /**
     * Fill element names as they appear with their a: prefix; order is kept because listOf
     * preserves it.
     */
    public static final List BACKGROUND_FILL_TAGS = CollectionsKt.listOf("a:blipFill", "a:gradFill", "a:solidFill", "a:pattFill");

    /**
     * Exact, case-sensitive string set of placeholder type names.
     */
    public static final Set SKIPPED_PLACEHOLDER_TYPES = SetsKt.setOf("sldimg", "sldnum", "dt", "hdr", "ftr");

    /**
     * Returns the stored title unless it is null or only whitespace; in that case the humanized
     * chart type plus " chart" is used. For example, a title of "   " falls through to the
     * type-based label.
     */
    public static String chartTitle(ChartData chart) {
        String title = chart.title;
        if (title != null) {
            if (StringsKt.isBlank(title)) {
                title = null;
            }
            if (title != null) {
                return title;
            }
        }
        return humanize(chart.chartType) + " chart";
    }

    /**
     * Characters still allowed under limit. It stays at or above zero as long as used is only
     * advanced through appendWithinBudget.
     */
    public static final int remainingBudget(int limit, Ref.IntRef used) {
        return limit - used.element;
    }

    // Returns "#RRGGBB" for a six-digit hex color (with or without '#'), otherwise null.
    public static String normalizeHexColor(String value) {
        // Example: " #ff8800 " is trimmed, loses its leading '#' and becomes "#FF8800". "#fff"
        // (three digits) and "auto" return null.
        if (value != null) {
            String trimmed = StringsKt.trim((CharSequence) value).toString();
            if (trimmed != null) {
                // trimStart drops every leading '#', so "##00aa11" is accepted as well.
                String hex = StringsKt.trimStart(trimmed, '#');
                if (hex != null && !hex.equalsIgnoreCase("auto") && Pattern.compile("[0-9A-Fa-f]{6}").matcher(hex).matches()) {
                    String upper = hex.toUpperCase(Locale.ROOT);
                    return "#".concat(upper);
                }
            }
        }
        return null;
    }

    /**
     * Checks the chunk against what is left before touching any state, so on failure both the
     * counter and the list stay unchanged. Example: limit 100 with used 95 accepts a 5-character
     * chunk (5 > 5 is false) and throws for 6 characters.
     */
    public static final void appendWithinBudget(int limit, Ref.IntRef used, ArrayList chunks, HtmlChunk chunk) {
        String text = chunk.text;
        int length = text.length();
        int current = used.element;
        if (length > limit - current) {
            throw new HtmlLimitExceededException(limit);
        }
        used.element = text.length() + current;
        chunks.add(chunk);
    }

    // Escapes the value and strips quotes and semicolons so it can sit inside a style attribute.
    public static String sanitizeCssValue(int limit, String value) {
        HtmlWriter writer = new HtmlWriter(limit);
        writer.appendEscaped(value);
        // Quote and semicolon removal runs after escaping, so it also applies to any characters
        // the escaper itself emitted.
        return writer.toString().replace("'", "").replace(";", "");
    }

    // Builds the <table> markup from parsed table model and rendered cell content.
    public static String buildTable(List rows, PptxTableProperties properties, List columnWidths, PptxTheme theme, PptxCanvasSize canvasSize, Map pictureHrefs, int maxRenderedTextLength, int editBudget) {
        // Table text colour comes from the theme's tx1 slot, with a fixed dark fallback when the
        // theme lacks it.
        Map tableColorMap = theme.colors;
        String textColor = (String) tableColorMap.get("tx1");
        if (textColor == null) {
            textColor = "#111111";
        }
        // The table writer is capped by editBudget. Each cell writer below is sized from this
        // writer's remaining() at the moment the cell starts.
        HtmlWriter htmlWriter = new HtmlWriter(editBudget);
        htmlWriter.appendText("<table");
        ArrayList<String> tableClasses = new ArrayList<>();
        boolean firstRow = properties.firstRow;
        boolean bandedColumns = properties.bandedColumns;
        boolean bandedRows = properties.bandedRows;
        boolean lastColumn = properties.lastColumn;
        boolean firstColumn = properties.firstColumn;
        boolean lastRow = properties.lastRow;
        if (firstRow) {
            tableClasses.add("first-row");
        }
        if (lastRow) {
            tableClasses.add("last-row");
        }
        if (firstColumn) {
            tableClasses.add("first-col");
        }
        if (lastColumn) {
            tableClasses.add("last-col");
        }
        if (bandedRows) {
            tableClasses.add("banded-rows");
        }
        if (bandedColumns) {
            tableClasses.add("banded-cols");
        }
        // An empty flag list produces no class attribute at all, rather than class="".
        List<String> classList = tableClasses.isEmpty() ? null : tableClasses;
        String classNames = classList != null ? String.join(" ", classList) : null;
        String classAttribute;
        if (classNames != null) {
            classAttribute = " class=\"" + classNames + "\"";
        } else {
            classAttribute = null;
        }
        htmlWriter.appendText(classAttribute == null ? "" : classAttribute);
        htmlWriter.appendText(" style=\"color:");
        htmlWriter.appendText(textColor);
        htmlWriter.appendText("\">\n");
        // Widths are EMU values converted to pixels by scaleLength for the canvas. No colgroup is
        // written when no widths are known.
        if (!columnWidths.isEmpty()) {
            htmlWriter.appendText("<colgroup>");
            for (Number width : (List<Number>) columnWidths) {
                long widthEmu = width.longValue();
                htmlWriter.appendText("<col style=\"width:");
                htmlWriter.appendText(String.valueOf(scaleLength(widthEmu, canvasSize)));
                htmlWriter.appendText("px\">");
            }
            htmlWriter.appendText("</colgroup>\n");
        }
        Iterator rowIterator = rows.iterator();
        int rowIndex = 0;
        while (rowIterator.hasNext()) {
            int nextRowIndex = rowIndex + 1;
            TableRow tableRow = (TableRow) rowIterator.next();
            htmlWriter.appendText("<tr>");
            // Only row 0 becomes th cells, and only when the table's firstRow flag is set.
            String cellTag = (firstRow && rowIndex == 0) ? "th" : "td";
            Iterator cellIterator = tableRow.cells.iterator();
            int columnIndex = 0;
            while (cellIterator.hasNext()) {
                int nextColumnIndex = columnIndex + 1;
                PptxTableCell pptxTableCell = (PptxTableCell) cellIterator.next();
                boolean mergeContinuation = pptxTableCell.mergeContinuation;
                boolean fillSpecified = pptxTableCell.fillSpecified;
                String cellText = pptxTableCell.text;
                List paragraphs = pptxTableCell.paragraphs;
                // Merge-continuation cells emit nothing, because the spanning cell's
                // colspan/rowspan covers them. columnIndex still advances for them, so the
                // first/last/banded tests use the grid position.
                if (!mergeContinuation) {
                    HtmlWriter cellWriter = new HtmlWriter(htmlWriter.remaining());
                    if (!paragraphs.isEmpty()) {
                        int paragraphIndex = 0;
                        for (TextParagraph textParagraph : (List<TextParagraph>) paragraphs) {
                            if (paragraphIndex > 0) {
                                cellWriter.appendText("<br>");
                            }
                            // Snapshot of the buffer length, used to tell whether this paragraph's
                            // runs wrote anything.
                            int length = cellWriter.buffer.length();
                            for (TextRun run : (List<TextRun>) textParagraph.runs) {
                                appendRun(cellWriter, run, theme, pictureHrefs, maxRenderedTextLength, null);
                            }
                            // Fall back to the paragraph's plain text when no run produced output.
                            if (cellWriter.buffer.length() == length) {
                                cellWriter.appendParagraph(textParagraph.text);
                            }
                            paragraphIndex++;
                        }
                        // If every paragraph produced nothing, the cell's plain text is used as a
                        // last resort.
                        if (cellWriter.buffer.length() == 0) {
                            cellWriter.appendParagraph(cellText);
                        }
                    } else {
                        cellWriter.appendParagraph(cellText);
                    }
                    htmlWriter.appendChar('<');
                    htmlWriter.appendText(cellTag);
                    int rowCount = rows.size();
                    // The count includes continuation cells, so "last column" means the final grid
                    // slot of this row.
                    int columnCount = tableRow.cells.size();
                    ArrayList<String> cellStyles = new ArrayList<>();
                    boolean styleResolved = properties.styleResolved;
                    // A resolved table style resets border, background and weight first. The band
                    // tint, bold weight and header text colour below are all suppressed when this
                    // flag is set.
                    if (styleResolved) {
                        cellStyles.add("border:0;background:transparent;font-weight:400");
                    }
                    ColorSpec cellFill = pptxTableCell.fill;
                    PptxTableCellBorders pptxTableCellBorders = pptxTableCell.borders;
                    // An explicitly specified but empty fill becomes transparent instead of
                    // inheriting a band tint.
                    if (fillSpecified && cellFill == null) {
                        cellStyles.add("background:transparent");
                    }
                    // Listed sides are reset to none first. Any borderCss declaration added later
                    // for the same side comes after it in the style string, and the later
                    // declaration wins in CSS.
                    for (String side : (Set<String>) pptxTableCell.specifiedBorders) {
                        if (SetsKt.setOf("top", "right", "bottom", "left").contains(side)) {
                            cellStyles.add("border-" + side + ":none");
                        }
                    }
                    String cellBackground = resolveColor(cellFill, theme);
                    if (cellBackground != null) {
                        cellStyles.add("background:" + cellBackground);
                    } else {
                        // No explicit fill: tint the theme accent according to the table style flags.
                        String bandColor = (String) tableColorMap.get("accent1");
                        if (bandColor == null) {
                            bandColor = "#2563EB";
                        }
                        // The header row skips this chain and keeps the full accent colour.
                        // Otherwise the first matching rule wins: last row gets suffix 1A, first
                        // or last column gets 12, odd row indexes (1, 3, …) get 0F when banded
                        // rows are on, then odd column indexes get 0F. Any other cell gets no
                        // tint. Example: accent "#2563EB" with banded rows at rowIndex 3 gives
                        // suffixHexColor("#2563EB", "0F").
                        if (!firstRow || rowIndex != 0) {
                            if (lastRow && rowIndex == rowCount - 1) {
                                bandColor = suffixHexColor(bandColor, "1A");
                            } else if (firstColumn && columnIndex == 0) {
                                bandColor = suffixHexColor(bandColor, "12");
                            } else if (lastColumn && columnIndex == columnCount - 1) {
                                bandColor = suffixHexColor(bandColor, "12");
                            } else if (bandedRows && rowIndex > 0 && rowIndex % 2 == 1) {
                                bandColor = suffixHexColor(bandColor, "0F");
                            } else if (bandedColumns && columnIndex > 0 && columnIndex % 2 == 1) {
                                bandColor = suffixHexColor(bandColor, "0F");
                            } else {
                                bandColor = null;
                            }
                        }
                        if (bandColor != null) {
                            // Any fill given on the cell, even an empty one, or a resolved style
                            // blocks the computed tint.
                            if (styleResolved || fillSpecified) {
                                bandColor = null;
                            }
                            if (bandColor != null) {
                                cellStyles.add("background:" + bandColor);
                            }
                        }
                    }
                    // Weight 700 goes to the header row and the last row, 600 to the first or last
                    // column, and nothing to other cells. Under a resolved style no weight is
                    // added.
                    Integer fontWeight = 600;
                    if (firstRow && rowIndex == 0 || lastRow && rowIndex == rowCount - 1) {
                        fontWeight = 700;
                    } else if ((!firstColumn || columnIndex != 0) && (!lastColumn || columnIndex != columnCount - 1)) {
                        fontWeight = null;
                    }
                    if (fontWeight != null) {
                        if (styleResolved) {
                            fontWeight = null;
                        }
                        if (fontWeight != null) {
                            cellStyles.add("font-weight:" + fontWeight.intValue());
                        }
                    }
                    // Only header cells without their own background get a contrasting text
                    // colour, computed against accent1 or its fallback.
                    if (!styleResolved && cellBackground == null && firstRow && rowIndex == 0) {
                        String headerFill = (String) tableColorMap.get("accent1");
                        if (headerFill == null) {
                            headerFill = "#2563EB";
                        }
                        boolean isHexColor = Pattern.compile("#[0-9A-Fa-f]{6}").matcher(headerFill).matches();
                        String headerTextColor = "#FFFFFF";
                        if (isHexColor) {
                            // Example: "#2563EB" gives 37, 99, 235. The weighted sum 11.06 + 58.11
                            // + 26.79 = 95.96, divided by 255 gives 0.38, so the text stays white.
                            // "#FFD966" gives about 0.84, which selects #111111.
                            int red = Integer.parseInt(headerFill.substring(1, 3), 16);
                            int green = Integer.parseInt(headerFill.substring(3, 5), 16);
                            int blue = Integer.parseInt(headerFill.substring(5, 7), 16);
                            // Dark text on light header fills (relative luminance above 0.6).
                            if ((blue * 0.114 + (green * 0.587 + red * 0.299)) / 255.0 > 0.6) {
                                headerTextColor = "#111111";
                            }
                        }
                        cellStyles.add("color:".concat(headerTextColor));
                    }
                    String verticalAnchor = pptxTableCell.verticalAnchor;
                    String anchor;
                    if (verticalAnchor != null) {
                        // Lower-casing lets "CTR" or "B" map too. Unknown anchor values add no
                        // vertical-align.
                        anchor = verticalAnchor.toLowerCase(Locale.ROOT);
                    } else {
                        anchor = null;
                    }
                    String verticalAlign;
                    if (anchor != null) {
                        switch (anchor) {
                            case "bottom":
                                verticalAlign = "bottom";
                                break;
                            case "center":
                                verticalAlign = "middle";
                                break;
                            case "b":
                                verticalAlign = "bottom";
                                break;
                            case "t":
                                verticalAlign = "top";
                                break;
                            case "ctr":
                                verticalAlign = "middle";
                                break;
                            case "mid":
                                verticalAlign = "middle";
                                break;
                            case "top":
                                verticalAlign = "top";
                                break;
                            default:
                                verticalAlign = null;
                                break;
                        }
                    } else {
                        verticalAlign = null;
                    }
                    if (verticalAlign != null) {
                        cellStyles.add("vertical-align:" + verticalAlign);
                    }
                    // Margins are EMU values scaled to pixels, and null sides are left out. The
                    // margins object itself is dereferenced without a null check.
                    PptxTableCellMargins pptxTableCellMargins = pptxTableCell.margins;
                    ArrayList<String> paddings = new ArrayList<>();
                    Number marginLeft = pptxTableCellMargins.left;
                    if (marginLeft != null) {
                        paddings.add("padding-left:" + scaleLength(marginLeft.longValue(), canvasSize) + "px");
                    }
                    Number marginRight = pptxTableCellMargins.right;
                    if (marginRight != null) {
                        paddings.add("padding-right:" + scaleLength(marginRight.longValue(), canvasSize) + "px");
                    }
                    Number marginTop = pptxTableCellMargins.top;
                    if (marginTop != null) {
                        paddings.add("padding-top:" + scaleLength(marginTop.longValue(), canvasSize) + "px");
                    }
                    Number marginBottom = pptxTableCellMargins.bottom;
                    if (marginBottom != null) {
                        paddings.add("padding-bottom:" + scaleLength(marginBottom.longValue(), canvasSize) + "px");
                    }
                    cellStyles.addAll(paddings);
                    // Border CSS is appended after the "none" resets added earlier, so a real
                    // border on the same side overrides its reset.
                    String topBorder = borderCss(pptxTableCellBorders.top, "top", theme, canvasSize);
                    if (topBorder != null) {
                        cellStyles.add(topBorder);
                    }
                    String rightBorder = borderCss(pptxTableCellBorders.right, "right", theme, canvasSize);
                    if (rightBorder != null) {
                        cellStyles.add(rightBorder);
                    }
                    String bottomBorder = borderCss(pptxTableCellBorders.bottom, "bottom", theme, canvasSize);
                    if (bottomBorder != null) {
                        cellStyles.add(bottomBorder);
                    }
                    String leftBorder = borderCss(pptxTableCellBorders.left, "left", theme, canvasSize);
                    if (leftBorder != null) {
                        cellStyles.add(leftBorder);
                    }
                    StringBuilder sb = new StringBuilder();
                    int colSpan = pptxTableCell.colSpan;
                    // Spans are written only when greater than 1, since 1 is the HTML default.
                    if (colSpan > 1) {
                        sb.append(" colspan=\"" + colSpan + "\"");
                    }
                    int rowSpan = pptxTableCell.rowSpan;
                    if (rowSpan > 1) {
                        sb.append(" rowspan=\"" + rowSpan + "\"");
                    }
                    // Declarations are joined with ';', with no trailing separator; no style
                    // attribute is written when the list is empty.
                    List<String> styleList = cellStyles.isEmpty() ? null : cellStyles;
                    if (styleList != null) {
                        String style = String.join(";", styleList);
                        sb.append(" style=\"" + style + "\"");
                    }
                    htmlWriter.appendText(sb.toString());
                    htmlWriter.appendChar('>');
                    htmlWriter.appendText(cellWriter.toString());
                    htmlWriter.appendText("</");
                    htmlWriter.appendText(cellTag);
                    htmlWriter.appendChar('>');
                }
                columnIndex = nextColumnIndex;
            }
            htmlWriter.appendText("</tr>\n");
            rowIndex = nextRowIndex;
        }
        htmlWriter.appendText("</table>\n");
        return htmlWriter.toString();
    }

    // Default placeholder frame for a placeholder type on a slide of the given size.
    public static EmuRect placeholderBounds(String type, int index, SlideSize slideSize) {
        String placeholderType;
        // A null type is mapped to "" before the string switch, which would otherwise throw on
        // null; it then takes the default branch.
        if (type == null) {
            placeholderType = "";
        } else {
            placeholderType = type;
        }
        switch (placeholderType) {
            case "subTitle": {
                long width = slideSize.width;
                long height = slideSize.height;
                // For a 12192000 × 6858000 EMU slide: x 1524000, y 2286000, width 9144000, height
                // 1143000.
                return new EmuRect(width / 8, height / 3, width * 3 / 4, height / 6);
            }
            case "ctrTitle":
            case "title": {
                long width = slideSize.width;
                long height = slideSize.height;
                // Same slide: x 1016000, y 571500, width 10160000, height 1371600.
                return new EmuRect(width / 12, height / 12, width * 5 / 6, height / 5);
            }
            case "obj":
            case "body": {
                long width = slideSize.width;
                long height = slideSize.height;
                return new EmuRect(width / 10, height / 4, width * 4 / 5, height * 3 / 5);
            }
            default: {
                // Other placeholders are stacked by index, at most seven slots down the slide.
                long height = slideSize.height;
                // Each slot is one eighth of the slide height tall and sits slot × height/10 below
                // a one-eighth offset. Example on a 6858000-high slide: index 1 gives top 857250;
                // index 10 is capped at slot 6, giving 4114800 + 857250 = 4972050. Index 0 gives
                // slot -1, so top is 171450.
                long rowHeight = height / 8;
                int slot = index - 1;
                long top = (slot <= 6 ? slot : 6) * height / 10 + rowHeight;
                long width = slideSize.width;
                return new EmuRect(width / 10, top, width * 4 / 5, rowHeight);
            }
        }
    }

    public static String transitionLabel(SlideTransition transition) {
        // Returns "" for a null transition or one with no set fields; otherwise the escaped parts
        // are joined with " / ". The leading space lets the result be appended directly after
        // other text.
        if (transition != null) {
            String type = transition.type;
            String typeLabel = type != null ? humanize(type) : null;
            String speed = transition.speed;
            String speedLabel;
            if (speed != null) {
                speedLabel = "speed ".concat(speed.toLowerCase(Locale.ROOT));
            } else {
                speedLabel = null;
            }
            Number duration = transition.durationMs;
            String durationLabel = duration != null ? duration.intValue() + "ms" : null;
            Number advanceAfter = transition.advanceAfterMs;
            String advanceLabel = advanceAfter != null ? "auto " + advanceAfter.intValue() + "ms" : null;
            Boolean advanceOnClick = transition.advanceOnClick;
            // listOfNotNull drops missing fields. Order is fixed: type, speed, duration,
            // auto-advance, then "click" only when advanceOnClick is true.
            List parts = CollectionsKt.listOfNotNull(typeLabel, speedLabel, durationLabel, advanceLabel,
                    advanceOnClick != null && advanceOnClick.booleanValue() ? "click" : null);
            if (!parts.isEmpty()) {
                return " <span class=\"pptx-transition\">Transition: "
                        + HtmlEscaping.escape(String.join(" / ", (List<String>) parts)) + "</span>";
            }
        }
        return "";
    }

    // Collects the text runs and cached values of the given chart parts, one line per part.
    public static String chartPartsText(OpcPackageReader reader, ArrayList partNames, int limit) {
        HtmlWriter writer = new HtmlWriter(limit);
        // distinct removes repeated part names while keeping first-seen order, so each part is
        // read once.
        for (String partName : (List<String>) CollectionsKt.distinct(partNames)) {
            String partXml = reader.readEntry(partName);
            if (partXml != null) {
                ArrayList texts = new ArrayList<>();
                // All a:t texts of a part come first, then all c:v values, not interleaved in
                // document order.
                XmlText.collectTagText(partXml, "a:t", texts);
                XmlText.collectTagText(partXml, "c:v", texts);
                String text = String.join("\n", (List<String>) texts);
                if (StringsKt.isBlank(text)) {
                    text = null;
                }
                if (text != null) {
                    // The newline goes only between parts that produced text, so missing or blank
                    // parts leave no empty lines.
                    if (writer.buffer.length() > 0) {
                        writer.appendChar('\n');
                    }
                    writer.appendText(text);
                }
            }
        }
        return writer.toString();
    }

    public static String visioToHtml(File file, VisioDocument document, String title, String sourceName, String notice) {
        try {
            ConverterDefaults converterDefaults = ConverterDefaults.INSTANCE;
            ChartHtml instance = ChartHtml.INSTANCE;
            List pages = document.pages;
            // Body limit of 6,000,000 characters; the same figure is checked again against body
            // plus CSS at the end.
            HtmlWriter writer = new HtmlWriter(6000000);
            writer.appendText("<p>");
            writer.appendEscaped(notice);
            writer.appendText("</p>");
            MemoryBudget budget = new MemoryBudget(4194304L, 2);
            // Preview-only documents are never opened as a package. They get the preview image, if
            // it converts, and each page's plain text.
            if (document.previewOnly) {
                // Fallback: embedded preview image plus the plain text of each page.
                boolean hasContent = false;
                VisioPicture preview = document.preview;
                if (preview != null) {
                    ConversionResult result = ImageConverter.convert(new AssetRequest("visio-preview.".concat(preview.extension), null, null, 0L, 0L, 0L, false,
                            254), budget, converterDefaults, new DispatchLambda(17, preview));
                    // Only a data-URI result is embedded; any other conversion result skips the
                    // image without failing.
                    if (result instanceof EmbeddedDataUri) {
                        writer.appendText("<img style=\"max-width:100%\" src=\"");
                        writer.appendText(((EmbeddedDataUri) result).dataUri);
                        writer.appendText("\"/>");
                        hasContent = true;
                    }
                }
                for (VisioPage page : (List<VisioPage>) pages) {
                    String pageText = page.shapes.collectText(null);
                    if (!StringsKt.isBlank(pageText)) {
                        hasContent = true;
                    }
                    writer.appendText("<h2>");
                    writer.appendEscaped(page.name);
                    writer.appendText("</h2><pre style=\"white-space:pre-wrap\">");
                    writer.appendEscaped(pageText);
                    writer.appendText("</pre>");
                }
                // Headings alone do not count as content. The method throws unless an image was
                // embedded or at least one page had non-blank text.
                if (!hasContent) {
                    throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
                }
                String body = writer.toString();
                return wrapDocument(pages.size(), 96, null, body, title, sourceName, "");
            }
            // try-with-resources closes the package reader even when rendering a page throws.
            try (OpcPackageReader reader = FileOpener.open(14, file, null, null)) {
                // The style map, id counter and picture renderer are shared by all pages, so ids
                // and CSS rules accumulate across the whole document.
                LinkedHashMap styles = new LinkedHashMap<>();
                IdCounter idCounter = new IdCounter((byte) 0, 11);
                PictureRenderer pictureRenderer = new PictureRenderer();
                int index = 0;
                for (Object item : pages) {
                    int pageNumber = index + 1;
                    VisioPage page = (VisioPage) item;
                    writer.appendText("<h2>");
                    writer.appendEscaped(page.name);
                    writer.appendText("</h2>");
                    ShapeGroup shapes = page.shapes;
                    Map emptyMap = MapsKt.emptyMap();
                    // Each page is given only what the shared writer still has left as its budget.
                    writer.appendText(renderPage(instance, reader, pageNumber, "", shapes, "", emptyMap, page.properties, RenderOptions.defaults(), budget, null, idCounter, pictureRenderer, styles,
                            new LinkedHashMap<>(), emptyMap, writer.remaining(), null, 393216));
                    index = pageNumber;
                }
                Set entries = styles.entrySet();
                String css = CollectionsKt.joinToString(entries, "\n", "", "", -1, "...", new EntryLambda(7));
                // The sum is widened to long before comparing, so body and CSS lengths cannot
                // overflow int.
                if ((long) writer.buffer.length() + css.length() > 6000000L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String body = writer.toString();
                return wrapDocument(pages.size(), 96, null, body, title, sourceName, css);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Wraps the picture in an SVG color-matrix filter that maps one color onto another.
    public static String recolorPicture(String href, ColorChange recolor, PptxTheme theme, int limit) {
        // Returns href unchanged when there is no recolor or when either colour cannot be resolved
        // to channels.
        if (recolor != null) {
            ArrayList fromChannels = colorChannels(recolor.from, theme);
            if (fromChannels != null) {
                ArrayList toChannels = colorChannels(recolor.to, theme);
                if (toChannels != null) {
                    // Estimated base64 output size, computed in long. Example: href length 3000
                    // gives (4600 × 4) / 3 = 6133, plus 32 = 6165, which throws for a limit of
                    // 6000.
                    if (((long) href.length() + 1600) * 4 / 3 + 32 > limit) {
                        throw new IllegalArgumentException("Picture recolor exceeds HTML limit");
                    }
                    // A feColorMatrix of type matrix takes 20 values. The fixed alpha row " 0 0 0
                    // 1 0" supplies the last five, so the rows for channel indexes 0–2 must supply
                    // fifteen.
                    String matrixRows = CollectionsKt.joinToString(new IntRange(0, 2), " ", "", "", -1, "...",
                            new PairDispatchLambda(23, toChannels, fromChannels));
                    String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100%\" height=\"100%\"><defs><filter id=\"d\" color-interpolation-filters=\"sRGB\"><feColorMatrix type=\"matrix\" values=\""
                            + (matrixRows + " 0 0 0 1 0") + "\"/></filter></defs><image href=\"" + href
                            + "\" width=\"100%\" height=\"100%\" preserveAspectRatio=\"none\" filter=\"url(#d)\"/></svg>";
                    // The SVG is UTF-8 encoded and base64-encoded into a data URI, so it can be
                    // used anywhere the original href was.
                    Base64.Encoder encoder = Base64.getEncoder();
                    byte[] bytes = svg.getBytes(StandardCharsets.UTF_8);
                    return "data:image/svg+xml;base64," + encoder.encodeToString(bytes);
                }
            }
        }
        return href;
    }

    /**
     * True when the crop is not the identity crop, the fill rectangle is not the identity
     * rectangle, or the fill mode tiles. Only when all three tests fail does it return false.
     */
    public static boolean requiresPictureLayout(PictureFill pictureFill) {
        CropRect crop = pictureFill.crop;
        FillMode fillMode = pictureFill.fillMode;
        return !isIdentityCrop(crop) || !isIdentityFillRect(fillMode.rect) || fillMode.type == FillModeType.Tile;
    }
}
