/*
 * Reads typed fields out of metadata maps keyed by int field ids, with a fixed default when a
 * field is missing or of another type. It also wraps InputStream reads and copies, case changes
 * and filled material icons. The map readers do not throw on a wrong value type and do not return
 * null for map, list or string fields. The stream helpers read to the end of input and close
 * neither stream.
 */
package docx;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import ooxml.TextCase;
import postscript.JpxBoxParser;

/**
 * Field reads of decoded metadata maps (keyed by field id), stream copies, text case and the
 * material icons of the office screens.
 */
public final class OfficeUtils {
    /**
     * Built on first use by the screens that show them.
     */
    public static ImageVector filterIcon;
    public static ImageVector calculateIcon;

    private OfficeUtils() {
    }

    /**
     * The number under key as a long, or fallback when the key is absent or holds no number.
     */
    public static long getLongOr(Map map, int key, long fallback) {
        // The key is boxed as Integer, so a map whose keys are Long or String finds nothing and
        // the fallback is returned; a Double 3.7 stored under the key comes back as 3, since
        // longValue truncates.
        Object value = map.get(Integer.valueOf(key));
        return value instanceof Number ? ((Number) value).longValue() : fallback;
    }

    public static Map getMapOrEmpty(Map map, int key) {
        Object value = map.get(Integer.valueOf(key));
        // The empty map and list returned for a missing field are immutable, so callers that add
        // to the result get UnsupportedOperationException.
        return value instanceof Map ? (Map) value : Collections.emptyMap();
    }

    public static List getListOrEmpty(Map map, int key) {
        Object value = map.get(Integer.valueOf(key));
        return value instanceof List ? (List) value : Collections.emptyList();
    }

    public static String getStringOrEmpty(Map map, int key) {
        Object value = map.get(Integer.valueOf(key));
        return value instanceof String ? (String) value : "";
    }

    /**
     * Only '0' to '9' count; digits from other scripts, which Character.isDigit accepts, return
     * false.
     */
    public static boolean isAsciiDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static byte[] readAllBytes(InputStream input) throws IOException {
        return input.readAllBytes();
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return input.readAllBytes();
    }

    /**
     * Copies input to output until input ends; returns the number of bytes copied.
     */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        // transferTo reads until end of input and leaves both streams open, so the caller still
        // closes them.
        return input.transferTo(output);
    }

    public static long copyStreamCounting(InputStream input, OutputStream output) throws IOException {
        return input.transferTo(output);
    }

    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return input.transferTo(output);
    }

    public static String changeCase(String text, TextCase textCase) {
        return JpxBoxParser.applyTransform(text, textCase);
    }

    public static ImageVector rectangle() {
        return androidx.compose.material.icons.filled.RectangleKt.getRectangle(Icons.Filled.INSTANCE);
    }

    public static ImageVector textFields() {
        return androidx.compose.material.icons.filled.TextFieldsKt.getTextFields(Icons.Filled.INSTANCE);
    }

    public static ImageVector keyboardArrowUp() {
        return androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
    }

    public static ImageVector keyboardArrowLeft() {
        return androidx.compose.material.icons.filled.KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE);
    }

    public static ImageVector noteAdd() {
        return androidx.compose.material.icons.filled.NoteAddKt.getNoteAdd(Icons.Filled.INSTANCE);
    }

    public static ImageVector formatStrikethrough() {
        return androidx.compose.material.icons.filled.FormatStrikethroughKt.getFormatStrikethrough(Icons.Filled.INSTANCE);
    }
}
