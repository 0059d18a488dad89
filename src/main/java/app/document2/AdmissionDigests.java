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
