/*
 * detectXbm decodes the first length bytes to text. It returns "xbm" only when a width define, a
 * height define, "_bits" and "{" all appear. Any missing piece, or a length of zero or less,
 * yields null.
 */
package app.document2;

import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Detects XBM image text in a byte prefix.
 */
public abstract class XbmProbe {
    public static final long initTime = CachedTimestamp.getTimestamp();

    /**
     * (?m) lets ^ match at every line start, so each define may sit on any line after spaces or
     * tabs.
     */
    public static final Regex WIDTH_PATTERN = new Regex("(?m)^[ \\t]*#define[ \\t]+\\S+_width[ \\t]+(\\d+)\\b");
    public static final Regex HEIGHT_PATTERN = new Regex("(?m)^[ \\t]*#define[ \\t]+\\S+_height[ \\t]+(\\d+)\\b");

    public static final String detectXbm(int length, byte[] bytes) {
        if (length <= 0) {
            return null;
        }
        String textLatin1 = StringUtils2.decodeToText(0, length, 4, bytes);
        if (!(WIDTH_PATTERN.containsMatchIn(textLatin1) && HEIGHT_PATTERN.containsMatchIn(textLatin1))) {
            return null;
        }
        if (StringUtils.contains(textLatin1, "_bits", false) && StringUtils.contains(textLatin1, "{", false)) {
            return "xbm";
        }
        return null;
    }
}
