/*
 * Builds and lays out one presentation text paragraph as a Compose node. It merges the paragraph's
 * runs into one styled string, sizes lines from probe-measured and registry font metrics, and
 * emits the text, optional pictures and a separately placed bullet. Compose change tracking comes
 * first: per-parameter dirty bits decide whether the body runs or the previous output is kept.
 * Inside the body, a reference run (the largest run holding more than line breaks) fixes the
 * paragraph font and line metrics, and each run then appends its text and spans, with
 * baseline-shifted runs set aside for ShiftedRunDrawBlock. A one-element layout holder, a
 * span-bounds map and a list of link ranges are shared by the measure policy, the draw block and
 * the text-layout callback, and remembered slots are read in a fixed order that must stay stable
 * across compositions.
 */
package app.docx;

import app.draw.ShiftedRunDrawBlock;
import app.preview.Normalizer2;
import app.ui.LambdaTask;
import com.cynevex.universalfileopener.SpanBoundsLambda;
import docx.DocxFontMetrics;
import docx.FontRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import pptx.Paragraph;
import pptx.PptxColorSpec;
import pptx.PptxParagraphPicture;
import pptx.PptxTextRun;
import pptx.ShapeProperties;
import app.viewer4.tj0;

/**
 * Declared abstract and used here only through its static drawParagraph.
 */
public abstract class ChartContentKt {

    /**
     * Parameters up to backgroundColor, plus fontScale, lineSpacingReduction and resolveRunColors,
     * report their change state through changed; those from tightLayout onward are tracked in a
     * second, locally built mask. Bits 0x80 to 0x800 of defaults mark fontScale,
     * lineSpacingReduction, resolveRunColors, tightLayout and softWrap as omitted.
     */
    public static final void drawParagraph(Paragraph paragraph, String textOverride, Map<Integer, Integer> fontSizePerLevel,
            float scale, ColorScheme colorScheme, long textColor, long backgroundColor, float fontScale,
            int lineSpacingReduction, boolean resolveRunColors, boolean tightLayout, boolean softWrap,
            g3.q0_2 textMeasurer, Map fontsByName, KerningMeasurer kerningMeasurer, String bulletLabel,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end; the key identifies this
        // call site to the composer, so it must stay unique.
        composer.startRestartGroup(-2106910771);
        int dirty;
        // Each parameter owns a 3-bit group in dirty, starting at bit 1 and moving up three bits
        // per parameter. When the caller left a group's low two bits clear, the composer compares
        // the argument and writes 4 into the group for a difference or 2 for a match, e.g. 32/16
        // for textOverride and 256/128 for fontSizePerLevel.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(paragraph) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textOverride) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(fontSizePerLevel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(scale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(colorScheme) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(textColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        // An omitted argument gets both low bits of its group set instead of a comparison, so
        // fontScale's group becomes 0xc00000 and does not read as changed.
        int fontScaleDefault = defaults & 0x80;
        if (fontScaleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(fontScale) ? 8388608 : 4194304;
        }
        int reductionDefault = defaults & 0x100;
        if (reductionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(lineSpacingReduction) ? 67108864 : 33554432;
        }
        int runColorsDefault = defaults & 0x200;
        if (runColorsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(resolveRunColors) ? 536870912 : 268435456;
        }
        int tightLayoutDefault = defaults & 0x400;
        // tightLayout starts the second mask dirty1 because dirty already holds ten groups plus
        // bit 0. Its omitted value 6 differs from 4, so the measure-policy check that tests for 4
        // reacts only to a real change.
        int tightLayoutDirty;
        if (tightLayoutDefault != 0) {
            tightLayoutDirty = 6;
        } else if (composer.changed(tightLayout)) {
            tightLayoutDirty = 4;
        } else {
            tightLayoutDirty = 2;
        }
        int softWrapDefault = defaults & 0x800;
        int softWrapDirty;
        if (softWrapDefault != 0) {
            softWrapDirty = tightLayoutDirty | 0x30;
        } else {
            softWrapDirty = tightLayoutDirty | (composer.changed(softWrap) ? 32 : 16);
        }
        // Groups in dirty1: tightLayout 0xe, softWrap 0x70, textMeasurer 0x380, fontsByName
        // 0x1c00, kerningMeasurer 0xe000, bulletLabel 0x70000. The last four are compared by the
        // composer whatever the caller passed in changed.
        int dirty1 = softWrapDirty | (composer.changed(textMeasurer) ? 256 : 128) | (composer.changedInstance(fontsByName) ? 2048 : 1024)
                | (composer.changedInstance(kerningMeasurer) ? 16384 : 8192) | (composer.changed(bulletLabel) ? 131072 : 65536);
        // The body runs when some group in either mask departs from the unchanged pattern
        // 0x12492492 or 0x12492, or when bit 0 of dirty forces it. Otherwise skipToGroupEnd keeps
        // the previous output and nothing below executes.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
            // Defaults are filled in only after the skip check, so omitted values (fontScale 1.0,
            // reduction 0, resolveRunColors true, tightLayout false, softWrap true) take no part
            // in the parameter comparison above.
            if (fontScaleDefault != 0) {
                fontScale = 1.0F;
            }
            if (reductionDefault != 0) {
                lineSpacingReduction = 0;
            }
            if (runColorsDefault != 0) {
                resolveRunColors = true;
            }
            if (tightLayoutDefault != 0) {
                tightLayout = false;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            PptxColorSpec fillSpec = paragraph.fill;
            Integer lineSpacingPercent = paragraph.lineSpacingPercent;
            Integer lineSpacingPoints = paragraph.lineSpacingPoints;
            // Starts as the paragraph's default run and is replaced below by the largest text run
            // when one exists.
            PptxTextRun referenceRun = paragraph.defaultRun;
            boolean autoNumbered = paragraph.autoNumbered;
            List pictures = paragraph.pictures;
            String bulletFont = paragraph.bulletFont;
            // Background behind the text, derived from the paragraph fill with backgroundColor as
            // the last argument. It is handed to the color resolvers so run and bullet colors are
            // chosen against it.
            long paragraphBackground = resolveThemeColor(fillSpec, colorScheme, backgroundColor);
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.d());
            Integer level = paragraph.level;
            // A paragraph without a level uses level 0 for the per-level size lookup.
            int levelIndex = level != null ? level.intValue() : 0;
            // Supplies indent and bulletOffset, which drive the first-line indent, where the
            // bullet goes and the measure policy.
            ChecksummedReceipt spacing = buildParagraphSpacing(paragraph);
            // Evaluated on the override text when one is given, otherwise on the paragraph's own
            // text. The flag gates both the inline bullet and the separately placed bullet.
            boolean blank = ie.m_2.q1(textOverride == null ? paragraph.getText() : textOverride);
            // Combined scale used for every size conversion. The first-line indent and the
            // pictures use scale alone.
            float textScale = scale * fontScale;
            Integer defaultSizeValue;
            int defaultSize;
            // The default size falls through three sources: the default run's size, then
            // fontSizePerLevel for the level, then 1800. With no run size, level null and a map
            // {0=2400}, this gives 2400; an empty map gives 1800.
            if ((referenceRun == null || (defaultSizeValue = referenceRun.getFontSize()) == null)
                    && (defaultSizeValue = fontSizePerLevel.get(levelIndex)) == null) {
                defaultSize = 1800;
            } else {
                defaultSize = defaultSizeValue;
            }
            // Runs that hold more than line breaks
            ArrayList<PptxTextRun> textRuns = new ArrayList<>();
            // A run is kept as soon as it shows a character other than \n or \r. Empty runs and
            // runs made only of line breaks are skipped, and the break keeps a run from being
            // added twice.
            for (PptxTextRun run : (List<PptxTextRun>) paragraph.getRuns()) {
                String runText = run.getText();
                for (int index = 0; index < runText.length(); index++) {
                    char ch = runText.charAt(index);
                    if (ch != '\n' && ch != '\r') {
                        textRuns.add(run);
                        break;
                    }
                }
            }
            // Finds the run with the largest size, counting a missing size as defaultSize. The
            // strict comparison keeps the earliest run on ties: with sizes [null, 2400, 2400] and
            // defaultSize 1800, the second run wins.
            Iterator<PptxTextRun> largestIterator = textRuns.iterator();
            PptxTextRun largestRun;
            if (!largestIterator.hasNext()) {
                largestRun = null;
            } else {
                largestRun = largestIterator.next();
                if (largestIterator.hasNext()) {
                    Integer firstSize = largestRun.getFontSize();
                    int largestSize = firstSize != null ? firstSize.intValue() : defaultSize;
                    do {
                        PptxTextRun candidate = largestIterator.next();
                        Integer candidateSizeValue = candidate.getFontSize();
                        int candidateSize = candidateSizeValue != null ? candidateSizeValue.intValue() : defaultSize;
                        if (largestSize < candidateSize) {
                            largestRun = candidate;
                            largestSize = candidateSize;
                        }
                    } while (largestIterator.hasNext());
                }
            }
            // The largest text run replaces the default run as the reference for font, weight,
            // style and metrics. With no text runs, the default run, possibly null, stays.
            if (largestRun != null) {
                referenceRun = largestRun;
            }
            Integer referenceSizeValue;
            int referenceSize;
            if (referenceRun != null && (referenceSizeValue = referenceRun.getFontSize()) != null) {
                referenceSize = referenceSizeValue;
            } else {
                referenceSize = defaultSize;
            }
            // The reference size goes through w7.u_2.A with bounds 100 and 400000. The result keys
            // the metrics cache and sizes the paragraph style unless the smallest-run case
            // applies.
            int fontSize = w7.u_2.A(referenceSize, 100, 400000);
            androidx.compose.ui.text.font.FontFamily fontFamily = resolveTypeface(referenceRun != null ? referenceRun.getTypeface() : null);
            // Smallest size among the same text runs, again counting a missing size as
            // defaultSize. With no text runs it falls back to fontSize, which makes the
            // smallest-run test below false.
            Iterator<PptxTextRun> smallestIterator = textRuns.iterator();
            Integer smallestSize;
            if (!smallestIterator.hasNext()) {
                smallestSize = null;
            } else {
                Integer firstSize = smallestIterator.next().getFontSize();
                smallestSize = firstSize != null ? firstSize.intValue() : defaultSize;
                while (smallestIterator.hasNext()) {
                    Integer nextSizeValue = smallestIterator.next().getFontSize();
                    int nextSize = nextSizeValue != null ? nextSizeValue.intValue() : defaultSize;
                    if (smallestSize > nextSize) {
                        smallestSize = nextSize;
                    }
                }
            }
            int smallest;
            if (smallestSize != null) {
                smallest = smallestSize;
            } else {
                smallest = fontSize;
            }
            // The smallest run sets the line size only for percent spacing of exactly 100000 with
            // no point spacing and no reduction, and only when some run is smaller than the
            // reference. Sizes 1200 and 2400 at 100000 give lineFontSize from 1200 and leave the
            // explicit line height unset.
            boolean useSmallest = lineSpacingPoints == null && lineSpacingPercent != null
                    && lineSpacingPercent.intValue() == 100000 && lineSpacingReduction == 0 && smallest < fontSize;
            int lineFontSize = useSmallest ? w7.u_2.A(smallest, 100, 400000) : fontSize;
            String referenceTypeface = referenceRun != null ? referenceRun.getTypeface() : null;
            Boolean referenceBold = referenceRun != null ? Boolean.valueOf(referenceRun.isBold()) : null;
            Boolean referenceItalic = referenceRun != null ? Boolean.valueOf(referenceRun.isItalic()) : null;
            // Metrics are recomputed when textMeasurer's dirty1 group reads 256 or any input that
            // shapes the probe differs. The non-short-circuit | makes every changed call run, so
            // the composer's slot sequence stays fixed.
            int measurerDirty = dirty1 & 0x380;
            boolean metricsInvalid = measurerDirty == 256 | composer.changed(fontSize) | composer.changed(fontFamily)
                    | composer.changed(referenceTypeface) | composer.changed(referenceBold) | composer.changed(referenceItalic)
                    | composer.changed(textScale) | composer.changed(density);
            Object metrics = composer.rememberedValue();
            // A remembered slot equal to this value has not been filled yet; every cache below
            // treats it as a miss.
            Object empty = f1.m_2.a;
            if (metricsInvalid || metrics == empty) {
                // Sizes are in hundredths of a point, 12700 EMU per point
                float fontSizePx = w7.u_2.z(fontSize / 100.0F * 12700.0F * textScale, 1.0F, 1E06F);
                // The probe is measured at no more than 512, and the measured gap is later
                // multiplied by fontSizePx / measureSize. Above 512 the gap is therefore scaled by
                // fontSizePx / 512.
                float measureSize = 512.0F;
                if (!(fontSizePx > 512.0F)) {
                    measureSize = fontSizePx;
                }
                long measureSizeSp = density.K(measureSize);
                String typeface = referenceRun != null ? referenceRun.getTypeface() : null;
                boolean bold;
                if (referenceRun != null && referenceRun.isBold()) {
                    bold = true;
                } else {
                    bold = false;
                }
                androidx.compose.ui.text.font.FontWeight fontWeight = resolveFontWeight(typeface, bold);
                int italic = referenceRun != null && referenceRun.isItalic() ? 1 : 0;
                k3.x_2 fontStyle = new k3.x_2(italic);
                // Lays out two lines of "Mg" with the reference weight, style and family. The
                // difference between the two values read from the probe below serves as the
                // measured line height.
                androidx.compose.ui.text.TextLayoutResult probe = g3.q0_2.a(textMeasurer, "Mg\nMg",
                        g3.s0_2.create(0L, measureSizeSp, fontWeight, fontStyle, fontFamily, null, 0L, null, 0, 0, 0L,
                                null, null, null, 0, 16777169),
                        0, 0L, null, 1020);
                String lookupTypeface = referenceRun != null ? referenceRun.getTypeface() : null;
                DocxFontMetrics fontMetrics;
                // Registry metrics are looked up only when resolveBundledFont returns null for the
                // typeface; a bundled font relies on the probe alone.
                if (OdfLayoutKt.resolveBundledFont(lookupTypeface) == null) {
                    fontMetrics = FontRegistry.metricsFor(referenceRun != null ? referenceRun.getTypeface() : null,
                            referenceRun != null && referenceRun.isBold(),
                            referenceRun != null && referenceRun.isItalic());
                } else {
                    fontMetrics = null;
                }
                // The probe difference is passed with 1.0 to w7.u_2.t and then rescaled by
                // fontSizePx / measureSize.
                float measuredLineHeight = w7.u_2.t(probe.g(1) - probe.g(0), 1.0F) * fontSizePx / measureSize;
                float lineHeight;
                if (fontMetrics != null) {
                    float factor = fontMetrics.lineHeightFactor();
                    Float validFactor = factor;
                    // A registry factor is used only when finite and within 0.5 to 4.0. NaN fails
                    // every comparison and infinities fail the first, so bad metrics fall back to
                    // the measured height.
                    if (!(Math.abs(factor) <= Float.MAX_VALUE) || !(0.5F <= factor) || !(factor <= 4.0F)) {
                        validFactor = null;
                    }
                    if (validFactor != null) {
                        lineHeight = validFactor * fontSizePx;
                    } else {
                        lineHeight = measuredLineHeight;
                    }
                } else {
                    lineHeight = measuredLineHeight;
                }
                // A height above 1.21 × fontSizePx is replaced by 1.2 × fontSizePx: factor 1.5 at
                // fontSizePx 20 gives 30, which exceeds 24.2, so 24 is stored. The cached value is
                // read back as a kotlin.Pair of this height and the measured one.
                metrics = b4.d_2.o0(lineHeight > 1.21F * fontSizePx ? 1.2F * fontSizePx : lineHeight,
                        measuredLineHeight);
                composer.updateRememberedValue(metrics);
            }
            kotlin.Pair lineMetrics = (kotlin.Pair) metrics;
            float lineHeight = ((Number) lineMetrics.a()).floatValue();
            float measuredLineHeight = ((Number) lineMetrics.b()).floatValue();
            // A fresh span-bounds map replaces the remembered one whenever the paragraph or text
            // scale changes. The SpanBoundsLambda instances and the text-layout callbacks all
            // receive this same map.
            boolean boundsMapInvalid = composer.changed(paragraph) | composer.changed(textScale);
            Object boundsMapSlot = composer.rememberedValue();
            if (boundsMapInvalid || boundsMapSlot == empty) {
                boundsMapSlot = new HashMap<>();
                composer.updateRememberedValue(boundsMapSlot);
            }
            HashMap spanBounds = (HashMap) boundsMapSlot;
            // Rebuilt on each run of the body, with one pair of positions for every run whose
            // effects carry a hyperlink.
            ArrayList linkRanges = new ArrayList<>();
            // The bullet style comes from leadingRun: its bold and italic flags,
            // paragraphFontSize, and the paragraph bullet color, falling back to the run's color.
            PptxTextRun bulletRun = leadingRun(paragraph);
            boolean bulletBold;
            if (bulletRun != null && bulletRun.isBold()) {
                bulletBold = true;
            } else {
                bulletBold = false;
            }
            boolean bulletItalic = bulletRun != null && bulletRun.isItalic();
            int bulletSize = paragraphFontSize(paragraph, bulletRun, defaultSize);
            PptxColorSpec bulletColor = paragraph.bulletColor;
            if (bulletColor == null) {
                if (bulletRun != null) {
                    bulletColor = bulletRun.getColor();
                } else {
                    bulletColor = null;
                }
            }
            boolean bulletAutoColor;
            // Automatic color is honoured only when the paragraph sets no bullet color of its own
            // and the leading run is marked autoColor.
            if (paragraph.bulletColor == null && bulletRun != null && bulletRun.autoColor) {
                bulletAutoColor = true;
            } else {
                bulletAutoColor = false;
            }
            // The bullet typeface is bulletFont when set, else the leading run's typeface.
            // Underline and strikethrough are passed as false for the bullet.
            androidx.compose.ui.text.SpanStyle bulletStyle = createTextStyle(bulletBold, bulletItalic, false, false, bulletSize,
                    resolveColor(bulletColor, colorScheme, paragraphBackground, textColor, bulletAutoColor),
                    bulletFont == null ? bulletRun != null ? bulletRun.getTypeface() : null : bulletFont, textScale,
                    density);
            // Baseline-shifted runs are drawn separately only when no run holds a tab
            boolean noTabs;
            // A paragraph with pictures counts as holding tabs, which keeps shiftedRuns empty on
            // the picture path.
            if (pictures.isEmpty()) {
                noTabs = true;
                for (PptxTextRun run : (List<PptxTextRun>) paragraph.getRuns()) {
                    if (ie.m_2.Z0(run.getText(), '\t')) {
                        noTabs = false;
                        break;
                    }
                }
            } else {
                noTabs = false;
            }
            // Filled only in the per-run branch. Each entry records a text range, its style and a
            // vertical offset for ShiftedRunDrawBlock.
            ArrayList shiftedRuns = new ArrayList<>();
            androidx.compose.ui.text.AnnotatedString annotatedText;
            // Override text is styled as one span from the leading run, so no bullet is prepended
            // and no per-run spans, links or shifted runs are produced.
            if (textOverride != null) {
                composer.startReplaceGroup(-321763857);
                composer.endReplaceGroup();
                PptxTextRun overrideRun = leadingRun(paragraph);
                boolean overrideBold = overrideRun != null && overrideRun.isBold();
                boolean overrideItalic = overrideRun != null && overrideRun.isItalic();
                boolean overrideUnderline = overrideRun != null && overrideRun.underline;
                boolean overrideStrike = overrideRun != null && overrideRun.strikethrough;
                int overrideSize = runFontSize(overrideRun, defaultSize);
                PptxColorSpec overrideColor;
                if (overrideRun != null) {
                    overrideColor = overrideRun.getColor();
                } else {
                    overrideColor = null;
                }
                boolean overrideAutoColor;
                if (overrideRun != null && overrideRun.autoColor) {
                    overrideAutoColor = true;
                } else {
                    overrideAutoColor = false;
                }
                annotatedText = g3.h_2.a(textOverride,
                        createTextStyle(overrideBold, overrideItalic, overrideUnderline, overrideStrike, overrideSize,
                                resolveColor(overrideColor, colorScheme, paragraphBackground, textColor,
                                        overrideAutoColor),
                                overrideRun != null ? overrideRun.getTypeface() : null, textScale, density));
            } else {
                composer.startReplaceGroup(-320669030);
                g3.d_2 builder = new g3.d_2();
                // The bullet goes inline only when the text is not blank, the paragraph has a
                // bullet or auto number, and spacing gives no bulletOffset. With an offset, the
                // bullet is drawn as its own text after the content instead.
                if (!blank && (paragraph.hasBullet() || autoNumbered) && spacing.bulletOffset == null) {
                    String bullet;
                    if (autoNumbered) {
                        bullet = bulletLabel == null ? "\u00b7" : bulletLabel;
                    } else {
                        String bulletChar = paragraph.bulletChar;
                        bullet = Normalizer2.normalize(bulletChar == null ? "\u2022" : bulletChar, bulletFont);
                    }
                    builder.g(bullet);
                    builder.c(bulletStyle, 0, builder.h());
                }
                // Last run that held more than line breaks; a following bare break borrows its
                // style.
                PptxTextRun previousRun = null;
                for (PptxTextRun run : (List<PptxTextRun>) paragraph.getRuns()) {
                    // Each run opens its own replace group, and both the empty-text path and the
                    // normal path end it, so the groups stay balanced.
                    composer.startReplaceGroup(-320045682);
                    boolean lineBreakOnly = false;
                    // An empty run is not treated as line-break-only, so it keeps its own
                    // properties and is then dropped by the empty-text check.
                    if (run.getText().length() > 0) {
                        String runText = run.getText();
                        lineBreakOnly = true;
                        for (int index = 0; index < runText.length(); index++) {
                            char ch = runText.charAt(index);
                            if (ch != '\n' && ch != '\r') {
                                lineBreakOnly = false;
                                break;
                            }
                        }
                    }
                    // A bare line break without its own size takes the previous run's properties
                    if (lineBreakOnly && run.getFontSize() == null) {
                        // With no earlier text run, the break copies itself. The copy only affects
                        // styling; previousRun is not advanced by it.
                        run = PptxTextRun.copy(previousRun == null ? run : previousRun, run.getText(), false, false,
                                null, null, null, null, null, null, null, null, null, false, 4194302);
                    }
                    ShapeProperties effects = run.effects;
                    String caps = run.caps;
                    previousRun = !lineBreakOnly ? run : previousRun;
                    String normalized = Normalizer2.normalize(run.getText(), run.getTypeface());
                    String displayText;
                    // Both "all" and "small" uppercase the normalized text with Locale.ROOT, so
                    // the result does not depend on the device locale.
                    if (!"all".equals(caps) && !"small".equals(caps)) {
                        displayText = normalized;
                    } else {
                        displayText = normalized.toUpperCase(Locale.ROOT);
                    }
                    // Nothing is appended for empty text, so this run adds no spans, links or
                    // shifted runs.
                    if (displayText.length() == 0) {
                        composer.endReplaceGroup();
                    } else {
                        // builder.h() is read before appending and kept as start. Every span, link
                        // range and shifted run of this run begins there.
                        int start = builder.h();
                        builder.g(displayText);
                        boolean bold = run.isBold();
                        boolean italic = run.isItalic();
                        boolean underline = run.underline;
                        boolean strikethrough = run.strikethrough;
                        Integer sizeValue = run.getFontSize();
                        int size = sizeValue != null ? sizeValue.intValue() : defaultSize;
                        long color;
                        // With resolveRunColors, resolveColor receives the run's autoColor flag.
                        // Otherwise, the theme color, resolved with textColor as the last
                        // argument, goes through chooseReadableColor against the paragraph
                        // background.
                        if (resolveRunColors) {
                            color = resolveColor(run.getColor(), colorScheme, paragraphBackground, textColor,
                                    run.autoColor);
                        } else {
                            color = chooseReadableColor(resolveThemeColor(run.getColor(), colorScheme, textColor),
                                    paragraphBackground, textColor);
                        }
                        // The base span is merged with buildRunStyle's style for the run, which
                        // receives kerningMeasurer.
                        androidx.compose.ui.text.SpanStyle baseStyle = createTextStyle(bold, italic, underline, strikethrough, size, color,
                                run.getTypeface(), textScale, density).d(buildRunStyle(run, kerningMeasurer));
                        PptxColorSpec highlightSpec = run.highlight;
                        long highlight = resolveThemeColor(highlightSpec, colorScheme, androidx.lifecycle.u0_2.k());
                        Number letterSpacing = run.spacing;
                        // Letter spacing goes through w7.u_2.A with ±40000 and then the same /100
                        // × 12700 × textScale conversion as sizes: spacing 200 at textScale 1
                        // gives 25400. A run without spacing keeps the base style's field h.
                        androidx.compose.ui.text.SpanStyle runStyle = g3.j0_2.a(baseStyle, 0L, 0L, null, null, null, null,
                                letterSpacing != null
                                        ? density.K(w7.u_2.A(letterSpacing.intValue(), -40000, 40000) / 100.0F
                                                * 12700.0F * textScale)
                                        : baseStyle.h,
                                null, highlight, null, 63359);
                        Integer baselineValue = run.baseline;
                        // A missing baseline counts as 0 and is passed with ±100000 to w7.u_2.A.
                        int baseline = w7.u_2.A(baselineValue != null ? baselineValue.intValue() : 0, -100000, 100000);
                        // A run is drawn separately only with a nonzero baseline, no tabs or
                        // pictures in the paragraph, no effects, and fewer than 256 runs already
                        // set aside. Any other shifted run gets buildBaselineStyle inside the text
                        // instead.
                        if (baseline != 0 && noTabs && effects == null && shiftedRuns.size() < 256) {
                            composer.startReplaceGroup(-318009664);
                            composer.endReplaceGroup();
                            long runFontSizeSp = runStyle.b;
                            me.u_2.j(runFontSizeSp);
                            // The reserving span's size is derived from the run's size and the
                            // factor 0.6666667.
                            long shiftedFontSize = tj0.d(0.6666667F, runFontSizeSp, s3.o_2.b(runFontSizeSp));
                            long unspecifiedColor = androidx.lifecycle.u0_2.k();
                            androidx.compose.ui.text.font.FontWeight runWeight = runStyle.c;
                            k3.x_2 runFontStyle = runStyle.d;
                            androidx.compose.ui.text.font.FontFamily runFamily = runStyle.f;
                            long runLetterSpacing = runStyle.h;
                            r3.p_2 runTransform = runStyle.j;
                            // Reserve the run's place with an invisible, smaller copy
                            builder.c(g3.SpanStyles.create(unspecifiedColor, shiftedFontSize, runWeight, runFontStyle, null,
                                    runFamily, null, runLetterSpacing, null, runTransform, null, 0L, null, null, 64848),
                                    start, builder.h());
                            // The offset equals baseline / 100000 × the run size, passed through
                            // w7.u_2.A with 100 and 400000 and then converted. For example,
                            // baseline 30000 on a 2400 run at textScale 1 gives 0.3 × 304800 =
                            // 91440.
                            Integer shiftedSizeValue = run.getFontSize();
                            float runSizePx = w7.u_2.A(shiftedSizeValue != null ? shiftedSizeValue.intValue()
                                    : defaultSize, 100, 400000) / 100.0F * 12700.0F * textScale;
                            int end = builder.h();
                            // The drawn copy keeps runStyle but takes the reduced size. It also
                            // takes androidx.lifecycle.u0_2.k() in the argument position that
                            // carried the highlight above.
                            androidx.compose.ui.text.SpanStyle shiftedStyle = g3.j0_2.a(runStyle, 0L, shiftedFontSize, null, null, null, null,
                                    0L, null, androidx.lifecycle.u0_2.k(), null, 63485);
                            shiftedRuns.add(new ShiftedRun(start, end, shiftedStyle, baseline / 100000.0F * runSizePx));
                        } else {
                            // A separate replace group keeps the remembered bounds lambda at its
                            // own slot position, apart from the shifted branch, which remembers
                            // nothing.
                            composer.startReplaceGroup(-1811344640);
                            androidx.compose.ui.text.SpanStyle baselineStyle = runStyle.d(buildBaselineStyle(baseline, runStyle.b));
                            // A new SpanBoundsLambda is remembered whenever the map instance or
                            // start changes, tying each run's callback to its own start.
                            boolean boundsInvalid = composer.changedInstance(spanBounds) | composer.changed(start);
                            Object boundsLambda = composer.rememberedValue();
                            if (boundsInvalid || boundsLambda == empty) {
                                boundsLambda = new SpanBoundsLambda(spanBounds, start, 2);
                                composer.updateRememberedValue(boundsLambda);
                            }
                            // applyTextDecorations receives the run's effects, colors, text scale
                            // and bounds lambda. Its result covers start up to the current
                            // builder.h().
                            builder.c(applyTextDecorations(baselineStyle, effects, colorScheme, textScale,
                                    (kotlin.jvm.functions.Function0) boundsLambda), start, builder.h());
                            composer.endReplaceGroup();
                        }
                        // Only runs whose effects carry a hyperlink add a range; runs without
                        // effects add none.
                        if ((effects != null ? effects.hyperlink : null) != null) {
                            linkRanges.add(b4.d_2.o0(Integer.valueOf(start), Integer.valueOf(builder.h())));
                        }
                        // Small caps: the run was uppercased above, and the originally lowercase
                        // letters then get 80% of the run size, truncated to int (1800 gives 1440,
                        // 1100 gives 880). Only field b of this throwaway style is kept.
                        if ("small".equals(caps)) {
                            Integer smallSizeValue = run.getFontSize();
                            int smallSize = (int) ((smallSizeValue != null ? smallSizeValue.intValue() : defaultSize)
                                    * 0.8);
                            long smallFontSize = createTextStyle(false, false, false, false, smallSize, c2.v_2.j,
                                    run.getTypeface(), textScale, density).b;
                            int length = normalized.length();
                            int smallSpans = 0;
                            Integer lowerStart = null;
                            // Lowercase letters of small caps get the smaller size
                            for (int index = 0; index < length; index++) {
                                char ch = normalized.charAt(index);
                                if (Character.isLowerCase(ch)) {
                                    // lowerStart marks the first letter of a lowercase stretch;
                                    // the span closes at the next character that is not lowercase.
                                    if (lowerStart == null) {
                                        lowerStart = start;
                                    }
                                } else if (lowerStart != null) {
                                    builder.c(g3.SpanStyles.create(0L, smallFontSize, null, null, null, null, null, 0L, null,
                                            null, null, 0L, null, null, 65533), lowerStart, start);
                                    smallSpans++;
                                    lowerStart = null;
                                    // After 4096 small spans the loop stops with lowerStart null,
                                    // so the remaining lowercase letters keep the full size.
                                    if (smallSpans >= 4096) {
                                        break;
                                    }
                                }
                                // start advances by each character's uppercase length, so
                                // positions follow the appended text even when uppercasing grows
                                // it: "ß" becomes "SS" and moves start by 2. After this loop,
                                // start no longer marks the run's beginning.
                                String upper = String.valueOf(ch).toUpperCase(Locale.ROOT);
                                start += upper.length();
                            }
                            // Closes a lowercase stretch that reaches the end of the run.
                            if (lowerStart != null) {
                                int lowerStartIndex = lowerStart.intValue();
                                builder.c(g3.SpanStyles.create(0L, smallFontSize, null, null, null, null, null, 0L, null, null,
                                        null, 0L, null, null, 65533), lowerStartIndex, start);
                            }
                        }
                        composer.endReplaceGroup();
                    }
                }
                annotatedText = builder.m();
                composer.endReplaceGroup();
            }
            // Zero or negative spacing values are treated as absent.
            if (lineSpacingPoints == null || lineSpacingPoints.intValue() <= 0) {
                lineSpacingPoints = null;
            }
            if (lineSpacingPercent != null && lineSpacingPercent.intValue() <= 0) {
                lineSpacingPercent = null;
            }
            // A reduction with no percent given starts from 100000, so the reduction still lowers
            // the line height.
            if (lineSpacingPercent == null) {
                lineSpacingPercent = lineSpacingReduction > 0 ? Integer.valueOf(100000) : null;
            }
            // The reduction is a fraction of 100000, so 20000 gives 0.2.
            float reduction = w7.u_2.A(lineSpacingReduction, 0, 100000) / 100000.0F;
            Float lineHeightPx;
            if (!useSmallest) {
                // Point spacing wins over percent. It is passed with 100000 to w7.u_2.x and then
                // converted like font sizes.
                if (lineSpacingPoints != null) {
                    lineHeightPx = w7.u_2.x(lineSpacingPoints, 100000) / 100.0F * 12700.0F * textScale;
                } else if (lineSpacingPercent != null) {
                    // Percent spacing scales the cached line height: 150000 with reduction 0.2
                    // gives (1.5 − 0.2) × lineHeight, with 0.01 passed to w7.u_2.t. With neither
                    // value, or in the smallest-run case, no explicit height is set.
                    lineHeightPx = w7.u_2.t(w7.u_2.A(lineSpacingPercent, 10000, 1000000) / 100000.0F - reduction,
                            0.01F) * lineHeight;
                } else {
                    lineHeightPx = null;
                }
            } else {
                lineHeightPx = null;
            }
            // Created once and kept for the life of this slot. The same array reaches
            // ParagraphMeasurePolicy, ShiftedRunDrawBlock and LambdaTask, so they share a layout
            // result through it.
            Object layoutSlot = composer.rememberedValue();
            if (layoutSlot == empty) {
                layoutSlot = new androidx.compose.ui.text.TextLayoutResult[1];
                composer.updateRememberedValue(layoutSlot);
            }
            androidx.compose.ui.text.TextLayoutResult[] layoutHolder = (androidx.compose.ui.text.TextLayoutResult[]) layoutSlot;
            String alignment = paragraph.getAlignment();
            int textAlign;
            // Alignment codes "r", "ctr" and "just" map to 6, 3 and 4; any other value, including
            // null, gives 5.
            if ("r".equals(alignment)) {
                textAlign = 6;
            } else if ("ctr".equals(alignment)) {
                textAlign = 3;
            } else if ("just".equals(alignment)) {
                textAlign = 4;
            } else {
                textAlign = 5;
            }
            // The paragraph style uses lineFontSize, so in the smallest-run case lines are sized
            // from the smallest run.
            long fontSizeSp = density.K(lineFontSize / 100.0F * 12700.0F * textScale);
            int textDirection = paragraph.rtl ? 2 : 4;
            // Without an explicit line height, s3.o_2.c is passed instead.
            long lineHeightSp = lineHeightPx != null ? density.K(lineHeightPx.floatValue()) : s3.o_2.c;
            float trim = r3.f_2.c;
            r3.i_2 lineHeightStyle = new r3.i_2(trim, 0, 0);
            // The first-line indent uses scale only, not textScale, so fontScale does not widen
            // it.
            long firstLineIndent = density.K(spacing.indent * scale);
            r3.q_2 textIndent = new r3.q_2(firstLineIndent, 2);
            androidx.compose.ui.text.TextStyle paragraphStyle = g3.s0_2.create(textColor, fontSizeSp, null, null, fontFamily, null, 0L, null,
                    textAlign, textDirection, lineHeightSp, textIndent, null, lineHeightStyle, 0, 15237084);
            // With a run scale of exactly 1.0 no scaling modifiers are attached. Otherwise, a
            // layer block and a layout block, each rebuilt when runScale changes, wrap the
            // modifier.
            float runScale = averageRunScale(paragraph.getRuns());
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier scaleModifier;
            if (runScale == 1.0F) {
                composer.startReplaceGroup(-1811240971);
                composer.endReplaceGroup();
                scaleModifier = modifier;
            } else {
                composer.startReplaceGroup(-1811235826);
                boolean layerScaleChanged = composer.changed(runScale);
                Object layerBlock = composer.rememberedValue();
                if (layerScaleChanged || layerBlock == empty) {
                    layerBlock = new ScaleGraphicsBlock(runScale, 1);
                    composer.updateRememberedValue(layerBlock);
                }
                androidx.compose.ui.Modifier layered = c2.e0_2.r(modifier, (kotlin.jvm.functions.Function1) layerBlock);
                boolean layoutScaleChanged = composer.changed(runScale);
                Object layoutBlock = composer.rememberedValue();
                if (layoutScaleChanged || layoutBlock == empty) {
                    layoutBlock = new ScaledLayoutBlock(runScale, 1);
                    composer.updateRememberedValue(layoutBlock);
                }
                scaleModifier = t2.h0_2.i(layered, (kotlin.jvm.functions.Function3) layoutBlock);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier sized = y.n2_2.f(modifier).then(scaleModifier);
            PptxColorSpec backgroundSpec = paragraph.fill;
            // The fill is resolved a second time for the node background, here with
            // androidx.lifecycle.u0_2.k() as the last argument.
            androidx.compose.ui.Modifier withBackground = q.o_2.f(resolveThemeColor(backgroundSpec, colorScheme,
                    androidx.lifecycle.u0_2.k()), sized);
            // The measure policy is rebuilt when tightLayout's group reads 4, scale's 2048 or
            // softWrap's 32. It is also rebuilt when spacing, paragraph, text scale, either cached
            // height, the explicit height or the holder differ.
            boolean policyInvalid = (dirty1 & 0xe) == 4 | (composer.changed(spacing) | (dirty & 0x1c00) == 2048
                    | (dirty1 & 0x70) == 32 | composer.changedInstance(paragraph) | composer.changed(textScale) | composer.changed(lineHeight))
                    | composer.changed(lineHeightPx) | composer.changed(measuredLineHeight) | composer.changedInstance(layoutHolder);
            Object policySlot = composer.rememberedValue();
            if (policyInvalid || policySlot == empty) {
                ParagraphMeasurePolicy policy = new ParagraphMeasurePolicy(spacing, scale, softWrap, paragraph,
                        tightLayout, lineHeightPx, textScale, lineHeight, measuredLineHeight, layoutHolder);
                composer.updateRememberedValue(policy);
                policySlot = policy;
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) policySlot;
            // Opens the layout node driven by the measure policy. The text or picture row and the
            // offset bullet become its children, and endNode closes it at the end of the body.
            int compositeKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, withBackground);
            v2.g_2 nodeFactory = lf.b_2.q(v2.i_2.e, composer);
            if (composer.getInserting()) {
                // A node is created on first insertion; later compositions reuse the existing one.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.i(composer, measurePolicy, composer, locals, compositeKey), composer, composer,
                    materialized);
            // Without pictures, the text is emitted directly, and a draw modifier is added only
            // when runs were set aside for separate drawing.
            if (pictures.isEmpty()) {
                composer.startReplaceGroup(1640982840);
                androidx.compose.ui.Modifier drawModifier;
                if (shiftedRuns.isEmpty()) {
                    composer.startReplaceGroup(-224156340);
                    composer.endReplaceGroup();
                    drawModifier = modifier;
                } else {
                    composer.startReplaceGroup(-224155433);
                    // The draw block is rebuilt when the holder, the text, the shifted-run list or
                    // the measurer changes.
                    boolean drawInvalid = composer.changedInstance(layoutHolder) | composer.changed(annotatedText)
                            | composer.changedInstance(shiftedRuns) | measurerDirty == 256;
                    Object drawSlot = composer.rememberedValue();
                    if (drawInvalid || drawSlot == empty) {
                        ShiftedRunDrawBlock drawBlock = new ShiftedRunDrawBlock(layoutHolder, annotatedText,
                                shiftedRuns, textMeasurer, 16);
                        composer.updateRememberedValue(drawBlock);
                        drawSlot = drawBlock;
                    }
                    drawModifier = z1.g_2.e(modifier, (kotlin.jvm.functions.Function1) drawSlot);
                    composer.endReplaceGroup();
                }
                // The text-layout callback receives the holder, the link ranges and the
                // span-bounds map.
                boolean layoutCallbackInvalid = composer.changedInstance(layoutHolder) | composer.changedInstance(linkRanges)
                        | composer.changedInstance(spanBounds);
                Object onTextLayout = composer.rememberedValue();
                if (layoutCallbackInvalid || onTextLayout == empty) {
                    onTextLayout = new LambdaTask(layoutHolder, linkRanges, spanBounds, 28);
                    composer.updateRememberedValue(onTextLayout);
                }
                // dirty1 << 15 & 0x380000 moves softWrap's group (0x70) into bits 0x380000 of the
                // callee's mask, so its change state is forwarded rather than compared again.
                CanvasChart.a(annotatedText, paragraphStyle, drawModifier, null, null, 0.0F, softWrap, false,
                        (kotlin.jvm.functions.Function1) onTextLayout, composer, dirty1 << 15 & 0x380000, 184);
                composer.endReplaceGroup();
            } else {
                // With pictures, the content is a row: pictures first, then the text when there is
                // any. No shifted-run draw block is needed here because pictures force noTabs off.
                composer.startReplaceGroup(-224139750);
                androidx.compose.ui.Modifier rowModifier = y.n2_2.f(modifier);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int rowKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, lf.b_2.j(composer, rowPolicy, composer, rowLocals, rowKey), composer, composer,
                        rowMaterialized);
                composer.startReplaceGroup(-1279668714);
                // Pictures come from ld.o_2.O1 called with 256. Each is composed through
                // ConstrainedSizeContent, which receives scale, density and fontsByName.
                for (PptxParagraphPicture picture : (List<PptxParagraphPicture>) ld.o_2.O1(pictures, 256)) {
                    y.x1_2.a(null, null,
                            p1.l_2.d(-80344106, new ConstrainedSizeContent(picture, scale, density, fontsByName),
                                    composer),
                            composer, 3072, 7);
                }
                composer.endReplaceGroup();
                // Empty text adds no text element, leaving only the pictures in the row.
                if (annotatedText.length() > 0) {
                    composer.startReplaceGroup(-1279637457);
                    androidx.compose.ui.Modifier textModifier = y.n2_2.f(modifier);
                    boolean layoutCallbackInvalid = composer.changedInstance(linkRanges) | composer.changedInstance(spanBounds);
                    Object onTextLayout = composer.rememberedValue();
                    if (layoutCallbackInvalid || onTextLayout == empty) {
                        // This path uses PointerSection as its layout callback, with the link
                        // ranges and the span-bounds map but without the layout holder.
                        onTextLayout = new PointerSection(6, linkRanges, spanBounds);
                        composer.updateRememberedValue(onTextLayout);
                    }
                    CanvasChart.a(annotatedText, paragraphStyle, textModifier, null, null, 0.0F, softWrap, false,
                            (kotlin.jvm.functions.Function1) onTextLayout, composer, dirty1 << 15 & 0x380000 | 0x180, 184);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1013762396);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // A bullet with an explicit offset is drawn as its own text after the content. It uses
            // the same label rules as the inline bullet and a copy of the paragraph style built
            // with 5 and r3.q_2.c.
            if (!blank && spacing.bulletOffset != null) {
                composer.startReplaceGroup(1642998026);
                String bullet;
                if (autoNumbered) {
                    bullet = bulletLabel == null ? "\u00b7" : bulletLabel;
                } else {
                    String bulletChar = paragraph.bulletChar;
                    bullet = Normalizer2.normalize(bulletChar == null ? "\u2022" : bulletChar, bulletFont);
                }
                h0.e1_2.a(g3.h_2.a(bullet, bulletStyle), null,
                        g3.s0_2.a(paragraphStyle, 0L, 0L, null, null, null, null, 0L, null, null, null, 5, 0L,
                                r3.q_2.c, null, 0, 16482303),
                        null, 0, false, 1, 0, null, null, composer, 1769472, 0, 1946);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1643478526);
                composer.endReplaceGroup();
            }
            // Closes the layout node opened by createNode or useNode above.
            composer.endNode();
        } else {
            // Nothing relevant changed, so the previous content stays and no remembered value is
            // read or written.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, DrawParagraphRestart is registered to call this
        // function again. It carries the same arguments and the original changed and defaults
        // masks, so omitted parameters are defaulted again on recomposition.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawParagraphRestart(paragraph, textOverride, fontSizePerLevel, scale, colorScheme, textColor,
                    backgroundColor, fontScale, lineSpacingReduction, resolveRunColors, tightLayout, softWrap,
                    textMeasurer, fontsByName, kerningMeasurer, bulletLabel, changed, defaults));
        }
    }
}
