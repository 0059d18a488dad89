/*
 * Builds three tables from single-byte codes to one-character strings and looks them up by name.
 * The WinAnsi and Standard tables are sparse maps built from explicit pairs, while the MacRoman
 * table gets an entry for each code from 128 to 255, taken in order from one string.
 * getEncodingByName returns one of these maps or null, and getGlyphName resolves a code against
 * such a map, with a fallback for printable codes.
 */
package app.document2;

import java.util.Map;

public abstract class StandardEncodings {
    /**
     * Filled once in the static block and finished with build(); each key is a code and each value
     * a one-character string.
     */
    public static final kotlin.collections.builders.MapBuilder MAC_ROMAN_ENCODING;
    public static final Object STANDARD_ENCODING;
    public static final Object WIN_ANSI_ENCODING;

    static {
        // Holds only the codes listed; any other code reaches getGlyphName's range fallback.
        WIN_ANSI_ENCODING = vd.b0_2.X(new kotlin.Pair[]{new kotlin.Pair(128, "\u20ac"), new kotlin.Pair(130, "\u201a"), new kotlin.Pair(131, "\u0192"), new kotlin.Pair(132, "\u201e"), new kotlin.Pair(133, "\u2026"), new kotlin.Pair(134, "\u2020"), new kotlin.Pair(135, "\u2021"), new kotlin.Pair(136, "\u02c6"), new kotlin.Pair(137, "\u2030"), new kotlin.Pair(138, "\u0160"), new kotlin.Pair(139, "\u2039"), new kotlin.Pair(140, "\u0152"), new kotlin.Pair(142, "\u017d"), new kotlin.Pair(145, "\u2018"), new kotlin.Pair(146, "\u2019"), new kotlin.Pair(147, "\u201c"), new kotlin.Pair(148, "\u201d"), new kotlin.Pair(149, "\u2022"), new kotlin.Pair(150, "\u2013"), new kotlin.Pair(151, "\u2014"), new kotlin.Pair(152, "\u02dc"), new kotlin.Pair(153, "\u2122"), new kotlin.Pair(154, "\u0161"), new kotlin.Pair(155, "\u203a"), new kotlin.Pair(156, "\u0153"), new kotlin.Pair(158, "\u017e"), new kotlin.Pair(159, "\u0178"), new kotlin.Pair(160, " "), new kotlin.Pair(173, "-")});
        // Same shape as WIN_ANSI_ENCODING, with its own sparse set of codes.
        STANDARD_ENCODING = vd.b0_2.X(new kotlin.Pair[]{new kotlin.Pair(39, "\u2019"), new kotlin.Pair(96, "\u2018"), new kotlin.Pair(161, "\u00a1"), new kotlin.Pair(162, "\u00a2"), new kotlin.Pair(163, "\u00a3"), new kotlin.Pair(164, "\u2044"), new kotlin.Pair(165, "\u00a5"), new kotlin.Pair(166, "\u0192"), new kotlin.Pair(167, "\u00a7"), new kotlin.Pair(168, "\u00a4"), new kotlin.Pair(169, "'"), new kotlin.Pair(170, "\u201c"), new kotlin.Pair(171, "\u00ab"), new kotlin.Pair(172, "\u2039"), new kotlin.Pair(173, "\u203a"), new kotlin.Pair(174, "\ufb01"), new kotlin.Pair(175, "\ufb02"), new kotlin.Pair(177, "\u2013"), new kotlin.Pair(178, "\u2020"), new kotlin.Pair(179, "\u2021"), new kotlin.Pair(180, "\u00b7"), new kotlin.Pair(182, "\u00b6"), new kotlin.Pair(183, "\u2022"), new kotlin.Pair(184, "\u201a"), new kotlin.Pair(185, "\u201e"), new kotlin.Pair(186, "\u201d"), new kotlin.Pair(187, "\u00bb"), new kotlin.Pair(188, "\u2026"), new kotlin.Pair(189, "\u2030"), new kotlin.Pair(191, "\u00bf"), new kotlin.Pair(193, "`"), new kotlin.Pair(194, "\u00b4"), new kotlin.Pair(195, "\u02c6"), new kotlin.Pair(196, "\u02dc"), new kotlin.Pair(197, "\u00af"), new kotlin.Pair(198, "\u02d8"), new kotlin.Pair(199, "\u02d9"), new kotlin.Pair(200, "\u00a8"), new kotlin.Pair(202, "\u02da"), new kotlin.Pair(203, "\u00b8"), new kotlin.Pair(205, "\u02dd"), new kotlin.Pair(206, "\u02db"), new kotlin.Pair(207, "\u02c7"), new kotlin.Pair(208, "\u2014"), new kotlin.Pair(225, "\u00c6"), new kotlin.Pair(227, "\u00aa"), new kotlin.Pair(232, "\u0141"), new kotlin.Pair(233, "\u00d8"), new kotlin.Pair(234, "\u0152"), new kotlin.Pair(235, "\u00ba"), new kotlin.Pair(241, "\u00e6"), new kotlin.Pair(245, "\u0131"), new kotlin.Pair(248, "\u0142"), new kotlin.Pair(249, "\u00f8"), new kotlin.Pair(250, "\u0153"), new kotlin.Pair(251, "\u00df")});
        kotlin.collections.builders.MapBuilder aliasHolder = new kotlin.collections.builders.MapBuilder();
        int i = 0;
        int i2 = 0;
        // Runs 128 times; i2 indexes the string and gives the key i2 + 128, so the first character
        // goes to 128 and the last to 255, and the string must have at least 128 characters or
        // charAt throws.
        while (i < 128) {
            i++;
            char c = "\u00c4\u00c5\u00c7\u00c9\u00d1\u00d6\u00dc\u00e1\u00e0\u00e2\u00e4\u00e3\u00e5\u00e7\u00e9\u00e8\u00ea\u00eb\u00ed\u00ec\u00ee\u00ef\u00f1\u00f3\u00f2\u00f4\u00f6\u00f5\u00fa\u00f9\u00fb\u00fc\u2020\u00b0\u00a2\u00a3\u00a7\u2022\u00b6\u00df\u00ae\u00a9\u2122\u00b4\u00a8\u2260\u00c6\u00d8\u221e\u00b1\u2264\u2265\u00a5\u00b5\u2202\u2211\u220f\u03c0\u222b\u00aa\u00ba\u03a9\u00e6\u00f8\u00bf\u00a1\u00ac\u221a\u0192\u2248\u2206\u00ab\u00bb\u2026 \u00c0\u00c3\u00d5\u0152\u0153\u2013\u2014\u201c\u201d\u2018\u2019\u00f7\u25ca\u00ff\u0178\u2044\u20ac\u2039\u203a\ufb01\ufb02\u2021\u00b7\u201a\u201e\u2030\u00c2\u00ca\u00c1\u00cb\u00c8\u00cd\u00ce\u00cf\u00cc\u00d3\u00d4\uf8ff\u00d2\u00da\u00db\u00d9\u0131\u02c6\u02dc\u00af\u02d8\u02d9\u02da\u00b8\u02dd\u02db\u02c7".charAt(i2);
            aliasHolder.put(i2 + 128, String.valueOf(c));
            i2++;
        }
        MAC_ROMAN_ENCODING = (kotlin.collections.builders.MapBuilder) aliasHolder.build();
    }

    public static Map getEncodingByName(String str) {
        if (str != null) {
            // The name passes through te.n_2.c1 with "/" before matching; a null name skips this
            // and the method returns null.
            str = te.n_2.c1("/", str);
        } else {
            str = null;
        }
        if (str != null) {
            // Switches on hashCode first and then confirms with equals, so a different name with a
            // colliding hash still returns null.
            int hashCode = str.hashCode();
            if (hashCode != -1893838958) {
                if (hashCode != 238812545) {
                    if (hashCode == 1952638800 && str.equals("StandardEncoding")) {
                        return (Map) STANDARD_ENCODING;
                    }
                    return null;
                } else if (str.equals("MacRomanEncoding")) {
                    return MAC_ROMAN_ENCODING;
                }
                return null;
            } else if (str.equals("WinAnsiEncoding")) {
                return (Map) WIN_ANSI_ENCODING;
            }
            return null;
        }
        return null;
    }

    /**
     * A map entry wins; without one, codes 32 to 126 and 160 to 255 become the character with that
     * code, so 65 gives "A". Code 128 with a null map returns null, while with WIN_ANSI_ENCODING
     * it returns that table's entry.
     */
    public static String getGlyphName(int i, Map map) {
        String str;
        if (map != null && (str = (String) map.get(Integer.valueOf(i))) != null) {
            return str;
        }
        if ((32 <= i && i < 127) || (160 <= i && i < 256)) {
            return String.valueOf((char) i);
        }
        return null;
    }
}
