/*
 * Turns parsed slide content into HTML fragments. renderParagraphs walks text paragraphs, applies
 * the body's autofit font scale and line-spacing reduction, and writes one HTML element per
 * paragraph, using appendRun for each run's inline markup. renderPicture emits either a tiled
 * background span or an img whose CSS reproduces the crop and stretch rectangles. extractText and
 * findChartPart scan package parts for chart text and chart data, and renderChartPreview wraps
 * that text in a titled preview block. HtmlWriter instances carry the output, and their
 * capacityHint values seed nested writers and style helpers.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import document.render.DocxXmlUtils;
import app.office.OfficeDocumentUtils;
import ooxml.ChartData;
import ooxml.OpcPackageReader;
import format.IntFormatting;
import geom.Intrinsics;
import kotlin.Pair;
import progress.StringResources;
import app.sequence.SequenceUtils;
import text2.HashUtils;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import text3.StringUtils;
import text3.TextUtils;
import textformat.StringFormatting;
import app.office2.SymbolFontMap;
import xmltext.PageMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChartHtml {

    /**
     * Matches the data-list-level attribute that renderParagraphs writes on list items, and
     * captures the digits of the level.
     */
    public static final Regex listLevelPattern = new Regex("data-list-level=\"(\\d+)\"");

    /**
     * Maps the background and text color aliases (bg1, tx1, bg2, tx2) to the light and dark theme
     * scheme slots they refer to.
     */
    public static final Object themeColorMap = MapUtils.mapOf(
            new kotlin.Pair("bg1", "lt1"), new kotlin.Pair("tx1", "dk1"),
            new kotlin.Pair("bg2", "lt2"), new kotlin.Pair("tx2", "dk2"));

    /**
     * Captures the inner markup of a slide background element. The match is lazy, and
     * DOT_MATCHES_ALL lets it span line breaks in the XML.
     */
    public static final Regex backgroundPattern = new Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", RegexOption.DOT_MATCHES_ALL);

    /**
     * DrawingML fill element names: picture, gradient, solid and pattern fills.
     */
    public static final List<String> fillTags = ComposeUtilsKt.listOfElements(new String[]{
            "a:blipFill", "a:gradFill", "a:solidFill", "a:pattFill"
    });

    /**
     * Placeholder types for slide image, slide number, date, header and footer, held as a set for
     * membership tests.
     */
    public static final Set<String> PLACEHOLDER_TYPES = ArrayUtils.toSet(new String[]{
            "sldimg", "sldnum", "dt", "hdr", "ftr"
    });

    /**
     * Returns true only when j, i and j2 are all non-negative and i, plus one when z is set, fits
     * in the span j2 - j. Widening i to long keeps i + 1 from overflowing. Example: i=3, j=2,
     * j2=6, z=true gives 4 <= 4, so true.
     */
    public static boolean fitsRange(int i, long j, long j2, boolean z) {
        return j >= 0 && i >= 0 && (j2 >= 0 && ((long) i) + (z ? 1 : 0) <= j2 - j);
    }


    /**
     * Builds the HTML for a text body, one element per paragraph, with a newline between elements.
     * lookup maps a list level (0..8) to a default font size. capacity sizes the output writer.
     * The "normal" autofit mode of the body properties controls font scaling and line-spacing
     * reduction for every paragraph.
     */
    public static String renderParagraphs(List<TextParagraph> list, PptxTheme pptxTheme, Map<String, String> map, int slideNumber, ElementLookup lookup, int capacity, PptxTextBodyProperties pptxTextBodyProperties) {
        HtmlWriter createBodyBuilder = new HtmlWriter(capacity);
        int spacingReduction;
        double fontScale;
        // Font scale is stored in thousandths of a percent. 62500 gives 0.625, a missing value
        // gives 1.0, and the lower bound of 1000 keeps the factor at 0.01 or more. Any autofit
        // mode other than "normal" leaves sizes unscaled.
        if (Intrinsics.areEqual(pptxTextBodyProperties.autofit, "normal")) {
            Integer scalePercent = pptxTextBodyProperties.fontScale;
            fontScale = MathUtils.clamp(scalePercent != null ? scalePercent.intValue() : 100000, 1000, 100000) / 100000.0;
        } else {
            fontScale = 1.0;
        }
        if (Intrinsics.areEqual(pptxTextBodyProperties.autofit, "normal")) {
            Integer reduction = pptxTextBodyProperties.lineSpaceReduction;
            // Line-spacing reduction uses the same units. 20000 means 20 percentage points are
            // taken off the paragraph's percentage line spacing, and anything outside normal
            // autofit means no reduction.
            spacingReduction = MathUtils.clamp(reduction != null ? reduction.intValue() : 0, 0, 100000);
        } else {
            spacingReduction = 0;
        }
        int paragraphIndex = 0;
        for (TextParagraph textParagraph : list) {
            Iterable<TextRun> runs = textParagraph.runs;
            Integer lineSpacingPercent = textParagraph.lineSpacingPercent;
            Integer lineSpacingPoints = textParagraph.lineSpacingPoints;
            TextRun textRun = textParagraph.endRun;

            // Each run is copied with its font size scaled by fontScale, so appendRun later sees
            // sizes that are already reduced.
            List<TextRun> scaledParagraphRuns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(runs, 10));
            for (TextRun run : runs) {
                scaledParagraphRuns.add(TextRun.copy(run, null, false, false, null, null, scaleByFactor(fontScale, run.fontSize), null, null, null, null, null, null, false, 4194175));
            }
            TextRun scaledDefaultTextRun = null;
            if (textRun != null) {
                scaledDefaultTextRun = TextRun.copy(textRun, null, false, false, null, null, scaleByFactor(fontScale, textRun.fontSize), null, null, null, null, null, null, false, 4194175);
            }
            // Point-based spacing, space before and after, and bullet size all shrink by the same
            // factor as the text.
            Integer scaledLineSpacingPoints = scaleByFactor(fontScale, lineSpacingPoints);
            Integer scaledSpaceBeforePoints = scaleByFactor(fontScale, textParagraph.spaceBeforePoints);
            Integer scaledSpaceAfterPoints = scaleByFactor(fontScale, textParagraph.spaceAfterPoints);
            Integer scaledBulletSizePoints = scaleByFactor(fontScale, textParagraph.bulletSizePoints);

            // Autofit line-spacing reduction only applies to percentage spacing
            if (spacingReduction > 0 && lineSpacingPoints == null) {
                // A paragraph without explicit percentage spacing counts as 100000 (single
                // spacing). With a 20000 reduction this gives 80000. Results under 1000 are raised
                // to 1000, so line height never collapses to zero.
                int reduced = MathUtils.clamp(lineSpacingPercent != null ? lineSpacingPercent.intValue() : 100000, 0, 1000000) - spacingReduction;
                lineSpacingPercent = reduced < 1000 ? 1000 : reduced;
            }

            // Everything below reads from this adjusted copy, so the CSS reflects the scaled and
            // reduced values rather than the parsed ones.
            TextParagraph adjustedParagraph = TextParagraph.copy(textParagraph, false, null, null, null, scaledBulletSizePoints, null, scaledParagraphRuns, null, null, null, null, null, scaledSpaceBeforePoints, scaledSpaceAfterPoints, null, null, scaledLineSpacingPoints, lineSpacingPercent, false, null, null, false, scaledDefaultTextRun, null, null, null, 519675743);

            String paragraphBody = adjustedParagraph.text;
            String bulletFont = adjustedParagraph.bulletFont;
            boolean isBulleted = adjustedParagraph.bulleted;
            Integer listLevel = adjustedParagraph.level;
            boolean autoNumbered = adjustedParagraph.autoNumbered;
            // The level is bounded to 0..8 before the lookup, so an out-of-range level still finds
            // a valid entry.
            int safeLevelIndex = MathUtils.clamp(listLevel != null ? listLevel.intValue() : 0, 0, 8);
            Integer levelFontSize = (Integer) lookup.invoke(safeLevelIndex);
            if (levelFontSize == null) {
                if (textRun != null) {
                    levelFontSize = textRun.fontSize;
                } else {
                    levelFontSize = null;
                }
                // If neither the level lookup nor the end run supplies a size, 1800 (18pt in
                // hundredths) is used only when scaling is active, giving the scale something to
                // act on. Unscaled paragraphs keep null and inherit size from CSS.
                levelFontSize = levelFontSize != null ? levelFontSize : fontScale == 1.0 ? null : 1800;
            }
            // The fallback comes from the unscaled end run, so it is scaled here exactly once. For
            // example, 1800 at 0.625 becomes 1125.
            Integer scaledDefaultFontSize = scaleByFactor(fontScale, levelFontSize);

            // Captured before any paragraph output is appended; it is later passed as the capacity
            // argument when sanitizing the bullet font name.
            int remainingBodyCapacity = createBodyBuilder.capacityHint();
            List<String> paragraphStyleParts = new ArrayList<>();

            ShapeFill paragraphFill = adjustedParagraph.fill;
            String textAlign = adjustedParagraph.alignment;

            if (paragraphFill != null) {
                String fillColor = resolveColor(paragraphFill, pptxTheme);
                if (fillColor != null) paragraphStyleParts.add("background:".concat(fillColor));
            }

            // DrawingML alignment codes. The justified variants map to justify, "ctr" to center
            // and "r" to right. Any other value, including left, adds nothing and leaves the
            // browser default.
            if (textAlign != null) {
                switch (textAlign) {
                    case "justLow":
                    case "just":
                    case "dist":
                        paragraphStyleParts.add("text-align:justify");
                        break;
                    case "ctr":
                        paragraphStyleParts.add("text-align:center");
                        break;
                    case "r":
                        paragraphStyleParts.add("text-align:right");
                        break;
                    default:
                        break;
                }
            }

            // Right-to-left paragraphs also get right alignment, but only when no explicit
            // alignment was given, so a centered RTL paragraph stays centered.
            if (adjustedParagraph.rtl) {
                paragraphStyleParts.add("direction:rtl");
                paragraphStyleParts.add("unicode-bidi:plaintext");
                if (textAlign == null) {
                    paragraphStyleParts.add("text-align:right");
                }
            }

            // 9525 EMU per pixel
            Number marginLeftEmu = adjustedParagraph.marginLeft;
            int indentPixels;
            if (marginLeftEmu != null) {
                // 457200 EMU becomes 48px. Any result below 1, including a margin of 0, is raised
                // to 1px.
                indentPixels = StringResources.roundToInt(marginLeftEmu.longValue() / 9525.0);
                if (indentPixels < 1) indentPixels = 1;
                IntFormatting.addWithAffixes(indentPixels, "margin-left:", "px", paragraphStyleParts);
            } else {
                // Without an explicit left margin, nested levels indent 24px per level, so level 2
                // gets 48px. Level 0 and a missing level get no margin.
                boolean isAutoIndentLevel = listLevel != null && listLevel > 0;
                if (isAutoIndentLevel) {
                    indentPixels = ((Number) listLevel).intValue() * 24;
                    IntFormatting.addWithAffixes(indentPixels, "margin-left:", "px", paragraphStyleParts);
                }
            }

            Number marginRightEmu = adjustedParagraph.marginRight;
            if (marginRightEmu != null) {
                int marginRightPixels = StringResources.roundToInt(marginRightEmu.longValue() / 9525.0);
                if (marginRightPixels < 1) marginRightPixels = 1;
                IntFormatting.addWithAffixes(marginRightPixels, "margin-right:", "px", paragraphStyleParts);
            }

            Number rawFirstLineIndentEmu = adjustedParagraph.indent;
            if (rawFirstLineIndentEmu != null) {
                long emu = rawFirstLineIndentEmu.longValue();
                // For bulleted paragraphs the first-line indent, usually a negative hanging value,
                // goes into a custom property that positions the bullet. Plain paragraphs use it
                // as text-indent. For example, -342900 EMU gives -36px.
                if (isBulleted) {
                    int pixels = StringResources.roundToInt(emu / 9525.0);
                    IntFormatting.addWithAffixes(pixels, "--pptx-bullet-left:", "px", paragraphStyleParts);
                } else {
                    int pixels = StringResources.roundToInt(emu / 9525.0);
                    IntFormatting.addWithAffixes(pixels, "text-indent:", "px", paragraphStyleParts);
                }
            }

            Number scaledSpacingBefore = adjustedParagraph.spaceBeforePoints;
            if (scaledSpacingBefore != null) {
                // Point spacing is in hundredths of a point, bounded to 0..72000, and written as
                // that many hundredths in px. 600 becomes 6.000px. The 960 factors cancel each
                // other.
                double fractionalPixels = 960 * (MathUtils.clamp(scaledSpacingBefore.intValue(), 0, 72000) / 100.0) / 960.0;
                StringFormatting.addWithAffixes("margin-top:", formatThreeDecimals(fractionalPixels), "px", paragraphStyleParts);
            } else {
                Number spcBefPct = adjustedParagraph.spaceBeforePercent;
                if (spcBefPct != null) {
                    // Percentage spacing is relative to the font, so it becomes em. 50000 gives
                    // 0.5em, and the value is capped at 8em.
                    double fractionalEms = MathUtils.clampDouble(spcBefPct.intValue() / 100000.0, 0.0, 8.0);
                    StringFormatting.addWithAffixes("margin-top:", formatThreeDecimals(fractionalEms), "em", paragraphStyleParts);
                }
            }

            Number scaledSpacingAfter = adjustedParagraph.spaceAfterPoints;
            if (scaledSpacingAfter != null) {
                double fractionalPixels = 960 * (MathUtils.clamp(scaledSpacingAfter.intValue(), 0, 72000) / 100.0) / 960.0;
                StringFormatting.addWithAffixes("margin-bottom:", formatThreeDecimals(fractionalPixels), "px", paragraphStyleParts);
            } else {
                Number spcAftPct = adjustedParagraph.spaceAfterPercent;
                if (spcAftPct != null) {
                    double fractionalEms = MathUtils.clampDouble(spcAftPct.intValue() / 100000.0, 0.0, 8.0);
                    StringFormatting.addWithAffixes("margin-bottom:", formatThreeDecimals(fractionalEms), "em", paragraphStyleParts);
                }
            }

            Number lineHeightPoints = adjustedParagraph.lineSpacingPoints;
            if (lineHeightPoints != null) {
                // Exact line spacing works like the margins: 2400 becomes 24.000px. Values under
                // 4px are raised to 4px so lines never overlap completely.
                double fractionalPixels = MathUtils.clamp(((Number) lineHeightPoints).intValue(), 0, 72000) / 100.0 * 960 / 960.0;
                double minSafePixels = 4.0;
                if (fractionalPixels < minSafePixels) fractionalPixels = minSafePixels;
                StringFormatting.addWithAffixes("line-height:", formatThreeDecimals(fractionalPixels), "px", paragraphStyleParts);
            } else {
                Number lineSpacingPct = adjustedParagraph.lineSpacingPercent;
                if (lineSpacingPct != null) {
                    // Percentage line spacing becomes a unitless multiplier that scales with font
                    // size. 150000 gives 1.5, bounded to 0.5..4.
                    double multiplier = MathUtils.clampDouble(lineSpacingPct.intValue() / 100000.0, 0.5, 4.0);
                    StringFormatting.addWithPrefix("line-height:", formatThreeDecimals(multiplier), paragraphStyleParts);
                }
            }

            if (autoNumbered) {
                String autoNumType = adjustedParagraph.autoNumberScheme;
                String cssListStyle = "decimal";
                // Scheme names are compared in lowercase with the root locale, so the match does
                // not depend on the default locale. A scheme not listed here, or a missing one,
                // falls back to decimal numbering.
                String key = autoNumType != null ? autoNumType.toLowerCase(Locale.ROOT) : null;
                if (key != null) {
                    switch (key) {
                        case "romanucplain":
                        case "romanucperiod":
                        case "romanucparenr":
                        case "romanucparenboth":
                            cssListStyle = "upper-roman";
                            break;
                        case "romanlcplain":
                        case "romanlcperiod":
                        case "romanlcparenr":
                        case "romanlcparenboth":
                            cssListStyle = "lower-roman";
                            break;
                        case "alphaucplain":
                        case "alphaucperiod":
                        case "alphaucparenr":
                            cssListStyle = "upper-alpha";
                            break;
                        case "alphalcplain":
                        case "alphalcperiod":
                        case "alphalcparenr":
                            cssListStyle = "lower-alpha";
                            break;
                    }
                }
                paragraphStyleParts.add("list-style-type:".concat(cssListStyle));
            }

            // Bullet color, size and font properties are only emitted when hasVisibleContent
            // approves the paragraph.
            if (hasVisibleContent(adjustedParagraph)) {
                ShapeFill bulletColorFill = adjustedParagraph.bulletColor;
                String markerBulletColor = resolveColor(bulletColorFill, pptxTheme);
                if (markerBulletColor != null) {
                    paragraphStyleParts.add("--pptx-bullet-color:".concat(markerBulletColor));
                }

                String resolvedBulletSize = null;
                Number bulletSizePoints = adjustedParagraph.bulletSizePoints;
                if (bulletSizePoints != null) {
                    int val = bulletSizePoints.intValue();
                    // Point sizes count only in 100..9600. A percentage is used only when no valid
                    // point size was found, and only in 1000..400000; 75000 becomes 75.000%.
                    if (100 <= val && val < 9601) {
                        resolvedBulletSize = formatFontSize(bulletSizePoints.intValue()).concat("px");
                    }
                }
                Number bulletSizePercent = adjustedParagraph.bulletSizePercent;
                if (resolvedBulletSize == null && bulletSizePercent != null) {
                    int percentValue = bulletSizePercent.intValue();
                    if (1000 <= percentValue && percentValue < 400001) {
                        resolvedBulletSize = DocxXmlUtils.concat(formatThreeDecimals(bulletSizePercent.intValue() / 1000.0), "%");
                    }
                }
                if (resolvedBulletSize != null) {
                    paragraphStyleParts.add("--pptx-bullet-size:".concat(resolvedBulletSize));
                }

                // Blank bullet font names are ignored. A theme font reference is resolved to its
                // actual name when possible, otherwise the raw name is kept. The name is sanitized
                // before it is placed inside single quotes.
                if (bulletFont != null) {
                    boolean isBlankFont = StringUtils.isBlank(bulletFont);
                    String cleanedFont = !isBlankFont ? bulletFont : null;
                    if (cleanedFont != null) {
                        String resolvedBulletFontName = resolveFontName(cleanedFont, pptxTheme);
                        if (resolvedBulletFontName == null) resolvedBulletFontName = cleanedFont;

                        StringFormatting.addWithAffixes("--pptx-bullet-font:'", sanitizeStyle(remainingBodyCapacity, resolvedBulletFontName), "'", paragraphStyleParts);
                    }
                }
            }

            String baseParagraphStyle = CollectionUtils.joinToString(paragraphStyleParts, ";", null, null, null, 62);

            String emptyParaRunStyle = "";
            // An empty paragraph takes the end run's style (size, font and so on), so the
            // placeholder line gets the same height as the text around it. The leading ";"
            // separates it from the paragraph declarations.
            if (paragraphBody.length() == 0) {
                TextRun emptyParaRun = adjustedParagraph.endRun;
                if (emptyParaRun != null) {
                    emptyParaRunStyle = HashUtils.concat(";", runStyle(emptyParaRun, pptxTheme, scaledDefaultFontSize, createBodyBuilder.capacityHint()));
                }
                if (emptyParaRunStyle == null) {
                    emptyParaRunStyle = "";
                }
            }

            String compiledStyleString = DocxXmlUtils.concat2(baseParagraphStyle, emptyParaRunStyle);

            // A blank style string produces no attribute at all rather than an empty style="".
            String styleAttr = StringUtils.isBlank(compiledStyleString) ? "" : HashUtils.wrap(" style=\"", compiledStyleString, "\"");

            if (paragraphIndex > 0) {
                createBodyBuilder.appendChar('\n');
            }

            // Runs go into a separate writer so the code can tell whether they produced any output
            // before choosing the wrapping element.
            HtmlWriter paragraphText = new HtmlWriter(createBodyBuilder.capacityHint());

            List<TextRun> sourceRuns = (List<TextRun>) adjustedParagraph.runs;
            for (TextRun sourceRun : sourceRuns) {
                appendRun(paragraphText, sourceRun, pptxTheme, map, slideNumber, scaledDefaultFontSize);
            }

            StringBuilder runsBuilderBuffer = paragraphText.builder;
            // If no run produced output, the paragraph's plain text is used instead, escaped as
            // text.
            if (runsBuilderBuffer.length() == 0) {
                paragraphText.appendEscapedText(paragraphBody);
            }

            // When the paragraph is still empty, a zero-width space keeps the element from
            // collapsing, so blank lines keep their height.
            if (runsBuilderBuffer.length() == 0) {
                createBodyBuilder.appendRaw("<p class=\"pptx-empty-para\"");
                createBodyBuilder.appendRaw(styleAttr);
                createBodyBuilder.appendRaw(">&#8203;</p>");
            } else if (isBulleted) {
                // List items carry their kind as a data attribute; no surrounding ol or ul is
                // written here. Bulleted paragraphs become ordered items when auto-numbered and
                // unordered ones otherwise.
                String outerTag = autoNumbered ? "ordered" : "unordered";
                String levelAttr = "";

                if (listLevel != null) {
                    levelAttr = HashUtil.wrapInt(MathUtils.clamp(listLevel, 0, 8), " data-list-level=\"", "\"");
                }

                Number startAtVal = null;
                Number startAt = adjustedParagraph.autoNumberStart;
                // A start value is emitted only for auto-numbered items with a positive start. For
                // example, a start of 3 gives value="3".
                if (startAt != null) {
                    int startAtInt = startAt.intValue();
                    if (autoNumbered && startAtInt > 0) {
                        startAtVal = startAt;
                    }
                }

                String valueAttr = "";
                if (startAtVal != null) {
                    valueAttr = HashUtil.wrapInt(startAtVal.intValue(), " value=\"", "\"");
                }

                int bulletContextCapacity = createBodyBuilder.capacityHint();
                String bulletHooks = "";

                if (!autoNumbered && hasVisibleContent(adjustedParagraph)) {
                    String markerChar = adjustedParagraph.bulletChar;
                    String charAttrString = "";

                    String charStrVal = null;
                    if (markerChar != null) {
                        String translatedChar = SymbolFontMap.mapChar(markerChar, bulletFont);
                        if (translatedChar != null) {
                            boolean isDefaultBullet = translatedChar.equals("\u2022");
                            if (!isDefaultBullet) {
                                charStrVal = translatedChar;
                            }
                        }
                    }

                    if (charStrVal != null) {
                        HtmlWriter charWriterLocal = new HtmlWriter(bulletContextCapacity);
                        charWriterLocal.appendRaw(" data-bullet-char=\"");
                        charWriterLocal.appendEscapedAttribute(charStrVal);
                        charWriterLocal.appendChar('"');
                        charAttrString = charWriterLocal.toString();
                    }

                    if (charAttrString != null) {
                        bulletHooks = charAttrString;
                    }

                    bulletHooks = " data-bullet-style=\"1\"".concat(bulletHooks);
                }

                // Attributes are written in a fixed order: kind, level, start value, bullet hooks,
                // then paragraph style. The paragraph's run HTML forms the item's content.
                createBodyBuilder.appendRaw("<li data-list-kind=\"");
                createBodyBuilder.appendRaw(outerTag);
                createBodyBuilder.appendChar('"');
                createBodyBuilder.appendRaw(levelAttr);
                createBodyBuilder.appendRaw(valueAttr);
                createBodyBuilder.appendRaw(bulletHooks);
                createBodyBuilder.appendRaw(styleAttr);
                createBodyBuilder.appendChar('>');
                createBodyBuilder.appendRaw(paragraphText.toString());
                createBodyBuilder.appendRaw("</li>");
            } else {
                createBodyBuilder.appendRaw("<p");
                createBodyBuilder.appendRaw(styleAttr);
                createBodyBuilder.appendChar('>');
                createBodyBuilder.appendRaw(paragraphText.toString());
                createBodyBuilder.appendRaw("</p>");
            }

            paragraphIndex++;
        }
        return createBodyBuilder.toString();
    }

    /**
     * Returns null for a null size. Otherwise it bounds the size to 0..400000, multiplies by the
     * scale and truncates toward zero. 2400 at 0.625 gives 1500; 1801 at 0.9 gives 1620.
     */
    public static final Integer scaleByFactor(double fontScale, Integer num) {
        if (num != null) {
            return (int) (MathUtils.clamp(num.intValue(), 0, 400000) * fontScale);
        }
        return null;
    }

    /**
     * Returns eight hex colors in a fixed order.
     */
    public static List<String> defaultChartColors() {
        return ComposeUtilsKt.listOfElements(new String[]{
                "#2563EB", "#16A34A", "#F59E0B", "#DC2626",
                "#7C3AED", "#0891B2", "#DB2777", "#64748B"
        });
    }

    /**
     * Removes duplicate part names, then filters and maps them lazily through a Kotlin sequence.
     * Parts are read against the archive until the first non-null chart is found, and later names
     * are not processed. Returns null when none yields a chart.
     */
    public static ChartData findChartPart(OpcPackageReader archive, List<String> list) {
        return (ChartData) SequenceUtils.firstOrNull(
                SequenceUtils.mapNotNull(
                        SequenceUtils.filter(
                                CollectionUtils.asSequence(CollectionUtils.distinct(list)),
                                new UnaryFunction(2)),
                        new DecodedImage2(archive, 1)));
    }

    /**
     * Renders a picture from an image URL. Tile mode gives a span with a background image. Every
     * other mode gives an img whose inline CSS reproduces the crop, stretch rectangle and fit
     * mode. altAttr and dataUrl are inserted verbatim, so they must already be valid attribute
     * text. i sizes the writer.
     */
    public static String renderPicture(String dataUrl, String altAttr, Picture picture, int i) {
        PictureFill pictureFill = picture.fill;
        CropRect crop = picture.crop;
        if (pictureFill.mode == PictureFillMode.Tile) {
            String description = picture.description;
            String altText = null;
            if (description != null) {
                // The description is preferred as the accessible label, and the title is the
                // fallback. Blank values count as missing. With neither, the span gets no img
                // role.
                String safeDescription = StringUtils.isBlank(description) ? null : description;
                if (safeDescription != null) altText = safeDescription;
            }
            if (altText == null) {
                String title = picture.title;
                altText = title == null || StringUtils.isBlank(title) ? null : title;
            }

            HtmlWriter htmlWriterMain = new HtmlWriter(i);
            htmlWriterMain.appendRaw("<span class=\"pptx-picture-tile");
            htmlWriterMain.appendRaw(effectFallbackClass(picture));
            htmlWriterMain.appendChar('\"');
            if (altText != null) {
                htmlWriterMain.appendRaw(" role=\"img\" aria-label=\"");
                htmlWriterMain.appendEscapedAttribute(altText);
                htmlWriterMain.appendChar('\"');
            }

            htmlWriterMain.appendRaw(" style=\"background-image:url('");
            htmlWriterMain.appendRaw(dataUrl);
            htmlWriterMain.appendRaw("');");

            String safeTileStyleString = pictureStyle(picture);
            if (safeTileStyleString == null) safeTileStyleString = "";
            htmlWriterMain.appendRaw(safeTileStyleString);

            htmlWriterMain.appendRaw("\"></span>");
            return htmlWriterMain.toString();
        }

        String fitCss = null;
        if (picture.fitContain) fitCss = "object-fit:contain;";

        String cropCss = null;
        if (!isZeroRect(crop)) {
            // Crop offsets are in thousandths of a percent. left=10000 and right=10000 leave
            // zoomX=80000, so the image is drawn at 125% width and shifted left by 12.5%, showing
            // only the kept region. The lower bound of 1 prevents division by zero when the crops
            // cover the whole image.
            int zoomX = 100000 - crop.left - crop.right;
            if (zoomX < 1) zoomX = 1;

            int zoomY = 100000 - crop.top - crop.bottom;
            if (zoomY < 1) zoomY = 1;

            double targetScaleX = 1.0E7d / zoomX;
            double targetScaleY = 1.0E7d / zoomY;
            double offsetX = (-crop.left) * 100.0d / zoomX;
            double offsetY = (-crop.top) * 100.0d / zoomY;

            StringBuilder cropCssBuilder = new StringBuilder("position:absolute;");
            DocxXmlUtils.appendWrapped2("width:", formatThreeDecimals(targetScaleX), "%;", cropCssBuilder);
            DocxXmlUtils.appendWrapped2("height:", formatThreeDecimals(targetScaleY), "%;", cropCssBuilder);
            DocxXmlUtils.appendWrapped2("left:", formatThreeDecimals(offsetX), "%;", cropCssBuilder);
            cropCssBuilder.append("top:" + formatThreeDecimals(offsetY) + "%;");
            cropCss = cropCssBuilder.toString();
        }

        PictureFillRect fillRect = pictureFill.stretchRect;
        String fillCss = null;
        if (!isZeroMargin(fillRect)) {
            // Stretch insets use the same units. left=5000 and right=5000 place the image at left
            // 5% with width 90%. Widths and heights below 1 unit are raised to 1.
            int fullScaleWidth = 100000 - fillRect.left - fillRect.right;
            int safeFillWidth = fullScaleWidth < 1 ? 1 : fullScaleWidth;

            int fullScaleHeight = 100000 - fillRect.top - fillRect.bottom;
            int safeFillHeight = fullScaleHeight < 1 ? 1 : fullScaleHeight;

            StringBuilder fillCssBuilder = new StringBuilder("position:absolute;");
            DocxXmlUtils.appendWrapped2("left:", formatThreeDecimals(fillRect.left / 1000.0d), "%;", fillCssBuilder);
            DocxXmlUtils.appendWrapped2("top:", formatThreeDecimals(fillRect.top / 1000.0d), "%;", fillCssBuilder);
            DocxXmlUtils.appendWrapped2("width:", formatThreeDecimals(safeFillWidth / 1000.0d), "%;", fillCssBuilder);
            fillCssBuilder.append("height:" + formatThreeDecimals(safeFillHeight / 1000.0d) + "%;");
            fillCss = fillCssBuilder.toString();
        }

        // The stretch rectangle only applies when the picture is not cropped
        String safeEffectStyle = CollectionUtils.joinToString(
                ArrayUtils.filterNotNull(new String[]{fitCss, cropCss, !isZeroRect(crop) ? null : fillCss, pictureStyle(picture)}), "", null, null, null, 62);

        // A blank style string produces no style attribute.
        String styleAttr = StringUtils.isBlank(safeEffectStyle) ? null : safeEffectStyle;
        String finalStyleStr = styleAttr != null ? HashUtils.wrap(" style=\"", styleAttr, "\"") : null;
        if (finalStyleStr == null) finalStyleStr = "";

        HtmlWriter htmlWriterMain = new HtmlWriter(i);
        htmlWriterMain.appendRaw("<img class=\"");
        htmlWriterMain.appendRaw("pptx-picture".concat(effectFallbackClass(picture)));
        htmlWriterMain.appendChar('\"');
        htmlWriterMain.appendRaw(altAttr);
        htmlWriterMain.appendRaw(" loading=\"lazy\" decoding=\"async\" src=\"");
        htmlWriterMain.appendRaw(dataUrl);
        htmlWriterMain.appendChar('\"');
        htmlWriterMain.appendRaw(finalStyleStr);
        htmlWriterMain.appendChar('>');

        return htmlWriterMain.toString();
    }

    /**
     * Builds a chart preview block titled with the chart name. The chart type is escaped into the
     * CSS class and the name into the heading. extractedData is inserted as-is, so it must already
     * be HTML-safe, as extractText's output is. trimIndent removes the template's common leading
     * whitespace.
     */
    public static String renderChartPreview(ChartData data, String extractedData) {
        return TextUtils.trimIndent(HashUtils.builderOf2("\n            <div class=\"chart-preview chart-", OfficeDocumentUtils.escapeXml(data.type),
                "\">\n                <h3>", OfficeDocumentUtils.escapeXml(chartName(data)), "</h3>\n                ").append(extractedData)
                .append("\n            </div>\n        ").toString());
    }

    /**
     * Appends one run's HTML. A slide-number field shows slideNumber instead of its stored text;
     * other text passes through the symbol-font character mapping. Runs with no visible text and
     * no equation write nothing. An external hyperlink wraps everything in an anchor.
     */
    public static void appendRun(HtmlWriter htmlWriter, TextRun textRun, PptxTheme pptxTheme, Map<String, String> hyperlinks, int slideNumber, Integer defaultFontSize) {
        String equation = textRun.equation;
        boolean bold = textRun.bold;
        boolean italic = textRun.italic;
        boolean underline = textRun.underline;
        boolean strike = textRun.strike;
        boolean hasEquation = equation != null;
        String field = textRun.fieldType;
        String fieldName = field != null ? field.toLowerCase(Locale.ROOT) : null;
        String visibleText;
        if (Intrinsics.areEqual(fieldName, "slidenum")) {
            visibleText = String.valueOf(slideNumber);
        } else {
            Object symbolFontMap = SymbolFontMap.instance;
            visibleText = SymbolFontMap.mapChar(textRun.text, textRun.font);
        }

        if (hasEquation || visibleText.length() != 0) {
            String style = runStyle(textRun, pptxTheme, defaultFontSize, htmlWriter.capacityHint());
            String hyperlink = resolveExternalLink(textRun.hyperlinkId, hyperlinks);
            if (hyperlink != null) {
                htmlWriter.appendRaw("<a href=\"");
                htmlWriter.appendEscapedAttribute(hyperlink);
                htmlWriter.appendRaw("\">");
            }

            // Formatting tags open in a fixed order and close in reverse, so the markup stays
            // properly nested. The styled span sits innermost, next to the text.
            if (strike) htmlWriter.appendRaw("<s>");
            if (underline) htmlWriter.appendRaw("<u>");
            if (italic) htmlWriter.appendRaw("<em>");
            if (bold) htmlWriter.appendRaw("<strong>");
            if (!StringUtils.isBlank(style)) {
                htmlWriter.appendRaw("<span style=\"");
                htmlWriter.appendRaw(style);
                htmlWriter.appendRaw("\">");
            }

            // Equation content is appended as raw markup, not escaped, while ordinary text goes
            // through appendEscapedText.
            if (textRun.equation != null) {
                htmlWriter.appendRaw("<span class=\"pptx-equation\">");
                htmlWriter.appendRaw(textRun.equation);
                htmlWriter.appendRaw("</span>");
            } else {
                htmlWriter.appendEscapedText(visibleText);
            }

            if (!StringUtils.isBlank(style)) htmlWriter.appendRaw("</span>");
            if (bold) htmlWriter.appendRaw("</strong>");
            if (italic) htmlWriter.appendRaw("</em>");
            if (underline) htmlWriter.appendRaw("</u>");
            if (strike) htmlWriter.appendRaw("</s>");
            if (hyperlink != null) htmlWriter.appendRaw("</a>");
        }
    }

    /**
     * Collects the readable text of each distinct part, so a part listed twice is read once. Parts
     * that cannot be read are skipped. Within a part, all text elements are gathered before all
     * chart value elements and joined with newlines. Blank results are dropped, parts are
     * separated by a newline, and the output is HTML-escaped.
     */
    public static String extractText(OpcPackageReader archive, List<String> list, int i) {
        HtmlWriter htmlWriter = new HtmlWriter(i);

        for (String partName : (List<String>) CollectionUtils.distinct(list)) {
            String xml = archive.readPart(partName);
            if (xml != null) {
                List<String> texts = new ArrayList<>();
                PageMapper.collectTagText(xml, "a:t", texts);
                PageMapper.collectTagText(xml, "c:v", texts);
                String it = CollectionUtils.joinToString(texts, "\n", null, null, null, 62);
                if (it != null && !StringUtils.isBlank(it)) {
                    StringBuilder sb = htmlWriter.builder;

                    if (sb.length() > 0) {
                        htmlWriter.appendChar('\n');
                    }
                    htmlWriter.appendEscapedText(it);
                }
            }
        }

        return htmlWriter.toString();
    }
}
