package app.zip;

import billing2.OfferPhase;
import billing2.Period;
import billing2.PlanPeriod;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;
import java.util.zip.ZipFile;

/**
 * Column letters, raw inflaters, ASCII bytes, string joins and offer billing periods.
 */
public class ColumnNames {
    private static final Pattern BILLING_PERIOD = Pattern.compile("P([1-9][0-9]{0,3})([DWMY])");

    protected ColumnNames() {
    }

    /**
     * The spreadsheet letters of a zero-based column: 0 is "A", 25 is "Z", 26 is "AA".
     */
    public static String columnLetters(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Column index must not be negative: " + index);
        }
        StringBuilder sb = new StringBuilder();
        int n = index + 1;
        while (n > 0) {
            int rem = (n - 1) % 26;
            sb.append((char) ('A' + rem));
            n = (n - 1) / 26;
        }
        return sb.reverse().toString();
    }

    public static String toColumnName(int index) {
        return columnLetters(index);
    }

    public static String columnName(int index) {
        return columnLetters(index);
    }

    /**
     * A fresh inflater for raw deflate data (no zlib header or trailer).
     */
    public static InflaterWrapper newOfficeRawInflater() {
        return new InflaterWrapper(new Inflater(true));
    }

    public static InflaterWrapper newInflater() {
        return newOfficeRawInflater();
    }

    public static InflaterWrapper createInflater() {
        return newOfficeRawInflater();
    }

    public static ZipFileArchive openZip(ZipFile zipFile) {
        return new ZipFileArchive(zipFile);
    }

    /**
     * The ZIP at path; a file that cannot be opened as one throws its IOException.
     */
    public static ZipFileArchive openZip(String path) {
        try {
            return new ZipFileArchive(new ZipFile(path));
        } catch (java.io.IOException e) {
            throw ColumnNames.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static byte[] encodeAscii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Whether text has at most limit characters.
     */
    public static boolean isWithinLimit(int limit, String text) {
        return text.length() <= limit;
    }

    public static String concat3(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /**
     * An ISO 8601 billing period of one unit ("P1W", "P3M", "P1Y"), or null for anything else.
     */
    public static Period parseBillingPeriod(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = BILLING_PERIOD.matcher(text);
        if (!m.matches()) {
            return null;
        }
        PlanPeriod unit;
        switch (m.group(2).charAt(0)) {
            case 'D':
                unit = PlanPeriod.Day;
                break;
            case 'W':
                unit = PlanPeriod.Week;
                break;
            case 'M':
                unit = PlanPeriod.Month;
                break;
            default:
                unit = PlanPeriod.Year;
        }
        return new Period(Integer.parseInt(m.group(1)), unit);
    }

    public static Period billingPeriodOf(OfferPhase phase) {
        return parseBillingPeriod(phase.billingPeriod);
    }

    /**
     * Whether the app runs under an automated driver (a monkey or a test harness), where prompts
     * that wait for the user, like the review prompt, must not appear.
     */
    public static boolean isBlocked() {
        return android.app.ActivityManager.isUserAMonkey() || android.app.ActivityManager.isRunningInTestHarness();
    }
}
