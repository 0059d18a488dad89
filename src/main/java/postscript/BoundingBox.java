/*
 * Converts glyphs of TeX fonts in a PostScript font dictionary into Unicode text. mapCharacter
 * reads a lower-cased font name through getFontName and uses isNamedGlyph to check that the glyph
 * name matches the char code. It then picks static tables by font-name family and tries them in a
 * fixed order. A last step maps printable ASCII codes, or Latin-1 codes in the T1 branch, to the
 * character with that code. The tables are built once when the class loads; mapCharacter reads
 * them and does not change them.
 */
package postscript;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class BoundingBox {

    /**
     * Declared as Object but read in mapCharacter through a Map cast with boxed Integer char codes
     * as keys; the cmtt branch consults it before any list, so its entries win there.
     */
    public static final Object typewriterGlyphs = vd.b0_2.X(new kotlin.Pair[]{
            new kotlin.Pair(11, "\u2191"), new kotlin.Pair(12, "\u2193"), new kotlin.Pair(13, "'"), new kotlin.Pair(14, "\u00a1"),
            new kotlin.Pair(15, "\u00bf"), new kotlin.Pair(34, "\""), new kotlin.Pair(39, "'"), new kotlin.Pair(60, "<"),
            new kotlin.Pair(62, ">"), new kotlin.Pair(92, "\\"), new kotlin.Pair(94, "^"), new kotlin.Pair(95, "_"),
            new kotlin.Pair(123, "{"), new kotlin.Pair(124, "|"), new kotlin.Pair(125, "}"), new kotlin.Pair(126, "~"),
            new kotlin.Pair(127, "\u00a8") });

    public static final Object extendedLatinGlyphs = vd.b0_2.X(new kotlin.Pair[]{
            new kotlin.Pair(215, "\u0152"),
            new kotlin.Pair(223, "SS"),
            new kotlin.Pair(247, "\u0153"),
            new kotlin.Pair(255, "\u00df") });

    public static final Object textRomanGlyphs = vd.b0_2.X(new kotlin.Pair[]{
            new kotlin.Pair(34, "\u201d"), new kotlin.Pair(39, "\u2019"), new kotlin.Pair(60, "\u00a1"), new kotlin.Pair(62, "\u00bf"),
            new kotlin.Pair(92, "\u201c"), new kotlin.Pair(94, "\u02c6"), new kotlin.Pair(95, "\u02d9"), new kotlin.Pair(123, "\u2013"),
            new kotlin.Pair(124, "\u2014"), new kotlin.Pair(125, "\u02dd"), new kotlin.Pair(126, "\u02dc"),
            new kotlin.Pair(127, "\u00a8") });

    public static final Object mathItalicGlyphs = vd.b0_2.X(new kotlin.Pair[]{
            new kotlin.Pair(40, "\u21bc"), new kotlin.Pair(41, "\u21bd"), new kotlin.Pair(42, "\u21c0"), new kotlin.Pair(43, "\u21c1"),
            new kotlin.Pair(44, "\u21a9"), new kotlin.Pair(45, "\u21aa"), new kotlin.Pair(46, "\u25b7"), new kotlin.Pair(47, "\u25c1"),
            new kotlin.Pair(58, "."), new kotlin.Pair(59, ","), new kotlin.Pair(60, "<"), new kotlin.Pair(61, "/"),
            new kotlin.Pair(62, ">"), new kotlin.Pair(63, "\u22c6"), new kotlin.Pair(64, "\u2202"), new kotlin.Pair(91, "\u266d"),
            new kotlin.Pair(92, "\u266e"), new kotlin.Pair(93, "\u266f"), new kotlin.Pair(96, "\u2113"), new kotlin.Pair(123, "\u0131"),
            new kotlin.Pair(124, "\u0237"), new kotlin.Pair(125, "\u2118") });

    public static final Object mathSymbolGlyphs = vd.b0_2.X(new kotlin.Pair[]{
            new kotlin.Pair(91, "\u222a"), new kotlin.Pair(92, "\u2229"), new kotlin.Pair(93, "\u228e"), new kotlin.Pair(94, "\u2227"),
            new kotlin.Pair(95, "\u2228"), new kotlin.Pair(96, "\u22a2"), new kotlin.Pair(97, "\u22a3"), new kotlin.Pair(98, "\u230a"),
            new kotlin.Pair(99, "\u230b"), new kotlin.Pair(100, "\u2308"), new kotlin.Pair(101, "\u2309"), new kotlin.Pair(102, "{"),
            new kotlin.Pair(103, "}"), new kotlin.Pair(104, "\u27e8"), new kotlin.Pair(105, "\u27e9"), new kotlin.Pair(106, "|"),
            new kotlin.Pair(107, "\u2225"), new kotlin.Pair(108, "\u2195"), new kotlin.Pair(109, "\u21d5"), new kotlin.Pair(110, "\\"),
            new kotlin.Pair(111, "\u2240"), new kotlin.Pair(112, "\u221a"), new kotlin.Pair(113, "\u2210"),
            new kotlin.Pair(114, "\u2207") });

    /**
     * Read with the char code only in the final ec/T1 branch of mapCharacter, so an entry's
     * position is what ties it to a code.
     */
    public static final List textAccentNames = o7.s_2.x(new String[]{"`", "\u00b4", "\u02c6", "\u02dc",
            "\u00a8", "\u02dd", "\u02da", "\u02c7", "\u02d8", "\u00af", "\u02d9",
            "\u00b8", "\u02db", "\u201a", "\u2039", "\u203a", "\u201c", "\u201d",
            "\u201e", "\u00ab", "\u00bb", "\u2013", "\u2014", null, "\u2030",
            "\u0131", "\u0237", "ff", "fi", "fl", "ffi", "ffl" });

    public static final ArrayList textSpecialNames;

    public static final ArrayList greekLetterNames;

    static {
        // Upper-case Greek letters, shared by the text and math italic tables
        List greekCapitalNames = o7.s_2.x(new String[]{"\u0393", "\u0394", "\u0398", "\u039b", "\u039e",
                "\u03a0", "\u03a3", "\u03a5", "\u03a6", "\u03a8", "\u03a9" });
        // Built from the shared capitals followed by ligatures, dotless letters, accents and
        // special letters; it is read in both the cmtt branch and the roman-family branch.
        textSpecialNames = vd.o_2.S0(greekCapitalNames,
                o7.s_2.x(new String[]{"ff", "fi", "fl", "ffi", "ffl", "\u0131", "\u0237", "`", "\u00b4",
                        "\u02c7", "\u02d8", "\u00af", "\u02da", "\u00b8", "\u00df", "\u00e6", "\u0153",
                        "\u00f8", "\u00c6", "\u0152", "\u00d8" }));
        // Built from the same capitals followed by the lower-case and variant Greek forms; it is
        // read only for cmmi and lmmi fonts, before mathItalicGlyphs.
        greekLetterNames = vd.o_2.S0(greekCapitalNames,
                o7.s_2.x(new String[]{"\u03b1", "\u03b2", "\u03b3", "\u03b4", "\u03f5", "\u03b6", "\u03b7",
                        "\u03b8", "\u03b9", "\u03ba", "\u03bb", "\u03bc", "\u03bd", "\u03be", "\u03c0", "\u03c1",
                        "\u03c3", "\u03c4", "\u03c5", "\u03c6", "\u03c7", "\u03c8", "\u03c9", "\u03b5",
                        "\u03d1", "\u03d6", "\u03f1", "\u03c2", "\u03d5" }));
    }

    /**
     * First table tried for cmsy, cmbsy and lmsy fonts, ahead of mathSymbolGlyphs.
     */
    public static final List mathOperatorNames = o7.s_2.x(new String[]{"\u2212", "\u00b7", "\u00d7", "\u2217",
            "\u00f7", "\u22c4", "\u00b1", "\u2213", "\u2295", "\u2296", "\u2297", "\u2298", "\u2299",
            "\u25cb", "\u2218", "\u2022", "\u224d", "\u2261",
            "\u2286", "\u2287", "\u2264", "\u2265", "\u227c", "\u227d", "\u223c", "\u2248",
            "\u2282", "\u2283", "\u226a", "\u226b", "\u227a", "\u227b",
            "\u2190", "\u2192", "\u2191", "\u2193", "\u2194", "\u2196", "\u2197", "\u2243",
            "\u21d0", "\u21d2", "\u21d1", "\u21d3", "\u21d4", "\u2199", "\u2198",
            "\u221d", "\u2032", "\u221e", "\u2208", "\u220b", "\u25b3", "\u2207",
            "/", "\u21a6", "\u2200", "\u2203", "\u00ac", "\u2205", "\u211c",
            "\u2111", "\u22a4", "\u22a5", "\u2135"
    });

    /** @return the Unicode text of a glyph of a TeX font, or null if it has none */
    public static String mapCharacter(PsDictionary dictionary, int charCode, String glyphName) {
        String fontName = getFontName(dictionary);
        // A glyph whose name is neither the code's own character nor its base-36 form only gets
        // text when that name is one printable ASCII character (32–126), returned as is; code 200
        // named "x" yields "x", and a name such as "uni00C8" yields null.
        if (!isNamedGlyph(charCode, glyphName)) {
            if (glyphName.length() == 1 && 32 <= glyphName.charAt(0) && glyphName.charAt(0) < 127) {
                return glyphName;
            }
            return null;
        }
        // Symbol fonts try the operator list, then the symbol map, then codes 65–90 as the letters
        // A–Z; any other code yields null.
        if (te.u_2.p0(fontName, "cmsy", false)
                || te.u_2.p0(fontName, "cmbsy", false)
                || te.u_2.p0(fontName, "lmsy", false)) {
            String mapped = (String) vd.o_2.v0(charCode, mathOperatorNames);
            if (mapped == null) {
                mapped = (String) ((Map) mathSymbolGlyphs).get(charCode);
                if (mapped == null) {
                    if (65 <= charCode && charCode < 91) {
                        return String.valueOf((char) charCode);
                    }
                    return null;
                }
            }
            return mapped;
        }
        // Glyphs of fonts tested against cmex or lmex never yield text.
        if (te.u_2.p0(fontName, "cmex", false) || te.u_2.p0(fontName, "lmex", false)) {
            return null;
        }
        // Math italic fonts try the Greek list, then the italic map, then digits and ASCII letters
        // as themselves.
        if (te.u_2.p0(fontName, "cmmi", false) || te.u_2.p0(fontName, "lmmi", false)) {
            String mapped = (String) vd.o_2.v0(charCode, greekLetterNames);
            if (mapped == null) {
                mapped = (String) ((Map) mathItalicGlyphs).get(charCode);
                if (mapped == null) {
                    // Rejects codes outside 48–57, 65–90 and 97–122; a code such as 95 that both
                    // lookups miss yields null.
                    if ((48 > charCode || charCode >= 58)
                            && (65 > charCode || charCode >= 91)
                            && (97 > charCode || charCode >= 123)) {
                        return null;
                    }
                    mapped = String.valueOf((char) charCode);
                }
            }
            return mapped;
        }
        // Tested before the roman group, so a cmtt font never reaches textRomanGlyphs; code 34
        // gives a straight quote from the typewriter map before any list lookup.
        if (te.u_2.p0(fontName, "cmtt", false)) {
            String mapped = (String) ((Map) typewriterGlyphs).get(charCode);
            if (mapped == null) {
                mapped = (String) vd.o_2.v0(charCode, textSpecialNames);
                if (mapped == null) {
                    if (32 > charCode || charCode >= 127) {
                        return null;
                    }
                    mapped = String.valueOf((char) charCode);
                }
            }
            return mapped;
        }
        // Roman-style families try textSpecialNames first, then textRomanGlyphs, then printable
        // ASCII codes 32–126 as themselves.
        if (te.u_2.p0(fontName, "cmr", false)
                || te.u_2.p0(fontName, "cmcsc", false)
                || te.u_2.p0(fontName, "cmb", false)
                || te.u_2.p0(fontName, "cmti", false)
                || te.u_2.p0(fontName, "cmsl", false)
                || te.u_2.p0(fontName, "cmss", false)
                || te.u_2.p0(fontName, "cmtt", false)) {
            String mapped = (String) vd.o_2.v0(charCode, textSpecialNames);
            if (mapped == null) {
                mapped = (String) ((Map) textRomanGlyphs).get(charCode);
                if (mapped == null) {
                    if (32 > charCode || charCode >= 127) {
                        return null;
                    }
                    mapped = String.valueOf((char) charCode);
                }
            }
            return mapped;
        }
        // Fonts that fail the ec test reach the accent table only when the text of an EncodingName
        // PsName passes the check against "T1Encoding"; a missing or non-name EncodingName passes
        // null to that check. Otherwise only codes 32–126 give text.
        if (!te.u_2.p0(fontName, "ec", false)) {
            Object encoding = dictionary.map.get("EncodingName");
            PsName encodingName = encoding instanceof PsName ? (PsName) encoding : null;
            if (!le.k_2.c(encodingName != null ? encodingName.text : null, "T1Encoding")) {
                if (32 <= charCode && charCode < 127) {
                    return String.valueOf((char) charCode);
                }
                return null;
            }
        }
        // When the accent lookup gives null, codes 32–126 map to themselves and codes 192–255 use
        // extendedLatinGlyphs or the Latin-1 character; 223 yields "SS", 233 yields "é", and
        // 128–191 or 256 and above yield null.
        String mapped = (String) vd.o_2.v0(charCode, textAccentNames);
        if (mapped == null) {
            if (32 <= charCode && charCode < 127) {
                return String.valueOf((char) charCode);
            }
            if (192 > charCode || charCode >= 256) {
                return null;
            }
            mapped = (String) ((Map) extendedLatinGlyphs).get(charCode);
            if (mapped == null) {
                mapped = String.valueOf((char) charCode);
            }
        }
        return mapped;
    }

    /** @return the lower-cased font name, or an empty string if there is none */
    public static String getFontName(PsDictionary dictionary) {
        // The TeX-specific key is read first, and FontName is used only when that key has no
        // value.
        LinkedHashMap map = dictionary.map;
        Object value = map.get("@UFOTexFontName");
        if (value == null) {
            value = map.get("FontName");
        }

        String fontName = null;
        // Only a PsName value counts; a string or any other object type makes the result empty.
        PsName name = value instanceof PsName ? (PsName) value : null;
        if (name != null) {
            String text = name.text;
            if (text != null) {
                // Names longer than 256 characters are treated as absent, so they yield the empty
                // result.
                if (text.length() > 0x100) {
                    text = null;
                }
                if (text != null) {
                    // Locale.ROOT keeps the lowering independent of the default locale, so a
                    // Turkish locale cannot turn "I" into a dotless i and break the family tests.
                    fontName = text.toLowerCase(Locale.ROOT);
                }
            }
        }

        if (fontName == null) {
            return "";
        }

        return fontName;
    }

    /** True if the glyph name is the character itself or the code plus 360 written in base 36. */
    public static boolean isNamedGlyph(int charCode, String glyphName) {
        boolean named;
        // A one-character name equal to the code's character matches directly; code 65 with name
        // "A" is named.
        if (glyphName.length() != 1 || glyphName.charAt(0) != charCode) {
            o7.r_2.Q(36);
            // Radix 36 writes lower-case digits: 65 + 360 = 425 = 11·36 + 29, which gives "bt", so
            // glyph "bt" at code 65 also counts as named.
            String encoded = Integer.toString(charCode + 360, 36);
            named = glyphName.equals(encoded);
        }
        else {
            named = true;
        }

        return named;
    }

}
