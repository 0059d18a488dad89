/*
 * Turns one page's text runs, lines, blocks and drawn shapes into an ordered list of placed table
 * and paragraph items. layoutPage runs the stages in order. First it can look for ruled tables:
 * touching thin unfilled shapes are grouped with union-find, and a group is kept only if its edges
 * form a complete grid that holds text. Next it finds unruled tables, which are three or more
 * consecutive lines whose blocks agree in count and left edge. Then it builds paragraphs of styled
 * spans from the runs still unclaimed. The stages share usedRuns and usedShapes so that later
 * stages skip what earlier ones claimed, and splitRecursively orders everything placed.
 */
package app.document3;

import java.lang.Number;
import app.viewer4.SortComparator2;
import docx.Paragraph2;
import docx.Span;
import docx.Table2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Only static members, and the two fields are final patterns, so every result depends on the
 * arguments alone.
 */
public abstract class TextLayoutUtils {
    /**
     * A line counts as a bullet item when it begins with one of the listed marker characters
     * followed directly by whitespace. The ^ anchor means only the start of the text matters to
     * containsMatchIn.
     */
    public static final kotlin.text.Regex bulletPattern = new kotlin.text.Regex("^[\\u2022\\u25CF\\u25E6\\u25AA\\u25AB\\u25A0\\u25A1\\u2023\\u2043\\u2219\\u00B7\\u27A2\\u2013*\\-\\uF0B7\\uF0A7\\uF076\\uF0D8\\uF0FC]\\s");
    /**
     * Matches numbering at the start of a line: one to three digits or a single ASCII letter,
     * optionally after an opening parenthesis, closed by a period or parenthesis and followed by
     * whitespace, e.g. "12. ", "(a) " or "b) ". The other alternatives use escaped non-ASCII
     * characters and need no trailing whitespace.
     */
    public static final kotlin.text.Regex numberingPattern = new kotlin.text.Regex("^(?:(?:\\(?\\d{1,3}[.)]|\\(?[A-Za-z][.)])\\s|\\d{1,3}\\u3001|[\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341]{1,3}\\u3001|\\uFF08\\d{1,3}\\uFF09)");

    /**
     * Returns true only when at least one run's text is not flagged by q1 and every such run's
     * lower-cased font name passes isBoldFont. Runs that q1 flags are ignored, so they cannot veto
     * the result.
     */
    public static boolean allBold(List list) {
        ArrayList visibleRuns = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (!ie.m_2.q1(((Run) o).text)) {
                visibleRuns.add(o);
            }
        }
        // With nothing left to check, the answer is false rather than vacuously true, so a header
        // made only of flagged runs is never reported as bold.
        if (visibleRuns.isEmpty()) {
            return false;
        }
        for (Object o : visibleRuns) {
            FontInfo font = ((Run) o).font;
            String name;
            if (font != null) {
                name = font.name;
            } else {
                name = null;
            }
            // A missing font or font name becomes the empty string, which makes the run count as
            // not bold.
            if (name == null) {
                name = "";
            }
            String lowerCase = name.toLowerCase(Locale.ROOT);
            if (!isBoldFont(lowerCase)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds lines by walking the runs in comparator order and comparing each run's baseline with
     * the run b1 yields from the current group. Each finished group becomes a TextLine through
     * buildBlock.
     */
    public static List groupIntoLines(ArrayList list) {
        if (list.isEmpty()) {
            // Empty input returns ld.v_2.h at once, so buildBlock is never called with an empty
            // group from here.
            return ld.v_2.h;
        }
        ArrayList lines = new ArrayList<>();
        ArrayList current = new ArrayList<>();
        LayoutComparator comparator = new LayoutComparator(2);
        for (Run run : (List<Run>) ld.o_2.J1(list, new SortComparator2(23, comparator))) {
            Run previous = (Run) ld.o_2.b1(current);
            // a baseline jump of more than 40% of the font size starts a new line
            if (previous != null && Math.abs(previous.baseline - run.baseline) > Math.max(previous.fontSize, run.fontSize) * 0.4F) {
                lines.add(buildBlock(current));
                current = new ArrayList<>();
            }
            current.add(run);
        }
        // The last group is flushed here, because inside the loop a group is only flushed when a
        // later run breaks away from it.
        if (!current.isEmpty()) {
            lines.add(buildBlock(current));
        }
        return lines;
    }

    /**
     * Splits one line into blocks at wide horizontal gaps and drops blocks whose runs are all
     * flagged by q1. Each surviving block gets the bounding box of its own runs but keeps the
     * parent line's lineHeight and lineIndex.
     */
    public static ArrayList groupIntoBlocks(TextLine line) {
        ArrayList groups = new ArrayList<>();
        for (Run run : (List<Run>) ld.o_2.J1(line.runs, new LayoutComparator(3))) {
            // The gap is measured from the last run of the newest group, so each run is compared
            // only with the run placed just before it. Example: font sizes 10 and 9 give a
            // threshold of 20; a left edge 25 past the previous right edge starts a new block,
            // while 15 does not.
            List lastGroup = (List) ld.o_2.l1(groups);
            Run previous;
            if (lastGroup != null) {
                previous = (Run) ld.o_2.l1(lastGroup);
            } else {
                previous = null;
            }
            // a horizontal gap wider than twice the font size starts a new block
            if (previous != null && !(run.bounds.left - previous.bounds.right > Math.max(run.fontSize, previous.fontSize) * 2.0F)) {
                ((Collection) ld.o_2.j1(groups)).add(run);
                continue;
            }
            // The first run, and every run after a wide gap, opens a new group.
            groups.add(w7.u_2.n(new Run[]{run}));
        }
        // A group is kept as soon as one of its runs has text that q1 does not flag. Groups of
        // flagged runs vanish, so callers that count blocks never count them.
        ArrayList visibleGroups = new ArrayList<>();
        for (Object o : groups) {
            List group = (List) o;
            Iterator iterator = group.iterator();
            while (iterator.hasNext()) {
                if (!ie.m_2.q1(((Run) iterator.next()).text)) {
                    visibleGroups.add(o);
                    break;
                }
            }
        }
        ArrayList blocks = new ArrayList<>(ld.p_2.y0(visibleGroups, 10));
        for (List group : (ArrayList<List>) visibleGroups) {
            ArrayList bounds = new ArrayList<>(ld.p_2.y0(group, 10));
            Iterator iterator = group.iterator();
            while (iterator.hasNext()) {
                bounds.add(((Run) iterator.next()).bounds);
            }
            TextBounds boundingBox = boundingBox(bounds);
            float lineHeight = line.lineHeight;
            int lineIndex = line.lineIndex;
            blocks.add(new TextLine(group, boundingBox, lineHeight, lineIndex));
        }
        return blocks;
    }

    /**
     * Merges near-duplicate coordinates: a value is kept only when it exceeds the last kept value
     * by more than 2. Because the comparison is with the last kept value, not the last seen one, a
     * slow drift is thinned rather than merged into one. Example: if H1 yields 10, 11.5, 13, 20,
     * then 11.5 is dropped (1.5 over 10), 13 is kept (3 over 10) and 20 is kept, giving [10, 13,
     * 20].
     */
    public static ArrayList dedupeCoordinates(ArrayList list) {
        ArrayList result = new ArrayList<>();
        for (Number number : (List<Number>) ld.o_2.H1(list)) {
            float value = number.floatValue();
            if (!result.isEmpty() && !(value - ((Number) ld.o_2.j1(result)).floatValue() > 2.0F)) {
                continue;
            }
            result.add(Float.valueOf(value));
        }
        return result;
    }

    /**
     * Rotates rect by the given rotation within the page size, then maps it through the page's own
     * rotation. Tables pass 0 here and paragraphs pass their block's rotation, so only paragraph
     * boxes use a nonzero first rotation.
     */
    public static TextBounds adjustRect(LoadResult page, TextBounds rect, int rotation) {
        float pageWidth = page.pageWidth;
        float pageHeight = page.pageHeight;
        return RectTransforms.toPageRect(RectTransforms.rotateRect(rect, rotation, pageWidth, pageHeight), page.rotation, page.pageWidth, pageHeight);
    }

    /**
     * Returns true when the switch map gives the character's script case 1, 2 or 3. Any other
     * script, and a null script (mapped to -1), falls back to ie.m_2.Z0 against a fixed string of
     * escaped characters.
     */
    public static boolean isCjkChar(char c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        int scriptCase;
        if (script == null) {
            scriptCase = -1;
        } else {
            scriptCase = ScriptSwitchMap.$SwitchMap$java$lang$Character$UnicodeScript[script.ordinal()];
        }
        if (scriptCase != 1 && scriptCase != 2 && scriptCase != 3) {
            return ie.m_2.Z0("\u3000\u3001\u3002\uff0c\uff0e\uff1a\uff1b\uff08\uff09\u300a\u300b\u300c\u300d", c);
        }
        return true;
    }

    /**
     * Orders placed items for output by recursive splitting. It first looks for the widest
     * vertical gap between rows and, only if none qualifies, the widest horizontal gap between
     * columns. It splits there and joins the results for both halves with A1. When neither gap
     * exists the items are sorted as one group. checkActive runs before any work and inside each
     * scan.
     */
    public static final List splitRecursively(kotlin.jvm.functions.Function0 checkActive, List items, int depth) {
        checkActive.invoke();
        // Fewer than two items, or a depth of 32, ends the recursion with a plain sort using
        // LayoutComparator(4). The depth cap bounds recursion at 32 nested splits.
        if (items.size() >= 2 && depth < 32) {
            List sortedVertically = ld.o_2.J1(items, new LayoutComparator(6));
            // maxTop tracks the highest top among the items before the current index, starting
            // with the first item in this order.
            float maxTop = ((PlacedItem) ld.o_2.Z0(sortedVertically)).bounds.top;
            int size = sortedVertically.size();
            int columnSplit = -1;
            // Starting at 9 means only gaps larger than 9 qualify. The strict comparison keeps the
            // earliest of several equal gaps.
            float largestGap = 9.0F;
            int rowSplit = -1;
            for (int index = 1; index < size; index++) {
                checkActive.invoke();
                // A positive gap means this item's bottom lies above every earlier top, so it
                // clears all earlier items vertically. Example: earlier tops reach at most 100 and
                // this bottom is 115, giving a gap of 15, which beats 9 and records this index.
                float gap = ((PlacedItem) sortedVertically.get(index)).bounds.bottom - maxTop;
                if (gap > largestGap) {
                    rowSplit = index;
                    largestGap = gap;
                }
                // The running maximum is updated after the test, so each gap is compared only
                // against earlier items.
                maxTop = Math.max(maxTop, ((PlacedItem) sortedVertically.get(index)).bounds.top);
            }
            if (rowSplit >= 0) {
                List upper = ld.o_2.V0(sortedVertically, rowSplit);
                int nextDepth = depth + 1;
                // Both halves recurse with depth + 1, so the cap of 32 counts nested splits rather
                // than calls.
                return ld.o_2.A1(splitRecursively(checkActive, upper, nextDepth), splitRecursively(checkActive, ld.o_2.O1(sortedVertically, rowSplit), nextDepth));
            }
            List sortedHorizontally = ld.o_2.J1(items, new LayoutComparator(7));
            float maxRight = ((PlacedItem) ld.o_2.Z0(sortedHorizontally)).bounds.right;
            int size2 = sortedHorizontally.size();
            // Columns need a clearer separation than rows: a horizontal gap must exceed 18.
            float largestColumnGap = 18.0F;
            for (int index = 1; index < size2; index++) {
                checkActive.invoke();
                // Example: earlier right edges reach 250 and this item starts at 280, so the gap
                // is 30 and this index becomes the column split unless a wider gap follows.
                float gap = ((PlacedItem) sortedHorizontally.get(index)).bounds.left - maxRight;
                if (gap > largestColumnGap) {
                    columnSplit = index;
                    largestColumnGap = gap;
                }
                maxRight = Math.max(maxRight, ((PlacedItem) sortedHorizontally.get(index)).bounds.right);
            }
            if (columnSplit >= 0) {
                List leftPart = ld.o_2.O1(sortedHorizontally, columnSplit);
                int nextDepth = depth + 1;
                return ld.o_2.A1(splitRecursively(checkActive, leftPart, nextDepth), splitRecursively(checkActive, ld.o_2.V0(sortedHorizontally, columnSplit), nextDepth));
            }
            // With no qualifying gap in either direction, the group is sorted as one unit using
            // LayoutComparator(5) inside SortComparator2.
            LayoutComparator comparator = new LayoutComparator(5);
            return ld.o_2.J1(items, new SortComparator2(25, comparator));
        }
        LayoutComparator comparator = new LayoutComparator(4);
        return ld.o_2.J1(items, new SortComparator2(24, comparator));
    }

    /**
     * The inequalities are strict, so a point exactly on an edge is outside. y must lie between
     * bottom and top, with top the larger value.
     */
    public static boolean containsPoint(float x, float y, TextBounds rect) {
        return x > rect.left && x < rect.right && y > rect.bottom && y < rect.top;
    }

    /**
     * Checks for "bold" or "black" through Y0 without changing case; every caller in this class
     * passes an already lower-cased name.
     */
    public static boolean isBoldFont(String fontName) {
        return ie.m_2.Y0(fontName, "bold", false) || ie.m_2.Y0(fontName, "black", false);
    }

    /**
     * A thin, wide box: at most 3 tall and at least 6 wide, e.g. 100 × 0.5. No box can be both a
     * horizontal and a vertical rule, since one needs width ≥ 6 and the other width ≤ 3.
     */
    public static boolean isHorizontalRule(TextBounds rect) {
        return rect.height() <= 3.0F && rect.width() >= 6.0F;
    }

    /**
     * Shapes small in both directions, such as a 3 × 3 dot, fail both tests and are never used as
     * table lines.
     */
    public static boolean isRule(TextBounds rect) {
        return isHorizontalRule(rect) || isVerticalRule(rect);
    }

    /**
     * The transposed test: at most 3 wide and at least 6 tall, e.g. 0.5 × 80.
     */
    public static boolean isVerticalRule(TextBounds rect) {
        return rect.width() <= 3.0F && rect.height() >= 6.0F;
    }

    /**
     * Decides whether two consecutive lines of a paragraph join with no space between them. It
     * returns false only when w1 and g1 both yield a character, neither character passes ce.b_2.D,
     * and the two are not both CJK. When either yields null it returns true, so no space is added.
     */
    public static boolean joinsWithoutSpace(String previous, String next) {
        Character last = ie.m_2.w1(previous);
        if (last != null) {
            char lastChar = last;
            Character first = ie.m_2.g1(next);
            if (first != null) {
                char firstChar = first;
                // Two CJK characters join directly, as does any pair where D holds for either
                // side.
                if (!ce.b_2.D(lastChar) && !ce.b_2.D(firstChar) && (!isCjkChar(lastChar) || !isCjkChar(firstChar))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Lays out the whole page in three stages that share usedRuns and usedShapes: ruled tables
     * from drawn lines, unruled tables from aligned text rows, then paragraphs from the runs that
     * remain. Each stage adds PlacedItems to placed. The returned LayoutResult holds the ordered
     * items and the claimed shapes. checkActive is invoked inside every long loop, so it runs many
     * times per page.
     */
    public static LayoutResult layoutPage(LoadResult page, boolean detectTables, kotlin.jvm.functions.Function0 checkActive) {
        Object shapes = page.shapes;
        // usedRuns and usedShapes are the state the stages share. The unruled-table scan skips
        // lines holding a used run, and the paragraph stage removes used runs from its lines.
        HashSet usedRuns = new HashSet<>();
        ArrayList placed = new ArrayList<>();
        HashSet usedShapes = new HashSet<>();
        java.util.List empty = ld.v_2.h;
        LayoutResult tableResult;
        // When detectTables is false, tableResult stays null. That leaves out both the ruled
        // tables and the leftover rule groups the unruled stage could later claim.
        if (detectTables) {
            ArrayList ruleShapes = new ArrayList<>();
            Iterator shapeIterator = ((Iterable) shapes).iterator();
            while (shapeIterator.hasNext()) {
                Object o = shapeIterator.next();
                PageShape shape = (PageShape) o;
                // Only unfilled shapes that pass isRule can be table lines.
                if (!shape.filled && isRule(shape.bounds)) {
                    ruleShapes.add(o);
                }
            }
            // At least 4 rules are needed for two horizontals and two verticals. The cap of 2000
            // bounds the pairwise touch test below, which grows quadratically (about two million
            // pairs at the cap).
            if (ruleShapes.size() >= 4 && ruleShapes.size() <= 2000) {
                // union-find over touching rule lines
                int size = ruleShapes.size();
                // Union-find over rule indices: each index starts as its own parent.
                int[] parents = new int[size];
                for (int index = 0; index < size; index++) {
                    parents[index] = index;
                }
                int count = ruleShapes.size();
                // Every pair of rules is tested with touches, and touching pairs are merged. A
                // chain of touching lines therefore forms one component even when its ends are far
                // apart.
                for (int first = 0; first < count; first++) {
                    checkActive.invoke();
                    int count2 = ruleShapes.size();
                    for (int second = first + 1; second < count2; second++) {
                        if (touches(((PageShape) ruleShapes.get(first)).bounds, ((PageShape) ruleShapes.get(second)).bounds)) {
                            int rootA = first;
                            while (true) {
                                int parent = parents[rootA];
                                if (parent == rootA) {
                                    break;
                                }
                                // Path halving: each visited index is pointed at its grandparent,
                                // which keeps later root searches short.
                                rootA = parents[rootA] = parents[parent];
                            }
                            int rootB = second;
                            while (true) {
                                int parent = parents[rootB];
                                if (parent == rootB) {
                                    break;
                                }
                                rootB = parents[rootB] = parents[parent];
                            }
                            // Merging points rootA at rootB. If both roots are already the same,
                            // this sets a root to itself and the sets do not change.
                            parents[rootA] = rootB;
                        }
                    }
                }
                ArrayList tables = new ArrayList<>();
                ArrayList leftoverGroups = new ArrayList<>();
                // Each index is filed under its root. The LinkedHashMap keeps components in the
                // order their first member appears in ruleShapes.
                kotlin.ranges.IntProgression indices = w7.u_2.S(ruleShapes);
                LinkedHashMap components = new LinkedHashMap<>();
                Iterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {
                    Object index = indexIterator.next();
                    int root = ((Number) index).intValue();
                    while (true) {
                        int parent = parents[root];
                        if (parent == root) {
                            break;
                        }
                        root = parents[root] = parents[parent];
                    }
                    Integer key = root;
                    Object members = components.get(key);
                    if (members == null) {
                        members = lf.b_2.o(components, key);
                    }
                    ((List) members).add(index);
                }
                // Each component is tested as one table candidate; a candidate that fails any
                // check leaves table null.
                Iterator componentIterator = components.values().iterator();
                while (componentIterator.hasNext()) {
                    Iterable memberIndices = (List) componentIterator.next();
                    checkActive.invoke();
                    ArrayList group = new ArrayList<>(ld.p_2.y0(memberIndices, 10));
                    for (Number number : (Iterable<Number>) memberIndices) {
                        group.add((PageShape) ruleShapes.get(number.intValue()));
                    }
                    // horizontals and verticals split the group with no overlap, since no box
                    // passes both tests.
                    ArrayList horizontals = new ArrayList<>();
                    for (Object o : group) {
                        if (isHorizontalRule(((PageShape) o).bounds)) {
                            horizontals.add(o);
                        }
                    }
                    ArrayList verticals = new ArrayList<>();
                    for (Object o : group) {
                        if (isVerticalRule(((PageShape) o).bounds)) {
                            verticals.add(o);
                        }
                    }
                    // tableSearch is a labelled block: any break out of it abandons this candidate
                    // with table still null, while reaching its end assigns the candidate.
                    TableCandidate table = null;
                    tableSearch: {
                        // A grid needs at least two horizontal and two vertical lines.
                        if (horizontals.size() < 2 || verticals.size() < 2) {
                            break tableSearch;
                        }
                        // Row edges are the vertical centres of the horizontal rules, merged by
                        // dedupeCoordinates and sorted with nd.b_2.j. The cell lookup below only
                        // matches when each row edge is not below the next one, so these edges run
                        // from top to bottom.
                        ArrayList rowCenters = new ArrayList<>(ld.p_2.y0(horizontals, 10));
                        for (PageShape shape : (ArrayList<PageShape>) horizontals) {
                            TextBounds bounds = shape.bounds;
                            rowCenters.add(Float.valueOf((bounds.bottom + bounds.top) / 2.0F));
                        }
                        List rowEdges = ld.o_2.J1(dedupeCoordinates(rowCenters), nd.b_2.j);
                        // Column edges are the horizontal centres of the vertical rules. The
                        // column lookup below needs them to rise from left to right.
                        ArrayList columnCenters = new ArrayList<>(ld.p_2.y0(verticals, 10));
                        for (PageShape shape : (ArrayList<PageShape>) verticals) {
                            TextBounds bounds = shape.bounds;
                            columnCenters.add(Float.valueOf((bounds.left + bounds.right) / 2.0F));
                        }
                        List columnEdges = ld.o_2.H1(dedupeCoordinates(columnCenters));
                        // n edges bound n - 1 bands. Example: row edges 700, 680, 660 with column
                        // edges 50, 150, 230 give a 2 × 2 grid.
                        int rowCount = rowEdges.size() - 1;
                        int columnCount = columnEdges.size() - 1;
                        // Rejects grids with no band in some direction, a single cell, more than
                        // 64 columns or more than 2000 rows.
                        if (rowCount < 1 || columnCount < 1 || rowCount * columnCount < 2 || columnCount > 64 || rowCount > 2000) {
                            break tableSearch;
                        }
                        // every row band must be crossed by every vertical edge
                        for (int row = 0; row < rowCount; row++) {
                            // Each vertical edge x must be drawn across the full height of every
                            // row, within isCovered's tolerances; a missing segment anywhere
                            // rejects the candidate.
                            for (Object edge : columnEdges) {
                                float x = ((Number) edge).floatValue();
                                checkActive.invoke();
                                float from = ((Number) rowEdges.get(row + 1)).floatValue();
                                float to = ((Number) rowEdges.get(row)).floatValue();
                                if (!isCovered(x, from, to, verticals, true)) {
                                    break tableSearch;
                                }
                            }
                        }
                        // every column band must be crossed by every horizontal edge
                        for (int column = 0; column < columnCount; column++) {
                            // Each horizontal edge y must likewise span every column band, so the
                            // grid has no missing segments.
                            for (Object edge : rowEdges) {
                                float y = ((Number) edge).floatValue();
                                checkActive.invoke();
                                float from = ((Number) columnEdges.get(column)).floatValue();
                                float to = ((Number) columnEdges.get(column + 1)).floatValue();
                                if (!isCovered(y, from, to, horizontals, false)) {
                                    break tableSearch;
                                }
                            }
                        }
                        // The table box runs from the first to the last column edge, and from the
                        // last row edge up to the first, matching the top-to-bottom row order.
                        float left = ((Number) ld.o_2.Z0(columnEdges)).floatValue();
                        float bottom = ((Number) ld.o_2.j1(rowEdges)).floatValue();
                        float right = ((Number) ld.o_2.j1(columnEdges)).floatValue();
                        float top = ((Number) ld.o_2.Z0(rowEdges)).floatValue();
                        TextBounds tableBounds = new TextBounds(left, bottom, right, top);
                        // Any rule in the component reaching more than 3 beyond the grid box means
                        // the lines form something larger than this grid, so the candidate is
                        // dropped.
                        for (PageShape shape : (ArrayList<PageShape>) group) {
                            TextBounds bounds = shape.bounds;
                            if (bounds.left < left - 3.0F || bounds.right > right + 3.0F
                                    || bounds.bottom < bottom - 3.0F || bounds.top > top + 3.0F) {
                                break tableSearch;
                            }
                        }
                        // cells is a rowCount × columnCount grid of run lists, indexed
                        // [row][column].
                        ArrayList cells = new ArrayList<>(rowCount);
                        for (int row = 0; row < rowCount; row++) {
                            ArrayList rowCells = new ArrayList<>(columnCount);
                            for (int column = 0; column < columnCount; column++) {
                                rowCells.add(new ArrayList());
                            }
                            cells.add(rowCells);
                        }
                        HashSet cellRuns = new HashSet<>();
                        // Every run on the page is tested, not only unclaimed ones. A run
                        // overlapping the table box must fit the grid, or the whole candidate
                        // fails.
                        Iterator runIterator = page.runs.iterator();
                        while (runIterator.hasNext()) {
                            Run run = (Run) runIterator.next();
                            checkActive.invoke();
                            TextBounds runBounds = run.bounds;
                            String text = run.text;
                            float runRight = runBounds.right;
                            float runBottom = runBounds.bottom;
                            float runTop = runBounds.top;
                            float runLeft = runBounds.left;
                            // The overlap test is strict, so runs that only touch the box edge are
                            // ignored.
                            if (!(runRight <= left) && !(runLeft >= right) && !(runTop <= bottom) && !(runBottom >= top)) {
                                Integer rotation = run.rotation;
                                // A run inside the box with no rotation, or with a nonzero one,
                                // rejects the table; only rotation 0 is placed into cells.
                                if (rotation == null || rotation.intValue() != 0) {
                                    break tableSearch;
                                }
                                // The run's centre selects its cell. Neighbouring bands share an
                                // edge and the first match wins, so a centre exactly on a shared
                                // edge goes to the lower index.
                                float centerY = (runBottom + runTop) / 2.0F;
                                float centerX = (runLeft + runRight) / 2.0F;
                                Integer column = null;
                                Iterator columnIterator = w7.u_2.v0(0, columnCount).iterator();
                                while (columnIterator.hasNext()) {
                                    Object candidate = columnIterator.next();
                                    int index = ((Number) candidate).intValue();
                                    if (centerX >= ((Number) columnEdges.get(index)).floatValue()
                                            && centerX <= ((Number) columnEdges.get(index + 1)).floatValue()) {
                                        column = (Integer) candidate;
                                        break;
                                    }
                                }
                                // A centre outside every band rejects the candidate; this can
                                // happen for a run that lies only partly inside the box.
                                if (column == null) {
                                    break tableSearch;
                                }
                                int columnIndex = column;
                                Integer row = null;
                                Iterator rowIterator = w7.u_2.v0(0, rowCount).iterator();
                                while (rowIterator.hasNext()) {
                                    Object candidate = rowIterator.next();
                                    int index = ((Number) candidate).intValue();
                                    if (centerY <= ((Number) rowEdges.get(index)).floatValue()
                                            && centerY >= ((Number) rowEdges.get(index + 1)).floatValue()) {
                                        row = (Integer) candidate;
                                        break;
                                    }
                                }
                                if (row == null) {
                                    break tableSearch;
                                }
                                int rowIndex = row;
                                // Vertical slack scales with font size: a run of size 10 may
                                // extend 3 past its row edges. Horizontal slack is a fixed 1.
                                float tolerance = run.fontSize * 0.3F;
                                // Only runs that q1 does not flag must stay within their cell;
                                // flagged runs are placed by their centre alone.
                                if (!ie.m_2.q1(text)) {
                                    // visible text must not cross a cell border
                                    if (runLeft < ((Number) columnEdges.get(columnIndex)).floatValue() - 1.0F) {
                                        break tableSearch;
                                    }
                                    if (runRight > ((Number) columnEdges.get(columnIndex + 1)).floatValue() + 1.0F
                                            || runTop > ((Number) rowEdges.get(rowIndex)).floatValue() + tolerance
                                            || runBottom < ((Number) rowEdges.get(rowIndex + 1)).floatValue() - tolerance) {
                                        break tableSearch;
                                    }
                                }
                                // Runs with empty text are skipped entirely: they are neither put
                                // in a cell nor claimed.
                                if (text.length() != 0) {
                                    ((Collection) ((List) cells.get(rowIndex)).get(columnIndex)).add(run);
                                    cellRuns.add(run);
                                }
                            }
                        }
                        // A grid with no runs, or with only runs that q1 flags, is not reported as
                        // a table.
                        if (cellRuns.isEmpty()) {
                            break tableSearch;
                        }
                        boolean hasText = false;
                        for (Object o : cellRuns) {
                            if (!ie.m_2.q1(((Run) o).text)) {
                                hasText = true;
                                break;
                            }
                        }
                        if (!hasText) {
                            break tableSearch;
                        }
                        // a cell whose lines split into several blocks is not a real cell
                        for (List rowCells : (ArrayList<List>) cells) {
                            for (Object cell : rowCells) {
                                // The check reuses the page-line rules: the 40% baseline threshold
                                // for lines and the twice-font-size gap for blocks.
                                List cellLines = groupIntoLines((ArrayList) cell);
                                for (Object cellLine : cellLines) {
                                    if (groupIntoBlocks((TextLine) cellLine).size() > 1) {
                                        break tableSearch;
                                    }
                                }
                            }
                        }
                        // The table also owns any other unfilled shape lying within 1 of its box.
                        // A filled shape there rejects the candidate instead.
                        HashSet tableShapes = new HashSet<>(group);
                        // shapes is cast to List here, so page.shapes must be a List whenever a
                        // candidate gets this far.
                        for (Iterator iterator = ((List) shapes).iterator(); iterator.hasNext();) {
                            PageShape shape = (PageShape) iterator.next();
                            checkActive.invoke();
                            if (!tableShapes.contains(shape)) {
                                TextBounds bounds = shape.bounds;
                                if (!(bounds.left < left - 1.0F) && !(bounds.right > right + 1.0F)
                                        && !(bounds.bottom < bottom - 1.0F)
                                        && !(bounds.top > top + 1.0F)) {
                                    if (shape.filled) {
                                        break tableSearch;
                                    }
                                    tableShapes.add(shape);
                                }
                            }
                        }
                        // For each cell, an empty cell becomes "". Otherwise its lines are split
                        // into paragraphs with Alignment.Left and joined with "\n" through h1 and
                        // LayoutFunctions(29).
                        ArrayList rowTexts = new ArrayList<>(ld.p_2.y0(cells, 10));
                        Iterator rowIterator = cells.iterator();
                        while (rowIterator.hasNext()) {
                            Iterable rowCells = (List) rowIterator.next();
                            ArrayList texts = new ArrayList<>(ld.p_2.y0(rowCells, 10));
                            for (ArrayList cell : (Iterable<ArrayList>) rowCells) {
                                texts.add(cell.isEmpty() ? ""
                                        : ld.o_2.h1(splitByAlignment(groupIntoLines(cell), Alignment.Left), "\n", null, null,
                                        new LayoutFunctions(29), 30));
                            }
                            rowTexts.add(texts);
                        }
                        List header = (List) ld.o_2.Z0(rowTexts);
                        List body = ld.o_2.V0(rowTexts, 1);
                        // headerBold is computed over all runs of the first grid row, flattened
                        // through z0.
                        boolean headerBold = allBold(ld.p_2.z0((Iterable) ld.o_2.Z0(cells)));
                        kotlin.ranges.IntProgression columnRange = w7.u_2.v0(0, columnCount);
                        // Column widths are the distances between adjacent column edges: edges 50,
                        // 150, 230 give widths 100 and 80.
                        ArrayList columnWidths = new ArrayList<>(ld.p_2.y0(columnRange, 10));
                        Iterator columnIterator = columnRange.iterator();
                        while (columnIterator.hasNext()) {
                            int index = ((Number) columnIterator.next()).intValue();
                            columnWidths.add(Double.valueOf(((Number) columnEdges.get(index + 1)).floatValue()
                                    - ((Number) columnEdges.get(index)).floatValue()));
                        }
                        Table2 tableContent = new Table2(header, body, headerBold, columnWidths);
                        // The grid box goes through adjustRect with rotation 0, unlike paragraphs,
                        // which pass their block's rotation.
                        TextBounds pageBounds = adjustRect(page, tableBounds, 0);
                        PlacedItem item = new PlacedItem(tableContent, pageBounds);
                        table = new TableCandidate(item, cellRuns, tableShapes);
                    }
                    if (table != null) {
                        tables.add(table);
                    } else if (group.size() >= 4) {
                        leftoverGroups.add(group);
                    }
                }
                tableResult = new LayoutResult(tables, leftoverGroups);
            } else {
                // Too few or too many rule shapes: no tables and no leftover groups.
                tableResult = new LayoutResult(empty, empty);
            }
        } else {
            tableResult = null;
        }
        Object tableList;
        if (tableResult != null) {
            tableList = tableResult.items;
        } else {
            tableList = null;
        }
        // Ruled tables are placed first. Their runs and shapes are passed to C0 together with the
        // used sets, so the stages below treat them as taken.
        for (Iterator iterator = ((List) (tableList == null ? empty : tableList)).iterator(); iterator.hasNext();) {
            TableCandidate candidate = (TableCandidate) iterator.next();
            placed.add(candidate.item);
            ld.t_2.C0(usedRuns, candidate.runs);
            ld.t_2.C0(usedShapes, candidate.shapes);
        }
        // tables without rule lines: consecutive lines with aligned blocks
        Object lines = page.lines;
        // A line enters the unruled-table scan only when its lineIndex is 0 and none of its runs
        // was claimed by a ruled table.
        ArrayList freeLines = new ArrayList<>();
        Iterator lineIterator = ((Iterable) lines).iterator();
        lineLoop: while (lineIterator.hasNext()) {
            Object o = lineIterator.next();
            TextLine line = (TextLine) o;
            if (line.lineIndex == 0) {
                for (Object run : line.runs) {
                    if (usedRuns.contains((Run) run)) {
                        continue lineLoop;
                    }
                }
                freeLines.add(o);
            }
        }
        // Each free line is paired with its blocks from groupIntoBlocks, computed once and reused
        // by every comparison in the scan.
        ArrayList lineBlocks = new ArrayList<>(ld.p_2.y0(freeLines, 10));
        for (TextLine line : (ArrayList<TextLine>) freeLines) {
            ArrayList blocks = groupIntoBlocks(line);
            lineBlocks.add(new kotlin.Pair(line, blocks));
        }
        int index = 0;
        // index only moves forward: by 1 for a line that cannot start a table, or past every row
        // taken into a table found here.
        while (index < lineBlocks.size()) {
            checkActive.invoke();
            kotlin.Pair entry = (kotlin.Pair) lineBlocks.get(index);
            Object blocks = entry.getSecond();
            int size = ((List) blocks).size();
            rowCheck: {
                // A start line must split into 2 to 8 blocks, each at most 45 characters long and
                // at most 140 wide.
                if (2 <= size && size < 9) {
                    for (TextLine block : (Iterable<TextLine>) blocks) {
                        if (block.text().length() > 45 || block.style.width() > 140.0F) {
                            break rowCheck;
                        }
                    }
                    ArrayList rows = new ArrayList<>();
                    rows.add(entry);
                    // index now points past the start line. If fewer than three rows are
                    // collected, the scan resumes here, one line later.
                    index++;
                    int next;
                    // Following lines are appended while they match; the scan stops at the first
                    // mismatch or at 1000 rows. The plain break statements below leave this loop
                    // just as break rowScan does.
                    rowScan: for (next = index; next < lineBlocks.size() && rows.size() < 1000; next++) {
                        checkActive.invoke();
                        kotlin.Pair candidate = (kotlin.Pair) lineBlocks.get(next);
                        // The reference for spacing is the last accepted row, and its largest font
                        // size scales the allowed gap. A row line with no runs throws
                        // NoSuchElementException here.
                        TextLine previousLine = (TextLine) ((kotlin.Pair) ld.o_2.j1(rows)).getFirst();
                        Iterator runIterator = previousLine.runs.iterator();
                        if (!runIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxFontSize = ((Run) runIterator.next()).fontSize;
                        while (runIterator.hasNext()) {
                            maxFontSize = Math.max(maxFontSize, ((Run) runIterator.next()).fontSize);
                        }
                        Object candidateBlocks = candidate.getSecond();
                        int candidateSize = ((List) candidateBlocks).size();
                        List firstBlocks = (List) blocks;
                        // Every row must have the same block count as the start line.
                        if (candidateSize != firstBlocks.size()) {
                            break;
                        }
                        // For lines built by buildBlock, lineHeight holds a baseline, so gap is
                        // how far the candidate sits below the previous row. Example: baselines
                        // 700 and 686 with a largest font size of 10 give a gap of 14, inside 0.1
                        // to 25. A gap of 30, or a candidate level with the previous row, ends the
                        // table.
                        float gap = previousLine.lineHeight - ((TextLine) candidate.getFirst()).lineHeight;
                        if (!(0.1F <= gap) || !(gap <= maxFontSize * 2.5F)) {
                            break;
                        }
                        // Block left edges are compared with the start line's blocks, not the
                        // previous row's, so columns cannot drift more than 4 over the whole
                        // table.
                        kotlin.ranges.IntProgression blockIndices = w7.u_2.S((Collection) candidateBlocks);
                        Iterator blockIterator = blockIndices.iterator();
                        while (blockIterator.hasNext()) {
                            int blockIndex = ((Number) blockIterator.next()).intValue();
                            if (Math.abs(((TextLine) ((List) candidateBlocks).get(blockIndex)).style.left
                                    - ((TextLine) firstBlocks.get(blockIndex)).style.left) > 4.0F) {
                                break rowScan;
                            }
                        }
                        for (TextLine block : (Iterable<TextLine>) candidateBlocks) {
                            if (block.text().length() > 45 || block.style.width() > 140.0F) {
                                break rowScan;
                            }
                        }
                        rows.add(candidate);
                    }
                    // Three or more rows make a table. Its cells are the block texts, and it gets
                    // no column widths (null).
                    if (rows.size() >= 3) {
                        ArrayList rowTexts = new ArrayList<>(ld.p_2.y0(rows, 10));
                        for (kotlin.Pair row : (ArrayList<kotlin.Pair>) rows) {
                            Iterable rowBlocks = (Iterable) row.getSecond();
                            ArrayList texts = new ArrayList<>(ld.p_2.y0(rowBlocks, 10));
                            for (TextLine block : (Iterable<TextLine>) rowBlocks) {
                                texts.add(block.text());
                            }
                            rowTexts.add(texts);
                        }
                        ArrayList rowBounds = new ArrayList<>(ld.p_2.y0(rows, 10));
                        for (kotlin.Pair row : (ArrayList<kotlin.Pair>) rows) {
                            rowBounds.add(((TextLine) row.getFirst()).style);
                        }
                        // The table box is the union of each row line's style box.
                        TextBounds tableBounds = boundingBox(rowBounds);
                        List header = (List) ld.o_2.Z0(rowTexts);
                        List body = ld.o_2.V0(rowTexts, 1);
                        boolean headerBold = allBold(((TextLine) ((kotlin.Pair) ld.o_2.Z0(rows)).getFirst()).runs);
                        Table2 tableContent = new Table2(header, body, headerBold, null);
                        TextBounds pageBounds = adjustRect(page, tableBounds, 0);
                        placed.add(new PlacedItem(tableContent, pageBounds));
                        Object leftovers;
                        if (tableResult != null) {
                            leftovers = tableResult.shapes;
                        } else {
                            leftovers = null;
                        }
                        if (leftovers == null) {
                            leftovers = empty;
                        }
                        // rule groups drawn around this table belong to it
                        Iterator groupIterator = ((List) leftovers).iterator();
                        // Example: a 200 × 60 table (area 12000) claims an intersecting leftover
                        // group whose box area is at most 48000. Larger groups are left unclaimed.
                        while (groupIterator.hasNext()) {
                            Iterable shapeGroup = (List) groupIterator.next();
                            ArrayList groupBoundsList = new ArrayList<>(ld.p_2.y0(shapeGroup, 10));
                            for (PageShape shape : (Iterable<PageShape>) shapeGroup) {
                                groupBoundsList.add(shape.bounds);
                            }
                            TextBounds groupBounds = boundingBox(groupBoundsList);
                            if (intersects(groupBounds, tableBounds)) {
                                float width = groupBounds.width();
                                float area = groupBounds.height() * width;
                                float tableWidth = tableBounds.width();
                                if (area <= tableBounds.height() * tableWidth * 4.0F) {
                                    ld.t_2.C0(usedShapes, shapeGroup);
                                }
                            }
                        }
                        // Every run of every row line is claimed, so the paragraph stage drops
                        // them.
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            Object row = rowIterator.next();
                            ld.t_2.C0(usedRuns, ((TextLine) ((kotlin.Pair) row).getFirst()).runs);
                        }
                        // Resume at the first line not taken into the table.
                        index = next;
                    }
                    // Both outcomes have already advanced index, so the shared increment below is
                    // skipped.
                    continue;
                }
            }
            index++;
        }
        // Paragraph stage: each page block's lines lose their claimed runs, are split into
        // paragraphs by the block's alignment, turn into styled spans, and are placed with the
        // block's rotation.
        for (Iterator blockIterator = ((List) page.blocks).iterator(); blockIterator.hasNext();) {
            TextBlock block = (TextBlock) blockIterator.next();
            checkActive.invoke();
            Iterable blockLines = block.lines;
            ArrayList keptLines = new ArrayList<>();
            for (TextLine line : (Iterable<TextLine>) blockLines) {
                TextLine current = line;
                boolean hasUsedRun = false;
                for (Object run : line.runs) {
                    if (usedRuns.contains((Run) run)) {
                        hasUsedRun = true;
                        break;
                    }
                }
                // Lines without claimed runs are kept as they are; a line with some claimed runs
                // is rebuilt from the rest.
                if (hasUsedRun) {
                    ArrayList remaining = new ArrayList<>();
                    for (Object o : line.runs) {
                        if (!usedRuns.contains((Run) o)) {
                            remaining.add(o);
                        }
                    }
                    // drop leading and trailing blank runs
                    ArrayList trimmed = new ArrayList<>();
                    boolean started = false;
                    for (Object o : remaining) {
                        if (started) {
                            trimmed.add(o);
                            continue;
                        }
                        if (!ie.m_2.q1(((Run) o).text)) {
                            trimmed.add(o);
                            started = true;
                        }
                    }
                    // kept stays empty when no remaining run passes q1; the line is then dropped.
                    List kept = empty;
                    ListIterator backIterator = trimmed.listIterator(trimmed.size());
                    while (backIterator.hasPrevious()) {
                        if (!ie.m_2.q1(((Run) backIterator.previous()).text)) {
                            // After previous(), nextIndex() is the index of the run just returned,
                            // so adding 1 gives the number of runs up to and including the last
                            // one q1 does not flag.
                            kept = ld.o_2.O1(trimmed, backIterator.nextIndex() + 1);
                            break;
                        }
                    }
                    if (kept.isEmpty()) {
                        current = null;
                    } else {
                        ArrayList keptBounds = new ArrayList<>(ld.p_2.y0(kept, 10));
                        Iterator runIterator = kept.iterator();
                        while (runIterator.hasNext()) {
                            keptBounds.add(((Run) runIterator.next()).bounds);
                        }
                        TextBounds boundingBox = boundingBox(keptBounds);
                        float lineHeight = line.lineHeight;
                        int lineIndex = line.lineIndex;
                        // The rebuilt line keeps the original lineHeight and lineIndex but gets a
                        // box fitted to its remaining runs.
                        current = new TextLine(kept, boundingBox, lineHeight, lineIndex);
                    }
                }
                if (current != null) {
                    keptLines.add(current);
                }
            }
            // A block whose lines were all fully claimed produces no paragraph.
            if (!keptLines.isEmpty()) {
                for (List paragraph : (List<List>) splitByAlignment(keptLines, block.alignment)) {
                    ArrayList spans = new ArrayList<>();
                    Iterator paragraphIterator = paragraph.iterator();
                    int lineIndex = 0;
                    while (paragraphIterator.hasNext()) {
                        TextLine line = (TextLine) paragraphIterator.next();
                        // Between consecutive lines of a paragraph a plain space span is added,
                        // unless joinsWithoutSpace says the two line texts join directly.
                        if (lineIndex > 0) {
                            if (!joinsWithoutSpace(((TextLine) paragraph.get(lineIndex - 1)).text(), line.text())) {
                                spans.add(new Span(" ", false, false, null, null, 62));
                            }
                        }
                        // needsSpaceBefore is indexed by each run's position in line.runs.
                        // runIndex advances for every run, empty ones included, so each flag stays
                        // matched to its run.
                        boolean[] spaceBefore = SpacingRules.needsSpaceBefore(line.runs);
                        ArrayList lineSpans = new ArrayList<>();
                        Iterator runIterator = line.runs.iterator();
                        int runIndex = 0;
                        while (runIterator.hasNext()) {
                            Run run = (Run) runIterator.next();
                            checkActive.invoke();
                            // A run with empty text produces neither a span nor a space.
                            if (run.text.length() != 0) {
                                if (spaceBefore[runIndex]) {
                                    lineSpans.add(new Span(" ", false, false, null, null, 62));
                                }
                                FontInfo font = run.font;
                                String name;
                                if (font != null) {
                                    name = font.name;
                                } else {
                                    name = null;
                                }
                                if (name == null) {
                                    name = "";
                                }
                                String lowerCase = name.toLowerCase(Locale.ROOT);
                                String family;
                                // The family is picked by Y0 tests on the lower-cased name.
                                // Courier, mono or consolas map to Courier New. Times, cambria,
                                // georgia, or serif without sans map to Times New Roman.
                                // Everything else, including an empty name, maps to Arial; for
                                // example, a name containing both serif and sans lands on Arial.
                                if (ie.m_2.Y0(lowerCase, "courier", false) || ie.m_2.Y0(lowerCase, "mono", false)
                                        || ie.m_2.Y0(lowerCase, "consolas", false)) {
                                    family = "Courier New";
                                } else if (ie.m_2.Y0(lowerCase, "times", false)
                                        || (ie.m_2.Y0(lowerCase, "serif", false) && !ie.m_2.Y0(lowerCase, "sans", false))
                                        || ie.m_2.Y0(lowerCase, "cambria", false) || ie.m_2.Y0(lowerCase, "georgia", false)) {
                                    family = "Times New Roman";
                                } else {
                                    family = "Arial";
                                }
                                String text = ie.t_2.N0(ie.t_2.M0(run.text, "\r\n", "\n", false), '\r', '\n');
                                // Bold and italic use the same name tests as getStyleFlags, so
                                // span styles and paragraph splitting agree.
                                boolean bold = isBoldFont(lowerCase);
                                boolean italic = ie.m_2.Y0(lowerCase, "italic", false) || ie.m_2.Y0(lowerCase, "oblique", false);
                                Float fontSize = run.fontSize;
                                lineSpans.add(new Span(text, bold, italic, family, fontSize, 8));
                            }
                            runIndex++;
                        }
                        // A line's spans are appended after any separating space, keeping reading
                        // order.
                        ld.t_2.C0(spans, lineSpans);
                        lineIndex++;
                    }
                    // merge neighbouring spans that share the same style
                    ArrayList mergedSpans = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    // style is null only before the first span. The first span always opens a
                    // style, even one whose text q1 flags.
                    Span style = null;
                    for (Span span : (ArrayList<Span>) spans) {
                        String text = span.text;
                        // Once a style is open, spans whose text q1 flags join it whatever their
                        // own format, so they do not split two neighbours of the same style.
                        if (ie.m_2.q1(text) && style != null) {
                            builder.append(text);
                            continue;
                        }
                        // Styles are compared on copies with empty text, so only the formatting
                        // fields decide whether spans merge.
                        Span spanStyle = Span.copyWithText(span, "");
                        if (!ae.l_2.c(style, spanStyle)) {
                            if (style != null) {
                                // A style change flushes the text gathered so far under the
                                // previous style before the new one starts.
                                mergedSpans.add(Span.copyWithText(style, builder.toString()));
                            }
                            builder.setLength(0);
                            style = spanStyle;
                        }
                        builder.append(text);
                    }
                    // The last style is flushed after the loop; a paragraph with no spans gives an
                    // empty span list.
                    if (style != null) {
                        mergedSpans.add(Span.copyWithText(style, builder.toString()));
                    }
                    Paragraph2 paragraphContent = new Paragraph2(mergedSpans);
                    ArrayList paragraphBounds = new ArrayList<>(ld.p_2.y0(paragraph, 10));
                    Iterator boundsIterator = paragraph.iterator();
                    while (boundsIterator.hasNext()) {
                        paragraphBounds.add(((TextLine) boundsIterator.next()).style);
                    }
                    // The paragraph box is the union of its lines' boxes, mapped with the block's
                    // rotation.
                    TextBounds pageBounds = adjustRect(page, boundingBox(paragraphBounds), block.rotation);
                    placed.add(new PlacedItem(paragraphContent, pageBounds));
                }
            }
        }
        // All placed tables and paragraphs are ordered together, and the shapes in usedShapes are
        // returned with them.
        List ordered = splitRecursively(checkActive, placed, 0);
        return new LayoutResult(ordered, usedShapes);
    }

    /**
     * Builds a line from a nonempty group of runs. It takes the sorted runs, their bounding box,
     * the first sorted run's baseline as the lineHeight argument, and lineIndex 0. An empty list
     * throws NoSuchElementException in boundingBox.
     */
    public static TextLine buildBlock(ArrayList list) {
        List sorted = ld.o_2.J1(list, new LayoutComparator(8));
        ArrayList bounds = new ArrayList<>(ld.p_2.y0(sorted, 10));
        Iterator iterator = sorted.iterator();
        while (iterator.hasNext()) {
            bounds.add(((Run) iterator.next()).bounds);
        }
        TextBounds boundingBox = boundingBox(bounds);
        float baseline = ((Run) ld.o_2.Z0(sorted)).baseline;
        return new TextLine(sorted, boundingBox, baseline, 0);
    }

    /**
     * A strict overlap test: boxes that only share an edge do not intersect.
     */
    public static boolean intersects(TextBounds first, TextBounds second) {
        return first.left < second.right && first.right > second.left && first.bottom < second.top && first.top > second.bottom;
    }

    /**
     * Checks whether shapes lined up with position together cover the span from..to. A shape
     * counts when its centre across the line lies within 2 of position. With vertical set, the
     * centre uses left/right and the extent uses bottom/top; otherwise the roles swap. from and to
     * may come in either order.
     */
    public static boolean isCovered(float position, float from, float to, ArrayList shapes, boolean vertical) {
        ArrayList aligned = new ArrayList<>();
        for (Object o : shapes) {
            PageShape shape = (PageShape) o;
            float start;
            float end;
            if (vertical) {
                TextBounds bounds = shape.bounds;
                start = bounds.left;
                end = bounds.right;
            } else {
                TextBounds bounds = shape.bounds;
                start = bounds.bottom;
                end = bounds.top;
            }
            if (Math.abs((start + end) / 2.0F - position) <= 2.0F) {
                aligned.add(o);
            }
        }
        ArrayList extents = new ArrayList<>(ld.p_2.y0(aligned, 10));
        for (PageShape shape : (ArrayList<PageShape>) aligned) {
            kotlin.Pair extent;
            if (vertical) {
                Float start = shape.bounds.bottom;
                Float end = shape.bounds.top;
                extent = new kotlin.Pair(start, end);
            } else {
                Float start = shape.bounds.left;
                Float end = shape.bounds.right;
                extent = new kotlin.Pair(start, end);
            }
            extents.add(extent);
        }
        List sortedExtents = ld.o_2.J1(extents, new LayoutComparator(9));
        // The target span is shrunk by 1.5 at each end, and an extent may start up to 1.5 past the
        // covered point, so small gaps at corners and joints are tolerated. Example: from 100 to
        // 200 gives 101.5 to 198.5. The extents (100, 150) then (151, 199) cover it, since 151 is
        // within 151.5 and 199 reaches 198.5.
        float covered = Math.min(from, to) + 1.5F;
        float target = Math.max(from, to) - 1.5F;
        // walk the sorted extents while they overlap and check that they reach the far end
        for (kotlin.Pair extent : (List<kotlin.Pair>) sortedExtents) {
            float start = ((Number) extent.getFirst()).floatValue();
            float end = ((Number) extent.getSecond()).floatValue();
            // An extent that starts beyond the tolerance leaves an uncovered gap, so the walk
            // stops there.
            if (start > covered + 1.5F) {
                break;
            }
            covered = Math.max(covered, end);
            if (covered >= target) {
                return true;
            }
        }
        // With no extents, the span counts as covered only when it is 3 or shorter, because
        // covered then already reaches target.
        return covered >= target;
    }

    /**
     * Sums up a line's style as bit flags over its runs that q1 does not flag: 1 when all are
     * bold, 2 when all are italic or oblique, so 3 means both. 0 covers mixed styles and lines
     * without such runs.
     */
    public static int getStyleFlags(TextLine line) {
        Iterable runs = line.runs;
        ArrayList visibleRuns = new ArrayList<>();
        for (Object o : runs) {
            if (!ie.m_2.q1(((Run) o).text)) {
                visibleRuns.add(o);
            }
        }
        if (visibleRuns.isEmpty()) {
            return 0;
        }
        ArrayList fontNames = new ArrayList<>(ld.p_2.y0(visibleRuns, 10));
        for (Run run : (ArrayList<Run>) visibleRuns) {
            FontInfo font = run.font;
            String name;
            if (font != null) {
                name = font.name;
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            fontNames.add(name.toLowerCase(Locale.ROOT));
        }
        // bit 1: all runs bold, bit 2: all runs italic
        int boldFlag = 1;
        for (Object o : fontNames) {
            if (!isBoldFont((String) o)) {
                boldFlag = 0;
                break;
            }
        }
        int italicFlag = 2;
        for (Object o : fontNames) {
            String name = (String) o;
            if (!ie.m_2.Y0(name, "italic", false) && !ie.m_2.Y0(name, "oblique", false)) {
                italicFlag = 0;
                break;
            }
        }
        return boldFlag | italicFlag;
    }

    /**
     * Like intersects, but with 1.5 of slack in each comparison, so boxes less than 1.5 apart
     * still touch. Example: a right edge at 100 and a left edge at 101 touch, since 101 - 1.5 =
     * 99.5 is below 100.
     */
    public static boolean touches(TextBounds first, TextBounds second) {
        return first.left - 1.5F < second.right && second.left - 1.5F < first.right && first.bottom - 1.5F < second.top && second.bottom - 1.5F < first.top;
    }

    /**
     * Union box of a nonempty list, computed in four passes for left, bottom, right and top. An
     * empty list throws NoSuchElementException.
     */
    public static TextBounds boundingBox(ArrayList list) {
        Iterator iterator = list.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float left = ((TextBounds) iterator.next()).left;
        while (iterator.hasNext()) {
            left = Math.min(left, ((TextBounds) iterator.next()).left);
        }
        Iterator iterator1 = list.iterator();
        if (!iterator1.hasNext()) {
            throw new NoSuchElementException();
        }
        float bottom = ((TextBounds) iterator1.next()).bottom;
        while (iterator1.hasNext()) {
            bottom = Math.min(bottom, ((TextBounds) iterator1.next()).bottom);
        }
        Iterator iterator2 = list.iterator();
        if (!iterator2.hasNext()) {
            throw new NoSuchElementException();
        }
        float right = ((TextBounds) iterator2.next()).right;
        while (iterator2.hasNext()) {
            right = Math.max(right, ((TextBounds) iterator2.next()).right);
        }
        Iterator iterator3 = list.iterator();
        if (!iterator3.hasNext()) {
            throw new NoSuchElementException();
        }
        float top = ((TextBounds) iterator3.next()).top;
        while (iterator3.hasNext()) {
            top = Math.max(top, ((TextBounds) iterator3.next()).top);
        }
        return new TextBounds(left, bottom, right, top);
    }

    /**
     * Splits a block's ordered lines into paragraphs. A line starts a new paragraph when it begins
     * a list item, when its bold/italic flags differ from the previous line, when it follows an
     * unusually large gap, or, in left-aligned blocks, when the previous line ended early.
     * Otherwise it joins the current paragraph.
     */
    public static List splitByAlignment(List list, Alignment alignment) {
        // With fewer than two lines no split is possible, so the list goes through c0 whole.
        if (list.size() < 2) {
            return w7.u_2.c0(list);
        }
        Iterator iterator = list.iterator();
        Iterable gaps;
        if (!iterator.hasNext()) {
            gaps = ld.v_2.h;
        } else {
            ArrayList differences = new ArrayList<>();
            Object previous = iterator.next();
            while (iterator.hasNext()) {
                Object current = iterator.next();
                // Differences of consecutive lineHeight values. For lines built by buildBlock
                // these are baseline drops, positive when each line sits below the one before.
                differences.add(Float.valueOf(((TextLine) previous).lineHeight - ((TextLine) current).lineHeight));
                previous = current;
            }
            gaps = differences;
        }
        ArrayList positiveGaps = new ArrayList<>();
        for (Object o : gaps) {
            if (((Number) o).floatValue() > 0.0F) {
                positiveGaps.add(o);
            }
        }
        List sortedGaps = ld.o_2.H1(positiveGaps);
        // Index (n - 1) / 2 picks the lower middle of the positive gaps: with four gaps it is
        // index 1. When c1 yields null the median is 0, so any gap over 1 splits.
        Float median = (Float) ld.o_2.c1((sortedGaps.size() - 1) / 2, sortedGaps);
        float medianGap;
        if (median != null) {
            medianGap = median;
        } else {
            medianGap = 0.0F;
        }
        Iterator rightIterator = list.iterator();
        if (!rightIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // maxRight is the right edge of the widest line in the block, the reference for whether a
        // line ended early.
        float maxRight = ((TextLine) rightIterator.next()).style.right;
        while (rightIterator.hasNext()) {
            maxRight = Math.max(maxRight, ((TextLine) rightIterator.next()).style.right);
        }
        ArrayList paragraphs = new ArrayList<>();
        Collection current = w7.u_2.n(new TextLine[]{(TextLine) ld.o_2.Z0(list)});
        int size = list.size();
        for (int index = 1; index < size; index++) {
            TextLine previous = (TextLine) list.get(index - 1);
            TextLine line = (TextLine) list.get(index);
            // previous must hold at least one run. Its largest font size, floored at 1, scales the
            // slack past its right edge.
            Iterator runIterator = previous.runs.iterator();
            if (!runIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxFontSize = ((Run) runIterator.next()).fontSize;
            while (runIterator.hasNext()) {
                maxFontSize = Math.max(maxFontSize, ((Run) runIterator.next()).fontSize);
            }
            float fontSize = Math.max(maxFontSize, 1.0F);
            float gap = previous.lineHeight - line.lineHeight;
            String previousText = ie.m_2.n2(previous.text()).toString();
            boolean endsEarly;
            if (alignment == Alignment.Left) {
                // Example: previous right edge 300 and font size 10 give lineEnd 303. A 40-wide
                // first word brings this to 343, below a maxRight of 500, so the previous line
                // ended early: the word would have fit there.
                float lineEnd = fontSize * 0.3F + previous.style.right;
                Iterator lineRuns = line.runs.iterator();
                Run firstRun = null;
                while (lineRuns.hasNext()) {
                    Run run = (Run) lineRuns.next();
                    if (!ie.m_2.q1(run.text)) {
                        firstRun = run;
                        break;
                    }
                }
                float firstWordWidth;
                if (firstRun != null) {
                    String text = firstRun.text;
                    firstWordWidth = 0.0F;
                    // The first word's width is summed over glyph chunks of the next line's first
                    // run that q1 does not flag. Summing stops at the first flagged chunk after
                    // some width, or right after a CJK character, so one CJK character counts as a
                    // word.
                    for (TextChunk chunk : (ArrayList<TextChunk>) firstRun.glyphs) {
                        if (ie.m_2.q1(chunk.text) && firstWordWidth > 0.0F) {
                            break;
                        }
                        firstWordWidth = Math.max(chunk.width, 0.0F) + firstWordWidth;
                        Character character = ie.m_2.g1(chunk.text);
                        if (character != null && isCjkChar(character)) {
                            break;
                        }
                    }
                    if (!(firstWordWidth > 0.0F)) {
                        // estimate the first word's width from its share of the characters
                        float runWidth = firstRun.bounds.width();
                        String trimmed = ie.m_2.l2(text).toString();
                        // Example: a 60-wide run of 12 characters whose a2 result has 4 characters
                        // gives 60 × 4 / 12 = 20.
                        firstWordWidth = runWidth * ie.m_2.a2(trimmed, ' ', trimmed).length() / Math.max(text.length(), 1);
                    }
                } else {
                    firstWordWidth = 0.0F;
                }
                // the previous line ended although the next word would have fitted
                endsEarly = lineEnd + firstWordWidth < maxRight;
            } else {
                endsEarly = false;
            }
            String text = line.text();
            boolean startsItem;
            // A bullet always starts an item. A numbering match starts one only when the previous
            // line ended early or its text, after n2, ends with one of the listed punctuation
            // characters, so a number that falls mid-sentence stays attached.
            if (!bulletPattern.containsMatchIn(text)) {
                if (numberingPattern.containsMatchIn(text)) {
                    if (endsEarly) {
                        startsItem = true;
                    } else {
                        Character last = ie.m_2.w1(previousText);
                        startsItem = last != null && ie.m_2.Z0(".:;!?\u3002\uff1a\uff1b", last);
                    }
                } else {
                    startsItem = false;
                }
            } else {
                startsItem = true;
            }
            // A change in bold or italic flags between two lines also starts a new paragraph.
            boolean styleChanged = getStyleFlags(previous) != getStyleFlags(line);
            // Example: with a median gap of 14 the threshold is 1.3 × 14 + 1 = 19.2, so a gap of
            // 24 starts a new paragraph and a gap of 15 does not.
            if (!startsItem && !styleChanged && !(gap > 1.3F * medianGap + 1.0F) && !endsEarly) {
                current.add(line);
            } else {
                paragraphs.add(current);
                current = w7.u_2.n(new TextLine[]{line});
            }
        }
        // The last paragraph is added after the loop; each input line lands in exactly one
        // paragraph, in input order.
        paragraphs.add(current);
        return paragraphs;
    }
}
