/*
 * Turns a text body into warped glyph outlines, one SVG-style path string per visible glyph.
 * layoutGlyphs checks size limits and gets the warp's guide curves, either from the body's custom
 * geometry or from the preset table via warpText. It splits paragraphs into lines of PlacedGlyph,
 * measures them and picks a line scale and a font scale. It then sends every outline point through
 * transformPoint and computeCurvePoint, and writes the results with appendPoint. The helpers share
 * state through DoubleRef and IntRef holders that layoutGlyphs creates and they update: the
 * running cursor, both scales, the point counter and the bounding box. Unsupported input and any
 * thrown exception both end in a null result.
 */
package ooxml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import collections.CollectionFunctions;
import kotlin.collections.IntIterator;
import collections.IterableFunctions;
import collections.MutableCollectionFunctions;
import kotlin.Lazy;
import kotlin.Pair;
import core.ResultFunctions;
import geometry.PresetGeometryTable;
import lambdas.SharedLambda;
import lazy.LazyFunctions;
import metrics.GlyphMetrics;
import pptx.TextBody;
import pptx.Paragraph;
import pptx.PptxCustomGeometry;
import pptx.PptxTextRun;
import pptx.ShapeProperties;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import app.util.DoubleRef;
import app.util.IntRef;
import app.util.Intrinsics;
import kotlin.text.Regex;
import text.TextFunctions;
import typography.TextNormalizer;
import util.ResultUtils;

public final class TextWarpLayout {
    /**
     * Single shared instance; only layoutGlyphs needs one, and the helpers are static.
     */
    public static final TextWarpLayout INSTANCE = new TextWarpLayout();
    /**
     * Preset warp table read from a bundled resource; warpText looks presets up here at the box's
     * actual size.
     */
    public static final PresetGeometryTable warpTable = new PresetGeometryTable("/drawingml/text-warps.tsv", 40);
    /**
     * Font faces built on first use; getLazyTable indexes it with 1 for bold runs and 0 otherwise,
     * so it must hold at least two faces.
     */
    public static final Lazy lazyTable = LazyFunctions.lazyOf(new SharedLambda(19));

    // Advance of a glyph including character spacing, never below a tenth of its scaled advance.
    public static final double glyphAdvance(PlacedGlyph glyph) {
        double advance = glyph.glyph.advance;
        double sizeRatio = glyph.sizeRatio;
        Integer spacing = glyph.run.spacing;
        // Spacing is converted by /1800*2048 and added to the scaled advance; e.g. no spacing,
        // advance 1000, sizeRatio 1.5 gives 1500, while spacing -3600 gives -4096+1500 = -2596,
        // which the floor below lifts to 150.
        double width = (spacing != null ? spacing.intValue() : 0) / 1800.0 * 2048 + advance * sizeRatio;
        double minimum = glyph.glyph.advance * sizeRatio * 0.1;
        if (width < minimum) {
            return minimum;
        }
        return width;
    }

    // Clips a closed polygon against a horizontal level, keeping the part above or below it.
    public static final List clipAtLevel(List points, double level, boolean keepAbove) {
        // Empty input comes back as the same list.
        if (points.isEmpty()) {
            return points;
        }
        ArrayList clipped = new ArrayList<>();
        // Starting from the last point makes the closing edge from last to first take part in the
        // clip.
        OfficePoint previous = (OfficePoint) CollectionFunctions.last(points);
        boolean previousInside = keepAbove ? previous.y >= level : previous.y <= level;
        for (OfficePoint point : (List<OfficePoint>) points) {
            boolean inside = keepAbove ? point.y >= level : point.y <= level;
            // A change of side means the edge crosses the level; e.g. previous y 0, point y 10,
            // level 4 gives t 0.4 and a new point at y 4. The two y values must differ here, so
            // the division is never by zero.
            if (inside != previousInside) {
                double previousY = previous.y;
                double t = (level - previousY) / (point.y - previousY);
                clipped.add(previous.plus(point.minus(previous).scale(t)));
            }
            // Inside points follow any crossing point, which keeps the polygon's winding order;
            // the result may hold fewer than three points, and callers skip such output.
            if (inside) {
                clipped.add(point);
            }
            previous = point;
            previousInside = inside;
        }
        return clipped;
    }

    /**
     * Writes one path command with both coordinates rounded to three decimals, and widens the
     * shared bounding box that layoutGlyphs later uses to rescale path-following text.
     */
    public static final void appendPoint(IntRef overflow, DoubleRef bboxMinX, DoubleRef bboxMinY, DoubleRef bboxMaxX,
            DoubleRef bboxMaxY, StringBuilder pathBuilder, TextWarpLayout layout, String command, OfficePoint point) {
        double y = point.y;
        double x = point.x;
        // The counter is raised before the test, so every call counts; more than 65536 points in
        // one layout, a NaN or infinite coordinate, or one beyond 1e6 in size throws, and
        // layoutGlyphs turns that into null.
        if (++overflow.value > 65536 || !(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE)
                || !(Math.abs(x) <= 1E06) || !(Math.abs(y) <= 1E06)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        bboxMinX.value = Math.min(bboxMinX.value, x);
        bboxMinY.value = Math.min(bboxMinY.value, y);
        bboxMaxX.value = Math.max(bboxMaxX.value, x);
        bboxMaxY.value = Math.max(bboxMaxY.value, y);
        pathBuilder.append(command);
        pathBuilder.append(' ');
        double precision = 1000;
        // Math.rint rounds half to even at the third decimal, e.g. 12.34567 becomes 12346/1000 =
        // 12.346; the space after each number separates the tokens that the number regex in
        // layoutGlyphs later matches.
        pathBuilder.append(String.valueOf(Math.rint(x * precision) / precision));
        pathBuilder.append(' ');
        pathBuilder.append(String.valueOf(Math.rint(y * precision) / precision));
        pathBuilder.append(' ');
    }

    // Builds the curve a line follows, shifted along the normal of its base curve.
    public static final ArcLengthPath computeOffsetCurve(int pairCount, ArrayList lines, ArrayList curves,
            double glyphHeight, DoubleRef fontScale, int lineIndex) {
        int curveIndex = Math.min(pairCount - 1, lineIndex * pairCount / Math.max(1, lines.size()));
        // Ceiling division; 5 lines over 2 curves gives 3 lines per curve.
        int linesPerCurve = (lines.size() + pairCount - 1) / pairCount;
        // Zipping twice yields pairs of consecutive segments, one pair per interior corner of the
        // curve's polyline.
        Iterator corners = CollectionFunctions.zipWithNext(
                CollectionFunctions.zipWithNext(((ArcLengthPath) curves.get(curveIndex)).points)).iterator();
        // The sign of the summed turns tells on which side of the curve the lines stack.
        double winding = 0.0;
        while (corners.hasNext()) {
            Pair corner = (Pair) corners.next();
            Pair incoming = (Pair) corner.getFirst();
            Pair outgoing = (Pair) corner.getSecond();
            OfficePoint in = ((OfficePoint) incoming.getSecond()).minus((OfficePoint) incoming.getFirst());
            OfficePoint out = ((OfficePoint) outgoing.getSecond()).minus((OfficePoint) outgoing.getFirst());
            // Cross product of the incoming and outgoing segments; its sign is that corner's turn
            // direction.
            winding += in.x * out.y - in.y * out.x;
        }
        double offset = (winding < 0.0 ? -(lineIndex % linesPerCurve) : linesPerCurve - 1 - lineIndex % linesPerCurve)
                * glyphHeight * fontScale.value * 1.3;
        ArcLengthPath curve = (ArcLengthPath) curves.get(curveIndex);
        // Fewer samples per line when there are many lines keeps the total bounded; e.g. 1 line
        // gives 65535, clamped to 256, and 512 lines give 127.
        int samples = ResultUtils.coerceIn(65536 / Math.max(1, lines.size()) - 1, 8, 256);
        IntProgression range = new IntProgression(0, samples, 1);
        ArrayList points = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            // Sample parameters run in steps of 1/samples from 0.
            double t = (double) ((IntIterator) iterator).nextInt() / samples;
            // Central difference over ±0.001, clamped to [0, 1] so it becomes one-sided at the
            // curve's ends.
            OfficePoint tangent = curve.pointAt(Math.min(1.0, t + 0.001)).minus(curve.pointAt(Math.max(0.0, t - 0.001)));
            double tangentY = tangent.y;
            double tangentX = tangent.x;
            double hypot = Math.hypot(tangentX, tangentY);
            // A floor on the tangent length keeps a degenerate stretch of curve from dividing by
            // zero.
            if (hypot < 1e-09) {
                hypot = 1e-09;
            }
            double inverse = 1 / hypot;
            // The unit normal is the tangent turned a quarter turn, (x, y) to (y, -x).
            double normalX = tangentY * inverse;
            double normalY = -tangentX * inverse;
            OfficePoint onCurve = curve.pointAt(t);
            points.add(new OfficePoint(onCurve.x + normalX * offset, onCurve.y + normalY * offset));
        }
        return new ArcLengthPath(points);
    }

    // Maps a glyph point either onto a curve (path-following warps) or between a lower and an upper curve.
    public static final OfficePoint computeCurvePoint(boolean hasPerGlyphCurves, ArrayList curves, double lineSlack,
            double contentWidth, int lineIndex, ArrayList lines, int pairCount, DoubleRef lineScale,
            ArcLengthPath curve, double glyphTop, double glyphHeight, DoubleRef fontScale, OfficePoint point, int pair) {
        double x = point.x;
        double y = point.y;
        // The clamped x is used only in the two-curve branch; the path branch uses the raw x.
        double clampedX = ResultUtils.coerceIn(x, 0.0, 1.0);
        if (!hasPerGlyphCurves) {
            int lowerIndex = pair * 2;
            ArcLengthPath lower = (ArcLengthPath) curves.get(lowerIndex);
            ArcLengthPath upper = (ArcLengthPath) curves.get(lowerIndex + 1);
            // x is taken as a fraction of contentWidth, and the alignment slack is added as a
            // fraction too, so a centred line moves right by slack/contentWidth.
            double position = lineSlack / contentWidth + clampedX;
            OfficePoint bottom = lower.pointAt(ResultUtils.coerceIn(position, 0.0, 1.0));
            double blend = ResultUtils.coerceIn(
                    (lineIndex * 1.2 + y) / (lines.size() * 1.2 - 0.2) * pairCount - pair, 0.0, 1.0);
            // Linear blend between the lower and upper curve at the same parameter, so blend 0
            // sits on the lower curve and 1 on the upper.
            return bottom.plus(upper.pointAt(ResultUtils.coerceIn(position, 0.0, 1.0)).minus(bottom).scale(blend));
        }
        // In path mode lineSlack is already in curve length units, so x is scaled to those units
        // before being divided by the curve length.
        double t = (point.x * contentWidth * lineScale.value + lineSlack) / curve.length;
        OfficePoint onCurve = curve.pointAt(t);
        OfficePoint tangent = curve.pointAt(Math.min(1.0, t + 0.001)).minus(curve.pointAt(Math.max(0.0, t - 0.001)));
        double tangentY = tangent.y;
        double tangentX = tangent.x;
        double hypot = Math.hypot(tangentX, tangentY);
        double inverse = 1 / (hypot < 1e-09 ? 1e-09 : hypot);
        double normalX = tangentY * inverse;
        double normalY = -tangentX * inverse;
        // The offset along the normal is measured from glyphTop downward in glyphHeight units and
        // scaled by fontScale, so the outline stands on the curve's normal side.
        double distance = (glyphTop - y * glyphHeight) * fontScale.value;
        return onCurve.plus(new OfficePoint(normalX * distance, normalY * distance));
    }

    /**
     * Converts one outline point into the layout coordinates that clipAtLevel and
     * computeCurvePoint use, passing the glyph's size ratio, the running cursor and the content
     * width to GlyphMetrics for x, and glyphTop and glyphHeight for y.
     */
    public static final OfficePoint transformPoint(PlacedGlyph glyph, DoubleRef cursorX, double contentWidth,
            double glyphTop, double glyphHeight, OfficePoint point) {
        // Italic runs are sheared to the right.
        double slant = glyph.run.italic ? point.y * 0.2 : 0.0;
        double cursor = cursorX.value;
        double x = point.x + slant;
        double sizeRatio = glyph.sizeRatio;
        double mappedX = GlyphMetrics.toX(x, sizeRatio, cursor, contentWidth);
        double mappedY = GlyphMetrics.toY(point.y, sizeRatio, glyphTop, glyphHeight);
        return new OfficePoint(mappedX, mappedY);
    }

    /**
     * The first call builds the face list; later calls reuse it.
     */
    public static List getLazyTable() {
        return (List) lazyTable.getValue();
    }

    /**
     * Looks up the preset by name with its adjustment values at the given box size; a null result
     * makes layoutGlyphs return null.
     */
    public static PresetGeometry warpText(PresetWarp presetWarp, double contentWidthEmu, double contentHeightEmu) {
        String preset = presetWarp.preset;
        Map adjustments = presetWarp.adjustments;
        return warpTable.resolve(preset, contentWidthEmu, contentHeightEmu, adjustments);
    }

    /**
     * Returns a WordArtGlyph list, or null when the warp is missing or unsupported, a glyph or
     * path cannot be handled, or any limit check throws.
     */
    public final List layoutGlyphs(TextBody chartModel, double contentWidthEmu, double contentHeightEmu) {
        // Holds either the glyph list or the failure object built in the catch block; the final
        // line maps failure to null.
        Object result;
        try {
            PresetWarp presetWarp = chartModel.getBodyProperties().warp;
            // With no warp, or shape geometry marked unsupported, there is nothing to lay out.
            if (presetWarp == null || chartModel.getShapeProperties().getIsCustomGeometryUnsupported()) {
                return null;
            }
            List paragraphs = chartModel.getParagraphs();
            if (paragraphs == null || !paragraphs.isEmpty()) {
                for (Paragraph paragraph : (List<Paragraph>) paragraphs) {
                    List runs = paragraph.getRuns();
                    if (runs != null && runs.isEmpty()) {
                        continue;
                    }
                    // A single run whose paint is marked unsupported rejects the whole body.
                    for (PptxTextRun run : (List<PptxTextRun>) runs) {
                        ShapeProperties paint = run.paint;
                        if (paint != null && paint.getIsCustomGeometryUnsupported()) {
                            return null;
                        }
                    }
                }
            }
            // Both box sizes must be finite and within [0.01, 100000]; the negated comparisons
            // also catch NaN.
            if (!(Math.abs(contentWidthEmu) <= Double.MAX_VALUE) || !(Math.abs(contentHeightEmu) <= Double.MAX_VALUE)
                    || !(0.01 <= contentWidthEmu) || !(contentWidthEmu <= 100000.0) || !(0.01 <= contentHeightEmu)
                    || !(contentHeightEmu <= 100000.0)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The 1024-character cap counts plain text before normalization.
            long totalChars = 0L;
            for (Paragraph paragraph : (List<Paragraph>) chartModel.getParagraphs()) {
                totalChars += (long) paragraph.getPlainText().length();
            }
            if (totalChars > 1024L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Custom geometry paths are in viewBox units and get scaled below; preset paths are
            // resolved at the box size and used as they are.
            PptxCustomGeometry pptxCustomGeometry = presetWarp.getCustomGeometry();
            List glyphPaths;
            if (pptxCustomGeometry != null) {
                glyphPaths = pptxCustomGeometry.paths;
            } else {
                PresetGeometry geometry = warpText(presetWarp, contentWidthEmu, contentHeightEmu);
                if (geometry == null) {
                    return null;
                }
                ArrayList geometryPaths = geometry.paths;
                ArrayList pathData = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(geometryPaths, 10));
                for (GeometryPath path : (ArrayList<GeometryPath>) geometryPaths) {
                    pathData.add(path.data);
                }
                glyphPaths = pathData;
            }
            int pathCount = glyphPaths.size();
            // One to eight path strings are accepted.
            if (1 > pathCount || pathCount >= 9) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList contours = new ArrayList<>();
            Iterator pathIterator = glyphPaths.iterator();
            while (pathIterator.hasNext()) {
                // A path may yield several contours; one unparsable path rejects the layout.
                List parsed = SvgPathParser.parse((String) pathIterator.next());
                if (parsed == null) {
                    return null;
                }
                MutableCollectionFunctions.addAll(contours, parsed);
            }
            ArrayList curves = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(contours, 10));
            for (List contour : (ArrayList<List>) contours) {
                if (pptxCustomGeometry != null) {
                    ArrayList scaled = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(contour, 10));
                    for (OfficePoint p : (List<OfficePoint>) contour) {
                        // ViewBox to box mapping; e.g. viewBox origin 0, width 100 and box width
                        // 5000 send x 50 to 2500.
                        double x = (p.x - pptxCustomGeometry.viewBoxX) * contentWidthEmu / pptxCustomGeometry.viewBoxWidth;
                        double y = (p.y - pptxCustomGeometry.viewBoxY) * contentHeightEmu / pptxCustomGeometry.viewBoxHeight;
                        scaled.add(new OfficePoint(x, y));
                    }
                    contour = scaled;
                }
                curves.add(new ArcLengthPath(contour));
            }
            int curveCount = curves.size();
            // After parsing, between one and eight contours are allowed, each becoming one curve.
            if (1 > curveCount || curveCount >= 9) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Path-following presets and odd curve counts place each line on its own curve;
            // otherwise curves are used as lower/upper pairs, so 4 curves make 2 pairs.
            boolean hasPerGlyphCurves = presetWarp.followsPath() || curves.size() % 2 == 1;
            int pairCount = hasPerGlyphCurves ? curves.size() : curves.size() / 2;
            // The first line exists from the start, so lines is never empty.
            ArrayList lines = ResultUtils.arrayListOf(new List[]{new ArrayList<>()});
            ArrayList lineAlignments = new ArrayList<>();
            int paragraphIndex = 0;
            boolean forceBreak = false;
            int glyphCount = 0;
            int totalPoints = 0;
            for (Paragraph paragraph : (List<Paragraph>) chartModel.getParagraphs()) {
                // Each later paragraph opens a line, unless the previous one ended in a newline,
                // which has already opened one.
                if (paragraphIndex > 0 && !forceBreak) {
                    lines.add(new ArrayList());
                }
                // A line opened by a trailing newline already carries the previous paragraph's
                // alignment; it is overwritten with this paragraph's.
                if (lineAlignments.size() < lines.size()) {
                    lineAlignments.add(paragraph.getAlignment());
                } else {
                    lineAlignments.set(ResultUtils.lastIndex(lines), paragraph.getAlignment());
                }
                List runs = paragraph.getRuns();
                // Walks backwards to find the last run with text, since trailing empty runs do not
                // decide whether the paragraph ended in a newline.
                ListIterator runIterator = runs.listIterator(runs.size());
                PptxTextRun lastRun;
                while (true) {
                    if (!runIterator.hasPrevious()) {
                        lastRun = null;
                        break;
                    }
                    lastRun = (PptxTextRun) runIterator.previous();
                    if (lastRun.getText().length() > 0) {
                        break;
                    }
                }
                String lastText;
                forceBreak = lastRun != null && (lastText = lastRun.getText()) != null
                        && TextFunctions.endsWith(lastText, '\n');
                for (PptxTextRun run : (List<PptxTextRun>) paragraph.getRuns()) {
                    String runText = TextNormalizer.normalize(run.getText(), run.getTypeface2());
                    int offset = 0;
                    // Stepping by code point keeps a surrogate pair as one glyph.
                    while (offset < runText.length()) {
                        int codePoint = Character.codePointAt(runText, offset);
                        offset += Character.charCount(codePoint);
                        // Line feeds and carriage returns produce no glyph; only a line feed opens
                        // a new line.
                        if (codePoint != 10 && codePoint != 13) {
                            // At most 512 glyphs in the whole body.
                            if (++glyphCount > 512) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            FontFace face = (FontFace) getLazyTable().get(run.isBold() ? 1 : 0);
                            Map glyphs = face.getGlyphs();
                            // Tabs are drawn as spaces.
                            Integer key = codePoint == 9 ? 32 : codePoint;
                            // A code point missing from the face rejects the whole layout.
                            Glyph glyph = (Glyph) glyphs.get(key);
                            if (glyph == null) {
                                return null;
                            }
                            Integer size = run.getSize();
                            // A missing size counts as 1800, giving ratio 1.0; e.g. 3600 gives
                            // 2.0, and sizes are clamped to [100, 40000] first.
                            double sizeRatio = ResultUtils.coerceIn(size != null ? size.intValue() : 1800, 100, 40000) / 1800.0;
                            List glyphContours = SvgPathParser.parse(6, glyph.pathData());
                            if (glyphContours == null) {
                                return null;
                            }
                            int pointCount = 0;
                            for (Object glyphContour : glyphContours) {
                                pointCount += ((List) glyphContour).size();
                            }
                            // Outline points are capped at 65536 across all glyphs.
                            int newTotal = totalPoints + pointCount;
                            if (newTotal > 65536) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ((List) CollectionFunctions.last(lines))
                                    .add(new PlacedGlyph(codePoint, glyph, run, face, sizeRatio, glyphContours));
                            totalPoints = newTotal;
                            continue;
                        }
                        if (codePoint == 10) {
                            lines.add(new ArrayList());
                            lineAlignments.add(paragraph.getAlignment());
                        }
                    }
                }
                paragraphIndex++;
            }
            // A line holding Hebrew is reversed; it may then only hold Hebrew letters and spaces.
            for (List line : (ArrayList<List>) lines) {
                if (line != null && line.isEmpty()) {
                    continue;
                }
                for (Object item : line) {
                    int codePoint = ((PlacedGlyph) item).codepoint;
                    // The first glyph in this range triggers the check. Every glyph in the line
                    // must then fall in the two listed ranges or be a space, or the layout is
                    // rejected.
                    if (1424 <= codePoint && codePoint < 1536) {
                        if (!line.isEmpty()) {
                            for (Object other : line) {
                                int otherCodePoint = ((PlacedGlyph) other).codepoint;
                                if ((1488 > otherCodePoint || otherCodePoint >= 1515)
                                        && (1520 > otherCodePoint || otherCodePoint >= 1525) && otherCodePoint != 32) {
                                    return null;
                                }
                            }
                        }
                        // The break stops the scan, so the line is reversed exactly once even when
                        // it holds many such glyphs.
                        Collections.reverse(line);
                        break;
                    }
                }
            }
            // At most 512 lines, counting the ones opened by newlines.
            if (lines.size() > 512) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Width of each line is the sum of its glyph advances, in glyph units.
            ArrayList lineWidths = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(lines, 10));
            for (List line : (ArrayList<List>) lines) {
                double lineWidth = 0.0;
                for (Object item : line) {
                    lineWidth += glyphAdvance((PlacedGlyph) item);
                }
                lineWidths.add(Double.valueOf(lineWidth));
            }
            Double widest = CollectionFunctions.maxOrNull(lineWidths);
            // The widest line sets contentWidth, with a floor of 1 so empty text cannot divide by
            // zero.
            double contentWidth = ResultUtils.coerceAtLeast(widest != null ? widest.doubleValue() : 0.0, 1.0);
            ArrayList allGlyphs = IterableFunctions.flatten(lines);
            ArrayList heights = new ArrayList<>();
            for (PlacedGlyph glyph : (ArrayList<PlacedGlyph>) allGlyphs) {
                ArrayList points = IterableFunctions.flatten(glyph.contours);
                ArrayList scaledHeights = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(points, 10));
                for (OfficePoint p : (ArrayList<OfficePoint>) points) {
                    // All outline y values, scaled per glyph, give the common vertical extent used
                    // for every line.
                    scaledHeights.add(Double.valueOf(p.y * glyph.getScale()));
                }
                MutableCollectionFunctions.addAll(heights, scaledHeights);
            }
            Double highest = CollectionFunctions.maxOrNull(heights);
            // With no outline points, glyphTop falls back to 1456 and the bottom to 0.
            double glyphTop = highest != null ? highest.doubleValue() : 1456.0;
            Double lowest = CollectionFunctions.minOrNull(heights);
            double glyphHeight = ResultUtils.coerceAtLeast(glyphTop - (lowest != null ? lowest.doubleValue() : 0.0), 1.0);
            DoubleRef lineScale = new DoubleRef();
            // Fit-to-width maps the widest line onto the box width; e.g. box 5000 and contentWidth
            // 2500 give 2. Otherwise the shortest curve decides.
            if (presetWarp.fitsWidth()) {
                lineScale.value = contentWidthEmu / contentWidth;
            } else {
                Iterator curveIterator = curves.iterator();
                if (!curveIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double shortest = ((ArcLengthPath) curveIterator.next()).length;
                while (curveIterator.hasNext()) {
                    shortest = Math.min(shortest, ((ArcLengthPath) curveIterator.next()).length);
                }
                lineScale.value = shortest / contentWidth;
            }
            DoubleRef fontScale = new DoubleRef();
            // Each line needs 1.3 glyph heights, with at least 2 assumed; e.g. one line,
            // glyphHeight 2000 and box height 6000 give 6000/4000 = 1.5, below a lineScale of 2.
            fontScale.value = Math.min(lineScale.value,
                    contentHeightEmu / (Math.max(2.0, lines.size() * 1.3) * glyphHeight));
            // Shrink until every line fits on its curve.
            if (hasPerGlyphCurves) {
                // Offset curves depend on fontScale, which shrinks with lineScale, so the fit is
                // recomputed for a fixed three passes.
                for (int step = 0; step < 3; step++) {
                    Iterator indexIterator = ResultUtils.indices(lines).iterator();
                    if (!indexIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int index = ((IntIterator) indexIterator).nextInt();
                    double offsetLength = computeOffsetCurve(pairCount, lines, curves, glyphHeight, fontScale, index).length;
                    double width = ((Number) lineWidths.get(index)).doubleValue();
                    // Fit is offset-curve length over scaled line width, minimized over lines;
                    // e.g. length 3000 against 2000*2 = 4000 gives 0.75, and lineScale shrinks by
                    // that factor.
                    double fit = offsetLength / ResultUtils.coerceAtLeast(lineScale.value * width, 1.0);
                    while (indexIterator.hasNext()) {
                        int nextIndex = ((IntIterator) indexIterator).nextInt();
                        double nextLength = computeOffsetCurve(pairCount, lines, curves, glyphHeight, fontScale, nextIndex).length;
                        double nextWidth = ((Number) lineWidths.get(nextIndex)).doubleValue();
                        fit = Math.min(fit, nextLength / ResultUtils.coerceAtLeast(lineScale.value * nextWidth, 1.0));
                    }
                    if (fit < 1.0) {
                        lineScale.value *= fit;
                        fontScale.value = Math.min(fontScale.value, lineScale.value);
                    }
                }
            }
            ArrayList groupedGlyphs = new ArrayList<>();
            result = groupedGlyphs;
            // These holders are updated by appendPoint across all glyphs; the bounds start at the
            // infinities so the first point sets them.
            IntRef overflow = new IntRef();
            DoubleRef bboxMinX = new DoubleRef();
            bboxMinX.value = Double.POSITIVE_INFINITY;
            DoubleRef bboxMinY = new DoubleRef();
            bboxMinY.value = Double.POSITIVE_INFINITY;
            DoubleRef bboxMaxX = new DoubleRef();
            bboxMaxX.value = Double.NEGATIVE_INFINITY;
            DoubleRef bboxMaxY = new DoubleRef();
            bboxMaxY.value = Double.NEGATIVE_INFINITY;
            // Total path text is capped at 1048576 characters.
            int pathLength = 0;
            int lineIndex = 0;
            for (List line : (ArrayList<List>) lines) {
                double lineWidth = ((Number) lineWidths.get(lineIndex)).doubleValue();
                // Lines with no width are skipped, but lineIndex still advances, so alignments and
                // curve slots stay matched.
                if (!(lineWidth <= 0.0)) {
                    // In pair mode the curve passed on is ignored by computeCurvePoint, which
                    // reads the pairs from curves.
                    ArcLengthPath curve = hasPerGlyphCurves
                            ? computeOffsetCurve(pairCount, lines, curves, glyphHeight, fontScale, lineIndex)
                            : (ArcLengthPath) CollectionFunctions.first(curves);
                    // Path mode measures the leftover curve length after the scaled line, floored
                    // at 0; pair mode measures it in glyph units.
                    double lineSlack = hasPerGlyphCurves
                            ? ResultUtils.coerceAtLeast(curve.length - lineWidth * lineScale.value, 0.0)
                            : contentWidth - lineWidth;
                    // Centre splits the slack, right keeps all of it, and any other value, null
                    // included, aligns left.
                    String align = (String) CollectionFunctions.getOrNull(lineIndex, lineAlignments);
                    if (Intrinsics.areEqual(align, "ctr")) {
                        lineSlack /= 2.0;
                    } else if (!Intrinsics.areEqual(align, "r")) {
                        lineSlack = 0.0;
                    }
                    // The cursor starts at 0 on each line and moves by glyphAdvance after every
                    // glyph.
                    DoubleRef cursorX = new DoubleRef();
                    for (PlacedGlyph glyph : (List<PlacedGlyph>) line) {
                        StringBuilder pathBuilder = new StringBuilder();
                        for (List points : (List<List>) glyph.contours) {
                            if (points.isEmpty()) {
                                continue;
                            }
                            ArrayList sampled = ResultUtils.arrayListOf(new OfficePoint[]{transformPoint(glyph, cursorX,
                                    contentWidth, glyphTop, glyphHeight, (OfficePoint) CollectionFunctions.first(points))});
                            int size = points.size();
                            // Subdivide edges so they bend smoothly along the warp.
                            for (int i = 1; i < size; i++) {
                                OfficePoint from = transformPoint(glyph, cursorX, contentWidth, glyphTop, glyphHeight,
                                        (OfficePoint) points.get(i - 1));
                                OfficePoint to = transformPoint(glyph, cursorX, contentWidth, glyphTop, glyphHeight,
                                        (OfficePoint) points.get(i));
                                // Longer edges get more steps; e.g. an x span of 0.1 gives
                                // ceil(6.4) = 7 steps, clamped to [1, 32]. The start point is not
                                // repeated because it was added before.
                                int numSteps = ResultUtils.coerceIn((int) Math.ceil(64 * Math.abs(to.x - from.x)), 1, 32);
                                for (int s = 1; s <= numSteps; s++) {
                                    sampled.add(from.plus(to.minus(from).scale((double) s / numSteps)));
                                }
                            }
                            int passes = hasPerGlyphCurves ? 1 : pairCount;
                            for (int pair = 0; pair < passes; pair++) {
                                double lineOffset = lineIndex * 1.2;
                                double startY = (lines.size() * 1.2 - 0.2) * ((double) pair / pairCount) - lineOffset;
                                double endY = (lines.size() * 1.2 - 0.2) * ((pair + 1.0) / pairCount) - lineOffset;
                                List clipped = hasPerGlyphCurves ? sampled
                                        : clipAtLevel(clipAtLevel(sampled, startY, true), endY, false);
                                // Fewer than three points cannot enclose an area, so such pieces
                                // are dropped.
                                if (clipped.size() >= 3) {
                                    OfficePoint entry = computeCurvePoint(hasPerGlyphCurves, curves, lineSlack,
                                            contentWidth, lineIndex, lines, pairCount, lineScale, curve, glyphTop,
                                            glyphHeight, fontScale, (OfficePoint) CollectionFunctions.first(clipped), pair);
                                    appendPoint(overflow, bboxMinX, bboxMinY, bboxMaxX, bboxMaxY, pathBuilder, this,
                                            "M", entry);
                                    for (OfficePoint pt : (List<OfficePoint>) CollectionFunctions.drop(clipped, 1)) {
                                        OfficePoint ptT = computeCurvePoint(hasPerGlyphCurves, curves, lineSlack,
                                                contentWidth, lineIndex, lines, pairCount, lineScale, curve, glyphTop,
                                                glyphHeight, fontScale, pt, pair);
                                        appendPoint(overflow, bboxMinX, bboxMinY, bboxMaxX, bboxMaxY, pathBuilder, this,
                                                "L", ptT);
                                    }
                                    // Each clipped piece becomes its own closed subpath.
                                    pathBuilder.append("Z ");
                                }
                            }
                        }
                        int newPathLength = pathLength + pathBuilder.length();
                        if (newPathLength > 1048576) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        pathLength = newPathLength;
                        // A glyph with no surviving outline, such as a space, adds no entry but
                        // still moves the cursor.
                        if (pathBuilder.length() > 0) {
                            String path = pathBuilder.toString();
                            groupedGlyphs.add(new WordArtGlyph(path, glyph.getRun()));
                        }
                        cursorX.value += glyphAdvance(glyph);
                    }
                }
                lineIndex++;
            }
            // Path-following text is scaled and moved to fill the box.
            if (hasPerGlyphCurves && !groupedGlyphs.isEmpty()) {
                // One uniform scale keeps the aspect ratio, and the span floor of 0.001 avoids
                // dividing by zero for a flat bounding box.
                double sx = Math.min(
                        contentWidthEmu / ResultUtils.coerceAtLeast(bboxMaxX.value - bboxMinX.value, 0.001),
                        contentHeightEmu / ResultUtils.coerceAtLeast(bboxMaxY.value - bboxMinY.value, 0.001));
                // Text is always centred horizontally; the body anchor centres it vertically, puts
                // it at the bottom, or, for any other value, at the top.
                double txp = (contentWidthEmu - (bboxMaxX.value - bboxMinX.value) * sx) / 2.0;
                String anchor = chartModel.getBodyProperties().anchor;
                double typ = Intrinsics.areEqual(anchor, "ctr")
                        ? (contentHeightEmu - (bboxMaxY.value - bboxMinY.value) * sx) / 2.0
                        : Intrinsics.areEqual(anchor, "b") ? contentHeightEmu - (bboxMaxY.value - bboxMinY.value) * sx : 0.0;
                // Matches each signed decimal number in a path, with an optional exponent; command
                // letters are left alone.
                Regex numRe = new Regex("[-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?");
                ArrayList rescaled = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(groupedGlyphs, 10));
                for (WordArtGlyph wordArtGlyph : (ArrayList<WordArtGlyph>) groupedGlyphs) {
                    // A fresh counter per glyph is handed to NumberRescaler along with the box
                    // origin, scale and offsets for every number it rewrites.
                    IntRef numberIndex = new IntRef();
                    String path = wordArtGlyph.path;
                    rescaled.add(WordArtGlyph.withPath(wordArtGlyph, numRe.replace(path,
                            new NumberRescaler(this, numberIndex, bboxMinX, sx, txp, bboxMinY, typ))));
                }
                result = rescaled;
            }
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        return (List) (ResultFunctions.isFailure(result) ? null : result);
    }
}
