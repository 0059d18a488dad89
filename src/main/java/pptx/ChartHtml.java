/*
 * Static helpers that turn DrawingML and PresentationML shape, text-body, line and
 * slide-background data into CSS fragments and short strings for an HTML rendering of slides. Most
 * helpers first lower-case the incoming keyword under Locale.ROOT, so matching ignores case and
 * host locale, then map known keywords to fixed CSS and return an empty string, null or a default
 * for anything else. resolveBackgroundFill is the one stateful path: it reads package parts
 * through the reader and memoises theme lookups in two maps on the PictureRenderer, so repeated
 * slides sharing a master or theme skip re-reading. The number formatters use Locale.US so
 * decimals always use a dot, whatever the device locale.
 */
package pptx;

import docx.Crop;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.viewer.MemoryBudget2;
import billing2.Helpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils;
import docx.model.ShapeHelpers;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import render.PictureRenderer;
import strings.BuilderAppender;
import text3.StringUtils;
import text3.StringUtils2;
import app.office2.OfficeSupport;
import java.util.Arrays;

/**
 * Holds only static members; INSTANCE exists so the type can also be passed around as an object.
 */
public final class ChartHtml {

    public static final ChartHtml INSTANCE = new ChartHtml();

    /** Matches data-list-level="N" attributes. */
    public static final Regex listLevelPattern;

    /** Matches value="N" attributes. */
    public static final Regex VALUE_ATTR_PATTERN;

    /**
     * Pairs the background and text aliases bg1, tx1, bg2, tx2 with the theme slots lt1, dk1, lt2,
     * dk2.
     */
    public static final Object themeColorMap;

    /** Captures the body of a p:bg element. */
    public static final Regex backgroundPattern;

    /**
     * The four DrawingML fill element names: picture, gradient, solid and pattern fill.
     */
    public static final List<String> fillTags;

    /**
     * Placeholder type values for slide image, slide number, date, header and footer.
     */
    public static final Set<String> PLACEHOLDER_TYPES;

    static {
        listLevelPattern = new Regex("data-list-level=\"(\\d+)\"");
        VALUE_ATTR_PATTERN = new Regex("\\bvalue=\"\\d+\"");
        themeColorMap = MapUtils.mapOf(new kotlin.Pair("bg1", "lt1"), new kotlin.Pair("tx1", "dk1"), new kotlin.Pair("bg2", "lt2"), new kotlin.Pair("tx2", "dk2"));
        // The lazy group stops at the first closing p:bg, and DOT_MATCHES_ALL lets the body span
        // line breaks in the XML.
        backgroundPattern = new Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", RegexOption.DOT_MATCHES_ALL);
        fillTags = ComposeUtilsKt.listOf(new String[]{"a:blipFill", "a:gradFill", "a:solidFill", "a:pattFill"});
        PLACEHOLDER_TYPES = ArrayUtils.toSet(new String[]{"sldimg", "sldnum", "dt", "hdr", "ftr"});
    }

    /**
     * True for a preset named exactly "line", any preset containing "connector", or any shape
     * whose start or end line head is a visible arrowhead; a null preset can still qualify through
     * its line heads.
     */
    public static final boolean isLineShape(ShapeProperties properties) {
        String lowerCase;
        String geometryPreset = properties.geometryPreset;
        if (geometryPreset != null) {
            Locale locale = Locale.ROOT;
            lowerCase = Helpers.toLowerLocalized(locale, "ROOT", geometryPreset, locale, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        return Intrinsics.areEqual(lowerCase, "line") || (lowerCase != null && StringUtils.contains(lowerCase, "connector", false)) || isVisibleFill(properties.lineHeadStart) || isVisibleFill(properties.lineHeadEnd);
    }

    /**
     * Builds an inline style for a text body, collecting declarations in order: wrapping,
     * horizontal and vertical overflow, the four paddings, writing mode, then vertical anchoring.
     * Keywords other than wrap are compared after lower-casing.
     */
    public static final String buildTextBodyCss(PptxTextBodyProperties properties, PptxCanvasSize intrinsicSize) {
        String overflowX;
        String overflowY;
        String verticalMode;
        ArrayList styles = new ArrayList();
        // Compared as given, not lower-cased, so only the exact value "none" disables wrapping.
        if (Intrinsics.areEqual(properties.wrap, "none")) {
            styles.add("white-space:nowrap");
        }
        String horizontalOverflow = properties.horizontalOverflow;
        String anchor = null;
        if (horizontalOverflow != null) {
            Locale locale = Locale.ROOT;
            overflowX = Helpers.toLowerLocalized(locale, "ROOT", horizontalOverflow, locale, "toLowerCase(...)");
        } else {
            overflowX = null;
        }
        // Any other horizontal overflow value, or none, adds no overflow-x rule.
        if (Intrinsics.areEqual(overflowX, "overflow")) {
            styles.add("overflow-x:visible");
        } else if (Intrinsics.areEqual(overflowX, "clip")) {
            styles.add("overflow-x:hidden");
        }
        String verticalOverflow = properties.verticalOverflow;
        if (verticalOverflow != null) {
            Locale locale2 = Locale.ROOT;
            overflowY = Helpers.toLowerLocalized(locale2, "ROOT", verticalOverflow, locale2, "toLowerCase(...)");
        } else {
            overflowY = null;
        }
        if (overflowY != null) {
            // Each hash test is confirmed by an equals check, so only "clip", "ellipsis" and
            // "overflow" add rules; "ellipsis" needs overflow hidden for text-overflow to take
            // effect.
            int hashCode = overflowY.hashCode();
            if (hashCode != 3056464) {
                if (hashCode != 188702929) {
                    if (hashCode == 529642498 && overflowY.equals("overflow")) {
                        styles.add("overflow-y:visible");
                    }
                } else if (overflowY.equals("ellipsis")) {
                    styles.add("overflow-y:hidden");
                    styles.add("text-overflow:ellipsis");
                }
            } else if (overflowY.equals("clip")) {
                styles.add("overflow-y:hidden");
            }
        }
        // Missing insets fall back to the DrawingML defaults, 91440 EMU (0.1 inch) left and right
        // and 45720 EMU (0.05 inch) top and bottom; each is clamped to 0..20,000,000 EMU before
        // scaling to pixels against the intrinsic canvas size.
        Long leftInsetEmu = properties.leftInsetEmu;
        ShapeHelpers.addFormatted(scaleLength(MathUtils.coerceIn(leftInsetEmu != null ? leftInsetEmu.longValue() : 91440L, 0L, 20000000L), intrinsicSize), "padding-left:", "px", styles);
        Long rightInsetEmu = properties.rightInsetEmu;
        ShapeHelpers.addFormatted(scaleLength(MathUtils.coerceIn(rightInsetEmu != null ? rightInsetEmu.longValue() : 91440L, 0L, 20000000L), intrinsicSize), "padding-right:", "px", styles);
        Long topInsetEmu = properties.topInsetEmu;
        ShapeHelpers.addFormatted(scaleLength(MathUtils.coerceIn(topInsetEmu != null ? topInsetEmu.longValue() : 45720L, 0L, 20000000L), intrinsicSize), "padding-top:", "px", styles);
        Long bottomInsetEmu = properties.bottomInsetEmu;
        ShapeHelpers.addFormatted(scaleLength(MathUtils.coerceIn(bottomInsetEmu != null ? bottomInsetEmu.longValue() : 45720L, 0L, 20000000L), intrinsicSize), "padding-bottom:", "px", styles);
        String verticalText = properties.verticalText;
        if (verticalText != null) {
            Locale locale3 = Locale.ROOT;
            verticalMode = Helpers.toLowerLocalized(locale3, "ROOT", verticalText, locale3, "toLowerCase(...)");
        } else {
            verticalMode = null;
        }
        if (verticalMode != null) {
            // All four vertical modes rotate text top to bottom with lines flowing right to left;
            // vert270 flows left to right instead. Horizontal or unknown values add nothing.
            switch (verticalMode) {
                case "wordartvert":
                    styles.add("writing-mode:vertical-rl");
                    styles.add("text-orientation:mixed");
                    break;
                case "mongolianvert":
                    styles.add("writing-mode:vertical-rl");
                    styles.add("text-orientation:mixed");
                    break;
                case "eavert":
                    styles.add("writing-mode:vertical-rl");
                    styles.add("text-orientation:mixed");
                    break;
                case "vert":
                    styles.add("writing-mode:vertical-rl");
                    styles.add("text-orientation:mixed");
                    break;
                case "vert270":
                    styles.add("writing-mode:vertical-lr");
                    styles.add("text-orientation:mixed");
                    break;
                default:
                    break;
            }
        }
        String verticalAnchor = properties.verticalAnchor;
        if (verticalAnchor != null) {
            Locale locale4 = Locale.ROOT;
            anchor = Helpers.toLowerLocalized(locale4, "ROOT", verticalAnchor, locale4, "toLowerCase(...)");
        }
        // Top anchoring, or no anchor, needs no rule because normal block flow already starts at
        // the top; centre and bottom switch the body to a column flexbox.
        if (Intrinsics.areEqual(anchor, "ctr")) {
            styles.add("display:flex");
            styles.add("flex-direction:column");
            styles.add("justify-content:center");
        } else if (Intrinsics.areEqual(anchor, "b")) {
            styles.add("display:flex");
            styles.add("flex-direction:column");
            styles.add("justify-content:flex-end");
        }
        // An empty string lets callers omit the style attribute; in practice the padding rules are
        // always added, so this branch is not reached with the current steps.
        if (styles.isEmpty()) {
            return "";
        }
        return CollectionUtils.joinToString(styles, ";", null, ";", null, 58);
    }

    /**
     * True only when all four crop offsets are zero, meaning the picture is shown uncropped.
     */
    public static final boolean isZeroRect(Crop cropRect) {
        return cropRect.left == 0 && cropRect.top == 0 && cropRect.right == 0 && cropRect.bottom == 0;
    }

    /**
     * Maps a DrawingML dash preset to a CSS border style: both dot presets become dotted, every
     * dash or dash-dot preset becomes dashed, and null or unknown values such as "solid" become
     * solid.
     */
    public static final String toCssBorderStyle(String str) {
        String lowerCase;
        if (str != null) {
            Locale locale = Locale.ROOT;
            lowerCase = Helpers.toLowerLocalized(locale, "ROOT", str, locale, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                case "sysdash":
                    return "dashed";
                case "lgdashdotdot":
                    return "dashed";
                case "lgdashdot":
                    return "dashed";
                case "lgdash":
                    return "dashed";
                case "sysdot":
                    break;
                case "sysdashdot":
                    return "dashed";
                case "dot":
                    break;
                case "dash":
                    return "dashed";
                case "sysdashdotdot":
                    return "dashed";
                case "dashdot":
                    return "dashed";
                default:
                    return "solid";
            }
            return "dotted";
        }
        return "solid";
    }

    /**
     * True only when all four fill-rectangle margins are zero, so the picture fills the whole
     * shape.
     */
    public static final boolean isZeroMargin(PictureFillRect pictureFillRect) {
        return pictureFillRect.left == 0 && pictureFillRect.top == 0 && pictureFillRect.right == 0 && pictureFillRect.bottom == 0;
    }

    /**
     * Approximates a preset geometry with border-radius and/or a percentage clip-path polygon
     * relative to the element box; each result already ends in a semicolon so it can be appended
     * to other declarations. Unknown or null presets return an empty string and the shape stays
     * rectangular.
     */
    public static final String toClipPathCss(String str) {
        String lowerCase;
        if (str != null) {
            Locale locale = Locale.ROOT;
            lowerCase = Helpers.toLowerLocalized(locale, "ROOT", str, locale, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                case "wedgeellipsecallout":
                    return "border-radius:50%;clip-path:polygon(50% 0,86% 12%,100% 50%,82% 82%,58% 84%,50% 100%,44% 84%,14% 82%,0 50%,14% 12%);";
                case "leftrightarrow":
                    return "clip-path:polygon(0 50%,25% 0,25% 25%,75% 25%,75% 0,100% 50%,75% 100%,75% 75%,25% 75%,25% 100%);";
                case "ellipse":
                    return "border-radius:50%;";
                case "rightarrow":
                    return "clip-path:polygon(0 25%,70% 25%,70% 0,100% 50%,70% 100%,70% 75%,0 75%);";
                case "circle":
                    return "border-radius:50%;";
                case "flowchartoffpageconnector":
                    return "clip-path:polygon(0 0,100% 0,100% 65%,50% 100%,0 65%);";
                case "wedgerectcallout":
                    return "clip-path:polygon(0 0,100% 0,100% 78%,62% 78%,50% 100%,45% 78%,0 78%);";
                case "flowchartdata":
                    return "clip-path:polygon(18% 0,100% 0,82% 100%,0 100%);";
                case "round2diagrect":
                    return "border-radius:12px;";
                case "wedgeroundrectcallout":
                    return "border-radius:12px;clip-path:polygon(0 0,100% 0,100% 78%,62% 78%,50% 100%,45% 78%,0 78%);";
                case "blockarc":
                    return "border-radius:999px 999px 0 0;clip-path:polygon(0 100%,14% 42%,35% 12%,65% 12%,86% 42%,100% 100%,72% 100%,64% 52%,50% 38%,36% 52%,28% 100%);";
                case "uparrow":
                    return "clip-path:polygon(50% 0,100% 35%,70% 35%,70% 100%,30% 100%,30% 35%,0 35%);";
                case "roundrect":
                    return "border-radius:12px;";
                case "can":
                    return "border-radius:50% / 12%;";
                case "plus":
                    return "clip-path:polygon(35% 0,65% 0,65% 35%,100% 35%,100% 65%,65% 65%,65% 100%,35% 100%,35% 65%,0 65%,0 35%,35% 35%);";
                case "heart":
                    return "clip-path:polygon(50% 88%,8% 48%,8% 24%,24% 6%,42% 14%,50% 28%,58% 14%,76% 6%,92% 24%,92% 48%);";
                case "star5":
                    return "clip-path:polygon(50% 0,61% 35%,98% 35%,68% 57%,79% 92%,50% 70%,21% 92%,32% 57%,2% 35%,39% 35%);";
                case "star6":
                    return "clip-path:polygon(50% 0,62% 28%,93% 25%,75% 50%,93% 75%,62% 72%,50% 100%,38% 72%,7% 75%,25% 50%,7% 25%,38% 28%);";
                case "star8":
                    return "clip-path:polygon(50% 0,61% 30%,85% 15%,70% 39%,100% 50%,70% 61%,85% 85%,61% 70%,50% 100%,39% 70%,15% 85%,30% 61%,0 50%,30% 39%,15% 15%,39% 30%);";
                case "mathplus":
                    return "clip-path:polygon(35% 0,65% 0,65% 35%,100% 35%,100% 65%,65% 65%,65% 100%,35% 100%,35% 65%,0 65%,0 35%,35% 35%);";
                case "pentagon":
                    return "clip-path:polygon(0 0,78% 0,100% 50%,78% 100%,0 100%);";
                case "parallelogram":
                    return "clip-path:polygon(18% 0,100% 0,82% 100%,0 100%);";
                case "flowchartdecision":
                    // Falls through with "diamond" to the shared four-point diamond polygon after
                    // the switch.
                    break;
                case "flowchartterminator":
                    return "border-radius:999px;";
                case "chevron":
                    return "clip-path:polygon(0 0,75% 0,100% 50%,75% 100%,0 100%,25% 50%);";
                case "hexagon":
                    return "clip-path:polygon(25% 0,75% 0,100% 50%,75% 100%,25% 100%,0 50%);";
                case "updownarrow":
                    return "clip-path:polygon(50% 0,100% 30%,70% 30%,70% 70%,100% 70%,50% 100%,0 70%,30% 70%,30% 30%,0 30%);";
                case "trapezoid":
                    return "clip-path:polygon(18% 0,82% 0,100% 100%,0 100%);";
                case "downarrow":
                    return "clip-path:polygon(30% 0,70% 0,70% 65%,100% 65%,50% 100%,0 65%,30% 65%);";
                case "rttriangle":
                    return "clip-path:polygon(0 0,100% 100%,0 100%);";
                case "round2samerect":
                    return "border-radius:12px;";
                case "triangle":
                    return "clip-path:polygon(50% 0,100% 100%,0 100%);";
                case "diamond":
                    break;
                case "leftarrow":
                    return "clip-path:polygon(30% 0,30% 25%,100% 25%,100% 75%,30% 75%,30% 100%,0 50%);";
                case "homeplate":
                    return "clip-path:polygon(0 0,78% 0,100% 50%,78% 100%,0 100%);";
                default:
                    return "";
            }
            return "clip-path:polygon(50% 0,100% 50%,50% 100%,0 50%);";
        }
        return "";
    }

    /**
     * A shape counts as a connector line only when the flag is false and it has a stroke but no
     * custom geometry, fill, gradient or shadow; it then qualifies by a known line or connector
     * preset, or by a visible arrowhead at either end.
     */
    public static final boolean isConnectorLine(ShapeProperties shapeProperties, boolean z) {
        String lowerCase;
        if (!z && shapeProperties.customGeometry == null && shapeProperties.line != null && shapeProperties.fill == null && shapeProperties.gradientFill == null && shapeProperties.shadow == null) {
            String geometryPreset = shapeProperties.geometryPreset;
            if (geometryPreset != null) {
                Locale locale = Locale.ROOT;
                lowerCase = Helpers.toLowerLocalized(locale, "ROOT", geometryPreset, locale, "toLowerCase(...)");
            } else {
                lowerCase = null;
            }
            boolean isConnectorPreset = false;
            if (lowerCase != null) {
                Locale locale2 = Locale.ROOT;
                String presetLower = Helpers.toLowerLocalized(locale2, "ROOT", lowerCase, locale2, "toLowerCase(...)");
                isConnectorPreset = ArrayUtils.toSet(new String[]{"line", "straightconnector1", "bentconnector2", "bentconnector3", "bentconnector4", "bentconnector5", "curvedconnector2", "curvedconnector3", "curvedconnector4", "curvedconnector5", "elbowconnector1"}).contains(presetLower);
            }
            if (isConnectorPreset || isVisibleFill(shapeProperties.lineHeadStart) || isVisibleFill(shapeProperties.lineHeadEnd)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a key into display text by replacing hyphens and underscores with spaces and
     * title-casing only the first character; for example "flow-chart_data" becomes "Flow chart
     * data". An empty string is returned unchanged.
     */
    public static final String toTitleCase(String str) {
        String result;
        String normalized = StringUtils2.replace(StringUtils2.replace(str, '-', ' '), '_', ' ');
        String text = normalized;
        if (text.length() > 0) {
            char charAt = text.charAt(0);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String valueOf = String.valueOf(ViewerHelpers.titleCaseChar(charAt, locale));
            String substring = normalized.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            result = valueOf + substring;
        } else {
            result = normalized;
        }
        return result;
    }

    /**
     * True when a line-head spec has a type other than "none", compared case-insensitively; a null
     * spec or null type counts as no arrowhead.
     */
    public static final boolean isVisibleFill(LineHeadSpec lineHeadSpec) {
        String lowerCase;
        String type;
        if (lineHeadSpec != null && (type = lineHeadSpec.type) != null) {
            Locale locale = Locale.ROOT;
            lowerCase = Helpers.toLowerLocalized(locale, "ROOT", type, locale, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        return (lowerCase == null || lowerCase.equals("none")) ? false : true;
    }

    /** Shrinks the size for "sm" (never below 4) and grows it for "lg". */
    public static final int adjustForSizeKeyword(int size, String keyword) {
        // For example size 5 with "sm" gives 3, which is raised to 4, while size 5 with "lg" gives
        // 8; the keyword is compared case-insensitively and anything else leaves the size
        // unchanged.
        String lowerCase;
        if (keyword != null) {
            Locale locale = Locale.ROOT;
            lowerCase = Helpers.toLowerLocalized(locale, "ROOT", keyword, locale, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        if (Intrinsics.areEqual(lowerCase, "sm")) {
            size -= 2;
            if (size < 4) {
                return 4;
            }
            return size;
        }
        return Intrinsics.areEqual(lowerCase, "lg") ? size + 3 : size;
    }

    /**
     * Produces the CSS for a slide background or null. A p:bgRef is resolved through the master's
     * theme fill style lists, tinted by the colour inside the bgRef element; without a bgRef, the
     * first fill span in the slide XML is rendered with the slide's own relationships.
     */
    public static final String resolveBackgroundFill(OpcPackageReader reader, String slideXml, Map<String, Relationship> slideRels, Function0<String> masterLookup, PptxTheme theme, PictureRenderer pictureRenderer, SlideSize slideSize, PptxCanvasSize intrinsicSize, MemoryBudget2 budget, int i) {
        if (StringUtils.contains(slideXml, "<p:bgRef", false)) {
            String findAttributeValue = OfficeSupport.findAttributeValue(slideXml, "p:bgRef", "idx");
            if (findAttributeValue != null) {
                Integer parsedIndex = StringUtils2.toIntOrNull(findAttributeValue);
                if (parsedIndex != null) {
                    int intValue = parsedIndex;
                    // An index of zero or below means no background fill, so the method falls
                    // through to null.
                    if (intValue > 0) {
                        String extractXmlElementText = OfficeSupport.extractXmlElementText(slideXml, "p:bgRef");
                        // The colour nested in the bgRef is parsed here and later handed to
                        // fillToCss for the style's placeholder colour.
                        ColorSpec parseColor = parseColor(extractXmlElementText == null ? "" : extractXmlElementText, null);
                        // The master path is fetched lazily through the supplied function, only
                        // when a theme style is actually needed.
                        String masterPath = (String) masterLookup.invoke();
                        String themePath;
                        if (masterPath == null) {
                            themePath = null;
                        } else {
                            HashMap themePaths = (HashMap) pictureRenderer.themePathByPart;
                            Object cached;
                            // containsKey rather than a null check, so a master with no theme
                            // relationship is cached as null and not searched again.
                            if (!themePaths.containsKey(masterPath)) {
                                Iterator it = ((Iterable) reader.getRelationshipsFor(masterPath).values()).iterator();
                                Object next;
                                String target;
                                // Scans the master's relationships for the first whose resolved
                                // target contains "theme/"; targets that are null are skipped.
                                do {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    target = ((Relationship) next).resolvedTarget;
                                } while (target == null || !StringUtils.contains(target, "theme/", false));
                                Relationship relationship = (Relationship) next;
                                String resolvedTarget;
                                if (relationship != null) {
                                    resolvedTarget = relationship.resolvedTarget;
                                } else {
                                    resolvedTarget = null;
                                }
                                themePaths.put(masterPath, resolvedTarget);
                                cached = resolvedTarget;
                            } else {
                                cached = themePaths.get(masterPath);
                            }
                            themePath = (String) cached;
                        }
                        if (themePath != null) {
                            HashMap fillStyles = (HashMap) pictureRenderer.fillStylesByTheme;
                            Object cached;
                            if (fillStyles.containsKey(themePath)) {
                                cached = fillStyles.get(themePath);
                            } else {
                                // An unreadable theme part is cached as a null pair, so later
                                // slides skip it too.
                                String themeXml = reader.readPartText(themePath);
                                kotlin.Pair loaded;
                                if (themeXml == null) {
                                    loaded = null;
                                } else {
                                    String fillStyleLst = OfficeSupport.extractXmlElementText(themeXml, "a:fillStyleLst");
                                    Object list;
                                    if (fillStyleLst != null) {
                                        list = findTagSpans(fillStyleLst);
                                    } else {
                                        list = null;
                                    }
                                    // A theme missing either style list gets an empty list for it,
                                    // so index lookups below simply miss rather than fail.
                                    Object empty = EmptyLists.EMPTY;
                                    if (list == null) {
                                        list = empty;
                                    }
                                    String bgFillStyleLst = OfficeSupport.extractXmlElementText(themeXml, "a:bgFillStyleLst");
                                    ArrayList list2;
                                    if (bgFillStyleLst != null) {
                                        list2 = findTagSpans(bgFillStyleLst);
                                    } else {
                                        list2 = null;
                                    }
                                    Object bgList = list2 != null ? list2 : empty;
                                    loaded = new kotlin.Pair(list, bgList);
                                }
                                fillStyles.put(themePath, loaded);
                                cached = loaded;
                            }
                            kotlin.Pair pair = (kotlin.Pair) cached;
                            if (pair != null) {
                                List styles;
                                int styleIndex;
                                // Indices from 1001 address the background fill style list.
                                if (intValue >= 1001) {
                                    styles = (List) pair.getSecond();
                                    styleIndex = intValue - 1001;
                                } else {
                                    styles = (List) pair.getFirst();
                                    styleIndex = intValue - 1;
                                }
                                // For example idx 3 picks the third fill style and idx 1002 the
                                // second background fill style; an index past the list's end
                                // yields null and the method returns null.
                                String fillXml = (String) CollectionUtils.getOrNull(styleIndex, styles);
                                if (fillXml != null) {
                                    // The theme's own relationships are passed so picture fills
                                    // inside the style resolve against the theme part, not the
                                    // slide.
                                    return fillToCss(reader, fillXml, parseColor, reader.getRelationshipsFor(themePath), theme, slideSize, intrinsicSize, budget, i);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Uses the first span findTagSpans reports in the slide XML; none means no background.
            String firstFill = (String) CollectionUtils.firstOrNull(findTagSpans(slideXml));
            if (firstFill != null) {
                return fillToCss(reader, firstFill, null, slideRels, theme, slideSize, intrinsicSize, budget, i);
            }
        }
        return null;
    }

    /**
     * Returns a space-separated SVG-style dash array scaled by the line width, which is first
     * raised to at least 1. Dot presets give width and twice the width; every dash or dash-dot
     * preset gives four times and twice the width, so width 3 with "dash" gives 12 and 6. Null or
     * unknown presets return null for a solid line.
     */
    public static final String getDashArray(int i, String str) {
        String lowerCase;
        if (i < 1) {
            i = 1;
        }
        if (str != null) {
            Locale locale = Locale.ROOT;
            lowerCase = Helpers.toLowerLocalized(locale, "ROOT", str, locale, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                case "sysdash":
                    break;
                case "lgdashdotdot":
                    break;
                case "lgdashdot":
                    break;
                case "lgdash":
                    break;
                case "sysdot":
                    return BuilderAppender.join(i, i * 2, " ");
                case "sysdashdot":
                    break;
                case "dot":
                    return BuilderAppender.join(i, i * 2, " ");
                case "dash":
                    break;
                case "sysdashdotdot":
                    break;
                case "dashdot":
                    break;
                default:
                    return null;
            }
            return BuilderAppender.join(i * 4, i * 2, " ");
        }
        return null;
    }

    /**
     * Formats to three decimals, then strips trailing zeros and a trailing dot: 2.5 prints as
     * "2.500" and becomes "2.5", and 3.0 becomes "3".
     */
    public static String formatThreeDecimals(double value) {
        return StringUtils.trimEnd(StringUtils.trimEnd(String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)),
                '0'), '.');
    }

    /**
     * Prints whole values without a fraction and other values with at most two decimals, trailing
     * zeros and dot removed; for example 2.0 gives "2" and 1.1 gives "1.1" via "1.10". A null
     * value gives an empty string.
     */
    public static String formatNumber(Double value) {
        if (value != null) {
            double doubleValue = value;
            long whole = (long) doubleValue;
            if (doubleValue == whole) {
                return String.valueOf(whole);
            }
            return StringUtils.trimEnd(StringUtils.trimEnd(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{value}, 1)), '0'), '.');
        }
        return "";
    }
}
