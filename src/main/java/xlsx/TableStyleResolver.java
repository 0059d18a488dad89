/*
 * Computes a cell's style inside an XLSX table. It maps the table style name to a theme accent,
 * picks that accent's color from the theme or a fixed fallback, then derives header, banded and
 * totals formatting for the given row. Cells outside the table range, and tables whose style is
 * not listed, get the input style back unchanged. resolveDefaultCellStyle is the entry point that
 * has no base style.
 */
package xlsx;

import java.util.Locale;
import java.util.Map;

import app.ui2.SemanticsLambda;
import app.coroutine.jobs.HashUtil;

public final class TableStyleResolver {
    /**
     * Only these three table style names are styled; this is read as a Map from style name to
     * accent key.
     */
    public static final Object styleAccentNames = vd.b0_2.X(new kotlin.Pair("TableStyleMedium2", "accent1"),
            new kotlin.Pair("TableStyleMedium4", "accent3"), new kotlin.Pair("TableStyleMedium9", "accent1"));
    /**
     * Fallback hex colors per accent key, used when the theme lacks a valid entry.
     */
    public static final Object accentColors = vd.b0_2.X(new kotlin.Pair("accent1", "4F81BD"), new kotlin.Pair("accent3", "9BBB59"));

    public static XlsxCellStyle resolveCellStyle(XlsxTable table, int i, int i2, XlsxCellStyle xlsxCellStyle, Map theme) {
        String str;
        String bandColor;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        CellRange range = table.range;
        CellAddress start = range.start;
        if (!range.contains(i, i2)) {
            return xlsxCellStyle;
        }
        String str2 = (String) ((Map) styleAccentNames).get(table.style);
        if (str2 == null) {
            return xlsxCellStyle;
        }
        String str3 = (String) theme.get(str2);
        Map map = (Map) accentColors;
        if (str3 != null) {
            // Theme values that fail the six-hex-digit pattern are discarded, so the fallback
            // color is used instead.
            if (!HashUtil.matchesPattern("[0-9A-Fa-f]{6}", "compile(...)", str3)) {
                str3 = null;
            }
            if (str3 != null) {
                str = str3;
            } else {
                str = (String) vd.b0_2.V(str2, map);
            }
        } else {
            str = (String) vd.b0_2.V(str2, map);
        }
        // Banded rows use fixed tints for the default accents, otherwise a tint derived from the accent color.
        if (te.u_2.h0(str, (String) map.get(str2), true)) {
            if (le.k_2.c(str2, "accent3")) {
                bandColor = "EBF1DE";
            } else {
                bandColor = "DCE6F1";
            }
        } else {
            bandColor = vd.o_2.A0(new kotlin.ranges.IntRange(0, 2), "", (CharSequence) null, (CharSequence) null, new SemanticsLambda(str, 4), 30).toUpperCase(Locale.ROOT);
        }
        // headerRows is 1 when headers are on; i is matched against row numbers, so it is the row,
        // and i2 only feeds the range check.
        int headerRows = table.headers ? 1 : 0;
        if (headerRows != 0 && i == start.row) {
            z = true;
        } else {
            z = false;
        }
        if (table.totals && i == range.end.row) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (!table.bands || z2) {
            z3 = false;
        } else if ((i - start.row - headerRows) % 2 == 0) {
            z3 = true;
        } else {
            z3 = false;
        }
        XlsxCellStyle b;
        // A fresh XlsxCellStyle replaces a null base so the field reads below cannot fail.
        if (xlsxCellStyle == null) {
            b = new XlsxCellStyle(null, null, null, null, null, null, false, false, false, false, false, 0, 0, false,
                    false, 262143);
        } else {
            b = xlsxCellStyle;
        }
        XlsxCellBorders g = b.borders;
        String backgroundColor = b.backgroundColor;
        String fillColor;
        // An explicit background on the base style always wins; otherwise the header uses the
        // accent color and banded rows use the band color.
        if (backgroundColor == null) {
            if (z) {
                fillColor = str;
            } else if (z3) {
                fillColor = bandColor;
            } else {
                fillColor = null;
            }
        } else {
            fillColor = backgroundColor;
        }
        String textColor = b.textColor;
        if (textColor == null) {
            if (z) {
                textColor = "FFFFFF";
            } else {
                textColor = null;
            }
        }
        if (b.bold || z || z2) {
            z4 = true;
        } else {
            z4 = false;
        }
        // A totals row gains a thin top border in the accent color only if it has no top border
        // yet; the other three sides are carried over.
        if (z2 && (g != null ? g.top : null) == null) {
            if (g == null) {
                g = new XlsxCellBorders(null, null, null, null);
            }
            CellBorder topBorder = new CellBorder("thin", str);
            g = new XlsxCellBorders(g.left, g.right, topBorder, g.bottom);
        }
        return XlsxCellStyle.copy(b, fillColor, textColor, null, null, null, null, false, z4, false, false, false, 0, 0, false, null, g, 196476);
    }

    public static XlsxCellStyle resolveDefaultCellStyle(XlsxTable xlsxTable, int i, int i2) {
        return resolveCellStyle(xlsxTable, i, i2, null, vd.w_2.g);
    }
}
