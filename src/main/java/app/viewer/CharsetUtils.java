package app.viewer;

import java.util.Iterator;

import app.navigation.ComposeUtilsKt;
import charsets.CharsetDecoding;
import billing2.Helpers;
import text3.StringUtils;

public abstract class CharsetUtils {

    /** Selectable encodings as (label, charset name) pairs; the optional ones only when supported. */
    public static final java.util.List ENCODINGS;

    static {
        java.util.List actionBuilderNewDefaultBuilder = ComposeUtilsKt.newDefaultBuilder();
        actionBuilderNewDefaultBuilder.add(new kotlin.Pair("UTF-8", "UTF-8"));
        actionBuilderNewDefaultBuilder.add(new kotlin.Pair("UTF-16 LE", "UTF-16LE"));
        actionBuilderNewDefaultBuilder.add(new kotlin.Pair("UTF-16 BE", "UTF-16BE"));
        actionBuilderNewDefaultBuilder.add(new kotlin.Pair("ISO-8859-1", "ISO-8859-1"));
        // Each of these is added only when CharsetDecoding.isSupported accepts it, with the label
        // equal to the name. The four entries above are always present and come first.
        Iterator it = ComposeUtilsKt.listOfElements("windows-1252", "Shift_JIS", "EUC-JP", "GBK", "GB18030", "Big5", "EUC-KR", "windows-1250", "windows-1254", "windows-1251", "KOI8-R").iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (CharsetDecoding.isSupported(str)) {
                Helpers.addNamePair(str, str, actionBuilderNewDefaultBuilder);
            }
        }
        ENCODINGS = ComposeUtilsKt.buildPersistentList(actionBuilderNewDefaultBuilder);
    }

    /**
     * True when, within the first 32768 chars, at least 3 and at least 1% are replacement
     * characters or control characters other than tab, newline and carriage return.
     */
    public static final boolean looksGarbled(String str) {
        le.k_2.g(str, "text");
        // The scan is capped at 32768 chars, so cost stays bounded for long text. Empty text
        // counts zero and returns false.
        int iMin = Math.min(str.length(), 32768);
        int iContainsChar = 0;
        for (int i = 0; i < iMin; i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt == 65533 || (Character.isISOControl(cCharAt) && !StringUtils.containsChar("\t\n\r", cCharAt))) {
                iContainsChar++;
            }
        }
        // Example: 10000 scanned chars need at least 100 bad ones. Multiplying avoids the rounding
        // of integer division.
        return iContainsChar >= 3 && iContainsChar * 100 >= iMin;
    }
}
