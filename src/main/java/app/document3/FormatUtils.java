package app.document3;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Header reads, SQL identifier quoting, name checks and colour conversion.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * Returns name; a blank name is rejected.
     */
    public static String requireNonBlank(String name) {
        if (name.isBlank()) {
            throw new IllegalArgumentException("Name must not be blank.");
        }
        return name;
    }

    /**
     * The four bytes at offset as an unsigned big-endian number.
     */
    public static long readBeUInt(int offset, byte[] bytes) {
        return ((long) (bytes[offset] & 0xFF) << 24) | ((bytes[offset + 1] & 0xFF) << 16) | ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
    }

    /**
     * The four bytes at offset as an unsigned little-endian number.
     */
    public static long readLeUInt32Buffered(int offset, byte[] bytes) {
        return ((long) (bytes[offset + 3] & 0xFF) << 24) | ((bytes[offset + 2] & 0xFF) << 16) | ((bytes[offset + 1] & 0xFF) << 8) | (bytes[offset] & 0xFF);
    }

    /**
     * name as an SQLite identifier in double quotes, inner quotes doubled.
     */
    public static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * An 8-bit sRGB channel value as linear light from 0 to 1.
     */
    public static double srgbToLinear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /**
     * Whether file starts with a ZIP local file header or an empty archive's end record.
     */
    public static boolean looksLikeZip(File file) {
        byte[] head;
        try (InputStream in = new FileInputStream(file)) {
            head = in.readNBytes(4);
        } catch (IOException e) {
            return false;
        }
        return head.length == 4 && head[0] == 'P' && head[1] == 'K' && ((head[2] == 3 && head[3] == 4) || (head[2] == 5 && head[3] == 6));
    }
}
