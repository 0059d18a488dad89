/*
 * Renders one text paragraph as Compose UI. It reads the paragraph's runs, sizes, spacing, tabs
 * and pictures, and builds an annotated string with a span for each run that shows text. When an
 * override text is given, the whole string gets a single style instead. Line height comes from a
 * measured sample or a font metrics table, and the result is emitted as a layout node whose
 * measure policy is ChartLabelLayout. Line heights, the action map, tab stops, the layout-result
 * holder and the modifier lambdas are cached in composer slots and rebuilt only when their inputs
 * change. The one-element layout-result array and the action map are handed to the measure policy,
 * the draw lambda and the text callbacks, so all of them share the same objects.
 */
package document.render;

import callbacks.TextRangeCallback;
import data.DispatchLambda2;
import data.RangeActionLambda;
import data.ScaleDrawLambda;
import app.viewer.SliderLayoutLambda;
import data.TrackAlphaToThumbAlphaEasing;
import docx.model.DocxFontMetrics;
import docx.model.DocxTabStop;
import docx.model.FontMetricsTable;
import docx.model.TextUnits;
import pptx.ColorSpec;
import pptx.PptxParagraphPicture;
import pptx.PptxTabStop;
import pptx.ShapeProperties;
import pptx.TextParagraph;
import pptx.TextRun;
import app.office2.SymbolFontMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declares no instance members; the work is done by the static renderParagraph.
 */
public abstract class FileUtils {
    public static final float DEFAULT_SIZE;

    /**
     * The changed and changed1 arguments carry the caller's three-bit change slots for each
     * parameter. Bits 0x80, 0x100, 0x200, 0x400 and 0x800 of defaults mark fontScale,
     * lineSpacingReduction, useThemeColors, shrinkToFit and softWrap as omitted. When text is
     * non-null it replaces the paragraph's runs as the shown content.
     */
    public static final void renderParagraph(TextParagraph paragraph, String text, Map levelSizes, float scale,
            ColorPalette2 theme, long textColor, long backgroundColor, float fontScale, int lineSpacingReduction,
            boolean useThemeColors, boolean shrinkToFit, boolean softWrap, androidx.compose.ui.text.TextMeasurer measurer, Map imageCache,
            TextMeasurer runStyler, String autoNumber, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        // The group opened here is closed by endRestartGroup after both the executing branch and
        // the skipping branch, so the group stays balanced whichever way the call goes.
        composer.startRestartGroup(-2106910771);
        // Change-tracking bits for each parameter.
        int dirty;
        // When the caller left a slot as zero, the composer is asked, and the slot gets 4 for
        // changed or 2 for unchanged. For example, paragraph owns bits 0-2, so an unchanged
        // instance yields dirty = changed | 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(paragraph) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(levelSizes) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(scale) ? 2048 : 1024;
        }
        int bit16384 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(theme) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(textColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        // An omitted fontScale sets both bits of its slot (0xc00000). Under the skip mask this
        // reads the same as an unchanged argument. The actual value is replaced by 1.0 only inside
        // the executing branch.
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
        int themeColorsDefault = defaults & 0x200;
        if (themeColorsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(useThemeColors) ? 536870912 : 268435456;
        }
        // shrinkToFit starts the second word of slots: it uses bits 1-2 of changed1, and softWrap
        // uses bits 4-6.
        int shrinkDefault = defaults & 0x400;
        int dirty1Base;
        if (shrinkDefault != 0) {
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changed(shrinkToFit) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int softWrapDefault = defaults & 0x800;
        int dirty1WithWrap;
        if (softWrapDefault != 0) {
            dirty1WithWrap = dirty1Base | 0x30;
        } else {
            dirty1WithWrap = dirty1Base | (composer.changed(softWrap) ? 32 : bit16);
        }
        // The measurer, imageCache and runStyler slots (bits 7-9, 10-12 and 13-15 of dirty1) are
        // filled from the composer without looking at changed1. The runStyler test is written
        // negated but still stores 2 when unchanged and 4 when changed.
        int dirty1Partial = dirty1WithWrap | (composer.changed(measurer) ? 256 : bit128)
                | (composer.changedInstance(imageCache) ? 2048 : bit1024) | (!composer.changedInstance(runStyler) ? 8192 : bit16384);
        // The autoNumber slot (bits 16-18) is queried only when the caller left it zero; otherwise
        // the caller's bits are kept.
        int dirty1 = (changed1 & 0x30000) == 0 ? dirty1Partial | (composer.changed(autoNumber) ? 131072 : bit65536)
                : dirty1Partial;
        // The value passed here folds every tracked slot into one test: each slot is three bits
        // wide, and `dirty` matches 0x12492492 under the mask only when bit 0 is clear and every
        // slot holds exactly 2. `dirty1` is tested the same way over its first slots (0x12493
        // against 0x12492). Any other pattern takes this branch; otherwise the `composer.skipToGroupEnd()` path
        // at the bottom runs and the body is skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
            // Defaults are substituted only here. A skipped call never reads these parameters, so
            // the substitution is not needed on that path.
            if (fontScaleDefault != 0) {
                fontScale = 1.0F;
            }
            if (reductionDefault != 0) {
                lineSpacingReduction = 0;
            }
            if (themeColorsDefault != 0) {
                useThemeColors = true;
            }
            if (shrinkDefault != 0) {
                shrinkToFit = false;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            ColorSpec fill = paragraph.fill;
            ColorSpec bulletColor = paragraph.bulletColor;
            Integer spacingPercent = paragraph.lineSpacingPercent;
            Integer spacingPoints = paragraph.lineSpacingPoints;
            TextRun defaultRun = paragraph.defaultRun;
            boolean numbered = paragraph.numbered;
            List pictures = paragraph.pictures;
            String bulletFont = paragraph.bulletFont;
            // The fill colour is resolved against the theme, with backgroundColor as the fallback
            // argument. The result is then passed to every later run-colour and bullet-colour
            // decision as the surface the text sits on.
            long background = resolveColor(fill, theme, backgroundColor);
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.c());
            Integer level = paragraph.level;
            // A paragraph without a level is treated as level 0 when looking up levelSizes.
            int levelIndex = level != null ? level.intValue() : 0;
            CanvasParagraphLayout layout = resolveIndent(paragraph);
            // Blankness is taken from the override text when there is one, and from the
            // paragraph's own text otherwise. It suppresses both the inline bullet and the
            // hanging-indent bullet.
            boolean blank = te.n_2.P0(text == null ? paragraph.text() : text);
            float effectiveScale = scale * fontScale;
            Integer defaultSize;
            int baseSize;
            // The base size is the default run's fontSize if present, then the levelSizes entry
            // for this level, then 1800. Example: with no default-run size and levelSizes {1:
            // 2000}, level 1 gives 2000 and level 3 gives 1800.
            if (defaultRun != null && (defaultSize = defaultRun.fontSize()) != null) {
                baseSize = defaultSize;
            } else {
                Integer levelSize = (Integer) levelSizes.get(levelIndex);
                if (levelSize != null) {
                    baseSize = levelSize;
                } else {
                    baseSize = 1800;
                }
            }
            // Runs that hold more than line breaks.
            Iterable runs = paragraph.runs();
            ArrayList visibleRuns = new ArrayList<>();
            // A run is added once, at its first character that is not '\n' or '\r'; the break
            // stops duplicate adds. Runs that are empty or hold only line breaks are left out.
            for (Object item : runs) {
                String runText = ((TextRun) item).text();
                for (int index = 0; index < runText.length(); index++) {
                    char ch = runText.charAt(index);
                    if (ch != '\n' && ch != '\r') {
                        visibleRuns.add(item);
                        break;
                    }
                }
            }
            // Finds the visible run with the strictly largest size; a tie keeps the earlier run,
            // and a missing size counts as baseSize. Example: sizes 1200, none and 2400 with
            // baseSize 1800 give 1200, 1800 and 2400, so the third run wins.
            Iterator iterator = visibleRuns.iterator();
            Object largest;
            if (!iterator.hasNext()) {
                largest = null;
            } else {
                largest = iterator.next();
                if (iterator.hasNext()) {
                    Integer firstRaw = ((TextRun) largest).fontSize();
                    Integer largestSize = firstRaw != null ? firstRaw.intValue() : baseSize;
                    do {
                        Object next = iterator.next();
                        Integer nextRaw = ((TextRun) next).fontSize();
                        Integer nextSize = nextRaw != null ? nextRaw.intValue() : baseSize;
                        if (((Comparable) largestSize).compareTo((Object) nextSize) < 0) {
                            largest = next;
                            largestSize = nextSize;
                        }
                    } while (iterator.hasNext());
                }
            }
            TextRun mainRun = (TextRun) largest;
            // If no run is visible, the default run (which may also be null) supplies the main
            // font. The size then falls back to baseSize.
            if (mainRun == null) {
                mainRun = defaultRun;
            }
            Integer mainSizeRaw;
            int mainSize;
            if (mainRun != null && (mainSizeRaw = mainRun.fontSize()) != null) {
                mainSize = mainSizeRaw;
            } else {
                mainSize = baseSize;
            }
            // The size is passed through o7.t_2.t with 100 and 400000 before it feeds the
            // font-metrics cache key and the paragraph font size.
            int clampedSize = o7.t_2.t(mainSize, 100, 400000);
            androidx.compose.ui.text.font.FontFamily fontFamily = resolveFontFamily(mainRun != null ? mainRun.font() : null);
            // The smallest visible size uses the same baseSize fallback for runs without a size.
            // It stays null only when no run is visible, in which case minSize takes clampedSize.
            Iterator sizeIterator = visibleRuns.iterator();
            Integer smallestSize;
            if (!sizeIterator.hasNext()) {
                smallestSize = null;
            } else {
                Integer firstRaw = ((TextRun) sizeIterator.next()).fontSize();
                smallestSize = firstRaw != null ? firstRaw.intValue() : baseSize;
                while (sizeIterator.hasNext()) {
                    Integer nextRaw = ((TextRun) sizeIterator.next()).fontSize();
                    Integer nextSize = nextRaw != null ? nextRaw.intValue() : baseSize;
                    if (((Comparable) smallestSize).compareTo((Object) nextSize) > 0) {
                        smallestSize = nextSize;
                    }
                }
            }
            int minSize;
            if (smallestSize != null) {
                minSize = smallestSize;
            } else {
                minSize = clampedSize;
            }
            int useSmallest;
            // The smallest size is used for the line only under exactly 100000 percent spacing, no
            // point spacing, no reduction, and a smaller run present. Example: runs of 2400 and
            // 1200 under 100000 percent give lineSize 1200, and the explicit line height later
            // stays null.
            if (spacingPoints == null && spacingPercent != null && spacingPercent.intValue() == 100000
                    && lineSpacingReduction == 0 && minSize < clampedSize) {
                useSmallest = 1;
            } else {
                useSmallest = 0;
            }
            int lineSize = useSmallest != 0 ? o7.t_2.t(minSize, 100, 400000) : clampedSize;
            String mainFont = mainRun != null ? mainRun.font() : null;
            Boolean mainBold = mainRun != null ? Boolean.valueOf(mainRun.bold()) : null;
            Boolean mainItalic;
            if (mainRun != null) {
                mainItalic = mainRun.italic();
            } else {
                mainItalic = null;
            }
            // A value of 256 in bits 7-9 means the measurer changed. That forces both the
            // line-height cache and the shifted-run draw lambda to rebuild.
            int measurerBits = dirty1 & 0x380;
            boolean sizeChanged = measurerBits == 256 | composer.changed(clampedSize) | composer.changed(fontFamily);
            boolean metricsChanged = composer.changed(mainFont) | sizeChanged | composer.changed(mainBold) | composer.changed(mainItalic)
                    | composer.changed(effectiveScale) | composer.changed(density);
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The pair is recomputed when the main font, size, family, bold, italic, effective
            // scale or density changes, or when the slot still holds f1.l_2.a.
            if (metricsChanged || remembered == empty) {
                // Line height from a measured sample, or from the font's metrics table when known.
                float fontSizePx = o7.t_2.s(clampedSize / 100.0F * 12700.0F * effectiveScale, 1.0F, 1E06F);
                float measureSize = 512.0F;
                // Sizes above 512 are measured at 512 and scaled back up afterwards. A NaN size
                // fails the comparison and is used as is.
                if (!(fontSizePx > 512.0F)) {
                    measureSize = fontSizePx;
                }
                long measureSizeSp = density.L(measureSize);
                String font = mainRun != null ? mainRun.font() : null;
                boolean bold;
                if (mainRun != null && mainRun.bold()) {
                    bold = true;
                } else {
                    bold = false;
                }
                androidx.compose.ui.text.font.FontWeight fontWeight = resolveFontWeight(font, bold);
                int italic = mainRun != null && mainRun.italic() ? 1 : 0;
                Object textStyleDefault = g3.p0_2.d;
                k3.x_2 fontStyle = new k3.x_2(italic);
                // A two-line sample is measured, and the height taken is sample.g(1) minus
                // sample.g(0). That height is passed with 1.0 through o7.t_2.l and scaled by
                // fontSizePx / measureSize. Example: fontSizePx 1000, measured at 512, so the
                // value is multiplied by 1000 / 512.
                androidx.compose.ui.text.TextLayoutResult sample = g3.n0_2.a(measurer, "Mg\nMg",
                        g3.p0_2.create(0L, measureSizeSp, fontWeight, fontStyle, fontFamily, null, 0L, null, 0, 0, 0L,
                                null, null, null, 0, 16777169),
                        0, 0L, null, 1020);
                PathVerb pathVerbCompanion = FunctionReference.Companion;
                String lookupName = mainRun != null ? mainRun.font() : null;
                pathVerbCompanion.getClass();
                DocxFontMetrics metrics;
                // The metrics table is consulted only when PathVerb.fromName returns null for the
                // font name. In every other case the measured sample decides.
                if (PathVerb.fromName(lookupName) == null) {
                    Object tableCompanion = FontMetricsTable.Companion;
                    metrics = FontMetricsTable.lookupFont(mainRun != null ? mainRun.font() : null,
                            mainRun != null && mainRun.bold(), mainRun != null && mainRun.italic());
                } else {
                    metrics = null;
                }
                float measuredLine = o7.t_2.l(sample.g(1) - sample.g(0), 1.0F) * fontSizePx / measureSize;
                float chosenHeight;
                if (metrics != null) {
                    float factor = metrics.lineHeightFactor();
                    Float validFactor = factor;
                    // A factor is accepted only if it is finite and between 0.5 and 4 inclusive.
                    // NaN fails every comparison and falls back to the measured height.
                    if (!(Math.abs(factor) <= Float.MAX_VALUE) || !(0.5F <= factor) || !(factor <= 4.0F)) {
                        validFactor = null;
                    }
                    if (validFactor != null) {
                        chosenHeight = validFactor * fontSizePx;
                    } else {
                        chosenHeight = measuredLine;
                    }
                } else {
                    chosenHeight = measuredLine;
                }
                // Heights above 1.21 × fontSizePx are replaced by 1.2 × fontSizePx. Example:
                // fontSizePx 100 with factor 1.5 gives 150, which is stored as 120, while factor
                // 1.1 keeps 110. The measured height is stored beside it as the second element.
                remembered = o7.t_2.M(chosenHeight > 1.21F * fontSizePx ? 1.2F * fontSizePx : chosenHeight,
                        measuredLine);
                composer.updateRememberedValue(remembered);
            }
            kotlin.Pair lineHeights = (kotlin.Pair) remembered;
            float lineHeight = ((Number) lineHeights.a()).floatValue();
            float measuredLineHeight = ((Number) lineHeights.b()).floatValue();
            // The action map is replaced whenever the paragraph or scale changes. The
            // RangeActionLambda entries below are keyed by run start offset, so entries from an
            // older layout never survive.
            boolean actionsChanged = composer.changed(paragraph) | composer.changed(effectiveScale);
            Object rememberedActions = composer.rememberedValue();
            if (actionsChanged || rememberedActions == empty) {
                rememberedActions = new HashMap<>();
                composer.updateRememberedValue(rememberedActions);
            }
            HashMap actions = (HashMap) rememberedActions;
            // Built fresh on each run of the body. It collects the start and end offsets of runs
            // whose properties carry a target, for the text callbacks.
            ArrayList linkRanges = new ArrayList<>();
            TextRun firstRun = findLongestRun(paragraph);
            boolean firstBold;
            if (firstRun != null && firstRun.bold()) {
                firstBold = true;
            } else {
                firstBold = false;
            }
            boolean firstItalic = firstRun != null && firstRun.italic();
            // The bullet's size comes from resolveLineSpacing with the run returned by
            // findLongestRun and baseSize. Its bold and italic are taken from the same run.
            int bulletSize = resolveLineSpacing(paragraph, firstRun, baseSize);
            ColorSpec bulletSpec;
            // An explicit paragraph bullet colour wins; otherwise the bullet takes the run's
            // colour. It follows the run's style flag only when there is no explicit bullet
            // colour.
            if (bulletColor == null) {
                if (firstRun != null) {
                    bulletSpec = firstRun.color();
                } else {
                    bulletSpec = null;
                }
            } else {
                bulletSpec = bulletColor;
            }
            boolean bulletFollowsRun;
            if (bulletColor == null && firstRun != null && firstRun.colorFromStyle) {
                bulletFollowsRun = true;
            } else {
                bulletFollowsRun = false;
            }
            androidx.compose.ui.text.SpanStyle bulletStyle = buildSpanStyle(firstBold, firstItalic, false, false, bulletSize,
                    resolveRunColor(bulletSpec, theme, background, textColor, bulletFollowsRun),
                    bulletFont == null ? firstRun != null ? firstRun.font() : null : bulletFont, effectiveScale,
                    density);
            // Set when there are no pictures and no run holds a tab.
            int noTabs;
            tabCheck: {
                // Any picture clears noTabs right away; otherwise the runs are scanned, and the
                // first one whose text holds a tab clears it. A value of 1 is one of the
                // conditions for drawing baseline-shifted runs separately.
                if (pictures.isEmpty()) {
                    List runList = paragraph.runs();
                    scan: {
                        if (runList == null || !runList.isEmpty()) {
                            Iterator runIterator = runList.iterator();
                            do {
                                if (!runIterator.hasNext()) {
                                    break scan;
                                }
                            } while (!te.n_2.y0(((TextRun) runIterator.next()).text(), '\t'));
                            noTabs = 0;
                            break tabCheck;
                        }
                    }
                    noTabs = 1;
                } else {
                    noTabs = 0;
                }
            }
            // Filled only in the per-run branch, with at most 256 entries. A non-empty list
            // switches on the extra draw modifier later.
            ArrayList shiftedRuns = new ArrayList<>();
            androidx.compose.ui.text.AnnotatedString annotated;
            // An override text gets one style built from findLongestRun's run, with no bullet,
            // shifted runs, link ranges or actions. The empty replace group keeps its group
            // distinct from the per-run branch.
            if (text != null) {
                composer.startReplaceGroup(-321763857);
                composer.endReplaceGroup();
                TextRun styleRun = findLongestRun(paragraph);
                boolean bold = styleRun != null && styleRun.bold();
                boolean italic = styleRun != null && styleRun.italic();
                boolean underline = styleRun != null && styleRun.underline;
                boolean strike = styleRun != null && styleRun.strike;
                int runSize = runFontSize(styleRun, baseSize);
                ColorSpec runColor;
                if (styleRun != null) {
                    runColor = styleRun.color();
                } else {
                    runColor = null;
                }
                boolean followsStyle;
                if (styleRun != null && styleRun.colorFromStyle) {
                    followsStyle = true;
                } else {
                    followsStyle = false;
                }
                annotated = g3.h_2.a(text,
                        buildSpanStyle(bold, italic, underline, strike, runSize,
                                resolveRunColor(runColor, theme, background, textColor, followsStyle),
                                styleRun != null ? styleRun.font() : null, effectiveScale, density));
            } else {
                composer.startReplaceGroup(-320670332);
                g3.d_2 builder = new g3.d_2();
                // The bullet is placed inline only when the paragraph isn't blank, has a bullet or
                // numbering, and has no hanging indent. A hanging-indent bullet is emitted after
                // the text instead.
                if (!blank && (paragraph.hasBullet() || numbered) && layout.hangingIndent == null) {
                    String bullet;
                    if (numbered) {
                        bullet = autoNumber == null ? "\u00b7" : autoNumber;
                    } else {
                        Object symbols = SymbolFontMap.INSTANCE;
                        String bulletChar = paragraph.bulletChar;
                        bullet = SymbolFontMap.translate(bulletChar == null ? "\u2022" : bulletChar, bulletFont);
                    }
                    builder.g(bullet);
                    builder.c(bulletStyle, 0, builder.h());
                }
                TextRun previousRun = null;
                // Each run opens a replace group that is closed either at the empty-text exit or
                // after its spans, so exactly one endReplaceGroup runs for each iteration.
                for (TextRun run : (List<TextRun>) paragraph.runs()) {
                    composer.startReplaceGroup(-320046984);
                    int lineBreakOnly;
                    breakCheck: {
                        // lineBreakOnly becomes 1 only for non-empty text made entirely of '\n'
                        // and '\r'; empty text gives 0.
                        if (run.text().length() > 0) {
                            String runText = run.text();
                            int index = 0;
                            while (true) {
                                if (index >= runText.length()) {
                                    lineBreakOnly = 1;
                                    break breakCheck;
                                }
                                char ch = runText.charAt(index);
                                if (ch != '\n' && ch != '\r') {
                                    break;
                                }
                                index++;
                            }
                        }
                        lineBreakOnly = 0;
                    }
                    // A bare line break takes its formatting from the previous run.
                    if (lineBreakOnly != 0 && run.fontSize() == null) {
                        run = TextRun.copy(previousRun == null ? run : previousRun, run.text(), false, false, null,
                                null, null, null, null, null, null, null, null, false, 4194302);
                    }
                    ShapeProperties properties = run.properties;
                    String caps = run.caps;
                    // previousRun only moves on visible runs, so several breaks in a row all copy
                    // the same earlier run.
                    previousRun = lineBreakOnly == 0 ? run : previousRun;
                    Object symbols = SymbolFontMap.INSTANCE;
                    String translated = SymbolFontMap.translate(run.text(), run.font());
                    String shown;
                    // Both "all" and "small" caps uppercase the translated text with Locale.ROOT.
                    // Small caps additionally shrink the originally lower-case letters below.
                    if (!le.k_2.c(caps, "all") && !le.k_2.c(caps, "small")) {
                        shown = translated;
                    } else {
                        shown = translated.toUpperCase(Locale.ROOT);
                        le.k_2.f(shown, "toUpperCase(...)");
                    }
                    // A run that translates to nothing adds no spans, but its replace group still
                    // has to be closed here.
                    if (shown.length() == 0) {
                        composer.endReplaceGroup();
                    } else {
                        // Spans for this run cover start up to builder.h() after the append, so
                        // start must be read before the text is added.
                        int start = builder.h();
                        builder.g(shown);
                        boolean bold = run.bold();
                        boolean italic = run.italic();
                        boolean underline = run.underline;
                        boolean strike = run.strike;
                        Integer runSizeRaw = run.fontSize();
                        int runSize = runSizeRaw != null ? runSizeRaw.intValue() : baseSize;
                        long color;
                        // With theme colours, the run colour goes through resolveRunColor,
                        // honouring colorFromStyle. Otherwise it is resolved with textColor as the
                        // fallback, and chooseColor then picks against the background and
                        // textColor.
                        if (useThemeColors) {
                            color = resolveRunColor(run.color(), theme, background, textColor, run.colorFromStyle);
                        } else {
                            color = chooseColor(resolveColor(run.color(), theme, textColor), background, textColor);
                        }
                        androidx.compose.ui.text.SpanStyle runStyle = buildSpanStyle(bold, italic, underline, strike, runSize, color, run.font(),
                                effectiveScale, density).h(buildRunStyle(run, runStyler));
                        ColorSpec highlight = run.highlight();
                        int colorDefaults = c2.v_2.k;
                        // A run without a highlight resolves against androidx.lifecycle.u0_2.l()
                        // instead of the text colour.
                        long highlightColor = resolveColor(highlight, theme, androidx.lifecycle.u0_2.l());
                        Number spacing = run.letterSpacing();
                        // Letter spacing is passed through o7.t_2.t with -40000 and 40000 and then
                        // scaled like font sizes. Example: 200 gives 2 × 12700 × effectiveScale
                        // before density.L, and a missing value keeps runStyle.h.
                        androidx.compose.ui.text.SpanStyle spacedStyle = g3.g0_2.a(runStyle, 0L, 0L, null, null, null, null,
                                spacing != null
                                ? density.L(o7.t_2.t(spacing.intValue(), -40000, 40000) / 100.0F * 12700.0F
                                        * effectiveScale)
                                : runStyle.h,
                                null, highlightColor, null, 63359);
                        Integer baselineRaw = run.baseline();
                        // The baseline is passed through o7.t_2.t with -100000 and 100000; 0 means
                        // no shift.
                        int baseline = o7.t_2.t(baselineRaw != null ? baselineRaw.intValue() : 0, -100000, 100000);
                        // Shifting is drawn separately only with a non-zero baseline, no tabs or
                        // pictures, no shape properties, and fewer than 256 shifted runs so far.
                        // Every other case applies baselineShiftStyle inline.
                        if (baseline != 0 && noTabs != 0 && properties == null && shiftedRuns.size() < 256) {
                            // Shifted text is hidden here and drawn separately at its offset.
                            composer.startReplaceGroup(-318030496);
                            composer.endReplaceGroup();
                            long fontSizeSp = spacedStyle.b;
                            o7.r_2.J(fontSizeSp);
                            // The placeholder span keeps the run's weight, style, family, spacing
                            // and decoration at two-thirds of the font size. Its colour is
                            // androidx.lifecycle.u0_2.l(), and it is stored over the same
                            // start-to-end range.
                            long reducedSize = TextUnits.scale(0.6666667F, fontSizeSp, s3.o_2.b(fontSizeSp));
                            long transparent = androidx.lifecycle.u0_2.l();
                            androidx.compose.ui.text.font.FontWeight weight = spacedStyle.d();
                            k3.x_2 style = spacedStyle.c();
                            androidx.compose.ui.text.font.FontFamily family = spacedStyle.b();
                            long letterSpacing = spacedStyle.h;
                            r3.q_2 decoration = spacedStyle.e();
                            builder.c(g3.SpanStyles.create(transparent, reducedSize, weight, style, null, family, null,
                                    letterSpacing, null, decoration, null, 0L, null, null, 64848), start,
                                    builder.h());
                            Integer shiftSizeRaw = run.fontSize();
                            float shiftFontSize = o7.t_2.t(shiftSizeRaw != null ? shiftSizeRaw.intValue() : baseSize,
                                    100, 400000) / 100.0F * 12700.0F * effectiveScale;
                            int end = builder.h();
                            androidx.compose.ui.text.SpanStyle shiftedStyle = g3.g0_2.a(spacedStyle, 0L, reducedSize, null, null, null, null,
                                    0L, null, androidx.lifecycle.u0_2.l(), null, 63485);
                            // The offset is the baseline fraction of the scaled run size. Example:
                            // baseline 30000 with size 1800 and effectiveScale 1 gives 0.3 ×
                            // 228600 = 68580.
                            shiftedRuns.add(new ShiftedRun(start, end, shiftedStyle,
                                    baseline / 100000.0F * shiftFontSize));
                        } else {
                            composer.startReplaceGroup(-1811345312);
                            androidx.compose.ui.text.SpanStyle shiftStyle = spacedStyle.h(baselineShiftStyle(baseline, spacedStyle.b));
                            boolean actionChanged = composer.changedInstance(actions) | composer.changed(start);
                            Object action = composer.rememberedValue();
                            // One action is cached per start offset. It is rebuilt when the action
                            // map or the offset changes, so it always writes into the current map.
                            if (actionChanged || action == empty) {
                                action = new RangeActionLambda(actions, start, 4);
                                composer.updateRememberedValue(action);
                            }
                            builder.c(applyProperties(shiftStyle, properties, theme, effectiveScale,
                                    (kotlin.jvm.functions.Function0) action), start, builder.h());
                            composer.endReplaceGroup();
                        }
                        // Only runs whose properties carry a target contribute a range. The pair
                        // records the span's start and end within the built string.
                        if ((properties != null ? properties.target : null) != null) {
                            linkRanges.add(o7.t_2.M(Integer.valueOf(start), Integer.valueOf(builder.h())));
                        }
                        if (le.k_2.c(caps, "small")) {
                            // Small caps: originally lower-case letters get a smaller size.
                            Integer smallRaw = run.fontSize();
                            // Lower-case letters get 80 percent of the run size, truncated to an
                            // int. Example: 1800 gives 1440 and 1255 gives 1004.
                            int smallSize = (int) ((smallRaw != null ? smallRaw.intValue() : baseSize) * 0.8);
                            long smallFontSize = buildSpanStyle(false, false, false, false, smallSize, c2.v_2.j,
                                    run.font(), effectiveScale, density).b;
                            int length = translated.length();
                            int spanCount = 0;
                            Integer lowerStart = null;
                            // start is advanced by each character's uppercased length, so offsets
                            // follow the uppercased shown text even when one character uppercases
                            // to two (for example 'ß' to "SS"). Example: "aBc" spans offset 0 to 1
                            // at 'B', and a span opened at 'c' is closed after the loop.
                            for (int i = 0; i < length; i++) {
                                char ch = translated.charAt(i);
                                if (Character.isLowerCase(ch)) {
                                    if (lowerStart == null) {
                                        lowerStart = start;
                                    }
                                } else if (lowerStart != null) {
                                    builder.c(g3.SpanStyles.create(0L, smallFontSize, null, null, null, null, null, 0L, null,
                                            null, null, 0L, null, null, 65533), lowerStart, start);
                                    // At most 4096 small spans are added for a run. After the cap
                                    // is reached the loop stops, and no trailing span is added.
                                    if (++spanCount >= 4096) {
                                        lowerStart = null;
                                        break;
                                    }
                                    lowerStart = null;
                                }
                                String upper = String.valueOf(ch).toUpperCase(Locale.ROOT);
                                le.k_2.f(upper, "toUpperCase(...)");
                                start += upper.length();
                            }
                            if (lowerStart != null) {
                                int from = lowerStart.intValue();
                                builder.c(g3.SpanStyles.create(0L, smallFontSize, null, null, null, null, null, 0L, null, null,
                                        null, 0L, null, null, 65533), from, start);
                            }
                        }
                        composer.endReplaceGroup();
                    }
                }
                annotated = builder.m();
                composer.endReplaceGroup();
            }
            // A point spacing of zero or less is ignored.
            if (spacingPoints == null || spacingPoints.intValue() <= 0) {
                spacingPoints = null;
            }
            percentCheck: {
                if (spacingPercent != null) {
                    if (spacingPercent.intValue() <= 0) {
                        spacingPercent = null;
                    }
                    if (spacingPercent != null) {
                        break percentCheck;
                    }
                }
                // A missing or non-positive percent becomes 100000 only when a reduction is given.
                // With no reduction the percent stays null, and so does the explicit line height.
                spacingPercent = 100000;
                if (lineSpacingReduction <= 0) {
                    spacingPercent = null;
                }
            }
            // Example: a reduction of 20000 gives 0.2.
            float reduction = o7.t_2.t(lineSpacingReduction, 0, 100000) / 100000.0F;
            Float lineHeightPx;
            // Point spacing takes precedence over percent. Example: percent 150000 with reduction
            // 0.2 gives (1.5 − 0.2) × lineHeight, with 0.01 passed to o7.t_2.l as the other
            // argument. The smallest-size case leaves the height null.
            if (useSmallest == 0) {
                if (spacingPoints != null) {
                    lineHeightPx = o7.t_2.p(spacingPoints, 100000) / 100.0F * 12700.0F * effectiveScale;
                } else if (spacingPercent != null) {
                    lineHeightPx = o7.t_2.l(o7.t_2.t(spacingPercent, 10000, 1000000) / 100000.0F - reduction, 0.01F)
                            * lineHeight;
                } else {
                    lineHeightPx = null;
                }
            } else {
                lineHeightPx = null;
            }
            // The holder array is created once and never replaced. The measure policy, the draw
            // lambda and the callbacks therefore all hold the same slot across recompositions.
            Object rememberedResults = composer.rememberedValue();
            if (rememberedResults == empty) {
                rememberedResults = new androidx.compose.ui.text.TextLayoutResult[1];
                composer.updateRememberedValue(rememberedResults);
            }
            androidx.compose.ui.text.TextLayoutResult[] layoutResults = (androidx.compose.ui.text.TextLayoutResult[]) rememberedResults;
            float marginLeft = layout.marginLeft() * scale;
            Long tabSizeRaw = paragraph.defaultTabSize();
            long tabSize;
            // A missing or non-positive default tab size falls back to 914400. The value is then
            // passed through o7.t_2.q with 51206400 and multiplied by scale.
            if (tabSizeRaw != null) {
                if (tabSizeRaw.longValue() <= 0L) {
                    tabSizeRaw = null;
                }
                if (tabSizeRaw != null) {
                    tabSize = tabSizeRaw;
                } else {
                    tabSize = 914400L;
                }
            } else {
                tabSize = 914400L;
            }
            float tabWidth = o7.t_2.q(tabSize, 51206400L) * scale;
            DocxTabGrid tabGrid = new DocxTabGrid(marginLeft, tabWidth, 635.0F * scale);
            boolean tabsChanged = composer.changed(paragraph.tabStops);
            Object rememberedTabs = composer.rememberedValue();
            if (tabsChanged || rememberedTabs == empty) {
                // Tab stops are recomputed only when paragraph.tabStops changes, using the list
                // returned by vd.o_2.h1 with 64.
                Iterable limitedStops = vd.o_2.h1(paragraph.tabStops, 64);
                int capacity = vd.p_2.R(limitedStops, 10);
                ArrayList tabStops = new ArrayList<>(capacity);
                rememberedTabs = tabStops;
                for (PptxTabStop stop : (Iterable<PptxTabStop>) limitedStops) {
                    String align = stop.alignment();
                    int hashCode = align.hashCode();
                    String kind;
                    // The hash code narrows the comparison and equals confirms it. "r" maps to
                    // right, "ctr" to center and "dec" to decimal; any other value, including a
                    // hash collision, maps to left.
                    if (hashCode != 114) {
                        if (hashCode != 98849) {
                            if (hashCode == 99330 && align.equals("dec")) {
                                kind = "decimal";
                            } else {
                                kind = "left";
                            }
                        } else if (align.equals("ctr")) {
                            kind = "center";
                        } else {
                            kind = "left";
                        }
                    } else if (align.equals("r")) {
                        kind = "right";
                    } else {
                        kind = "left";
                    }
                    // The position is passed through o7.t_2.v with 0 and 51206400 and then divided
                    // by 635. Example: 914400 becomes 1440.
                    Integer position = (int) (o7.t_2.v(stop.position(), 0L, 51206400L) / 635L);
                    tabStops.add(new DocxTabStop(position, kind, null));
                }
                composer.updateRememberedValue(rememberedTabs);
            }
            List tabStopList = (List) rememberedTabs;
            String alignment = paragraph.alignment();
            int textAlign;
            if (alignment != null) {
                int hashCode = alignment.hashCode();
                // "r" gives 6, "ctr" gives 3 and "just" gives 4. Null and anything else give 5.
                if (hashCode != 114) {
                    if (hashCode != 98849) {
                        if (hashCode != 3273964 || !alignment.equals("just")) {
                            textAlign = 5;
                        } else {
                            textAlign = 4;
                        }
                    } else if (!alignment.equals("ctr")) {
                        textAlign = 5;
                    } else {
                        textAlign = 3;
                    }
                } else if (!alignment.equals("r")) {
                    textAlign = 5;
                } else {
                    textAlign = 6;
                }
            } else {
                textAlign = 5;
            }
            // The paragraph font size uses lineSize, not clampedSize, so the smallest-size case
            // also shrinks the base style.
            long fontSizeSp = density.L(lineSize / 100.0F * 12700.0F * effectiveScale);
            int textDirection = paragraph.isRtl() ? 2 : 4;
            // With no explicit height, s3.o_2.c is passed as the line height.
            long lineHeightSp = lineHeightPx != null ? density.L(lineHeightPx.floatValue()) : s3.o_2.c;
            Object heightStyleDefault = r3.i_2.d;
            float alignmentDefault = r3.f_2.b;
            float heightAlignment = o7.r_2.i0();
            r3.i_2 heightStyle = new r3.i_2(heightAlignment);
            long firstLineIndent = density.L(layout.firstLineIndent() * scale);
            r3.r_2 textIndent = new r3.r_2(firstLineIndent, 2);
            boolean measurerFlag = true;
            androidx.compose.ui.text.TextStyle paragraphStyle = g3.p0_2.create(textColor, fontSizeSp, null, null, fontFamily, null, 0L, null,
                    textAlign, textDirection, lineHeightSp, textIndent, null, heightStyle, 0, 15237084);
            float textScale = resolveTextScale(paragraph.runs());
            androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.g;
            androidx.compose.ui.Modifier scaleModifier;
            // A text scale of exactly 1.0 adds no modifier. Any other value adds a draw lambda and
            // a layout block, both cached against the scale.
            if (textScale == 1.0F) {
                composer.startReplaceGroup(-1811220715);
                composer.endReplaceGroup();
                scaleModifier = emptyModifier;
            } else {
                composer.startReplaceGroup(-1811215570);
                boolean drawChanged = composer.changed(textScale);
                Object draw = composer.rememberedValue();
                if (drawChanged || draw == empty) {
                    draw = new ScaleDrawLambda(textScale, 2);
                    composer.updateRememberedValue(draw);
                }
                androidx.compose.ui.Modifier drawn = c2.e0_2.r(emptyModifier, (kotlin.jvm.functions.Function1) draw);
                boolean layoutChanged = composer.changed(textScale);
                Object layoutBlock = composer.rememberedValue();
                if (layoutChanged || layoutBlock == empty) {
                    layoutBlock = new TrackAlphaToThumbAlphaEasing(textScale, 4);
                    composer.updateRememberedValue(layoutBlock);
                }
                scaleModifier = t2.h0_2.i(drawn, (kotlin.jvm.functions.Function3) layoutBlock);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier filled = y.q2_2.f(emptyModifier).then(scaleModifier);
            ColorSpec fillSpec = paragraph.fill;
            int colorDefaults = c2.v_2.k;
            // The paragraph fill is resolved again here with androidx.lifecycle.u0_2.l() as the
            // fallback, so a missing fill is not painted with backgroundColor.
            androidx.compose.ui.Modifier backgroundModifier = q.o_2.f(filled, resolveColor(fillSpec, theme, androidx.lifecycle.u0_2.l()));
            // A value of 2048 in bits 10-12 of dirty means scale changed. A value of 32 in bits
            // 4-6 of dirty1 means softWrap changed, and 4 in bits 1-3 means shrinkToFit changed.
            // Each of these, like the other inputs listed, rebuilds ChartLabelLayout.
            boolean policyChanged = (dirty & 0x1c00) == 2048 | composer.changed(layout) | (dirty1 & 0x70) == 32
                    | composer.changedInstance(paragraph) | composer.changed(effectiveScale) | composer.changed(lineHeight)
                    | (dirty1 & 0xe) == 4 | composer.changed(lineHeightPx) | composer.changed(measuredLineHeight)
                    | composer.changedInstance(layoutResults);
            Object policy = composer.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new ChartLabelLayout(layout, scale, softWrap, paragraph, shrinkToFit, lineHeightPx,
                        effectiveScale, lineHeight, measuredLineHeight, layoutResults);
                composer.updateRememberedValue(policy);
            }
            t2.x0 measurePolicy = (t2.x0) policy;
            int keyHash = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, backgroundModifier);
            v2.g_2 factory = n2.a_2.p(v2.i_2.d, composer);
            // The outer node is created on first insertion and reused afterwards; it is closed by
            // the endNode after the bullet handling.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            n2.a_2.s(composer, n2.a_2.g(composer, measurePolicy, composer, locals, keyHash), composer, composer,
                    materialized);
            if (pictures.isEmpty()) {
                composer.startReplaceGroup(1640984080);
                androidx.compose.ui.Modifier textModifier;
                // Without shifted runs, the text gets no extra draw modifier.
                if (shiftedRuns.isEmpty()) {
                    composer.startReplaceGroup(-224155060);
                    composer.endReplaceGroup();
                    textModifier = emptyModifier;
                } else {
                    composer.startReplaceGroup(-224154153);
                    // The draw lambda reads the shared layout holder, the string, the shifted runs
                    // and the measurer. It is rebuilt if any of them changes, and a measurer
                    // change is caught through measurerBits.
                    boolean drawChanged = composer.changedInstance(layoutResults) | composer.changed(annotated) | composer.changedInstance(shiftedRuns)
                            | (measurerBits != 256 ? false : measurerFlag);
                    Object draw = composer.rememberedValue();
                    if (drawChanged || draw == empty) {
                        draw = new DispatchLambda2(layoutResults, annotated, shiftedRuns, measurer, 25);
                        composer.updateRememberedValue(draw);
                    }
                    textModifier = z1.g_2.e(emptyModifier, (kotlin.jvm.functions.Function1) draw);
                    composer.endReplaceGroup();
                }
                boolean callbackChanged = composer.changedInstance(layoutResults) | composer.changedInstance(linkRanges) | composer.changedInstance(actions);
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == empty) {
                    callback = new TextLayoutCallback(layoutResults, linkRanges, actions, 5);
                    composer.updateRememberedValue(callback);
                }
                // Bits 4-6 of dirty1, which hold softWrap's change slot, are moved into bits 19-21
                // of the flags passed to renderStyledText.
                WorldAnchorStore.renderStyledText(annotated, paragraphStyle, textModifier, null, tabStopList, 0.0F,
                        softWrap, false, tabGrid, (kotlin.jvm.functions.Function1) callback, composer, dirty1 << 15 & 0x380000, 168);
                composer.endReplaceGroup();
            } else {
                // With pictures, a column node holds the pictures first and then the text. Its
                // callback uses TextRangeCallback without the layout holder.
                composer.startReplaceGroup(-224138430);
                androidx.compose.ui.Modifier columnModifier = y.q2_2.f(emptyModifier);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                int columnKeyHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
                v2.g_2 columnFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.h(composer, columnPolicy, composer, columnLocals, columnKeyHash), composer,
                        composer, columnMaterialized);
                composer.startReplaceGroup(-1279668714);
                // Pictures are taken from vd.o_2.h1 with 256, and each is rendered through a
                // SliderLayoutLambda carrying scale, density and imageCache.
                for (PptxParagraphPicture picture : (List<PptxParagraphPicture>) vd.o_2.h1(pictures, 256)) {
                    y.a2_2.a(null, null,
                            p1.k_2.d(-80344106, new SliderLayoutLambda(scale, 2, picture, density, imageCache),
                                    composer),
                            composer, 3072, 7);
                }
                composer.endReplaceGroup();
                // Text is emitted after the pictures only when the built string is non-empty. An
                // empty replace group stands in otherwise.
                if (annotated.length() > 0) {
                    composer.startReplaceGroup(-1014054261);
                    androidx.compose.ui.Modifier textModifier = y.q2_2.f(emptyModifier);
                    boolean callbackChanged = composer.changedInstance(linkRanges) | composer.changedInstance(actions);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        callback = new TextRangeCallback(23, linkRanges, actions);
                        composer.updateRememberedValue(callback);
                    }
                    // These flags carry the same softWrap bits as the text-only path, plus 0x180.
                    WorldAnchorStore.renderStyledText(annotated, paragraphStyle, textModifier, null, tabStopList,
                            0.0F, softWrap, false, tabGrid, (kotlin.jvm.functions.Function1) callback, composer,
                            dirty1 << 15 & 0x380000 | 0x180, 168);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1013722716);
                    composer.endReplaceGroup();
                }
                // This endNode closes the column opened by startReusableNode above; the outer node
                // is still open.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // With a hanging indent the bullet is drawn on its own.
            if (!blank && layout.hangingIndent != null) {
                composer.startReplaceGroup(1643077386);
                String bullet;
                if (numbered) {
                    bullet = autoNumber == null ? "\u00b7" : autoNumber;
                } else {
                    Object symbols = SymbolFontMap.INSTANCE;
                    String bulletChar = paragraph.bulletChar;
                    bullet = SymbolFontMap.translate(bulletChar == null ? "\u2022" : bulletChar, bulletFont);
                }
                // The hanging-indent bullet reuses the paragraph style, copied with 5 and r3.r_2.c
                // in place of the alignment and indent arguments. It is drawn in its own text
                // element.
                h0.v0_2.a(g3.h_2.a(bullet, bulletStyle), null,
                        g3.p0_2.a(paragraphStyle, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 5, 0L,
                                r3.r_2.c, null, 0, 16482303),
                        null, 0, false, 1, 0, null, null, composer, 1769472, 0, 1946);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1643557886);
                composer.endReplaceGroup();
            }
            // Closes the outer node opened before the text or picture branch.
            composer.endNode();
        } else {
            // When no slot reports a change, the whole body is skipped, and the previously emitted
            // nodes stay in place.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart scope replays this call with the original arguments and change bits, so a
        // recomposition of this scope alone reproduces the same defaults handling.
        if (scope != null) {
            scope.updateScope(new TextFieldRenderer(paragraph, text, levelSizes, scale, theme, textColor, backgroundColor,
                    fontScale, lineSpacingReduction, useThemeColors, shrinkToFit, softWrap, measurer, imageCache,
                    runStyler, autoNumber, changed, changed1, defaults));
        }
    }
}
