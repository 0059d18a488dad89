/*
 * Turns parsed presentation data (colors, text runs, paragraphs, gradients, fill markup and
 * themes) into CSS values and small HTML fragments. resolveColor is the hub: runStyle, gradientCss
 * and colorToRgbFractions all pass their color specs through it. It reads scheme colors from the
 * Theme that resolveTheme builds for a slide. resolveTheme caches each master's theme in a map the
 * caller owns and passes back on every call, and that cache is the only state kept between calls.
 * The caller is expected to resolve the theme for a slide before styling that slide's runs and
 * fills.
 */
package pptx;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.office2.OfficeSupport;
import app.office2.SymbolFontMap;
import casing.Casing;
import colors.LumaHex;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import constants.MapUtils2;
import css.CssConcat;
import geom.Intrinsics;
import kotlin.Triple;
import kotlin.Pair;
import html.HtmlText;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import lists.ListAppend;
import markup.TagConcat;
import numbers.NumberText;
import offsets.Offsets;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Every member is static, and the class keeps no mutable fields of its own.
 */
public final class ChartHtml {
    /**
     * Group 1 captures the digits of a data-list-level attribute, for example "2" from
     * data-list-level="2".
     */
    public static final Regex LIST_LEVEL_PATTERN = new Regex("data-list-level=\"(\\d+)\"");
    /**
     * Maps the background and text scheme names onto light and dark slot names, for example "tx1"
     * to "dk1".
     */
    public static final Object SCHEME_COLOR_ALIASES = MapUtils.mapOf(new kotlin.Pair("bg1", "lt1"), new kotlin.Pair("tx1", "dk1"),
            new kotlin.Pair("bg2", "lt2"), new kotlin.Pair("tx2", "dk2"));
    /**
     * DOT_MATCHES_ALL lets the match span line breaks, and the lazy group stops at the first
     * closing p:bg tag, so group 1 holds only the inner markup.
     */
    public static final Regex BACKGROUND_PATTERN = new Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", RegexOption.DOT_MATCHES_ALL);
    /**
     * extractFills scans for each of these tags in turn, but it sorts its result by position
     * afterwards, so the order of this list does not change its output.
     */
    public static final List FILL_TAGS = ComposeUtilsKt.listOfElements(new String[]{"a:blipFill", "a:gradFill", "a:solidFill", "a:pattFill"});
    /**
     * Lowercase placeholder type names, kept as a set for membership checks.
     */
    public static final Set SKIPPED_PLACEHOLDER_TYPES = ArrayUtils.toSet(new String[]{"sldimg", "sldnum", "dt", "hdr", "ftr"});

    // Red, green and blue of the resolved color, each scaled to 0..1.
    public static final ArrayList colorToRgbFractions(ColorSpec color, Theme theme) {
        // The copied spec is resolved in the normal way. The result is only converted when it is
        // exactly six hex digits once '#' is removed, so an eight-digit result or a malformed one
        // returns null.
        String hex = resolveColor(ColorSpec.copy(color, null, 0, 0, 100000, 0, 0, 0, null, 495), theme);
        if (hex != null) {
            String digits = StringUtils.removePrefix("#", hex);
            if (digits.length() == 6) {
                // Parsing in base 16 returns null for non-hex text, and that also gives null.
                Integer rgb = StringUtils2.toIntOrNull(16, digits);
                if (rgb != null) {
                    Integer[] channels = new Integer[3];
                    int value = rgb;
                    // Shifts and masks split the packed value; "FF8000" becomes 255, 128 and 0,
                    // which then give the fractions 1.0, about 0.502 and 0.0.
                    channels[0] = value >> 16 & 0xff;
                    channels[1] = value >> 8 & 0xff;
                    channels[2] = value & 0xff;
                    Iterable iterable = ComposeUtilsKt.listOfElements(channels);
                    ArrayList fractions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                    for (Number channel : (Iterable<Number>) iterable) {
                        fractions.add(Double.valueOf(channel.intValue() / 255.0));
                    }
                    return fractions;
                }
            }
        }
        return null;
    }

    // Replaces the theme font references (+mj-*, +mn-*) with the theme's typefaces.
    public static String resolveThemeFont(String typeface, Theme theme) {
        String candidate;
        // A null or blank typeface skips the lookup entirely, and the final check then returns
        // null.
        if (typeface != null && !StringUtils.isBlank(typeface)) {
            candidate = typeface;
        } else {
            candidate = null;
        }
        if (candidate != null) {
            // Only these six exact references are replaced; any other name, such as "Arial",
            // passes through unchanged.
            switch (candidate) {
                case "+mj-cs":
                    typeface = theme.majorComplexScript;
                    break;
                case "+mj-ea":
                    typeface = theme.majorEastAsian;
                    break;
                case "+mj-lt":
                    typeface = theme.majorLatin;
                    break;
                case "+mn-cs":
                    typeface = theme.minorComplexScript;
                    break;
                case "+mn-ea":
                    typeface = theme.minorEastAsian;
                    break;
                case "+mn-lt":
                    typeface = theme.minorLatin;
                    break;
                default:
                    break;
            }
        }
        // The theme field may itself be null or blank, so the replacement is checked again; for
        // example, "+mn-lt" with minorLatin "Calibri" returns "Calibri".
        if (typeface != null && !StringUtils.isBlank(typeface)) {
            return typeface;
        }
        return null;
    }

    public static String loadStateHtml(String message, String state) {
        // Only the message is HTML-escaped, and role="status" marks the paragraph as a status
        // message.
        return CssConcat.concat("<p data-pptx-load-state=\"", state, "\" role=\"status\">", HtmlText.escape(message), "</p>");
    }

    public static String runStyle(RunProps run, Theme theme, Integer defaultSize, int fontMode) {
        // Declarations are added in a fixed order: size, baseline, caps, color, highlight, then
        // font. They are joined with ';' at the end, and an empty list gives an empty string.
        ArrayList declarations = new ArrayList<>();
        Number size = run.size;
        String caps = null;
        // The run's own size wins when it is positive. Otherwise a positive defaultSize is used,
        // and otherwise no font-size is written; for example, run size 0 with default 1800 uses
        // 1800.
        sizeResolved: {
            if (size != null) {
                if (size.intValue() <= 0) {
                    size = null;
                }
                if (size != null) {
                    break sizeResolved;
                }
            }
            if (defaultSize != null) {
                size = defaultSize.intValue() <= 0 ? null : defaultSize;
            } else {
                size = null;
            }
        }
        if (size != null) {
            // The size is in hundredths of a point and is clamped to 100..400000 first, so 1800 is
            // written as "font-size:18.0px".
            ListAppend.addConcat("font-size:", fontSizePx(MathUtils.coerceIn(size.intValue(), 100, 400000)), "px", declarations);
        }
        Number baseline = run.baseline;
        if (baseline != null) {
            int value = baseline.intValue();
            // A baseline is kept only when it is nonzero and within -100000..100000. It is in
            // thousandths of a percent, so 30000 becomes 30.0 before it is formatted as a
            // vertical-align percentage.
            if (value == 0 || -100000 > value || value >= 100001) {
                baseline = null;
            }
            if (baseline != null) {
                ListAppend.addConcat("vertical-align:", formatThreeDecimals(baseline.intValue() / 1000.0), "%", declarations);
            }
        }
        String capStyle = run.caps;
        if (capStyle != null) {
            Locale locale = Locale.ROOT;
            // Lowercasing with the root locale makes the comparison independent of the device
            // language, so "ALL" matches "all".
            caps = Casing.lowercase(locale, "ROOT", capStyle, locale, "toLowerCase(...)");
        }
        // Any other caps value, such as "none", adds no declaration.
        if (Intrinsics.areEqual(caps, "all")) {
            declarations.add("text-transform:uppercase");
        } else if (Intrinsics.areEqual(caps, "small")) {
            declarations.add("font-variant:small-caps");
        }
        String textColor = resolveColor(run.color, theme);
        if (textColor != null) {
            declarations.add("color:".concat(textColor));
        }
        String highlightColor = resolveColor(run.highlight, theme);
        if (highlightColor != null) {
            declarations.add("background-color:".concat(highlightColor));
        }
        // Theme font references in the run's font name are resolved first. The final name is
        // single-quoted and followed by a sans-serif fallback.
        String font = resolveThemeFont(androidx.datastore.preferences.protobuf.k1_2.g0(run), theme);
        if (font != null) {
            ListAppend.addConcat("font-family:'", fontFamilyName(fontMode, font), "', sans-serif", declarations);
        }
        return CollectionUtils.joinToString(declarations, ";", null, null, null, 62);
    }

    // Size in hundredths of a point, formatted with one decimal.
    public static String fontSizePx(int hundredths) {
        Object[] args = new Object[1];
        Locale locale = Locale.US;
        // Multiplying and then dividing by 960 leaves the value unchanged apart from rounding.
        // Locale.US forces a dot as the decimal mark, so 1050 gives "10.5".
        args[0] = hundredths / 100.0 * 960 / 960.0;
        return String.format(locale, "%.1f", Arrays.copyOf(args, 1));
    }

    // Fill elements of the known kinds, in the order they appear in the markup.
    public static ArrayList extractFills(String xml) {
        // Collects pairs of start offset and element text, so results from the separate per-tag
        // scans can be put back into markup order.
        ArrayList found = new ArrayList<>();
        for (String tag : (List<String>) FILL_TAGS) {
            String openTag = TagConcat.join("<", tag);
            int from = 0;
            while (true) {
                // Each search starts at 'from', which always moves forward, so one occurrence is
                // never matched twice.
                int start = StringUtils.indexOf(xml, openTag, from, false, 4);
                if (start < 0) {
                    break;
                }
                from = openTag.length() + start;
                char next;
                if (from < xml.length()) {
                    next = xml.charAt(from);
                } else {
                    next = ' ';
                }
                // The character after the tag name must be a space, '>' or '/', or the text must
                // end there. Longer names that share the prefix are skipped, and 'from' then stays
                // just past the prefix.
                if (next == ' ' || next == '>' || next == '/') {
                    // Finds the end of the opening tag; a missing '>' ends the scan for this tag.
                    from = StringUtils.indexOf(xml, '>', from, false, 4);
                    if (from < 0) {
                        break;
                    }
                    // A tag ending in "/>" is self-closing and is taken whole, from '<' through
                    // '>' inclusive, in the branch below.
                    if (xml.charAt(from - 1) != '/') {
                        String closeTag = TagConcat.join("</", tag, ">");
                        from++;
                        // The element ends at the first matching close tag after its opening tag,
                        // and a missing close tag ends the scan for this tag.
                        int end = StringUtils.indexOf(xml, closeTag, from, false, 4);
                        if (end >= 0) {
                            Integer position = start;
                            // The end index adds the close tag's length, which is the tag length
                            // plus 3 for "</" and ">". For "a:solidFill" (11 characters) closing
                            // at 100, the substring ends at 114.
                            String element = xml.substring(start, tag.length() + end + 3);
                            Intrinsics.checkNotNullExpressionValue(element, "substring(...)");
                            found.add(new kotlin.Pair(position, element));
                            // Scanning resumes after the close tag. Fills of a different kind
                            // nested inside are still found, because each tag's scan covers the
                            // whole string.
                            from = Offsets.plusLength(end, 3, tag);
                            continue;
                        }
                        break;
                    }
                    Integer position = start;
                    from++;
                    String element = xml.substring(start, from);
                    Intrinsics.checkNotNullExpressionValue(element, "substring(...)");
                    found.add(new kotlin.Pair(position, element));
                }
            }
        }
        // The pairs are ordered by OffsetComparator and then reduced to their element strings.
        Iterable sorted = CollectionUtils.sortedWith(found, new OffsetComparator(2));
        ArrayList fills = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sorted, 10));
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) sorted) {
            fills.add((String) pair.second);
        }
        return fills;
    }

    public static String formatTwoDecimals(double value) {
        // Formats with two decimals and then trims trailing zeros and then a trailing dot: 12.5
        // gives "12.50" and then "12.5", and 90.0 gives "90.00", then "90.", then "90".
        return StringUtils.trimEnd(StringUtils.trimEnd(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)),
                '0'), '.');
    }

    // Theme of the slide's master (cached per master), with the slide's color overrides applied.
    public static Theme resolveTheme(OpcPackageReader pkg, String slidePath, Map partIndex, LinkedHashMap themeCache, Theme theme) {
        Set types = MasterLookup.TYPES;
        // The master path comes from partIndex; when it is null, the theme passed in is used as
        // the base.
        String masterPath = MasterLookup.find(pkg, partIndex).path;
        if (masterPath != null) {
            Object cached = themeCache.get(masterPath);
            // On the first visit to a master, its relationships are scanned for the first internal
            // one whose type ends in "/theme"; external relationships are skipped.
            if (cached == null) {
                Iterator iterator = ((Iterable) pkg.relationships(masterPath).values()).iterator();
                Object match;
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    Relationship relationship = (Relationship) match;
                    if (relationship.isExternal()) {
                        continue;
                    }
                    String type = relationship.type;
                    if (type != null && StringUtils2.endsWith(type, "/theme", false)) {
                        break;
                    }
                }
                Relationship themeRelationship = (Relationship) match;
                if (themeRelationship != null) {
                    String target = themeRelationship.target;
                    if (target != null) {
                        // The theme part is loaded with the master's path given alongside its
                        // target. If no theme relationship or target exists, the theme passed in
                        // is kept.
                        theme = loadTheme(pkg, target, masterPath);
                    }
                }
                // Whatever theme was chosen is cached under the master path, so later slides of
                // the same master skip the relationship scan. The cached value is the master's
                // theme before any slide overrides are merged in.
                themeCache.put(masterPath, theme);
                cached = theme;
            }
            theme = (Theme) cached;
        }
        Map baseColors = theme.colors;
        // Slide-level color overrides are stored without '#', so it is added here; "FF0000"
        // becomes "#FF0000".
        LinkedHashMap overrides = ColorOverrides.read(pkg, slidePath);
        Map prefixed = new LinkedHashMap<>(MapUtils2.mapCapacity(overrides.size()));
        for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
            prefixed.put(entry.getKey(), "#" + entry.getValue());
        }
        LinkedHashMap merged = MapUtils.plus(baseColors, prefixed);
        String majorLatin = theme.majorLatin;
        String majorEastAsian = theme.majorEastAsian;
        String majorComplexScript = theme.majorComplexScript;
        String minorLatin = theme.minorLatin;
        String minorEastAsian = theme.minorEastAsian;
        String minorComplexScript = theme.minorComplexScript;
        // A new Theme is built with the merged colors and the six font names carried over
        // unchanged.
        return new Theme(merged, majorLatin, majorEastAsian, majorComplexScript, minorLatin, minorEastAsian, minorComplexScript);
    }

    // Whole numbers without decimals, others with at most two.

    public static String themeFontTypeface(String themeXml, String group, String script) {
        // Reads the typeface of a script element inside a font group; for example, group
        // "majorFont" with script "latin" reads a:latin inside a:majorFont. A blank or missing
        // value gives null.
        String groupXml = OfficeSupport.findElement(themeXml, "a:".concat(group));
        if (groupXml != null) {
            String typeface = OfficeSupport.attributeOf(groupXml, "a:".concat(script), "typeface");
            if (typeface != null && !StringUtils.isBlank(typeface)) {
                return typeface;
            }
        }
        return null;
    }


    // CSS color for the spec: scheme lookup, then luminance, saturation, shade and tint, then alpha.
    public static String resolveColor(ColorSpec color, Theme theme) {
        if (color != null) {
            int alpha = color.alpha;
            List modifiers = color.modifiers;
            // An explicit sRGB value is tried first, then the scheme name in theme.colors, and a
            // color that neither yields resolves to null.
            String hex = normalizeHex(color.srgb);
            if (hex == null) {
                String scheme = color.scheme;
                if (scheme != null) {
                    hex = (String) theme.colors.get(scheme);
                } else {
                    hex = null;
                }
                if (hex == null) {
                    return null;
                }
            }
            // When the modifier list is not empty and its computation returns a value, that value
            // alone is used. It is padded to six uppercase hex digits (0x80FF becomes "#0080FF"),
            // and the lum, shade, tint and saturation fields are skipped. A null result falls
            // through to them.
            if (!modifiers.isEmpty()) {
                Number adjusted = android.support.v4.media.session.b_2.g0(hex, modifiers);
                if (adjusted != null) {
                    int rgb = adjusted.intValue();
                    ViewerHelpers.checkRadix(16);
                    String digits = Integer.toString(rgb, 16);
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    String upper = StringUtils.padStart('0', 6, digits).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    return applyAlpha(alpha, "#".concat(upper));
                }
            }
            int lumMod = color.lumMod;
            int lumOff = color.lumOff;
            // 100000 means 100 percent, so this step runs only when lumMod or lumOff changes the
            // color. The color is split into two-digit chunks, and unparsable chunks are dropped.
            // If exactly three channels do not remain, the hex is left as it was.
            if (lumMod != 100000 || lumOff != 0) {
                ArrayList pairs = StringUtils.chunked(2, StringUtils.removePrefix("#", hex));
                ArrayList channels = new ArrayList<>();
                int size = pairs.size();
                int index = 0;
                while (index < size) {
                    Object pair = pairs.get(index);
                    index++;
                    Integer channel = StringUtils2.toIntOrNull(16, (String) pair);
                    if (channel != null) {
                        channels.add(channel);
                    }
                }
                if (channels.size() == 3) {
                    String adjustedHex = CollectionUtils.joinToString(channels, "", null, null, new LumaHex(lumMod, lumOff, 2), 30).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(adjustedHex, "toUpperCase(...)");
                    hex = "#".concat(adjustedHex);
                }
            }
            int shade = color.shade;
            int tint = color.tint;
            int satMod = color.satMod;
            // This runs under the same three-channel rule and applies saturation, then shade, then
            // tint; changing that order changes the result.
            if (shade != 100000 || tint != 100000 || satMod != 100000) {
                ArrayList pairs = StringUtils.chunked(2, StringUtils.removePrefix("#", hex));
                ArrayList channels = new ArrayList<>();
                int size = pairs.size();
                int index = 0;
                while (index < size) {
                    Object pair = pairs.get(index);
                    index++;
                    Integer channel = StringUtils2.toIntOrNull(16, (String) pair);
                    if (channel != null) {
                        channels.add(channel);
                    }
                }
                if (channels.size() == 3) {
                    double red = ((Number) channels.get(0)).intValue();
                    double green = ((Number) channels.get(1)).intValue();
                    double blue = ((Number) channels.get(2)).intValue();
                    if (satMod != 100000) {
                        // RGB to HSL
                        Double zero = 0.0;
                        double redUnit = red / 255.0;
                        double greenUnit = green / 255.0;
                        double blueUnit = blue / 255.0;
                        double max = Math.max(redUnit, Math.max(greenUnit, blueUnit));
                        double min = Math.min(redUnit, Math.min(greenUnit, blueUnit));
                        double sum = max + min;
                        double lightness = sum / 2.0;
                        Triple hsl;
                        if (max == min) {
                            Double grayLightness = lightness;
                            hsl = new Triple(zero, zero, grayLightness);
                        } else {
                            double delta = max - min;
                            // Saturation uses the HSL formula with its two lightness cases; pure
                            // red (1, 0, 0) gives lightness 0.5, saturation 1 and hue 0.
                            double saturation = delta / (lightness > 0.5 ? 2.0 - max - min : sum);
                            double part;
                            double offset;
                            double hueSixths;
                            if (max == redUnit) {
                                part = (greenUnit - blueUnit) / delta;
                                // Adds 6 when green is below blue, so the hue stays within 0..6
                                // sixths before it is divided by 6.
                                offset = greenUnit < blueUnit ? 6.0 : 0.0;
                                hueSixths = part + offset;
                            } else if (max == greenUnit) {
                                hueSixths = (blueUnit - redUnit) / delta + 2.0;
                            } else {
                                part = (redUnit - greenUnit) / delta;
                                offset = 4.0;
                                hueSixths = part + offset;
                            }
                            Double hueValue = hueSixths / 6.0;
                            Double saturationValue = saturation;
                            Double lightnessValue = lightness;
                            hsl = new Triple(hueValue, saturationValue, lightnessValue);
                        }
                        double hslHue = ((Number) hsl.getFirst()).doubleValue();
                        double hslSaturation = ((Number) hsl.getSecond()).doubleValue();
                        double hslLightness = ((Number) hsl.getThird()).doubleValue();
                        // satMod scales the saturation, and the result is clamped to 0..1; satMod
                        // 50000 on saturation 1 gives 0.5.
                        double newSaturation = MathUtils.coerceIn(satMod / 100000.0 * hslSaturation, 0.0, 1.0);
                        // HSL back to RGB
                        Triple rgbValues;
                        // Zero saturation means gray, where all three channels equal lightness
                        // times 255.
                        if (newSaturation == 0.0) {
                            double gray = hslLightness * 255.0;
                            Double redValue = gray;
                            Double greenValue = gray;
                            Double blueValue = gray;
                            rgbValues = new Triple(redValue, greenValue, blueValue);
                        } else {
                            double upper = hslLightness < 0.5 ? (1 + newSaturation) * hslLightness
                                    : hslLightness + newSaturation - newSaturation * hslLightness;
                            double lower = 2 * hslLightness - upper;
                            // The red channel samples the hue a third of a turn ahead, and blue a
                            // third behind.
                            Double redValue = hueToRgb(lower, upper, hslHue + 0.3333333333333333) * 255.0;
                            Double greenValue = hueToRgb(lower, upper, hslHue) * 255.0;
                            Double blueValue = hueToRgb(lower, upper, hslHue - 0.3333333333333333) * 255.0;
                            rgbValues = new Triple(redValue, greenValue, blueValue);
                        }
                        red = ((Number) rgbValues.getFirst()).doubleValue();
                        green = ((Number) rgbValues.getSecond()).doubleValue();
                        blue = ((Number) rgbValues.getThird()).doubleValue();
                    }
                    if (shade != 100000) {
                        // Shade scales each channel toward black; shade 50000 turns 255 into
                        // 127.5.
                        double factor = shade / 100000.0;
                        red *= factor;
                        green *= factor;
                        blue *= factor;
                    }
                    if (tint != 100000) {
                        double factor = tint / 100000.0;
                        // Tint blends toward white; tint 60000 turns 0 into 0 × 0.6 + 102 = 102.
                        double lift = (1 - factor) * 255;
                        red = red * factor + lift;
                        green = green * factor + lift;
                        blue = blue * factor + lift;
                    }
                    // The three double channels are formatted with HexChannelFormatter, joined
                    // without separators and uppercased.
                    String adjustedHex = CollectionUtils.joinToString(ComposeUtilsKt.listOfElements(new Double[]{red, green, blue}), "", null, null, new HexChannelFormatter(10), 30)
                            .toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(adjustedHex, "toUpperCase(...)");
                    hex = "#".concat(adjustedHex);
                }
            }
            // Alpha is applied on every path that reaches a color, including colors with no
            // adjustments.
            return applyAlpha(alpha, hex);
        }
        return null;
    }

    public static boolean hasBullet(ParagraphProps paragraph) {
        boolean bulleted = paragraph.bulleted;
        String bulletFont = paragraph.bulletFont;
        // A paragraph needs bulleting on and bulletNone off. A bullet in a symbol font counts at
        // once.
        if (bulleted && !paragraph.bulletNone) {
            if (!SymbolFontMap.isSymbolFont(bulletFont)) {
                String bulletChar = paragraph.bulletChar;
                // The plain default "•" character, with no custom character, auto numbering,
                // image, color or font, does not count as a bullet; any one of those makes it
                // count.
                if ((bulletChar == null || bulletChar.equals("\u2022") ? null : bulletChar) == null && paragraph.bulletAutoNumber == null && paragraph.bulletImage == null
                        && paragraph.bulletColor == null && bulletFont == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // CSS gradient for the fill; a single stop gives a plain color.
    public static String gradientCss(GradientFill gradient, Theme theme) {
        if (gradient != null) {
            Iterable stops = gradient.stops;
            ArrayList parts = new ArrayList<>();
            for (GradientStop stop : (Iterable<GradientStop>) stops) {
                // Stops whose color cannot be resolved are dropped rather than failing the whole
                // gradient.
                String stopColor = resolveColor(stop.color, theme);
                String part;
                if (stopColor != null) {
                    Integer position = stop.position;
                    // Positions are clamped to 0..100000 and divided by 1000, so 50000 becomes
                    // "50%". A stop without a position is written as its color alone.
                    part = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{stopColor,
                            position != null ? NumberText.withSuffix(formatTwoDecimals(MathUtils.coerceIn(position.intValue(), 0, 100000) / 1000.0), "%") : null}), " ", null,
                            null, null, 62);
                } else {
                    part = null;
                }
                if (part != null) {
                    parts.add(part);
                }
            }
            if (!parts.isEmpty()) {
                // A single remaining stop gives just its color, the text before the first space;
                // "#FF0000 50%" gives "#FF0000".
                if (parts.size() == 1) {
                    String only = (String) CollectionUtils.first(parts);
                    return StringUtils.substringBefore(only, ' ', only);
                }
                if (gradient.radial) {
                    // The center coordinates are clamped to 0..1 and written as percentages, so
                    // 0.5 becomes 50.0.
                    float centerX = MathUtils.coerceIn(gradient.centerX, 0.0F, 1.0F);
                    float percent = 100;
                    float centerY = MathUtils.coerceIn(gradient.centerY, 0.0F, 1.0F) * percent;
                    String stopList = CollectionUtils.joinToString(parts, ",", null, null, null, 62);
                    return CssConcat.concat(CssConcat.concat("radial-gradient(ellipse farthest-corner at ", centerX * percent, "% ", centerY, "%, "),
                            stopList, ")");
                }
                Double angle = gradient.angle;
                // CSS angles start from a different direction, so 90 degrees is added and the sum
                // is taken modulo 360. A negative result is moved up by 360; for example, -135
                // becomes -45 and then 315, and no angle gives 90deg.
                double degrees = ((angle != null ? angle.doubleValue() : 0.0) + 90.0) % 360.0;
                return CssConcat.concat("linear-gradient(", formatTwoDecimals(degrees != 0.0 && Math.signum(degrees) != Math.signum(360.0) ? degrees + 360.0 : degrees),
                        "deg, ", CollectionUtils.joinToString(parts, ",", null, null, null, 62), ")");
            }
        }
        // A null gradient, or one with no stop that resolves, gives null.
        return null;
    }

    public static String hiddenSlideCss(String outlineColor) {
        // The outline color is written directly before "80", so a six-digit hex color becomes an
        // eight-digit one. Hidden slides are shown under body.doc-reveal-hidden, and the later
        // pptx-present rule hides them again when both body classes are set.
        return CollectionUtils.joinToString(ComposeUtilsKt.listOfElements(new String[]{".pptx-hidden-slide { width: max-content; margin: 12px auto 26px; }",
                "body.doc-reveal-hidden .pptx-hidden-slide { display: block; }",
                "body.pptx-present .pptx-hidden-slide { display: none; }",
                TagConcat.join(".pptx-hidden-slide-canvas { position: relative; overflow: hidden; outline: 2px dashed ", outlineColor,
                "80; outline-offset: 3px; }")}), "\n", null, null, null, 62);
    }
}
