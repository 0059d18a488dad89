package app.document3;

import builders.FontDescriptor;
import app.kotlin.collections.MapFactory;
import java.util.Map;
import text.StringUtils;
import tuples.Pair2;

/**
 * These maps hold per-code overrides for PDF simple-font encodings; charFor falls back for codes
 * that have no entry.
 */
public abstract class PdfEncodings {
    public static final Object winAnsiEncoding = MapFactory.of(new Pair2(128, "\u20ac"), new Pair2(130, "\u201a"), new Pair2(131, "\u0192"), new Pair2(132, "\u201e"), new Pair2(133, "\u2026"), new Pair2(134, "\u2020"), new Pair2(135, "\u2021"), new Pair2(136, "\u02c6"), new Pair2(137, "\u2030"), new Pair2(138, "\u0160"), new Pair2(139, "\u2039"), new Pair2(140, "\u0152"), new Pair2(142, "\u017d"), new Pair2(145, "\u2018"), new Pair2(146, "\u2019"), new Pair2(147, "\u201c"), new Pair2(148, "\u201d"), new Pair2(149, "\u2022"), new Pair2(150, "\u2013"), new Pair2(151, "\u2014"), new Pair2(152, "\u02dc"), new Pair2(153, "\u2122"), new Pair2(154, "\u0161"), new Pair2(155, "\u203a"), new Pair2(156, "\u0153"), new Pair2(158, "\u017e"), new Pair2(159, "\u0178"), new Pair2(160, " "), new Pair2(173, "-"));
    public static final Object standardEncoding = MapFactory.of(new Pair2(39, "\u2019"), new Pair2(96, "\u2018"), new Pair2(161, "\u00a1"), new Pair2(162, "\u00a2"), new Pair2(163, "\u00a3"), new Pair2(164, "\u2044"), new Pair2(165, "\u00a5"), new Pair2(166, "\u0192"), new Pair2(167, "\u00a7"), new Pair2(168, "\u00a4"), new Pair2(169, "'"), new Pair2(170, "\u201c"), new Pair2(171, "\u00ab"), new Pair2(172, "\u2039"), new Pair2(173, "\u203a"), new Pair2(174, "\ufb01"), new Pair2(175, "\ufb02"), new Pair2(177, "\u2013"), new Pair2(178, "\u2020"), new Pair2(179, "\u2021"), new Pair2(180, "\u00b7"), new Pair2(182, "\u00b6"), new Pair2(183, "\u2022"), new Pair2(184, "\u201a"), new Pair2(185, "\u201e"), new Pair2(186, "\u201d"), new Pair2(187, "\u00bb"), new Pair2(188, "\u2026"), new Pair2(189, "\u2030"), new Pair2(191, "\u00bf"), new Pair2(193, "`"), new Pair2(194, "\u00b4"), new Pair2(195, "\u02c6"), new Pair2(196, "\u02dc"), new Pair2(197, "\u00af"), new Pair2(198, "\u02d8"), new Pair2(199, "\u02d9"), new Pair2(200, "\u00a8"), new Pair2(202, "\u02da"), new Pair2(203, "\u00b8"), new Pair2(205, "\u02dd"), new Pair2(206, "\u02db"), new Pair2(207, "\u02c7"), new Pair2(208, "\u2014"), new Pair2(225, "\u00c6"), new Pair2(227, "\u00aa"), new Pair2(232, "\u0141"), new Pair2(233, "\u00d8"), new Pair2(234, "\u0152"), new Pair2(235, "\u00ba"), new Pair2(241, "\u00e6"), new Pair2(245, "\u0131"), new Pair2(248, "\u0142"), new Pair2(249, "\u00f8"), new Pair2(250, "\u0153"), new Pair2(251, "\u00df"));
    public static final FontDescriptor macRomanEncoding;

    static {
        // Mac Roman characters for codes 128..255
        FontDescriptor fontDescriptor = new FontDescriptor();
        // The string holds exactly 128 chars, one for each code from 128 to 255, in code order.
        char[] charArray = "\u00c4\u00c5\u00c7\u00c9\u00d1\u00d6\u00dc\u00e1\u00e0\u00e2\u00e4\u00e3\u00e5\u00e7\u00e9\u00e8\u00ea\u00eb\u00ed\u00ec\u00ee\u00ef\u00f1\u00f3\u00f2\u00f4\u00f6\u00f5\u00fa\u00f9\u00fb\u00fc\u2020\u00b0\u00a2\u00a3\u00a7\u2022\u00b6\u00df\u00ae\u00a9\u2122\u00b4\u00a8\u2260\u00c6\u00d8\u221e\u00b1\u2264\u2265\u00a5\u00b5\u2202\u2211\u220f\u03c0\u222b\u00aa\u00ba\u03a9\u00e6\u00f8\u00bf\u00a1\u00ac\u221a\u0192\u2248\u2206\u00ab\u00bb\u2026 \u00c0\u00c3\u00d5\u0152\u0153\u2013\u2014\u201c\u201d\u2018\u2019\u00f7\u25ca\u00ff\u0178\u2044\u20ac\u2039\u203a\ufb01\ufb02\u2021\u00b7\u201a\u201e\u2030\u00c2\u00ca\u00c1\u00cb\u00c8\u00cd\u00ce\u00cf\u00cc\u00d3\u00d4\uf8ff\u00d2\u00da\u00db\u00d9\u0131\u02c6\u02dc\u00af\u02d8\u02d9\u02da\u00b8\u02dd\u02db\u02c7".toCharArray();
        int i = 0;
        int offset = 0;
        while (i < 128) {
            // Entry i is stored under code i + 128, so charArray[0] becomes code 128 and
            // charArray[127] becomes code 255.
            fontDescriptor.put(offset + 128, String.valueOf(charArray[i]));
            i++;
            offset++;
        }
        macRomanEncoding = fontDescriptor.build();
    }

    public static Map encodingFor(String str) {
        // Only the part after the last "/" is matched, so "/WinAnsiEncoding" selects the WinAnsi
        // map.
        String lastSegment = str != null ? StringUtils.lastSegment("/", str) : null;
        if (lastSegment != null) {
            int hashCode = lastSegment.hashCode();
            // The hash checks only narrow the choice, and equals makes the final match. A null
            // name or an unknown name returns null.
            if (hashCode != -1893838958) {
                if (hashCode != 238812545) {
                    if (hashCode == 1952638800 && lastSegment.equals("StandardEncoding")) {
                        return (Map) standardEncoding;
                    }
                } else if (lastSegment.equals("MacRomanEncoding")) {
                    return macRomanEncoding;
                }
            } else if (lastSegment.equals("WinAnsiEncoding")) {
                return (Map) winAnsiEncoding;
            }
        }
        return null;
    }

    public static String charFor(Map map, int i) {
        String str;
        if (map != null && (str = (String) map.get(i)) != null) {
            return str;
        }
        boolean printableAscii = false;
        if (32 <= i && i < 127) {
            printableAscii = true;
        }
        if (printableAscii || (160 <= i && i < 256)) {
            return String.valueOf((char) i);
        }
        // Control codes and 127..159 without a mapping return null, so callers must handle a
        // missing char.
        return null;
    }
}
