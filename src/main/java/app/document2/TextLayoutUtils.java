package app.document2;

import app.media.TaggedHolder;
import docx.model.Paragraph3;
import docx.model.Span;
import docx.model.Table2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public abstract class TextLayoutUtils {
    public static final kotlin.text.Regex BULLET_PATTERN = new kotlin.text.Regex("^[\\u2022\\u25CF\\u25E6\\u25AA\\u25AB\\u25A0\\u25A1\\u2023\\u2043\\u2219\\u00B7\\u27A2\\u2013*\\-\\uF0B7\\uF0A7\\uF076\\uF0D8\\uF0FC][ \\t\\n\\u000B\\f\\r]");
    public static final kotlin.text.Regex NUMBERING_PATTERN = new kotlin.text.Regex("^(?:(?:\\(?[0-9]{1,3}[.)]|\\(?[A-Za-z][.)])[ \\t\\n\\u000B\\f\\r]|[0-9]{1,3}\\u3001|[\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341]{1,3}\\u3001|\\uFF08[0-9]{1,3}\\uFF09)");

    public static boolean allFontsBold(List list) {
        ArrayList<GlyphInfo> visible = new ArrayList<>();
        for (Object element : list) {
            GlyphInfo glyph = (GlyphInfo) element;
            if (!te.n_2.P0(glyph.text)) {
                visible.add(glyph);
            }
        }
        if (!visible.isEmpty()) {
            for (GlyphInfo glyph : visible) {
                FontEncodingMap font = glyph.font;
                String str = font != null ? font.baseFont : null;
                if (str == null) {
                    str = "";
                }
                String name = str.toLowerCase(Locale.ROOT);
                if (!isBoldFont(name)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static List groupLines(ArrayList glyphs) {
        if (glyphs.isEmpty()) {
            return vd.v_2.g;
        }
        ArrayList groups = new ArrayList<>();
        ArrayList currentGroup = new ArrayList<>();
        LayoutComparator comparator = new LayoutComparator(6);
        for (GlyphInfo glyph : (List<GlyphInfo>) vd.o_2.c1(glyphs, new ComparatorAdapter(4, comparator))) {
            GlyphInfo last = (GlyphInfo) vd.o_2.u0(currentGroup);
            if (last != null && Math.abs(last.baseline - glyph.baseline) > Math.max(last.size, glyph.size) * 0.4F) {
                groups.add(mergeToBlock(currentGroup));
                currentGroup = new ArrayList<>();
            }
            currentGroup.add(glyph);
        }
        if (!currentGroup.isEmpty()) {
            groups.add(mergeToBlock(currentGroup));
        }
        return groups;
    }

    public static ArrayList splitSegments(TextLine line) {
        ArrayList groups = new ArrayList<>();
        for (GlyphInfo glyph : (List<GlyphInfo>) vd.o_2.c1(line.runs, new LayoutComparator(7))) {
            List lastGroup = (List) vd.o_2.E0(groups);
            GlyphInfo last = lastGroup != null ? (GlyphInfo) vd.o_2.E0(lastGroup) : null;
            // a gap wider than twice the font size starts a new segment
            if (last != null && !(glyph.bounds.left - last.bounds.right > Math.max(glyph.size, last.size) * 2.0F)) {
                ((Collection) vd.o_2.C0(groups)).add(glyph);
                continue;
            }
            groups.add(o7.s_2.b(new GlyphInfo[]{glyph}));
        }
        ArrayList visibleGroups = new ArrayList<>();
        for (Object element : groups) {
            List group = (List) element;
            for (Object run : group) {
                if (!te.n_2.P0(((GlyphInfo) run).text)) {
                    visibleGroups.add(element);
                    break;
                }
            }
        }
        ArrayList result = new ArrayList<>(vd.p_2.R(visibleGroups, 10));
        for (Object element : visibleGroups) {
            List group = (List) element;
            ArrayList boundsList = new ArrayList<>(vd.p_2.R(group, 10));
            for (Object run : group) {
                boundsList.add(((GlyphInfo) run).bounds);
            }
            Rect3 bounds = unionBounds(boundsList);
            float baseline = line.baseline;
            int level = line.level;
            result.add(new TextLine(group, bounds, baseline, level));
        }
        return result;
    }

    public static ArrayList dedupeNearbyFloats(ArrayList values) {
        ArrayList result = new ArrayList<>();
        for (Number number : (List<Number>) vd.o_2.a1(values)) {
            float value = number.floatValue();
            if (!result.isEmpty() && !(value - ((Number) vd.o_2.C0(result)).floatValue() > 2.0F)) {
                continue;
            }
            result.add(Float.valueOf(value));
        }
        return result;
    }

    public static Rect3 adjustRect(ActionContext page, Rect3 rect, int rotation) {
        float width = page.width;
        float height = page.height;
        return DocumentUtils2.boundsOfRotated(DocumentUtils2.rotatedBounds(rect, rotation, width, height), page.rotation, page.width, height);
    }

    public static boolean isCjkChar(char c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA || script == Character.UnicodeScript.KATAKANA) {
            return true;
        }
        return te.n_2.y0("\u3000\u3001\u3002\uff0c\uff0e\uff1a\uff1b\uff08\uff09\u300a\u300b\u300c\u300d", c);
    }

    public static final List splitRecursively(kotlin.jvm.functions.Function0 checkActive, List blocks, int depth) {
        checkActive.invoke();
        if (blocks.size() >= 2 && depth < 32) {
            List sortedVertically = vd.o_2.c1(blocks, new LayoutComparator(10));
            float reach = ((SearchResult4) vd.o_2.s0(sortedVertically)).bounds.top;
            int size = sortedVertically.size();
            int columnSplit = -1;
            float largestGap = 9.0F;
            int rowSplit = -1;
            for (int index = 1; index < size; index++) {
                checkActive.invoke();
                float gap = ((SearchResult4) sortedVertically.get(index)).bounds.bottom - reach;
                if (gap > largestGap) {
                    rowSplit = index;
                    largestGap = gap;
                }
                reach = Math.max(reach, ((SearchResult4) sortedVertically.get(index)).bounds.top);
            }
            if (rowSplit >= 0) {
                List rest = vd.o_2.o0(sortedVertically, rowSplit);
                int nextDepth = depth + 1;
                return vd.o_2.S0(splitRecursively(checkActive, rest, nextDepth), splitRecursively(checkActive, vd.o_2.h1(sortedVertically, rowSplit), nextDepth));
            }
            List sortedHorizontally = vd.o_2.c1(blocks, new LayoutComparator(11));
            float right = ((SearchResult4) vd.o_2.s0(sortedHorizontally)).bounds.right;
            int count = sortedHorizontally.size();
            float largestColumnGap = 18.0F;
            for (int index = 1; index < count; index++) {
                checkActive.invoke();
                float gap = ((SearchResult4) sortedHorizontally.get(index)).bounds.left - right;
                if (gap > largestColumnGap) {
                    columnSplit = index;
                    largestColumnGap = gap;
                }
                right = Math.max(right, ((SearchResult4) sortedHorizontally.get(index)).bounds.right);
            }
            if (columnSplit >= 0) {
                List head = vd.o_2.h1(sortedHorizontally, columnSplit);
                int nextDepth = depth + 1;
                return vd.o_2.S0(splitRecursively(checkActive, head, nextDepth), splitRecursively(checkActive, vd.o_2.o0(sortedHorizontally, columnSplit), nextDepth));
            }
            LayoutComparator comparator = new LayoutComparator(9);
            return vd.o_2.c1(blocks, new ComparatorAdapter(6, comparator));
        }
        LayoutComparator comparator = new LayoutComparator(8);
        return vd.o_2.c1(blocks, new ComparatorAdapter(5, comparator));
    }

    public static boolean containsPoint(float x, float y, Rect3 rect) {
        return x > rect.left && x < rect.right && y > rect.bottom && y < rect.top;
    }

    public static boolean isBoldFont(String str) {
        return te.n_2.x0(str, "bold", false) || te.n_2.x0(str, "black", false);
    }

    public static boolean isVerticalLine(Rect3 rect) {
        return rect.getHeight() <= 3.0F && rect.getWidth() >= 6.0F;
    }

    public static boolean isLineRect(Rect3 rect) {
        return isVerticalLine(rect) || isHorizontalLine(rect);
    }

    public static boolean isHorizontalLine(Rect3 rect) {
        return rect.getWidth() <= 3.0F && rect.getHeight() >= 6.0F;
    }

    /**
     * Returns true when the two texts can be joined without inserting a space between them.
     */
    public static boolean needsSpace(String left, String right) {
        Character lastOrNull = te.n_2.V0(left);
        if (lastOrNull != null) {
            char a = lastOrNull;
            Character firstOrNull = te.n_2.F0(right);
            if (firstOrNull != null) {
                char b = firstOrNull;
                if (!o7.r_2.o0(a) && !o7.r_2.o0(b) && (!isCjkChar(a) || !isCjkChar(b))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static TaggedHolder extractBlocks(ActionContext page, boolean detectLines, kotlin.jvm.functions.Function0 checkActive) {
        List paths = (List) page.paths;
        HashSet seenGlyphs = new HashSet<>();
        ArrayList processedSegments = new ArrayList<>();
        HashSet lineSegments = new HashSet<>();
        java.util.List empty = vd.v_2.g;
        TaggedHolder tables;
        if (detectLines) {
            ArrayList rules = new ArrayList<>();
            for (Object element : paths) {
                PathSegment segment = (PathSegment) element;
                if (!segment.closed && isLineRect(segment.bounds)) {
                    rules.add(segment);
                }
            }
            if (rules.size() >= 4 && rules.size() <= 2000) {
                // union-find over rules that touch each other
                int ruleCount = rules.size();
                int[] parents = new int[ruleCount];
                for (int i = 0; i < ruleCount; i++) {
                    parents[i] = i;
                }
                int count = rules.size();
                for (int first = 0; first < count; first++) {
                    checkActive.invoke();
                    int count2 = rules.size();
                    for (int second = first + 1; second < count2; second++) {
                        if (rectsNearby(((PathSegment) rules.get(first)).bounds, ((PathSegment) rules.get(second)).bounds)) {
                            int rootA = first;
                            while (true) {
                                int parent = parents[rootA];
                                if (parent == rootA) {
                                    break;
                                }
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
                            parents[rootA] = rootB;
                        }
                    }
                }
                ArrayList tableResults = new ArrayList<>();
                ArrayList sourceBlocks = new ArrayList<>();
                LinkedHashMap groupsByRoot = new LinkedHashMap<>();
                int indexCount = rules.size();
                for (int index = 0; index < indexCount; index++) {
                    int root = index;
                    while (true) {
                        int parent = parents[root];
                        if (parent == root) {
                            break;
                        }
                        root = parents[root] = parents[parent];
                    }
                    Integer key = root;
                    Object group = groupsByRoot.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groupsByRoot.put(key, group);
                    }
                    ((List) group).add(index);
                }
                for (Object value : groupsByRoot.values()) {
                    List indices = (List) value;
                    checkActive.invoke();
                    ArrayList segments = new ArrayList<>(vd.p_2.R(indices, 10));
                    for (Object index : indices) {
                        segments.add((PathSegment) rules.get(((Number) index).intValue()));
                    }
                    ArrayList rowRules = new ArrayList<>();
                    for (Object element : segments) {
                        if (isVerticalLine(((PathSegment) element).bounds)) {
                            rowRules.add(element);
                        }
                    }
                    ArrayList columnRules = new ArrayList<>();
                    for (Object element : segments) {
                        if (isHorizontalLine(((PathSegment) element).bounds)) {
                            columnRules.add(element);
                        }
                    }
                    SourceSelection candidate = null;
                    search: {
                        if (rowRules.size() >= 2 && columnRules.size() >= 2) {
                            ArrayList rowCenters = new ArrayList<>(vd.p_2.R(rowRules, 10));
                            for (Object element : rowRules) {
                                Rect3 bounds = ((PathSegment) element).bounds;
                                rowCenters.add(Float.valueOf((bounds.bottom + bounds.top) / 2.0F));
                            }
                            List rowEdges = vd.o_2.c1(dedupeNearbyFloats(rowCenters), xd.b_2.i);
                            ArrayList columnCenters = new ArrayList<>(vd.p_2.R(columnRules, 10));
                            for (Object element : columnRules) {
                                Rect3 bounds = ((PathSegment) element).bounds;
                                columnCenters.add(Float.valueOf((bounds.left + bounds.right) / 2.0F));
                            }
                            List columnEdges = vd.o_2.a1(dedupeNearbyFloats(columnCenters));
                            int rowCount = rowEdges.size() - 1;
                            int columnCount = columnEdges.size() - 1;
                            if (rowCount >= 1 && columnCount >= 1 && rowCount * columnCount >= 2 && columnCount <= 64 && rowCount <= 2000) {
                                // every column edge must be ruled across each row and every row edge across each column
                                for (int row = 0; row < rowCount; row++) {
                                    for (Object edge : columnEdges) {
                                        float x = ((Number) edge).floatValue();
                                        checkActive.invoke();
                                        float from = ((Number) rowEdges.get(row + 1)).floatValue();
                                        float to = ((Number) rowEdges.get(row)).floatValue();
                                        if (!overlapsAnyRange(x, from, to, columnRules, true)) {
                                            break search;
                                        }
                                    }
                                }
                                for (int column = 0; column < columnCount; column++) {
                                    for (Object edge : rowEdges) {
                                        float y = ((Number) edge).floatValue();
                                        checkActive.invoke();
                                        float from = ((Number) columnEdges.get(column)).floatValue();
                                        float to = ((Number) columnEdges.get(column + 1)).floatValue();
                                        if (!overlapsAnyRange(y, from, to, rowRules, false)) {
                                            break search;
                                        }
                                    }
                                }
                                float left = ((Number) vd.o_2.s0(columnEdges)).floatValue();
                                float bottom = ((Number) vd.o_2.C0(rowEdges)).floatValue();
                                float right = ((Number) vd.o_2.C0(columnEdges)).floatValue();
                                float top = ((Number) vd.o_2.s0(rowEdges)).floatValue();
                                Rect3 bbox = new Rect3(left, bottom, right, top);
                                for (Object element : segments) {
                                    Rect3 bounds = ((PathSegment) element).bounds;
                                    if (bounds.left < left - 3.0F || bounds.right > right + 3.0F
                                            || bounds.bottom < bottom - 3.0F || bounds.top > top + 3.0F) {
                                        break search;
                                    }
                                }
                                ArrayList cellGlyphs = new ArrayList<>(rowCount);
                                for (int row = 0; row < rowCount; row++) {
                                    ArrayList cellRow = new ArrayList<>(columnCount);
                                    for (int column = 0; column < columnCount; column++) {
                                        cellRow.add(new ArrayList());
                                    }
                                    cellGlyphs.add(cellRow);
                                }
                                HashSet seen = new HashSet<>();
                                ArrayList glyphs = page.glyphs;
                                int glyphCount = glyphs.size();
                                for (int glyphIndex = 0; glyphIndex < glyphCount; glyphIndex++) {
                                    GlyphInfo glyph = (GlyphInfo) glyphs.get(glyphIndex);
                                    checkActive.invoke();
                                    Rect3 f = glyph.bounds;
                                    String str = glyph.text;
                                    float glyphRight = f.right;
                                    float glyphBottom = f.bottom;
                                    float glyphTop = f.top;
                                    float glyphLeft = f.left;
                                    if (!(glyphRight <= left) && !(glyphLeft >= right) && !(glyphTop <= bottom)
                                            && !(glyphBottom >= top)) {
                                        Integer mode = glyph.mode;
                                        if (mode == null || mode.intValue() != 0) {
                                            break search;
                                        }
                                        float cy = (glyphBottom + glyphTop) / 2.0F;
                                        float cx = (glyphLeft + glyphRight) / 2.0F;
                                        int c = -1;
                                        for (int index = 0; index < columnCount; index++) {
                                            if (cx >= ((Number) columnEdges.get(index)).floatValue()
                                                    && cx <= ((Number) columnEdges.get(index + 1)).floatValue()) {
                                                c = index;
                                                break;
                                            }
                                        }
                                        if (c < 0) {
                                            break search;
                                        }
                                        int r = -1;
                                        for (int index = 0; index < rowCount; index++) {
                                            if (cy <= ((Number) rowEdges.get(index)).floatValue()
                                                    && cy >= ((Number) rowEdges.get(index + 1)).floatValue()) {
                                                r = index;
                                                break;
                                            }
                                        }
                                        if (r < 0) {
                                            break search;
                                        }
                                        float pad = glyph.size * 0.3F;
                                        if (!te.n_2.P0(str)) {
                                            if (glyphLeft < ((Number) columnEdges.get(c)).floatValue() - 1.0F) {
                                                break search;
                                            }
                                            if (glyphRight > ((Number) columnEdges.get(c + 1)).floatValue() + 1.0F
                                                    || glyphTop > ((Number) rowEdges.get(r)).floatValue() + pad
                                                    || glyphBottom < ((Number) rowEdges.get(r + 1)).floatValue() - pad) {
                                                break search;
                                            }
                                        }
                                        if (str.length() != 0) {
                                            ((Collection) ((List) cellGlyphs.get(r)).get(c)).add(glyph);
                                            seen.add(glyph);
                                        }
                                    }
                                }
                                if (seen.isEmpty()) {
                                    break search;
                                }
                                boolean hasText = false;
                                for (Object element : seen) {
                                    if (!te.n_2.P0(((GlyphInfo) element).text)) {
                                        hasText = true;
                                        break;
                                    }
                                }
                                if (!hasText) {
                                    break search;
                                }
                                // a cell whose text falls apart into several segments is no table cell
                                for (Object rowCells : cellGlyphs) {
                                    for (Object cell : (List) rowCells) {
                                        for (Object cellLine : groupLines((ArrayList) cell)) {
                                            if (splitSegments((TextLine) cellLine).size() > 1) {
                                                break search;
                                            }
                                        }
                                    }
                                }
                                HashSet pending = new HashSet<>(segments);
                                for (Object element : paths) {
                                    PathSegment segment = (PathSegment) element;
                                    checkActive.invoke();
                                    if (!pending.contains(segment)) {
                                        Rect3 bounds = segment.bounds;
                                        if (!(bounds.left < left - 1.0F) && !(bounds.right > right + 1.0F)
                                                && !(bounds.bottom < bottom - 1.0F) && !(bounds.top > top + 1.0F)) {
                                            if (segment.closed) {
                                                break search;
                                            }
                                            pending.add(segment);
                                        }
                                    }
                                }
                                ArrayList cellTexts = new ArrayList<>(vd.p_2.R(cellGlyphs, 10));
                                for (Object rowCells : cellGlyphs) {
                                    List rowList = (List) rowCells;
                                    ArrayList rowTexts = new ArrayList<>(vd.p_2.R(rowList, 10));
                                    for (Object cell : rowList) {
                                        ArrayList cellList = (ArrayList) cell;
                                        rowTexts.add(cellList.isEmpty() ? ""
                                                : vd.o_2.A0(splitByAlignment(groupLines(cellList), Alignment.Left), "\n", null, null,
                                                new TextMapper(17), 30));
                                    }
                                    cellTexts.add(rowTexts);
                                }
                                List header = (List) vd.o_2.s0(cellTexts);
                                List after = vd.o_2.o0(cellTexts, 1);
                                boolean boldHeader = allFontsBold(vd.p_2.S((Iterable) vd.o_2.s0(cellGlyphs)));
                                ArrayList columnWidths = new ArrayList<>();
                                for (int index = 0; index < columnCount; index++) {
                                    columnWidths.add(Double.valueOf(((Number) columnEdges.get(index + 1)).floatValue()
                                            - ((Number) columnEdges.get(index)).floatValue()));
                                }
                                Table2 table = new Table2(header, after, boldHeader, columnWidths);
                                Rect3 tableBounds = adjustRect(page, bbox, 0);
                                SearchResult4 searchResult4 = new SearchResult4(table, tableBounds);
                                candidate = new SourceSelection(searchResult4, seen, pending);
                            }
                        }
                    }
                    if (candidate != null) {
                        tableResults.add(candidate);
                    } else if (segments.size() >= 4) {
                        sourceBlocks.add(segments);
                    }
                }
                tables = new TaggedHolder(29, tableResults, sourceBlocks);
            } else {
                tables = new TaggedHolder(29, empty, empty);
            }
        } else {
            tables = null;
        }
        Object found = tables != null ? tables.first : null;
        for (Object element : (List) (found == null ? empty : found)) {
            SourceSelection selection = (SourceSelection) element;
            processedSegments.add(selection.source);
            vd.t_2.V(seenGlyphs, selection.seen);
            vd.t_2.V(lineSegments, selection.pending);
        }
        ArrayList level0Lines = new ArrayList<>();
        lines:
        for (Object element : (Iterable) page.lines) {
            TextLine line = (TextLine) element;
            if (line.level == 0) {
                for (Object run : line.runs) {
                    if (seenGlyphs.contains((GlyphInfo) run)) {
                        continue lines;
                    }
                }
                level0Lines.add(line);
            }
        }
        ArrayList groupedLines = new ArrayList<>(vd.p_2.R(level0Lines, 10));
        for (Object element : level0Lines) {
            TextLine line = (TextLine) element;
            ArrayList lineSegmentsOfLine = splitSegments(line);
            groupedLines.add(new kotlin.Pair(line, lineSegmentsOfLine));
        }
        // rows of short segments with matching left edges form a table without rules
        int lineIndex = 0;
        while (lineIndex < groupedLines.size()) {
            checkActive.invoke();
            kotlin.Pair startEntry = (kotlin.Pair) groupedLines.get(lineIndex);
            List startSegments = (List) startEntry.getSecond();
            int segmentCount = startSegments.size();
            notTable: {
                if (2 <= segmentCount && segmentCount < 9) {
                    for (Object element : startSegments) {
                        TextLine segment = (TextLine) element;
                        if (segment.getText().length() > 45 || segment.bounds.getWidth() > 140.0F) {
                            break notTable;
                        }
                    }
                    ArrayList block = new ArrayList<>();
                    block.add(startEntry);
                    lineIndex++;
                    int idx;
                    extend:
                    for (idx = lineIndex; idx < groupedLines.size() && block.size() < 1000; idx++) {
                        checkActive.invoke();
                        kotlin.Pair currentEntry = (kotlin.Pair) groupedLines.get(idx);
                        TextLine prevLine = (TextLine) ((kotlin.Pair) vd.o_2.C0(block)).getFirst();
                        Iterator runIterator = prevLine.runs.iterator();
                        if (!runIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxFontMetric = ((GlyphInfo) runIterator.next()).size;
                        while (runIterator.hasNext()) {
                            maxFontMetric = Math.max(maxFontMetric, ((GlyphInfo) runIterator.next()).size);
                        }
                        List currentSegments = (List) currentEntry.getSecond();
                        if (currentSegments.size() != startSegments.size()) {
                            break;
                        }
                        float yDiff = prevLine.baseline - ((TextLine) currentEntry.getFirst()).baseline;
                        if (!(0.1F <= yDiff) || !(yDiff <= maxFontMetric * 2.5F)) {
                            break;
                        }
                        int currentCount = currentSegments.size();
                        for (int index = 0; index < currentCount; index++) {
                            if (Math.abs(((TextLine) currentSegments.get(index)).bounds.left
                                    - ((TextLine) startSegments.get(index)).bounds.left) > 4.0F) {
                                break extend;
                            }
                        }
                        for (Object element : currentSegments) {
                            TextLine segment = (TextLine) element;
                            if (segment.getText().length() > 45 || segment.bounds.getWidth() > 140.0F) {
                                break extend;
                            }
                        }
                        block.add(currentEntry);
                    }
                    if (block.size() >= 3) {
                        ArrayList texts = new ArrayList<>(vd.p_2.R(block, 10));
                        for (Object element : block) {
                            Iterable fragments = (Iterable) ((kotlin.Pair) element).getSecond();
                            ArrayList rowTexts = new ArrayList<>(vd.p_2.R(fragments, 10));
                            for (Object fragment : fragments) {
                                rowTexts.add(((TextLine) fragment).getText());
                            }
                            texts.add(rowTexts);
                        }
                        ArrayList rowBounds = new ArrayList<>(vd.p_2.R(block, 10));
                        for (Object element : block) {
                            rowBounds.add(((TextLine) ((kotlin.Pair) element).getFirst()).bounds);
                        }
                        Rect3 bbox2 = unionBounds(rowBounds);
                        List header2 = (List) vd.o_2.s0(texts);
                        List after2 = vd.o_2.o0(texts, 1);
                        boolean boldHeader2 = allFontsBold(((TextLine) ((kotlin.Pair) vd.o_2.s0(block)).getFirst()).runs);
                        Table2 table2 = new Table2(header2, after2, boldHeader2, null);
                        Rect3 tableBounds2 = adjustRect(page, bbox2, 0);
                        processedSegments.add(new SearchResult4(table2, tableBounds2));
                        Object leftovers = tables != null ? tables.second : null;
                        if (leftovers == null) {
                            leftovers = empty;
                        }
                        // rule groups overlapping the table and at most four times its area
                        for (Object element : (List) leftovers) {
                            Iterable group = (List) element;
                            ArrayList groupBounds = new ArrayList<>(vd.p_2.R(group, 10));
                            for (Object segment : group) {
                                groupBounds.add(((PathSegment) segment).bounds);
                            }
                            Rect3 groupBox = unionBounds(groupBounds);
                            if (rectsIntersect(groupBox, bbox2)) {
                                float width = groupBox.getWidth();
                                float area = groupBox.getHeight() * width;
                                float tableWidth = bbox2.getWidth();
                                if (area <= bbox2.getHeight() * tableWidth * 4.0F) {
                                    vd.t_2.V(lineSegments, group);
                                }
                            }
                        }
                        for (Object element : block) {
                            vd.t_2.V(seenGlyphs, ((TextLine) ((kotlin.Pair) element).getFirst()).runs);
                        }
                        lineIndex = idx;
                    }
                    continue;
                }
            }
            lineIndex++;
        }
        for (Object paragraphElement : (List) page.paragraphs) {
            TextLine2 paragraph = (TextLine2) paragraphElement;
            checkActive.invoke();
            ArrayList items = paragraph.items;
            ArrayList filtered = new ArrayList<>();
            int itemCount = items.size();
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                TextLine textLine = (TextLine) items.get(itemIndex);
                trim: {
                    // only lines sharing glyphs with a detected table are trimmed
                    Iterator runIterator = textLine.runs.iterator();
                    do {
                        if (!runIterator.hasNext()) {
                            break trim;
                        }
                    } while (!seenGlyphs.contains((GlyphInfo) runIterator.next()));
                    ArrayList unseen = new ArrayList<>();
                    for (Object run : textLine.runs) {
                        if (!seenGlyphs.contains((GlyphInfo) run)) {
                            unseen.add(run);
                        }
                    }
                    ArrayList withoutLeadingBlanks = new ArrayList<>();
                    int unseenCount = unseen.size();
                    boolean started = false;
                    for (int i = 0; i < unseenCount; i++) {
                        Object run = unseen.get(i);
                        if (started) {
                            withoutLeadingBlanks.add(run);
                        } else if (!te.n_2.P0(((GlyphInfo) run).text)) {
                            withoutLeadingBlanks.add(run);
                            started = true;
                        }
                    }
                    List remaining;
                    trailing: {
                        if (!withoutLeadingBlanks.isEmpty()) {
                            ListIterator back = withoutLeadingBlanks.listIterator(withoutLeadingBlanks.size());
                            while (back.hasPrevious()) {
                                if (!te.n_2.P0(((GlyphInfo) back.previous()).text)) {
                                    remaining = vd.o_2.h1(withoutLeadingBlanks, back.nextIndex() + 1);
                                    break trailing;
                                }
                            }
                        }
                        remaining = empty;
                    }
                    if (remaining.isEmpty()) {
                        textLine = null;
                    } else {
                        ArrayList remainingBounds = new ArrayList<>(vd.p_2.R(remaining, 10));
                        for (Object run : remaining) {
                            remainingBounds.add(((GlyphInfo) run).bounds);
                        }
                        Rect3 bounds = unionBounds(remainingBounds);
                        float baseline = textLine.baseline;
                        int level = textLine.level;
                        textLine = new TextLine(remaining, bounds, baseline, level);
                    }
                }
                if (textLine != null) {
                    filtered.add(textLine);
                }
            }
            if (!filtered.isEmpty()) {
                for (Object group : splitByAlignment(filtered, paragraph.alignment)) {
                    List lines = (List) group;
                    ArrayList spans = new ArrayList<>();
                    int index = 0;
                    for (Object item : lines) {
                        TextLine current = (TextLine) item;
                        if (index > 0 && !needsSpace(((TextLine) lines.get(index - 1)).getText(), current.getText())) {
                            spans.add(new Span(" ", false, false, null, null, 62));
                        }
                        Set separators = GlyphSpacing.SEPARATORS;
                        boolean[] spaceBefore = GlyphSpacing.spaceBefore(current.runs);
                        ArrayList runSpans = new ArrayList<>();
                        int runIndex = 0;
                        for (Object run : current.runs) {
                            GlyphInfo glyph = (GlyphInfo) run;
                            checkActive.invoke();
                            if (glyph.text.length() != 0) {
                                if (spaceBefore[runIndex]) {
                                    runSpans.add(new Span(" ", false, false, null, null, 62));
                                }
                                FontEncodingMap font = glyph.font;
                                String str = font != null ? font.baseFont : null;
                                if (str == null) {
                                    str = "";
                                }
                                String fontName = str.toLowerCase(Locale.ROOT);
                                String family = !te.n_2.x0(fontName, "courier", false) && !te.n_2.x0(fontName, "mono", false)
                                        && !te.n_2.x0(fontName, "consolas", false)
                                        ? !te.n_2.x0(fontName, "times", false)
                                        && (!te.n_2.x0(fontName, "serif", false) || te.n_2.x0(fontName, "sans", false))
                                        && !te.n_2.x0(fontName, "cambria", false) && !te.n_2.x0(fontName, "georgia", false) ? "Arial"
                                        : "Times New Roman" : "Courier New";
                                String text = te.u_2.m0(te.u_2.l0(glyph.text, "\r\n", "\n", false), '\r', '\n');
                                boolean bold = isBoldFont(fontName);
                                boolean italic = te.n_2.x0(fontName, "italic", false) || te.n_2.x0(fontName, "oblique", false);
                                Float size = glyph.size;
                                runSpans.add(new Span(text, bold, italic, family, size, 8));
                            }
                            runIndex++;
                        }
                        vd.t_2.V(spans, runSpans);
                        index++;
                    }
                    ArrayList mergedSpans = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    Span prevSpan = null;
                    for (Object item : spans) {
                        Span span = (Span) item;
                        String text = span.text;
                        if (!te.n_2.P0(text) || prevSpan == null) {
                            Span fmt = Span.copyWithText(span, "");
                            if (!Objects.equals(prevSpan, fmt)) {
                                if (prevSpan != null) {
                                    String content = builder.toString();
                                    mergedSpans.add(Span.copyWithText(prevSpan, content));
                                }
                                builder.setLength(0);
                                prevSpan = fmt;
                            }
                            builder.append(text);
                        } else {
                            builder.append(text);
                        }
                    }
                    if (prevSpan != null) {
                        String content2 = builder.toString();
                        mergedSpans.add(Span.copyWithText(prevSpan, content2));
                    }
                    Paragraph3 paragraph2 = new Paragraph3(mergedSpans);
                    ArrayList lineBounds = new ArrayList<>(vd.p_2.R(lines, 10));
                    for (Object item : lines) {
                        lineBounds.add(((TextLine) item).bounds);
                    }
                    Rect3 rect = adjustRect(page, unionBounds(lineBounds), paragraph.flags);
                    processedSegments.add(new SearchResult4(paragraph2, rect));
                }
            }
        }
        List sorted = splitRecursively(checkActive, processedSegments, 0);
        return new TaggedHolder(28, sorted, lineSegments);
    }

    public static TextLine mergeToBlock(ArrayList glyphs) {
        List sorted = vd.o_2.c1(glyphs, new LayoutComparator(12));
        ArrayList boundsList = new ArrayList<>(vd.p_2.R(sorted, 10));
        for (Object glyph : sorted) {
            boundsList.add(((GlyphInfo) glyph).bounds);
        }
        Rect3 bounds = unionBounds(boundsList);
        float baseline = ((GlyphInfo) vd.o_2.s0(sorted)).baseline;
        return new TextLine(sorted, bounds, baseline, 0);
    }

    public static boolean rectsIntersect(Rect3 a, Rect3 b) {
        return a.left < b.right && a.right > b.left && a.bottom < b.top && a.top > b.bottom;
    }

    public static boolean overlapsAnyRange(float pos, float start, float end, ArrayList segments, boolean isVertical) {
        ArrayList aligned = new ArrayList<>();
        for (Object element : segments) {
            PathSegment segment = (PathSegment) element;
            float low;
            float high;
            if (isVertical) {
                low = segment.bounds.left;
                high = segment.bounds.right;
            } else {
                low = segment.bounds.bottom;
                high = segment.bounds.top;
            }
            if (Math.abs((low + high) / 2.0F - pos) <= 2.0F) {
                aligned.add(element);
            }
        }
        ArrayList ranges = new ArrayList<>(vd.p_2.R(aligned, 10));
        for (Object element : aligned) {
            PathSegment segment = (PathSegment) element;
            kotlin.Pair range;
            if (isVertical) {
                Float from = segment.bounds.bottom;
                Float to = segment.bounds.top;
                range = new kotlin.Pair(from, to);
            } else {
                Float from = segment.bounds.left;
                Float to = segment.bounds.right;
                range = new kotlin.Pair(from, to);
            }
            ranges.add(range);
        }
        List sortedRanges = vd.o_2.c1(ranges, new LayoutComparator(13));
        float covered = Math.min(start, end) + 1.5F;
        float target = Math.max(start, end) - 1.5F;
        for (Object element : sortedRanges) {
            kotlin.Pair range = (kotlin.Pair) element;
            float from = ((Number) range.getFirst()).floatValue();
            float to = ((Number) range.getSecond()).floatValue();
            if (from > covered + 1.5F) {
                break;
            }
            covered = Math.max(covered, to);
            if (covered >= target) {
                return true;
            }
        }
        return covered >= target;
    }

    public static int styleFlags(TextLine textLine) {
        ArrayList visible = new ArrayList<>();
        for (Object run : textLine.runs) {
            if (!te.n_2.P0(((GlyphInfo) run).text)) {
                visible.add(run);
            }
        }
        if (visible.isEmpty()) {
            return 0;
        }
        ArrayList fontNames = new ArrayList<>(vd.p_2.R(visible, 10));
        for (Object run : visible) {
            FontEncodingMap font = ((GlyphInfo) run).font;
            String str = font != null ? font.baseFont : null;
            if (str == null) {
                str = "";
            }
            fontNames.add(str.toLowerCase(Locale.ROOT));
        }
        boolean bold = true;
        for (Object name : fontNames) {
            if (!isBoldFont((String) name)) {
                bold = false;
                break;
            }
        }
        boolean italic = true;
        for (Object element : fontNames) {
            String name = (String) element;
            if (!te.n_2.x0(name, "italic", false) && !te.n_2.x0(name, "oblique", false)) {
                italic = false;
                break;
            }
        }
        return (bold ? 1 : 0) | (italic ? 2 : 0);
    }

    public static boolean rectsNearby(Rect3 a, Rect3 b) {
        return a.left - 1.5F < b.right && b.left - 1.5F < a.right && a.bottom - 1.5F < b.top && b.bottom - 1.5F < a.top;
    }

    public static Rect3 unionBounds(ArrayList rects) {
        Iterator it = rects.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float min = ((Rect3) it.next()).left;
        while (it.hasNext()) {
            min = Math.min(min, ((Rect3) it.next()).left);
        }
        Iterator it2 = rects.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float min2 = ((Rect3) it2.next()).bottom;
        while (it2.hasNext()) {
            min2 = Math.min(min2, ((Rect3) it2.next()).bottom);
        }
        Iterator it3 = rects.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        float max = ((Rect3) it3.next()).right;
        while (it3.hasNext()) {
            max = Math.max(max, ((Rect3) it3.next()).right);
        }
        Iterator it4 = rects.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        float max2 = ((Rect3) it4.next()).top;
        while (it4.hasNext()) {
            max2 = Math.max(max2, ((Rect3) it4.next()).top);
        }
        return new Rect3(min, min2, max, max2);
    }

    public static List splitByAlignment(List lines, Alignment alignment) {
        if (lines.size() < 2) {
            return o7.s_2.w(lines);
        }
        Iterator lineIterator = lines.iterator();
        Iterable baselineGaps;
        if (!lineIterator.hasNext()) {
            baselineGaps = vd.v_2.g;
        } else {
            ArrayList gaps = new ArrayList<>();
            Object last = lineIterator.next();
            while (lineIterator.hasNext()) {
                Object item = lineIterator.next();
                gaps.add(Float.valueOf(((TextLine) last).baseline - ((TextLine) item).baseline));
                last = item;
            }
            baselineGaps = gaps;
        }
        ArrayList positiveGaps = new ArrayList<>();
        for (Object gap : baselineGaps) {
            if (((Number) gap).floatValue() > 0.0F) {
                positiveGaps.add(gap);
            }
        }
        List sortedGaps = vd.o_2.a1(positiveGaps);
        // median of the positive line spacings
        Float median = (Float) vd.o_2.v0((sortedGaps.size() - 1) / 2, sortedGaps);
        float typicalGap = median != null ? median : 0.0F;
        Iterator rightIterator = lines.iterator();
        if (!rightIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float contentRight = ((TextLine) rightIterator.next()).bounds.right;
        while (rightIterator.hasNext()) {
            contentRight = Math.max(contentRight, ((TextLine) rightIterator.next()).bounds.right);
        }
        ArrayList result = new ArrayList<>();
        Collection current = o7.s_2.b(new TextLine[]{(TextLine) vd.o_2.s0(lines)});
        int count = lines.size();
        for (int i = 1; i < count; i++) {
            TextLine location = (TextLine) lines.get(i - 1);
            TextLine next = (TextLine) lines.get(i);
            Iterator runIterator = location.runs.iterator();
            if (!runIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxFontSize = ((GlyphInfo) runIterator.next()).size;
            while (runIterator.hasNext()) {
                maxFontSize = Math.max(maxFontSize, ((GlyphInfo) runIterator.next()).size);
            }
            float fontSize = Math.max(maxFontSize, 1.0F);
            float gapY = location.baseline - next.baseline;
            String text = te.n_2.N1(location.getText()).toString();
            boolean endsEarly;
            if (alignment == Alignment.Left) {
                float lineEnd = fontSize * 0.3F + location.bounds.right;
                Iterator glyphIterator = next.runs.iterator();
                Object firstVisible;
                do {
                    if (!glyphIterator.hasNext()) {
                        firstVisible = null;
                        break;
                    }
                    firstVisible = glyphIterator.next();
                } while (te.n_2.P0(((GlyphInfo) firstVisible).text));
                GlyphInfo glyph = (GlyphInfo) firstVisible;
                float wordWidth;
                if (glyph != null) {
                    String glyphText = glyph.text;
                    ArrayList chars = glyph.chars;
                    int charCount = chars.size();
                    wordWidth = 0.0F;
                    for (int j = 0; j < charCount; j++) {
                        CharBox box = (CharBox) chars.get(j);
                        if (te.n_2.P0(box.text) && wordWidth > 0.0F) {
                            break;
                        }
                        wordWidth = Math.max(box.width, 0.0F) + wordWidth;
                        Character first = te.n_2.F0(box.text);
                        if (first != null && isCjkChar(first)) {
                            break;
                        }
                    }
                    if (!(wordWidth > 0.0F)) {
                        float width = glyph.bounds.getWidth();
                        String trimmed = te.n_2.L1(glyphText).toString();
                        wordWidth = width * te.n_2.A1(trimmed, ' ', trimmed).length() / Math.max(glyphText.length(), 1);
                    }
                } else {
                    wordWidth = 0.0F;
                }
                // the first word of the next line would still have fit on this one
                endsEarly = lineEnd + wordWidth < contentRight;
            } else {
                endsEarly = false;
            }
            String text2 = next.getText();
            boolean isIndented;
            if (!BULLET_PATTERN.containsMatchIn(text2)) {
                if (NUMBERING_PATTERN.containsMatchIn(text2)) {
                    if (endsEarly) {
                        isIndented = true;
                    } else {
                        Character lastOrNull = te.n_2.V0(text);
                        isIndented = lastOrNull != null && te.n_2.y0(".:;!?\u3002\uff1a\uff1b", lastOrNull);
                    }
                } else {
                    isIndented = false;
                }
            } else {
                isIndented = true;
            }
            boolean styleChanged = styleFlags(location) != styleFlags(next);
            if (!isIndented && !styleChanged && !(gapY > 1.3F * typicalGap + 1.0F) && !endsEarly) {
                current.add(next);
            } else {
                result.add(current);
                current = o7.s_2.b(new TextLine[]{next});
            }
        }
        result.add(current);
        return result;
    }
}
