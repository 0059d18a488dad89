/*
 * Converts a document model built by OdfPreview2.createPreview from content and styles XML into
 * either HTML or plain text. toHtml sends each top-level block through appendElement, which picks
 * output by block type and calls itself for the children of frames and slides, then appends
 * footnotes, comments and endnotes. Style values are looked up in the document's OdfStyles and
 * pass through isHexColor, isLengthValue or validLength before reaching CSS. extractText and
 * previewText walk the same block tree through collectText and end with collectAnnotations;
 * previewText stops once its DocumentCache limit fills. Page geometry is passed only for slides,
 * where lengths become page percentages and font sizes become cqw units.
 */
package odf;

import app.async.BuilderUtils;
import app.async.DispatchFunction;
import app.async.MapperLambda;
import app.cache.ImageDecoder2;
import app.document2.ListView;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.office.OfficeDocumentUtils;
import app.office.format.OfficeDecimal;
import app.office.format.OfficeLocaleSymbols;
import app.office.format.OfficeRoundingMode;
import app.sequence.SequenceUtils;
import app.vector.ContextException;
import app.viewer.BlobCache;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;
import constants.MutableCollectionUtils;
import app.coroutine.jobs.HashUtil;
import doc.cache.DocumentCache;
import document.render.DocxXmlUtils;
import docx.model.DocxWordDrawing;
import docx.model.ShapeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import icons.DecimalFactory;
import lists.ActionList;
import ooxml.SvgRenderer;
import text2.HashUtils;
import text3.NumberParser;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import textformat.BoxFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class OdfHtmlConverter {
    /**
     * Matched against the whole trimmed slide name, ignoring case. "Slide 3" and "page12" match,
     * but "Slide 3 intro" does not, so only bare numbered names are hidden as captions.
     */
    public static final Regex pagePattern = new Regex("(?i)(?:page|slide|diapositiva)\\s*\\d+");
    /**
     * Captures a function name and its raw argument text from a draw transform: "rotate (0.5)"
     * yields "rotate" and "0.5". The argument group stops at the first closing parenthesis, so
     * nested parentheses end a match early.
     */
    public static final Regex functionPattern = new Regex("([a-zA-Z]+)\\s*\\(([^)]*)\\)");
    /**
     * Pulls each number and its optional unit suffix out of transform arguments. "2cm 3cm" gives
     * two tokens, and separators such as commas or spaces are skipped.
     */
    public static final Regex numberUnitPattern = new Regex("-?[0-9.]+[a-zA-Z%]*");
    /**
     * The only transform function names appendElement accepts. One other function anywhere in a
     * transform cancels placement from that transform.
     */
    public static final Set transformFunctions = ListUtils.toSet(new String[]{"translate", "rotate"});
    /**
     * Requires exactly four space-separated numbers, the form a viewBox must have before
     * buildShapeSvg copies it into SVG. Comma separators do not match.
     */
    public static final Regex matrixPattern = new Regex("-?[0-9.]+(?:\\s+-?[0-9.]+){3}");
    /**
     * Used with matchAt at index 0 to read the leading number of a line endpoint coordinate.
     * "2.5cm" yields "2.5", and the unit is dropped.
     */
    public static final Regex numberPattern = new Regex("-?[0-9.]+");
    /**
     * Frame kinds that get the extra odf-shape class and a data-shape-kind attribute. Other kinds,
     * polyline among them, keep only the plain frame class.
     */
    public static final Set shapeKinds = ListUtils.toSet(new String[]{"rect", "ellipse", "circle", "custom-shape"});

    /**
     * Writes one block as HTML according to its runtime type: a heading, a paragraph or list item,
     * a table, a positioned frame div or a slide section. Frames and slides call this method again
     * for their child blocks with the same pageLayout, so page-relative sizing set for a slide
     * also applies to everything nested in it. Any other block type throws ContextException.
     */
    public static void appendElement(StringBuilder builder, OdfDocument document, Block block, SwitchLambda renderer, OdfPageLayout pageLayout, BlobCache imageCache) {
        boolean isSpreadsheet = document.isSpreadsheet;
        OdfStyles styles = document.styles;
        if (block instanceof Heading) {
            Heading heading = (Heading) block;
            // Levels outside 1..5 are pulled into range. A level-7 heading is written as h5 and a
            // level-0 heading as h1.
            int level = MathUtils.clamp(heading.level, 1, 5);
            builder.append("<h" + level);
            builder.append(styleAttribute(styles.getParagraphStyle(heading.styleName), pageLayout));
            builder.append(">");
            builder.append(joinParagraphs(heading.inlines, renderer, imageCache));
            builder.append("</h" + level + ">\n");
        } else if (block instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) block;
            int listLevel = paragraph.listLevel;
            String content = joinParagraphs(paragraph.inlines, renderer, imageCache);
            // A paragraph whose rendered inlines are blank produces no element at all, not even an
            // empty p.
            if (StringUtils.isBlank(content)) {
                return;
            }
            if (listLevel > 0) {
                // Each nesting level past the first indents by 18px. Level 3 gives
                // margin-left:36px, and level 1 gets no style attribute because its indent is 0.
                int indent = (listLevel - 1) * 18;
                String indentStyle = indent > 0 ? HashUtil.wrapInt(indent, " style=\"margin-left:", "px\"") : "";
                // data-ordered carries the boolean from the list style lookup for this level and
                // style name. Paragraph styles are not applied to list items, only to plain
                // paragraphs.
                builder.append("<li data-ordered=\"" + styles.isListStyleEnabled(listLevel, paragraph.listStyleName) + "\"");
                builder.append(indentStyle);
                BoxFormatter.appendWrapped(">", content, "</li>\n", builder);
            } else {
                builder.append("<p");
                builder.append(styleAttribute(styles.getParagraphStyle(paragraph.styleName), pageLayout));
                builder.append(">");
                builder.append(content);
                builder.append("</p>\n");
            }
        } else if (block instanceof Table) {
            Table table = (Table) block;
            // Hidden tables are dropped only in spreadsheets. In text documents they are still
            // written in full.
            if (isSpreadsheet && table.isHidden) {
                return;
            }
            builder.append("<table");
            ArrayList tableAttributes = new ArrayList();
            boolean isProtected = table.isProtected;
            List cellComments = table.cellComments;
            Iterable rows = table.rows;
            if (isProtected) {
                tableAttributes.add("data-protected=\"true\"");
            }
            if (table.hasFilter) {
                tableAttributes.add("data-filter=\"true\"");
            }
            // The collected attributes are joined with spaces and prefixed with one space, so an
            // empty list adds nothing to the opening tag.
            builder.append(tableAttributes.isEmpty() ? "" : HashUtils.concatTwo(" ", CollectionUtils.joinToString(tableAttributes, " ", null, null, null, 62)));
            builder.append(">\n");
            String tableName = table.name;
            // A caption appears only for spreadsheet tables with a non-blank name. This matches
            // the name line that collectText emits for the same table.
            if (tableName != null) {
                if (!isSpreadsheet || StringUtils.isBlank(tableName)) {
                    tableName = null;
                }
                if (tableName != null) {
                    builder.append("<caption>");
                    builder.append(OfficeDocumentUtils.escapeXml(tableName));
                    builder.append("</caption>\n");
                }
            }
            Iterable columnStyleNames = table.columnStyleNames;
            // Holds one entry per declared column, in order. An unknown style, a missing width or
            // a width failing isLengthValue becomes null, so positions still line up with the
            // columns.
            ArrayList columnWidths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(columnStyleNames, 10));
            for (String columnStyleName : (Iterable<String>) columnStyleNames) {
                OdfTableColumnStyle columnStyle = styles.getTableColumnStyle(columnStyleName);
                String columnWidth;
                if (columnStyle == null || (columnWidth = columnStyle.width) == null || !isLengthValue(columnWidth)) {
                    columnWidth = null;
                }
                columnWidths.add(columnWidth);
            }
            // A colgroup is only written when at least one column has a usable width.
            boolean hasColumnWidth = false;
            for (Object columnWidth : columnWidths) {
                if (columnWidth != null) {
                    hasColumnWidth = true;
                    break;
                }
            }
            if (hasColumnWidth) {
                builder.append("<colgroup>");
                // A null width still writes a bare col element, so later columns keep their
                // positions.
                for (Object columnWidth : columnWidths) {
                    builder.append("<col");
                    if (columnWidth != null) {
                        DocxXmlUtils.appendConcat(" style=\"width:", (String) columnWidth, "\"", builder);
                    }
                    builder.append(">");
                }
                builder.append("</colgroup>\n");
            }
            // The metadata row spans the widest row. Rows of 3, 5 and 4 cells give colspan 5, and
            // a table with no rows, or only empty rows, still gets colspan 1.
            String tableMetadata = tableMetadata(table);
            if (tableMetadata != null) {
                Iterator sizeIterator = rows.iterator();
                Integer maxCells;
                if (!sizeIterator.hasNext()) {
                    maxCells = null;
                } else {
                    maxCells = ((List) sizeIterator.next()).size();
                    while (sizeIterator.hasNext()) {
                        Integer cells = ((List) sizeIterator.next()).size();
                        if (maxCells.compareTo(cells) < 0) {
                            maxCells = cells;
                        }
                    }
                }
                int columnCount = (maxCells == null || maxCells < 1) ? 1 : maxCells;
                builder.append("<tr class=\"odf-table-metadata\"><th colspan=\"" + columnCount + "\">");
                builder.append(OfficeDocumentUtils.escapeXml(tableMetadata));
                builder.append("</th></tr>\n");
            }
            // rowIndex indexes every parallel per-row list on the table: hiddenRows,
            // rowStyleNames, cellSpans, cellInlines, cellFormulas, cellStyleNames and
            // cellComments. All lookups go through getOrNull, so a shorter list just means no data
            // for that row.
            Iterator rowIterator = rows.iterator();
            int rowIndex = 0;
            while (rowIterator.hasNext()) {
                Iterable row = (List) rowIterator.next();
                builder.append("<tr");
                Object hiddenRow = CollectionUtils.getOrNull(rowIndex, table.hiddenRows);
                int nextRowIndex = rowIndex + 1;
                // Only an explicit TRUE marks a row hidden, and null or missing entries count as
                // visible. Hidden rows are still written, tagged with a class instead of being
                // skipped.
                boolean isHiddenRow = Intrinsics.areEqual(hiddenRow, Boolean.TRUE);
                OdfTableRowStyle rowStyle = styles.getTableRowStyle((String) CollectionUtils.getOrNull(rowIndex, table.rowStyleNames));
                ArrayList rowAttributes = new ArrayList();
                if (isHiddenRow) {
                    rowAttributes.add("class=\"odf-hidden-row\"");
                }
                ArrayList rowStyles = new ArrayList();
                // Height and min-height are each added only when they pass isLengthValue. Both are
                // then joined with semicolons into a single style attribute.
                if (rowStyle != null) {
                    String height = rowStyle.height;
                    if (height != null) {
                        if (!isLengthValue(height)) {
                            height = null;
                        }
                        if (height != null) {
                            rowStyles.add("height:".concat(height));
                        }
                    }
                }
                if (rowStyle != null) {
                    String minHeight = rowStyle.minHeight;
                    if (minHeight != null) {
                        if (!isLengthValue(minHeight)) {
                            minHeight = null;
                        }
                        if (minHeight != null) {
                            rowStyles.add("min-height:".concat(minHeight));
                        }
                    }
                }
                if (!rowStyles.isEmpty()) {
                    InputUtilsKt.addConcatenated("style=\"", CollectionUtils.joinToString(rowStyles, ";", null, null, null, 62), "\"", rowAttributes);
                }
                builder.append(rowAttributes.isEmpty() ? "" : HashUtils.concatTwo(" ", CollectionUtils.joinToString(rowAttributes, " ", null, null, null, 62)));
                builder.append(">");
                Iterator cellIterator = row.iterator();
                int columnIndex = 0;
                while (cellIterator.hasNext()) {
                    // columnIndex advances for every cell, including covered cells that are
                    // skipped, so it keeps matching the per-cell lists.
                    int nextColumnIndex = columnIndex + 1;
                    String cellText = (String) cellIterator.next();
                    List rowSpans = (List) CollectionUtils.getOrNull(rowIndex, table.cellSpans);
                    OdfTableCellSpan span = rowSpans != null ? (OdfTableCellSpan) CollectionUtils.getOrNull(columnIndex, rowSpans) : null;
                    // Cells covered by a neighbouring span are not written.
                    if (span == null || !span.isCovered) {
                        List rowInlines = (List) CollectionUtils.getOrNull(rowIndex, table.cellInlines);
                        List inlines = rowInlines != null ? (List) CollectionUtils.getOrNull(columnIndex, rowInlines) : null;
                        if (inlines == null) {
                            inlines = EmptyLists.EMPTY;
                        }
                        List rowFormulas = (List) CollectionUtils.getOrNull(rowIndex, table.cellFormulas);
                        String rawFormula;
                        String formula;
                        if (rowFormulas != null && (rawFormula = (String) CollectionUtils.getOrNull(columnIndex, rowFormulas)) != null) {
                            // The formula is trimmed, and a leading "of:=" is removed
                            // case-insensitively by cutting three characters, which keeps the
                            // equals sign. "of:=SUM(A1:A3)" becomes "=SUM(A1:A3)".
                            formula = StringUtils.trim(rawFormula).toString();
                            if (StringUtils2.startsWith(formula, "of:=", true)) {
                                formula = formula.substring(3);
                            }
                        } else {
                            formula = null;
                        }
                        List rowCellStyleNames = (List) CollectionUtils.getOrNull(rowIndex, table.cellStyleNames);
                        OdfTableCellStyle cellStyle = styles.getTableCellStyle(rowCellStyleNames != null ? (String) CollectionUtils.getOrNull(columnIndex, rowCellStyleNames) : null);
                        Object hiddenColumn = CollectionUtils.getOrNull(columnIndex, table.hiddenColumns);
                        boolean isHiddenColumn = Intrinsics.areEqual(hiddenColumn, Boolean.TRUE);
                        List rowComments = (List) CollectionUtils.getOrNull(rowIndex, cellComments);
                        String comment = rowComments != null ? (String) CollectionUtils.getOrNull(columnIndex, rowComments) : null;
                        ArrayList cellAttributes = new ArrayList();
                        if (isHiddenColumn) {
                            cellAttributes.add("class=\"odf-hidden-column\"");
                        }
                        // Spans of 1 or less add no attribute, so only real merges write colspan
                        // or rowspan.
                        if (span != null) {
                            int columnSpan = span.columnSpan;
                            Integer columnSpanValue = Integer.valueOf(columnSpan);
                            if (columnSpan <= 1) {
                                columnSpanValue = null;
                            }
                            if (columnSpanValue != null) {
                                ShapeHelpers.addFormatted(columnSpanValue.intValue(), "colspan=\"", "\"", cellAttributes);
                            }
                        }
                        if (span != null) {
                            int rowSpan = span.rowSpan;
                            Integer rowSpanValue = Integer.valueOf(rowSpan);
                            if (rowSpan <= 1) {
                                rowSpanValue = null;
                            }
                            if (rowSpanValue != null) {
                                ShapeHelpers.addFormatted(rowSpanValue.intValue(), "rowspan=\"", "\"", cellAttributes);
                            }
                        }
                        if (formula != null) {
                            InputUtilsKt.addConcatenated("data-formula=\"", OfficeDocumentUtils.escapeXml(formula), "\"", cellAttributes);
                        }
                        // A blank comment is treated as absent for the data attribute, the title
                        // and the note div written after the cell content.
                        if (comment != null) {
                            String visibleComment = StringUtils.isBlank(comment) ? null : comment;
                            if (visibleComment != null) {
                                InputUtilsKt.addConcatenated("data-comment=\"", OfficeDocumentUtils.escapeXml(visibleComment), "\"", cellAttributes);
                            }
                        }
                        // The tooltip title puts the formula label and the comment label on
                        // separate lines. It is written only when the joined text is not blank.
                        String formulaLabel = formula != null ? "Formula: ".concat(formula) : null;
                        String commentLabel = (comment != null && !StringUtils.isBlank(comment)) ? "Comment: ".concat(comment) : null;
                        String title = CollectionUtils.joinToString(ListUtils.toList(new String[]{formulaLabel, commentLabel}), "\n", null, null, null, 62);
                        if (!StringUtils.isBlank(title)) {
                            InputUtilsKt.addConcatenated("title=\"", OfficeDocumentUtils.escapeXml(title), "\"", cellAttributes);
                        }
                        ArrayList cellStyles = new ArrayList();
                        // Colors must be exactly # plus six hex digits and are upper-cased. Font
                        // sizes must pass isLengthValue. A value that fails its check is left out
                        // of the style.
                        if (cellStyle != null) {
                            String backgroundColor = cellStyle.backgroundColor;
                            if (backgroundColor != null) {
                                if (!isHexColor(backgroundColor)) {
                                    backgroundColor = null;
                                }
                                if (backgroundColor != null) {
                                    cellStyles.add("background:".concat(backgroundColor.toUpperCase(Locale.ROOT)));
                                }
                            }
                        }
                        if (cellStyle != null) {
                            String textColor = cellStyle.textColor;
                            if (textColor != null) {
                                if (!isHexColor(textColor)) {
                                    textColor = null;
                                }
                                if (textColor != null) {
                                    cellStyles.add("color:".concat(textColor.toUpperCase(Locale.ROOT)));
                                }
                            }
                        }
                        if (cellStyle != null) {
                            String fontSize = cellStyle.fontSize;
                            if (fontSize != null) {
                                if (!isLengthValue(fontSize)) {
                                    fontSize = null;
                                }
                                if (fontSize != null) {
                                    cellStyles.add("font-size:".concat(fontSize));
                                }
                            }
                        }
                        // Bold, italic, underline and strike apply only when the style holds TRUE.
                        // Null or FALSE writes nothing and leaves the inherited look.
                        if (cellStyle != null ? Intrinsics.areEqual(cellStyle.bold, Boolean.TRUE) : false) {
                            cellStyles.add("font-weight:700");
                        }
                        if (cellStyle != null ? Intrinsics.areEqual(cellStyle.italic, Boolean.TRUE) : false) {
                            cellStyles.add("font-style:italic");
                        }
                        List decorations = ListUtils.toList(new String[]{(cellStyle != null ? Intrinsics.areEqual(cellStyle.underline, Boolean.TRUE) : false) ? "underline" : null, (cellStyle != null ? Intrinsics.areEqual(cellStyle.strike, Boolean.TRUE) : false) ? "line-through" : null});
                        if (!decorations.isEmpty()) {
                            InputUtilsKt.addPair("text-decoration:", CollectionUtils.joinToString(decorations, " ", null, null, null, 62), cellStyles);
                        }
                        // start and end are mapped to left and right. Any value outside the six
                        // listed names adds no alignment.
                        String textAlign = cellStyle != null ? cellStyle.textAlign : null;
                        if (textAlign != null) {
                            switch (textAlign) {
                                case "center":
                                    cellStyles.add("text-align:center");
                                    break;
                                case "justify":
                                    cellStyles.add("text-align:justify");
                                    break;
                                case "end":
                                    cellStyles.add("text-align:right");
                                    break;
                                case "left":
                                    cellStyles.add("text-align:left");
                                    break;
                                case "right":
                                    cellStyles.add("text-align:right");
                                    break;
                                case "start":
                                    cellStyles.add("text-align:left");
                                    break;
                                default:
                                    break;
                            }
                        }
                        String cellStyleText = CollectionUtils.joinToString(cellStyles, ";", null, null, null, 62);
                        if (!StringUtils.isBlank(cellStyleText)) {
                            InputUtilsKt.addConcatenated("style=\"", cellStyleText, "\"", cellAttributes);
                        }
                        // A cell with inline content renders it through joinParagraphs. Otherwise
                        // the plain cell string is escaped, and toHtmlText converts its newlines
                        // and tabs.
                        HashUtils.appendFour2(builder, "<td", cellAttributes.isEmpty() ? "" : HashUtils.concatTwo(" ", CollectionUtils.joinToString(cellAttributes, " ", null, null, null, 62)), ">", !inlines.isEmpty() ? joinParagraphs(inlines, renderer, imageCache) : toHtmlText(cellText));
                        // Besides the attributes above, the formula and a non-blank comment are
                        // also written as visible div blocks inside the cell, after its content.
                        if (formula != null) {
                            builder.append("<div class=\"odf-cell-formula\">");
                            builder.append(OfficeDocumentUtils.escapeXml(formula));
                            builder.append("</div>");
                        }
                        List noteRow = (List) CollectionUtils.getOrNull(rowIndex, cellComments);
                        if (noteRow != null) {
                            String note = (String) CollectionUtils.getOrNull(columnIndex, noteRow);
                            if (note != null) {
                                String visibleNote = StringUtils.isBlank(note) ? null : note;
                                if (visibleNote != null) {
                                    builder.append("<div class=\"odf-cell-note\">Comment: ");
                                    builder.append(OfficeDocumentUtils.escapeXml(visibleNote));
                                    builder.append("</div>");
                                }
                            }
                        }
                        builder.append("</td>");
                    }
                    columnIndex = nextColumnIndex;
                }
                builder.append("</tr>\n");
                rowIndex = nextRowIndex;
            }
            builder.append("</table>\n");
        } else if (block instanceof Frame) {
            builder.append("<div");
            Frame frame = (Frame) block;
            Map graphicStyles = styles.graphicStyles;
            String kind = frame.kind;
            String styleName = frame.styleName;
            // Unrecognised kinds are set to null, so they add neither the shape class nor a
            // data-shape-kind attribute.
            if (kind == null || !shapeKinds.contains(kind)) {
                kind = null;
            }
            String frameClass = "odf-frame";
            if (kind != null) {
                frameClass = "odf-frame odf-shape";
            }
            String kindAttribute = "";
            if (kind != null) {
                kindAttribute = HashUtils.concatThree(" data-shape-kind=\"", kind, "\"");
            }
            // Frames with their own geometry get fill and stroke from the SVG outline instead of the box.
            boolean hasGeometry = frame.points != null || frame.pathData != null || frame.lineEnds != null;
            OdfGraphicStyle graphicStyle = styleName != null ? (OdfGraphicStyle) graphicStyles.get(styleName) : null;
            // Setting the style to null here removes only the box fill and border. The text styles
            // further down come from a fresh lookup of the same style name, so they still apply.
            if (hasGeometry) {
                graphicStyle = null;
            }
            ArrayList frameStyles = new ArrayList();
            // Explicit x and y win over a transform. If at least one of them is a valid length,
            // the other defaults to "0": x="1cm" with no y gives left 1cm and top 0.
            String frameX = frame.x;
            String left = frameX != null ? validLength(frameX) : null;
            String frameY = frame.y;
            String top = frameY != null ? validLength(frameY) : null;
            OdfFramePlacement placement = null;
            // The transform is read only when neither x nor y is a valid length.
            if (left == null && top == null) {
                String transform = frame.transform;
                if (transform != null) {
                    List matches = SequenceUtils.toList(functionPattern.findAll(transform, 0));
                    // Only translate() and rotate() are understood; anything else drops the placement.
                    boolean supported = !matches.isEmpty();
                    for (Object match : matches) {
                        if (!transformFunctions.contains(((ListView) ((MatchResult) match).getGroups()).get(1))) {
                            supported = false;
                            break;
                        }
                    }
                    if (supported) {
                        String translateX = null;
                        Number rotation = null;
                        String translateY = null;
                        boolean valid = true;
                        // Later translate or rotate calls overwrite earlier ones. A translate
                        // whose first value is not a valid length, or a rotate whose first value
                        // does not parse as a number, ends the loop and cancels placement.
                        for (MatchResult match : (List<MatchResult>) matches) {
                            CharSequence arguments = (CharSequence) ((ListView) match.getGroups()).get(2);
                            List values = SequenceUtils.toList(SequenceUtils.mapSequence(numberUnitPattern.findAll(arguments, 0), new MapperLambda(20)));
                            String functionName = (String) ((ListView) match.getGroups()).get(1);
                            if (Intrinsics.areEqual(functionName, "translate")) {
                                String first = (String) CollectionUtils.getOrNull(0, values);
                                if (first == null || (translateX = validLength(first)) == null) {
                                    valid = false;
                                    break;
                                }
                                String second = (String) CollectionUtils.getOrNull(1, values);
                                // A missing or invalid second translate value falls back to "0".
                                translateY = second != null ? validLength(second) : null;
                                if (translateY == null) {
                                    translateY = "0";
                                }
                            } else if (Intrinsics.areEqual(functionName, "rotate")) {
                                String first = (String) CollectionUtils.getOrNull(0, values);
                                if (first == null || (rotation = NumberParser.parseDoubleOrNull(first)) == null) {
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        // Placement needs a translate. A transform with only rotate() leaves the
                        // frame in normal flow, without absolute positioning.
                        if (valid && translateX != null) {
                            Double degrees;
                            if (rotation != null) {
                                // Radians to degrees, turned the other way for CSS.
                                double value = -(rotation.doubleValue() * 57.29577951308232);
                                // This check drops infinite or NaN results, which leaves the frame
                                // unrotated. For example, rotate(0.5236) gives about -30 degrees.
                                if (Math.abs(value) <= Double.MAX_VALUE) {
                                    degrees = value;
                                } else {
                                    degrees = null;
                                }
                            } else {
                                degrees = null;
                            }
                            placement = new OdfFramePlacement(translateX, translateY == null ? "0" : translateY, degrees);
                        }
                    }
                }
            } else {
                placement = new OdfFramePlacement(left == null ? "0" : left, top == null ? "0" : top, null);
            }
            Orientation vertical = Orientation.Vertical;
            Orientation horizontal = Orientation.Horizontal;
            // Positioned frames get absolute placement. toPercentage converts left and width
            // against the page width, and top and height against the page height, and leaves them
            // as written when no page layout applies.
            if (placement != null) {
                frameStyles.add("position:absolute");
                InputUtilsKt.addPair("left:", toPercentage(pageLayout, placement.left, horizontal), frameStyles);
                InputUtilsKt.addPair("top:", toPercentage(pageLayout, placement.top, vertical), frameStyles);
                Number rotationDegrees = placement.rotationDegrees;
                if (rotationDegrees != null) {
                    frameStyles.add("transform:rotate(" + formatFloat((float) rotationDegrees.doubleValue()) + "deg)");
                    // Rotation pivots on the top-left corner, the same point that left and top
                    // place.
                    frameStyles.add("transform-origin:0 0");
                }
            }
            String frameWidth = frame.width;
            if (frameWidth != null) {
                String widthLength = validLength(frameWidth);
                if (widthLength != null) {
                    InputUtilsKt.addPair("width:", toPercentage(pageLayout, widthLength, horizontal), frameStyles);
                }
            }
            String frameHeight = frame.height;
            if (frameHeight != null) {
                String heightLength = validLength(frameHeight);
                if (heightLength != null) {
                    InputUtilsKt.addPair("height:", toPercentage(pageLayout, heightLength, vertical), frameStyles);
                }
            }
            Collection fillAndStroke;
            // Fill precedence is as follows. Fill none gives transparent. Otherwise a named
            // gradient is tried first; with no gradient name, a named hatch; with neither, a plain
            // fill color. A gradient or hatch that cannot be built falls back to the fill color.
            // Only the plain-fill branch also adds a contrasting text color.
            if (graphicStyle == null) {
                fillAndStroke = EmptyLists.EMPTY;
            } else {
                String strokeWidth = graphicStyle.strokeWidth;
                String strokeColor = graphicStyle.strokeColor;
                String fillColor = graphicStyle.fillColor;
                ArrayList decorations = new ArrayList();
                fillAndStroke = decorations;
                if (Intrinsics.areEqual(graphicStyle.fillNone, Boolean.TRUE)) {
                    decorations.add("background:transparent");
                } else {
                    String gradientName = graphicStyle.fillGradientName;
                    if (gradientName != null) {
                        OdfGradientStyle gradient = (OdfGradientStyle) styles.gradientStyles.get(gradientName);
                        String gradientBackground = null;
                        if (gradient != null) {
                            String startColor = gradient.startColor;
                            if (startColor != null && isHexColor(startColor)) {
                                Locale locale = Locale.ROOT;
                                String start = startColor.toUpperCase(locale);
                                String endColor = gradient.endColor;
                                if (endColor != null && isHexColor(endColor)) {
                                    String end = endColor.toUpperCase(locale);
                                    Number angleDegrees = gradient.angleDegrees;
                                    String angle;
                                    // A missing angle defaults to 90. With start #ff0000 and end
                                    // #0000ff this yields "linear-gradient(90deg, #FF0000
                                    // 0%,#0000FF 100%)". Both colors must be valid hex, or no
                                    // gradient is built.
                                    if (angleDegrees == null || (angle = formatNumber(angleDegrees.doubleValue())) == null) {
                                        angle = "90";
                                    }
                                    gradientBackground = HashUtil.concatThree(HashUtils.concatFive("linear-gradient(", angle, "deg, ", start, " 0%,"), end, " 100%)");
                                }
                            }
                        }
                        if (gradientBackground != null) {
                            decorations.add("background:".concat(gradientBackground));
                        } else if (fillColor != null) {
                            if (!isHexColor(fillColor)) {
                                fillColor = null;
                            }
                            if (fillColor != null) {
                                decorations.add("background:".concat(fillColor.toUpperCase(Locale.ROOT)));
                            }
                        }
                    } else {
                        String hatchName = graphicStyle.fillHatchName;
                        if (hatchName != null) {
                            OdfHatchStyle hatch = (OdfHatchStyle) styles.hatchStyles.get(hatchName);
                            String hatchBackground = null;
                            if (hatch != null) {
                                String hatchColor = hatch.color;
                                if (hatchColor != null && isHexColor(hatchColor)) {
                                    Locale locale = Locale.ROOT;
                                    String color = hatchColor.toUpperCase(locale);
                                    String distance = hatch.distance;
                                    // Spacing defaults to 6px. Only a trimmed distance that passes
                                    // isLengthValue replaces it.
                                    String spacing = "6px";
                                    if (distance != null) {
                                        String trimmedDistance = StringUtils.trim(distance).toString();
                                        if (isLengthValue(trimmedDistance)) {
                                            spacing = trimmedDistance;
                                        }
                                    }
                                    Double hatchRotation = hatch.rotationDegrees;
                                    // Rotation defaults to 45 degrees. Style "double" adds a
                                    // second angle at +90, and "triple" adds angles at +60 and
                                    // +120, so triple at 30 gives 30, 90 and 150. Each angle is
                                    // formatted by the mapper with the spacing and color, and the
                                    // results are joined with commas.
                                    double baseAngle = hatchRotation != null ? hatchRotation.doubleValue() : 45.0d;
                                    String hatchStyle = hatch.style != null ? hatch.style.toLowerCase(locale) : null;
                                    hatchBackground = CollectionUtils.joinToString(Intrinsics.areEqual(hatchStyle, "double") ? ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(baseAngle), Double.valueOf(baseAngle + 90.0d)}) : Intrinsics.areEqual(hatchStyle, "triple") ? ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(baseAngle), Double.valueOf(baseAngle + 60.0d), Double.valueOf(baseAngle + 120.0d)}) : ComposeUtilsKt.singletonListOf(Double.valueOf(baseAngle)), ",", null, null, new ConfigurableFunction(0, spacing, color), 30);
                                }
                            }
                            if (hatchBackground != null) {
                                decorations.add("background:".concat(hatchBackground));
                            } else if (fillColor != null) {
                                if (!isHexColor(fillColor)) {
                                    fillColor = null;
                                }
                                if (fillColor != null) {
                                    decorations.add("background:".concat(fillColor.toUpperCase(Locale.ROOT)));
                                }
                            }
                        } else if (fillColor != null) {
                            if (!isHexColor(fillColor)) {
                                fillColor = null;
                            }
                            if (fillColor != null) {
                                String background = fillColor.toUpperCase(Locale.ROOT);
                                decorations.add("background:".concat(background));
                                String contrastTextColor = contrastTextColor(background);
                                if (contrastTextColor != null) {
                                    decorations.add("color:".concat(contrastTextColor));
                                }
                            }
                        }
                    }
                }
                // Stroke none gives border:none. Otherwise border-style:solid is added whenever a
                // stroke color or width is present at all, even if neither passes validation.
                if (Intrinsics.areEqual(graphicStyle.strokeNone, Boolean.TRUE)) {
                    decorations.add("border:none");
                } else {
                    if (strokeColor != null) {
                        String borderColor = isHexColor(strokeColor) ? strokeColor : null;
                        if (borderColor != null) {
                            decorations.add("border-color:".concat(borderColor.toUpperCase(Locale.ROOT)));
                        }
                    }
                    if (strokeWidth != null) {
                        String borderWidth = isLengthValue(strokeWidth) ? strokeWidth : null;
                        if (borderWidth != null) {
                            decorations.add("border-width:".concat(borderWidth));
                        }
                    }
                    if (strokeColor != null || strokeWidth != null) {
                        decorations.add("border-style:solid");
                    }
                }
            }
            frameStyles.addAll(fillAndStroke);
            OdfGraphicStyle textStyleSource = styleName != null ? (OdfGraphicStyle) graphicStyles.get(styleName) : null;
            // Text styles come from the graphic style's text style. They are added even when
            // geometry removed the box styling above.
            frameStyles.addAll(textStyles(textStyleSource != null ? textStyleSource.textStyle : null, pageLayout));
            if (frameStyles.isEmpty()) {
                frameStyles = null;
            }
            String joinedStyles;
            String styleAttribute;
            if (frameStyles != null && (joinedStyles = CollectionUtils.joinToString(frameStyles, ";", null, null, null, 62)) != null) {
                styleAttribute = HashUtils.concatThree(" style=\"", joinedStyles, "\"");
            } else {
                styleAttribute = null;
            }
            builder.append(HashUtil.concatFive(" class=\"", frameClass, "\"", kindAttribute, styleAttribute == null ? "" : styleAttribute));
            builder.append(">\n");
            DocxWordDrawing drawing = frame.drawing;
            // A frame with a drawing renders only that drawing. The SVG outline and the child
            // blocks are written only when there is no drawing.
            if (drawing != null) {
                builder.append(renderContent(drawing, renderer, imageCache));
            } else {
                String shapeSvg = buildShapeSvg(frame, styles);
                if (shapeSvg != null) {
                    builder.append(shapeSvg);
                    builder.append('\n');
                }
                // Children are written after the outline, inside the same frame div, using the
                // same page layout.
                for (Block child : (List<Block>) frame.blocks) {
                    appendElement(builder, document, child, renderer, pageLayout, imageCache);
                }
            }
            builder.append("</div>\n");
        } else if (!(block instanceof Slide)) {
            throw new ContextException(0);
        } else {
            Slide slide = (Slide) block;
            String caption = slide.name;
            if (caption != null) {
                // Generic names such as "Slide 3" are not shown as captions.
                boolean showCaption = !StringUtils.isBlank(caption) && !pagePattern.matches(StringUtils.trim(caption).toString());
                if (showCaption) {
                    builder.append("<p class=\"odf-slide-caption\">");
                    builder.append(OfficeDocumentUtils.escapeXml(caption));
                    builder.append("</p>\n");
                }
            }
            builder.append("<section class=\"odf-slide\"");
            String masterPageName = slide.masterPageName;
            // The slide's background is looked up by its master page name in drawingPageStyles.
            OdfDrawingPageStyle drawingPageStyle = masterPageName != null ? (OdfDrawingPageStyle) styles.drawingPageStyles.get(masterPageName) : null;
            ArrayList slideStyles = new ArrayList();
            if (pageLayout != null) {
                // Aspect ratio and base font size both come from the page layout. With a 960px
                // page width, the 16px base font becomes 1.67cqw, if parseFloatOrNull reads 16
                // from it.
                slideStyles.add("aspect-ratio:" + formatFloat(pageLayout.pageWidthPx) + "/" + formatFloat(pageLayout.pageHeightPx));
                InputUtilsKt.addPair("--odf-slide-font:", scaleFontSize("16px", pageLayout), slideStyles);
            }
            String slideStyleAttribute = null;
            if (drawingPageStyle != null) {
                String backgroundColor = drawingPageStyle.backgroundColor;
                if (backgroundColor != null) {
                    if (!isHexColor(backgroundColor)) {
                        backgroundColor = null;
                    }
                    if (backgroundColor != null) {
                        // A valid background also sets white text when contrastTextColor judges
                        // the background dark.
                        String background = backgroundColor.toUpperCase(Locale.ROOT);
                        slideStyles.add("background:".concat(background));
                        String contrastTextColor = contrastTextColor(background);
                        if (contrastTextColor != null) {
                            slideStyles.add("color:".concat(contrastTextColor));
                        }
                    }
                }
            }
            if (slideStyles.isEmpty()) {
                slideStyles = null;
            }
            if (slideStyles != null) {
                String joinedStyles = CollectionUtils.joinToString(slideStyles, ";", null, null, null, 62);
                if (joinedStyles != null) {
                    slideStyleAttribute = HashUtils.concatThree(" style=\"", joinedStyles, "\"");
                }
            }
            builder.append(slideStyleAttribute == null ? "" : slideStyleAttribute);
            builder.append(">");
            builder.append('\n');
            for (Block child : (List<Block>) slide.blocks) {
                appendElement(builder, document, child, renderer, pageLayout, imageCache);
            }
            builder.append("</section>\n");
        }
    }

    /**
     * Writes nothing for an empty list. Citations are escaped as plain text, while note bodies go
     * through toHtmlText so their line breaks and tabs survive.
     */
    public static void appendNotes(String heading, StringBuilder builder, ArrayList notes) {
        if (notes.isEmpty()) {
            return;
        }
        builder.append("<div class=\"odf-notes\">");
        builder.append('\n');
        if (heading != null) {
            BoxFormatter.appendWrapped("<h3>", heading, "</h3>\n", builder);
        }
        for (Object obj : notes) {
            OdfNote odfNote = (OdfNote) obj;
            builder.append("<p class=\"odf-note\"><sup>");
            builder.append(OfficeDocumentUtils.escapeXml(odfNote.citation));
            builder.append("</sup> ");
            builder.append(toHtmlText(odfNote.text));
            builder.append("</p>\n");
        }
        builder.append("</div>\n");
    }

    /**
     * Turns a length into a percentage of the page dimension chosen by orientation: ordinal 0 uses
     * the width and 1 the height. For example, 250 against a 1000px width gives "25%". The input
     * comes back unchanged when there is no layout, it already ends in %, parseFloatOrNull cannot
     * read it, or the page size is zero or less.
     */
    public static String toPercentage(OdfPageLayout pageLayout, String length, Orientation orientation) {
        if (pageLayout != null && !StringUtils2.endsWith(length, "%", false)) {
            Float parsed = ImageDecoder2.parseFloatOrNull(length);
            if (parsed != null) {
                float floatValue = parsed.floatValue();
                int ordinal = orientation.ordinal();
                float pageSize;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new ContextException(0);
                    }
                    pageSize = pageLayout.pageHeightPx;
                } else {
                    pageSize = pageLayout.pageWidthPx;
                }
                if (!(pageSize <= 0.0f)) {
                    return formatFloat(floatValue / pageSize * 100.0f).concat("%");
                }
            }
        }
        return length;
    }

    /**
     * Builds plain-text annotation lines. A "Comments" header is followed by one line per comment,
     * written "author: text" when an author is set; a "Notes" header is followed by "[citation]
     * text" per note. Each header appears only when its list is non-empty.
     */
    public static ActionList collectAnnotations(OdfDocument document) {
        ActionList annotations = ComposeUtilsKt.newDefaultBuilder();
        List comments = document.comments;
        List notes = document.notes;
        if (!comments.isEmpty()) {
            annotations.add("Comments");
            for (OdfComment odfComment : (List<OdfComment>) comments) {
                String author = odfComment.author;
                String text = odfComment.text;
                if (author != null) {
                    // If joinPair returns null, the comment text is used alone.
                    String joinPair = BoxFormatter.joinPair(author, ": ", text);
                    if (joinPair != null) {
                        text = joinPair;
                    }
                }
                annotations.add(text);
            }
        }
        if (!notes.isEmpty()) {
            annotations.add("Notes");
            for (OdfNote odfNote : (List<OdfNote>) notes) {
                annotations.add("[" + odfNote.citation + "] " + odfNote.text);
            }
        }
        return ComposeUtilsKt.buildPersistentList(annotations);
    }

    /**
     * Renders a drawing to SVG markup within a size limit. The result is kept only if the image
     * cache can reserve two bytes per character of it. When rendering returns null or the
     * reservation is refused, the drawing's text content is returned escaped instead.
     */
    public static String renderContent(DocxWordDrawing drawing, SwitchLambda renderer, BlobCache imageCache) {
        String rendered = SvgRenderer.renderSvgWithLimit(drawing.content, drawing.widthEmu, drawing.heightEmu, null, new DispatchFunction(3, renderer), ShapeHelpers.concatLong(imageCache.usedBytes, "odf-"), 8);
        if (rendered != null && imageCache.tryReserve((long) rendered.length() * 2)) {
            return rendered;
        }
        return OfficeDocumentUtils.escapeXml(drawing.content.toText(null));
    }

    /**
     * Produces text capped at limit through DocumentCache. A negative limit throws
     * IllegalArgumentException. cancellationCheck is called before each block, so a caller can
     * abort between blocks.
     */
    public static String previewText(String contentXml, String stylesXml, int limit, Function1 fileResolver, Function0 cancellationCheck) {
        if (limit < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        DocumentCache documentCache = new DocumentCache(limit, cancellationCheck);
        OdfDocument document = OdfPreview2.createPreview(contentXml, stylesXml, fileResolver);
        for (Block block : (List<Block>) document.blocks) {
            // isFull is checked for each block because a failed appendOrPartial only ends the
            // current block's lines. The next pass sees the full cache and stops.
            if (documentCache.isFull()) {
                break;
            }
            cancellationCheck.invoke();
            for (String line : (List<String>) collectText(block, document.isSpreadsheet)) {
                String trimmed = StringUtils.trim(line).toString();
                // Lines are trimmed first, and blank ones are skipped so they use none of the
                // limit.
                if (!StringUtils.isBlank(trimmed) && !documentCache.appendOrPartial(trimmed, "\n")) {
                    break;
                }
            }
        }
        // Annotations are appended after the body text and stop as soon as the cache is full or an
        // append is cut short. Unlike body lines, they are not trimmed or filtered for blanks.
        ListIterator listIterator = collectAnnotations(document).listIterator(0);
        while (listIterator.hasNext()) {
            String annotation = (String) listIterator.next();
            if (documentCache.isFull() || !documentCache.appendOrPartial(annotation, "\n")) {
                break;
            }
        }
        return documentCache.toString();
    }

    /**
     * Works like previewText but without a limit. Body lines and annotation lines alike are
     * trimmed, blank ones are dropped, and the rest are joined with newlines. The empty strings
     * collectText gives for hidden spreadsheet rows disappear here.
     */
    public static String extractText(String contentXml, String stylesXml, MethodRefAdapter fileResolver) {
        OdfDocument document = OdfPreview2.createPreview(contentXml, stylesXml, fileResolver);
        Iterable blocks = document.blocks;
        ArrayList lines = new ArrayList();
        for (Block block : (Iterable<Block>) blocks) {
            MutableCollectionUtils.addAll(lines, collectText(block, document.isSpreadsheet));
        }
        ArrayList allLines = CollectionUtils.plus(lines, collectAnnotations(document));
        ArrayList trimmedLines = new ArrayList(CollectionUtils2.collectionSizeOrDefault(allLines, 10));
        for (Object line : allLines) {
            trimmedLines.add(StringUtils.trim((String) line).toString());
        }
        ArrayList nonBlankLines = new ArrayList();
        for (Object line : trimmedLines) {
            if (!StringUtils.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        return CollectionUtils.joinToString(nonBlankLines, "\n", null, null, null, 62);
    }

    /**
     * Whole numbers print without decimals, so 90.0 gives "90". Other values use formatFixed with
     * two places, then lose trailing zeros and then a trailing point: 12.5 becomes "12.50" and
     * then "12.5". Values beyond int range fail the equality test and take the fixed path.
     */
    public static String formatNumber(double d) {
        int i = (int) d;
        if (d == i) {
            return String.valueOf(i);
        }
        return StringUtils.stripTrailing(StringUtils.stripTrailing(OfficeLocaleSymbols.formatFixed(d, 2), '0'), '.');
    }

    /**
     * Accepts only # followed by exactly six hex digits, with no surrounding space. Three-digit
     * shorthand and names such as red fail, so callers leave those colors out.
     */
    public static boolean isHexColor(String str) {
        Pattern compile = Pattern.compile("#[0-9A-Fa-f]{6}");
        return compile.matcher(str).matches();
    }

    /**
     * After trimming, accepts an unsigned number with an optional fraction followed by one of the
     * listed units, such as " 12.5pt ". Negative values and bare numbers are rejected.
     */
    public static boolean isLengthValue(String str) {
        Pattern compile = Pattern.compile("\\d+(\\.\\d+)?(px|pt|pc|cm|mm|in|em|rem|%)", androidx.lifecycle.u0_2.e(2));
        String trimmed = StringUtils.trim(str).toString();
        return compile.matcher(trimmed).matches();
    }

    /**
     * Returns "#FFFFFF" when the color is dark enough that white text is chosen, and null
     * otherwise, which leaves the inherited text color. The string after ensurePrefix must be six
     * characters long and all hex digits; any other shape returns null.
     */
    public static String contrastTextColor(String color) {
        String hex = StringUtils.ensurePrefix("#", color);
        if (hex.length() == 6) {
            for (int i = 0; i < hex.length(); i++) {
                if (ViewerHelpers.digitOrNull(hex.charAt(i), 16) == null) {
                    return null;
                }
            }
            // Each pair of hex digits becomes a 0–255 channel. The channels are weighted 0.2126
            // for red, 0.7152 for green and 0.0722 for blue on a 255 scale, and the result is
            // compared with 0.5.
            String redHex = hex.substring(0, 2);
            ViewerHelpers.checkRadix(16);
            int red = Integer.parseInt(redHex, 16);
            String greenHex = hex.substring(2, 4);
            ViewerHelpers.checkRadix(16);
            int green = Integer.parseInt(greenHex, 16);
            String blueHex = hex.substring(4, 6);
            ViewerHelpers.checkRadix(16);
            // Light text only on dark backgrounds.
            if (HashUtil.computeLuminance(Integer.parseInt(blueHex, 16), 0.0722d, (green * 0.7152d) + (red * 0.2126d), 255.0d) < 0.5d) {
                return "#FFFFFF";
            }
            return null;
        }
        return null;
    }

    /**
     * Escaping must come first. Doing it after the replacements would escape the inserted <br/>
     * and &emsp; markup.
     */
    public static String toHtmlText(String str) {
        return StringUtils2.replaceText(StringUtils2.replaceText(OfficeDocumentUtils.escapeXml(str), "\n", "<br/>", false), "\t", "&emsp;", false);
    }

    /**
     * Builds an SVG outline for frames that carry their own geometry: points give a polygon, or a
     * polyline for that kind; path data gives a path; four line ends give a line. Stroke defaults
     * to #111111 and fill to none, and style values replace them only when valid. Returns null
     * when there is no geometry, a coordinate cannot be read, or a polygon or path lacks a
     * four-number viewBox.
     */
    public static String buildShapeSvg(Frame frame, OdfStyles odfStyles) {
        String styleName = frame.styleName;
        Double height = null;
        OdfGraphicStyle graphicStyle = styleName != null ? (OdfGraphicStyle) odfStyles.graphicStyles.get(styleName) : null;
        String stroke = "#111111";
        if (graphicStyle != null) {
            String strokeColor = graphicStyle.strokeColor;
            if (strokeColor != null && isHexColor(strokeColor)) {
                stroke = strokeColor.toUpperCase(Locale.ROOT);
            }
        }
        String strokeWidth;
        if (graphicStyle == null || (strokeWidth = graphicStyle.strokeWidth) == null || !isLengthValue(strokeWidth)) {
            strokeWidth = null;
        }
        boolean fillNone = graphicStyle != null ? Intrinsics.areEqual(graphicStyle.fillNone, Boolean.TRUE) : false;
        String fill = "none";
        if (!fillNone) {
            String fillColor;
            if (graphicStyle == null || (fillColor = graphicStyle.fillColor) == null || !isHexColor(fillColor)) {
                fillColor = null;
            }
            if (fillColor != null) {
                fill = graphicStyle.fillColor.toUpperCase(Locale.ROOT);
            }
        }
        String strokeWidthAttribute = strokeWidth != null ? HashUtils.concatThree(" stroke-width=\"", strokeWidth, "\"") : null;
        if (strokeWidthAttribute == null) {
            strokeWidthAttribute = "";
        }
        // non-scaling-stroke keeps the line width constant while preserveAspectRatio none
        // stretches the outline to fill the frame.
        String paint = HashUtil.concatThree(HashUtils.concatFive("fill=\"", fill, "\" stroke=\"", stroke, "\""), strokeWidthAttribute, " vector-effect=\"non-scaling-stroke\"");
        String points = frame.points;
        String element;
        if (points != null) {
            // Points and path data are trimmed and escaped before they are placed inside
            // attributes.
            String escapedPoints = OfficeDocumentUtils.escapeXml(StringUtils.trim(points).toString());
            element = HashUtil.concatThree(HashUtils.concatFive("<", !Intrinsics.areEqual(frame.kind, "polyline") ? "polygon" : "polyline", " points=\"", escapedPoints, "\" "), paint, "/>");
        } else {
            String pathData = frame.pathData;
            if (pathData == null) {
                List lineEnds = frame.lineEnds;
                if (lineEnds != null) {
                    // Line ends are read as x1, y1, x2, y2. Any coordinate without a leading
                    // number makes the whole outline null.
                    Iterable coordinates = ComposeUtilsKt.listOfElements(new String[]{(String) lineEnds.get(0), (String) lineEnds.get(1), (String) lineEnds.get(2), (String) lineEnds.get(3)});
                    ArrayList values = new ArrayList(CollectionUtils2.collectionSizeOrDefault(coordinates, 10));
                    for (String coordinate : (Iterable<String>) coordinates) {
                        String trimmed = StringUtils.trim(coordinate).toString();
                        MatchResult match = numberPattern.matchAt(trimmed, 0);
                        if (match != null) {
                            Double parsed = NumberParser.parseDoubleOrNull(match.getValue());
                            if (parsed != null) {
                                values.add(parsed);
                                continue;
                            }
                        }
                        return null;
                    }
                    // The line gets its own viewBox from its bounding box, and a zero width or
                    // height is replaced by 1 so the box is never empty. For example, ends (2,5)
                    // and (6,5) give a box 4 wide and 1 high, with the line running from (0,0) to
                    // (4,0).
                    double minX = Math.min(((Number) values.get(0)).doubleValue(), ((Number) values.get(2)).doubleValue());
                    double minY = Math.min(((Number) values.get(1)).doubleValue(), ((Number) values.get(3)).doubleValue());
                    double dx = Math.abs(((Number) values.get(2)).doubleValue() - ((Number) values.get(0)).doubleValue());
                    Double widthValue = dx;
                    if (!(dx > 0.0d)) {
                        widthValue = null;
                    }
                    double width = widthValue != null ? widthValue.doubleValue() : 1.0d;
                    double dy = Math.abs(((Number) values.get(3)).doubleValue() - ((Number) values.get(1)).doubleValue());
                    Double heightValue = dy;
                    if (dy > 0.0d) {
                        height = heightValue;
                    }
                    double boxHeight = height != null ? height.doubleValue() : 1.0d;
                    double x1 = ((Number) values.get(0)).doubleValue() - minX;
                    double y1 = ((Number) values.get(1)).doubleValue();
                    double x2 = ((Number) values.get(2)).doubleValue() - minX;
                    double y2 = ((Number) values.get(3)).doubleValue() - minY;
                    StringBuilder svg = ShapeHelpers.newBuilder(width, "<svg class=\"odf-shape-outline\" viewBox=\"0 0 ", " ");
                    svg.append(boxHeight);
                    BuilderUtils.appendBetween(svg, "\" preserveAspectRatio=\"none\" width=\"100%\" height=\"100%\"><line x1=\"", x1, "\" y1=\"");
                    svg.append(y1 - minY);
                    BuilderUtils.appendBetween(svg, "\" x2=\"", x2, "\" y2=\"");
                    return svg.append(y2).append("\" ").append(paint).append("/></svg>").toString();
                }
                return null;
            }
            element = HashUtil.concatFive("<path d=\"", OfficeDocumentUtils.escapeXml(StringUtils.trim(pathData).toString()), "\" ", paint, "/>");
        }
        // Polygons and paths are returned only inside a viewBox of exactly four numbers. Otherwise
        // no outline is drawn for them.
        String viewBox = frame.viewBox;
        if (viewBox != null) {
            String trimmedViewBox = StringUtils.trim(viewBox).toString();
            if (trimmedViewBox != null) {
                if (!matrixPattern.matches(trimmedViewBox)) {
                    trimmedViewBox = null;
                }
                if (trimmedViewBox != null) {
                    return HashUtil.concatFive("<svg class=\"odf-shape-outline\" viewBox=\"", OfficeDocumentUtils.escapeXml(trimmedViewBox), "\" preserveAspectRatio=\"none\" width=\"100%\" height=\"100%\">", element, "</svg>");
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty string when no property applies, so callers can append the result directly
     * after the tag name.
     */
    public static String styleAttribute(ParagraphStyle paragraphStyle, OdfPageLayout pageLayout) {
        ActionList styleList = textStyles(paragraphStyle, pageLayout);
        if (styleList.isEmpty()) {
            return "";
        }
        return HashUtils.concatThree(" style=\"", CollectionUtils.joinToString(styleList, ";", null, null, null, 62), "\"");
    }

    /**
     * Maps paragraph style fields to CSS declarations, and a null style gives an empty list.
     * Alignment outside the six listed names is dropped, and start and end are written as they
     * are. Font sizes are scaled by scaleFontSize with the page layout. Colors are not upper-cased
     * here. A FALSE bold, italic or underline writes the explicit off value (400, normal, none).
     */
    public static ActionList textStyles(ParagraphStyle paragraphStyle, OdfPageLayout pageLayout) {
        ActionList styleList = ComposeUtilsKt.newDefaultBuilder();
        String color = null;
        if (paragraphStyle != null) {
            String textAlign = paragraphStyle.textAlign;
            if (textAlign != null) {
                if (!ListUtils.toSet(new String[]{"center", "right", "end", "justify", "left", "start"}).contains(textAlign)) {
                    textAlign = null;
                }
                if (textAlign != null) {
                    styleList.add("text-align:".concat(textAlign));
                }
            }
        }
        if (paragraphStyle != null) {
            String fontSize = paragraphStyle.fontSize;
            if (fontSize != null) {
                if (!isLengthValue(fontSize)) {
                    fontSize = null;
                }
                if (fontSize != null) {
                    styleList.add("font-size:" + scaleFontSize(fontSize, pageLayout));
                }
            }
        }
        if (paragraphStyle != null) {
            String textColor = paragraphStyle.textColor;
            if (textColor != null) {
                if (isHexColor(textColor)) {
                    color = textColor;
                }
                if (color != null) {
                    styleList.add("color:".concat(color));
                }
            }
        }
        if (paragraphStyle != null) {
            Boolean bold = paragraphStyle.bold;
            if (bold != null) {
                styleList.add("font-weight:" + (bold.booleanValue() ? 700 : 400));
            }
        }
        if (paragraphStyle != null) {
            Boolean italic = paragraphStyle.italic;
            if (italic != null) {
                styleList.add("font-style:".concat(italic.booleanValue() ? "italic" : "normal"));
            }
        }
        if (paragraphStyle != null) {
            Boolean underline = paragraphStyle.underline;
            if (underline != null) {
                styleList.add("text-decoration:".concat(underline.booleanValue() ? "underline" : "none"));
            }
        }
        return ComposeUtilsKt.buildPersistentList(styleList);
    }

    /**
     * Entry point for HTML output. It parses the document, reads the page layout from the styles
     * XML when present, and writes an escaped truncation notice first if the parse was truncated.
     * Body blocks are followed by footnotes without a heading, then a Comments section, then
     * endnotes under an Endnotes heading.
     */
    public static String toHtml(String contentXml, String stylesXml, SwitchLambda renderer, MethodRefAdapter fileResolver, BlobCache imageCache, String truncationMessage) {
        OdfDocument document = OdfPreview2.createPreview(contentXml, stylesXml, fileResolver);
        List notes = document.notes;
        // Without styles XML the layout is null, and nothing is converted to page-relative units.
        OdfPageLayout pageLayout = stylesXml != null ? ImageDecoder2.parsePageLayout(stylesXml) : null;
        StringBuilder builder = new StringBuilder();
        if (document.isTruncated) {
            builder.append("<p>");
            builder.append(OfficeDocumentUtils.escapeXml(truncationMessage));
            builder.append("</p>");
        }
        for (Block block : (List<Block>) document.blocks) {
            // Only slides are laid out against the page size.
            appendElement(builder, document, block, renderer, block instanceof Slide ? pageLayout : null, imageCache);
        }
        ArrayList footnotes = new ArrayList();
        // Notes are split by isEndnote, so footnotes come before the comments and endnotes after
        // them.
        for (Object obj : notes) {
            if (!((OdfNote) obj).isEndnote) {
                footnotes.add(obj);
            }
        }
        appendNotes(null, builder, footnotes);
        List comments = document.comments;
        // Comment authors are escaped and shown in bold. The comment text keeps its line breaks
        // through toHtmlText.
        if (!comments.isEmpty()) {
            builder.append("<div class=\"odf-comments\">");
            builder.append('\n');
            builder.append("<h3>Comments</h3>\n");
            for (OdfComment odfComment : (List<OdfComment>) comments) {
                builder.append("<p class=\"odf-comment\">");
                String author = odfComment.author;
                if (author != null) {
                    builder.append("<strong>");
                    builder.append(OfficeDocumentUtils.escapeXml(author));
                    builder.append("</strong> ");
                }
                builder.append(toHtmlText(odfComment.text));
                builder.append("</p>\n");
            }
            builder.append("</div>\n");
        }
        ArrayList endnotes = new ArrayList();
        for (Object obj : notes) {
            if (((OdfNote) obj).isEndnote) {
                endnotes.add(obj);
            }
        }
        appendNotes("Endnotes", builder, endnotes);
        return builder.toString();
    }

    /**
     * Concatenates the rendering of each inline with no separator. Each item is rendered by the
     * lambda built from renderer and imageCache.
     */
    public static String joinParagraphs(List list, SwitchLambda renderer, BlobCache imageCache) {
        return CollectionUtils.joinToString(list, "", null, null, new SwitchLambda(1, renderer, imageCache), 30);
    }

    /**
     * Works like isLengthValue, but also allows a leading minus, leaves out em and rem, and
     * returns the trimmed text instead of a flag. " -1.5cm " gives "-1.5cm", and "12em" gives
     * null.
     */
    public static String validLength(String str) {
        String trimmed = StringUtils.trim(str).toString();
        Pattern compile = Pattern.compile("-?\\d+(?:\\.\\d+)?(?:cm|mm|in|pt|pc|px|%)", androidx.lifecycle.u0_2.e(2));
        if (compile.matcher(trimmed).matches()) {
            return trimmed;
        }
        return null;
    }

    /**
     * Converts a font size to cqw, a share of the container width, so text scales with the slide:
     * 24 against a 1200px page gives "2cqw". Without a layout, or when no number can be parsed,
     * the size is returned unchanged.
     */
    public static String scaleFontSize(String size, OdfPageLayout pageLayout) {
        if (pageLayout != null) {
            Float parsed = ImageDecoder2.parseFloatOrNull(size);
            if (parsed != null) {
                size = formatFloat(parsed.floatValue() / pageLayout.pageWidthPx * 100.0f).concat("cqw");
            }
        }
        return size;
    }

    /**
     * Returns "Protected sheet", "Filtered range", both joined by "; ", or null when neither flag
     * is set. The HTML metadata row and the text line from collectText both use it.
     */
    public static String tableMetadata(Table table) {
        ActionList metadata = ComposeUtilsKt.newDefaultBuilder();
        if (table.isProtected) {
            metadata.add("Protected sheet");
        }
        if (table.hasFilter) {
            metadata.add("Filtered range");
        }
        ActionList buildPersistentList = ComposeUtilsKt.buildPersistentList(metadata);
        if (buildPersistentList.isEmpty()) {
            buildPersistentList = null;
        }
        if (buildPersistentList != null) {
            return CollectionUtils.joinToString(buildPersistentList, "; ", null, null, null, 62);
        }
        return null;
    }

    /**
     * Flattens a block into text lines for extractText and previewText. Paragraphs and headings
     * give their text. Tables give the spreadsheet name, the metadata and one tab-separated line
     * per row. Slides and frames recurse into their children, and unknown block types throw
     * ContextException.
     */
    public static List collectText(Block block, boolean isSpreadsheet) {
        if (block instanceof Paragraph) {
            return ComposeUtilsKt.singletonListOf(((Paragraph) block).text);
        }
        if (block instanceof Heading) {
            return ComposeUtilsKt.singletonListOf(((Heading) block).text);
        }
        if (block instanceof Table) {
            ActionList lines = ComposeUtilsKt.newDefaultBuilder();
            if (!isSpreadsheet || !((Table) block).isHidden) {
                Table table = (Table) block;
                String tableName = table.name;
                if (tableName != null) {
                    if (!isSpreadsheet || StringUtils.isBlank(tableName)) {
                        tableName = null;
                    }
                    if (tableName != null) {
                        lines.add(tableName);
                    }
                }
                String tableMetadata = tableMetadata(table);
                if (tableMetadata != null) {
                    lines.add(tableMetadata);
                }
                Iterable rows = table.rows;
                ArrayList rowTexts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rows, 10));
                int rowIndex = 0;
                for (Object rowObject : rows) {
                    int nextRowIndex = rowIndex + 1;
                    if (rowIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    Iterable row = (List) rowObject;
                    String rowText;
                    // A hidden spreadsheet row still takes a slot as an empty string, so the list
                    // keeps one entry per row; callers later drop the blank line.
                    if (isSpreadsheet && Intrinsics.areEqual(CollectionUtils.getOrNull(rowIndex, table.hiddenRows), Boolean.TRUE)) {
                        rowText = "";
                    } else {
                        ArrayList cellTexts = new ArrayList();
                        int columnIndex = 0;
                        for (Object cellObject : row) {
                            int nextColumnIndex = columnIndex + 1;
                            if (columnIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            String cellText = (String) cellObject;
                            // Hidden columns are left out only in spreadsheets, while covered span
                            // cells are left out in every document. A null cellText means the cell
                            // contributes nothing, not even an empty tab field.
                            if (!isSpreadsheet || !Intrinsics.areEqual(CollectionUtils.getOrNull(columnIndex, table.hiddenColumns), Boolean.TRUE)) {
                                List rowSpans = (List) CollectionUtils.getOrNull(rowIndex, table.cellSpans);
                                OdfTableCellSpan span;
                                if (rowSpans != null && (span = (OdfTableCellSpan) CollectionUtils.getOrNull(columnIndex, rowSpans)) != null && span.isCovered) {
                                    cellText = null;
                                } else if (!isSpreadsheet) {
                                    List rowFormulas = (List) CollectionUtils.getOrNull(rowIndex, table.cellFormulas);
                                    String rawFormula;
                                    String formula;
                                    if (rowFormulas != null && (rawFormula = (String) CollectionUtils.getOrNull(columnIndex, rowFormulas)) != null) {
                                        formula = StringUtils.trim(rawFormula).toString();
                                        if (StringUtils2.startsWith(formula, "of:=", true)) {
                                            formula = formula.substring(3);
                                        }
                                    } else {
                                        formula = null;
                                    }
                                    List rowComments = (List) CollectionUtils.getOrNull(rowIndex, table.cellComments);
                                    String commentLabel = null;
                                    if (rowComments != null) {
                                        String comment = (String) CollectionUtils.getOrNull(columnIndex, rowComments);
                                        if (comment != null && !StringUtils.isBlank(comment)) {
                                            commentLabel = "Comment: ".concat(comment);
                                        }
                                    }
                                    Iterable parts = ComposeUtilsKt.listOfElements(new String[]{cellText, formula, commentLabel});
                                    ArrayList nonBlankParts = new ArrayList();
                                    for (Object part : parts) {
                                        String partText = (String) part;
                                        if (partText != null && !StringUtils.isBlank(partText)) {
                                            nonBlankParts.add(part);
                                        }
                                    }
                                    cellText = CollectionUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
                                }
                            } else {
                                cellText = null;
                            }
                            if (cellText != null) {
                                cellTexts.add(cellText);
                            }
                            columnIndex = nextColumnIndex;
                        }
                        rowText = CollectionUtils.joinToString(cellTexts, "\t", null, null, null, 62);
                    }
                    rowTexts.add(rowText);
                    rowIndex = nextRowIndex;
                }
                lines.addAll(rowTexts);
            }
            return ComposeUtilsKt.buildPersistentList(lines);
        }
        if (block instanceof Slide) {
            ArrayList slideLines = new ArrayList();
            for (Block child : (Iterable<Block>) ((Slide) block).blocks) {
                MutableCollectionUtils.addAll(slideLines, collectText(child, isSpreadsheet));
            }
            return slideLines;
        }
        if (!(block instanceof Frame)) {
            throw new ContextException(0);
        }
        Frame frame = (Frame) block;
        // Frames with the page-number role contribute no text, so page numbers stay out of the
        // extracted and preview text.
        if (Intrinsics.areEqual(frame.role, "page-number")) {
            return EmptyLists.EMPTY;
        }
        ArrayList frameLines = new ArrayList();
        for (Block child : (Iterable<Block>) frame.blocks) {
            MutableCollectionUtils.addAll(frameLines, collectText(child, isSpreadsheet));
        }
        return frameLines;
    }

    /**
     * Rounds half-up to two decimal places, strips trailing zeros and prints without an exponent:
     * 33.333 gives "33.33" and 40 gives "40". The results feed CSS percentages, cqw sizes,
     * rotation degrees and the aspect ratio.
     */
    public static String formatFloat(float value) {
        OfficeDecimal zero = OfficeDecimal.ZERO;
        return DecimalFactory.fromFloat(value).setScale(2, OfficeRoundingMode.HalfUp).stripTrailingZeros().toPlainString();
    }
}
