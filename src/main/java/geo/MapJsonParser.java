/*
 * Parses a JSON object held in one string with a recursive reader whose methods all share a single
 * cursor, position. parseFeatureObject reads the top-level object into the caller's map, except
 * that each element of a features array is handed to a callback and not kept. readValue builds
 * strings, Doubles, Booleans, null, ArrayLists and LinkedHashMaps, and expect and readString move
 * the cursor past fixed characters and strings. Malformed input throws IllegalArgumentException or
 * IllegalStateException, size limits throw MapPreviewLimitException, and nothing resets position
 * or depth between calls.
 */
package geo;

import app.viewer.ActionDispatcher8;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapJsonParser {
    /**
     * Whole-string JSON number syntax: optional minus, no leading zeros, optional fraction and
     * exponent. For example 0.5 and -1e3 match, but 01, .5, 1. and +1 do not.
     */
    public static final kotlin.text.Regex NUMBER_REGEX = new kotlin.text.Regex("-?(?:0|[1-9][0-9]*)(?:\\.[0-9]+)?(?:[eE][+-]?[0-9]+)?");

    public final String source;
    public final ParseBudget budget;
    /**
     * Index of the next unread character; each reader leaves it just past what it consumed.
     */
    public int position;
    /**
     * Counts every value readValue has started in this parser, not the current nesting. It is
     * never decremented, so it caps the total number of values per instance at 1200000.
     */
    public int depth;

    public MapJsonParser(String value, ParseBudget budget) {
        this.source = value;
        this.budget = budget;
    }

    /**
     * Returns whether a features field was present. The top-level object is not read through
     * readValue, so its fields start at level 1.
     */
    public final boolean parseFeatureObject(LinkedHashMap root, ActionDispatcher8 onFeature) {
        boolean foundFeatures = false;
        expect('{');
        skipWhitespace();
        // An empty object returns false straight away.
        if (position < source.length() && source.charAt(position) == '}') {
            position++;
            return false;
        }
        while (true) {
            String key = readString();
            expect(':');
            // The check also sees any keys root already held before this call, so those count as
            // duplicates too.
            if (root.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate JSON field.");
            }
            // Storing null under features still records the key, so a second features field hits
            // the duplicate check.
            if (key.equals("features")) {
                // features are handed to the callback one by one instead of being kept in the map
                root.put(key, null);
                expect('[');
                skipWhitespace();
                if (position < source.length() && source.charAt(position) == ']') {
                    position++;
                } else {
                    while (true) {
                        // Each feature is read at level 1, so it may nest 31 further levels before
                        // the level limit throws.
                        Serializable parsedValue = readValue(1);
                        Object obj;
                        Map feature = null;
                        if (parsedValue instanceof Map) {
                            obj = (Map) parsedValue;
                        } else {
                            obj = null;
                        }
                        if (obj != null) {
                            feature = (Map) obj;
                        }
                        // Any element that is not an object, JSON null included, stops the parse
                        // with IllegalStateException.
                        if (feature == null) {
                            throw new IllegalStateException("Invalid GeoJSON feature.");
                        }
                        // The callback runs before the following separator is checked, so features
                        // already delivered stay delivered if the array turns out to be malformed
                        // later.
                        onFeature.invoke(feature);
                        skipWhitespace();
                        if (position >= source.length()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (source.charAt(position) == ']') {
                            position++;
                            break;
                        }
                        expect(',');
                    }
                }
                // Also set for an empty features array, so true means the key appeared, not that
                // any feature was delivered.
                foundFeatures = true;
            } else {
                root.put(key, readValue(1));
            }
            skipWhitespace();
            if (position >= source.length()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (source.charAt(position) == '}') {
                position++;
                break;
            }
            expect(',');
        }
        skipWhitespace();
        // Only whitespace may follow the closing brace.
        if (position != source.length()) {
            throw new IllegalArgumentException("Trailing map JSON.");
        }
        return foundFeatures;
    }

    /**
     * Skips whitespace first, so callers need not do so; end of input or any other character
     * throws.
     */
    public final void expect(char c) {
        skipWhitespace();
        if (position >= source.length() || source.charAt(position) != c) {
            throw new IllegalArgumentException("Invalid map JSON.");
        }
        position++;
    }

    public final String readString() {
        expect('\"');
        StringBuilder sb = new StringBuilder();
        do {
            if (position >= source.length()) {
                throw new IllegalStateException("Incomplete JSON string.");
            }
            char charAt = source.charAt(position);
            position++;
            if (charAt == '\"') {
                return sb.toString();
            }
            if (le.k_2.i((int) charAt, 32) < 0) {
                throw new IllegalArgumentException("Invalid JSON string.");
            }
            if (charAt != '\\') {
                sb.append(charAt);
            } else {
                if (position >= source.length()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                char escaped = source.charAt(position);
                position++;
                switch (escaped) {
                    case '\"':
                        sb.append('\"');
                        break;
                    case '/':
                        sb.append('/');
                        break;
                    case '\\':
                        sb.append('\\');
                        break;
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;
                    case 'n':
                        sb.append('\n');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    // The next four characters are parsed as hex into one char, and a surrogate
                    // pair written as two escapes is appended as two chars. Non-hex text makes
                    // Integer.parseInt throw NumberFormatException, which is itself an
                    // IllegalArgumentException.
                    case 'u':
                        if (position + 4 > source.length()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String substring = source.substring(position, position + 4);
                        o7.r_2.Q(16);
                        sb.append((char) Integer.parseInt(substring, 16));
                        position += 4;
                        break;
                    default:
                        throw new IllegalStateException("Invalid JSON escape.");
                }
            }
        } while (sb.length() <= 1000000);
        throw new MapPreviewLimitException();
    }

    /**
     * level is the nesting of this value: 1 for a top-level field and one more for each enclosing
     * array or object. Level 33, or the 1200001st value overall, throws.
     */
    public final Serializable readValue(int level) {
        budget.check();
        // nesting and the total number of values are capped to bound the preview work
        if (level > 32 || ++depth > 1200000) {
            throw new MapPreviewLimitException();
        }
        skipWhitespace();
        if (position >= source.length()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        switch (source.charAt(position)) {
            case '\"':
                return readString();
            case '[': {
                position++;
                ArrayList<Object> list = new ArrayList<>();
                skipWhitespace();
                if (position < source.length() && source.charAt(position) == ']') {
                    position++;
                    return list;
                }
                while (true) {
                    list.add(readValue(level + 1));
                    skipWhitespace();
                    if (position >= source.length()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (source.charAt(position) == ']') {
                        position++;
                        return list;
                    }
                    expect(',');
                }
            }
            case 'f':
                if (!te.u_2.q0(source, false, "false", position)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                position += 5;
                return Boolean.FALSE;
            case 'n':
                if (!te.u_2.q0(source, false, "null", position)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                position += 4;
                // JSON null becomes Java null, so a map keeps the key with a null value and a list
                // holds a null element.
                return null;
            case 't':
                if (!te.u_2.q0(source, false, "true", position)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                position += 4;
                return Boolean.TRUE;
            case '{': {
                position++;
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                skipWhitespace();
                if (position < source.length() && source.charAt(position) == '}') {
                    position++;
                    return map;
                }
                while (true) {
                    String key = readString();
                    expect(':');
                    if (map.containsKey(key)) {
                        throw new IllegalArgumentException("Duplicate JSON field.");
                    }
                    map.put(key, readValue(level + 1));
                    skipWhitespace();
                    if (position >= source.length()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (source.charAt(position) == '}') {
                        position++;
                        return map;
                    }
                    expect(',');
                }
            }
            default: {
                int start = position;
                while (position < source.length() && te.n_2.y0("-+0123456789.eE", source.charAt(position))) {
                    position++;
                }
                int end = position;
                // An empty run, or one longer than 64 characters, is rejected before any parsing.
                if (end <= start || end - start > 64) {
                    throw new IllegalArgumentException("Invalid JSON number.");
                }
                String number = source.substring(start, end);
                if (!NUMBER_REGEX.matches(number)) {
                    throw new IllegalArgumentException("Invalid JSON number.");
                }
                double parsed = Double.parseDouble(number);
                // A literal such as 1e400 passes the regex but parses to Infinity, which fails
                // this test; NaN would fail it too.
                if (!(Math.abs(parsed) <= Double.MAX_VALUE)) {
                    throw new IllegalArgumentException("Invalid JSON number.");
                }
                return Double.valueOf(parsed);
            }
        }
    }

    public final void skipWhitespace() {
        while (position < source.length() && te.n_2.y0(" \r\n\t", source.charAt(position))) {
            position++;
        }
    }
}
