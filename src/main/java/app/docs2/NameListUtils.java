package app.docs2;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Little-endian field access for the binary Office formats (BIFF records, the Word FIB, the
 * PowerPoint current-user and edit records), byte formatting, and a few toolbar icons. Offsets
 * are byte offsets into the given array; a field that runs past the end throws
 * ArrayIndexOutOfBoundsException.
 */
public final class NameListUtils {
    /** Icon caches filled by the composables that draw them. */
    public static ImageVector lockOpenIcon;
    public static ImageVector chevronRight;
    public static ImageVector rotate90DegreesCcwIcon;

    private NameListUtils() {
    }

    /** The unsigned 16-bit little-endian value at offset, 0..65535. */
    public static int readUInt16(int offset, byte[] bytes) {
        return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8;
    }

    /** The signed 32-bit little-endian value at offset. */
    public static int readInt32(int offset, byte[] bytes) {
        return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
    }

    /** Writes value as 32-bit little-endian at offset. */
    public static void writeInt32(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /** The byte as unsigned lower-case hex without padding: 10 gives "a", -1 gives "ff". */
    public static String toHex(Byte value) {
        return Integer.toString(value.byteValue() & 255, 16);
    }

    /** value in the given radix (2..36), lower-case digits. */
    public static String toRadixString(int value, int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return Integer.toString(value, radix);
    }

    public static ImageVector imageIcon() {
        return androidx.compose.material.icons.filled.ImageKt.getImage(Icons.Filled.INSTANCE);
    }

    public static ImageVector pdfIcon() {
        return androidx.compose.material.icons.filled.PictureAsPdfKt.getPictureAsPdf(Icons.Filled.INSTANCE);
    }

    public static ImageVector getSortIcon() {
        return androidx.compose.material.icons.filled.SortKt.getSort(Icons.Filled.INSTANCE);
    }

    public static ImageVector getNextPageIcon() {
        return androidx.compose.material.icons.filled.NavigateNextKt.getNavigateNext(Icons.Filled.INSTANCE);
    }

    public static ImageVector getClearFormattingIcon() {
        return androidx.compose.material.icons.filled.FormatClearKt.getFormatClear(Icons.Filled.INSTANCE);
    }
}
