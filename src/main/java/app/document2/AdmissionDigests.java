package app.document2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared byte, text and file-name helpers. The members are the ones of this class held in
 * BinaryStrings.kt and AdmissionDigests.kt (other versions of it, not built), in Java: callers
 * reach them statically and Sentinel extends this class.
 */
public class AdmissionDigests {
    public static final AdmissionDigests INSTANCE = new AdmissionDigests();

    private static final Pattern XML_DECLARATION = Pattern.compile("\\A(<\\?xml\\s[^?]*?encoding\\s*=\\s*[\"'])([^\"']+)([\"'])");
    private static final Pattern UNSAFE_FILE_NAME_CHARS = Pattern.compile("[\\\\/:*?\"<>|]");

    /** Each byte becomes the char of the same value (0 to 255), so every byte survives. */
    public static String bytesToLatin1String(byte[] bytes, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (bytes[offset + i] & 0xFF);
        }
        return new String(chars);
    }

    /** ASCII bytes as text; a byte above 127 becomes U+FFFD. */
    public static String asciiBytesToString(byte[] bytes, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int value = bytes[offset + i] & 0xFF;
            chars[i] = value < 128 ? (char) value : '\uFFFD';
        }
        return new String(chars);
    }

    /** {@link #asciiBytesToString} under the names the format probes use. */
    public static String decodeAscii(byte[] bytes, int offset, int length) {
        return asciiBytesToString(bytes, offset, length);
    }

    public static String readAscii(byte[] bytes, int offset, int length) {
        return asciiBytesToString(bytes, offset, length);
    }

    /** {@link #bytesToLatin1String} under the names the record readers use. */
    public static String bytesToString(byte[] bytes, int offset, int length) {
        return bytesToLatin1String(bytes, offset, length);
    }

    public static String decodeString(byte[] bytes, int offset, int length) {
        return bytesToLatin1String(bytes, offset, length);
    }

    public static String readString(byte[] bytes, int offset, int length) {
        return bytesToLatin1String(bytes, offset, length);
    }

    public static String readText(byte[] bytes, int offset, int length) {
        return bytesToLatin1String(bytes, offset, length);
    }

    /**
     * Masks are read as unsigned 32-bit values, and zero masks are ignored. For example, with
     * width 8, masks 0x0F and 0xF0 pass, 0x0F with 0x18 fails on overlap, and 0x100 fails on
     * width.
     */
    public static void requireDisjointBitMasks(int bitWidth, int[] masks) {
        long seenBits = 0L;
        for (int mask : masks) {
            long bitMask = mask & 0xFFFFFFFFL;
            if (bitMask == 0L) {
                continue;
            }
            if (!((bitMask >>> bitWidth) == 0L || bitWidth == Integer.SIZE) || (seenBits & bitMask) != 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            seenBits |= bitMask;
        }
    }

    /** Extracts the bits selected by the mask and scales them to the range 0..255. */
    public static int extractMaskedBits(int value, int mask, int defaultValue) {
        if (mask == 0) {
            return defaultValue;
        }
        // The mask is widened as unsigned so that a mask using bit 31 still shifts correctly.
        long unsignedMask = mask & 0xffffffffL;
        int shift = Long.numberOfTrailingZeros(unsignedMask);
        long shiftedMask = unsignedMask >>> shift;
        long scaled;
        // The test is zero only when the shifted mask is all ones, for example 31 but not 27.
        if (((shiftedMask + 1L) & shiftedMask) == 0L) {
            // Contiguous mask: shift the bits down directly.
            scaled = (shiftedMask / 2 + ((value & unsignedMask) >>> shift) * 255) / shiftedMask;
        } else {
            // Selected bits are packed in ascending bit order into a compact value, then scaled
            // the same way using maxValue.
            int bitCount = 0;
            long bits = 0L;
            for (int bit = 0; bit < 32; bit++) {
                if (((1L << bit) & unsignedMask) != 0L) {
                    bits |= ((((long) value) >>> bit) & 1L) << bitCount;
                    bitCount++;
                }
            }
            long maxValue = (1L << bitCount) - 1L;
            scaled = (maxValue / 2 + bits * 255) / maxValue;
        }
        return (int) scaled;
    }

    /** An 8-bit sRGB channel to its linear value, 0.0 to 1.0. */
    public static double srgbToLinear(int value) {
        double channel = Math.max(0, Math.min(255, value)) / 255.0;
        return channel <= 0.040449936 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /**
     * True when the first element of the text (after an optional byte order mark, processing
     * instructions, comments and a doctype naming svg) is an svg element, with any namespace
     * prefix. Only the first available bytes are read.
     */
    public static boolean isSvgContent(int available, byte[] buf) {
        boolean isUtf16Le = available >= 2 && (buf[0] & 0xFF) == 0xFF && (buf[1] & 0xFF) == 0xFE;
        boolean isUtf16Be = available >= 2 && (buf[0] & 0xFF) == 0xFE && (buf[1] & 0xFF) == 0xFF;
        // A UTF-8 BOM is skipped but not otherwise treated as UTF-16. Text is lowercased so tag
        // names compare case-insensitively.
        int skip;
        if (isUtf16Le || isUtf16Be) {
            skip = 2;
        } else if (available >= 3 && (buf[0] & 0xFF) == 0xEF && (buf[1] & 0xFF) == 0xBB && (buf[2] & 0xFF) == 0xBF) {
            skip = 3;
        } else {
            skip = 0;
        }
        Charset charset = isUtf16Le ? StandardCharsets.UTF_16LE : isUtf16Be ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_8;
        String text = new String(buf, skip, Math.max(0, available - skip), charset).toLowerCase(java.util.Locale.ROOT);
        int p = 0;
        while (p < text.length()) {
            while (p < text.length() && Character.isWhitespace(text.charAt(p))) {
                p++;
            }
            if (p < text.length() && text.charAt(p) == '<') {
                int e = p + 1;
                while (e < text.length() && !Character.isWhitespace(text.charAt(e)) && text.charAt(e) != '>' && text.charAt(e) != '/') {
                    e++;
                }
                if (e > p + 1) {
                    String name = text.substring(p + 1, e);
                    // Any namespace prefix is accepted, so "svg:svg" matches but ":svg" does not.
                    // The first element decides; anything after it stops the scan.
                    if (!name.startsWith(":") && name.substring(name.lastIndexOf(':') + 1).equals("svg")) {
                        return true;
                    }
                }
            }
            if (text.startsWith("<?", p)) {
                // An unterminated processing instruction or comment ends the scan with false.
                int end = text.indexOf("?>", p + 2);
                if (end < 0) {
                    break;
                }
                p = end + 2;
            } else if (text.startsWith("<!--", p)) {
                int end = text.indexOf("-->", p + 4);
                if (end < 0) {
                    break;
                }
                p = end + 3;
            } else if (text.startsWith("<!doctype", p)) {
                // Find the closing '>' outside quotes and the internal subset brackets.
                int i = p;
                int depth = 0;
                char quote = 0;
                int end = -1;
                while (i < text.length()) {
                    char c = text.charAt(i);
                    if (quote != 0) {
                        if (c == quote) {
                            quote = 0;
                        }
                    } else if (c == '"' || c == '\'') {
                        quote = c;
                    } else if (c == '[') {
                        depth++;
                    } else if (c == ']' && depth > 0) {
                        depth--;
                    } else if (c == '>' && depth == 0) {
                        end = i;
                        break;
                    }
                    i++;
                }
                if (end < 0) {
                    return false;
                }
                // 9 is the length of "<!doctype". The root name ends at whitespace, '[' or '>'.
                String tn = text.substring(p + 9, end).trim();
                int vi = 0;
                while (vi < tn.length() && !Character.isWhitespace(tn.charAt(vi)) && tn.charAt(vi) != '[' && tn.charAt(vi) != '>') {
                    vi++;
                }
                if (!tn.substring(0, vi).equals("svg")) {
                    return false;
                }
                p = end + 1;
            } else {
                break;
            }
        }
        return false;
    }

    /** {@link #isSvgContent} under the names the image export and the type detector use. */
    public static boolean looksLikeSvg(int available, byte[] buf) {
        return isSvgContent(available, buf);
    }

    public static boolean hasImageSignature(int available, byte[] buf) {
        return isSvgContent(available, buf);
    }

    /**
     * Negative input shows as zero and milliseconds are truncated. For example, 3,725,000 gives
     * "1:02:05" and 65,000 gives "1:05", with minutes unpadded when there are no hours.
     */
    public static String formatDuration(long durationMs) {
        long totalSeconds = (durationMs < 0L ? 0L : durationMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0L) {
            return hours + ":" + pad2(minutes) + ":" + pad2(seconds);
        }
        return minutes + ":" + pad2(seconds);
    }

    private static String pad2(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Only the last extension is dropped, and a blank stem becomes "media". For example, "a:b.txt"
     * with suffix "1" and "png" gives "a_b-1.png".
     */
    public static String sanitizeFileName(String displayName, String suffix, String extensionSuggestion) {
        String name = displayName != null ? displayName : "";
        int dot = name.lastIndexOf('.');
        String stem = dot >= 0 ? name.substring(0, dot) : name;
        if (stem.trim().isEmpty()) {
            stem = "media";
        }
        String safeName = UNSAFE_FILE_NAME_CHARS.matcher(stem).replaceAll("_");
        if (safeName.length() > 60) {
            safeName = safeName.substring(0, 60);
        }
        return safeName + "-" + suffix + "." + extensionSuggestion;
    }

    /** {@link #sanitizeFileName} under the name the video export uses. */
    public static String buildFileName(String displayName, String suffix, String extensionSuggestion) {
        return sanitizeFileName(displayName, suffix, extensionSuggestion);
    }

    /** True when either condition holds. */
    public static boolean either(boolean first, boolean second) {
        return first || second;
    }

    public static int blendChannel(int background, int alpha, int foreground, int shift) {
        int fg = (foreground >>> shift) & 0xFF;
        int bg = (background >>> shift) & 0xFF;
        // Adding 127 before dividing by 255 rounds to the nearest value. For example, foreground
        // 200, background 100 and alpha 128 give 38427 / 255 = 150. Alpha 255 gives the foreground
        // and alpha 0 the background.
        return (((fg * alpha) + (bg * (255 - alpha)) + 127) / 255) << shift;
    }

    /** Linear channel value to an 8-bit sRGB channel. */
    public static int toSrgbByte(double value) {
        if (Double.isNaN(value) || value <= 0.0) {
            return 0;
        }
        if (value >= 1.0) {
            return 255;
        }
        // A linear value of 0.5 encodes to about 0.7354, which gives 188.
        double encoded = value <= 0.0031308 ? value * 12.92 : 1.055 * Math.pow(value, 1.0 / 2.4) - 0.055;
        return Math.max(0, Math.min(255, (int) Math.round(encoded * 255.0)));
    }

    /**
     * Encodes XML text, preferring the charset its declaration names. When that charset cannot
     * hold the text UTF-8 is used and the declaration is rewritten to say so.
     */
    public static byte[] encodeXmlText(String text, Charset charset, boolean bomRequested) {
        String currentText = text;
        Charset effectiveCharset = charset;
        Matcher declMatch = XML_DECLARATION.matcher(currentText);
        boolean declared = declMatch.find();
        Charset declaredCharset = null;
        if (declared) {
            try {
                declaredCharset = Charset.forName(declMatch.group(2));
            } catch (RuntimeException e) {
                // An unknown or illegal encoding name: the caller's charset is used.
            }
        }
        if (declaredCharset != null) {
            // UTF-16 and UTF-32 name no byte order, so a caller charset such as UTF-16LE is kept
            // for a "UTF-16" declaration; any other declared charset replaces the caller's.
            String declaredName = declaredCharset.name();
            if (declaredName.equals("UTF-16") || declaredName.equals("UTF-32")) {
                if (!effectiveCharset.name().startsWith(declaredName)) {
                    effectiveCharset = declaredCharset;
                }
            } else {
                effectiveCharset = declaredCharset;
            }
        }
        Charset outputCharset = canEncode2(effectiveCharset, currentText) ? effectiveCharset : StandardCharsets.UTF_8;
        // Neither the chosen charset nor UTF-8 can encode the text.
        if (!canEncode2(outputCharset, currentText)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The declaration is rewritten to name the charset really used, when its name was unknown
        // or the UTF-8 fallback replaced it.
        if (declared && (declaredCharset == null || !outputCharset.equals(effectiveCharset))) {
            currentText = currentText.substring(0, declMatch.start(2)) + outputCharset.name() + currentText.substring(declMatch.end(2));
        }
        String effectiveName = declaredCharset != null ? declaredCharset.name() : null;
        // An entity declared as UTF-16 must begin with a byte order mark, so one is added when the
        // bytes are written as UTF-16LE or UTF-16BE even if none was requested.
        String outputName = outputCharset.name();
        byte[] prefix = bomRequested || ("UTF-16".equals(effectiveName) && (outputName.equals("UTF-16LE") || outputName.equals("UTF-16BE")))
                ? bomFor(outputCharset) : new byte[0];
        byte[] body = currentText.getBytes(outputCharset);
        byte[] result = Arrays.copyOf(prefix, prefix.length + body.length);
        System.arraycopy(body, 0, result, prefix.length, body.length);
        return result;
    }

    /** The byte order mark of a Unicode charset, or none. */
    private static byte[] bomFor(Charset charset) {
        switch (charset.name()) {
            case "UTF-8":
                return new byte[]{-17, -69, -65};
            case "UTF-16LE":
                return new byte[]{-1, -2};
            case "UTF-16BE":
                return new byte[]{-2, -1};
            case "UTF-32LE":
                return new byte[]{-1, -2, 0, 0};
            case "UTF-32BE":
                return new byte[]{0, 0, -2, -1};
            default:
                return new byte[0];
        }
    }

    /** Any failure, including a charset whose encoder cannot be made, gives false. */
    private static boolean canEncode2(Charset charset, String text) {
        try {
            return charset.newEncoder().canEncode(text);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
