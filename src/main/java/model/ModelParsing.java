/*
 * Static helpers for reading text-based model data under size limits: decoding bytes to text,
 * splitting lines into tokens, parsing numbers, indices and vectors, packing colors and vetting
 * relative paths. Parse failures raise ModelLimitException, and range checks go through
 * Assertions.require.
 */
package model;

import app.document2.MediaUtils;
import app.navigation.MathUtils;
import checks.Assertions;
import progress.StringResources;
import text.NumberParser;
import text.PatternMatcher;
import text.StringUtils;
import text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public final class ModelParsing {

    public static final PatternMatcher WHITESPACE = new PatternMatcher("\\s+");

    /**
     * Accepts only integers from 0 to limit inclusive; text that StringUtils2.parseIntOrNull
     * cannot read throws, and a value outside that range fails the requirement.
     */
    public static final int parseIndex(int limit, String value) {
        Integer index = StringUtils2.parseIntOrNull(value);
        if (index == null) {
            throw new ModelLimitException("Invalid model index or count.", 0);
        }
        Assertions.require(index >= 0 && index <= limit);
        return index;
    }

    public static final double parseNumber(String value) {
        // Commas become dots first, so "1,5" parses as 1.5.
        String normalized = StringUtils2.replaceChar(value, ',', '.');
        Double number = NumberParser.parseDoubleOrNull(normalized);
        if (number == null) {
            throw new ModelLimitException("Invalid model number.", 0);
        }
        // NaN fails both comparisons and infinities fail the first, so only finite values up to
        // 1e12 in magnitude pass.
        Assertions.require(Math.abs(number) <= Double.MAX_VALUE && Math.abs(number) <= 1_000_000_000_000.0);
        return number;
    }

    /**
     * Reads the tokens at index, index+1 and index+2 as x, y and z, then validates the vector.
     */
    public static final Vec3 readVec3(int index, ArrayList tokens) {
        Vec3 vec = new Vec3(parseNumber((String) tokens.get(index)), parseNumber((String) tokens.get(index + 1)), parseNumber((String) tokens.get(index + 2)));
        vec.validate();
        return vec;
    }

    /**
     * Each channel is scaled to 0..255 against maxValue, rounded and clamped, then packed as red
     * in bits 16-23, green in 8-15 and blue in 0-7 with alpha fixed at 0xff; r = 2.0 with maxValue
     * 1.0 gives 510, which is clamped to 255.
     */
    public static final int packArgbScaled(double r, double g, double b, double maxValue) {
        return 0xff000000 | MathUtils.clamp(StringResources.roundToInt(r / maxValue * 255), 0, 255) << 16
            | MathUtils.clamp(StringResources.roundToInt(g / maxValue * 255), 0, 255) << 8
            | MathUtils.clamp(StringResources.roundToInt(b / maxValue * 255), 0, 255);
    }

    public static final int packArgb(double r, double g, double b) {
        return packArgbScaled(r, g, b, 1.0);
    }

    /**
     * Accepts only relative paths of 1 to 1024 characters with no ':', NUL, '?', '#', '\' or '%',
     * and with no segment between slashes that is ".." or empty.
     */
    public static final boolean isSafePath(String path) {
        if (path.length() < 1 || path.length() >= 1025
            || StringUtils.startsWith(path, '/') || StringUtils.startsWith(path, '\\')) return false;
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (c == ':' || c == 0 || c == '?' || c == '#' || c == '\\' || c == '%') return false;
        }
        List<String> list = StringUtils.split(path, new char[]{'/'}, 0, 6);
        if (!list.isEmpty()) {
            for (String str : list) {
                if (!"..".equals(str) && str.length() != 0) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public static final String decodeText(byte[] bytes) {
        // Inputs larger than 67,108,864 bytes are refused before any decoding.
        if (!(bytes.length <= 67_108_864)) {
            throw new ModelLimitException("Model text exceeds its byte limit.", 0);
        }
        // UTF-16 byte order marks select the big- or little-endian decoding.
        String decoded = bytes.length >= 2 && bytes[0] == -2 && bytes[1] == -1
            ? MediaUtils.decodeString(bytes, true)
            : bytes.length >= 2 && bytes[0] == -1 && bytes[1] == -2
                ? MediaUtils.decodeString(bytes, false)
                : StringUtils2.decode(bytes);
        // A leading U+FEFF left in the decoded text is dropped.
        return StringUtils.stripPrefix("\ufeff", decoded);
    }

    public static final ArrayList splitLine(String line) {
        if (!(line.length() <= 1_048_576)) {
            throw new ModelLimitException("Model line exceeds its limit.", 0);
        }
        // Trimming first keeps the split from producing a leading empty token, and any empty
        // tokens that remain are filtered below, so "  v 1 2 " gives [v, 1, 2].
        String trimmed = StringUtils.trim(line).toString();
        Iterable<String> tokens = WHITESPACE.split(trimmed, 0);
        ArrayList result = new ArrayList();
        for (Object element : tokens) {
            if (((String) element).length() > 0) result.add(element);
        }
        return result;
    }

    // Reads an unsigned little-endian 32-bit value.
    public static final long readUnsignedInt(int offset, byte[] data) {
        // Each byte is masked with 0xffL so negative bytes do not sign-extend; bytes 01 00 00 80
        // give 0x80000001, which is 2147483649. Needs offset+3 inside the array.
        return (data[offset] & 0xffL)
            | (data[offset + 1] & 0xffL) << 8
            | (data[offset + 2] & 0xffL) << 16
            | (data[offset + 3] & 0xffL) << 24;
    }
}
