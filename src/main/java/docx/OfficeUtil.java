/*
 * Turns SAX element callbacks into bare element names, and passes text escaping, unescaping and
 * date normalising through to OfficeDocumentUtils. It also returns a few filled material icons for
 * the office screens. The three name methods all reduce to resolvePrefixedName, so they return the
 * same result for the same input.
 */
package docx;

import app.office.OfficeDocumentUtils;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Element names from SAX callbacks, and the shared text escapes and date display.
 */
public final class OfficeUtil {
    private OfficeUtil() {
    }

    /**
     * The local name SAX reported, or, when the parser gave none, the part of the qualified name
     * after its prefix.
     */
    public static String resolvePrefixedName(String localName, String qName) {
        // SAX reports an empty local name when the parser does no namespace processing, so empty
        // counts as missing here and the qualified name is used instead.
        if (localName != null && !localName.isEmpty()) {
            return localName;
        }
        if (qName == null) {
            // A null qualified name with no local name yields the empty string, never null.
            return "";
        }
        // Only the first colon is cut: qName "w:p" gives "p", "a:b:c" gives "b:c", and an
        // unprefixed "body" comes back unchanged.
        int colon = qName.indexOf(':');
        return colon >= 0 ? qName.substring(colon + 1) : qName;
    }

    public static String resolveLocalName(String localName, String qName) {
        return resolvePrefixedName(localName, qName);
    }

    public static String elementName(String localName, String qName) {
        return resolvePrefixedName(localName, qName);
    }

    /**
     * The escaping, unescaping and date rules live in OfficeDocumentUtils; these methods only pass
     * the string through.
     */
    public static String escapeXml(String text) {
        return OfficeDocumentUtils.escapeXml(text);
    }

    public static String escapeHtml(String text) {
        return OfficeDocumentUtils.escapeHtml(text);
    }

    public static String unescapeXml(String text) {
        return OfficeDocumentUtils.unescapeXml(text);
    }

    public static String normalizeDate(String value) {
        return OfficeDocumentUtils.normalizeDate(value);
    }

    public static ImageVector tableChartIcon() {
        return androidx.compose.material.icons.filled.TableChartKt.getTableChart(Icons.Filled.INSTANCE);
    }

    public static ImageVector pushPinIcon() {
        return androidx.compose.material.icons.filled.PushPinKt.getPushPin(Icons.Filled.INSTANCE);
    }

    public static ImageVector contentPasteIcon() {
        return androidx.compose.material.icons.filled.ContentPasteKt.getContentPaste(Icons.Filled.INSTANCE);
    }

    public static ImageVector volumeUpIcon() {
        return androidx.compose.material.icons.filled.VolumeUpKt.getVolumeUp(Icons.Filled.INSTANCE);
    }

    public static ImageVector navigateBeforeIcon() {
        return androidx.compose.material.icons.filled.NavigateBeforeKt.getNavigateBefore(Icons.Filled.INSTANCE);
    }

    public static ImageVector insertPageBreakIcon() {
        return androidx.compose.material.icons.filled.InsertPageBreakKt.getInsertPageBreak(Icons.Filled.INSTANCE);
    }

    public static ImageVector formatIndentIncrementIcon() {
        return androidx.compose.material.icons.filled.FormatIndentIncreaseKt.getFormatIndentIncrease(Icons.Filled.INSTANCE);
    }
}
