package docx;

import android.app.ActivityManager;
import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Bounded reads, range checks, attributes by local name and the free memory figure.
 */
public final class OfficeIcons {
    private OfficeIcons() {
    }

    /**
     * Throws IndexOutOfBoundsException unless offset and count lie within an array of length.
     */
    public static void checkRange(int offset, int count, int length) {
        if ((offset | count) < 0 || offset > length || length - offset < count) {
            throw new IndexOutOfBoundsException("offset=" + offset + ", count=" + count + ", length=" + length);
        }
    }

    /**
     * Reads until limit bytes are read or the stream ends; fewer bytes mean the stream ended.
     */
    public static byte[] readAtMost(InputStream stream, int limit) throws IOException {
        return stream.readNBytes(limit);
    }

    public static byte[] readUpTo(InputStream stream, int limit) throws IOException {
        return readAtMost(stream, limit);
    }

    public static byte[] readBytes(InputStream stream, int limit) throws IOException {
        return readAtMost(stream, limit);
    }

    public static byte[] readLimitedBytes(InputStream stream, int limit) throws IOException {
        return readAtMost(stream, limit);
    }

    public static byte[] readBytesLimited(InputStream stream, int limit) throws IOException {
        return readAtMost(stream, limit);
    }

    public static byte[] readPrefix(InputStream stream, int limit) throws IOException {
        return readAtMost(stream, limit);
    }

    public static byte[] readFirstBytes(InputStream stream, int limit) throws IOException {
        return readAtMost(stream, limit);
    }

    /**
     * The value of the first attribute of element whose local name (the part after any prefix)
     * is localName, or null.
     */
    public static String attribute(String localName, Element element) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node node = attributes.item(i);
            String name = node.getLocalName();
            if (name == null) {
                name = node.getNodeName();
                int colon = name.indexOf(':');
                if (colon >= 0) {
                    name = name.substring(colon + 1);
                }
            }
            if (name.equals(localName)) {
                return ((Attr) node).getValue();
            }
        }
        return null;
    }

    public static String getAttribute(String localName, Element element) {
        return attribute(localName, element);
    }

    /**
     * The memory the system reports as available, in bytes.
     */
    public static long availableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return info.availMem;
    }

    /**
     * Built on first use by the screens that show it.
     */
    public static ImageVector colorLensIcon;

    public static ImageVector rotateLeftIcon() {
        return androidx.compose.material.icons.filled.RotateLeftKt.getRotateLeft(Icons.Filled.INSTANCE);
    }

    public static ImageVector redoIcon() {
        return androidx.compose.material.icons.filled.RedoKt.getRedo(Icons.Filled.INSTANCE);
    }

    public static ImageVector getUndoIcon() {
        return androidx.compose.material.icons.filled.UndoKt.getUndo(Icons.Filled.INSTANCE);
    }

    public static ImageVector getBoldIcon() {
        return androidx.compose.material.icons.filled.FormatBoldKt.getFormatBold(Icons.Filled.INSTANCE);
    }

    public static ImageVector formatBoldIcon() {
        return androidx.compose.material.icons.filled.FormatBoldKt.getFormatBold(Icons.Filled.INSTANCE);
    }
}
