/*
 * Reduces packed ARGB colours to a coarse palette of fully opaque or fully transparent values, and
 * writes JSON-style quoted strings.
 */
package app.document2;

import app.async.ConcurrentHelpers;

public final class ColorUtil2 {
    public static final ColorUtil2 INSTANCE = new ColorUtil2();

    // Transparent below half alpha; otherwise opaque, each channel reduced to a multiple of 51.
    public static int toArgb(int i) {
        int i2 = i >>> 24;
        if (i2 < 128) {
            return 0;
        }
        // Each channel is read and written back at the same shift (blue 0, green 8, red 16), and
        // the alpha byte is forced to 0xFF.
        return channelValue(i, 0) | (-16777216) | (channelValue(i, 16) << 16) | (channelValue(i, 8) << 8);
    }

    /**
     * Escapes only double quote and backslash; all other characters are copied as is. Example: a"b
     * with z true appends "a\"b", a comma and a newline.
     */
    public static void appendQuoted(String str, StringBuilder sb, boolean z) {
        sb.append('\"');
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == '\"') {
                sb.append("\\\"");
            } else if (charAt != '\\') {
                sb.append(charAt);
            } else {
                sb.append("\\\\");
            }
        }
        sb.append('\"');
        if (z) {
            sb.append(',');
        }
        sb.append('\n');
    }

    public static final int channelValue(int i, int i1) {
        return o7.t_2.t(ConcurrentHelpers.scaleRounded(i >>> i1 & 0xff, 5, 127, 255), 0, 5) * 51;
    }
}
