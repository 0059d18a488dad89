/*
 * Resolves theme references for a document. resolveSchemeColor looks up a scheme colour name in
 * the theme's colour map and, when shade or tint modifiers follow the name, recomputes the colour
 * in HSL space. resolveScriptFont maps a theme font name to the major or minor Latin font, or to a
 * script-specific font. For complex-script and East Asian names with no direct entry, the script
 * is detected from the text being styled and used as the key into the script font map.
 * parseColorModifier reads one two-digit hex modifier from the split colour name.
 */
package docx;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.layout.LayoutMath;
import app.result.ResultUtils;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.ButtonKt;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DocxTheme {
    /**
     * resolveSchemeColor reads this as a Map from colour names to colour strings, after
     * lower-casing the name, so keys must be lower case to match.
     */
    public final Object colors;
    public final String majorLatinFont;
    public final String minorLatinFont;
    /**
     * Keyed by "ea", "cs" or a four-letter script tag such as "Hebr" or "Hans", as looked up by
     * resolveScriptFont.
     */
    public final Map majorScriptFonts;
    public final Map minorScriptFonts;

    public DocxTheme(Map colors, String majorLatinFont, String minorLatinFont, Map majorScriptFonts, Map minorScriptFonts) {
        Intrinsics.g(majorScriptFonts, "majorScriptFonts");
        Intrinsics.g(minorScriptFonts, "minorScriptFonts");
        this.colors = colors;
        this.majorLatinFont = majorLatinFont;
        this.minorLatinFont = minorLatinFont;
        this.majorScriptFonts = majorScriptFonts;
        this.minorScriptFonts = minorScriptFonts;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocxTheme)) return false;
        DocxTheme that = (DocxTheme) other;
        return java.util.Objects.equals(colors, that.colors)
            && java.util.Objects.equals(majorLatinFont, that.majorLatinFont)
            && java.util.Objects.equals(minorLatinFont, that.minorLatinFont)
            && java.util.Objects.equals(majorScriptFonts, that.majorScriptFonts)
            && java.util.Objects.equals(minorScriptFonts, that.minorScriptFonts);
    }

    public final int hashCode() {
        int i = colors.hashCode() * 31;
        int i1 = (i + (majorLatinFont == null ? 0 : majorLatinFont.hashCode())) * 31;
        int combined = LayoutMath.combineHash((i1 + (minorLatinFont != null ? minorLatinFont.hashCode() : 0)) * 31, 31, majorScriptFonts);
        return minorScriptFonts.hashCode() + combined;
    }

    public final String toString() {
        return "DocxTheme(colors=" + colors + ", majorLatinFont=" + majorLatinFont + ", minorLatinFont=" + minorLatinFont + ", majorScriptFonts=" + majorScriptFonts + ", minorScriptFonts=" + minorScriptFonts + ")";
    }
    /**
     * Returns null for a null or unknown name. It returns the stored string unchanged when no
     * modifier follows the name or the stored value is not hex, and otherwise a new "#"-prefixed
     * colour. The name is trimmed and lower-cased first, so " Accent1;Shade=80 " looks up
     * "accent1" with the modifier "shade=80".
     */
    public final String resolveSchemeColor(String colorName) {
        if (colorName != null) {
            String trimmed = StringUtils.trim(colorName).toString();
            if (trimmed != null) {
                String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                Intrinsics.f(lowerCase, "toLowerCase(...)");
                // Splits on ';'. The first part is the colour key and any later parts are
                // name=value modifiers.
                List parts = StringUtils.split(lowerCase, new char[]{';'}, 4, 2);
                String str = (String) ((Map) colors).get(ListUtils.firstOrNull(parts));
                if (str != null) {
                    if (parts.size() != 1) {
                        // A leading "#" is removed before parsing in base 16. If parsing fails,
                        // execution falls through and the stored value is returned unchanged.
                        Integer rgbValue = StringUtils2.toIntOrNull(16, StringUtils.removePrefix("#", str));
                        if (rgbValue != null) {
                            Integer[] channels = new Integer[3];
                            int intValue = rgbValue;
                            // Red, green and blue are taken from bits 16-23, 8-15 and 0-7, then
                            // scaled to 0..1 by dividing by 255.
                            channels[0] = intValue >> 16 & 0xff;
                            channels[1] = intValue >> 8 & 0xff;
                            channels[2] = intValue & 0xff;
                            Iterable channelList = ResultUtils.listOf(channels);
                            ArrayList rgb = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(channelList, 10));
                            for (Number number : (Iterable<Number>) channelList) {
                                rgb.add(Double.valueOf(number.intValue() / 255.0));
                            }
                            // Apply the shade and tint modifiers to the lightness in HSL space
                            double max = ListUtils.max(rgb);
                            double min = ListUtils.min(rgb);
                            double two = 2;
                            // HSL lightness is the mean of the largest and smallest channel. For a
                            // grey #808080, every channel is 128/255 ≈ 0.502, so lightness is
                            // 0.502.
                            double lightness = (max + min) / two;
                            Double shade = parseColorModifier("shade", parts);
                            // Shade scales lightness towards 0, and without a shade the factor is
                            // 1. shade=80 gives 128/255 ≈ 0.502, which turns the grey's 0.502 into
                            // about 0.252.
                            double newLightness = (shade != null ? shade.doubleValue() : 1.0) * lightness;
                            Number tint = parseColorModifier("tint", parts);
                            if (tint != null) {
                                double tintValue = tint.doubleValue();
                                // Tint is applied after shade and pulls lightness towards 1 by L*t
                                // + 1 - t. tint=40 (t ≈ 0.251) turns 0.252 into about 0.812.
                                newLightness = newLightness * tintValue + 1 - tintValue;
                            }
                            double saturation;
                            // Equal max and min means a grey with no saturation. This case also
                            // covers pure black and white, where the denominator below would be
                            // zero.
                            if (max == min) {
                                saturation = 0.0;
                            } else {
                                double one = 1;
                                saturation = (max - min) / (one - Math.abs(lightness * two - one));
                            }
                            double one = 1;
                            // Saturation was taken from the original lightness and chroma is
                            // recomputed from the new one, so only lightness changes while
                            // saturation is kept.
                            double chroma = (one - Math.abs(two * newLightness - one)) * saturation;
                            ArrayList channelsOut = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rgb, 10));
                            for (Number channel : (ArrayList<Number>) rgb) {
                                double channelValue = channel.doubleValue();
                                // Each channel keeps its relative position between min and max,
                                // which preserves the hue. It is placed around the new lightness,
                                // scaled to 0..255, rounded and clamped to 0..255. For the shaded
                                // grey, chroma is 0 and each channel becomes round(0.252 * 255) =
                                // 64.
                                channelsOut.add(Integer.valueOf(ResultUtils.coerceIn(ButtonKt.roundToInt(((max == min ? 0.0
                                        : (channelValue - min) / (max - min)) * chroma + (newLightness - chroma / two)) * 255), 0, 255)));
                            }
                            // The channel values are joined with no separator through
                            // ValueFormatter and upper-cased before the "#" is added.
                            String hex = ListUtils.joinToString(channelsOut, "", null, null, new ValueFormatter(5), 30).toUpperCase(Locale.ROOT);
                            Intrinsics.f(hex, "toUpperCase(...)");
                            return "#".concat(hex);
                        }
                    }
                    return str;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when themeFont is null, longer than 64 characters before trimming, blank, or
     * does not start with "major" or "minor". Names ending in neither "bidi", "cs" nor "eastasia"
     * map straight to the Latin font of their half, so "majorHAnsi" gives majorLatinFont. The
     * other names look in the matching script-font map.
     */
    public final String resolveScriptFont(int start, String themeFont, String text, String lang) {
        if (themeFont != null && themeFont.length() <= 64) {
            String key = StringUtils.trim(themeFont).toString().toLowerCase(Locale.ROOT);
            Intrinsics.f(key, "toLowerCase(...)");
            if (StringUtils.isBlank(key)) {
                key = null;
            }
            if (key != null) {
                boolean major = StringUtils2.startsWith(key, "major", false);
                if (major || StringUtils2.startsWith(key, "minor", false)) {
                    Map scriptFonts;
                    if (major) {
                        scriptFonts = this.majorScriptFonts;
                    } else {
                        scriptFonts = minorScriptFonts;
                    }
                    boolean bidi = StringUtils2.endsWith(key, "bidi", false);
                    String complexKey = "cs";
                    if (!bidi && !StringUtils2.endsWith(key, "cs", false) && !StringUtils2.endsWith(key, "eastasia", false)) {
                        if (major) {
                            return majorLatinFont;
                        }
                        return minorLatinFont;
                    }
                    // Names ending in "eastasia" use the "ea" entry, while "bidi" and "cs" names
                    // both use "cs". For example, "minorEastAsia" becomes "minoreastasia" and
                    // reads minorScriptFonts.get("ea").
                    String font = (String) scriptFonts.get(StringUtils2.endsWith(key, "eastasia", false) ? "ea" : complexKey);
                    if (font != null) {
                        return font;
                    }
                    // Detect the script of the first recognizable character, looking at no more than 64 code points
                    String script;
                    scan: {
                        if (text != null) {
                            // Scanning starts at start clamped into 0..text.length(), so a
                            // negative start reads from 0 and a start past the end reads nothing.
                            // A null text leaves no script, and the method returns null.
                            int offset = ResultUtils.coerceIn(start, 0, text.length());
                            int count = 0;
                            while (offset < text.length()) {
                                int nextCount = count + 1;
                                // count is checked before each code point is read, so at most 64
                                // code points are examined from start. Whole code points are read,
                                // and offset advances by one or two chars.
                                if (count >= 64) {
                                    break;
                                }
                                int codePoint = Character.codePointAt(text, offset);
                                // Ranges are decimal code point intervals with an exclusive upper
                                // end. For example, code point 1500 falls in 1424..1535 and yields
                                // "Hebr", and 3600 yields "Thai".
                                if (1424 <= codePoint && codePoint < 1536
                                        || 64285 <= codePoint && codePoint < 64336) {
                                    script = "Hebr";
                                } else if (1536 <= codePoint && codePoint < 1792
                                        || 1872 <= codePoint && codePoint < 1920
                                        || 2208 <= codePoint && codePoint < 2304
                                        || 64336 <= codePoint && codePoint < 65024
                                        || 65136 <= codePoint && codePoint < 65280) {
                                    script = "Arab";
                                } else if (2304 <= codePoint && codePoint < 2432) {
                                    script = "Deva";
                                } else if (2432 <= codePoint && codePoint < 2560) {
                                    script = "Beng";
                                } else if (2560 <= codePoint && codePoint < 2688) {
                                    script = "Guru";
                                } else if (2688 <= codePoint && codePoint < 2816) {
                                    script = "Gujr";
                                } else if (2816 <= codePoint && codePoint < 2944) {
                                    script = "Orya";
                                } else if (2944 <= codePoint && codePoint < 3072) {
                                    script = "Taml";
                                } else if (3072 <= codePoint && codePoint < 3200) {
                                    script = "Telu";
                                } else if (3200 <= codePoint && codePoint < 3328) {
                                    script = "Knda";
                                } else if (3328 <= codePoint && codePoint < 3456) {
                                    script = "Mlym";
                                } else if (3456 <= codePoint && codePoint < 3584) {
                                    script = "Sinh";
                                } else if (3584 <= codePoint && codePoint < 3712) {
                                    script = "Thai";
                                } else if (3712 <= codePoint && codePoint < 3840) {
                                    script = "Laoo";
                                } else if (3840 <= codePoint && codePoint < 4096) {
                                    script = "Tibt";
                                } else if (4096 <= codePoint && codePoint < 4256) {
                                    script = "Mymr";
                                } else if (6016 <= codePoint && codePoint < 6144) {
                                    script = "Khmr";
                                } else if ((12352 > codePoint || codePoint >= 12544)
                                        && (12784 > codePoint || codePoint >= 12800)) {
                                    if ((4352 > codePoint || codePoint >= 4608)
                                            && (44032 > codePoint || codePoint >= 55296)) {
                                        // Code points in 13312..40959 or 131072..205743 depend on
                                        // lang. A lang starting "ja" gives "Jpan" and one starting
                                        // "ko" gives "Hang". Exactly "zh-TW", "zh-HK" or "zh-MO"
                                        // gives "Hant", and anything else, including a null lang,
                                        // gives "Hans".
                                        if ((13312 > codePoint || codePoint >= 40960)
                                                && (131072 > codePoint || codePoint >= 205744)) {
                                            // Any other code point matches no script, and the scan
                                            // moves on to the next one.
                                            script = null;
                                        } else if (lang != null && StringUtils2.startsWith(lang, "ja", false)) {
                                            script = "Jpan";
                                        } else if (lang == null || !StringUtils2.startsWith(lang, "ko", false)) {
                                            if (ListUtils.contains((Iterable) ArrayUtils.asList(new String[]{"zh-TW", "zh-HK", "zh-MO"}),
                                                    lang)) {
                                                script = "Hant";
                                            } else {
                                                script = "Hans";
                                            }
                                        } else {
                                            script = "Hang";
                                        }
                                    } else {
                                        script = "Hang";
                                    }
                                } else {
                                    script = "Jpan";
                                }
                                if (script != null) {
                                    break scan;
                                }
                                offset += Character.charCount(codePoint);
                                count = nextCount;
                            }
                        }
                        script = null;
                    }
                    if (script != null) {
                        // The detected tag is the key into the same major or minor map, so a
                        // missing entry still yields null.
                        return (String) scriptFonts.get(script);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Looks past the first part, which is the colour key, for the first part that begins with name
     * + "=", so a repeated modifier uses its first value. The value after "=" must be exactly two
     * hex digits and is returned divided by 255. "shade=80" gives 128/255 ≈ 0.502. "shade=8",
     * "shade=800", "shade=zz" and a missing modifier all give null.
     */
    public static final Double parseColorModifier(String name, List parts) {
        Iterator iterator = ListUtils.drop(parts, 1).iterator();
        Object part;
        do {
            if (!iterator.hasNext()) {
                part = null;
                break;
            }
            part = iterator.next();
        } while (!StringUtils2.startsWith((String) part, name.concat("="), false));
        String raw = (String) part;
        if (raw != null) {
            String hex = StringUtils.substringAfter(raw, '=', raw);
            if (hex.length() != 2) {
                hex = null;
            }
            if (hex != null) {
                Integer value = StringUtils2.toIntOrNull(16, hex);
                if (value != null) {
                    return value.intValue() / 255.0;
                }
            }
        }
        return null;
    }
}
