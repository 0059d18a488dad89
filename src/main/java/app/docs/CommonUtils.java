package app.docs;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.zip.DataReader;
import app.zip.SeekableByteSource;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The static helpers of the byte readers, the field codes and the viewer menus, by the names their
 * callers use. The Kotlin CommonUtils.kt beside this file is another version of the same class
 * (its icons are drawn by hand on types of its own); the two cannot be built together.
 */
public final class CommonUtils {
    /** Built by the menu on first use and kept here. */
    public static ImageVector conditionalFormattingIcon;
    /** Built by the menu on first use and kept here. */
    public static ImageVector layersIcon;

    private static final Pattern AM_PM = Pattern.compile("\\bAM/PM\\b", Pattern.CASE_INSENSITIVE);

    private CommonUtils() {
    }

    public static void checkOffsetAndCount(byte[] destination, int offset, int count) {
        // offset is compared with size - count, so offset + count cannot wrap past Int.MAX_VALUE.
        if (offset < 0 || count < 0 || offset > destination.length - count) {
            throw new IndexOutOfBoundsException("Invalid byte read range: offset=" + offset + ", length=" + count + ", size=" + destination.length);
        }
    }

    /**
     * Fills buffer[0, byteCount) from position; false when the position is outside the source or
     * the input ends first (the buffer is then partly filled). A bad count throws.
     */
    public static boolean readFullyAt(SeekableByteSource file, long position, byte[] buffer, int byteCount) {
        checkOffsetAndCount(buffer, 0, byteCount);
        if (position < 0L || position > file.getSize()) {
            return false;
        }
        file.seek(position);
        int offset = 0;
        while (offset < byteCount) {
            int bytesRead = file.read(buffer, offset, byteCount - offset);
            if (bytesRead < 0) {
                return false;
            }
            offset += bytesRead;
        }
        return true;
    }

    public static boolean readAt(SeekableByteSource file, long position, byte[] buffer, int byteCount) {
        return readFullyAt(file, position, buffer, byteCount);
    }

    /**
     * Reads up to byteCount bytes; the result is shorter when the input ends first. The buffer
     * starts at 64 KiB at most and doubles, so a large count costs memory only as data arrives.
     */
    public static byte[] readByteArrayLimit(DataReader source, int byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("limit < 0: " + byteCount);
        }
        byte[] buffer = new byte[Math.min(byteCount, 65536)];
        int offset = 0;
        while (offset < byteCount) {
            if (offset == buffer.length) {
                buffer = Arrays.copyOf(buffer, (int) Math.min((long) byteCount, buffer.length * 2L));
            }
            int read = source.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }
        return offset == buffer.length ? buffer : Arrays.copyOf(buffer, offset);
    }

    /**
     * A date field's value in the picture given after its "\@" switch. Input that parses as no ISO
     * date comes back trimmed; a missing or unusable picture gives the ISO date.
     */
    public static String formatDateString(String input, ArrayList<String> fieldArgs) {
        String trimmed = input.trim();
        // ISO date-time with offset (kept), then ISO instant in UTC, then ISO date at midnight UTC.
        ZonedDateTime parsed = null;
        try {
            parsed = OffsetDateTime.parse(trimmed).toZonedDateTime();
        } catch (RuntimeException ignored) {
        }
        if (parsed == null) {
            try {
                parsed = Instant.parse(trimmed).atZone(ZoneOffset.UTC);
            } catch (RuntimeException ignored) {
            }
        }
        if (parsed == null) {
            try {
                parsed = LocalDate.parse(trimmed).atStartOfDay(ZoneOffset.UTC);
            } catch (RuntimeException ignored) {
            }
        }
        if (parsed == null) {
            return trimmed;
        }
        String formatToken = null;
        for (int i = 0; i < fieldArgs.size(); i++) {
            if (fieldArgs.get(i).equalsIgnoreCase("\\@")) {
                formatToken = i + 1 < fieldArgs.size() ? fieldArgs.get(i + 1) : null;
                break;
            }
        }
        DateTimeFormatter formatter = null;
        if (formatToken != null && !formatToken.isBlank()) {
            // Field picture letters to DateTimeFormatter ones: "dddd" before "ddd", and 'Y' to 'y'
            // because 'Y' is the week-based year in java.time.
            String pattern = AM_PM.matcher(formatToken).replaceAll("a").replace("dddd", "EEEE").replace("ddd", "EEE").replace('Y', 'y');
            try {
                formatter = DateTimeFormatter.ofPattern(pattern, Locale.US);
            } catch (RuntimeException ignored) {
            }
        }
        if (formatter != null) {
            try {
                return parsed.format(formatter);
            } catch (RuntimeException ignored) {
            }
        }
        return parsed.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static ImageVector shareIcon() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE);
    }

    public static ImageVector getShareIcon() {
        return shareIcon();
    }

    public static ImageVector editNoteIcon() {
        return androidx.compose.material.icons.filled.EditNoteKt.getEditNote(Icons.Filled.INSTANCE);
    }

    public static ImageVector moreVertIcon() {
        return androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }

    public static ImageVector getMoreVertIcon() {
        return moreVertIcon();
    }

    public static ImageVector sortIcon() {
        return androidx.compose.material.icons.automirrored.filled.SortKt.getSort(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector formatListNumberedIcon() {
        return androidx.compose.material.icons.filled.FormatListNumberedKt.getFormatListNumbered(Icons.Filled.INSTANCE);
    }

    public static ImageVector compressIcon() {
        return androidx.compose.material.icons.filled.CompressKt.getCompress(Icons.Filled.INSTANCE);
    }

    public static ImageVector documentScannerIcon() {
        return androidx.compose.material.icons.filled.DocumentScannerKt.getDocumentScanner(Icons.Filled.INSTANCE);
    }
}
