package app.document2;

import app.document3.TrimRejection;
import geom.Intrinsics;
import kotlin.Pair;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class PdfReader {
    public final Object source;
    public final Object input;
    public long length;
    public long bufferStart;
    public int bufferLength;
    public PdfReader(Budget3 budget, DispatchingTask dispatchingTask, long length) {
        this.input = budget;
        this.source = dispatchingTask;
        this.length = length;
    }

    public PdfReader(ResourceCloser3 resourceCloser3, StyledRuns entry) {
        Intrinsics.g(entry, "entry");
        this.source = resourceCloser3;
        this.input = entry;
        this.bufferStart = entry.style.runs;
    }

    public PdfReader(CloseableHandle closeableHandle, StyledRuns entry) {
        Intrinsics.g(entry, "entry");
        this.source = closeableHandle;
        this.input = entry;
        this.bufferStart = entry.style.runs;
    }

    public PdfReader(RandomAccessFile randomAccessFile, long length) {
        this.input = randomAccessFile;
        this.length = length;
        this.source = new byte[65536];
        this.bufferStart = -1L;
    }

    public final void checkMetadataLimit(long j) {
        ((DispatchingTask) this.source).a();
        if (Math.addExact(Math.addExact(Math.multiplyExact(j, 4L), 16777216L), this.length) > ((Budget3) this.input).maxWorkingBytes) {
            throw new ErrorException(TrimRejection.MetadataLimit);
        }
    }

    public final int byteAt(long index) throws IOException {
        byte[] array = (byte[]) this.source;
        RandomAccessFile raf = (RandomAccessFile) this.input;
        if (index < 0 || index >= this.length) return -1;

        // If index is outside the currently populated bufferStart..bufferStart+bufferLength window,
        // (re)fill the buffer from the file.
        long start = this.bufferStart;
        if (start < 0 || index < start || index >= start + bufferLength) {
            bufferStart = index;
            raf.seek(bufferStart);
            int totalRead = 0;
            int read;
            while (totalRead < array.length) {
                // Read into remaining buffer space, starting at totalRead offset
                read = raf.read(array, totalRead, array.length - totalRead);
                if (read <= 0) break;
                totalRead += read;
            }
            bufferLength = totalRead; // total bytes now available in buffer starting at bufferStart
            if (bufferLength == 0) return -1;
        }

        // offset inside buffer: index - bufferStart
        return array[(int) (index - bufferStart)] & 0xFF;
    }

    // In budget mode the bufferStart field serves as the work counter.
    public static void countWork(PdfReader pdfReader) {
        ((DispatchingTask) pdfReader.source).a();
        long j = pdfReader.bufferStart;

        if (1L > 16000000 - j) {
            throw new ErrorException(TrimRejection.WorkLimit);
        }
        pdfReader.bufferStart = j + 1;
    }
    public final void enterNesting(int n) {
        countWork(this);
        this.bufferLength++;
        if (this.bufferLength > 20000 || n > 16) {
            throw new ErrorException(TrimRejection.MetadataLimit);
        }
    }
    public final boolean matchesAt(long j, String str) throws IOException {
        int iLength = str.length();
        for (int i = 0; i < iLength; i++) {
            if (byteAt(i + j) != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }
    public final kotlin.Pair readNumber(long j) throws IOException {
        long value = 0;
        long j3 = j;
        while (true) {
            int n = byteAt(j3);
            if (48 > n || n >= 58) {
                break;
            }
            if (j3 - j >= 12) {
                return null;
            }
            value = (value * 10) + (byteAt(j3) - 48);
            j3++;
        }
        if (j3 <= j) {
            return null;
        }
        Object numL = value;
        Object posL = j3;
        return new kotlin.Pair(numL, posL);
    }

    public final long skipWhitespace(long j) throws IOException {
        while (true) {
            int iByteAt = byteAt(j);
            if (iByteAt < 0) {
                return j;
            }
            if (iByteAt == 37) {
                // '%' starts a comment that runs to the end of the line
                while (byteAt(j) >= 0 && byteAt(j) != 10 && byteAt(j) != 13) {
                    j++;
                }
            } else {
                char c = (char) iByteAt;
                if (c != ' ' && c != '\t' && c != '\n' && c != '\u000b' && c != '\f' && c != '\r') {
                    return j;
                }
                j++;
            }
        }
    }

    public final String readRange(long j, long j2) throws IOException {
        StringBuilder sb = new StringBuilder((int) (j2 - j));
        while (j < j2) {
            sb.append((char) byteAt(j));
            j++;
        }
        String string = sb.toString();
        Intrinsics.f(string, "toString(...)");
        return string;
    }

    public final String readDictionary(long index) throws IOException {
        if (!matchesAt(index, "<<")) {
            return null;
        }
        long end = Math.min(this.length, index + 65536);
        long offset = index;
        int depth = 0;

        while (offset < end - 1) {
            int ch = byteAt(offset);
            if (ch == '(') {
                int pDepth = 0;
                while (offset < end) {
                    int inner = byteAt(offset);
                    if (inner == '\\') {
                        offset += 2;
                        continue;
                    }
                    if (inner == '(') pDepth++;
                    if (inner == ')') {
                        pDepth--;
                        if (pDepth == 0) break;
                    }
                    offset++;
                }
                offset++;
                continue;
            }

            if (ch == '<' && byteAt(offset + 1) == '<') {
                depth++;
                offset += 2;
                continue;
            }

            if (ch == '<') {
                while (offset < end && byteAt(offset) != '>') offset++;
                offset++;
                continue;
            }

            if (ch == '>' && byteAt(offset + 1) == '>') {
                depth--;
                offset += 2;
                if (depth == 0) return readRange(index, offset);
                continue;
            }

            offset++;
        }

        return null;
    }


}
