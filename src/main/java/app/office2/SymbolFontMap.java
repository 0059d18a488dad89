/*
 * Converts text written in legacy symbol fonts into ordinary Unicode by looking up each character
 * in a table for that font. getFontMap normalizes a font name and picks one of five static tables,
 * which the static initializer builds once. isSupported only tests whether that lookup succeeds,
 * and translate walks the text one char at a time through the chosen table. A char's lookup code
 * comes either from the low byte of a U+F000..U+F0FF char or straight from a char in
 * U+0020..U+00FF. Codes missing from a table produce nothing, while chars outside U+E000..U+F8FF
 * that need no lookup are copied unchanged.
 */
package app.office2;

import java.util.Locale;
import java.util.Map;

import constants.MapUtils;
import geom.Intrinsics;
import kotlin.Pair;
import app.navigation.MathUtils;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Holds only static state and static methods; the five table fields are assigned once in the
 * static initializer and are afterwards only read through getFontMap or directly by callers.
 */
public abstract class SymbolFontMap {
    /**
     * Each table is declared as Object and cast to Map in getFontMap; its keys are boxed Integer
     * codes and its values are replacement strings, so a lookup must pass an Integer, since a
     * Character key would never match. This one is built from 158 pairs.
     */
    public static final Object symbolMap;
    /**
     * Built from 93 code-to-string pairs, the largest table after the Symbol one.
     */
    public static final Object wingdingsMap;
    /**
     * Built from 6 pairs.
     */
    public static final Object wingdings2Map;
    /**
     * Built from 10 pairs.
     */
    public static final Object wingdings3Map;
    /**
     * Built from 12 pairs.
     */
    public static final Object webdingsMap;

    /**
     * Returns str with every lookup-range char replaced by its table string. For example, with
     * fontName "Symbol", "a=b" becomes U+03B1 "=" U+03B2, because 97, 61 and 98 are all keys of
     * the Symbol table.
     */
    public static String translate(String str, String fontName) {
        // A null text is rejected here with the parameter name "text", before the font is even
        // examined.
        Intrinsics.checkNotNullParameter(str, "text");
        // A null, unknown or blank font name gives a null map, and the input is then returned as
        // the very same instance with no copy made.
        Map fontMap = getFontMap(fontName);
        if (fontMap == null) {
            return str;
        }
        // The input length is only a starting capacity; the output can be longer, since some
        // Wingdings values are two chars, or shorter, when codes map to nothing.
        StringBuilder sb = new StringBuilder(str.length());
        // Iterates by char, not by code point, so each half of a surrogate pair is seen
        // separately.
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            Integer numValueOf;
            // Characters in U+F000..U+F0FF carry the font's code point in their low byte.
            if ('\uf000' <= cCharAt && cCharAt < '\uf100') {
                // 61440 is 0xF000, so U+F041 yields 0x41 = 65, which the Symbol table maps to
                // U+0391.
                numValueOf = cCharAt - 61440;
            } else if (' ' <= cCharAt && cCharAt < '\u0100') {
                // A plain char in this range is its own code, so 'A' and U+F041 translate to the
                // same string.
                numValueOf = (int) cCharAt;
            } else {
                // Chars below space, such as tab and newline, and chars from U+0100 upward get no
                // code and skip the table entirely.
                numValueOf = null;
            }
            // A char with no code is appended only when it lies outside U+E000..U+F8FF (63744 is
            // 0xF900). Control chars, ordinary letters above U+00FF and both surrogate halves of a
            // pair are therefore kept, while private-use chars outside U+F000..U+F0FF vanish.
            if (numValueOf != null) {
                // The Integer produced above is boxed to match the table's Integer keys.
                String str2 = (String) fontMap.get(numValueOf);
                if (str2 == null) {
                    // A code with no entry contributes nothing. With the Symbol table, for
                    // instance, code 96 is not a key, so both '`' and U+F060 are removed from the
                    // output.
                    str2 = "";
                }
                sb.append(str2);
            } else if ('\ue000' > cCharAt || cCharAt >= 63744) {
                // Other private-use characters are dropped.
                sb.append(cCharAt);
            }
        }
        // An empty input with a supported font gives an empty string.
        return sb.toString();
    }

    public static boolean isSupported(String fontName) {
        return getFontMap(fontName) != null;
    }

    /**
     * Maps a font name to its table, or to null for a null name or any name that does not
     * normalize to an exact table key.
     */
    public static Map getFontMap(String str) {
        String strL0;
        String string;
        // A null name returns null at once; otherwise the name is trimmed before any other
        // normalization.
        if (str == null || (string = StringUtils.trim(str).toString()) == null) {
            strL0 = null;
        } else {
            // Normalize the font name: drop a leading "@", lower-case it and remove spaces.
            String lowerCase = StringUtils.removePrefix("@", string).toLowerCase(Locale.ROOT);
            // Kotlin runtime check that lower-casing produced a non-null value; Locale.ROOT keeps
            // the result independent of the device's language rules.
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Removing every space lets "Wingdings 2" and "wingdings2" match the same case. Worked
            // example: " @Wingdings 3 " trims to "@Wingdings 3", loses the "@", lower-cases to
            // "wingdings 3" and becomes "wingdings3".
            strL0 = StringUtils2.replace(lowerCase, " ", "", false);
        }
        // Guard needed because a switch on a null String throws NullPointerException.
        if (strL0 == null) {
            return null;
        }
        // Only exact matches select a table; names such as "wingdings1" or "symbolmt" fall to
        // default and yield null.
        switch (strL0) {
            case "symbol":
                return (Map)symbolMap;
            case "webdings":
                return (Map)webdingsMap;
            case "wingdings":
                return (Map)wingdingsMap;
            case "wingdings2":
                return (Map)wingdings2Map;
            case "wingdings3":
                return (Map)wingdings3Map;
            default:
                return null;
        }
    }

    static {
        // Builds the Symbol table; the array length must equal the number of filled slots, since
        // an unfilled slot would leave a null pair in the array passed to mapOf.
        kotlin.Pair[] pair2Arr = new kotlin.Pair[158];
        // Every table maps code 32 to a space, so spaces survive translation in any supported
        // font.
        pair2Arr[0] = new kotlin.Pair(32, "\u0020");
        pair2Arr[1] = new kotlin.Pair(33, "!");
        pair2Arr[2] = new kotlin.Pair(34, "\u2200");
        pair2Arr[3] = new kotlin.Pair(35, "#");
        pair2Arr[4] = new kotlin.Pair(36, "\u2203");
        pair2Arr[5] = new kotlin.Pair(37, "%");
        pair2Arr[6] = new kotlin.Pair(38, "&");
        pair2Arr[7] = new kotlin.Pair(39, "\u220b");
        pair2Arr[8] = new kotlin.Pair(40, "(");
        pair2Arr[9] = new kotlin.Pair(41, ")");
        pair2Arr[10] = new kotlin.Pair(42, "\u2217");
        pair2Arr[11] = new kotlin.Pair(43, "+");
        pair2Arr[12] = new kotlin.Pair(44, ",");
        pair2Arr[13] = new kotlin.Pair(45, "\u2212");
        pair2Arr[14] = new kotlin.Pair(46, ".");
        pair2Arr[15] = new kotlin.Pair(47, "/");
        pair2Arr[16] = new kotlin.Pair(48, "0");
        pair2Arr[17] = new kotlin.Pair(49, "1");
        pair2Arr[18] = new kotlin.Pair(50, "2");
        pair2Arr[19] = new kotlin.Pair(51, "3");
        pair2Arr[20] = new kotlin.Pair(52, "4");
        pair2Arr[21] = new kotlin.Pair(53, "5");
        pair2Arr[22] = new kotlin.Pair(54, "6");
        pair2Arr[23] = new kotlin.Pair(55, "7");
        pair2Arr[24] = new kotlin.Pair(56, "8");
        pair2Arr[25] = new kotlin.Pair(57, "9");
        pair2Arr[26] = new kotlin.Pair(58, ":");
        pair2Arr[27] = new kotlin.Pair(59, ";");
        pair2Arr[28] = new kotlin.Pair(60, "<");
        pair2Arr[29] = new kotlin.Pair(61, "=");
        pair2Arr[30] = new kotlin.Pair(62, ">");
        pair2Arr[31] = new kotlin.Pair(63, "?");
        pair2Arr[32] = new kotlin.Pair(64, "\u2245");
        // Codes 65..90 and 97..122 map mostly to Greek capitals and small letters, so 'a' (97)
        // yields U+03B1.
        pair2Arr[33] = new kotlin.Pair(65, "\u0391");
        pair2Arr[34] = new kotlin.Pair(66, "\u0392");
        pair2Arr[35] = new kotlin.Pair(67, "\u03a7");
        pair2Arr[36] = new kotlin.Pair(68, "\u0394");
        pair2Arr[37] = new kotlin.Pair(69, "\u0395");
        pair2Arr[38] = new kotlin.Pair(70, "\u03a6");
        pair2Arr[39] = new kotlin.Pair(71, "\u0393");
        pair2Arr[40] = new kotlin.Pair(72, "\u0397");
        pair2Arr[41] = new kotlin.Pair(73, "\u0399");
        pair2Arr[42] = new kotlin.Pair(74, "\u03d1");
        pair2Arr[43] = new kotlin.Pair(75, "\u039a");
        pair2Arr[44] = new kotlin.Pair(76, "\u039b");
        pair2Arr[45] = new kotlin.Pair(77, "\u039c");
        pair2Arr[46] = new kotlin.Pair(78, "\u039d");
        pair2Arr[47] = new kotlin.Pair(79, "\u039f");
        pair2Arr[48] = new kotlin.Pair(80, "\u03a0");
        pair2Arr[49] = new kotlin.Pair(81, "\u0398");
        pair2Arr[50] = new kotlin.Pair(82, "\u03a1");
        pair2Arr[51] = new kotlin.Pair(83, "\u03a3");
        pair2Arr[52] = new kotlin.Pair(84, "\u03a4");
        pair2Arr[53] = new kotlin.Pair(85, "\u03a5");
        pair2Arr[54] = new kotlin.Pair(86, "\u03c2");
        pair2Arr[55] = new kotlin.Pair(87, "\u03a9");
        pair2Arr[56] = new kotlin.Pair(88, "\u039e");
        pair2Arr[57] = new kotlin.Pair(89, "\u03a8");
        pair2Arr[58] = new kotlin.Pair(90, "\u0396");
        pair2Arr[59] = new kotlin.Pair(91, "[");
        pair2Arr[60] = new kotlin.Pair(92, "\u2234");
        pair2Arr[61] = new kotlin.Pair(93, "]");
        pair2Arr[62] = new kotlin.Pair(94, "\u22a5");
        pair2Arr[63] = new kotlin.Pair(95, "_");
        // Code 96 is skipped here, so it has no Symbol entry and is dropped by translate.
        pair2Arr[64] = new kotlin.Pair(97, "\u03b1");
        pair2Arr[65] = new kotlin.Pair(98, "\u03b2");
        pair2Arr[66] = new kotlin.Pair(99, "\u03c7");
        pair2Arr[67] = new kotlin.Pair(100, "\u03b4");
        pair2Arr[68] = new kotlin.Pair(101, "\u03b5");
        pair2Arr[69] = new kotlin.Pair(102, "\u03c6");
        pair2Arr[70] = new kotlin.Pair(103, "\u03b3");
        pair2Arr[71] = new kotlin.Pair(104, "\u03b7");
        pair2Arr[72] = new kotlin.Pair(105, "\u03b9");
        pair2Arr[73] = new kotlin.Pair(106, "\u03d5");
        pair2Arr[74] = new kotlin.Pair(107, "\u03ba");
        pair2Arr[75] = new kotlin.Pair(108, "\u03bb");
        pair2Arr[76] = new kotlin.Pair(109, "\u03bc");
        pair2Arr[77] = new kotlin.Pair(110, "\u03bd");
        pair2Arr[78] = new kotlin.Pair(111, "\u03bf");
        pair2Arr[79] = new kotlin.Pair(112, "\u03c0");
        pair2Arr[80] = new kotlin.Pair(113, "\u03b8");
        pair2Arr[81] = new kotlin.Pair(114, "\u03c1");
        pair2Arr[82] = new kotlin.Pair(115, "\u03c3");
        pair2Arr[83] = new kotlin.Pair(116, "\u03c4");
        pair2Arr[84] = new kotlin.Pair(117, "\u03c5");
        pair2Arr[85] = new kotlin.Pair(118, "\u03d6");
        pair2Arr[86] = new kotlin.Pair(119, "\u03c9");
        pair2Arr[87] = new kotlin.Pair(120, "\u03be");
        pair2Arr[88] = new kotlin.Pair(121, "\u03c8");
        pair2Arr[89] = new kotlin.Pair(122, "\u03b6");
        pair2Arr[90] = new kotlin.Pair(123, "{");
        pair2Arr[91] = new kotlin.Pair(124, "|");
        pair2Arr[92] = new kotlin.Pair(125, "}");
        pair2Arr[93] = new kotlin.Pair(126, "\u223c");
        // The upper block starts at 160; codes 127..159 and gaps such as 189, 190 and 210..212
        // have no entry and are dropped.
        pair2Arr[94] = new kotlin.Pair(160, "\u20ac");
        pair2Arr[95] = new kotlin.Pair(161, "\u03d2");
        pair2Arr[96] = new kotlin.Pair(162, "\u2032");
        pair2Arr[97] = new kotlin.Pair(163, "\u2264");
        pair2Arr[98] = new kotlin.Pair(164, "\u2044");
        pair2Arr[99] = new kotlin.Pair(165, "\u221e");
        pair2Arr[100] = new kotlin.Pair(166, "\u0192");
        pair2Arr[101] = new kotlin.Pair(167, "\u2663");
        pair2Arr[102] = new kotlin.Pair(168, "\u2666");
        pair2Arr[103] = new kotlin.Pair(169, "\u2665");
        pair2Arr[104] = new kotlin.Pair(170, "\u2660");
        pair2Arr[105] = new kotlin.Pair(171, "\u2194");
        pair2Arr[106] = new kotlin.Pair(172, "\u2190");
        pair2Arr[107] = new kotlin.Pair(173, "\u2191");
        pair2Arr[108] = new kotlin.Pair(174, "\u2192");
        pair2Arr[109] = new kotlin.Pair(175, "\u2193");
        pair2Arr[110] = new kotlin.Pair(176, "\u00b0");
        pair2Arr[111] = new kotlin.Pair(177, "\u00b1");
        pair2Arr[112] = new kotlin.Pair(178, "\u2033");
        pair2Arr[113] = new kotlin.Pair(179, "\u2265");
        pair2Arr[114] = new kotlin.Pair(180, "\u00d7");
        pair2Arr[115] = new kotlin.Pair(181, "\u221d");
        pair2Arr[116] = new kotlin.Pair(182, "\u2202");
        pair2Arr[117] = new kotlin.Pair(183, "\u2022");
        pair2Arr[118] = new kotlin.Pair(184, "\u00f7");
        pair2Arr[119] = new kotlin.Pair(185, "\u2260");
        pair2Arr[120] = new kotlin.Pair(186, "\u2261");
        pair2Arr[121] = new kotlin.Pair(187, "\u2248");
        pair2Arr[122] = new kotlin.Pair(188, "\u2026");
        pair2Arr[123] = new kotlin.Pair(191, "\u21b5");
        pair2Arr[124] = new kotlin.Pair(192, "\u2135");
        pair2Arr[125] = new kotlin.Pair(193, "\u2111");
        pair2Arr[126] = new kotlin.Pair(194, "\u211c");
        pair2Arr[127] = new kotlin.Pair(195, "\u2118");
        pair2Arr[128] = new kotlin.Pair(196, "\u2297");
        pair2Arr[129] = new kotlin.Pair(197, "\u2295");
        pair2Arr[130] = new kotlin.Pair(198, "\u2205");
        pair2Arr[131] = new kotlin.Pair(199, "\u2229");
        pair2Arr[132] = new kotlin.Pair(200, "\u222a");
        pair2Arr[133] = new kotlin.Pair(201, "\u2283");
        pair2Arr[134] = new kotlin.Pair(202, "\u2287");
        pair2Arr[135] = new kotlin.Pair(203, "\u2284");
        pair2Arr[136] = new kotlin.Pair(204, "\u2282");
        pair2Arr[137] = new kotlin.Pair(205, "\u2286");
        pair2Arr[138] = new kotlin.Pair(206, "\u2208");
        pair2Arr[139] = new kotlin.Pair(207, "\u2209");
        pair2Arr[140] = new kotlin.Pair(208, "\u2220");
        pair2Arr[141] = new kotlin.Pair(209, "\u2207");
        pair2Arr[142] = new kotlin.Pair(213, "\u220f");
        pair2Arr[143] = new kotlin.Pair(214, "\u221a");
        pair2Arr[144] = new kotlin.Pair(215, "\u22c5");
        pair2Arr[145] = new kotlin.Pair(216, "\u00ac");
        pair2Arr[146] = new kotlin.Pair(217, "\u2227");
        pair2Arr[147] = new kotlin.Pair(218, "\u2228");
        pair2Arr[148] = new kotlin.Pair(219, "\u21d4");
        pair2Arr[149] = new kotlin.Pair(220, "\u21d0");
        pair2Arr[150] = new kotlin.Pair(221, "\u21d1");
        pair2Arr[151] = new kotlin.Pair(222, "\u21d2");
        pair2Arr[152] = new kotlin.Pair(223, "\u21d3");
        pair2Arr[153] = new kotlin.Pair(224, "\u25ca");
        pair2Arr[154] = new kotlin.Pair(225, "\u2329");
        pair2Arr[155] = new kotlin.Pair(229, "\u2211");
        pair2Arr[156] = new kotlin.Pair(241, "\u232a");
        pair2Arr[157] = new kotlin.Pair(242, "\u222b");
        // Stored as the Symbol table read by getFontMap for the name "symbol".
        symbolMap = MapUtils.mapOf(pair2Arr);
        // Wingdings 3 covers only codes 32..40 and 134; every other code in this font translates
        // to nothing.
        kotlin.Pair[] pair2Arr2 = new kotlin.Pair[10];
        pair2Arr2[0] = MathUtils.pairOf(32, "\u0020");
        pair2Arr2[1] = MathUtils.pairOf(33, "\u2190");
        pair2Arr2[2] = MathUtils.pairOf(34, "\u2192");
        pair2Arr2[3] = MathUtils.pairOf(35, "\u2191");
        pair2Arr2[4] = MathUtils.pairOf(36, "\u2193");
        pair2Arr2[5] = MathUtils.pairOf(37, "\u2196");
        pair2Arr2[6] = MathUtils.pairOf(38, "\u2197");
        pair2Arr2[7] = MathUtils.pairOf(39, "\u2199");
        pair2Arr2[8] = MathUtils.pairOf(40, "\u2198");
        pair2Arr2[9] = MathUtils.pairOf(134, "\u27a4");
        // Stored for the normalized name "wingdings3".
        wingdings3Map = MapUtils.mapOf(pair2Arr2);
        // Pair order does not matter for lookups, so listing 80 before 79 has no effect on
        // results.
        kotlin.Pair[] pair2Arr3 = new kotlin.Pair[6];
        pair2Arr3[0] = MathUtils.pairOf(32, "\u0020");
        pair2Arr3[1] = MathUtils.pairOf(80, "\u2713");
        pair2Arr3[2] = MathUtils.pairOf(79, "\u2717");
        pair2Arr3[3] = MathUtils.pairOf(82, "\u2611");
        pair2Arr3[4] = MathUtils.pairOf(83, "\u2612");
        pair2Arr3[5] = MathUtils.pairOf(161, "\u25aa");
        // Stored for the normalized name "wingdings2".
        wingdings2Map = MapUtils.mapOf(pair2Arr3);
        // The Wingdings table has 93 pairs, and slot order is not key order.
        kotlin.Pair[] pair2Arr4 = new kotlin.Pair[93];
        pair2Arr4[0] = new kotlin.Pair(32, "\u0020");
        pair2Arr4[1] = new kotlin.Pair(33, "\u270f");
        pair2Arr4[2] = new kotlin.Pair(34, "\u2702");
        pair2Arr4[3] = new kotlin.Pair(35, "\u2701");
        // Values written as two escapes form one supplementary character, so a single input char
        // can become two output chars here.
        pair2Arr4[4] = new kotlin.Pair(36, "\ud83d\udc53");
        pair2Arr4[5] = new kotlin.Pair(38, "\ud83d\udcd6");
        pair2Arr4[6] = new kotlin.Pair(40, "\u260e");
        pair2Arr4[7] = new kotlin.Pair(42, "\u2709");
        pair2Arr4[8] = new kotlin.Pair(54, "\u231b");
        pair2Arr4[9] = new kotlin.Pair(55, "\u2328");
        pair2Arr4[10] = new kotlin.Pair(56, "\ud83d\uddb1");
        pair2Arr4[11] = new kotlin.Pair(57, "\ud83d\uddb2");
        pair2Arr4[12] = new kotlin.Pair(58, "\ud83d\udda5");
        pair2Arr4[13] = new kotlin.Pair(60, "\ud83d\udcbe");
        pair2Arr4[14] = new kotlin.Pair(67, "\ud83d\udc4d");
        pair2Arr4[15] = new kotlin.Pair(68, "\ud83d\udc4e");
        pair2Arr4[16] = new kotlin.Pair(69, "\u261c");
        pair2Arr4[17] = new kotlin.Pair(70, "\u261e");
        pair2Arr4[18] = new kotlin.Pair(71, "\u261d");
        pair2Arr4[19] = new kotlin.Pair(72, "\u261f");
        pair2Arr4[20] = new kotlin.Pair(73, "\u270c");
        pair2Arr4[21] = new kotlin.Pair(74, "\u263a");
        pair2Arr4[22] = new kotlin.Pair(75, "\ud83d\ude10");
        pair2Arr4[23] = new kotlin.Pair(76, "\u2639");
        // Keys 63 and 65 come after 76 in the array; this only affects slot order, not which
        // string a code maps to.
        pair2Arr4[24] = new kotlin.Pair(63, "\u270d");
        pair2Arr4[25] = new kotlin.Pair(65, "\u270c");
        pair2Arr4[26] = new kotlin.Pair(78, "\u2620");
        pair2Arr4[27] = new kotlin.Pair(81, "\u2708");
        pair2Arr4[28] = new kotlin.Pair(82, "\u263c");
        pair2Arr4[29] = new kotlin.Pair(84, "\u2744");
        pair2Arr4[30] = new kotlin.Pair(88, "\u2720");
        pair2Arr4[31] = new kotlin.Pair(89, "\u2721");
        pair2Arr4[32] = new kotlin.Pair(91, "\u262f");
        pair2Arr4[33] = new kotlin.Pair(108, "\u25cf");
        pair2Arr4[34] = new kotlin.Pair(109, "\u274d");
        pair2Arr4[35] = new kotlin.Pair(110, "\u25a0");
        pair2Arr4[36] = new kotlin.Pair(111, "\u25a1");
        // Several codes share one string, as 111 and 112 do here and 224 and 232 do below, so
        // translation cannot be reversed uniquely.
        pair2Arr4[37] = new kotlin.Pair(112, "\u25a1");
        pair2Arr4[38] = new kotlin.Pair(113, "\u2751");
        pair2Arr4[39] = new kotlin.Pair(114, "\u2752");
        pair2Arr4[40] = new kotlin.Pair(115, "\u2666");
        pair2Arr4[41] = new kotlin.Pair(116, "\u2666");
        pair2Arr4[42] = new kotlin.Pair(117, "\u25c6");
        pair2Arr4[43] = new kotlin.Pair(118, "\u2756");
        pair2Arr4[44] = new kotlin.Pair(119, "\u25c6");
        // Codes 129..138 and 140..149 map to consecutive characters, so code 131 yields U+2462.
        pair2Arr4[45] = new kotlin.Pair(129, "\u2460");
        pair2Arr4[46] = new kotlin.Pair(130, "\u2461");
        pair2Arr4[47] = new kotlin.Pair(131, "\u2462");
        pair2Arr4[48] = new kotlin.Pair(132, "\u2463");
        pair2Arr4[49] = new kotlin.Pair(133, "\u2464");
        pair2Arr4[50] = new kotlin.Pair(134, "\u2465");
        pair2Arr4[51] = new kotlin.Pair(135, "\u2466");
        pair2Arr4[52] = new kotlin.Pair(136, "\u2467");
        pair2Arr4[53] = new kotlin.Pair(137, "\u2468");
        pair2Arr4[54] = new kotlin.Pair(138, "\u2469");
        pair2Arr4[55] = new kotlin.Pair(140, "\u2776");
        pair2Arr4[56] = new kotlin.Pair(141, "\u2777");
        pair2Arr4[57] = new kotlin.Pair(142, "\u2778");
        pair2Arr4[58] = new kotlin.Pair(143, "\u2779");
        pair2Arr4[59] = new kotlin.Pair(144, "\u277a");
        pair2Arr4[60] = new kotlin.Pair(145, "\u277b");
        pair2Arr4[61] = new kotlin.Pair(146, "\u277c");
        // From here pairs come from MathUtils.pairOf rather than the Pair constructor; both fill
        // the same Pair array.
        pair2Arr4[62] = MathUtils.pairOf(147, "\u277d");
        pair2Arr4[63] = MathUtils.pairOf(148, "\u277e");
        pair2Arr4[64] = MathUtils.pairOf(149, "\u277f");
        pair2Arr4[65] = MathUtils.pairOf(158, "\u00b7");
        pair2Arr4[66] = MathUtils.pairOf(159, "\u2022");
        pair2Arr4[67] = MathUtils.pairOf(160, "\u25aa");
        pair2Arr4[68] = MathUtils.pairOf(161, "\u25cb");
        pair2Arr4[69] = MathUtils.pairOf(162, "\u25cb");
        pair2Arr4[70] = MathUtils.pairOf(164, "\u25c9");
        pair2Arr4[71] = MathUtils.pairOf(165, "\u25ce");
        pair2Arr4[72] = MathUtils.pairOf(167, "\u25aa");
        pair2Arr4[73] = MathUtils.pairOf(168, "\u25fb");
        pair2Arr4[74] = MathUtils.pairOf(170, "\u2726");
        pair2Arr4[75] = MathUtils.pairOf(171, "\u2605");
        pair2Arr4[76] = MathUtils.pairOf(172, "\u2736");
        pair2Arr4[77] = MathUtils.pairOf(173, "\u2734");
        pair2Arr4[78] = MathUtils.pairOf(174, "\u2739");
        pair2Arr4[79] = MathUtils.pairOf(175, "\u2735");
        pair2Arr4[80] = MathUtils.pairOf(181, "\u272a");
        pair2Arr4[81] = MathUtils.pairOf(182, "\u2730");
        pair2Arr4[82] = MathUtils.pairOf(216, "\u27a2");
        pair2Arr4[83] = MathUtils.pairOf(224, "\u2794");
        pair2Arr4[84] = MathUtils.pairOf(232, "\u2794");
        pair2Arr4[85] = MathUtils.pairOf(239, "\u21e6");
        pair2Arr4[86] = MathUtils.pairOf(240, "\u21e8");
        pair2Arr4[87] = MathUtils.pairOf(241, "\u21e7");
        pair2Arr4[88] = MathUtils.pairOf(242, "\u21e9");
        // Codes 251..254 map to the same four strings that Wingdings 2 gives for codes 79, 80, 83
        // and 82.
        pair2Arr4[89] = MathUtils.pairOf(251, "\u2717");
        pair2Arr4[90] = MathUtils.pairOf(252, "\u2713");
        pair2Arr4[91] = MathUtils.pairOf(253, "\u2612");
        pair2Arr4[92] = MathUtils.pairOf(254, "\u2611");
        // Stored for the normalized name "wingdings".
        wingdingsMap = MapUtils.mapOf(pair2Arr4);
        // The Webdings table has 12 pairs; codes 51..58 map to consecutive-looking symbols, while
        // 97, 99 and 114 are isolated entries.
        kotlin.Pair[] pair2Arr5 = new kotlin.Pair[12];
        pair2Arr5[0] = MathUtils.pairOf(32, "\u0020");
        pair2Arr5[1] = MathUtils.pairOf(51, "\u25c0");
        pair2Arr5[2] = MathUtils.pairOf(52, "\u25b6");
        pair2Arr5[3] = MathUtils.pairOf(53, "\u25b2");
        pair2Arr5[4] = MathUtils.pairOf(54, "\u25bc");
        pair2Arr5[5] = MathUtils.pairOf(55, "\u23ea");
        pair2Arr5[6] = MathUtils.pairOf(56, "\u23e9");
        pair2Arr5[7] = MathUtils.pairOf(57, "\u23ee");
        pair2Arr5[8] = MathUtils.pairOf(58, "\u23ed");
        pair2Arr5[9] = MathUtils.pairOf(97, "\u2713");
        pair2Arr5[10] = MathUtils.pairOf(99, "\u25a1");
        pair2Arr5[11] = MathUtils.pairOf(114, "\u2717");
        // Assigned last; all five final fields are set once this initializer finishes, before any
        // method of the class can run.
        webdingsMap = MapUtils.mapOf(pair2Arr5);
    }
}
