/*
 * Converts one table element into an HTML table string. It first resolves the table against the
 * style sheet, then writes the table tag, an optional caption and colgroup, and the rows split
 * into thead and tbody. Table attributes come from the resolved properties, and a floating
 * position turns into margins only for a top-level table. Each cell's rowspan is found by scanning
 * the rows below for vertical-merge continuations, and a cell's missing borders fall back to the
 * table's outer or inside borders by its grid position. Cell content is rendered block by block,
 * recursing into renderTable for nested tables while the shared RenderState tracks table depth.
 */
package docx.model;
import docx.TableRow;

import casing.CaseConverter;
import collect.ListAdders;
import convert.ConversionContext;
import format.Appenders;
import html.HtmlEscaper;
import kotlin.text.Regex;
import layout.PageMetrics;
import media.MediaResolver;
import strings.Concatenation;
import style.TableStyleResolver;
import text.StringConcat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the table renderer together with regular expressions used on rendered HTML; the fields and
 * the method here are static, so there is no per-instance state.
 */
public final class RenderOptions {
    /**
     * Matches a sup element of class doc-note-ref whose data-note-kind is footnote, capturing the
     * data-note-id value in group 1; the id may not contain a double quote and the element body
     * may not contain a tag.
     */
    public static final Regex footnoteRefPattern = new Regex("<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");
    public static final Regex textPattern;
    /**
     * Applied near the end of each cell to rewrite matches in the cell HTML through
     * HtmlTransform(15), under the two checks made just before that call.
     */
    public static final Regex whiteColorPattern;
    public static final Regex markupPattern;

    /**
     * Renders a table element as an HTML table, including its caption, column widths,
     * header rows, merged cells and nested tables.
     */
    public static String renderTable(ConversionContext context, RenderContext renderContext, TableElement table, Map map, MediaResolver media, RenderState state) throws IOException {
        // The style sheet may be null; the style-chain walk below treats that case as an empty
        // chain, which selects the fallback grid class when the table names a style.
        StyleSheet styles = renderContext.styles;
        Theme theme = renderContext.theme;
        // Rows, column widths and properties all come from the resolved copy; only the style id,
        // read at 117, comes from the table as passed in.
        TableElement resolved = TableStyleResolver.resolve(table, styles);
        List rows = resolved.rows;
        TableProperties properties = resolved.properties;
        List columnWidths = resolved.columnWidths;
        // When totalWidth yields a value, effective is a copy of the properties built with its
        // integer value; otherwise the original properties are used. Width, description, shading,
        // width percent, alignment, indent, direction, layout and spacing are read from effective,
        // while float position, caption, borders and cell margin defaults stay on properties.
        Number gridWidth = properties.totalWidth(columnWidths);
        TableProperties effective;
        if (gridWidth != null) {
            effective = TableProperties.copy$default(properties, gridWidth.intValue(), null, 32759);
        } else {
            effective = properties;
        }
        Integer width = effective.width;
        boolean floatingTables = state.floatingTables;
        String floatStyle;
        // A float style is computed only for a table outside any container and at depth 1; nested
        // tables are rendered with tableDepth raised, so they never float.
        if (floatingTables && state.containerDepth == 0 && state.tableDepth == 1) {
            FloatingPosition position = properties.floatPosition;
            if (position != null) {
                // The page metrics are used only for the top margin subtracted when the vertical
                // anchor is the page.
                PageMetrics metrics = pageMetrics(renderContext.pageSetup, state.sectionProperties, theme, state.paginated);
                Double widthPx;
                if (width != null) {
                    Integer positiveWidth;
                    // A zero or negative width gives no pixel width, which later suppresses the
                    // horizontal float margins entirely.
                    if (width.intValue() > 0) {
                        positiveWidth = width;
                    } else {
                        positiveWidth = null;
                    }
                    if (positiveWidth != null) {
                        // 15 twips per pixel
                        widthPx = o7.t_2.r(positiveWidth.intValue() / 15.0, 1.0, 1600.0);
                    } else {
                        widthPx = null;
                    }
                } else {
                    widthPx = null;
                }
                ArrayList list = new ArrayList<>();
                long defaultOffset = 0L;
                // Horizontal placement is written only when a pixel width exists and the anchor
                // check against "margin" and "column" passes; otherwise the float gets no
                // margin-left.
                if (widthPx != null && vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"margin", "column"}), position.horizontalAnchor)) {
                    Long offsetX = position.offsetX;
                    // 9525 EMU per pixel
                    double offsetPx = o7.t_2.v(offsetX != null ? offsetX.longValue() : 0L, -41605200L, 41605200L) / 9525.0;
                    String align = position.horizontalAlign;
                    boolean centered = Objects.equals(align, "center");
                    String amount;
                    String calcPrefix;
                    String marginLeft;
                    // A centred table shifts left from the middle by half its width, so a 200 px
                    // table gets margin-left of 50% minus 100 px through calc. Right alignment
                    // subtracts width plus offset from 100%, and any other alignment, including
                    // null, uses the horizontal offset in pixels directly.
                    if (centered) {
                        amount = formatNumber(widthPx / 2);
                        calcPrefix = "calc(50% - ";
                        marginLeft = StringConcat.concatTriple(calcPrefix, amount, "px)");
                    } else if (!Objects.equals(align, "right")) {
                        marginLeft = Appenders.concatPair(formatNumber(offsetPx), "px");
                    } else {
                        amount = formatNumber(widthPx + offsetPx);
                        calcPrefix = "calc(100% - ";
                        marginLeft = StringConcat.concatTriple(calcPrefix, amount, "px)");
                    }
                    list.add("margin-left:" + marginLeft);
                    list.add("margin-right:0");
                }
                // The vertical offset is used only when no vertical alignment is given. With a
                // page anchor the page top margin is subtracted, so an offset that comes to 100 px
                // after dividing by 9525, with a 96 px top margin, gives margin-top of 4 px.
                if (position.verticalAlign == null) {
                    Long offsetY = position.offsetY;
                    ListAdders.addConcat("margin-top:",
                            formatNumber(o7.t_2.v(offsetY != null ? offsetY.longValue() : defaultOffset, -41605200L, 41605200L) / 9525.0
                            - (Objects.equals(position.verticalAnchor, "page") ? metrics.topMargin : 0)), "px", list);
                }
                floatStyle = vd.o_2.A0(list, ";", null, null, null, 62);
            } else {
                floatStyle = null;
            }
            // A null float style becomes an empty string so the blank check at 265 can leave it
            // out of the table styles.
            if (floatStyle == null) {
                floatStyle = "";
            }
        } else {
            floatStyle = "";
        }
        // The style id is taken from the table as passed in, not from the resolved copy.
        String styleId = table.properties.styleId;
        java.util.List emptyList = vd.v_2.g;
        String tableClass;
        // Breaking out of fallbackGrid lands on "doc-table doc-table-fallback-grid", while
        // reaching 181 gives plain "doc-table". A style id that resolves to no definition, or
        // whose based-on chain holds no definition of type "table", selects the fallback grid
        // whatever state.gridFallback says.
        resolveClass: {
            fallbackGrid: {
                if (styleId != null) {
                    if (te.n_2.P0(styleId)) {
                        styleId = null;
                    }
                    if (styleId != null) {
                        List chain;
                        if (styles != null) {
                            // The chain is capped at 256 entries and stops at the first id missing
                            // from the style sheet. Reversing it puts the most basic style first,
                            // though the search below only asks whether any entry has type table.
                            ArrayList chainList = new ArrayList<>(256);
                            chain = chainList;
                            HashSet visited = new HashSet<>();
                            StyleDefinition definition;
                            // walk the based-on chain, guarding against cycles
                            for (; styleId != null && chainList.size() < 256 && visited.add(styleId); styleId = definition.basedOn) {
                                definition = styles.find(styleId);
                                if (definition == null) {
                                    break;
                                }
                                chainList.add(definition);
                            }
                            Collections.reverse(chain);
                        } else {
                            chain = emptyList;
                        }
                        if (chain.isEmpty()) {
                            break fallbackGrid;
                        }
                        Iterator iterator = chain.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break fallbackGrid;
                            }
                        } while (!Objects.equals(((StyleDefinition) iterator.next()).type, "table"));
                    }
                }
                // With gridFallback on and every table-level border absent, the table gets the
                // fallback grid unless at least one cell reports a border; an empty row list also
                // gets it. With gridFallback off, or any table border present, plain doc-table is
                // chosen.
                bordered: {
                    if (state.gridFallback) {
                        TableBorders tableBorders = properties.borders;
                        if (tableBorders.top == null && tableBorders.right == null && tableBorders.bottom == null && tableBorders.left == null && tableBorders.insideHorizontal == null && tableBorders.insideVertical == null) {
                            if (rows.isEmpty()) {
                                break fallbackGrid;
                            }
                            Iterator iterator = rows.iterator();
                            // Rows with no cells are skipped, and the first cell whose borders
                            // report hasAny ends the search through break bordered.
                            rowScan: while (iterator.hasNext()) {
                                List cells = ((TableRow) iterator.next()).cells;
                                if (cells.isEmpty()) {
                                    continue;
                                }
                                Iterator cellIterator = cells.iterator();
                                do {
                                    if (!cellIterator.hasNext()) {
                                        continue rowScan;
                                    }
                                } while (!((TableCell) cellIterator.next()).properties.borders.hasAny());
                                break bordered;
                            }
                            break fallbackGrid;
                        }
                    }
                }
                tableClass = "doc-table";
                break resolveClass;
            }
            tableClass = "doc-table doc-table-fallback-grid";
        }
        // Attributes and style declarations are collected as lists and joined into a single open
        // tag; the description is escaped before going into aria-description, and a blank
        // description is dropped.
        ArrayList tableAttributes = new ArrayList<>();
        String description = effective.description;
        if (description != null) {
            if (te.n_2.P0(description)) {
                description = null;
            }
            if (description != null) {
                ListAdders.addConcat("aria-description=\"", HtmlEscaper.escape(description), "\"", tableAttributes);
            }
        }
        ArrayList tableStyles = new ArrayList<>();
        String tableBackground = resolveColor(effective.shading, theme);
        if (tableBackground != null) {
            // An exact "#FFFFFF" shading is dropped so a white table carries no background; any
            // other colour string, including lowercase white, passes through.
            if (tableBackground.equals("#FFFFFF")) {
                tableBackground = null;
            }
            if (tableBackground != null) {
                tableStyles.add("background:".concat(tableBackground));
            }
        }
        // A fixed width and a percentage width can both be emitted, and because the percentage is
        // added later it wins in CSS when both are present.
        if (width != null) {
            CssListAdder.addInt(toPx(width.intValue()), "width:", "px", tableStyles);
        }
        Number widthPercent = effective.widthPercent;
        if (widthPercent != null) {
            ListAdders.addConcat("width:", formatNumber(widthPercent.doubleValue()), "%", tableStyles);
        }
        String alignment = effective.alignment;
        String lowerAlignment;
        if (alignment != null) {
            Locale locale = Locale.ROOT;
            // Alignment is lowered with the root locale, so values such as "Right" or "CENTER"
            // still match the cases below.
            lowerAlignment = CaseConverter.lowerCase(locale, "ROOT", alignment, locale, "toLowerCase(...)");
        } else {
            lowerAlignment = null;
        }
        // Right, end and center alignment set auto margins and leave this block early, so a table
        // indent applies only to other or missing alignments, and only a positive indent produces
        // margin-left.
        placement: {
            if (lowerAlignment != null) {
                switch (lowerAlignment) {
                    case "right":
                    case "end":
                        tableStyles.add("margin-left:auto");
                        tableStyles.add("margin-right:0");
                        break placement;
                    case "center":
                        tableStyles.add("margin-left:auto");
                        tableStyles.add("margin-right:auto");
                        break placement;
                    default:
                        break;
                }
            }
            Number indent = effective.indent;
            if (indent != null) {
                if (indent.intValue() <= 0) {
                    indent = null;
                }
                if (indent != null) {
                    CssListAdder.addInt(toPx(indent.intValue()), "margin-left:", "px", tableStyles);
                }
            }
        }
        if (effective.rightToLeft) {
            tableStyles.add("direction:rtl");
        }
        if (effective.fixedLayout) {
            tableStyles.add("table-layout:fixed");
        }
        Number spacing = effective.cellSpacing;
        if (spacing != null) {
            // A positive spacing switches the table to separate borders, and the pixel spacing is
            // raised to at least 1, so a spacing that converts to 0 px still shows as 1 px.
            if (spacing.intValue() <= 0) {
                spacing = null;
            }
            if (spacing != null) {
                int spacingValue = spacing.intValue();
                tableStyles.add("border-collapse:separate");
                int spacingPx = toPx(spacingValue);
                CssListAdder.addInt(spacingPx < 1 ? 1 : spacingPx, "border-spacing:", "px", tableStyles);
            }
        }
        // The float style is added last, so its margin-left and margin-right come after any
        // alignment margins and override them in CSS.
        if (!te.n_2.P0(floatStyle)) {
            tableStyles.add(floatStyle);
        }
        if (!tableStyles.isEmpty()) {
            ListAdders.addConcat("style=\"", vd.o_2.A0(tableStyles, ";", null, null, null, 62), "\"", tableAttributes);
        }
        // With no attributes the tag holds only the class; otherwise a single space precedes the
        // joined attributes.
        String openTag = Concatenation.concatFive("<table class=\"", tableClass, "\"",
                tableAttributes.isEmpty() ? "" : StringConcat.concatPair(" ", vd.o_2.A0(tableAttributes, " ", null, null, null, 62)), ">");
        StringBuilder builder = new StringBuilder(openTag);
        builder.append('\n');
        // The caption comes from the resolved properties, not effective, is escaped, and is
        // skipped when blank.
        String caption = properties.caption;
        if (caption != null) {
            if (te.n_2.P0(caption)) {
                caption = null;
            }
            if (caption != null) {
                Appenders.appendTriple("<caption>", HtmlEscaper.escape(caption), "</caption>\n", builder);
            }
        }
        // One col element is written per grid column with its width converted to pixels; an empty
        // width list produces no colgroup.
        if (!columnWidths.isEmpty()) {
            builder.append("<colgroup>");
            for (Number columnWidth : (List<Number>) columnWidths) {
                Appenders.appendInt(toPx(columnWidth.intValue()), "<col style=\"width:", "px\">", builder);
            }
            builder.append("</colgroup>\n");
        }
        // Only the leading run of rows marked as header counts, so header, header, body, header
        // gives 2 and the last header row is rendered in the body.
        ArrayList headerRows = new ArrayList<>();
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!((TableRow) next).properties.header) {
                break;
            }
            headerRows.add(next);
        }
        int headerCount = headerRows.size();
        Integer headerSize = headerCount;
        if (headerCount <= 0) {
            headerSize = null;
        }
        // without marked header rows the first row becomes the header
        int headerRowCount;
        if (headerSize != null) {
            headerRowCount = headerSize;
        } else {
            Integer firstRowHeader;
            // With no rows at all headerRowCount stays 0, and the row loop then writes neither
            // thead nor tbody.
            if ((!rows.isEmpty() ? rows : null) != null) {
                firstRowHeader = 1;
            } else {
                firstRowHeader = null;
            }
            if (firstRowHeader != null) {
                headerRowCount = firstRowHeader;
            } else {
                headerRowCount = 0;
            }
        }
        // totalColumns decides which cells count as touching the right edge when table borders are
        // chosen.
        int totalColumns = columnCount(resolved);
        Iterator rowIterator = rows.iterator();
        int rowIndex = 0;
        while (rowIterator.hasNext()) {
            int nextRowIndex = rowIndex + 1;
            TableRow row = (TableRow) rowIterator.next();
            // thead opens at row 0 and closes after row headerRowCount - 1, and tbody opens at row
            // headerRowCount. For 3 rows with one header row, thead wraps row 0 and tbody wraps
            // rows 1 and 2; a single-row table is all thead with no tbody.
            if (rowIndex == 0 && headerRowCount > 0) {
                builder.append("<thead>\n");
            } else if (rowIndex == headerRowCount) {
                builder.append("<tbody>\n");
            }
            RowProperties rowProperties = row.properties;
            ArrayList rowAttributes = new ArrayList<>();
            // cantSplit becomes a data attribute, and a positive height becomes an inline height
            // of at least 1 px.
            if (rowProperties.cantSplit) {
                rowAttributes.add("data-row-break=\"avoid\"");
            }
            Number height = rowProperties.height;
            if (height != null) {
                if (height.intValue() <= 0) {
                    height = null;
                }
                if (height != null) {
                    int heightPx = toPx(height.intValue());
                    if (heightPx < 1) {
                        heightPx = 1;
                    }
                    CssListAdder.addInt(heightPx, "style=\"height:", "px\"", rowAttributes);
                }
            }
            Appenders.appendTriple("<tr", rowAttributes.isEmpty() ? "" : StringConcat.concatPair(" ", vd.o_2.A0(rowAttributes, " ", null, null, null, 62)), ">",
                    builder);
            // column is the grid position of the current cell, advanced by each clamped span,
            // including skipped continuation cells, so merges and borders line up with the grid.
            // Spans 2, 1 as a continuation, and 1 place the cells at columns 0, 2 and 3.
            int column = 0;
            for (TableCell cell : (List<TableCell>) row.cells) {
                CellProperties cellProperties = cell.properties;
                int span = cellProperties.gridSpan;
                if (span < 1) {
                    span = 1;
                }
                // cells continuing a vertical merge are covered by the rowspan above
                if (te.u_2.h0(cellProperties.verticalMerge, "continue", true)) {
                    column += span;
                    continue;
                }
                String tag;
                // Every cell in the header rows, including a first row promoted to header, becomes
                // th.
                if (rowIndex < headerRowCount) {
                    tag = "th";
                } else {
                    tag = "td";
                }
                // currentRow is the row at rowIndex, so the search finds the cell of this same row
                // that starts exactly at column; a column past the row's end, or a position that
                // overshoots it, yields no start cell and a rowspan of 1.
                TableRow currentRow = (TableRow) vd.o_2.v0(rowIndex, rows);
                int rowSpan;
                if (currentRow != null) {
                    Iterator cellIterator = currentRow.cells.iterator();
                    int position = 0;
                    TableCell startCell;
                    while (true) {
                        if (cellIterator.hasNext()) {
                            startCell = (TableCell) cellIterator.next();
                            int cellSpan = startCell.properties.gridSpan;
                            if (cellSpan < 1) {
                                cellSpan = 1;
                            }
                            if (position == column) {
                                break;
                            }
                            if (position <= column) {
                                position += cellSpan;
                                continue;
                            }
                        }
                        startCell = null;
                        break;
                    }
                    if (startCell != null) {
                        String merge = startCell.properties.verticalMerge;
                        // Only a start cell whose merge value is set and is not continue opens a
                        // span, and each following row adds one while its cell covering column is
                        // a continuation. A restart at column 2 with continuation cells at column
                        // 2 in the next two rows, then a plain cell, gives rowspan 3.
                        if (merge != null && !te.u_2.h0(merge, "continue", true)) {
                            int rowCount = rows.size();
                            int nextRow = nextRowIndex;
                            rowSpan = 1;
                            while (nextRow < rowCount) {
                                Iterator belowIterator = ((TableRow) rows.get(nextRow)).cells.iterator();
                                int start = 0;
                                TableCell below;
                                // Finds the cell whose range from start to start plus span
                                // contains column; if the row runs out first, below is null and
                                // the span stops growing.
                                while (true) {
                                    if (belowIterator.hasNext()) {
                                        below = (TableCell) belowIterator.next();
                                        int cellSpan = below.properties.gridSpan;
                                        if (cellSpan < 1) {
                                            cellSpan = 1;
                                        }
                                        int end = cellSpan + start;
                                        if (column >= end) {
                                            start = end;
                                            continue;
                                        }
                                        if (column >= start) {
                                            break;
                                        }
                                    }
                                    below = null;
                                    break;
                                }
                                if (below == null || !te.u_2.h0(below.properties.verticalMerge, "continue", true)) {
                                    break;
                                }
                                nextRow++;
                                rowSpan++;
                            }
                        } else {
                            rowSpan = 1;
                        }
                    } else {
                        rowSpan = 1;
                    }
                } else {
                    rowSpan = 1;
                }
                Theme cellTheme = renderContext.theme;
                Iterable blocks = cell.content;
                ArrayList fragments = new ArrayList<>();
                // Paragraphs are rendered with their own resolved paragraph style and kept
                // together with that style's cell-level declarations; blank output is dropped, and
                // nested tables carry no style list.
                for (BlockElement block : (Iterable<BlockElement>) blocks) {
                    kotlin.Pair fragment;
                    if (block instanceof ParagraphElement) {
                        ParagraphElement paragraph = (ParagraphElement) block;
                        ParagraphStyle paragraphStyle = paragraphContext(paragraph, styles).style;
                        String html = renderParagraph(context, paragraph.children, map, media, renderContext.styles, paragraphStyle, cellTheme, state);
                        if (te.n_2.P0(html)) {
                            html = null;
                        }
                        if (html != null) {
                            java.util.List paragraphStyles = paragraphCellStyles(paragraphStyle);
                            fragment = new kotlin.Pair(html, paragraphStyles);
                        } else {
                            fragment = null;
                        }
                    } else {
                        if (!(block instanceof TableElement)) {
                            // Any block that is neither a paragraph nor a table ends the rendering
                            // with an exception.
                            throw new b3.e_2(0);
                        }
                        // tableDepth is raised only around the recursive call and restored in
                        // finally, so an exception from the nested table leaves the caller's depth
                        // intact; the nested table sees depth 2 or more and never floats.
                        state.tableDepth++;
                        try {
                            String html = renderTable(context, renderContext, (TableElement) block, map, media, state);
                            if (te.n_2.P0(html)) {
                                html = null;
                            }
                            if (html != null) {
                                fragment = new kotlin.Pair(html, null);
                            } else {
                                fragment = null;
                            }
                        } finally {
                            state.tableDepth--;
                        }
                    }
                    if (fragment != null) {
                        fragments.add(fragment);
                    }
                }
                // Collects the style lists of the paragraph fragments, skipping nested tables, to
                // decide whether the cell can carry one shared set of paragraph styles.
                ArrayList styleLists = new ArrayList<>();
                int fragmentCount = fragments.size();
                int index = 0;
                while (index < fragmentCount) {
                    Object item = fragments.get(index);
                    index++;
                    List fragmentStyles = (List) ((kotlin.Pair) item).getSecond();
                    if (fragmentStyles != null) {
                        styleLists.add(fragmentStyles);
                    }
                }
                List distinctStyles = vd.o_2.n0(styleLists);
                n5.b_2 content;
                // When the call at 491 gives more than one list, the fragments are joined with an
                // empty separator and the cell gets no content styles. Otherwise the single list
                // becomes cell styles unless it is only text-align:left, "<br/>" is passed as the
                // separator, and blank output falls back to the escaped plain cell text.
                if (distinctStyles.size() > 1) {
                    String html = vd.o_2.A0(fragments, "", null, null, new HtmlTransform(16), 30);
                    content = new n5.b_2(html, emptyList);
                } else {
                    List sharedStyles = (List) vd.o_2.Z0(distinctStyles);
                    if (sharedStyles == null || sharedStyles.equals(o7.s_2.w("text-align:left"))) {
                        sharedStyles = null;
                    }
                    if (sharedStyles == null) {
                        sharedStyles = emptyList;
                    }
                    String html = vd.o_2.A0(fragments, "<br/>", null, null, new HtmlTransform(17), 30);
                    if (te.n_2.P0(html)) {
                        html = HtmlEscaper.escape(cell.text);
                    }
                    content = new n5.b_2(html, sharedStyles);
                }
                // colspan uses the unclamped gridSpan and appears only for spans above 1, and
                // rowspan appears only when the merge scan found more than one row.
                CellProperties props = cell.properties;
                int rowTotal = rows.size();
                List contentStyles = (List) content.i;
                ArrayList cellAttributes = new ArrayList<>();
                int gridSpan = props.gridSpan;
                boolean fitText = props.fitText;
                if (gridSpan > 1) {
                    CssListAdder.addInt(gridSpan, "colspan=\"", "\"", cellAttributes);
                }
                if (rowSpan > 1) {
                    CssListAdder.addInt(rowSpan, "rowspan=\"", "\"", cellAttributes);
                }
                ArrayList cellStyles = new ArrayList<>();
                String background = resolveColor(props.shading, theme);
                if (background != null) {
                    // The same white rule as the table background applies: exact "#FFFFFF" shading
                    // gives no background declaration.
                    if (background.equals("#FFFFFF")) {
                        background = null;
                    }
                    if (background != null) {
                        cellStyles.add("background:".concat(background));
                    }
                }
                Number cellWidth = props.width;
                if (cellWidth != null) {
                    CssListAdder.addInt(toPx(cellWidth.intValue()), "width:", "px", cellStyles);
                }
                Number cellWidthPercent = props.widthPercent;
                if (cellWidthPercent != null) {
                    ListAdders.addConcat("width:", formatNumber(cellWidthPercent.doubleValue()), "%", cellStyles);
                }
                String verticalAlign = props.verticalAlign;
                // Only top, center and bottom map to CSS, with center becoming middle; any other
                // value adds nothing.
                if (verticalAlign != null) {
                    String lower = verticalAlign.toLowerCase(Locale.ROOT);
                    String cssAlign;
                    switch (lower) {
                        case "top":
                            cssAlign = "top";
                            break;
                        case "center":
                            cssAlign = "middle";
                            break;
                        case "bottom":
                            cssAlign = "bottom";
                            break;
                        default:
                            cssAlign = null;
                            break;
                    }
                    if (cssAlign != null) {
                        cellStyles.add("vertical-align:".concat(cssAlign));
                    }
                }
                // Raw style declarations follow the computed ones, and fitText implies nowrap as
                // well as a condensed font.
                cellStyles.addAll(cssDeclarations(props.rawStyle));
                if (props.noWrap || fitText) {
                    cellStyles.add("white-space:nowrap");
                }
                if (fitText) {
                    cellStyles.add("font-stretch:condensed");
                }
                // Cell margins are resolved against the table's defaults, and only sides left
                // non-null produce padding, each converted to pixels.
                CellMargins margins = properties.cellMarginDefaults.resolve(props.margins);
                Number top = margins.top;
                Number left = margins.left;
                Number bottom = margins.bottom;
                Number right = margins.right;
                Collection paddingStyles;
                if (top == null && right == null && bottom == null && left == null) {
                    paddingStyles = emptyList;
                } else {
                    java.util.List padding = o7.s_2.j();
                    if (top != null) {
                        padding.add("padding-top:" + toPx(top.intValue()) + "px");
                    }
                    if (right != null) {
                        padding.add("padding-right:" + toPx(right.intValue()) + "px");
                    }
                    if (bottom != null) {
                        padding.add("padding-bottom:" + toPx(bottom.intValue()) + "px");
                    }
                    if (left != null) {
                        padding.add("padding-left:" + toPx(left.intValue()) + "px");
                    }
                    paddingStyles = o7.s_2.d(padding);
                }
                cellStyles.addAll(paddingStyles);
                CellBorders borders = props.borders;
                TableBorders tableBorders = properties.borders;
                // gridSpan is clamped here only to find the end column; endColumn at or past
                // totalColumns marks the cell as touching the right edge.
                if (gridSpan < 1) {
                    gridSpan = 1;
                }
                int endColumn = column + gridSpan;
                Collection borderStyles;
                // When neither the cell nor the table defines any border, no border declarations
                // are added at all.
                if (!borders.hasAny() && tableBorders.top == null && tableBorders.right == null && tableBorders.bottom == null && tableBorders.left == null && tableBorders.insideHorizontal == null
                        && tableBorders.insideVertical == null) {
                    borderStyles = emptyList;
                } else {
                    // edge cells take the table's outer borders, inner ones its inside borders
                    int firstRow = rowIndex == 0 ? 1 : 0;
                    // A cell counts as last-row when its rowspan reaches the end, so in a 3-row
                    // table a cell in row 1 with rowspan 2 takes the table's bottom border.
                    int lastRow = rowIndex + rowSpan >= rowTotal ? 1 : 0;
                    int firstColumn = column == 0 ? 1 : 0;
                    int lastColumn = endColumn >= totalColumns ? 1 : 0;
                    java.util.List borderList = o7.s_2.j();
                    // Each side prefers the cell's own border. The middle cell of a 3 by 3 grid
                    // takes insideHorizontal for top and bottom and insideVertical for left and
                    // right, while the top-left cell takes the table's top and left.
                    BorderSpec topBorder = borders.top;
                    if (topBorder == null) {
                        if (firstRow != 0) {
                            topBorder = tableBorders.top;
                        } else {
                            topBorder = tableBorders.insideHorizontal;
                        }
                    }
                    // borderCss may return null, and that side is then left out.
                    if (topBorder != null) {
                        String css = borderCss(topBorder, theme);
                        if (css != null) {
                            borderList.add("border-top:".concat(css));
                        }
                    }
                    BorderSpec rightBorder = borders.right;
                    if (rightBorder == null) {
                        if (lastColumn != 0) {
                            rightBorder = tableBorders.right;
                        } else {
                            rightBorder = tableBorders.insideVertical;
                        }
                    }
                    if (rightBorder != null) {
                        String css = borderCss(rightBorder, theme);
                        if (css != null) {
                            borderList.add("border-right:".concat(css));
                        }
                    }
                    BorderSpec bottomBorder = borders.bottom;
                    if (bottomBorder == null) {
                        if (lastRow != 0) {
                            bottomBorder = tableBorders.bottom;
                        } else {
                            bottomBorder = tableBorders.insideHorizontal;
                        }
                    }
                    if (bottomBorder != null) {
                        String css = borderCss(bottomBorder, theme);
                        if (css != null) {
                            borderList.add("border-bottom:".concat(css));
                        }
                    }
                    BorderSpec leftBorder = borders.left;
                    if (leftBorder == null) {
                        if (firstColumn != 0) {
                            leftBorder = tableBorders.left;
                        } else {
                            leftBorder = tableBorders.insideVertical;
                        }
                    }
                    if (leftBorder != null) {
                        String css = borderCss(leftBorder, theme);
                        if (css != null) {
                            borderList.add("border-left:".concat(css));
                        }
                    }
                    // Diagonals become background-image gradients, down toward bottom right and up
                    // toward bottom left, joined by commas; no declaration is added when the list
                    // built at 671 is empty.
                    BorderSpec diagonalDown = borders.diagonalDown;
                    String downCss = diagonalDown != null ? diagonalCss(diagonalDown, theme, "to bottom right") : null;
                    BorderSpec diagonalUp = borders.diagonalUp;
                    List diagonals;
                    List presentDiagonals = diagonals = vd.l_2.n1(new String[]{downCss, diagonalUp != null ? diagonalCss(diagonalUp, theme, "to bottom left") : null});
                    if (((ArrayList) diagonals).isEmpty()) {
                        presentDiagonals = null;
                    }
                    String gradient;
                    if (presentDiagonals != null) {
                        gradient = vd.o_2.A0(presentDiagonals, ",", null, null, null, 62);
                    } else {
                        gradient = null;
                    }
                    if (gradient != null) {
                        borderList.add("background-image:".concat(gradient));
                    }
                    borderStyles = o7.s_2.d(borderList);
                }
                // Content styles go last, after borders, so paragraph-derived declarations end the
                // style attribute.
                cellStyles.addAll(borderStyles);
                cellStyles.addAll(contentStyles);
                if (!cellStyles.isEmpty()) {
                    ListAdders.addConcat("style=\"", vd.o_2.A0(cellStyles, ";", null, null, null, 62), "\"", cellAttributes);
                }
                String attributeText;
                if (cellAttributes.isEmpty()) {
                    attributeText = "";
                } else {
                    attributeText = StringConcat.concatPair(" ", vd.o_2.A0(cellAttributes, " ", null, null, null, 62));
                }
                // The white colour rewrite depends on two checks: attributeText against
                // "background:" and the cell HTML against "#FFFFFF". Since white shading was
                // dropped at 525, a white-shaded cell has no background declaration here.
                String cellHtml = (String) content.h;
                if (!te.n_2.x0(attributeText, "background:", false)) {
                    if (te.n_2.x0(cellHtml, "#FFFFFF", true)) {
                        HtmlTransform transform = new HtmlTransform(15);
                        cellHtml = RenderOptions.whiteColorPattern.replace(cellHtml, transform);
                    }
                }
                // Finds the first paragraph block with a non-negative index, skipping nested
                // tables and negative indexes; when none exists the cell gets no data-para-index
                // attribute.
                Iterator blockIterator = cell.content.iterator();
                Number paragraphIndex;
                do {
                    if (!blockIterator.hasNext()) {
                        paragraphIndex = null;
                        break;
                    }
                    BlockElement block = (BlockElement) blockIterator.next();
                    ParagraphElement paragraph;
                    if (block instanceof ParagraphElement) {
                        paragraph = (ParagraphElement) block;
                    } else {
                        paragraph = null;
                    }
                    if (paragraph != null) {
                        int paragraphPosition = paragraph.index;
                        paragraphIndex = paragraphPosition;
                        if (paragraphPosition >= 0) {
                            continue;
                        }
                    }
                    paragraphIndex = null;
                } while (paragraphIndex == null);
                String indexAttribute;
                // A null from wrapInt also leaves the index attribute empty.
                if (paragraphIndex == null || (indexAttribute = Concatenation.wrapInt(paragraphIndex.intValue(), " data-para-index=\"", "\"")) == null) {
                    indexAttribute = "";
                }
                // The closing tag matches the opening one, and column then moves on by the clamped
                // span so the next cell keeps its grid position.
                builder.append(Concatenation.concatFive("<", tag, attributeText, indexAttribute, ">"));
                builder.append(cellHtml);
                builder.append("</" + tag + ">");
                column += span;
            }
            builder.append("</tr>\n");
            if (rowIndex == headerRowCount - 1) {
                builder.append("</thead>\n");
            }
            rowIndex = nextRowIndex;
        }
        // tbody is closed only if rows beyond the header were written, matching the opening at row
        // headerRowCount.
        if (rows.size() > headerRowCount) {
            builder.append("</tbody>\n");
        }
        String result = builder.append("</table>\n").toString();
        return result;
    }
}
