/*
 * Adapts seven different sources to one InputStream, and the kind code set at construction picks
 * the behaviour. Kinds 0 and 1 read an entry stored as a list of runs, and a PdfReader tracks the
 * run index, the position inside the run and the bytes still owed. Kind 2 decodes quoted-printable
 * text from a pushback stream. Kinds 3 and 4 delegate to a decoder stream and a zip input, and
 * kinds 5 and 6 read from eg.g_2 and eg.y_2 objects. Each method switches on kind and casts
 * source, so a call that a kind does not handle either falls back to the InputStream default or
 * fails the cast.
 */
package app.document2;

import app.common.ZipEntryInfo;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EntryInputStream extends InputStream {
    /**
     * Each overridden method except getEntry branches on this value. The StyledRuns constructors
     * set 0 and 1, the LimitedInputStream2 constructor sets 2, and the general constructor accepts
     * any value.
     */
    public final int kind;
    /**
     * Typed as Object because its class depends on kind, and each branch casts it back.
     */
    public final Object source;

    public EntryInputStream(AutoCloseable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public int available() throws IOException {
        long limit;
        // Kinds 5 and 6 report the h count capped at Integer.MAX_VALUE so the int cast cannot
        // wrap. For example, h = 3000000000 reports 2147483647.
        switch (this.kind) {
            case 5:
                limit = (long) 2147483647;
                long size = ((eg.g_2) this.source).h;
                if (limit <= size) {
                    size = limit;
                }
                return (int) size;
            case 6:
                eg.y_2 bufferedSource = (eg.y_2) this.source;
                // A true i flag makes kind 6 throw "closed" instead of reporting a size.
                if (!bufferedSource.i) {
                    limit = (long) 2147483647;
                    long size2 = bufferedSource.h.h;
                    if (limit <= size2) {
                        size2 = limit;
                    }
                    return (int) size2;
                }
                throw new IOException("closed");
            default:
                return super.available();
        }
    }

    public void close() {
        // Checked exceptions pass through unchanged although close() declares none.
        try {
            // Kind 5 returns without closing anything. Kinds without a case reach
            // InputStream.close, which does nothing.
            switch (this.kind) {
                case 3:
                    ((DecoderInputStream) this.source).close();
                    return;
                case 4:
                    ((ModeZipInput) this.source).close();
                    return;
                case 5:
                    return;
                case 6:
                    ((eg.y_2) this.source).close();
                    return;
                default:
                    super.close();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public ZipEntryInfo getEntry() {
        // This is only valid for kind 4, and other kinds fail this cast.
        qg.k0_2 zipInput = (ModeZipInput) this.source;
        qg.h0_2 zipEntry = zipInput.D();
        // When D() yields no entry the result is null. Otherwise the entry, its name, its
        // directory flag and the result of b() are copied into a new ZipEntryInfo.
        if (zipEntry == null) {
            return null;
        }
        String name = zipEntry.getName();
        boolean isDirectory = zipEntry.isDirectory();
        boolean usesStoredCrc = zipInput.b(zipEntry);
        ZipEntryInfo zipEntryInfo = new ZipEntryInfo(0);
        zipEntryInfo.entry = zipEntry;
        // A null entry name fails here instead of being stored.
        Intrinsics.checkNotNull(name);
        zipEntryInfo.name = name;
        zipEntryInfo.directory = isDirectory;
        zipEntryInfo.flag = usesStoredCrc;
        return zipEntryInfo;
    }

    public int read(byte[] bytes, int offset, int length) throws IOException {
        int result;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                PdfReader pdfReader = (PdfReader) this.source;
                CloseableHandle closeableHandle = (CloseableHandle) pdfReader.source;
                StyledRuns styledRuns = (StyledRuns) pdfReader.input;
                // A zero-length request returns 0 even at end of stream. After that, bufferStart
                // reaching 0 signals end of stream with -1.
                if (length == 0) {
                    return 0;
                }
                if (pdfReader.bufferStart == 0) {
                    return -1;
                }
                // Skips every run whose in-run position (length) already equals the run's length,
                // and resets the position to 0 for the next one. It stops at the first run with
                // bytes left or once the index passes the last run.
                while (true) {
                    int runIndex = pdfReader.bufferLength;
                    List runs = styledRuns.runs;
                    if (runIndex >= runs.size() || pdfReader.length != ((DiscRun) runs.get(pdfReader.bufferLength)).length) {
                        // If v0 gives no run while bytes are still owed, the input is reported as
                        // damaged.
                        DiscRun discRun = (DiscRun) vd.o_2.v0(pdfReader.bufferLength, styledRuns.runs);
                        if (discRun != null) {
                            // Reads no more than the request, the rest of the current run and the
                            // bytes left overall. For example, a 100-byte run with 40 consumed,
                            // 500 bytes left and a 1000-byte request gives min(1000, 60, 500) =
                            // 60.
                            int count = (int) Math.min((long) length, Math.min(discRun.length - pdfReader.length, pdfReader.bufferStart));
                            long runOffset = discRun.offset;
                            // A negative run offset fills the requested bytes with zeros instead
                            // of reading the file.
                            if (runOffset < 0) {
                                Arrays.fill(bytes, offset, offset + count, (byte) 0);
                            } else {
                                // The seek target is the run's file offset plus the position
                                // inside the run. A file that ends early is reported as damaged
                                // rather than as EOF.
                                try {
                                    ((RandomAccessFile) closeableHandle.handle).seek(runOffset + pdfReader.length);
                                    ((RandomAccessFile) closeableHandle.handle).readFully(bytes, offset, count);
                                } catch (EOFException e) {
                                    throw new IsoException(LayoutFault.Damaged);
                                }
                            }
                            // Both counters move together, so the next call resumes at the right
                            // place and end of stream is seen once bufferStart reaches 0.
                            pdfReader.length += (long) count;
                            pdfReader.bufferStart -= (long) count;
                            return count;
                        }
                        throw new IsoException(LayoutFault.Damaged);
                    }
                    pdfReader.bufferLength++;
                    pdfReader.length = 0;
                }
            case 1:
                // Same run walk as kind 0, but the bytes come from the DiskImageReader's readAt,
                // and a missing run throws RequirementException instead.
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                PdfReader pdfReader2 = (PdfReader) this.source;
                StyledRuns styledRuns2 = (StyledRuns) pdfReader2.input;
                if (length == 0) {
                    return 0;
                }
                if (pdfReader2.bufferStart == 0) {
                    return -1;
                }
                while (true) {
                    int runIndex2 = pdfReader2.bufferLength;
                    List runs2 = styledRuns2.runs;
                    if (runIndex2 >= runs2.size() || pdfReader2.length != ((DiscRun) runs2.get(pdfReader2.bufferLength)).length) {
                        DiscRun discRun2 = (DiscRun) vd.o_2.v0(pdfReader2.bufferLength, styledRuns2.runs);
                        if (discRun2 != null) {
                            int count2 = (int) Math.min((long) length, Math.min(discRun2.length - pdfReader2.length, pdfReader2.bufferStart));
                            long runOffset2 = discRun2.offset;
                            if (runOffset2 < 0) {
                                Arrays.fill(bytes, offset, offset + count2, (byte) 0);
                            } else {
                                ((DiskImageReader) ((ResourceCloser3) pdfReader2.source).handle).readAt(runOffset2 + pdfReader2.length, bytes, offset, count2);
                            }
                            pdfReader2.length += (long) count2;
                            pdfReader2.bufferStart -= (long) count2;
                            return count2;
                        }
                        throw new RequirementException("This disk image is damaged or incomplete.", 0);
                    }
                    pdfReader2.bufferLength++;
                    pdfReader2.length = 0;
                }
            case 3:
                // Kinds 3 to 5 pass the call straight to their source.
                Intrinsics.checkNotNullParameter(bytes, "b");
                return ((DecoderInputStream) this.source).read(bytes, offset, length);
            case 4:
                Intrinsics.checkNotNullParameter(bytes, "buffer");
                return ((ModeZipInput) this.source).read(bytes, offset, length);
            case 5:
                Intrinsics.checkNotNullParameter(bytes, "sink");
                return ((eg.g_2) this.source).read(bytes, offset, length);
            case 6:
                Intrinsics.checkNotNullParameter(bytes, "data");
                eg.y_2 bufferedSource = (eg.y_2) this.source;
                eg.g_2 buffer = bufferedSource.h;
                // Kind 6 reads from its h buffer. When h shows the buffer empty, it first calls
                // g.S with 8192, and a -1 from S ends the stream.
                if (!bufferedSource.i) {
                    android.support.v4.media.session.b_2.p(bytes.length, offset, length);
                    if (buffer.h != 0 || bufferedSource.g.S(8192L, buffer) != -1) {
                        result = buffer.read(bytes, offset, length);
                    } else {
                        result = -1;
                    }
                    return result;
                }
                throw new IOException("closed");
            default:
                return super.read(bytes, offset, length);
        }
    }

    public String toString() {
        switch (this.kind) {
            // Kinds 5 and 6 print their source followed by ".inputStream()".
            case 5:
                return ((eg.g_2) this.source) + ".inputStream()";
            case 6:
                return ((eg.y_2) this.source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    public final int read() throws IOException {
        switch (this.kind) {
            // Kinds 0 and 1 go through the array read. Masking with 255 returns a 0xFF byte as
            // 255, so it cannot be confused with the -1 end marker.
            case 0:
                byte[] single = new byte[1];
                if (read(single, 0, 1) < 0) {
                    return -1;
                }
                return single[0] & 255;
            case 1:
                byte[] single2 = new byte[1];
                if (read(single2, 0, 1) < 0) {
                    return -1;
                }
                return single2[0] & 255;
            case 2:
                // Quoted-printable: "=" starts either a hex-encoded byte or a soft line break.
                PushbackInputStream pushbackInputStream = (PushbackInputStream) this.source;
                // Loops so that a soft line break, "=" followed by LF or by CR with an optional
                // LF, is dropped and the next byte is read instead.
                while (true) {
                    int current = pushbackInputStream.read();
                    if (current != 61) {
                        return current;
                    }
                    int next = pushbackInputStream.read();
                    if (next != 10) {
                        if (next == 13) {
                            int afterCr = pushbackInputStream.read();
                            // A byte after a bare CR is pushed back, so the next pass reads it as
                            // ordinary data.
                            if (!(afterCr == 10 || afterCr < 0)) {
                                pushbackInputStream.unread(afterCr);
                            }
                        } else if (next >= 0) {
                            int following = pushbackInputStream.read();
                            if (following >= 0) {
                                int high = Character.digit(next, 16);
                                int low = Character.digit(following, 16);
                                if (high >= 0 && low >= 0) {
                                    // Two hex digits give one byte. For example, "=3D" yields 3 *
                                    // 16 + 13 = 61.
                                    return (high * 16) + low;
                                }
                            }
                            // When there is no hex pair, both read-ahead bytes are pushed back in
                            // reverse so next comes out first, and the "=" is returned unchanged.
                            // This needs the pushback size of 2.
                            if (following >= 0) {
                                pushbackInputStream.unread(following);
                            }
                            pushbackInputStream.unread(next);
                            return current;
                        } else {
                            // An "=" at end of stream is returned as is.
                            return current;
                        }
                    }
                }
            // Kind 3 reads one byte through the decoder's array read.
            case 3:
                byte[] single3 = new byte[1];
                if (((DecoderInputStream) this.source).read(single3, 0, 1) < 0) {
                    return -1;
                }
                return single3[0] & 255;
            case 4:
                return ((ModeZipInput) this.source).read();
            case 5:
                eg.g_2 buffer = (eg.g_2) this.source;
                // Kind 5 returns -1 once h reaches 0.
                if (buffer.h > 0) {
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                // Any kind not listed above is treated as kind 6. When h is 0 it refills through
                // g.S with 8192, returns -1 if S returns -1, and throws "closed" once i is set.
                eg.y_2 bufferedSource = (eg.y_2) this.source;
                eg.g_2 sourceBuffer = bufferedSource.h;
                if (!bufferedSource.i) {
                    if (sourceBuffer.h == 0 && bufferedSource.g.S(8192L, sourceBuffer) == -1) {
                        return -1;
                    }
                    return sourceBuffer.readByte() & 255;
                }
                throw new IOException("closed");
        }
    }

    /**
     * Starts kind 0, whose reads cast the handle to RandomAccessFile.
     */
    public EntryInputStream(CloseableHandle closeableHandle, StyledRuns styledRuns) {
        Intrinsics.checkNotNullParameter(styledRuns, "entry");
        this.kind = 0;
        this.source = new PdfReader(closeableHandle, styledRuns);
    }

    /**
     * Starts kind 1, whose reads go through the DiskImageReader held by the ResourceCloser3.
     */
    public EntryInputStream(ResourceCloser3 resourceCloser3, StyledRuns styledRuns) {
        Intrinsics.checkNotNullParameter(styledRuns, "entry");
        this.kind = 1;
        this.source = new PdfReader(resourceCloser3, styledRuns);
    }

    /**
     * Starts kind 2. The pushback buffer of 2 holds the two bytes read ahead after an "=".
     */
    public EntryInputStream(LimitedInputStream2 limitedInputStream2) {
        this(new PushbackInputStream(limitedInputStream2, 2), 2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
