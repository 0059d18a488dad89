/*
 * Helpers that turn parsed slide and document models into drawing values and text styles for the
 * render layer. drawGradient paints a fill of two or more stops, either as a radial brush drawn
 * under a temporary vertical scale or as a linear brush whose endpoints lie along an angle.
 * decomposeTransform splits a 2×2 matrix into values carried by two chained graphics-layer
 * modifiers. The text helpers compute list labels, font scales, baseline shifts, bullet sizes,
 * indents, font families and per-run width corrections. clampRange, toRectFromRanges and clipRect
 * trim boxes against limits, and buildListLabels keeps its counters local to one call, so its
 * labels depend only on the order of the paragraphs it is given.
 */
package document.render;

import app.ui.FontMeasureRequest;
import docx.model.DocxFontMetrics;
import docx.model.DocxTextEditor;
import docx.model.FontMetricsTable;
import docx.model.NumberFormatter;
import docx.model.ScriptType;
import docx.model.TextUnitHelpers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import pptx.ColorSpec;
import pptx.PptxTextBodyProperties;
import pptx.TextParagraph;
import pptx.TextRun;
import pptx.TransformMatrix;

public abstract class ArticleComponents {
    public static final float DefaultFontSize;

    /**
     * Multiplying the long size by the float factor converts size to float first, so the value
     * handed to the density object is a float product.
     */
    public static final float scaledToPx(float factor, long size, s3.c_2 density) {
        return density.W(size * factor);
    }

    /**
     * When bounds is null the target rect is built from drawScope.g(), whose long value the method
     * reads as two floats: the high 32 bits as width and the low 32 bits as height.
     */
    public static final void drawGradient(e2.d_2 drawScope, GradientFill gradient, androidx.compose.ui.geometry.Rect bounds) {
        ArrayList stops = gradient.stops;
        androidx.compose.ui.geometry.Rect rect;
        if (bounds == null) {
            rect = b4.d_2.i(0L, drawScope.g());
        } else {
            rect = bounds;
        }
        float top = rect.b;
        float left = rect.a;
        // A gradient needs at least two stops. Otherwise the single stop returned by u0 is drawn
        // as a solid fill, and nothing is drawn when u0 returns null.
        if (stops.size() < 2) {
            kotlin.Pair stop = (kotlin.Pair) vd.o_2.u0(stops);
            if (stop != null) {
                e2.d_2.o0(drawScope, ((c2.v_2) stop.getSecond()).a, rect.h(), rect.g(), 0.0F, null, 120);
            }
            return;
        }
        // The radial branch runs only when both halves of drawScope.g() are positive; a zero-width
        // or zero-height scope falls through to the linear branch instead.
        if (gradient.isRadial && Float.intBitsToFloat((int) (drawScope.g() >> 32)) > 0.0F
                && Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) > 0.0F) {
            float width = Float.intBitsToFloat((int) (drawScope.g() >> 32));
            // centerX and centerY are fractions, passed to o7.t_2.s with 0 and 1 and then
            // multiplied by the scope width and height to get pixel positions.
            float centerX = o7.t_2.s(gradient.centerX, 0.0F, 1.0F) * width;
            float height = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL));
            float centerY = o7.t_2.s(gradient.centerY, 0.0F, 1.0F) * height;
            // Two floats are packed into one long with x in the high 32 bits and y in the low 32
            // bits, the same layout read back from g(). For example, x 50 and y 20 give
            // floatToRawIntBits(50) << 32 | floatToRawIntBits(20).
            long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            int centerXBits = (int) (center >> 32);
            // radiusX is the larger distance from the centre to the left or right edge, so the
            // gradient reaches the farther side; width 200 with centerX 50 gives max(50, 150) =
            // 150. The floor of 1 keeps both ratios of radiusY to radiusX finite.
            float radiusX = Math.max(Float.intBitsToFloat(centerXBits),
                    Float.intBitsToFloat((int) (drawScope.g() >> 32)) - Float.intBitsToFloat(centerXBits));
            if (radiusX < 1.0F) {
                radiusX = 1.0F;
            }
            int centerYBits = (int) (center & 0xffffffffL);
            // radiusY is computed the same way on the vertical axis, with the same floor of 1.
            float radiusY = Math.max(Float.intBitsToFloat(centerYBits),
                    Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) - Float.intBitsToFloat(centerYBits));
            if (radiusY < 1.0F) {
                radiusY = 1.0F;
            }
            androidx.compose.runtime.Applier drawContext = drawScope.q0();
            // The value from r() is captured before drawing so that the finally block can pass it
            // to a1.j_2.y even if drawing throws.
            long previousSize = drawContext.r();
            drawContext.l().f();
            try {
                // A circular gradient is stretched vertically into an ellipse; the rect is pre-scaled to compensate
                ((androidx.lifecycle.b_2) drawContext.h).N(1.0F, radiusY / radiusX, center);
                kotlin.Pair[] stopArray = (kotlin.Pair[]) stops.toArray(new kotlin.Pair[0]);
                c2.o0_2 brush = androidx.lifecycle.u0_2.q(Arrays.copyOf(stopArray, stopArray.length), center, radiusX);
                float centerYValue = Float.intBitsToFloat(centerYBits);
                // Worked example: radiusX 150, radiusY 50, top 0 and centerY 20 give scaledTop =
                // (0 - 20) * 3 + 20 = -40. Scaling by 1/3 about y 20 maps -40 back to 0, the
                // rect's real top.
                float scaledTop = (top - Float.intBitsToFloat(centerYBits)) * radiusX / radiusY + centerYValue;
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(scaledTop) & 0xffffffffL;
                float rectWidth = rect.c - left;
                float rectHeight = (rect.d - top) * radiusX / radiusY;
                long widthBits = Float.floatToRawIntBits(rectWidth);
                // Width goes in the high half and the pre-scaled height in the low half, matching
                // the packing used for positions.
                e2.d_2.G(drawScope, brush, topLeft, Float.floatToRawIntBits(rectHeight) & 0xffffffffL | widthBits << 32, 0.0F, null, 120);
            } finally {
                a1.j_2.y(drawContext, previousSize);
            }
            return;
        }
        // Degrees become radians. The line length |w·cos| + |h·sin| is the scope's extent
        // projected onto the angle, so the stops span the whole box at any angle; a 200×100 scope
        // at 90° gives 100, and at 0° gives 200.
        double angle = gradient.angleDegrees * 0.017453292519943295;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float projectedWidth = Math.abs(Float.intBitsToFloat((int) (drawScope.g() >> 32)) * cos);
        float length = Math.abs(Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * sin) + projectedWidth;
        float halfWidth = Float.intBitsToFloat((int) (drawScope.g() >> 32)) / 2.0F;
        float halfHeight = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) / 2.0F;
        // The line is centred on the scope from g(), not on rect; rect only decides where the
        // brush is painted.
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        int centerXBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(centerXBits);
        float offsetX = cos * length / 2.0F;
        int centerYBits = (int) (center & 0xffffffffL);
        float centerY = Float.intBitsToFloat(centerYBits);
        float offsetY = sin * length / 2.0F;
        // start and end lie half the length either side of the centre. At 0° on a 200×100 scope
        // they are (0, 50) and (200, 50).
        long start = (long) Float.floatToRawIntBits(centerX - offsetX) << 32
                | Float.floatToRawIntBits(centerY - offsetY) & 0xffffffffL;
        float endX = Float.intBitsToFloat(centerXBits) + offsetX;
        float endY = Float.intBitsToFloat(centerYBits) + offsetY;
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        // Each stop pair is split into a colour list and an offset list of equal length, kept in
        // stop order.
        kotlin.Pair[] stopArray = (kotlin.Pair[]) stops.toArray(new kotlin.Pair[0]);
        kotlin.Pair[] stopCopy = Arrays.copyOf(stopArray, stopArray.length);
        int colorCount = stopCopy.length;
        ArrayList colors = new ArrayList<>(colorCount);
        for (int i = 0; i < colorCount; i++) {
            long color = ((c2.v_2) stopCopy[i].h).a;
            colors.add(new c2.v_2(color));
        }
        int offsetCount = stopCopy.length;
        ArrayList offsets = new ArrayList<>(offsetCount);
        for (int i = 0; i < offsetCount; i++) {
            offsets.add(Float.valueOf(((Number) stopCopy[i].g).floatValue()));
        }
        e2.d_2.G(drawScope, new c2.i0_2(colors, offsets, start, end), rect.h(), rect.g(), 0.0F, null, 120);
    }

    /**
     * The rotation is half of atan2(2(bd + ac), a² + b² - c² - d²); for the identity matrix both
     * arguments are 0, so it is 0. Both angles are turned into degrees with 180/π; the second is
     * negated. One CanvasAffineLayers is shared by two GraphicsLayerUpdater modifiers, with modes
     * 0 and 1, chained onto modifier.
     */
    public static final androidx.compose.ui.Modifier decomposeTransform(androidx.compose.ui.Modifier modifier, TransformMatrix transform) {
        double a = transform.a;
        double c = transform.c;
        double b = transform.b;
        double d = transform.d;
        double rotation = 0.5 * Math.atan2((b * d + a * c) * 2, b * b + a * a - c * c - d * d);
        double rotatedX = k5.e_2.z(rotation, c, Math.cos(rotation) * a);
        double rotatedY = k5.e_2.z(rotation, d, Math.cos(rotation) * b);
        double hypot = Math.hypot(rotatedX, rotatedY);
        double secondScale;
        // When hypot is 1e-12 or less, secondScale is set to 0 instead of being computed from
        // hypot.
        if (hypot > 1e-12) {
            secondScale = a1.j_2.C(b, c, a * d, hypot);
        } else {
            secondScale = 0.0;
        }
        double atan2 = Math.atan2(rotatedY, rotatedX);
        CanvasAffineLayers layers = new CanvasAffineLayers((float) (atan2 * 57.29577951308232),
                -(float) (57.29577951308232 * rotation), (float) hypot, (float) secondScale);
        return c2.e0_2.r(c2.e0_2.r(modifier, new GraphicsLayerUpdater(layers, 0)), new GraphicsLayerUpdater(layers, 1));
    }

    /**
     * An explicit colour is returned as-is unless checkContrast is set. A null colorSpec or a
     * contrast check always goes through chooseColor, which can swap in fallback.
     */
    public static final long resolveTextColor(ColorSpec colorSpec, ColorPalette2 theme, long background, long fallback,
            boolean checkContrast) {
        long resolved = resolveColor(colorSpec, theme, fallback);
        if (colorSpec != null && !checkContrast) {
            return resolved;
        }
        return chooseColor(resolved, background, fallback);
    }

    /**
     * Returns one entry per paragraph, in order, with null for blank or unnumbered paragraphs.
     * counters maps a level to a pair holding the scheme and the next number.
     */
    public static final ArrayList buildListLabels(List paragraphs) {
        HashMap counters = new HashMap<>();
        ArrayList labels = new ArrayList<>(vd.p_2.R(paragraphs, 10));
        for (TextParagraph paragraph : (List<TextParagraph>) paragraphs) {
            Integer level = paragraph.level;
            Integer startAt = paragraph.autoNumberStartAt;
            int clampedLevel = o7.t_2.t(level != null ? level.intValue() : 0, 0, 8);
            // A paragraph for which P0 is true gets a null label and leaves counters untouched, so
            // numbering carries on across it.
            boolean blank = te.n_2.P0(paragraph.text);
            String label = null;
            if (!blank) {
                // Counters of deeper levels restart once a shallower paragraph appears
                Set keys = counters.keySet();
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    if (key.intValue() > clampedLevel) {
                        iterator.remove();
                    }
                }
                // An unnumbered paragraph removes its own level's counter, so the next numbered
                // paragraph at that level starts again from startAt or 1.
                if (!paragraph.hasAutoNumber) {
                    counters.remove(Integer.valueOf(clampedLevel));
                } else {
                    String scheme = paragraph.autoNumberType;
                    int number = o7.t_2.t(startAt != null ? startAt.intValue() : 1, 1, 32767);
                    kotlin.Pair previous = (kotlin.Pair) counters.get(clampedLevel);
                    // The count carries on only when the stored scheme equals this one. An
                    // explicit startAt wins only if it exceeds the stored next number: with a
                    // stored next of 3, startAt 5 gives 5, while startAt 2 gives 3.
                    if (previous != null && Intrinsics.areEqual(previous.getFirst(), scheme)) {
                        Object previousNext = previous.getSecond();
                        if (startAt == null || ((Number) previousNext).intValue() >= number) {
                            number = ((Number) previousNext).intValue();
                        }
                    }
                    int next = number + 1;
                    // The stored next number is capped at 1000000.
                    if (next > 1000000) {
                        next = 1000000;
                    }
                    counters.put(Integer.valueOf(clampedLevel), new kotlin.Pair(scheme, Integer.valueOf(next)));
                    // The counter keeps the original scheme, so a null scheme only continues
                    // another null scheme; the empty string is used only for formatting.
                    if (scheme == null) {
                        scheme = "";
                    }
                    String formatted = NumberFormatter.format(number,
                            te.u_2.p0(scheme, "alphaLc", false) ? "lowerLetter"
                            : te.u_2.p0(scheme, "alphaUc", false) ? "upperLetter"
                            : te.u_2.p0(scheme, "romanLc", false) ? "lowerRoman"
                            : te.u_2.p0(scheme, "romanUc", false) ? "upperRoman" : "decimal");
                    // Schemes tested against ParenBoth are wrapped in parentheses and those tested
                    // against ParenR get ')'. Plain and Minus keep the bare number, and any other
                    // scheme gets '.'. For example, 3 formatted as decimal under a ParenBoth
                    // scheme gives (3).
                    if (te.u_2.f0(scheme, "ParenBoth", false)) {
                        label = q5.x_2.j("(", formatted, ")");
                    } else if (te.u_2.f0(scheme, "ParenR", false)) {
                        label = DocxXmlUtils.concat(formatted, ")");
                    } else if (!te.u_2.f0(scheme, "Plain", false) && !te.u_2.f0(scheme, "Minus", false)) {
                        label = DocxXmlUtils.concat(formatted, ".");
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
     * Only autofit type normal shrinks text. fontScale is read in thousandths of a percent, so
     * 62500 gives 0.625 and a missing value gives 1; it is passed with bounds 1000 and 100000.
     */
    public static final float computeFontScale(PptxTextBodyProperties body) {
        if (Intrinsics.areEqual(body.autoFitType, "normal")) {
            Integer fontScale = body.fontScale;
            return o7.t_2.t(fontScale != null ? fontScale.intValue() : 100000, 1000, 100000) / 100000.0F;
        }
        return 1.0F;
    }

    /**
     * A shift of 0 returns the default-valued style. Otherwise the value, in thousandths of a
     * percent, is divided by 100000 and then by 2/3, the same factor applied to fontSize: 33000
     * gives 0.33 / 0.6667 ≈ 0.495.
     */
    public static final androidx.compose.ui.text.SpanStyle createBaselineShift(Integer baselineShift, long fontSize) {
        int clamped = o7.t_2.t(baselineShift, -100000, 100000);
        if (clamped == 0) {
            return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
        }
        float shift = clamped / 100000.0F / 0.6666667F;
        // Only a fontSize that differs from s3.o_2.c is multiplied by 2/3; otherwise it is passed
        // on unchanged.
        if (!s3.o_2.a(fontSize, s3.o_2.c)) {
            o7.r_2.J(fontSize);
            fontSize = TextUnitHelpers.scale(0.6666667F, fontSize, 0xff00000000L & fontSize);
        }
        return g3.SpanStyles.create(0L, fontSize, null, null, null, null, null, 0L, new r3.a_2(shift), null, null, 0L, null, null,
                65277);
    }

    /**
     * An explicit bullet size in hundredths of a point wins. Otherwise the run size is multiplied
     * by a percentage in thousandths that defaults to 100000: a run of 1800 at 75000 gives 1800 *
     * 75000 / 100000 = 1350.
     */
    public static final int resolveBulletSize(TextParagraph paragraph, TextRun run, int defaultSize) {
        Integer points = paragraph.bulletSizePointsHundredths;
        if (points != null) {
            return o7.t_2.t(points, 100, 400000);
        }
        // runSize is a long, so a product of up to 400000 × 400000 does not overflow int before
        // the division.
        long runSize = o7.t_2.t(resolveFontSize(run, defaultSize), 100, 400000);
        Integer percent = paragraph.bulletSizePercentThousandths;
        return o7.t_2.t((int) (runSize * o7.t_2.t(percent != null ? percent.intValue() : 100000, 1000, 400000) / 100000),
                100, 400000);
    }

    /**
     * A registered family is returned as found, and a null name with nothing registered returns
     * null. Other names pass through name checks in order: theme references, Calisto, Courier or
     * Mono, sans names, then the serif list. k3.r_2.h is the last resort.
     */
    public static final androidx.compose.ui.text.font.FontFamily resolveFontFamily(String fontName) {
        FontAliases.reportFontName(fontName);
        androidx.compose.ui.text.font.FontFamily registered = FontRegistry.findFont(fontName, false);
        if (registered == null) {
            if (fontName == null) {
                return null;
            }
            if (!te.u_2.p0(fontName, "+mn-", false) && !te.u_2.p0(fontName, "+mj-", false)) {
                // Calisto first tries the registered Times New Roman and uses k3.r_2.i if that is
                // missing, so it never reaches the serif list below.
                if (te.u_2.p0(fontName, "Calisto", true)) {
                    FontAliases.reportFontName("Times New Roman");
                    androidx.compose.ui.text.font.FontFamily timesNewRoman = FontRegistry.findFont("Times New Roman", false);
                    if (timesNewRoman != null) {
                        return timesNewRoman;
                    }
                    return k3.r_2.i;
                }
                if (te.n_2.x0(fontName, "Courier", true) || te.n_2.x0(fontName, "Mono", true)) {
                    return k3.r_2.j;
                }
                // Names matching Sans, Arial or Helvetica skip the serif list and end at k3.r_2.h.
                if (!te.n_2.x0(fontName, "Sans", true) && !te.n_2.x0(fontName, "Arial", true)
                        && !te.n_2.x0(fontName, "Helvetica", true)) {
                    List serifNames = o7.s_2.x(new String[]{"Times", "Georgia", "Serif", "Bookman", "Palatino",
                            "Garamond", "Baskerville", "Rockwell", "Schoolbook", "Calisto", "Perpetua", "Constantia",
                            "Cambria"});
                    if (!serifNames.isEmpty()) {
                        Iterator iterator = serifNames.iterator();
                        while (iterator.hasNext()) {
                            // The first serif name that matches returns k3.r_2.i; when none
                            // matches, k3.r_2.h is returned.
                            if (te.n_2.x0(fontName, (String) iterator.next(), true)) {
                                return k3.r_2.i;
                            }
                        }
                        return k3.r_2.h;
                    }
                }
            } else {
                // Theme font references fall back to Calibri
                FontAliases.reportFontName("Calibri");
                androidx.compose.ui.text.font.FontFamily calibri = FontRegistry.findFont("Calibri", false);
                if (calibri != null) {
                    return calibri;
                }
            }
            return k3.r_2.h;
        }
        return registered;
    }

    /**
     * A missing or negative left or right margin becomes 0. For a hanging indent the first line
     * gets 0 and hangingOffset is indent + left: left 457200 and indent -228600 give 228600.
     * Otherwise indent is the first-line indent and hangingOffset is null.
     */
    public static final CanvasParagraphLayout resolveIndent(TextParagraph paragraph) {
        Long marginLeft = paragraph.marginLeft;
        long left;
        if (marginLeft != null) {
            long value = marginLeft;
            left = value < 0L ? 0L : value;
        } else {
            left = 0L;
        }
        Long indent = paragraph.indent;
        long indentValue;
        if (indent != null) {
            indentValue = indent;
        } else {
            indentValue = 0L;
        }
        // A negative first-line indent on a bulleted or numbered paragraph is a hanging indent
        boolean hanging = (paragraph.hasBullet || paragraph.hasAutoNumber) && indentValue < 0L;
        Long marginRight = paragraph.marginRight;
        long right;
        if (marginRight == null || (right = marginRight) < 0L) {
            right = 0L;
        }
        long firstLineIndent = hanging ? 0L : indentValue;
        Long hangingOffset = hanging ? Long.valueOf(indentValue + left) : null;
        return new CanvasParagraphLayout(left, right, firstLineIndent, hangingOffset);
    }

    /**
     * Each axis goes through clampRange with its own limit, and the whole box is null if either
     * axis has nothing left.
     */
    public static final PptxDrawnBox toRectFromRanges(long x, long y, long width, long height, long limitX, long limitY) {
        kotlin.Pair horizontal = clampRange(x, width, limitX);
        if (horizontal == null) {
            return null;
        }
        long clampedX = ((Number) horizontal.getFirst()).longValue();
        long clampedWidth = ((Number) horizontal.getSecond()).longValue();
        kotlin.Pair vertical = clampRange(y, height, limitY);
        if (vertical == null) {
            return null;
        }
        long clampedY = ((Number) vertical.getFirst()).longValue();
        long clampedHeight = ((Number) vertical.getSecond()).longValue();
        return new PptxDrawnBox(clampedX, clampedY, clampedWidth, clampedHeight);
    }

    /**
     * A length up to twice the limit is returned unchanged. A longer range is cut to the window
     * from -limit/2 to limit + limit/2. For example, start -5000, length 30000 and limit 10000
     * give max -5000 and min 15000, so (-5000, 20000); start 20000 returns null.
     */
    public static final kotlin.Pair clampRange(long start, long length, long limit) {
        long divisor = 2;
        if (length <= divisor * limit) {
            return new kotlin.Pair(Long.valueOf(start), Long.valueOf(length));
        }
        long max = Math.max(start, -limit / divisor);
        long min = Math.min(start + length, limit / divisor + limit);
        if (min > max) {
            return new kotlin.Pair(Long.valueOf(max), Long.valueOf(min - max));
        }
        return null;
    }

    /**
     * A size of zero or less counts as missing. A null run or a missing size yields
     * defaultFontSize.
     */
    public static final int resolveFontSize(TextRun run, int defaultFontSize) {
        if (run != null) {
            Integer fontSize = run.fontSize;
            if (fontSize != null) {
                if (fontSize.intValue() <= 0) {
                    fontSize = null;
                }
                if (fontSize != null) {
                    return fontSize;
                }
            }
        }
        return defaultFontSize;
    }

    /**
     * Runs whose font is bundled, is Arial Narrow, or has a fallbackTypeface get the default
     * style. Other runs are measured in the substitute family from resolveFontFamily, and the
     * metrics table gives a scale that corrects the width difference. A scale of exactly 1, or a
     * missing script, metrics or measurement, also gives the default style.
     */
    public static final androidx.compose.ui.text.SpanStyle buildRunStyle(TextRun run, RunMetricsMeasurer measurer) {
        String fontName = run.fontName;
        if (BundledFonts.findFontFile(fontName) == null && !te.u_2.h0(fontName, "Arial Narrow", true)
                && run.fallbackTypeface == null) {
            String text = run.text;
            ScriptType script = DocxTextEditor.detectScript(text);
            if (script == null) {
                return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            kotlin.collections.builders.MapBuilder fontsByFamily = FontMetricsTable.fontsByFamily;
            DocxFontMetrics fontMetrics = FontMetricsTable.lookupFont(fontName, run.bold, run.italic);
            if (fontMetrics == null) {
                return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            androidx.compose.ui.text.font.FontFamily fontFamily = resolveFontFamily(fontName);
            boolean bold = run.bold;
            boolean italic = run.italic;
            androidx.compose.ui.text.font.FontWeight resolvedWeight = resolveFontWeight(fontName, bold);
            // k3.d0_2.k is used when resolveFontWeight returns null.
            androidx.compose.ui.text.font.FontWeight weight = resolvedWeight == null ? k3.d0_2.k : resolvedWeight;
            TextMeasurement measurement = (TextMeasurement) new FontMeasureRequest(measurer, fontFamily, bold, italic,
                    script, weight).measure();
            if (measurement == null) {
                return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            float advance = measurement.advanceEm;
            float scale = fontMetrics.computeFontScale(script, advance, 1.0F);
            if (scale == 1.0F) {
                return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
            }
            Boolean preferScale = (Boolean) measurer.preferHorizontalScale.getValue();
            // When the measurer prefers horizontal scaling, the scale itself is applied whatever
            // the script.
            if (preferScale) {
                return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, new r3.q_2(scale), null, 0L, null,
                        null, 65023);
            }
            // Otherwise the width difference is made up with letter spacing, for alphabetic scripts only
            ScriptType[] spacedScripts = new ScriptType[3];
            spacedScripts[0] = ScriptType.Latin;
            spacedScripts[1] = ScriptType.Greek;
            spacedScripts[2] = ScriptType.Cyrillic;
            if (vd.l_2.a2(spacedScripts).contains(script)) {
                // Spacing is (scale - 1) * advance / spacingResponse, passed with bounds -0.5 and
                // 0.5: scale 1.1, advance 0.5 and response 1 give 0.05. A response of zero or less
                // gets no adjustment, which avoids dividing by it.
                float spacingResponse = measurement.spacingResponse;
                if (!(spacingResponse <= 0.0F)) {
                    return g3.SpanStyles.create(0L, 0L, null, null, null, null, null,
                            o7.r_2.y0(o7.t_2.s((scale - 1.0F) * advance / spacingResponse, -0.5F, 0.5F), 8589934592L),
                            null, null, null, 0L, null, null, 65407);
                }
            }
            return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
        }
        return g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
    }

    /**
     * The rect comes back unchanged when od.q0_2.u holds for its scaled width and height.
     * Otherwise it is intersected with 0..width and 0..height: x -10 and width 50 in a 30-wide
     * area give left 0 and width 30. Null means nothing is left.
     */
    public static final PptxDrawnBox clipRect(PptxDrawnBox rect, long width, long height, float scaleFactor) {
        long y = rect.y;
        long x = rect.x;
        long rectWidth = rect.width;
        long rectHeight = rect.height;
        if (od.q0_2.u(od.q0_2.v(rectWidth * scaleFactor), od.q0_2.v(rectHeight * scaleFactor))) {
            return rect;
        }
        long left = Math.max(x, 0L);
        long top = Math.max(y, 0L);
        long right = Math.min(x + rectWidth, width);
        long bottom = Math.min(y + rectHeight, height);
        if (right > left && bottom > top) {
            return new PptxDrawnBox(left, top, right - left, bottom - top);
        }
        return null;
    }

    /**
     * The contrast test applies only when the background's e value is at least 0.5. Against a
     * background below 0.5, any colour whose e value is above 0.05 is kept.
     */
    public static final long chooseColor(long color, long background, long fallback) {
        if (c2.v_2.e(color) <= 0.05F
                || !(c2.v_2.e(background) < 0.5F) && Math.abs(c2.e0_2.w(color) - c2.e0_2.w(background)) < 0.18F) {
            return fallback;
        }
        return color;
    }

    /**
     * Runs in three passes, each used only if the one before finds nothing. First the run with the
     * most characters for which o0 is false, then the run with the longest text, then whatever u0
     * returns from all runs. Ties keep the earlier run, because only a strictly larger count
     * replaces it.
     */
    public static final TextRun findLongestRun(TextParagraph paragraph) {
        if (paragraph != null) {
            Iterable runs = paragraph.runs;
            if (runs != null) {
                ArrayList visibleRuns = new ArrayList<>();
                Iterator iterator = runs.iterator();
                while (iterator.hasNext()) {
                    Object run = iterator.next();
                    CharSequence text = ((TextRun) run).text;
                    for (int i = 0; i < text.length(); i++) {
                        if (!o7.r_2.o0(text.charAt(i))) {
                            // The break stops a run from being added once for each qualifying
                            // character.
                            visibleRuns.add(run);
                            break;
                        }
                    }
                }
                Iterator visibleIterator = visibleRuns.iterator();
                Object longest;
                if (!visibleIterator.hasNext()) {
                    longest = null;
                } else {
                    longest = visibleIterator.next();
                    // A single qualifying run wins without any counting; counts are computed only
                    // when there is something to compare.
                    if (visibleIterator.hasNext()) {
                        CharSequence text = ((TextRun) longest).text;
                        int longestCount = 0;
                        for (int i = 0; i < text.length(); i++) {
                            if (!o7.r_2.o0(text.charAt(i))) {
                                longestCount++;
                            }
                        }
                        do {
                            Object candidate = visibleIterator.next();
                            CharSequence candidateText = ((TextRun) candidate).text;
                            int candidateCount = 0;
                            for (int i = 0; i < candidateText.length(); i++) {
                                if (!o7.r_2.o0(candidateText.charAt(i))) {
                                    candidateCount++;
                                }
                            }
                            if (longestCount < candidateCount) {
                                longest = candidate;
                                longestCount = candidateCount;
                            }
                        } while (visibleIterator.hasNext());
                    }
                }
                TextRun result = (TextRun) longest;
                if (result != null) {
                    return result;
                }
            }
        }
        Iterable runs;
        TextRun longestRun;
        // Reached only when the first pass returned nothing; runs with empty text are left out
        // here.
        if (paragraph != null && (runs = paragraph.runs) != null) {
            ArrayList nonEmptyRuns = new ArrayList<>();
            for (Object run : runs) {
                if (((TextRun) run).text.length() > 0) {
                    nonEmptyRuns.add(run);
                }
            }
            Iterator iterator = nonEmptyRuns.iterator();
            Object longest;
            if (!iterator.hasNext()) {
                longest = null;
            } else {
                longest = iterator.next();
                if (iterator.hasNext()) {
                    int length = ((TextRun) longest).text.length();
                    do {
                        Object candidate = iterator.next();
                        int candidateLength = ((TextRun) candidate).text.length();
                        if (length < candidateLength) {
                            longest = candidate;
                            length = candidateLength;
                        }
                    } while (iterator.hasNext());
                }
            }
            longestRun = (TextRun) longest;
        } else {
            longestRun = null;
        }
        // A null paragraph or null runs list ends with null.
        if (longestRun == null) {
            if (paragraph != null) {
                List allRuns = paragraph.runs;
                if (allRuns != null) {
                    return (TextRun) vd.o_2.u0(allRuns);
                }
            }
            return null;
        }
        return longestRun;
    }
}
