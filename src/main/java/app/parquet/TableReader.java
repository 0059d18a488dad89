/*
 * Chooses a reader for a columnar table file and returns a window of its rows. detectFormat
 * matches the first bytes against Parquet, Arrow file, Feather v1 and ORC signatures, and for a
 * prefix of 0xFF bytes probes for an IPC stream. When no signature matches, readTable falls back
 * to a lowercased string derived from the file, then hands off to the Arrow IPC, Feather v1 or
 * Parquet reader. readTable checks its row window first and turns unexpected exceptions into a
 * damaged-table error, while cancellation passes through unchanged.
 */
package app.parquet;

import app.document3.ResourceLoader;
import docx.Closeables;
import docx.DocumentHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class TableReader {
    public static final Set supportedFormats = ld.m_2.n1(new String[]{"parquet", "arrow", "feather", "ipc", "orc"});

    /**
     * Returns "parquet", "arrow", "feather", "orc", "ipc", or null when nothing matches or reading
     * fails; CancellationException is rethrown instead of becoming null.
     */
    public static String detectFormat(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            String result;
            try {
                byte[] prefix = new byte[8];
                // One read may return fewer than 8 bytes, so each test checks n first; a short
                // file cannot match a longer signature.
                int n = fis.read(prefix);
                // Parquet is tested first, under two signatures, PAR1 and PARE.
                if (n >= 4 && ld.m_2.n1(new String[]{"PAR1", "PARE"}).contains(new String(prefix, 0, 4, ie.a_2.e))) {
                    result = "parquet";
                } else if (n >= 6 && new String(prefix, 0, 6, ie.a_2.e).equals("ARROW1")) {
                    result = "arrow";
                } else if (n >= 4 && new String(prefix, 0, 4, ie.a_2.e).equals("FEA1")) {
                    result = "feather";
                } else if (n >= 3 && new String(prefix, 0, 3, ie.a_2.e).equals("ORC")) {
                    result = "orc";
                } else {
                    result = null;
                    // The IPC probe runs only when all 8 bytes were read.
                    if (n == 8) {
                        List<?> markerBytes = ld.m_2.h1(4, prefix);
                        boolean all = true;
                        for (Object value : markerBytes) {
                            if (((Number) value).byteValue() != (byte) 255) {
                                all = false;
                                break;
                            }
                        }
                        // A header of 0xFF marker bytes may start an IPC stream; probe its first message.
                        if (all) {
                            // The probe opens its own range reader over the whole file, separate
                            // from the stream used for the prefix.
                            FileRangeReader source = new FileRangeReader(file, new ResourceLoader(21));
                            try {
                                ArrowMessage first = ArrowIpc.readMessage(source, 0L, source.fileLength);
                                // Only a first message of type 1 with an empty body counts as an
                                // IPC stream; anything else leaves the result null.
                                result = first != null && first.type == 1 && first.bodyLength == 0L ? "ipc" : null;
                            } catch (Throwable t) {
                                me.u_2.m(source, t);
                                throw t;
                            }
                            me.u_2.m(source, null);
                        }
                    }
                }
            } catch (Throwable t) {
                Closeables.closeFinally(fis, t);
                throw t;
            }
            fis.close();
            return result;
        } catch (CancellationException ce) {
            throw ce;
        } catch (Exception ex) {
            return null;
        }
    }

    public static Table readTable(int maxRows, long startRow, File file, kotlin.jvm.functions.Function0 progress) {
        // The window must start at a nonnegative row and ask for 1 to 5000 rows; anything else
        // throws IllegalArgumentException before the file is opened.
        if (startRow >= 0 && 1 <= maxRows && maxRows < 5001) {
            try {
                FileRangeReader source = new FileRangeReader(file, progress);
                Table table;
                try {
                    String format = detectFormat(file);
                    // With no recognized signature, a string derived from the file chooses the
                    // reader. It is lowercased with Locale.ROOT so the match does not depend on
                    // the default locale.
                    if (format == null) {
                        String extension = wd.j_2.S0(file);
                        Locale locale = Locale.ROOT;
                        format = extension.toLowerCase(locale);
                    }
                    switch (format) {
                        case "arrow":
                            table = ArrowIpc.readTable(source, startRow, maxRows);
                            break;
                        case "feather":
                            // "feather" can come from the name as well as the signature, so the
                            // first four bytes are read again: FEA1 selects the Feather v1 reader,
                            // anything else is read as Arrow IPC.
                            byte[] fourBytes = source.readRange(4, 0L);
                            if (new String(fourBytes, ie.a_2.e).equals("FEA1")) {
                                table = Closeables.readFeatherTable(source, startRow, maxRows);
                                break;
                            } else {
                                table = ArrowIpc.readTable(source, startRow, maxRows);
                                break;
                            }
                        case "ipc":
                            table = ArrowIpc.readTable(source, startRow, maxRows);
                            break;
                        case "orc":
                            // ORC is identified by detectFormat, but reading it always fails here.
                            DocumentHelpers.failWith("ORC is recognized. Its table encoding is not supported yet.");
                            throw null;
                        case "parquet":
                            table = ParquetFileReader.readParquetFile(source, startRow, maxRows);
                            break;
                        default:
                            // Any other format string, including unrecognized names, ends with an
                            // unsupported-table error.
                            DocumentHelpers.failWith("This is not a supported columnar table.");
                            throw null;
                    }
                    // The deadline is checked again after the table has been built.
                    source.checkDeadline();
                } catch (Throwable t) {
                    me.u_2.m(source, t);
                    throw t;
                }
                me.u_2.m(source, null);
                return table;
            } catch (CancellationException ce) {
                throw ce;
            } catch (ArrowFormatException are) {
                throw are;
            } catch (Exception ex) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
