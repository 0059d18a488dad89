/*
 * Text and HTTP helpers. They decode bytes with a named charset (UTF-8 when none is given),
 * convert between strings and Latin-1 bytes, format epoch seconds as a GMT date string, and map
 * Windows code page numbers to charset names. checkCancelled throws CancellationException once the
 * current thread is interrupted, so long reads can stop early.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.office.format.CivilDates;
import app.office.format.OfficeCivilDate;
import charsets.CharsetDecoding;
import document.render.ArchiveHelpers;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CancellationException;
import text.grapheme.ErrorAction;
import text3.StringUtils;

public abstract class HttpUtil {
    /**
     * Monday sits at index 0, matching DayOfWeek.getValue() minus one.
     */
    public static final List dayNames;
    public static final List monthNames;

    static {
        dayNames = ComposeUtilsKt.listOfElements("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun");
        monthNames = ComposeUtilsKt.listOfElements("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
    }

    public static final void checkCancelled() {
        if (ArchiveHelpers.isCurrentThreadInterrupted()) {
            throw new CancellationException();
        }
    }

    public static final String decodeBytes(String charsetName, byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        if (charsetName == null) {
            charsetName = "UTF-8";
        }
        return CharsetDecoding.decode(bytes, charsetName, ErrorAction.Replace, 0, bytes.length);
    }

    public static final String nonBlankOrNull(String str) {
        // Returns the name only when CharsetDecoding.isSupported accepts it, so callers can probe
        // candidate names and fall back on null.
        return (str == null || !CharsetDecoding.isSupported(str)) ? null : str;
    }

    public static final byte[] toLatin1Bytes(String text) {
        le.k_2.g(text, "text");
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Characters above 255 do not fit in Latin-1 and become '?' (63), so "é€" gives 233
            // and 63.
            bytes[i] = ch < 256 ? (byte) ch : (byte) 63;
        }
        return bytes;
    }

    public static final String bytesToString(byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        return AdmissionDigests.bytesToLatin1String(bytes, 0, bytes.length);
    }

    public static final String formatHttpDate(long j) {
        // Floor division so that times before the epoch land on the previous day.
        long days = j / 86400L;
        // Example: j = -1 truncates to days 0, the signs differ and 0 * 86400 is not -1, so days
        // becomes -1 and seconds 86399, printed as 23:59:59.
        if ((j ^ 86400L) < 0L && days * 86400L != j) {
            days--;
        }
        long seconds = j - (86400 * days);
        OfficeCivilDate date = CivilDates.civilFromEpochDay(days);
        // Both lists are indexed from zero, hence the minus ones. The day of the month is printed
        // without padding.
        return ((String) dayNames.get(LocalDate.ofEpochDay(days).getDayOfWeek().getValue() - 1)) + ", " + date.day + " " + ((String) monthNames.get(date.month - 1)) + " " + date.year + " " + pad2Digits((int) (seconds / 3600)) + ":" + pad2Digits((int) ((seconds / 60) % 60)) + ":" + pad2Digits((int) (seconds % 60)) + " GMT";
    }

    public static final String pad2Digits(int i) {
        return StringUtils.Z0('0', 2, String.valueOf(i));
    }

    public static final String charsetNameForCodePage(int i) {
        // Code pages with a fixed name are mapped directly. Others try "windows-N", then "cpN",
        // and fall back to windows-1252 when neither is supported.
        if (i == 1200) {
            return "UTF-16LE";
        }
        if (i == 20127) {
            return "US-ASCII";
        }
        if (i == 28591) {
            return "ISO-8859-1";
        }
        if (i == 65001) {
            return "UTF-8";
        }
        String windowsName = nonBlankOrNull("windows-" + i);
        if (windowsName != null) {
            return windowsName;
        }
        String cpName = nonBlankOrNull("cp" + i);
        return cpName == null ? "windows-1252" : cpName;
    }

    /** The cancellation check handed to readers by reference: throws once the thread is interrupted. */
    public static final void checkMailActive() {
        checkCancelled();
    }
}
