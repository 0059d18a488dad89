/*
 * Holds a document theme's colour table and its major and minor font sets, and resolves references
 * against them. resolveColor looks up a colour name; when shade or tint modifiers follow, it moves
 * the colour's HSL-style lightness and rebuilds a '#' string, using parseModifier to read each
 * modifier. resolveFont sends major and minor typeface keys either to a Latin font or to a script
 * font, and falls back to scanning the text for a script tag to look up in the same map. Nothing
 * changes after construction, so one instance can serve many lookups.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import progress.StringResources;
import text3.StringUtils;
import text3.StringUtils2;

public final class DocxTheme {
    /**
     * Lookups use the lowercased first segment of a reference, so only lowercase keys can match.
     * Values may carry a leading '#', which resolveColor strips before parsing them as hex.
     */
    public final Object colors;
    public final String majorLatinFont;
    public final String minorLatinFont;
    /**
     * Keyed by "cs", "ea" or script tags such as "Hebr" or "Hans". resolveFont reads both kinds of
     * key from whichever of the two maps the reference selects.
     */
    public final Map majorScriptFonts;
    public final Map minorScriptFonts;

    public DocxTheme(Map colors, String majorLatinFont, String minorLatinFont, Map majorScriptFonts, Map minorScriptFonts) {
        le.k_2.g(majorScriptFonts, "majorScriptFonts");
        le.k_2.g(minorScriptFonts, "minorScriptFonts");
        this.colors = colors;
        this.majorLatinFont = majorLatinFont;
        this.minorLatinFont = minorLatinFont;
        this.majorScriptFonts = majorScriptFonts;
        this.minorScriptFonts = minorScriptFonts;
    }

    // Reads a two-digit hex modifier such as "shade=.." from the parts after the colour name, as a fraction of 255.
    public static final Double parseModifier(String name, List parts) {
        Object match;
        // The first part is skipped because it is the colour name. If a modifier appears more than
        // once, the first matching part wins.
        Iterator it = CollectionUtils.drop(parts, 1).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            // Matching uses the name plus '=' as a prefix, so "shade" does not match a part such
            // as "shaded=80".
            if (StringUtils2.startsWith((String) next, name.concat("="), false)) {
                match = next;
                break;
            }
        }
        String entry = (String) match;
        if (entry == null) {
            return null;
        }
        String hex = StringUtils.substringAfter(entry, '=', entry);
        // Only exactly two characters are accepted, so "shade=8" or "shade=800" yields null
        // instead of a value.
        if (hex.length() != 2) {
            hex = null;
        }
        if (hex == null) {
            return null;
        }
        Integer parsed = StringUtils2.parseIntOrNull(16, hex);
        if (parsed != null) {
            // For example, "shade=80" parses hex 80 as 128, giving 128 / 255 ≈ 0.502, while "ff"
            // gives 1.0. A pair that does not parse gives null.
            return Double.valueOf(parsed.intValue() / 255.0d);
        }
        return null;
    }

    // Looks up a theme colour and applies its shade and tint modifiers to the lightness, keeping hue and saturation.
    public final String resolveColor(String value) {
        if (value == null) {
            return null;
        }
        // Trimming and lowercasing with Locale.ROOT keep the lookup independent of the default
        // locale, including locales with special case rules.
        String trimmed = StringUtils.trim(value).toString();
        if (trimmed == null) {
            return null;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        // Splits on ';'. The first part names the colour and any later parts are modifiers.
        List parts = StringUtils.split(lowerCase, new char[]{';'}, 4, 2);
        String color = (String) ((Map) this.colors).get(CollectionUtils.first(parts));
        // An unknown colour name gives null, not a default colour.
        if (color == null) {
            return null;
        }
        // With no modifiers, the stored value is returned as it is, including any '#' prefix.
        if (parts.size() == 1) {
            return color;
        }
        // If the stored value is not hex once '#' is dropped, it is returned unchanged and the
        // modifiers are ignored.
        Integer rgb = StringUtils2.parseIntOrNull(16, StringUtils.removePrefix("#", color));
        if (rgb == null) {
            return color;
        }
        int rgbValue = rgb.intValue();
        Integer[] channels = new Integer[3];
        // Splits 0xRRGGBB into three channels; for example, 0x4472C4 gives 68, 114 and 196.
        channels[0] = Integer.valueOf((rgbValue >> 16) & 255);
        channels[1] = Integer.valueOf((rgbValue >> 8) & 255);
        channels[2] = Integer.valueOf(rgbValue & 255);
        Iterable channelList = ComposeUtilsKt.listOfElements(channels);
        ArrayList components = new ArrayList(CollectionUtils2.collectionSizeOrDefault(channelList, 10));
        Iterator it = channelList.iterator();
        while (it.hasNext()) {
            Number channel = (Number) it.next();
            components.add(Double.valueOf(channel.intValue() / 255.0d));
        }
        double maxComponent = CollectionUtils.maxComponent(components);
        double minComponent = CollectionUtils.minComponent(components);
        // Lightness is the mean of the largest and smallest channel, as in HSL. For 68, 114 and
        // 196 this is (196 + 68) / 2 / 255 ≈ 0.518.
        double lightness = (maxComponent + minComponent) / 2;
        Double shade = parseModifier("shade", parts);
        // Shade multiplies the lightness, and a missing shade leaves it as it is. With shade
        // 0.502, the example's 0.518 becomes about 0.260.
        double newLightness = lightness * (shade != null ? shade.doubleValue() : 1.0d);
        Double tint = parseModifier("tint", parts);
        if (tint != null) {
            double tintValue = tint.doubleValue();
            // Tint pulls lightness toward 1 as L·t + (1 − t). So t = 1 changes nothing and t = 0
            // gives lightness 1.
            newLightness = (newLightness * tintValue) + 1.0d + (-tintValue);
        }
        // The chroma is rebuilt for the new lightness as the old saturation, chroma / (1 − |2L −
        // 1|), times 1 − |2L′ − 1|. A grey, where max equals min, keeps chroma 0 and so avoids
        // dividing by zero. In the example, chroma 0.502 gives saturation ≈ 0.520, and the new
        // chroma is ≈ 0.270.
        double chroma = (maxComponent == minComponent ? 0.0d : (maxComponent - minComponent) / (1 - Math.abs((2 * lightness) - 1))) * (1 - Math.abs((2 * newLightness) - 1));
        // Base is the new minimum channel value; in the example it is 0.260 − 0.135 ≈ 0.125.
        double base = newLightness - (chroma / 2);
        ArrayList channelValues = new ArrayList(CollectionUtils2.collectionSizeOrDefault(components, 10));
        for (Object component : components) {
            // Each channel keeps its relative place between min and max: ((c − min) / (max − min))
            // · chroma + base, scaled by 255, rounded and clamped to 0..255. In the example, red
            // becomes ≈ 32, green ≈ 57 and blue ≈ 101.
            channelValues.add(Integer.valueOf(MathUtils.clamp(StringResources.roundToInt((((maxComponent == minComponent ? 0.0d : (((Number) component).doubleValue() - minComponent) / (maxComponent - minComponent)) * chroma) + base) * 255), 0, 255)));
        }
        // The three values are joined with no separator through DataNode(9), then uppercased with
        // the same root locale.
        String upperCase = CollectionUtils.joinToString(channelValues, "", null, null, new DataNode(9), 30).toUpperCase(locale);
        le.k_2.f(upperCase, "toUpperCase(...)");
        return "#".concat(upperCase);
    }

    public final Map getColors() {
        return (Map) this.colors;
    }

    // Resolves a "major..."/"minor..." theme font reference. Latin references map to the Latin fonts;
    // complex-script and East Asian ones use the script font, else the font for the script detected in the text.
    public final String resolveFont(int start, String typeface, String text, String language) {
        // A null typeface, or one longer than 64 characters, skips every step and returns null.
        if (typeface != null && typeface.length() <= 64) {
            String key = StringUtils.trim(typeface).toString().toLowerCase(Locale.ROOT);
            le.k_2.f(key, "toLowerCase(...)");
            // A blank typeface counts as absent.
            if (StringUtils.isBlank(key)) {
                key = null;
            }
            if (key != null) {
                // Keys that start with neither "major" nor "minor" are not theme references and
                // give null.
                boolean major = StringUtils2.startsWith(key, "major", false);
                if (major || StringUtils2.startsWith(key, "minor", false)) {
                    Map scriptFonts;
                    if (major) {
                        scriptFonts = this.majorScriptFonts;
                    } else {
                        scriptFonts = this.minorScriptFonts;
                    }
                    // For example, "majorbidi" and "majorcs" both look up "cs", "minoreastasia"
                    // looks up "ea", and "majorhansi" returns majorLatinFont.
                    boolean bidi = StringUtils2.endsWith(key, "bidi", false);
                    String complexScript = "cs";
                    if (!bidi && !StringUtils2.endsWith(key, "cs", false) && !StringUtils2.endsWith(key, "eastasia", false)) {
                        if (major) {
                            return this.majorLatinFont;
                        }
                        return this.minorLatinFont;
                    }
                    String font = (String) scriptFonts.get(StringUtils2.endsWith(key, "eastasia", false) ? "ea" : complexScript);
                    // The text is scanned only when the map has no entry for the key.
                    if (font != null) {
                        return font;
                    }
                    String script;
                    detect: {
                        if (text != null) {
                            // The start offset is clamped into the text, so a negative or
                            // too-large start is tolerated; a start at the end scans nothing.
                            int index = MathUtils.clamp(start, 0, text.length());
                            int scanned = 0;
                            // At most 64 code points are examined.
                            while (index < text.length()) {
                                int nextScanned = scanned + 1;
                                if (scanned >= 64) {
                                    break;
                                }
                                int codePoint = text.charAt(index);
                                // A valid high/low surrogate pair is combined into one code point
                                // by the UTF-16 formula, while a lone high surrogate is classified
                                // as itself.
                                if (Character.isHighSurrogate((char) codePoint)) {
                                    int lowIndex = index + 1;
                                    if (lowIndex < text.length() && Character.isLowSurrogate(text.charAt(lowIndex))) {
                                        codePoint = ((codePoint - 55296) << 10) + 65536 + (text.charAt(lowIndex) - 56320);
                                    }
                                }
                                int step = 1;
                                // Ranges are tested in order, and the first code point with a
                                // known script decides. Characters with no script, such as ASCII
                                // letters and digits, are passed over.
                                if (1424 <= codePoint && codePoint < 1536 || 64285 <= codePoint && codePoint < 64336) {
                                    script = "Hebr";
                                } else if (1536 <= codePoint && codePoint < 1792 || 1872 <= codePoint && codePoint < 1920
                                        || 2208 <= codePoint && codePoint < 2304 || 64336 <= codePoint && codePoint < 65024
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
                                } else if ((12352 > codePoint || codePoint >= 12544) && (12784 > codePoint || codePoint >= 12800)) {
                                    if ((4352 > codePoint || codePoint >= 4608) && (44032 > codePoint || codePoint >= 55296)) {
                                        // In 13312..40959 and 131072..205743 the language decides.
                                        // A tag starting "ja" gives "Jpan" and one starting "ko"
                                        // gives "Hang". zh-TW, zh-HK and zh-MO give "Hant", and
                                        // anything else, null included, gives "Hans".
                                        if ((13312 > codePoint || codePoint >= 40960) && (131072 > codePoint || codePoint >= 205744)) {
                                            script = null;
                                        } else if (language != null && StringUtils2.startsWith(language, "ja", false)) {
                                            script = "Jpan";
                                        } else if (language == null || !StringUtils2.startsWith(language, "ko", false)) {
                                            if (CollectionUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"zh-TW", "zh-HK", "zh-MO"}),
                                                    language)) {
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
                                // The labelled break leaves the block with the script set and
                                // skips the reset below.
                                if (script != null) {
                                    break detect;
                                }
                                // A supplementary code point fills two chars, so the index jumps
                                // past its low surrogate.
                                if (codePoint >= 65536) {
                                    step = 2;
                                }
                                index += step;
                                scanned = nextScanned;
                            }
                        }
                        // Reached only when no code point gave a script, so the result stays null.
                        script = null;
                    }
                    if (script != null) {
                        // The detected tag is looked up in the same major or minor map, and a
                        // missing tag gives null.
                        return (String) scriptFonts.get(script);
                    }
                }
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxTheme)) {
            return false;
        }
        DocxTheme docxTheme = (DocxTheme) obj;
        return le.k_2.c(this.colors, docxTheme.colors) && le.k_2.c(this.majorLatinFont, docxTheme.majorLatinFont) && le.k_2.c(this.minorLatinFont, docxTheme.minorLatinFont) && le.k_2.c(this.majorScriptFonts, docxTheme.majorScriptFonts) && le.k_2.c(this.minorScriptFonts, docxTheme.minorScriptFonts);
    }

    public final int hashCode() {
        int iHashCode = this.colors.hashCode() * 31;
        String majorLatin = this.majorLatinFont;
        // A null Latin font name adds 0 instead of a name hash.
        int iHashCode2 = (iHashCode + (majorLatin == null ? 0 : majorLatin.hashCode())) * 31;
        String minorLatin = this.minorLatinFont;
        return this.minorScriptFonts.hashCode() + ConcurrentHelpers.hashMix((iHashCode2 + (minorLatin != null ? minorLatin.hashCode() : 0)) * 31, 31, this.majorScriptFonts);
    }

    public final String toString() {
        return "DocxTheme(colors=" + this.colors + ", majorLatinFont=" + this.majorLatinFont + ", minorLatinFont=" + this.minorLatinFont + ", majorScriptFonts=" + this.majorScriptFonts + ", minorScriptFonts=" + this.minorScriptFonts + ')';
    }
}
