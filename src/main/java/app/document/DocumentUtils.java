package app.document;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import java.io.Closeable;
import java.io.File;
import java.util.Locale;
import kotlin.io.CloseableKt;
import ooxml.DocumentNode;
import ooxml.ElementNode;
import ooxml.XmlNodeWrapper;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Small shared helpers: closing, database change counts, sizes as text, text checks and DOM node
 * wrappers.
 */
public final class DocumentUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private DocumentUtils() {
    }

    /**
     * Closes closeable; a failure while closing is added to cause when there is one.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Rows changed by the last statement run on connection.
     */
    public static int getChangesCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /**
     * Bytes as text with one decimal in the largest unit that keeps the value at or above 1, in
     * steps of 1024 (of 1000 when decimal is set). A null locale means the default one.
     */
    public static String formatFileSize(long bytes, Locale locale, boolean decimal) {
        Locale useLocale = locale != null ? locale : Locale.getDefault();
        long step = decimal ? 1000L : 1024L;
        if (bytes < step && bytes > -step) {
            return bytes + " " + UNITS[0];
        }
        double value = bytes;
        int unit = 0;
        while ((value >= step || value <= -step) && unit < UNITS.length - 1) {
            value /= step;
            unit++;
        }
        return String.format(useLocale, "%.1f %s", value, UNITS[unit]);
    }

    /**
     * formatFileSize with the defaults of the arguments whose bits are set in mask (2: locale,
     * 4: decimal).
     */
    public static String formatFileSizeDefault(long bytes, Locale locale, int mask) {
        if ((mask & 2) != 0) {
            locale = null;
        }
        return formatFileSize(bytes, locale, false);
    }

    public static String formatSize(long bytes, Locale locale, int mask) {
        return formatFileSizeDefault(bytes, locale, mask);
    }

    /**
     * True when text holds any ISO control character (line breaks and tabs included).
     */
    public static boolean containsControlChars(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isISOControl(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Elements and documents get their own wrappers; any other node the plain one.
     */
    public static XmlNodeWrapper wrapNode(Node node) {
        if (node instanceof Element) {
            return new ElementNode((Element) node);
        }
        if (node instanceof Document) {
            return new DocumentNode((Document) node);
        }
        return new XmlNodeWrapper(node);
    }

    public static long fileLength(File file) {
        return file.length();
    }

    public static ImageVector getCheckIcon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    public static ImageVector getRemoveIcon() {
        return androidx.compose.material.icons.filled.RemoveKt.getRemove(Icons.Filled.INSTANCE);
    }

    public static ImageVector getRestartAltIcon() {
        return androidx.compose.material.icons.filled.RestartAltKt.getRestartAlt(Icons.Filled.INSTANCE);
    }
}
