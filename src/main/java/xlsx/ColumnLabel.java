package xlsx;

import docx.DocumentHelpers;
import java.util.Locale;

/**
 * Small spreadsheet helpers shared by the workbook readers and writers: part names, column
 * letters, sheet names and number text.
 */
public final class ColumnLabel {
    private ColumnLabel() {
    }

    /** The package part name in canonical form (see DocumentHelpers.normalizePath). */
    public static String normalizePath(String path) {
        return DocumentHelpers.normalizePath(path);
    }

    /** The decimal integer in text, or null when text is null or not a valid int. */
    public static Integer parseIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The 1-based column number of column letters ("A" is 1, "AB" is 28), or null when letters is
     * empty, holds anything but A-Z (either case), or names a column past XFD (16384).
     */
    public static Integer columnNumber(String letters) {
        if (letters.isEmpty() || letters.length() > 3) {
            return null;
        }
        int number = 0;
        for (int i = 0; i < letters.length(); i++) {
            char c = Character.toUpperCase(letters.charAt(i));
            if (c < 'A' || c > 'Z') {
                return null;
            }
            number = number * 26 + (c - 'A' + 1);
        }
        return number > 16384 ? null : Integer.valueOf(number);
    }

    /**
     * Whether name can be a worksheet name: 1 to 31 characters, not blank, none of : \ / ? * [ ],
     * and no apostrophe at either end.
     */
    public static boolean isValidSheetName(String name) {
        if (name == null || name.isBlank() || name.length() > 31) {
            return false;
        }
        if (name.startsWith("'") || name.endsWith("'")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            if (":\\/?*[]".indexOf(name.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** A color channel (clamped to 0..255) as two upper-case hex digits: 10 gives "0A". */
    public static String toHex(int channel) {
        return String.format(Locale.ROOT, "%02X", Math.max(0, Math.min(255, channel)));
    }
}
