package app.docs;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bounded stream reads for the format readers and detectors, and a few toolbar icons. A bounded
 * read stops at the limit or at the end of the stream, whichever comes first, so a shorter result
 * means the stream ended; the stream is left open. I/O failures are rethrown unchanged.
 */
public final class FootnoteReader {
    /** Icon caches filled by the composables that draw them. */
    public static ImageVector cachedIcon;
    public static ImageVector autoAwesomeIcon;

    private FootnoteReader() {
    }

    /** At most limit bytes from stream. */
    public static byte[] readBytes(InputStream stream, int limit) {
        try {
            return stream.readNBytes(limit);
        } catch (IOException e) {
            throw FootnoteReader.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Every remaining byte of stream. */
    public static byte[] readBytes(InputStream stream) {
        try {
            return stream.readAllBytes();
        } catch (IOException e) {
            throw FootnoteReader.<RuntimeException>sneakyThrow(e);
        }
    }

    public static byte[] read(InputStream stream) {
        return readBytes(stream);
    }

    public static byte[] readLimited(InputStream stream, int limit) {
        return readBytes(stream, limit);
    }

    public static byte[] readAll(InputStream stream, int limit) {
        return readBytes(stream, limit);
    }

    public static byte[] readStreamBytes(InputStream stream, int limit) {
        return readBytes(stream, limit);
    }

    public static byte[] readPrefix(InputStream stream, int limit) {
        return readBytes(stream, limit);
    }

    public static ImageVector backIcon() {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
    }

    public static ImageVector getBackIcon() {
        return backIcon();
    }

    public static ImageVector getNavigatePreviousIcon() {
        return androidx.compose.material.icons.filled.NavigateBeforeKt.getNavigateBefore(Icons.Filled.INSTANCE);
    }

    public static ImageVector getPreviousIcon() {
        return getNavigatePreviousIcon();
    }

    public static ImageVector getMenuIcon() {
        return androidx.compose.material.icons.filled.MenuKt.getMenu(Icons.Filled.INSTANCE);
    }

    public static ImageVector moreIcon() {
        return androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }

    public static ImageVector linkIcon() {
        return androidx.compose.material.icons.filled.LinkKt.getLink(Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
