/*
 * Decodes and classifies vCard content lines. It finds lines by property name, turns a line's raw
 * value into text, splits structured values, strips tel: URIs and maps TYPE parameters to a small
 * set of labels. findValue chains filterByName and getValue, taking the first matching line.
 * getValue undoes quoted-printable encoding using the line's CHARSET and then optionally unescapes
 * the result. stripTelPrefix relies on decodePercent throwing on a bad escape and falls back to
 * the undecoded text. typeMap is shared lookup data used by mapType.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import charsets.CharsetDecoding;
import constants.CollectionUtils;
import constants.MapUtils;
import kotlin.Pair;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VCardParser {
    /**
     * Maps upper-case TYPE values to labels. MOBILE folds into CELL, while VOICE, PREF and
     * INTERNET map to null, which mapType treats the same as an unknown value and skips.
     */
    public static final Object typeMap = MapUtils.mapOfPairs(new kotlin.Pair("CELL", "CELL"), new kotlin.Pair("MOBILE", "CELL"), new kotlin.Pair("HOME", "HOME"), new kotlin.Pair("WORK", "WORK"), new kotlin.Pair("FAX", "FAX"), new kotlin.Pair("VOICE", null), new kotlin.Pair("PREF", null), new kotlin.Pair("INTERNET", null), new kotlin.Pair("MAIN", "MAIN"), new kotlin.Pair("PAGER", "PAGER"), new kotlin.Pair("OTHER", "OTHER"));

    /**
     * Keeps lines whose name equals str exactly (case-sensitive), in input order. It returns a new
     * list, which is empty if none match.
     */
    public static final ArrayList filterByName(String str, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ContentLine) next).name.equals(str)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    public static final String findValue(String str, ArrayList arrayList) {
        String decode;
        ContentLine contentLine = (ContentLine) CollectionUtils.firstOrNull(filterByName(str, arrayList));
        // Returns null when no line matches, when decoding gives null, or when the decoded text is
        // blank, so callers only ever receive non-blank values.
        if (contentLine == null || (decode = getValue(contentLine, true)) == null || StringUtils.isBlank(decode)) {
            return null;
        }
        return decode;
    }

    /**
     * z decides whether CertValidator.unescape runs on the result. Lines without
     * ENCODING=QUOTED-PRINTABLE keep their raw value apart from that step.
     */
    public static String getValue(ContentLine contentLine, boolean z) {
        String str = contentLine.value;
        List list = (List) contentLine.params.get("ENCODING");
        String str2 = null;
        String first;
        String upperCase;
        if (list != null && (first = (String) CollectionUtils.firstOrNull(list)) != null) {
            // Locale.ROOT keeps upper-casing independent of the default locale, so the
            // QUOTED-PRINTABLE check matches whatever letter case the parameter uses.
            upperCase = first.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
        } else {
            upperCase = null;
        }
        if (le.k_2.c(upperCase, "QUOTED-PRINTABLE")) {
            List list2 = (List) contentLine.params.get("CHARSET");
            if (list2 != null) {
                str2 = (String) CollectionUtils.firstOrNull(list2);
            }
            // Takes the charset name from the first CHARSET parameter, or null when it is absent
            // or blank; decodeBytes receives it as-is.
            String s = HttpUtil.nonBlankOrNull(str2);
            ByteBuilder byteBuilder = new ByteBuilder(str.length());
            int i = 0;
            // Builds raw bytes. A valid hex escape becomes one byte, so =C3=A9 gives 0xC3 0xA9. An
            // '=' whose following text does not parse as hex, or that sits too close to the end,
            // is written literally.
            while (i < str.length()) {
                char charAt = str.charAt(i);
                if (charAt == '=') {
                    int i2 = i + 3;
                    if (i2 <= str.length()) {
                        Integer valueOf = StringUtils2.toIntOrNull(16, ConcurrentHelpers.substringChecked(i, 1, i2, str, "substring(...)"));
                        if (valueOf != null) {
                            byteBuilder.writeByte(valueOf.intValue());
                            // Skips the '=' and both hex characters.
                            i = i2;
                            continue;
                        }
                    }
                }
                // A character at or above 128 cannot fit in one byte here, so it is replaced by
                // '?' before writing.
                if (charAt >= 128) {
                    charAt = '?';
                }
                byteBuilder.writeByte(charAt);
                i++;
            }
            str = HttpUtil.decodeBytes(s, byteBuilder.toByteArray());
        }
        return z ? CertValidator.unescape(str) : str;
    }

    public static String stripTelPrefix(String str) {
        Object sb;
        le.k_2.g(str, "value");
        // Values without the tel: prefix are returned unchanged.
        if (!StringUtils2.startsWith(str, "tel:", true)) {
            return str;
        }
        // Drops the four prefix characters.
        String substring = str.substring(4);
        le.k_2.f(substring, "substring(...)");
        try {
            sb = decodePercent(substring);
        } catch (Throwable th) {
            sb = ComposeUtilsKt.wrapFailure(th);
        }
        // On any exception from decodePercent, the undecoded remainder is returned. For example,
        // tel:+1%2055 gives +1 55, while tel:50% gives 50% because the dangling escape throws.
        return (String) (sb instanceof kotlin.Result.Failure ? substring : sb);
    }

    /**
     * Percent-decodes the text into bytes and decodes them as UTF-8, replacing malformed
     * sequences. It throws IllegalArgumentException for a '%' that is not followed by two hex
     * digits, e.g. %4G.
     */
    public static String decodePercent(String str) {
        ByteBuilder byteBuilder = new ByteBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt == '%') {
                int i2 = i + 3;
                String substringChecked = i2 <= str.length() ? ConcurrentHelpers.substringChecked(i, 1, i2, str, "substring(...)") : null;
                boolean z = substringChecked != null;
                if (z) {
                    int length = substringChecked.length();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            break;
                        }
                        char charAt2 = substringChecked.charAt(i3);
                        // Accepts 0-9, a-f and A-F; ':' is the character right after '9', so the
                        // first range ends at '9'.
                        if (('0' <= charAt2 && charAt2 < ':') || (('a' <= charAt2 && charAt2 < 'g') || ('A' <= charAt2 && charAt2 < 'G'))) {
                            i3++;
                        } else {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    ViewerHelpers.checkRadix(16);
                    // For example, %41 becomes byte 0x41.
                    byteBuilder.writeByte(Integer.parseInt(substringChecked, 16));
                    i = i2;
                } else {
                    throw new IllegalArgumentException("Illegal escape");
                }
            } else {
                int i4 = i + 1;
                // A surrogate pair is taken as one unit, so encodeToBytes sees a whole code point
                // rather than a lone half.
                if (Character.isHighSurrogate(charAt) && i4 < str.length() && Character.isLowSurrogate(str.charAt(i4))) {
                    i4 = i + 2;
                }
                String substring = str.substring(i, i4);
                le.k_2.f(substring, "substring(...)");
                byteBuilder.writeBytes(StringUtils2.encodeToBytes(substring));
                i = i4;
            }
        }
        byte[] byteArray = byteBuilder.toByteArray();
        List dayNames = HttpUtil.dayNames;
        return CharsetDecoding.decode(byteArray, "UTF-8", ErrorAction.Replace, 0, byteArray.length);
    }

    /**
     * Splits on ';' unless the preceding backslash is itself unescaped, and keeps the backslashes
     * in the pieces. For example, a\;b;c gives a\;b and c, while a\\;b gives a\\ and b. The result
     * always has at least one element: empty input gives one empty string, and a trailing ';' adds
     * an empty last piece.
     */
    public static ArrayList splitEscaped(String str) {
        le.k_2.g(str, "value");
        ArrayList arrayList = new ArrayList();
        int length = str.length();
        int i = 0;
        boolean z = false;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            if (charAt == ';' && !z) {
                String substring = str.substring(i, i2);
                le.k_2.f(substring, "substring(...)");
                arrayList.add(substring);
                i = i2 + 1;
            }
            // The escape state toggles, so a doubled backslash cancels itself and the next ';'
            // splits again.
            z = charAt == '\\' && !z;
        }
        String substring2 = str.substring(i);
        le.k_2.f(substring2, "substring(...)");
        arrayList.add(substring2);
        return arrayList;
    }

    /**
     * Returns the label for the first TYPE value with a non-null mapping, or null if there is no
     * TYPE parameter or no value maps. For example, the TYPE values PREF, MOBILE give CELL.
     */
    public static String mapType(ContentLine contentLine) {
        List<String> list = (List) contentLine.params.get("TYPE");
        if (list != null) {
            for (String str : list) {
                String upperCase = str.toUpperCase(Locale.ROOT);
                le.k_2.f(upperCase, "toUpperCase(...)");
                String str2 = (String) ((Map) typeMap).get(upperCase);
                if (str2 != null) {
                    return str2;
                }
            }
        }
        return null;
    }
}
