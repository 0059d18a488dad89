/*
 * Reads values out of a parsed map and writes JSON text into a StringBuilder. Each reader turns
 * the stored value into a string through asString. optString, requireString and optValidatedString
 * then apply different rules for absent or empty values. On the writing side, writeMember emits
 * the separator and the key, and writeQuoted escapes string content.
 */
package app.scan2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class JsonUtil {
    public static final Regex SHA256_HEX = new Regex("[0-9a-f]{64}");
    /**
     * Accepts 36 characters drawn from hex digits of either case and '-', without fixing where the
     * hyphens fall.
     */
    public static final Regex UUID_PATTERN = new Regex("[0-9a-fA-F-]{36}");

    /**
     * Returns null when the key is missing, maps to null, or converts to an empty string or the
     * literal text "null".
     */
    public static final String optString(String str, Map map) {
        Object obj = map.get(str);
        if (obj != null) {
            String strAsString = asString(obj);
            if (strAsString != null && strAsString.length() > 0 && !strAsString.equals("null")) {
                return strAsString;
            }
        }
        return null;
    }

    /**
     * Unlike optString, an empty string or the text "null" is returned as is; only an absent or
     * null value throws.
     */
    public static final String requireString(String str, Map map) {
        Object obj = map.get(str);
        if (obj != null) {
            String strAsString = asString(obj);
            if (strAsString != null) {
                return strAsString;
            }
        }
        throw new IllegalArgumentException(q5.x_2.j("Missing ", str, "."));
    }

    /**
     * Argument order differs from optString. A present value over 8192 characters, or one the
     * predicate rejects, throws instead of returning null. Because of ||, the predicate is not
     * called for values over the length limit.
     */
    public static final String optValidatedString(Map map, Function1 function1, String str) {
        String strOptString = optString(str, map);
        if (strOptString != null) {
            if (strOptString.length() > 8192 || !((Boolean) function1.invoke(strOptString)).booleanValue()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return strOptString;
        }
        return null;
    }

    /**
     * Pass true as z for the first member only. For example, keys "a" then "b" append "a": and
     * then ,"b":.
     */
    public static final void writeMember(String str, StringBuilder sb, boolean z) {
        if (!z) {
            sb.append(',');
        }
        writeQuoted(str, sb);
        sb.append(':');
    }

    public static final void writeNullableString(String str, StringBuilder sb) {
        if (str == null) {
            sb.append("null");
        } else {
            writeQuoted(str, sb);
        }
    }

    public static final void writeQuoted(String str, StringBuilder sb) {
        sb.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '\"') {
                sb.append("\\\"");
            } else if (cCharAt == '\\') {
                sb.append("\\\\");
            } else if (cCharAt == '\n') {
                sb.append("\\n");
            } else if (cCharAt == '\r') {
                sb.append("\\r");
            } else if (cCharAt == '\t') {
                sb.append("\\t");
            } else if (Intrinsics.compare(cCharAt, 32) < 0) {
                // Other control characters as four-digit hex escapes.
                sb.append("\\u");
                // For U+001F this yields "1f", in lowercase.
                String string = Integer.toString(cCharAt, 16);
                sb.append(te.n_2.Z0('0', 4, string));
            } else {
                sb.append(cCharAt);
            }
        }
        sb.append('\"');
    }

    public static final String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Double) {
            Number number = (Number) obj;
            // A Double with no fraction loses its ".0": 3.0 becomes "3", while 2.5 stays "2.5". A
            // value outside the long range, such as 1e20, fails this equality because the cast
            // saturates, so it prints as "1.0E20".
            if (number.doubleValue() == ((double) ((long) number.doubleValue()))) {
                return String.valueOf((long) number.doubleValue());
            }
            return String.valueOf(number.doubleValue());
        }
        return obj.toString();
    }
}
