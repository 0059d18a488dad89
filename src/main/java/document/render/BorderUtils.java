/*
 * Converts DOCX table structure and cell borders into rendering data. maxRunWidth and splitRuns
 * read each row's grid spans, capped at 256 columns, to size the grid and to give every kept cell
 * a column range plus its vertical-merge links. resolveBorder, parseBorder and toBorderSpec
 * normalize a border's style and convert its width, spacing and colour into a RenderBorder. That
 * RenderBorder is wrapped in a BorderCandidate carrying a conflict weight, a precedence rank and a
 * brightness triple. mergeBorders uses those values to choose between two candidates, keeping a
 * null-rendered one such as NIL over any rendered one.
 */
package document.render;

import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.util.Assertions;
import color.Color2;
import constants.CollectionUtils2;
import constants.EmptyLists;
import docx.model.DocxTableCell;
import docx.model.DocxTableCellBorder;
import docx.model.DocxTableRow;
import docx.model.DocxTheme;
import docx.model.Table;
import docx.model.TableCellProperties;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import progress.StringResources;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class BorderUtils {
    /**
     * Sentinel for a "nil" border. Its null rendered border makes mergeBorders keep it over any
     * rendered candidate, and its weight and rank are the largest values their types can hold.
     */
    public static final BorderCandidate NIL = new BorderCandidate(null, "nil", Long.MAX_VALUE, Integer.MAX_VALUE, null);

    /**
     * Returns how many grid columns the table needs, from 1 to 256. It starts from the declared
     * grid column count and raises it to the furthest column any row's cells reach. A cell that
     * reaches past a non-empty declared grid only counts when it has a positive twips or percent
     * width. Example: with a 3-column grid, a row spanning 2 then 2 reaches column 4; the result
     * becomes 4 only if the second cell sets a width, otherwise it stays 3.
     */
    public static final int maxRunWidth(Table table) {
        int columnCount = table.gridColumnsTwips.size();
        if (columnCount > 256) {
            columnCount = 256;
        }
        int maxWidth = Math.max(columnCount, 1);
        for (DocxTableRow row : (List<DocxTableRow>) table.rows) {
            int column = 0;
            for (DocxTableCell cell : (List<DocxTableCell>) row.cells) {
                // Once a row has filled 256 columns, its remaining cells are ignored.
                if (column >= 256) {
                    break;
                }
                TableCellProperties props = cell.properties;
                // Spans below 1 count as 1, and a span is cut so that the running column never
                // passes 256.
                int span = MathUtils.clamp(props.gridSpan, 1, 256);
                int remaining = 256 - column;
                if (span > remaining) span = remaining;
                column += span;
                if (columnCount != 0 && column > columnCount) {
                    Integer widthTwips = props.widthTwips;
                    boolean ignore = (widthTwips != null ? widthTwips.intValue() : 0) > 0;
                    if (!ignore) {
                        Double widthPercent = props.widthPercent;
                        ignore = (widthPercent != null ? widthPercent.doubleValue() : 0.0d) > 0.0d;
                    }
                    // The column has already advanced here, so later cells in this row are
                    // measured from beyond the skipped cell.
                    if (!ignore) {
                        continue;
                    }
                }
                maxWidth = Math.max(maxWidth, column);
            }
        }
        return maxWidth;
    }

    /**
     * Walks the borders in argument order, skipping nulls and "none" styles, and returns the first
     * that remains: NIL for "nil", otherwise its parsed candidate. It returns null when no border
     * qualifies. A border with no style reads as "single" and is parsed.
     */
    public static final BorderCandidate resolveBorder(DocxTheme theme, DocxTableCellBorder... borders) {
        for (DocxTableCellBorder border : borders) {
            if (border != null) {
                String style = styleName(border);
                if (!style.equals("none")) {
                    if (style.equals("nil")) {
                        return NIL;
                    }
                    return parseBorder(border, theme);
                }
            }
        }
        return null;
    }

    /**
     * Trims the style and lower-cases it with the root locale, so " Double " becomes "double". A
     * null or blank style falls back to "single".
     */
    public static final String styleName(DocxTableCellBorder border) {
        String style = border.style;
        if (style != null) {
            String trimmed = StringUtils.trim(style).toString();
            if (trimmed != null) {
                String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                if (lowerCase.length() <= 0) {
                    lowerCase = null;
                }
                if (lowerCase != null) {
                    return lowerCase;
                }
            }
        }
        return "single";
    }

    /**
     * Lays each row's cells onto grid columns and links vertically merged cells, returning one
     * list of TableCellGridPlacement per row, in row order. A cell's end column is clipped to the
     * column limit, but its recorded source span and the next cell's start use the unclipped span.
     * A row with no cells yields an empty list.
     */
    public static final ArrayList splitRuns(Table table, int maxColumns) {
        int columns = MathUtils.clamp(maxColumns, 1, 256);
        Iterable rows = table.rows;
        ArrayList placementsByRow = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rows, 10));
        int rowIndex = 0;
        for (Object row : rows) {
            int nextRowIndex = rowIndex + 1;
            if (rowIndex < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            List cells = ((DocxTableRow) row).cells;
            Object rowPlacements;
            if (!cells.isEmpty()) {
                ArrayList placements = new ArrayList(Math.min(cells.size(), columns));
                Iterator iterator = cells.iterator();
                int sourceCellIndex = 0;
                int nextStart = 0;
                while (iterator.hasNext()) {
                    int nextCellIndex = sourceCellIndex + 1;
                    DocxTableCell docxTableCell = (DocxTableCell) iterator.next();
                    // Cells that start at or past the limit are dropped, so a row can have fewer
                    // placements than cells.
                    if (nextStart >= columns) {
                        break;
                    }
                    int sourceSpan = MathUtils.clamp(docxTableCell.properties.gridSpan, 1, 256);
                    int span = columns - nextStart;
                    if (sourceSpan <= span) {
                        span = sourceSpan;
                    }
                    // Example: with a limit of 4, cells spanning 3 and 3 get ranges 0-3 and 3-4.
                    // The second cell keeps source span 3, nextStart becomes 6, and the loop
                    // stops.
                    placements.add(new DraftCellPlacement(rowIndex, sourceCellIndex, nextStart, nextStart + span, sourceSpan, docxTableCell));
                    nextStart += sourceSpan;
                    sourceCellIndex = nextCellIndex;
                }
                rowPlacements = placements;
            } else {
                rowPlacements = EmptyLists.EMPTY;
            }
            placementsByRow.add(rowPlacements);
            rowIndex = nextRowIndex;
        }
        // Vertical merges still open from the previous row, keyed by grid position.
        Map map = vd.w_2.g;
        // Merge state only carries from one row to the next, so a row that does not continue a
        // merge at a grid position closes it. The key is the start column plus the unclipped span,
        // so a continuing cell must match the opening cell's start and span exactly.
        for (Object rowPlacements : placementsByRow) {
            Map nextOpen = new LinkedHashMap();
            for (DraftCellPlacement placement : (List<DraftCellPlacement>) rowPlacements) {
                TableCellProperties props = placement.cell.properties;
                GridInterval grid = new GridInterval(placement.startColumn, placement.sourceSpan);
                if (StringUtils2.equalsIgnoreCase(props.verticalMerge, "continue", true)) {
                    PlacementPair open = (PlacementPair) map.get(grid);
                    // A "continue" cell with nothing open at the same interval in the row above
                    // stays unlinked and is treated as an ordinary cell.
                    if (open == null) {
                        continue;
                    }
                    // Links this cell to the opening cell, marks the merge's previous cell as
                    // having a continuation below, and adds one to the opening cell's count.
                    // Example: a restart in row 0 followed by continues in rows 1 and 2 adds 2 to
                    // the count and marks rows 0 and 1, but not row 2.
                    DraftCellPlacement first = open.first;
                    placement.next = first;
                    open.second.merged = true;
                    first.count++;
                    nextOpen.put(grid, new PlacementPair(first, placement));
                    continue;
                }
                // A restarting cell points at itself, which the final pass reads as an opening
                // cell, not as a continuation.
                if (StringUtils2.equalsIgnoreCase(props.verticalMerge, "restart", true)) {
                    placement.next = placement;
                    nextOpen.put(grid, new PlacementPair(placement, placement));
                }
            }
            map = nextOpen;
        }
        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(placementsByRow, 10));
        for (Object rowPlacements : placementsByRow) {
            Iterable placements = (List) rowPlacements;
            ArrayList gridPlacements = new ArrayList(CollectionUtils2.collectionSizeOrDefault(placements, 10));
            for (DraftCellPlacement placement : (Iterable<DraftCellPlacement>) placements) {
                // next is null for an unmerged cell and the cell itself for an opening cell. Only
                // a continuing cell links to another placement, which sets isContinuation and
                // supplies openingCell.
                DraftCellPlacement openingPlacement = placement.next;
                if (openingPlacement == null || openingPlacement == placement) {
                    openingPlacement = null;
                }
                int placementRow = placement.rowIndex;
                int sourceCellIndex = placement.sourceCellIndex;
                int startColumn = placement.startColumn;
                int endColumn = placement.endColumn;
                int sourceSpan = placement.sourceSpan;
                DocxTableCell cell = placement.cell;
                boolean isContinuation = openingPlacement != null;
                DocxTableCell openingCell = openingPlacement != null ? openingPlacement.cell : null;
                boolean hasContinuationBelow = placement.merged;
                int count = placement.count;
                gridPlacements.add(new TableCellGridPlacement(placementRow, sourceCellIndex, startColumn, endColumn, sourceSpan, cell, isContinuation, openingCell, hasContinuationBelow, count));
            }
            result.add(gridPlacements);
        }
        return result;
    }

    /**
     * Returns null when the raw style, untrimmed, equals "nil" or "none" ignoring case; otherwise
     * it returns the border drawn by parseBorder.
     */
    public static final RenderBorder toBorderSpec(DocxTableCellBorder border, DocxTheme theme) {
        String style = border.style;
        if (!StringUtils2.equalsIgnoreCase(style, "nil", true) && !StringUtils2.equalsIgnoreCase(style, "none", true)) {
            return parseBorder(border, theme).rendered;
        }
        return null;
    }

    /**
     * The normalized style selects both a dash pattern and a precedence rank. Width, spacing and
     * colour are converted for drawing, while the weight and brightness triple feed mergeBorders.
     */
    public static final BorderCandidate parseBorder(DocxTableCellBorder border, DocxTheme theme) {
        String style = styleName(border);
        Integer widthEighths = border.widthEighthPoints;
        BorderPattern pattern;
        // Dash-like styles map to Dashed and multi-line styles map to Double. Any other style,
        // including "single", falls back to Solid.
        switch (style) {
            case "longdash":
            case "longdashdot":
            case "dashed":
            case "dashdotstroked":
            case "dotdotdash":
            case "dashdot":
            case "longdashdotdot":
            case "dotdash":
            case "dashdotdot":
                pattern = BorderPattern.Dashed;
                break;
            case "thinthickmediumgap":
            case "thickthinlargegap":
            case "thinthicksmallgap":
            case "double":
            case "thinthickthinmediumgap":
            case "triple":
            case "thickthinsmallgap":
            case "thinthickthinlargegap":
            case "thickthinmediumgap":
            case "thinthickthinsmallgap":
            case "thinthicklargegap":
                pattern = BorderPattern.Double;
                break;
            case "dotted":
                pattern = BorderPattern.Dotted;
                break;
            case "dashsmallgap":
                pattern = BorderPattern.SmallGapDashed;
                break;
            default:
                pattern = BorderPattern.Solid;
                break;
        }
        float widthPoints;
        if (widthEighths != null) {
            int eighthValue = widthEighths.intValue();
            // Values above 96, except 255, are capped at 96 before dividing by 6, and the result
            // is clamped to 0.333..42.5. For example, 4 gives about 0.667, 255 gives 42.5, 200
            // gives 16, and 0 or a negative value gives 0.333. A missing width gives 1.
            widthPoints = MathUtils.clamp((eighthValue != 255 && eighthValue > 96 ? 96 : eighthValue) / 6.0f, 0.333f, 42.5f);
        } else {
            widthPoints = 1.0f;
        }
        Integer spacePoints = border.spacePoints;
        // Spacing is scaled by 4/3 and clamped to 0..96: a value of 6 gives 8, and a missing value
        // gives 0.
        float mSpacePoints = spacePoints != null ? MathUtils.clamp(spacePoints.intValue() * 1.3333334f, 0.0f, 96.0f) : 0.0f;
        String raw = border.color;
        // Styles not named in the rank switch below, such as "single", keep rank 1.
        int precedenceRank = 1;
        androidx.compose.ui.graphics.Color color;
        if (raw != null) {
            String trimmed = StringUtils.trim(raw).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                // A blank colour, or "auto" in any case, leaves the colour null. A value starting
                // with "theme:" is looked up in the theme by the text after its first colon before
                // parsing.
                if (trimmed != null && !trimmed.equalsIgnoreCase("auto")) {
                    color = Assertions.parseColor(StringUtils2.startsWith(trimmed, "theme:", true) ? theme.resolveColor(StringUtils.substringAfter(trimmed, ':', trimmed)) : trimmed);
                } else {
                    color = null;
                }
            } else {
                color = null;
            }
        } else {
            color = null;
        }
        switch (style) {
            case "thinthickmediumgap":
                precedenceRank = 14;
                break;
            case "threedengrave":
                precedenceRank = 25;
                break;
            case "threedemboss":
                precedenceRank = 24;
                break;
            case "thickthinlargegap":
                precedenceRank = 18;
                break;
            case "thinthicksmallgap":
                precedenceRank = 11;
                break;
            case "dashed":
                precedenceRank = 5;
                break;
            case "dotted":
                precedenceRank = 4;
                break;
            case "double":
                precedenceRank = 3;
                break;
            case "thinthickthinmediumgap":
                precedenceRank = 16;
                break;
            case "outset":
                precedenceRank = 26;
                break;
            case "triple":
                precedenceRank = 10;
                break;
            case "thickthinsmallgap":
                precedenceRank = 12;
                break;
            case "dashdotstroked":
                precedenceRank = 23;
                break;
            case "wave":
                precedenceRank = 20;
                break;
            case "inset":
                precedenceRank = 27;
                break;
            case "thick":
                precedenceRank = 2;
                break;
            case "doublewave":
                precedenceRank = 21;
                break;
            case "dotdotdash":
                precedenceRank = 9;
                break;
            case "thinthickthinlargegap":
                precedenceRank = 19;
                break;
            case "dashsmallgap":
                precedenceRank = 22;
                break;
            case "thickthinmediumgap":
                precedenceRank = 15;
                break;
            case "dashdot":
                precedenceRank = 8;
                break;
            case "dotdash":
                precedenceRank = 8;
                break;
            case "thinthickthinsmallgap":
                precedenceRank = 13;
                break;
            case "dashdotdot":
                precedenceRank = 9;
                break;
            case "thinthicklargegap":
                precedenceRank = 17;
                break;
            default:
                break;
        }
        long eighths;
        if (widthEighths != null) {
            int eighthValue = widthEighths.intValue();
            // For weighting, a negative width counts as 0 and a missing width counts as 6.
            eighths = eighthValue < 0 ? 0 : eighthValue;
        } else {
            eighths = 6L;
        }
        RenderBorder rendered = new RenderBorder(pattern, widthPoints, color, mSpacePoints);
        long conflictWeight;
        // Dotted and dashed borders always weigh 1, so any border weighing more beats them. Every
        // other border weighs its width in eighths times its rank. Example: single at 4 eighths
        // weighs 4 and double at 4 weighs 12, so double wins.
        if (!style.equals("dotted") && !style.equals("dashed")) {
            conflictWeight = eighths * precedenceRank;
        } else {
            conflictWeight = 1L;
        }
        ColorTriple brightness;
        // Channels are clamped to 0..1, scaled to 0..255 and rounded, giving the triple (R+B+2G,
        // B+2G, G). White gives (1020, 765, 255), black gives (0, 0, 0), and no colour gives null.
        if (color != null) {
            long value = color.value;
            int red = StringResources.roundToInt(MathUtils.clamp(Color2.red(value), 0.0f, 1.0f) * 255.0f);
            int green = StringResources.roundToInt(MathUtils.clamp(Color2.green(value), 0.0f, 1.0f) * 255.0f);
            int blue = StringResources.roundToInt(MathUtils.clamp(Color2.blue(value), 0.0f, 1.0f) * 255.0f);
            int doubleGreen = green * 2;
            brightness = new ColorTriple(red + blue + doubleGreen, blue + doubleGreen, green);
        } else {
            brightness = null;
        }
        return new BorderCandidate(rendered, style, conflictWeight, precedenceRank, brightness);
    }

    /**
     * A null current returns the candidate. A null rendered border on either side wins, with
     * current checked first. Otherwise the higher conflict weight wins, then the higher precedence
     * rank. With equal weight and rank, differing styles or a missing colour keep current.
     * Otherwise the brightness triples are compared element by element, and the candidate replaces
     * current only when its triple is lower.
     */
    public static final BorderCandidate mergeBorders(BorderCandidate current, BorderCandidate candidate) {
        if (current == null) {
            return candidate;
        }
        if (current.rendered == null) {
            return current;
        }
        if (candidate.rendered == null) {
            return candidate;
        }
        if (current.conflictWeight != candidate.conflictWeight) {
            return current.conflictWeight > candidate.conflictWeight ? current : candidate;
        }
        if (current.precedenceRank != candidate.precedenceRank) {
            return current.precedenceRank > candidate.precedenceRank ? current : candidate;
        }
        if (!current.normalizedStyle.equals(candidate.normalizedStyle)) {
            return current;
        }
        if (current.brightness == null || candidate.brightness == null) {
            return current;
        }
        Function1[] selectors = {RedBlueDoubleGreenProperty.redBlueDoubleGreen, BlueDoubleGreenProperty.blueDoubleGreen, GreenProperty.GREEN};
        int i = 0;
        int comparison = 0;
        while (true) {
            if (i >= 3) {
                break;
            }
            Function1 selector = selectors[i];
            comparison = DocumentUtils.compareNullable((Comparable) selector.invoke(current.brightness), (Comparable) selector.invoke(candidate.brightness));
            if (comparison != 0) {
                break;
            }
            i++;
        }
        // Example: a white current and a black candidate, both single at 4 eighths, tie on weight,
        // rank and style. Comparing 1020 with 0 is positive, so black is returned; equal triples
        // keep current.
        return (comparison == 0 || comparison < 0) ? current : candidate;
    }
}
