package app.document2;

import java.io.Closeable;
import java.io.File;

/**
 * Base of the render outcomes (RenderSuccess, LimitFailure) and home of the shared stream helper
 * the readers call from their finally blocks.
 */
public abstract class DocumentUtils {

    /** Closes closeable after a use; a close failure is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The length of file in bytes; 0 when it does not exist or cannot be read. */
    public static long fileLength(File file) {
        return file.length();
    }
}
