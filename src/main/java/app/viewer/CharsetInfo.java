/*
 * Describes one charset by a symbol, a numeric id and its name, and derives three fields from the
 * name: the unit width, a little-endian flag and a lower-case copy of the name. isLeadByte reads
 * the unit width and the lower-case name to decide whether a byte value starts a two-byte
 * character in one of the listed single-unit charsets.
 */
package app.viewer;

import java.util.Locale;

public final class CharsetInfo {
    public final char symbol;
    public final String name;
    public final int id;
    /**
     * Set to 4 or 2 when the upper-cased name passes the constructor's checks, otherwise 1. Any
     * value other than 1 makes isLeadByte return false.
     */
    public final int bytesPerUnit;
    public final boolean littleEndian;
    public final String lowerName;

    public CharsetInfo(char symbol, int id, String name) {
        this.symbol = symbol;
        this.name = name;
        this.id = id;
        // Locale.ROOT keeps both case mappings independent of the device language, so the same
        // name always gives the same derived fields.
        Locale locale = Locale.ROOT;
        String upperCase = name.toUpperCase(locale);
        le.k_2.f(upperCase, "toUpperCase(...)");
        // The checks run in order: "UTF-32" first, then "UTF-16", with 1 as the fallback.
        this.bytesPerUnit = te.u_2.p0(upperCase, "UTF-32", false) ? 4 : te.u_2.p0(upperCase, "UTF-16", false) ? 2 : 1;
        String upperCase2 = name.toUpperCase(locale);
        le.k_2.f(upperCase2, "toUpperCase(...)");
        this.littleEndian = te.u_2.f0(upperCase2, "LE", false);
        String lowerCase = name.toLowerCase(locale);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        this.lowerName = lowerCase;
    }

    // Whether the byte value opens a two-byte sequence in one of the known multi-byte charsets.
    public final boolean isLeadByte(int i) {
        // Only single-unit charsets are looked up. UTF-16 and UTF-32 style names return false
        // before the name is examined.
        if (this.bytesPerUnit != 1) {
            return false;
        }
        String str = this.lowerName;
        // The switch dispatches on the name's hash and equals then confirms the exact name. A
        // different name that shares a hash falls through to false.
        switch (str.hashCode()) {
            case -1254119555:
                if (str.equals("gb2312")) {
                    // Lead bytes run from 129 to 254, because the strict bound excludes 255.
                    return 129 <= i && i < 255;
                }
                break;
            case 102128:
                if (str.equals("gbk")) {
                    return 129 <= i && i < 255;
                }
                break;
            case 3023669:
                if (str.equals("big5")) {
                    return 129 <= i && i < 255;
                }
                break;
            case 104146162:
                if (str.equals("ms932")) {
                    // There are two lead ranges, 129..159 and 224..252. For example, 200 falls
                    // between them and gives false, while 130 and 230 give true.
                    return (i >= 129 && i < 160) || (i >= 224 && i < 253);
                }
                break;
            case 893658583:
                if (str.equals("shift_jis")) {
                    return (i >= 129 && i < 160) || (i >= 224 && i < 253);
                }
                break;
            case -1292375103:
                if (str.equals("euc-kr")) {
                    // Here lead bytes start at 161, so 129..160 give false, unlike the gb2312, gbk
                    // and big5 cases.
                    return 161 <= i && i < 255;
                }
                break;
            case 1931076482:
                if (str.equals("windows-31j")) {
                    return (i >= 129 && i < 160) || (i >= 224 && i < 253);
                }
                break;
        }
        // Names that are not listed never report a lead byte.
        return false;
    }
}
