/*
 * Turns presentation-markup text runs, color specs and shape properties into styled text for chart
 * content. createTextStyle builds the base SpanStyle from run flags, font name and size.
 * applyTextDecorations then adds a gradient or pattern brush and a shadow to that style.
 * resolveThemeColor turns each color spec into a packed color, through the scheme lookup when
 * there is no hex value, and both the brush and shadow steps call it. The smaller helpers choose
 * font weight, average width scale, overflow mode, line-spacing ratio, default size and contrast
 * color, and no method keeps mutable state between calls.
 */
package app.docx;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import docx.OfficeXmlUtils;
import pptx.PatternFillSpec;
import pptx.PptxColorSpec;
import pptx.PptxGradientSpec;
import pptx.PptxGradientStop;
import pptx.PptxTextBodyProperties;
import pptx.PptxTextRun;
import pptx.ShadowSpec;
import pptx.ShapeProperties;
import app.document.util.BitmapUtils;
import app.math.ResultUtils;
import app.util.Intrinsics;

public abstract class ChartContentKt {
    public static final long DEFAULT_TEXT_COLOR = c2.e0_2.d(4282549748L);
    /**
     * Assigned once in the static initializer below, so it is fixed for the life of the class.
     */
    public static final float CHART_PADDING;

    static {
        CHART_PADDING = 48;
    }

    /**
     * fontSize is in hundredths of a point. For example, 1800 with scale 1.0 gives 18 × 12700 =
     * 228600 before density.K converts it into a size unit.
     */
    public static final androidx.compose.ui.text.SpanStyle createTextStyle(boolean bold, boolean italic, boolean underline, boolean strikethrough,
            int fontSize, long color, String fontName, float scale, s3.c_2 density) {
        androidx.compose.ui.text.font.FontWeight fontWeight = resolveFontWeight(fontName, bold);
        k3.x_2 fontStyle = italic ? new k3.x_2(1) : null;
        // Starts as line-through so that the strikethrough-only case keeps it. Underline alone
        // switches to underline, and neither flag set ends with no decoration.
        androidx.compose.ui.text.style.TextDecoration decoration = androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough();
        androidx.compose.ui.text.style.TextDecoration underlineDecoration = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
        if (underline && strikethrough) {
            // Combine both decorations into one mask
            List decorations = w7.u_2.d0(new androidx.compose.ui.text.style.TextDecoration[]{underlineDecoration, decoration});
            // Both decorations' masks are ORed together, so the combined TextDecoration carries
            // both bits.
            Number mask = 0;
            int size = decorations.size();
            for (int index = 0; index < size; index++) {
                androidx.compose.ui.text.style.TextDecoration item = (androidx.compose.ui.text.style.TextDecoration) decorations.get(index);
                mask = mask.intValue() | item.getMask();
            }
            int combinedMask = mask.intValue();
            decoration = new androidx.compose.ui.text.style.TextDecoration(combinedMask);
        } else if (underline) {
            decoration = underlineDecoration;
        } else if (!strikethrough) {
            decoration = null;
        }
        // Font size is given in hundredths of a point; 12700 EMU per point
        long fontSizeUnit = density.K(fontSize / 100.0F * 12700.0F * scale);
        androidx.compose.ui.text.font.FontFamily fontFamily = resolveTypeface(fontName);
        long letterSpacing;
        // The letter spacing changes only when the trimmed name equals "Arial Narrow" in any case
        // and FontResolver finds no registered font for it. Every other name, and a null name,
        // keeps s3.o_2.c.
        if (fontName != null) {
            String trimmed = ie.m_2.l2(fontName).toString();
            if (trimmed != null && trimmed.equalsIgnoreCase("Arial Narrow")) {
                // Runs before the registered-font lookup on the next step.
                RecoverySource.prepare(fontName);
                // Without the narrow font available, tighten the spacing instead
                if (FontResolver.findRegisteredFont(fontName, false) == null) {
                    letterSpacing = me.u_2.F(-0.1F, 8589934592L);
                } else {
                    letterSpacing = s3.o_2.c;
                }
            } else {
                letterSpacing = s3.o_2.c;
            }
        } else {
            letterSpacing = s3.o_2.c;
        }
        androidx.compose.ui.text.SpanStyle textStyle;
        textStyle = g3.SpanStyles.create(color, fontSizeUnit, fontWeight, fontStyle, null, fontFamily, null, letterSpacing, null,
                null, null, 0L, decoration, null, 61264);
        return textStyle;
    }

    /**
     * The color comes back unchanged when the background's c2.v_2.e value is below 0.5, or when
     * the two colors' c2.e0_2.w values differ by at least 0.18. Otherwise one of two fixed colors
     * is chosen from the background's own w value. For example, w values of 0.6 and 0.7 differ by
     * only 0.1, so the second fixed color is returned.
     */
    public static final long ensureContrast(long background, long color) {
        if (c2.v_2.e(background) < 0.5F || Math.abs(c2.e0_2.w(color) - c2.e0_2.w(background)) >= 0.18F) {
            return color;
        }
        if (c2.e0_2.w(background) < 0.5F) {
            return c2.v_2.d;
        }
        return c2.e0_2.d(4280295716L);
    }

    /**
     * Lowercasing with Locale.ROOT keeps "ELLIPSIS" matching "ellipsis" whatever the device locale
     * is. A null overflow is passed through as null.
     */
    public static final boolean isClipOrEllipsis(PptxTextBodyProperties body) {
        Iterable overflowModes = (Iterable) ld.m_2.n1(new String[]{"clip", "ellipsis"});
        String overflow = body.verticalOverflow;
        String lowerCase;
        if (overflow != null) {
            lowerCase = overflow.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        return ld.o_2.S0(overflowModes, lowerCase);
    }

    /**
     * A name that trims to "Arial Black" in any case gets k3.d0_2.p even when bold is false.
     * Otherwise a null result means no weight is set, unless bold is true or the name passes the
     * G0 check against " Bold".
     */
    public static final androidx.compose.ui.text.font.FontWeight resolveFontWeight(String fontName, boolean bold) {
        if (fontName != null) {
            String trimmed = ie.m_2.l2(fontName).toString();
            if (trimmed != null && trimmed.equalsIgnoreCase("Arial Black")) {
                return k3.d0_2.p;
            }
        }
        if (!bold && (fontName == null || !ie.t_2.G0(fontName, " Bold", true))) {
            return null;
        }
        return k3.d0_2.o;
    }

    /**
     * Computes the length-weighted mean of the runs' width scales, where a run without a usable
     * scale counts as 1.0. For example, "ab" at 2.0 plus "abcdef" with no scale gives (2×2 + 6×1)
     * / 8 = 1.25.
     */
    public static final float averageRunScale(List<PptxTextRun> runs) {
        Iterator iterator = runs.iterator();
        double weightedSum = 0.0;
        long totalLength = 0L;
        while (iterator.hasNext()) {
            float scale = 1.0F;
            PptxTextRun run = (PptxTextRun) iterator.next();
            int length = run.text.length();
            Float widthScale = run.fontWidthScale;
            if (widthScale != null) {
                // This test is false for NaN and both infinities, so such scales are dropped and
                // the run keeps 1.0.
                if (!(Math.abs(widthScale.floatValue()) <= Float.MAX_VALUE)) {
                    widthScale = null;
                }
                if (widthScale != null) {
                    scale = w7.u_2.z(widthScale, 0.25F, 4.0F);
                }
            }
            totalLength += (long) length;
            weightedSum += (double) length * scale;
        }
        // Returns 1.0 when there are no runs or every run has empty text, which also avoids
        // dividing by zero.
        if (totalLength == 0L) {
            return 1.0F;
        }
        return w7.u_2.z((float) (weightedSum / totalLength), 0.25F, 4.0F);
    }

    /**
     * An explicit hex value wins over the scheme color. With neither, or when the scheme has no
     * entry, the method returns fallback immediately.
     */
    public static final long resolveThemeColor(PptxColorSpec pptxColorSpec, ColorScheme theme, long fallback) {
        if (pptxColorSpec != null) {
            int tint = pptxColorSpec.tint;
            int shade = pptxColorSpec.shade;
            int satMod = pptxColorSpec.satMod;
            int lumOff = pptxColorSpec.lumOff;
            int lumMod = pptxColorSpec.lumMod;
            List transforms = pptxColorSpec.transforms;
            int alpha = pptxColorSpec.alpha;
            String hex = pptxColorSpec.hexValue;
            String digits = null;
            if (hex == null) {
                String schemeColor = pptxColorSpec.schemeColor;
                if (schemeColor != null) {
                    hex = theme.getColor(schemeColor);
                } else {
                    hex = null;
                }
                if (hex == null) {
                    return fallback;
                }
            }
            String withoutHash = ie.m_2.D1("#", hex);
            // Only a six-character result continues. Any other length leaves digits null and ends
            // at fallback.
            if (withoutHash.length() == 6) {
                digits = withoutHash;
            }
            if (digits != null) {
                Long parsed = ie.t_2.V0(16, digits);
                if (parsed != null) {
                    long rgb = parsed;
                    // Alpha is expressed in 100000ths, so 50000 gives 0.5.
                    float alphaFraction = w7.u_2.A(alpha, 0, 100000) / 100000.0F;
                    // When transforms are present and applyColorTransforms gives a value, that
                    // value is returned with alpha packed into the top 8 bits. Tint, shade and the
                    // luminance and saturation modifiers are not applied on this path. For
                    // example, alpha 50000 gives 50000 × 255 / 100000 = 127 before the shift.
                    if (!transforms.isEmpty()) {
                        Number transformed = OfficeXmlUtils.applyColorTransforms(hex, transforms);
                        if (transformed != null) {
                            return c2.e0_2.c(transformed.intValue()
                                    | (int) (w7.u_2.A(alpha, 0, 100000) * 255L / 100000) << 24);
                        }
                    }
                    // Splits the parsed value into bytes, red from bits 16–23 down to blue in bits
                    // 0–7. For example, FF8000 gives 1.0, about 0.502 and 0.
                    long baseColor = c2.e0_2.e((rgb >> 16 & 0xffL) / 255.0F, (rgb >> 8 & 0xffL) / 255.0F,
                            (rgb & 0xffL) / 255.0F, alphaFraction, 16);
                    // All-neutral modifiers (100000 for each multiplier, 0 for lumOff) skip the
                    // HSL round trip.
                    if (lumMod == 100000 && lumOff == 0 && satMod == 100000 && shade == 100000 && tint == 100000) {
                        return baseColor;
                    }
                    // Saturation and luminance modifiers are applied in HSL space
                    float[] hsl = new float[3];
                    float max = Math.max(c2.v_2.i(baseColor), Math.max(c2.v_2.h(baseColor), c2.v_2.f(baseColor)));
                    float min = Math.min(c2.v_2.i(baseColor), Math.min(c2.v_2.h(baseColor), c2.v_2.f(baseColor)));
                    float chroma = max - min;
                    float lightness = (min + max) / 2.0F;
                    // Hue is computed from whichever channel is largest. For FF8000, red is
                    // largest with chroma 1, so hue = ((0.502 − 0) / 1 + 6) % 6 × 60 ≈ 30.1°,
                    // lightness is 0.5 and saturation is 1.
                    hsl[0] = chroma == 0.0F ? 0.0F
                            : (max == c2.v_2.i(baseColor)
                                    ? ((c2.v_2.h(baseColor) - c2.v_2.f(baseColor)) / chroma + 6.0F) % 6.0F
                            : max == c2.v_2.h(baseColor) ? (c2.v_2.f(baseColor) - c2.v_2.i(baseColor)) / chroma + 2.0F
                            : (c2.v_2.i(baseColor) - c2.v_2.h(baseColor)) / chroma + 4.0F) * 60.0F;
                    float saturation;
                    if (chroma == 0.0F) {
                        saturation = 0.0F;
                    } else {
                        saturation = chroma / (1.0F - Math.abs(2 * lightness - 1));
                    }
                    hsl[1] = saturation;
                    // Overwrites the raw saturation straight away with saturation × satMod /
                    // 100000, so satMod 50000 halves it.
                    hsl[1] = w7.u_2.z(saturation * w7.u_2.A(satMod, 0, 1000000) / 100000.0F, 0.0F, 1.0F);
                    // lumMod scales the lightness first and lumOff is added afterwards. For
                    // example, lumMod 75000 on lightness 0.5 gives 0.375, and lumOff 10000 then
                    // raises it to 0.475.
                    float scaledLightness = lightness * w7.u_2.A(lumMod, 0, 1000000) / 100000.0F;
                    float newLightness = w7.u_2.z(w7.u_2.A(lumOff, -100000, 100000) / 100000.0F + scaledLightness,
                            0.0F, 1.0F);
                    hsl[2] = newLightness;
                    float hue = hsl[0];
                    float newSaturation = hsl[1];
                    d2.r_2 colorSpace = d2.e_2.e;
                    if (!(0.0F <= hue) || !(hue <= 360.0F) || !(0.0F <= newSaturation) || !(newSaturation <= 1.0F)
                            || !(0.0F <= newLightness) || !(newLightness <= 1.0F)) {
                        c2.h0_2.a(a1.j_2.r("HSL (", hue, ", ", newSaturation, ", ").append(newLightness)
                                .append(") must be in range (0..360, 0..1, 0..1)").toString());
                    }
                    long adjusted = c2.e0_2.b(androidx.lifecycle.u0_2.m(hue, newSaturation, newLightness, 0),
                            androidx.lifecycle.u0_2.m(hue, newSaturation, newLightness, 8),
                            androidx.lifecycle.u0_2.m(hue, newSaturation, newLightness, 4), alphaFraction,
                            colorSpace);
                    // Shade scales the channels down, tint blends them toward white
                    float shadeFraction = w7.u_2.A(shade, 0, 100000) / 100000.0F;
                    float tintFraction = w7.u_2.A(tint, 0, 100000) / 100000.0F;
                    return c2.e0_2.e(
                            w7.u_2.z(c2.v_2.i(adjusted) * shadeFraction * tintFraction + 1.0F - tintFraction, 0.0F, 1.0F),
                            w7.u_2.z(c2.v_2.h(adjusted) * shadeFraction * tintFraction + 1.0F - tintFraction, 0.0F, 1.0F),
                            w7.u_2.z(c2.v_2.f(adjusted) * shadeFraction * tintFraction + 1.0F - tintFraction, 0.0F, 1.0F),
                            alphaFraction, 16);
                }
            }
        }
        // Reached for a null spec, for digits that are not six characters long, and for a null
        // parse result.
        return fallback;
    }

    /**
     * Returns textStyle unchanged when there are no shape properties. The gradient fill is tried
     * first, and the pattern fill is used only when the gradient is absent or produces no brush.
     */
    public static final androidx.compose.ui.text.SpanStyle applyTextDecorations(androidx.compose.ui.text.SpanStyle textStyle, ShapeProperties shapeProperties,
            ColorScheme colorScheme, float scale, kotlin.jvm.functions.Function0 sizeProvider) {
        if (shapeProperties == null) {
            return textStyle;
        }
        PptxGradientSpec gradientSpec = shapeProperties.gradientFill;
        int index = 0;
        Double finiteDirection = null;
        c2.r0_2 brush;
        resolveBrush: {
            if (gradientSpec != null) {
                Iterable sortedStops = ld.o_2.J1(gradientSpec.stops, new SortComparator(22));
                int capacity = ld.p_2.y0(sortedStops, 10);
                ArrayList colorStops = new ArrayList<>(capacity);
                for (PptxGradientStop stop : (Iterable<PptxGradientStop>) sortedStops) {
                    Integer position = stop.position;
                    // A stop position is in 100000ths, with a missing position read as 0. For
                    // example, 50000 becomes offset 0.5.
                    Float offset = w7.u_2.A(position != null ? position.intValue() : 0, 0, 100000) / 100000.0F;
                    long stopColor = resolveThemeColor(stop.color, colorScheme, c2.v_2.b);
                    c2.v_2 boxedColor = new c2.v_2(stopColor);
                    colorStops.add(new kotlin.Pair(offset, boxedColor));
                }
                // A gradient with fewer than two stops gives no brush, so control falls through to
                // the pattern check.
                if (colorStops.size() < 2) {
                    brush = null;
                } else {
                    brush = new GradientShaderBrush(gradientSpec, sizeProvider, colorStops);
                }
                if (brush != null) {
                    // Leaving the labeled block here skips the pattern fill, so a gradient brush
                    // takes precedence when both fills are set.
                    break resolveBrush;
                }
            }
            PatternFillSpec patternFillSpec = shapeProperties.patternFill;
            if (patternFillSpec != null) {
                // A null cell list means no brush. Otherwise each Boolean cell paints one pixel in
                // the foreground or background color.
                ArrayList cells = BitmapUtils.patternCells(patternFillSpec.preset);
                if (cells == null) {
                    brush = null;
                } else {
                    // Draw the 8x8 pattern into a bitmap and repeat it
                    androidx.compose.ui.graphics.ImageBitmap image = c2.e0_2.g(8, 8, 0, 28);
                    c2.b_2 canvas = c2.e0_2.a(image);
                    androidx.compose.ui.graphics.Paint paint = c2.e0_2.i();
                    long foreground = resolveThemeColor(patternFillSpec.foreground, colorScheme, c2.v_2.b);
                    long background = resolveThemeColor(patternFillSpec.background, colorScheme, c2.v_2.i);
                    for (Object cell : cells) {
                        int next = index + 1;
                        if (index < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        paint.e(((Boolean) cell).booleanValue() ? foreground : background);
                        // The cell index runs row by row across the 8-pixel width. For example,
                        // index 10 lands at x = 2, y = 1.
                        float x = index % 8;
                        float y = index / 8;
                        float side = 1;
                        canvas.k(x, y, x + side, y + side, paint);
                        index = next;
                    }
                    Bitmap bitmap = c2.e0_2.l(image);
                    Shader.TileMode tileModeX = c2.e0_2.B(1);
                    Shader.TileMode tileModeY = c2.e0_2.B(1);
                    BitmapShader shader = new BitmapShader(bitmap, tileModeX, tileModeY);
                    brush = new c2.s_2(shader);
                }
            } else {
                brush = null;
            }
        }
        ShadowSpec shadowSpec = shapeProperties.shadow;
        c2.s0_2 shadow;
        // A null or non-finite direction is treated as 0 degrees. Distance and blur are multiplied
        // by scale, and blur is capped at 128.
        if (shadowSpec != null) {
            Double direction = shadowSpec.direction;
            double degrees;
            if (direction != null) {
                if (Math.abs(direction.doubleValue()) <= Double.MAX_VALUE) {
                    finiteDirection = direction;
                }
                if (finiteDirection != null) {
                    degrees = finiteDirection;
                } else {
                    degrees = 0.0;
                }
            } else {
                degrees = 0.0;
            }
            double radians = Math.toRadians(degrees);
            Long distance = shadowSpec.distance;
            float offsetLength = w7.u_2.C(distance != null ? distance.longValue() : 0L, 0L, 20000000L) * scale;
            long shadowColor = resolveThemeColor(shadowSpec.color, colorScheme, c2.v_2.b);
            // With direction 90°, cos is about 0 and sin is 1, so the offset goes almost entirely
            // into dy.
            float dx = (float) Math.cos(radians) * offsetLength;
            float dy = (float) Math.sin(radians) * offsetLength;
            // Pack the two offset floats into one long
            long packedOffset = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
            Long blur = shadowSpec.blurRadius;
            float blurRadius = w7.u_2.C(blur != null ? blur.longValue() : 0L, 0L, 20000000L) * scale;
            float clampedBlur = blurRadius > 128.0F ? 128.0F : blurRadius;
            shadow = new c2.s0_2(clampedBlur, shadowColor, packedOffset);
        } else {
            shadow = null;
        }
        // The shadow is applied before the brush step, so both return paths carry it.
        androidx.compose.ui.text.SpanStyle withShadow = g3.j0_2.a(textStyle, 0L, 0L, null, null, null, null, 0L, null, 0L, shadow, 57343);
        // Rebuilds the style field by field from withShadow, with a brush style in place of the
        // plain color. Alpha is taken from the existing style, and every other field, including
        // the shadow, is carried over.
        if (brush != null) {
            float alpha = withShadow.a.a();
            long fontSize = e2.SpanBridge.fontSize(withShadow);
            androidx.compose.ui.text.font.FontWeight fontWeight = withShadow.getFontWeight();
            k3.x_2 fontStyle = withShadow.d;
            k3.y_2 fontSynthesis = withShadow.e;
            androidx.compose.ui.text.font.FontFamily fontFamily = withShadow.getFontFamily();
            String fontFeatureSettings = withShadow.g;
            long letterSpacing = withShadow.h;
            r3.a_2 baselineShift = withShadow.i;
            r3.p_2 geometricTransform = withShadow.j;
            n3.b_2 localeList = withShadow.k;
            long background = withShadow.l;
            androidx.compose.ui.text.style.TextDecoration decoration = withShadow.m;
            c2.s0_2 textShadow = withShadow.n;
            g3.z_2 platformStyle = withShadow.o;
            e2.e_2 drawStyle = withShadow.p;
            r3.b_2 brushStyle = new r3.b_2(brush, alpha);
            return g3.SpanStyles.create(brushStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background,
                    decoration, textShadow, platformStyle, drawStyle);
        }
        return withShadow;
    }

    /**
     * Returns the default when the run is null, has no size, or has a size of zero or below. For
     * example, a size of 0 gives defaultHundredths.
     */
    public static final int orDefaultSize(PptxTextRun run, int defaultHundredths) {
        Integer num;
        return (run == null || (num = run.fontSizeHundredths) == null || num.intValue() <= 0) ? defaultHundredths : num.intValue();
    }

    public static final float lineSpacingRatio(PptxTextBodyProperties bodyProps) {
        Intrinsics.checkNotNullParameter(bodyProps, "body");
        // Only autofit "normal" uses fontScale, in 100000ths, with a missing value read as 100000
        // (ratio 1.0). For example, 62500 gives 0.625, and any other autofit value gives 1.0.
        if (Intrinsics.areEqual(bodyProps.autofit, "normal")) {
            Integer num = bodyProps.fontScale;
            return ResultUtils.clampInt(num != null ? num.intValue() : 100000, 1000, 100000) / 100000.0F;
        }
        return 1.0F;
    }
}
