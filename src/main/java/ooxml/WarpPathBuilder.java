/*
 * Turns a text body that carries a text warp into outline paths. It resolves the warp's guide
 * curves from custom geometry or a preset table, lays the text out as rows of glyph outlines taken
 * from built-in glyph tables, and bends every outline point onto those curves. The result is one
 * M/L/Z path string per glyph. buildWarpedShape runs the whole pipeline, and the static helpers
 * are its geometry steps. appendPoint writes each vertex and updates bounds and a vertex counter
 * that are shared across all glyphs through mutable holder objects. Fixed caps on text, glyphs,
 * rows, points and output size turn oversized input into a failure.
 */
package ooxml;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.office2.SymbolFontMap;
import app.viewer.DefaultValueProvider;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.collections.IntIterator;
import constants.ListUtils;
import coords.GlyphCoords;
import doc.cache.DocumentCache;
import geom.ClipRange;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import pptx.PptxCustomGeometry;
import pptx.ShapeProperties;
import pptx.TextBody;
import pptx.TextParagraph;
import pptx.TextRun;
import text.grapheme.GraphemeUtils;
import kotlin.text.Regex;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class WarpPathBuilder {
    /**
     * Shared instance; buildWarpedShape passes it as the owner to appendPoint and to the
     * coordinate mapper.
     */
    public static final WarpPathBuilder INSTANCE = new WarpPathBuilder();
    /**
     * Preset warp definitions read from a tab-separated resource and looked up by warp name in
     * lookupWarpShape.
     */
    public static final DocumentCache warpTable = new DocumentCache("/drawingml/text-warps.tsv", 40);
    /**
     * Created on first use; buildWarpedShape reads index 1 for italic runs and index 0 for all
     * other runs.
     */
    public static final kotlin.Lazy glyphTables = ViewerHelpers.createUnsafeLazy(new DefaultValueProvider(29));

    /**
     * Returns the warped glyph paths paired with their runs, or null when the warp cannot be
     * drawn. That happens when a geometry is flagged unsupported, a path fails to parse, a glyph
     * is missing or a row mixes Hebrew with other scripts. Every Throwable, including the "Failed
     * requirement." limit checks, is caught at the end and wrapped with createFailure, so none
     * propagates from here.
     */
    public final List buildWarpedShape(TextBody body, double canvasWidth, double canvasHeight) {
        Object result;
        try {
            EditError warpShape = body.getBodyProperties().warpShape;
            // A missing warp or unsupported shape geometry ends the build before any text is
            // examined.
            if (warpShape == null || body.getShapeProperties().customGeometryUnsupported) {
                return null;
            }
            List paragraphs = body.getParagraphs();
            if (paragraphs != null && !paragraphs.isEmpty()) {
                for (TextParagraph textParagraph : (List<TextParagraph>) paragraphs) {
                    List runs = textParagraph.getRuns();
                    // Paragraphs with an empty run list are skipped. Any run whose own shape
                    // properties are flagged unsupported aborts the whole build.
                    if (runs != null && runs.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = runs.iterator();
                    while (iterator.hasNext()) {
                        ShapeProperties props = ((TextRun) iterator.next()).shapeProperties;
                        if (props != null && props.customGeometryUnsupported) {
                            return null;
                        }
                    }
                }
            }
            // Both canvas sides must be finite and within 0.01 to 100000. NaN fails too, because
            // every comparison with it is false.
            if (!(Math.abs(canvasWidth) <= Double.MAX_VALUE) || !(Math.abs(canvasHeight) <= Double.MAX_VALUE) || !(0.01d <= canvasWidth) || !(canvasWidth <= 100000.0d) || !(0.01d <= canvasHeight) || !(canvasHeight <= 100000.0d)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Counts UTF-16 characters over all paragraphs; more than 1024 is rejected.
            long totalLen = 0;
            for (TextParagraph tp : (List<TextParagraph>) body.getParagraphs()) {
                totalLen += tp.getText().length();
            }
            if (totalLen > 1024) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Custom geometry supplies its path strings directly. A preset is instead built from
            // the table at the canvas size, so its guides resolve against the real dimensions.
            PptxCustomGeometry geom = warpShape.getCustomGeometry();
            List paths2;
            if (geom != null) {
                paths2 = geom.paths;
            } else {
                DrawingMlGeometry geometry = lookupWarpShape(warpShape, canvasWidth, canvasHeight);
                if (geometry == null) {
                    return null;
                }
                ArrayList geometryPaths = geometry.paths;
                ArrayList pathData = new ArrayList(CollectionUtils2.collectionSizeOrDefault(geometryPaths, 10));
                for (Object item : geometryPaths) {
                    pathData.add(((DrawingMlGeometryPath) item).data);
                }
                paths2 = pathData;
            }
            int n = paths2.size();
            // Between 1 and 8 path strings are accepted.
            if (1 > n || n >= 9) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList paths = new ArrayList();
            Iterator it = paths2.iterator();
            while (it.hasNext()) {
                // One path string may parse into several point lists, which are all appended to
                // one flat list. A null parse aborts with null.
                List curves = Check.parseShape((String) it.next());
                if (curves == null) {
                    return null;
                }
                ListUtils.addAll(paths, curves);
            }
            ArrayList sheets = new ArrayList(CollectionUtils2.collectionSizeOrDefault(paths, 10));
            for (Object pathObj : paths) {
                List points = (List) pathObj;
                if (geom != null) {
                    // map the custom geometry's view box onto the canvas
                    ArrayList scaled = new ArrayList(CollectionUtils2.collectionSizeOrDefault(points, 10));
                    for (ErrorCode pt : (List<ErrorCode>) points) {
                        // Maps view-box coordinates onto the canvas. With viewBoxX 0, viewBoxWidth
                        // 21600 and canvasWidth 300, x = 10800 becomes 150.
                        double x = (pt.x - geom.viewBoxX) * canvasWidth / geom.viewBoxWidth;
                        double y = (pt.y - geom.viewBoxY) * canvasHeight / geom.viewBoxHeight;
                        scaled.add(new ErrorCode(x, y));
                    }
                    points = scaled;
                }
                // Each point list becomes a BoundSheet, and its length is used later for scaling
                // and placement.
                sheets.add(new BoundSheet(points));
            }
            int sheetCount = sheets.size();
            // Rechecked because a single path string can split into several sheets.
            if (1 > sheetCount || sheetCount >= 9) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // An odd count, or a symmetric warp, places each line along a curve. Otherwise sheets
            // pair up into bands: 4 sheets give segCount 2, while 3 sheets give segCount 3.
            boolean isOpenPath = warpShape.isSymmetric() || sheets.size() % 2 == 1;
            int segCount = isOpenPath ? sheets.size() : sheets.size() / 2;
            // Layout starts with one empty row so the first glyph has a row to land in. lineAligns
            // holds one alignment per row.
            ArrayList glyphRows = ComposeUtilsKt.newArrayListOf(new List[]{new ArrayList()});
            ArrayList lineAligns = new ArrayList();
            Iterator paraIter = body.getParagraphs().iterator();
            int paraIndex = 0;
            boolean wasLineBreak = false;
            int totalCodepoints = 0;
            int totalPoints = 0;
            while (paraIter.hasNext()) {
                TextParagraph para = (TextParagraph) paraIter.next();
                // each paragraph starts a new row unless the previous one already ended with a line break
                if (paraIndex > 0 && !wasLineBreak) {
                    glyphRows.add(new ArrayList());
                }
                // When the previous paragraph ended in a line break, its row already exists, and
                // this paragraph's alignment replaces the one stored for that row.
                if (lineAligns.size() < glyphRows.size()) {
                    lineAligns.add(para.getAlignment());
                } else {
                    lineAligns.set(ComposeUtilsKt.lastIndexOf(glyphRows), para.getAlignment());
                }
                List paraRuns = para.getRuns();
                // Walks back to the last run with non-empty text. If no such run exists, the
                // paragraph counts as not ending in a line break.
                ListIterator backIter = paraRuns.listIterator(paraRuns.size());
                Object lastNonEmpty;
                do {
                    if (!backIter.hasPrevious()) {
                        lastNonEmpty = null;
                        break;
                    }
                    lastNonEmpty = backIter.previous();
                } while (((TextRun) lastNonEmpty).getText().length() <= 0);
                TextRun run = (TextRun) lastNonEmpty;
                String lastText;
                wasLineBreak = run != null && (lastText = run.getText()) != null && StringUtils.containsChar(lastText, '\n');
                for (TextRun rchar : (List<TextRun>) para.getRuns()) {
                    // The run's text is first translated through the symbol font map for the run's
                    // font, then walked by code point.
                    String cpoint = SymbolFontMap.translate(rchar.getText(), rchar.getFont());
                    int offset = 0;
                    while (offset < cpoint.length()) {
                        int ccode = GraphemeUtils.codePointAt(cpoint, offset);
                        // Code points of 65536 and above occupy a surrogate pair, so the offset
                        // advances by two chars.
                        offset += ccode >= 65536 ? 2 : 1;
                        // Carriage returns are dropped. A line feed opens a new row that inherits
                        // the paragraph's alignment.
                        if (ccode != 10 && ccode != 13) {
                            // At most 512 visible glyphs across the whole body.
                            if (++totalCodepoints > 512) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            FontFace face = (FontFace) getGlyphTables().get(rchar.isItalic() ? 1 : 0);
                            // A tab is drawn with the space glyph. A code point missing from the
                            // table aborts the build with null.
                            Glyph src = (Glyph) face.getGlyphs().get(ccode == 9 ? 32 : ccode);
                            if (src == null) {
                                return null;
                            }
                            Integer fSize = rchar.getFontSize();
                            // The font size falls back to 1800 and is clamped to 100..40000. A
                            // size of 3600 gives glyphScale 2.0.
                            double glyphScale = MathUtils.clampInt(fSize != null ? fSize.intValue() : 1800, 100, 40000) / 1800.0d;
                            // Glyph data is converted into a list of contours, each a list of
                            // points. A null result aborts.
                            List outCurves = Check.outlineCurves(6, src.getData());
                            if (outCurves == null) {
                                return null;
                            }
                            Iterator it7 = outCurves.iterator();
                            int visibleSize = 0;
                            while (it7.hasNext()) {
                                visibleSize += ((List) it7.next()).size();
                            }
                            totalPoints += visibleSize;
                            // Outline points summed over all glyphs may not exceed 65536.
                            if (totalPoints > 65536) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ((List) CollectionUtils.last(glyphRows)).add(new PlacedGlyph(ccode, src, rchar, face, glyphScale, outCurves));
                        } else if (ccode == 10) {
                            glyphRows.add(new ArrayList());
                            lineAligns.add(para.getAlignment());
                        }
                    }
                }
                paraIndex++;
            }
            // rows containing Hebrew are laid out right to left; other scripts mixed in are not supported
            for (Object rowObj : glyphRows) {
                List row = (List) rowObj;
                Iterator it8 = row.iterator();
                while (it8.hasNext()) {
                    int codepoint = ((PlacedGlyph) it8.next()).codepoint;
                    // Code points 1424..1535 form the Unicode Hebrew block; one such glyph marks
                    // the whole row as Hebrew.
                    if (1424 <= codepoint && codepoint < 1536) {
                        Iterator it9 = row.iterator();
                        while (it9.hasNext()) {
                            int i5 = ((PlacedGlyph) it9.next()).codepoint;
                            // A Hebrew row may hold only Hebrew letters (1488..1514), the ligature
                            // and punctuation range 1520..1524, or spaces. Anything else returns
                            // null.
                            if (!(1488 <= i5 && i5 < 1515) && !(1520 <= i5 && i5 < 1525) && i5 != 32) {
                                return null;
                            }
                        }
                        // Reversing lets the left-to-right pen advance draw the row right to left.
                        // The break ensures the row is reversed only once.
                        Collections.reverse(row);
                        break;
                    }
                }
            }
            // At most 512 rows, counting empty ones.
            if (glyphRows.size() > 512) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Row widths are summed from measureGlyph, in scaled glyph units.
            ArrayList lineWidths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(glyphRows, 10));
            for (Object rowObj : glyphRows) {
                double lineWidth = 0.0d;
                Iterator it11 = ((List) rowObj).iterator();
                while (it11.hasNext()) {
                    lineWidth += measureGlyph((PlacedGlyph) it11.next());
                }
                lineWidths.add(Double.valueOf(lineWidth));
            }
            Double maxOrNull = CollectionUtils.maxOrNull(lineWidths);
            // The widest row, floored at 1, so text with no glyphs never divides by zero below.
            double lineWidth2 = MathUtils.atLeast(maxOrNull != null ? maxOrNull.doubleValue() : 0.0d, 1.0d);
            ArrayList allGlyphs = CollectionUtils2.flatten(glyphRows);
            ArrayList yValues = new ArrayList();
            for (Object glyphObj : allGlyphs) {
                PlacedGlyph placedGlyph = (PlacedGlyph) glyphObj;
                ArrayList contourPoints = CollectionUtils2.flatten(placedGlyph.contours);
                ArrayList scaledY = new ArrayList(CollectionUtils2.collectionSizeOrDefault(contourPoints, 10));
                for (Object ptObj : contourPoints) {
                    // Vertical extents use glyph-scaled y so mixed font sizes share one reference
                    // frame.
                    scaledY.add(Double.valueOf(((ErrorCode) ptObj).y * placedGlyph.getScale()));
                }
                ListUtils.addAll(yValues, scaledY);
            }
            Double maxOrNull2 = CollectionUtils.maxOrNull(yValues);
            // Without any outline points, fontTop defaults to 1456 and the bottom to 0. fontHeight
            // is floored at 1.
            double fontTop = maxOrNull2 != null ? maxOrNull2.doubleValue() : 1456.0d;
            Double minOrNull = CollectionUtils.minOrNull(yValues);
            double fontHeight = MathUtils.atLeast(fontTop - (minOrNull != null ? minOrNull.doubleValue() : 0.0d), 1.0d);
            ClipRange scaleX = new ClipRange();
            double initialScale;
            // A uniform warp fits the widest row to the canvas width; otherwise it fits to the
            // shortest sheet's length.
            if (warpShape.isUniform()) {
                initialScale = canvasWidth / lineWidth2;
            } else {
                Iterator sheetIter = sheets.iterator();
                if (!sheetIter.hasNext()) {
                    throw new NoSuchElementException();
                }
                double shortest = ((BoundSheet) sheetIter.next()).length;
                while (sheetIter.hasNext()) {
                    shortest = Math.min(shortest, ((BoundSheet) sheetIter.next()).length);
                }
                initialScale = shortest / lineWidth2;
            }
            scaleX.value = initialScale;
            ClipRange scaleY = new ClipRange();
            // The vertical scale is also capped by the canvas height. Three rows need max(2, 3.9)
            // = 3.9 font heights, and one row still reserves 2.
            scaleY.value = Math.min(initialScale, canvasHeight / (Math.max(2.0d, glyphRows.size() * 1.3d) * fontHeight));
            if (isOpenPath) {
                // shrink the text until every line fits on its offset curve
                int pass = 0;
                // Offset curves depend on scaleY, which shrinks along with scaleX, so fitting is
                // repeated for three passes rather than solved once.
                while (pass < 3) {
                    Iterator it14 = ComposeUtilsKt.indicesOf(glyphRows).iterator();
                    if (!it14.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int firstLine = ((IntIterator) it14).nextInt();
                    BoundSheet firstCurve = computeOffsetCurve(segCount, glyphRows, sheets, fontHeight, scaleY, firstLine);
                    // The ratio of available curve length to the scaled row width; the minimum
                    // over all rows decides the shrink.
                    double lineScale = firstCurve.length / MathUtils.atLeast(((Number) lineWidths.get(firstLine)).doubleValue() * scaleX.value, 1.0d);
                    while (it14.hasNext()) {
                        int nextLine = ((IntIterator) it14).nextInt();
                        BoundSheet elem = computeOffsetCurve(segCount, glyphRows, sheets, fontHeight, scaleY, nextLine);
                        lineScale = Math.min(lineScale, elem.length / MathUtils.atLeast(scaleX.value * ((Number) lineWidths.get(nextLine)).doubleValue(), 1.0d));
                    }
                    // Scales only shrink here. scaleY is kept no larger than scaleX.
                    if (lineScale < 1.0d) {
                        scaleX.value *= lineScale;
                        scaleY.value = Math.min(scaleY.value, scaleX.value);
                    }
                    pass++;
                }
            }
            ArrayList filled = new ArrayList();
            result = filled;
            // The vertex counter and bounding box accumulate over every glyph, so later steps see
            // the extent of the whole text.
            IntRef pointCounter = new IntRef();
            ClipRange minX = new ClipRange();
            minX.value = Double.POSITIVE_INFINITY;
            ClipRange minY = new ClipRange();
            minY.value = Double.POSITIVE_INFINITY;
            ClipRange maxX = new ClipRange();
            maxX.value = Double.NEGATIVE_INFINITY;
            ClipRange maxY = new ClipRange();
            maxY.value = Double.NEGATIVE_INFINITY;
            Iterator it15 = glyphRows.iterator();
            int lineIndex = 0;
            int totalPathLength = 0;
            while (it15.hasNext()) {
                List row2 = (List) it15.next();
                double lr = ((Number) lineWidths.get(lineIndex)).doubleValue();
                // Rows of zero width produce nothing, but lineIndex still advances so row and
                // alignment indices stay aligned.
                if (!(lr <= 0.0d)) {
                    BoundSheet curve = isOpenPath ? computeOffsetCurve(segCount, glyphRows, sheets, fontHeight, scaleY, lineIndex) : (BoundSheet) CollectionUtils.first(sheets);
                    double slack;
                    if (isOpenPath) {
                        // For curves, slack is measured in curve units after scaling. For bands,
                        // it is unscaled width short of the widest row and is divided by that
                        // width in computeWarpPoint.
                        slack = MathUtils.atLeast(curve.length - lr * scaleX.value, 0.0d);
                    } else {
                        slack = lineWidth2 - lr;
                    }
                    String align = (String) CollectionUtils.elementAtOrNull(lineIndex, lineAligns);
                    double alignOffset;
                    // "ctr" centres the row and "r" pushes it to the end; any other value, or a
                    // missing entry, starts at 0.
                    if (Intrinsics.areEqual(align, "ctr")) {
                        alignOffset = slack / 2;
                    } else if (Intrinsics.areEqual(align, "r")) {
                        alignOffset = slack;
                    } else {
                        alignOffset = 0.0d;
                    }
                    // pen position of the current glyph within the line
                    ClipRange advance = new ClipRange();
                    for (Object glyphObj : row2) {
                        PlacedGlyph glyph = (PlacedGlyph) glyphObj;
                        StringBuilder pathBuilder = new StringBuilder();
                        for (Object contourObj : glyph.contours) {
                            List contour = (List) contourObj;
                            if (contour.isEmpty()) {
                                continue;
                            }
                            // Each contour begins with its first transformed point. Every edge
                            // then adds only its subdivided points, so shared vertices are not
                            // repeated.
                            ArrayList pathPoints = ComposeUtilsKt.newArrayListOf(new ErrorCode[]{computeGlyphPoint(glyph, advance, lineWidth2, fontTop, fontHeight, (ErrorCode) CollectionUtils.first(contour))});
                            int j = contour.size();
                            for (int k = 1; k < j; k++) {
                                ErrorCode p1 = computeGlyphPoint(glyph, advance, lineWidth2, fontTop, fontHeight, (ErrorCode) contour.get(k - 1));
                                ErrorCode p2 = computeGlyphPoint(glyph, advance, lineWidth2, fontTop, fontHeight, (ErrorCode) contour.get(k));
                                // subdivide long edges so they bend with the warp
                                int bezierSteps = MathUtils.clampInt((int) Math.ceil(64 * Math.abs(p2.x - p1.x)), 1, 32);
                                // Steps run from 1 to bezierSteps and include the edge's endpoint.
                                // An x span of 0.1 gives ceil(6.4) = 7 points.
                                for (int step = 1; step <= bezierSteps; step++) {
                                    ErrorCode p = p2.minus(p1);
                                    pathPoints.add(p1.plus(p.times((double) step / bezierSteps)));
                                }
                            }
                            // two-sheet warps split the text block into one band per pair of sheets
                            int bandCount = isOpenPath ? 1 : segCount;
                            for (int segIdx = 0; segIdx < bandCount; segIdx++) {
                                double band = segIdx;
                                double bands = segCount;
                                double rowOffset = lineIndex * 1.2d;
                                // A row is 1 unit tall with 0.2 between rows, so the block is
                                // rows*1.2-0.2 tall. With 2 rows and 2 bands it is 2.2; for row 1,
                                // band 0 spans y0 = -1.2 to y1 = -0.1.
                                double y0 = (glyphRows.size() * 1.2d - 0.2d) * (band / bands) - rowOffset;
                                double y1 = (glyphRows.size() * 1.2d - 0.2d) * ((band + 1.0d) / bands) - rowOffset;
                                // Band mode keeps only the part of the outline between y0 and y1,
                                // so each band warps its own slice. Curve mode uses the whole
                                // outline.
                                List cropped = isOpenPath ? pathPoints : clipPath(clipPath(pathPoints, y0, true), y1, false);
                                // Fragments with fewer than three points cannot enclose area and
                                // are dropped.
                                if (cropped.size() >= 3) {
                                    ErrorCode start = computeWarpPoint(isOpenPath, sheets, alignOffset, lineWidth2, lineIndex, glyphRows, segCount, scaleX, curve, fontTop, fontHeight, scaleY, (ErrorCode) CollectionUtils.first(cropped), segIdx);
                                    // Each kept fragment becomes its own subpath: one move, then
                                    // lines, then a close.
                                    appendPoint(pointCounter, minX, minY, maxX, maxY, pathBuilder, this, "M", start);
                                    for (ErrorCode pt3 : (List<ErrorCode>) CollectionUtils.drop(cropped, 1)) {
                                        ErrorCode warped = computeWarpPoint(isOpenPath, sheets, alignOffset, lineWidth2, lineIndex, glyphRows, segCount, scaleX, curve, fontTop, fontHeight, scaleY, pt3, segIdx);
                                        appendPoint(pointCounter, minX, minY, maxX, maxY, pathBuilder, this, "L", warped);
                                    }
                                    pathBuilder.append("Z ");
                                }
                            }
                        }
                        totalPathLength += pathBuilder.length();
                        // The summed length of all path strings is capped at 1048576 chars.
                        if (totalPathLength > 1048576) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Glyphs without drawable contours, such as spaces, add no entry but still
                        // advance the pen below.
                        if (pathBuilder.length() > 0) {
                            String path = pathBuilder.toString();
                            TextRun run2 = glyph.getRun();
                            filled.add(new WordArtGlyph(path, run2));
                        }
                        advance.value += measureGlyph(glyph);
                    }
                }
                lineIndex++;
            }
            if (isOpenPath && !filled.isEmpty()) {
                // fit the warped outlines into the canvas and anchor them vertically
                double textScale = Math.min(canvasWidth / MathUtils.atLeast(maxX.value - minX.value, 0.001d), canvasHeight / MathUtils.atLeast(maxY.value - minY.value, 0.001d));
                double xLower = canvasWidth - (maxX.value - minX.value) * textScale;
                // Half of the unused width, which centres the text horizontally.
                double xRange = xLower / 2.0d;
                String anchor = body.getBodyProperties().anchor;
                // "ctr" centres vertically, "b" aligns to the bottom, and anything else stays at
                // the top.
                double yOffset = Intrinsics.areEqual(anchor, "ctr") ? (canvasHeight - (maxY.value - minY.value) * textScale) / 2.0d : Intrinsics.areEqual(anchor, "b") ? canvasHeight - (maxY.value - minY.value) * textScale : 0.0d;
                // Matches every signed decimal or exponent number in a path string, so each
                // coordinate can be rewritten in place.
                Regex numberPattern = new Regex("[-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?");
                ArrayList transformed = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filled, 10));
                for (Object specObj : filled) {
                    WordArtGlyph spec = (WordArtGlyph) specObj;
                    // A fresh counter for each glyph lets the mapper begin every path at its first
                    // coordinate.
                    IntRef numberIndex = new IntRef();
                    String path = spec.path;
                    transformed.add(WordArtGlyph.withPath(spec, numberPattern.replace(path, new WarpCoordinateMapper(this, numberIndex, minX, textScale, xRange, minY, yOffset))));
                }
                // Band-mode results skip this fitting and stay in sheet coordinates.
                result = transformed;
            }
        } catch (Throwable th) {
            result = ComposeUtilsKt.createFailure(th);
        }
        return (List) (kd.j_2.b(result) ? null : result);
    }

    /**
     * Builds the preset geometry from the warp's name and parameters at the given size; the result
     * may be null.
     */
    public static DrawingMlGeometry lookupWarpShape(EditError spec, double width, double height) {
        return WarpPathBuilder.warpTable.buildPath(spec.name, width, height, spec.params);
    }

    /**
     * Advance width in scaled glyph units, plus 2048 per 1800 of font size. An advance of 1000 at
     * scale 1 and size 1800 gives 3048. A missing size adds nothing, and the result is never below
     * a tenth of the scaled advance.
     */
    public static final double measureGlyph(PlacedGlyph glyph) {
        double base = glyph.glyph.advance * glyph.scale;
        Integer fontSize = glyph.run.fontSize;
        int i = fontSize != null ? fontSize.intValue() : 0;
        double measuredWidth = base + ((i / 1800.0d) * 2048.0d);
        double minimumWidth = (glyph.glyph.advance * glyph.scale) * 0.1d;
        return measuredWidth < minimumWidth ? minimumWidth : measuredWidth;
    }

    /**
     * Builds the curve row yCount follows in curve mode. It is a resampled copy of the chosen
     * sheet, shifted along the normal by whole row heights so rows sharing a sheet stack without
     * overlap.
     */
    public static final BoundSheet computeOffsetCurve(int segCount, ArrayList glyphRows, ArrayList sheets, double fontHeight, ClipRange scaleRatio, int yCount) {
        // Rows are spread evenly over sheets. With 6 rows and 3 sheets, row 4 uses sheet 4*3/6 =
        // 2.
        int bandY = Math.min(segCount - 1, (yCount * segCount) / Math.max(1, glyphRows.size()));
        int count = (glyphRows.size() + segCount) - 1;
        // Rows per sheet, rounded up; 6 rows over 3 sheets gives 2. It is at least 1 because there
        // is always at least one row.
        int slotX = count / segCount;
        List refs = CollectionUtils.adjacentPairs(CollectionUtils.adjacentPairs(((BoundSheet) sheets.get(bandY)).points));
        // the sign of the enclosed area tells on which side of the curve the lines stack
        double signedArea = 0.0d;
        for (kotlin.Pair ref : (List<kotlin.Pair>) refs) {
            kotlin.Pair p1 = (kotlin.Pair) ref.first;
            kotlin.Pair p2 = (kotlin.Pair) ref.second;
            ErrorCode v1 = ((ErrorCode) p1.getSecond()).minus((ErrorCode) p1.getFirst());
            ErrorCode v2 = ((ErrorCode) p2.getSecond()).minus((ErrorCode) p2.getFirst());
            // Sums cross products of consecutive edge vectors, so the sign follows the curve's
            // overall turning direction.
            signedArea += (v1.x * v2.y) - (v1.y * v2.x);
        }
        // Slot within the sheet's stack. With slotX 2 and a non-negative sum, row 0 shifts 1 row
        // height and row 1 stays on the curve; a negative sum shifts row 1 by -1 instead.
        double sign = signedArea < 0.0d ? -(yCount % slotX) : (slotX - 1) - (yCount % slotX);
        double xRange = sign * fontHeight * scaleRatio.value * 1.3d;
        BoundSheet sheet = (BoundSheet) sheets.get(bandY);
        // Samples per curve drop as rows increase, kept within 8..256. One row gives 256.
        int intValue = MathUtils.clampInt(65536 / Math.max(1, glyphRows.size()) - 1, 8, 256);
        ArrayList arrayList = new ArrayList();
        for (int step = 0; step <= intValue; step++) {
            double t = (double) step / intValue;
            // The tangent is a central difference over ±0.001 of the parameter, clamped to 0..1 at
            // the ends.
            ErrorCode p = sheet.pointAt(Math.min(1.0d, t + 0.001d)).minus(sheet.pointAt(Math.max(0.0d, t - 0.001d)));
            double hypot = Math.hypot(p.x, p.y);
            // The magnitude is floored at 1e-9 so a degenerate tangent never divides by zero.
            double magnitude = hypot < 1.0E-9d ? 1.0E-9d : hypot;
            double inverse = 1 / magnitude;
            ErrorCode nrm = new ErrorCode(p.y * inverse, -p.x * inverse);
            ErrorCode point = sheet.pointAt(t);
            arrayList.add(new ErrorCode(point.x + (nrm.x * xRange), point.y + (nrm.y * xRange)));
        }
        return new BoundSheet(arrayList);
    }

    /**
     * Clips a closed polygon against one horizontal line, keeping points with y >= limit when
     * isPositive, else y <= limit. An empty list is returned as is.
     */
    public static final List clipPath(List parts, double limit, boolean isPositive) {
        if (parts.isEmpty()) {
            return parts;
        }
        ArrayList arrayList = new ArrayList();
        // Starting from the last point makes the closing edge take part in crossing tests.
        ErrorCode previousPt = (ErrorCode) CollectionUtils.last(parts);
        boolean wasInside = isPositive ? previousPt.y >= limit : previousPt.y <= limit;
        for (ErrorCode thisPt : (List<ErrorCode>) parts) {
            boolean inside = isPositive ? thisPt.y >= limit : thisPt.y <= limit;
            if (inside != wasInside) {
                // Interpolates the crossing. With limit 0, previous (0,-1) and this (2,1), t = 0.5
                // and the added point is (1,0). The y values differ whenever sides differ, so the
                // divisor is never zero.
                double t = (limit - previousPt.y) / (thisPt.y - previousPt.y);
                arrayList.add(previousPt.plus(thisPt.minus(previousPt).times(t)));
            }
            if (inside) {
                arrayList.add(thisPt);
            }
            previousPt = thisPt;
            wasInside = inside;
        }
        return arrayList;
    }

    /**
     * The caller passes the pen holder as scale, the widest row width as canvasWidth and fontTop
     * as fontHeight. Italic runs shear x by a fifth of y before conversion.
     */
    public static final ErrorCode computeGlyphPoint(PlacedGlyph glyph, ClipRange scale, double canvasWidth, double fontHeight, double fontHeight2, ErrorCode point) {
        // italic runs are sheared to the right
        double shear = glyph.run.italic ? point.y * 0.2d : 0.0d;
        double x = GlyphCoords.toUnitX(point.x + shear, glyph.scale, scale.value, canvasWidth);
        double y = GlyphCoords.toUnitY(point.y, glyph.scale, fontHeight, fontHeight2);
        return new ErrorCode(x, y);
    }

    /**
     * Maps one transformed glyph point onto the warp. Band mode blends between a band's two
     * sheets; curve mode offsets the point along the normal of the row's curve. Here fontHeight
     * receives fontTop and fontHeight2 receives the font height.
     */
    public static final ErrorCode computeWarpPoint(boolean isOpenPath, ArrayList sheets, double horizontalOffset, double lineWidth, int yCount, ArrayList glyphRows, int segCount, ClipRange sc, BoundSheet scalex, double fontHeight, double fontHeight2, ClipRange sc2, ErrorCode point, int segIdx) {
        double x1 = point.x;
        double y1 = point.y;
        double clampedX = MathUtils.clampDouble(x1, 0.0d, 1.0d);
        if (!isOpenPath) {
            // interpolate between the upper and lower sheet of this band
            int segOffset = segIdx * 2;
            BoundSheet supSheet = (BoundSheet) sheets.get(segOffset);
            BoundSheet botSheet = (BoundSheet) sheets.get(segOffset + 1);
            // The horizontal position is the alignment offset as a fraction of the widest row plus
            // the glyph x, clamped to 0..1.
            double t = horizontalOffset / lineWidth + clampedX;
            ErrorCode supPt = supSheet.pointAt(MathUtils.clampDouble(t, 0.0d, 1.0d));
            // Vertical position within the band. With 1 row and 1 band, the block is 1.0 tall, so
            // y1 = 0.5 lands midway between the two sheets.
            double yInterp = MathUtils.clampDouble((yCount * 1.2d + y1) / (glyphRows.size() * 1.2d - 0.2d) * segCount - segIdx, 0.0d, 1.0d);
            return supPt.plus(botSheet.pointAt(MathUtils.clampDouble(t, 0.0d, 1.0d)).minus(supPt).times(yInterp));
        }
        // The curve parameter is the scaled distance along the row divided by the curve length.
        double x = (point.x * lineWidth * sc.value + horizontalOffset) / scalex.length;
        ErrorCode basePt = scalex.pointAt(x);
        ErrorCode tangent = scalex.pointAt(Math.min(1.0d, x + 0.001d)).minus(scalex.pointAt(Math.max(0.0d, x - 0.001d)));
        double hypot = Math.hypot(tangent.x, tangent.y);
        double inverse = 1 / (hypot < 1.0E-9d ? 1.0E-9d : hypot);
        double nrmX = tangent.y * inverse;
        double nrmY = -tangent.x * inverse;
        // Distance from the curve along its normal, in curve units, after scaling by scaleY.
        double d5 = (fontHeight - y1 * fontHeight2) * sc2.value;
        return basePt.plus(new ErrorCode(nrmX * d5, nrmY * d5));
    }

    /**
     * Glyph tables for regular and italic faces, created on first access.
     */
    public static List getGlyphTables() {
        return (List) glyphTables.getValue();
    }

    /**
     * Appends one vertex as "cmd x y". A counter shared across the whole build caps vertices at
     * 65536, and coordinates must be finite and within ±1e6. The bounds holders are widened to
     * include the point.
     */
    public static final void appendPoint(IntRef it, ClipRange x, ClipRange y, ClipRange upper, ClipRange upper2, StringBuilder out, WarpPathBuilder owner, String cmd, ErrorCode pt) {
        if (++it.element > 65536 || !(Math.abs(pt.x) <= Double.MAX_VALUE) || !(Math.abs(pt.y) <= Double.MAX_VALUE) || !(Math.abs(pt.x) <= 1000000.0d) || !(Math.abs(pt.y) <= 1000000.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        x.value = Math.min(x.value, pt.x);
        y.value = Math.min(y.value, pt.y);
        upper.value = Math.max(upper.value, pt.x);
        upper2.value = Math.max(upper2.value, pt.y);
        // Coordinates are rounded to three decimals with round-half-even: 1.23456 is written as
        // 1.235.
        out.append(cmd).append(' ').append(String.valueOf(Math.rint(pt.x * 1000.0d) / 1000.0d)).append(' ').append(String.valueOf(Math.rint(pt.y * 1000.0d) / 1000.0d)).append(' ');
    }
}
