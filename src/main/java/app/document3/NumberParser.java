package app.document3;

import android.content.Context;

import app.document2.ArchiveParser;

import java.io.File;

/**
 * Whole-file loads of the PDF screens under the names they call. Each is the read their twins make
 * (app/viewer MediaFileLoader, CacheFileLoader, PdfPropertiesLoader, SaveDocumentAction):
 * ArchiveParser.readBytesLimited with a 200 MiB limit, failing with an IOException above it.
 */
public final class NumberParser {
    // 200 MiB.
    private static final long LOAD_LIMIT = 209715200L;

    private NumberParser() {
    }

    public static byte[] readBytes(Context context, File file) {
        return ArchiveParser.readBytesLimited(context, file, LOAD_LIMIT);
    }

    public static byte[] loadBytes(Context context, File file) {
        return ArchiveParser.readBytesLimited(context, file, LOAD_LIMIT);
    }

    public static byte[] open(Context context, File file) {
        return ArchiveParser.readBytesLimited(context, file, LOAD_LIMIT);
    }

    public static byte[] openInput(Context context, File file) {
        return ArchiveParser.readBytesLimited(context, file, LOAD_LIMIT);
    }
}
