/*
 * Static helpers that turn parsed slide and document data into Compose drawing and text styling.
 * They cover gradient fills, two-layer ellipse transforms, readable colours, list numbering
 * labels, baseline shifts, line spacing, typeface fallback, paragraph indents, range clipping and
 * per-run width fitting. They also pick a representative run from a paragraph. None of the
 * functions keeps state between calls. resolveColor goes through resolveThemeColor and then
 * chooseReadableColor, buildRunStyle goes through resolveTypeface and resolveFontWeight, and
 * intersectRanges runs clampRange once per axis.
 */
package app.docx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Applier;

import app.chars.CharUtils;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.geometry.Rect;
import app.graphics.Color;
import app.graphics.Color2;
import app.graphics.GradientBrush;
import app.graphics.ShaderBrush;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.lazy.FontDescriptor;
import app.math.ResultUtils;
import app.measure.UnitPacking;
import androidx.compose.ui.unit.Density;
import app.motion.UnitValues;
import app.opener.StringHelper;
import pptx.Paragraph;
import pptx.PptxAffineTransform;
import pptx.PptxColorSpec;
import pptx.PptxTextBodyProperties;
import pptx.PptxTextRun;
import app.ripple.RippleMath;
import app.strings.StringConcat;
import androidx.compose.ui.text.TextStyle;
import app.text.style.BaselineShift;
import app.text.style.TextGeometricTransform;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import app.units.TextUnits;
import app.util.Intrinsics;
import docx.DocxFontMetrics;
import docx.DocxTextEditor;
import docx.FontRegistry;
import docx.FontSet;
import docx.NumberFormatter;
import docx.TextJoin;
import postscript.AppContainerProvider;

public abstract class ChartContentKt {

    /**
     * The long value times the float factor is a float product, and Density.convert turns that
     * product into the returned float.
     */
    public static final float scaleValue(float factor, long value, Density source) {
        return source.convert(value * factor);
    }

    /**
     * The stops are (position, Color) pairs. When bounds is null the rectangle covers the whole
     * draw area from the origin. The rotateWithShape branch centres its brush at a fraction of the
     * draw size, while the linear branch always centres on the draw area's middle rather than on
     * the rectangle.
     */
    public static final void drawGradientFill(DrawScope scope, CellLayout gf, androidx.compose.ui.geometry.Rect bounds) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        ArrayList stops = gf.stops;
        androidx.compose.ui.geometry.Rect rect;
        if (bounds == null) {
            rect = ResultUtils.rectOfSize(0L, scope.getSize());
        } else {
            rect = bounds;
        }
        float top = rect.top;
        float left = rect.left;
        // A single stop (or none) fills with a solid colour.
        if (stops.size() < 2) {
            Pair first = (Pair) ListUtils.firstOrNull(stops);
            if (first != null) {
                DrawScope.drawRectDefault(scope, ((Color) first.getSecond()).value, rect.getOffset(), rect.getSize(), 0.0F, null, 120);
            }
            return;
        }
        // This branch needs both draw dimensions above zero; otherwise it falls through to the
        // linear gradient below.
        if (gf.rotateWithShape && Float.intBitsToFloat((int) (scope.getSize() >> 32)) > 0.0F
                && Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) > 0.0F) {
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            // scaleXFraction and scaleYFraction are clamped to 0..1, so the centre packed into
            // curSize always lies inside the draw area.
            float scaledX = ResultUtils.clampFloat(gf.scaleXFraction, 0.0F, 1.0F) * width;
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            float scaledY = ResultUtils.clampFloat(gf.scaleYFraction, 0.0F, 1.0F) * height;
            long curSize = (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 0xffffffffL;
            int centerXBits = (int) (curSize >> 32);
            // maxOf is the larger horizontal distance from the centre to a side edge, and maxOf2
            // is the same for the top and bottom edges. Both have a floor of 1 so neither ratio
            // below divides by zero.
            float maxOf = Math.max(Float.intBitsToFloat(centerXBits),
                    Float.intBitsToFloat((int) (scope.getSize() >> 32)) - Float.intBitsToFloat(centerXBits));
            if (maxOf < 1.0F) {
                maxOf = 1.0F;
            }
            int centerYBits = (int) (curSize & 0xffffffffL);
            float maxOf2 = Math.max(Float.intBitsToFloat(centerYBits),
                    Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - Float.intBitsToFloat(centerYBits));
            if (maxOf2 < 1.0F) {
                maxOf2 = 1.0F;
            }
            Applier drawContext = scope.getDrawContext();
            long savedSize = drawContext.n();
            // The canvas state is saved here and restored in the finally block, so the vertical
            // scaling applied next cannot leak into later drawing even if the draw throws.
            drawContext.k().save();
            try {
                ((androidx.lifecycle.b_2) drawContext.i).M(1.0F, maxOf2 / maxOf, curSize);
                Pair[] pairArr = (Pair[]) stops.toArray(new Pair[0]);
                ShaderBrush brush = androidx.lifecycle.u0_2.p(Arrays.copyOf(pairArr, pairArr.length), curSize, maxOf);
                float centerY = Float.intBitsToFloat(centerYBits);
                // The rectangle's vertical offsets from the centre are multiplied by maxOf/maxOf2
                // to counter the vertical factor maxOf2/maxOf passed above. For example, a 200x100
                // area with both fractions at 0.5 gives centre (100,50), maxOf 100 and maxOf2 50.
                // A rectangle with top 0 and height 100 then becomes top (0-50)*2+50 = -50 and
                // height 200.
                float scaledTop = (top - Float.intBitsToFloat(centerYBits)) * maxOf / maxOf2 + centerY;
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(scaledTop) & 0xffffffffL;
                float rectWidth = rect.right - left;
                float rectHeight = (rect.bottom - top) * maxOf / maxOf2;
                long widthBits = Float.floatToRawIntBits(rectWidth);
                DrawScope.drawBrushRectDefault(scope, brush, topLeft,
                        Float.floatToRawIntBits(rectHeight) & 0xffffffffL | widthBits << 32, 0.0F, null, 120);
            } finally {
                RippleMath.restore(drawContext, savedSize);
            }
            return;
        }
        double rad = Math.toRadians(gf.angleDegrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float f4 = Math.abs(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * cos);
        // The gradient line length is the draw size projected onto the angle's direction, |w·cos|
        // + |h·sin|. This lets the line span the area edge to edge along that direction.
        float diagonalLength = Math.abs(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * sin) + f4;
        float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
        float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        int centerXBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(centerXBits);
        float dx = cos * diagonalLength / 2.0F;
        int centerYBits = (int) (center & 0xffffffffL);
        float centerY = Float.intBitsToFloat(centerYBits);
        float dy = sin * diagonalLength / 2.0F;
        // Start and end sit half the length either side of the centre. At 0 degrees on a 200x100
        // area the line runs from (0,50) to (200,50). At 90 degrees it runs from (100,0) to
        // (100,100).
        long start = (long) Float.floatToRawIntBits(centerX - dx) << 32
                | Float.floatToRawIntBits(centerY - dy) & 0xffffffffL;
        float endX = Float.intBitsToFloat(centerXBits) + dx;
        float endY = Float.intBitsToFloat(centerYBits) + dy;
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        Pair[] pairArr2 = (Pair[]) stops.toArray(new Pair[0]);
        Pair[] pair = Arrays.copyOf(pairArr2, pairArr2.length);
        int length = pair.length;
        // The stop pairs are split into two parallel lists, colours from the second element and
        // positions from the first, in the same order.
        ArrayList colors = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            long value = ((Color) pair[i].second).value;
            colors.add(new Color(value));
        }
        int length2 = pair.length;
        ArrayList colorStops = new ArrayList<>(length2);
        for (int i1 = 0; i1 < length2; i1++) {
            colorStops.add(Float.valueOf(((Number) pair[i1].first).floatValue()));
        }
        DrawScope.drawBrushRectDefault(scope, new GradientBrush(colors, colorStops, start, end), rect.getOffset(), rect.getSize(), 0.0F, null, 120);
    }

    /**
     * The transform's scale and shear terms are reduced to angles and a length, which feed two
     * graphics layers. The layer built with index 0 is applied first and the one with index 1
     * wraps it. Both layers share the same PptxCanvasAffineLayers values.
     */
    public static final Modifier applyEllipseRotation(Modifier modifier, PptxAffineTransform pptxAffineTransform) {
        double scaleX = pptxAffineTransform.scaleX;
        double shearX = pptxAffineTransform.shearX;
        double shearY = pptxAffineTransform.shearY;
        double scaleY = pptxAffineTransform.scaleY;
        // rot is half the atan2 of twice the cross term over the difference of squared terms, so
        // it falls within -π/2..π/2.
        double rot = 0.5 * Math.atan2((shearY * scaleY + scaleX * shearX) * 2,
                shearY * shearY + scaleX * scaleX - shearX * shearX - scaleY * scaleY);
        double a = StringHelper.sinScaleOffset(rot, shearX, Math.cos(rot) * scaleX);
        double a2 = StringHelper.sinScaleOffset(rot, scaleY, Math.cos(rot) * shearY);
        double len = Math.hypot(a, a2);
        double weakRot;
        // When len is essentially zero, the rotation solve is skipped and 0 is used instead of
        // feeding a near-zero length into it.
        if (len > 1e-12) {
            weakRot = RippleMath.solveRotation(shearY, shearX, scaleX * scaleY, len);
        } else {
            weakRot = 0.0;
        }
        double angle = Math.atan2(a2, a);
        PptxCanvasAffineLayers pptxCanvasAffineLayers = new PptxCanvasAffineLayers((float) Math.toDegrees(angle),
                -(float) Math.toDegrees(rot), (float) len, (float) weakRot);
        return Color2.withLayer(Color2.withLayer(modifier, new GraphicsLayerBlock(pptxCanvasAffineLayers, 0)),
                new GraphicsLayerBlock(pptxCanvasAffineLayers, 1));
    }

    /**
     * The theme colour is resolved first. The readability check runs only when no spec is given or
     * forceReadable is set, so an explicit colour is otherwise kept even if it is hard to read.
     */
    public static final long resolveColor(PptxColorSpec colorSpec, ColorScheme themeColors, long background, long defaultColor, boolean forceReadable) {
        Intrinsics.checkNotNullParameter(themeColors, "theme");
        long colorWithoutJudgement = resolveThemeColor(colorSpec, themeColors, defaultColor);
        if (colorSpec == null || forceReadable) {
            return chooseReadableColor(colorWithoutJudgement, background, defaultColor);
        }
        return colorWithoutJudgement;
    }

    /**
     * Returns exactly one entry per paragraph, in order. The entry is null for blank or unnumbered
     * paragraphs. counters maps each level to a pair of (format, next value) and lives only for
     * this call.
     */
    public static final ArrayList buildNumberingLabels(List paragraphs) {
        Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
        HashMap counters = new HashMap<>();
        ArrayList labels = new ArrayList<>(CollectionUtils.withCapacity(paragraphs, 10));
        for (Paragraph paragraph : (List<Paragraph>) paragraphs) {
            Integer num = paragraph.numberingLevel;
            Integer num2 = paragraph.startAt;
            // Levels are clamped to 0..8, and a missing level counts as 0.
            int level = ResultUtils.clampInt(num != null ? num.intValue() : 0, 0, 8);
            String label = null;
            // Blank paragraphs skip all counter handling, so they neither reset nor advance any
            // level.
            if (!StringUtils.isBlankText(paragraph.text)) {
                // Deeper levels restart once a shallower paragraph appears.
                Set keys = counters.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                Iterator it = ((Iterable) keys).iterator();
                while (it.hasNext()) {
                    Integer key = (Integer) it.next();
                    Intrinsics.checkNotNullParameter(key, "it");
                    if (key.intValue() > level) {
                        it.remove();
                    }
                }
                // An unnumbered paragraph also clears its own level, so the next numbered
                // paragraph at that level starts over.
                if (!paragraph.numbered) {
                    counters.remove(Integer.valueOf(level));
                } else {
                    String fmt = paragraph.numberingFormat;
                    // A missing startAt defaults to 1, and any startAt is clamped to 1..32767.
                    int current = ResultUtils.clampInt(num2 != null ? num2.intValue() : 1, 1, 32767);
                    Pair prev = (Pair) counters.get(level);
                    // A stored counter only continues when its format matches this paragraph's
                    // format. A format change restarts from startAt.
                    if (prev == null || !Intrinsics.areEqual(prev.getFirst(), fmt)) {
                        prev = null;
                    }
                    if (prev != null) {
                        Object stored = prev.getSecond();
                        // An explicit startAt wins only when it is higher than the stored value.
                        // For example, three "arabicPeriod" paragraphs at level 0 without startAt
                        // yield "1.", "2." and "3.".
                        if (num2 == null || ((Number) stored).intValue() >= current) {
                            current = ((Number) stored).intValue();
                        }
                    }
                    int nextVal = current + 1;
                    // The stored next value is capped at 1,000,000.
                    if (nextVal > 1000000) {
                        nextVal = 1000000;
                    }
                    counters.put(Integer.valueOf(level), new Pair(fmt, Integer.valueOf(nextVal)));
                    String fmtSafe = fmt != null ? fmt : "";
                    // The format's prefix selects letter, roman or decimal digits, and its suffix
                    // selects the punctuation. "ParenBoth" is tested before "ParenR". "Plain" and
                    // "Minus" get no punctuation, and every other format gets a trailing period.
                    String fmtName = StringUtils2.startsWith(fmtSafe, "alphaLc", false) ? "lowerLetter"
                            : StringUtils2.startsWith(fmtSafe, "alphaUc", false) ? "upperLetter"
                            : StringUtils2.startsWith(fmtSafe, "romanLc", false) ? "lowerRoman"
                            : StringUtils2.startsWith(fmtSafe, "romanUc", false) ? "upperRoman" : "decimal";
                    String formatted = NumberFormatter.formatNumber(current, fmtName);
                    if (StringUtils2.endsWith(fmtSafe, "ParenBoth", false)) {
                        label = StringConcat.concat("(", formatted, ")");
                    } else if (StringUtils2.endsWith(fmtSafe, "ParenR", false)) {
                        label = TextJoin.join(formatted, ")");
                    } else if (!StringUtils2.endsWith(fmtSafe, "Plain", false) && !StringUtils2.endsWith(fmtSafe, "Minus", false)) {
                        label = TextJoin.join(formatted, ".");
                    } else {
                        label = formatted;
                    }
                }
            }
            labels.add(label);
        }
        return labels;
    }


    /**
     * The offset is clamped to ±100000, and zero returns a style with no fields set. The font size
     * is reduced to two thirds unless it is unspecified. The shift is divided by two thirds, which
     * makes it 1.5 times larger: an offset of 30000 gives 0.3 / 0.6667 ≈ 0.45.
     */
    public static final TextStyle buildBaselineShiftStyle(Integer baselineOffset, long fontSize) {
        int offset = ResultUtils.clampInt(baselineOffset, -100000, 100000);
        if (offset == 0) {
            return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
        }
        float shift = offset / 100000.0F / 0.6666667F;
        // Shifted text is drawn at two thirds of the font size.
        if (!UnitValues.isEqual(fontSize, UnitValues.UNSPECIFIED)) {
            TextUnits.checkArithmetic(fontSize);
            fontSize = UnitPacking.pack(0.6666667F, fontSize, 0xff00000000L & fontSize);
        }
        return new TextStyle(0L, fontSize, null, null, null, null, null, 0L, new BaselineShift(shift), null, null, 0L, null, null, 65277);
    }

    /**
     * Despite the name, this returns line spacing. An absolute value wins and is clamped to
     * 100..400000. Otherwise the run size, clamped the same way, is scaled by a thousandths
     * percentage that defaults to 100000 (100%). For example, size 1800 at 150000 gives 2700.
     */
    public static final int resolveParagraphWidth(Paragraph p, PptxTextRun sizeSource, int floorHundredths) {
        Intrinsics.checkNotNullParameter(p, "paragraph");
        Integer num = p.lineSpacingAbs;
        if (num != null) {
            return ResultUtils.clampInt(num, 100, 400000);
        }
        long size = ResultUtils.clampInt(orDefaultSize(sizeSource, floorHundredths), 100, 400000);
        Integer num2 = p.lineSpacingThousandths;
        // The percentage is clamped to 1000..400000 before the multiply, and the final result is
        // clamped to 100..400000 again.
        return ResultUtils.clampInt((int) (size * ResultUtils.clampInt(num2 != null ? num2.intValue() : 100000, 1000, 400000) / 100000), 100, 400000);
    }

    /**
     * A registered font always wins. A null name that is not registered returns null. Any other
     * unresolved name ends in a generic family.
     */
    public static final FontFamily resolveTypeface(String str) {
        FontSubstitutions.resolveFontAlias(str);
        FontFamily registered = FontResolver.findRegisteredFont(str, false);
        if (registered != null) {
            return registered;
        }
        if (str == null) {
            return null;
        }
        // Theme font references (+mn-/+mj-) fall back to Calibri.
        if (!StringUtils2.startsWith(str, "+mn-", false) && !StringUtils2.startsWith(str, "+mj-", false)) {
            if (StringUtils2.startsWith(str, "Calisto", true)) {
                FontSubstitutions.resolveFontAlias("Times New Roman");
                FontFamily timesNewRoman = FontResolver.findRegisteredFont("Times New Roman", false);
                if (timesNewRoman != null) {
                    return timesNewRoman;
                }
                return FontFamily.Serif;
            }
            // Courier and Mono are checked before the sans and serif keywords, so "DejaVu Sans
            // Mono" becomes monospace.
            if (StringUtils.containsIgnoreCase(str, "Courier", true) || StringUtils.containsIgnoreCase(str, "Mono", true)) {
                return FontFamily.Monospace;
            }
            // A name containing Sans, Arial or Helvetica skips the serif list and ends as
            // sans-serif, even if it also contains a serif keyword.
            if (!StringUtils.containsIgnoreCase(str, "Sans", true) && !StringUtils.containsIgnoreCase(str, "Arial", true)
                    && !StringUtils.containsIgnoreCase(str, "Helvetica", true)) {
                // Matching is a case-insensitive substring test, so "Georgia Pro" or "Cambria
                // Math" map to serif. Any other name falls back to sans-serif.
                List serifNames = ResultUtils.listOf(new String[]{"Times", "Georgia", "Serif", "Bookman", "Palatino", "Garamond",
                        "Baskerville", "Rockwell", "Schoolbook", "Calisto", "Perpetua", "Constantia", "Cambria"});
                if (!serifNames.isEmpty()) {
                    Iterator it = serifNames.iterator();
                    while (it.hasNext()) {
                        if (StringUtils.containsIgnoreCase(str, (String) it.next(), true)) {
                            return FontFamily.Serif;
                        }
                    }
                    return FontFamily.SansSerif;
                }
            }
        } else {
            // When Calibri is not registered, the theme reference falls through to sans-serif.
            FontSubstitutions.resolveFontAlias("Calibri");
            FontFamily calibri = FontResolver.findRegisteredFont("Calibri", false);
            if (calibri != null) {
                return calibri;
            }
        }
        return FontFamily.SansSerif;
    }

    /**
     * Negative left and right margins are raised to 0. The fourth value is non-null only for a
     * hanging paragraph, where it holds the first line's position.
     */
    public static final ChecksummedReceipt buildParagraphSpacing(Paragraph paragraph) {
        long leftMargin;
        long indent;
        long rightMargin;
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        Long l = paragraph.marginLeft;
        long marL = l != null ? l.longValue() : 0L;
        if (marL < 0) {
            marL = 0;
        }
        Long l2 = paragraph.indent;
        long indentEmu = l2 != null ? l2.longValue() : 0L;
        // A bulleted or numbered paragraph with a negative indent hangs its first line.
        boolean hanging = (paragraph.bulleted || paragraph.numbered) && indentEmu < 0;
        Long l3 = paragraph.marginRight;
        long marR = l3 != null ? l3.longValue() : 0L;
        if (marR < 0) {
            marR = 0;
        }
        // A hanging paragraph gets indent 0, and its first line is given separately as indent plus
        // left margin. For example, margin 457200 with indent -457200 puts the first line at 0 and
        // the body at 457200.
        if (hanging) {
            leftMargin = marL;
            rightMargin = marR;
            indent = 0;
        } else {
            leftMargin = marL;
            rightMargin = marR;
            indent = indentEmu;
        }
        Long l4 = hanging ? Long.valueOf(indentEmu + marL) : null;
        return new ChecksummedReceipt(leftMargin, rightMargin, indent, l4);
    }

    /**
     * x and width are clamped against canvasWidth, then y and height against canvasHeight. The
     * result is null as soon as either axis has no overlap left.
     */
    public static final DrawnBox intersectRanges(long x, long y, long width, long height, long canvasWidth, long canvasHeight) {
        Pair pairClampRange = clampRange(x, width, canvasWidth);
        if (pairClampRange == null) {
            return null;
        }
        long start = ((Number) pairClampRange.getFirst()).longValue();
        long length = ((Number) pairClampRange.getSecond()).longValue();
        Pair pairClampRange2 = clampRange(y, height, canvasHeight);
        if (pairClampRange2 == null) {
            return null;
        }
        return new DrawnBox(start, ((Number) pairClampRange2.getFirst()).longValue(), length, ((Number) pairClampRange2.getSecond()).longValue());
    }

    // Spans longer than twice the extent are cut to the extent plus half of it on each side.
    public static final Pair clampRange(long start, long length, long extent) {
        // When start is -500, length 1000 and extent 100, the span is clamped to -50..150 and
        // (-50, 200) is returned. When start is 300, length 500 and extent 100, the end becomes
        // 150, which does not pass 300, so null is returned. Integer division truncates toward
        // zero, so an odd extent loses half a unit.
        if (length <= 2 * extent) {
            return new Pair(Long.valueOf(start), Long.valueOf(length));
        }
        long aStart = Math.max(start, -extent / 2);
        long aEnd = Math.min(start + length, extent / 2 + extent);
        if (aEnd > aStart) {
            return new Pair(Long.valueOf(aStart), Long.valueOf(aEnd - aStart));
        }
        return null;
    }


    /**
     * Width fitting only applies when the typeface is not a named style, is not Arial Narrow, and
     * the run has no explicit width scale. Every other case returns a style with no fields set. It
     * also returns that empty style when the script, the metrics or the measurement is
     * unavailable, or when the scale factor is exactly 1.
     */
    public static final TextStyle buildRunStyle(PptxTextRun run, KerningMeasurer kerningMeasurer) {
        boolean italic = run.italic;
        boolean bold = run.bold;
        String runRef = run.typeface;
        if (ReaderState.findNamedStyle(runRef) == null && !StringUtils2.equalsIgnoreCase(runRef, "Arial Narrow", true)
                && run.fontWidthScale == null) {
            String runText = run.text;
            FontSet script = DocxTextEditor.detectScript(runText);
            if (script == null) {
                return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            FontDescriptor descriptor = FontRegistry.descriptor;
            DocxFontMetrics metrics = FontRegistry.findMetrics(runRef, bold, italic);
            if (metrics == null) {
                return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            FontFamily family = resolveTypeface(runRef);
            FontWeight fontWeight = resolveFontWeight(runRef, bold);
            Measurement measurement = kerningMeasurer.measureKerning(family, fontWeight == null ? FontWeight.Normal : fontWeight, script, italic);
            if (measurement == null) {
                return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            float advanceEm = measurement.advanceEm;
            // factor compares the metrics' expected width for this script with the measured
            // advance.
            float factor = metrics.scaleFactor(script, advanceEm, 1.0F);
            if (factor == 1.0F) {
                return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            // When kerning is disabled, the width difference is applied as a horizontal scale of
            // factor instead of letter spacing.
            if ((Boolean) kerningMeasurer.kerningDisabled.getValue()) {
                return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, new TextGeometricTransform(factor), null, 0L, null, null,
                        65023);
            }
            // Letter spacing is only used for alphabetic scripts.
            FontSet[] fontSetArr = new FontSet[3];
            FontSet greek = FontSet.Greek;
            FontSet cyrillic = FontSet.Cyrillic;
            fontSetArr[0] = FontSet.Latin;
            fontSetArr[1] = greek;
            fontSetArr[2] = cyrillic;
            if (ArrayUtils.toList(fontSetArr).contains(script)) {
                float spacingResponse = measurement.spacingResponse;
                // A non-positive spacingResponse would divide by zero or flip the sign, so such
                // runs get no adjustment. Otherwise the spacing is (factor - 1)·advanceEm /
                // spacingResponse, clamped to ±0.5. For example, factor 1.1, advance 0.5 and
                // response 0.5 give 0.1.
                if (!(spacingResponse <= 0.0F)) {
                    return new TextStyle(0L, 0L, null, null, null, null, null,
                            TextUnits.packFloatWithType(ResultUtils.clampFloat((factor - 1.0F) * advanceEm / spacingResponse, -0.5F, 0.5F), 8589934592L), null, null, null, 0L,
                            null, null, 65407);
                }
            }
            return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
        }
        return new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
    }

    /**
     * When AppContainerProvider.isSameSize reports true for the rounded scaled width and height,
     * the box is returned unclipped. Otherwise the box is intersected with 0..canvasW by
     * 0..canvasH, and the result is null if nothing remains. For example, x -20 and width 100 on a
     * canvas 50 wide gives x 0 and width 50.
     */
    public static final DrawnBox clipRectToBounds(DrawnBox drawnBox, long canvasW, long canvasH, float currentRenderScale) {
        long top = drawnBox.y;
        long left = drawnBox.x;
        long width = drawnBox.width;
        long height = drawnBox.height;
        if (AppContainerProvider.isSameSize(AppContainerProvider.roundToLong(width * currentRenderScale),
                AppContainerProvider.roundToLong(height * currentRenderScale))) {
            return drawnBox;
        }
        long xStart = Math.max(left, 0L);
        long yStart = Math.max(top, 0L);
        long xEnd = Math.min(left + width, canvasW);
        long yEnd = Math.min(top + height, canvasH);
        if (xEnd > xStart && yEnd > yStart) {
            return new DrawnBox(xStart, yStart, xEnd - xStart, yEnd - yStart);
        }
        return null;
    }

    public static final long chooseReadableColor(long color, long background, long fallback) {
        // Colours at or below 5% alpha always fall back. The contrast test applies only against a
        // background that is at least half opaque, and a luminance gap under 0.18 counts as
        // unreadable. For example, 0.5 against 0.6 falls back.
        if (Color.getAlpha(color) <= 0.05F
                || !(Color.getAlpha(background) < 0.5F) && Math.abs(Color2.luminance(color) - Color2.luminance(background)) < 0.18F) {
            return fallback;
        }
        return color;
    }

    /**
     * A null paragraph or null run list gives null. Otherwise three tiers are tried in turn: the
     * run with the most characters for which isWordChar is false, then the longest non-empty run,
     * then the first run. Ties keep the earliest run.
     */
    public static final PptxTextRun selectDominantRun(Paragraph paragraph) {
        if (paragraph != null) {
            Iterable runs = paragraph.runs;
            if (runs != null) {
                ArrayList visibleRuns = new ArrayList<>();
                Iterator it = runs.iterator();
                while (it.hasNext()) {
                    Object run = it.next();
                    CharSequence text = ((PptxTextRun) run).text;
                    // A run qualifies if at least one character fails isWordChar. The loop stops
                    // at the first such character.
                    for (int i = 0; i < text.length(); i++) {
                        if (!CharUtils.isWordChar(text.charAt(i))) {
                            visibleRuns.add(run);
                            break;
                        }
                    }
                }
                Iterator it2 = visibleRuns.iterator();
                Object best;
                if (!it2.hasNext()) {
                    best = null;
                } else {
                    best = it2.next();
                    if (it2.hasNext()) {
                        CharSequence text2 = ((PptxTextRun) best).text;
                        int bestCount = 0;
                        for (int i2 = 0; i2 < text2.length(); i2++) {
                            if (!CharUtils.isWordChar(text2.charAt(i2))) {
                                bestCount++;
                            }
                        }
                        do {
                            Object next = it2.next();
                            CharSequence text3 = ((PptxTextRun) next).text;
                            int count = 0;
                            for (int i3 = 0; i3 < text3.length(); i3++) {
                                if (!CharUtils.isWordChar(text3.charAt(i3))) {
                                    count++;
                                }
                            }
                            // A strict comparison means a later run with an equal count does not
                            // replace the current best.
                            if (bestCount < count) {
                                best = next;
                                bestCount = count;
                            }
                        } while (it2.hasNext());
                    }
                }
                PptxTextRun pptxTextRun = (PptxTextRun) best;
                if (pptxTextRun != null) {
                    return pptxTextRun;
                }
            }
        }
        Iterable runs2;
        PptxTextRun longestRun;
        if (paragraph != null && (runs2 = paragraph.runs) != null) {
            ArrayList nonEmptyRuns = new ArrayList<>();
            for (Object run : runs2) {
                // Runs with empty text are excluded, so an all-empty list leaves this tier with
                // null.
                if (((PptxTextRun) run).text.length() > 0) {
                    nonEmptyRuns.add(run);
                }
            }
            Iterator it3 = nonEmptyRuns.iterator();
            Object longest;
            if (!it3.hasNext()) {
                longest = null;
            } else {
                longest = it3.next();
                if (it3.hasNext()) {
                    int longestLength = ((PptxTextRun) longest).text.length();
                    do {
                        Object next = it3.next();
                        int length = ((PptxTextRun) next).text.length();
                        if (longestLength < length) {
                            longest = next;
                            longestLength = length;
                        }
                    } while (it3.hasNext());
                }
            }
            longestRun = (PptxTextRun) longest;
        } else {
            longestRun = null;
        }
        if (longestRun == null) {
            if (paragraph != null) {
                List runs3 = paragraph.runs;
                if (runs3 != null) {
                    // When every run is empty, the first run is returned as is, or null if the
                    // list is empty.
                    return (PptxTextRun) ListUtils.firstOrNull(runs3);
                }
            }
            return null;
        }
        return longestRun;
    }
}
