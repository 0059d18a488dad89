/*
 * Opens a columnar file and reads a window of rows from it. limit rows are read starting at row
 * offset, through the reader that matches the file's format. readText tries to identify the type,
 * and the lower-cased extension is the fallback. Feather files are split by their first four bytes
 * between the v1 reader and the Arrow IPC reader. One ColumnarFileReader, built with the caller's
 * cancel check, is shared by the chosen reader and closed on every path. Cancellation and
 * ArrowException propagate unchanged; any other exception is reported as a damaged file.
 */
package app.arrow;

import app.docs.DocUtils;
import app.document2.AdmissionDigests;
import app.document2.ImageTypeDetector;
import app.viewer.DataFileTask;

import office.util.OfficeUtilsKt;

import progress.StringResources;

import shared.Checks;

import text3.StringUtils;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class TableReader {
    public static final Set extensions = ImageTypeDetector.extensions;

    /**
     * Runs DataFileTask through DocUtils.useFile and returns its text. Any failure other than
     * cancellation yields null.
     */
    public static String readText(File file) {
        try {
            return (String) DocUtils.useFile(file, new DataFileTask(file, 10));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            return null;
        }
    }

    // Picks the reader by the detected type or, failing that, by the file extension.
    public static Table readTable(int limit, long offset, File file, kotlin.jvm.functions.Function0 cancelCheck) {
        // limit must be 1 to 5000 and offset not negative.
        if (offset < 0L || 1 > limit || limit >= 5001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        try {
            ColumnarFileReader reader = new ColumnarFileReader(file, cancelCheck);
            Table table;
            try {
                String type = readText(file);
                if (type == null) {
                    // For example, "Data.PARQUET" gives "parquet"; a name without a dot gives "",
                    // which falls to the unsupported case.
                    type = StringUtils.substringAfterLast(DocUtils.nameOf(file), '.', "").toLowerCase(Locale.ROOT);
                }
                switch (type) {
                    case "feather": {
                        // Only files whose first four bytes read "FEA1" use the v1 reader; other
                        // feather files are read as Arrow IPC.
                        if (AdmissionDigests.decodeString(reader.readBytes(4, 0L), 0, 4).equals("FEA1")) {
                            table = Checks.readFeatherV1(reader, offset, limit);
                            break;
                        }
                        kotlin.text.Regex pattern = ArrowIpcReader.pattern;
                        table = ArrowIpcReader.read(reader, offset, limit);
                        break;
                    }
                    case "parquet":
                        table = FormatReaders.readParquet(reader, offset, limit);
                        break;
                    case "ipc": {
                        kotlin.text.Regex pattern = ArrowIpcReader.pattern;
                        table = ArrowIpcReader.read(reader, offset, limit);
                        break;
                    }
                    case "orc":
                        table = FormatReaders.readOrc(reader, offset, limit);
                        break;
                    case "arrow": {
                        kotlin.text.Regex pattern = ArrowIpcReader.pattern;
                        table = ArrowIpcReader.read(reader, offset, limit);
                        break;
                    }
                    default:
                        OfficeUtilsKt.failColumnar("This is not a supported columnar table.");
                        throw null;
                }
                // The deadline is checked once more after a successful read, so a read that ran
                // past it still fails.
                reader.checkDeadline();
            } catch (Throwable th) {
                // The reader is closed with the pending error before that error is rethrown.
                StringResources.closeFinally(reader, th);
                throw th;
            }
            StringResources.closeFinally(reader, null);
            return table;
        } catch (CancellationException e) {
            throw e;
        } catch (ArrowException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure, such as an I/O or runtime error, is reported as a damaged file.
            OfficeUtilsKt.failDamaged();
            throw null;
        }
    }
}
