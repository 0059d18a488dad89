package app.document2;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import app.media3.BitStreamReader;
import app.viewer.DispatchFunction;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Buffered reader over a RandomAccessFile; the same class also carries an image's
 * dimensions and writer so it can be rendered through PdfRenderer.
 */
public final class PdfImageCompressor {

    /**
     * The file read buffer is 64 KiB.
     */
    private static final int BUFFER_SIZE = 65536;

    /**
     * Fields are reused by mode. For file reading, buffer is the byte array and position/limit are
     * the cursor. For image rendering, source is the dictionary, position/limit are width/height
     * and buffer is the writer. Calling a method from the other mode fails its casts.
     */
    public final Object source;
    public Object buffer;
    public long streamOffset;
    public int position;
    public int limit;

    public PdfImageCompressor(RandomAccessFile source) throws IOException {
        this.source = source;
        this.buffer = new byte[BUFFER_SIZE];
        // Starting at the file pointer keeps streamOffset an absolute file offset.
        this.streamOffset = source.getFilePointer();
    }

    public PdfImageCompressor(String dictionary, long streamOffset, int width, int height, kotlin.jvm.functions.Function1 writer) {
        this.source = dictionary;
        this.streamOffset = streamOffset;
        this.position = width;
        this.limit = height;
        this.buffer = writer;
    }

    /**
     * Records where object objNum begins before writing its "N 0 obj" header. objNum must be below
     * offsets.length.
     */
    public static final void writeObject(long[] offsets, le.v_2 offsets2, OutputStream out, int objNum, String value) {
        offsets[objNum] = offsets2.g;
        writeString(out, offsets2, objNum + " 0 obj\n" + value);
    }

    /**
     * Encodes as Latin-1, one byte per char, and advances the running offset by the bytes written.
     * Any failure, checked or not, is rethrown unchanged.
     */
    public static final void writeString(OutputStream out, le.v_2 offsets, String value) {
        try {
            byte[] bytes = DocumentUtils2.toLatin1Bytes(value);
            out.write(bytes, 0, bytes.length);
            offsets.g += (long) bytes.length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean fillBuffer() throws IOException {
        // Advance stream offset past consumed bytes
        streamOffset += limit;
        position = 0;
        limit = 0;
        byte[] data = (byte[]) buffer;
        int read = ((RandomAccessFile) source).read(data, 0, data.length);
        // On end of file, false is returned with position and limit both 0.
        if (read <= 0) return false;
        limit = read;
        return true;
    }

    /**
     * Peeks up to {@code maxBytes} from the current position without consuming them.
     * Refills buffer if needed. May return fewer bytes if limit is less than maxBytes.
     */
    public byte[] peekBytes(int maxBytes) throws IOException {
        // Ensure enough bytes in buffer — if not, read more from file at current pos
        if (limit - position < maxBytes) {
            // Shift remaining bytes to the start of the buffer so we can read more
            // without consuming them
            byte[] current = (byte[]) buffer;
            // The buffer grows to maxBytes only when a peek needs more than its capacity.
            if (current.length < maxBytes) {
                // grow the buffer
                byte[] temp = Arrays.copyOf(current, maxBytes);
                buffer = temp;
            }
            byte[] data = (byte[]) buffer;
            vd.l_2.V0(data, 0, position, data, limit);
            // Keeps streamOffset equal to the file offset of buffer[0] after the shift.
            streamOffset += position;
            limit -= position;
            position = 0;

            // Now read more bytes to reach minimum
            while (limit < maxBytes) {
                int read = ((RandomAccessFile) source).read(data, limit, data.length - limit);
                // Stops at end of file, so a peek may return fewer than maxBytes bytes.
                if (read <= 0) break;
                limit += read;
            }
        }
        // Return bytes from buffer without consuming
        return vd.l_2.c1((byte[]) buffer, position, Math.min(limit, position + maxBytes));
    }

    /**
     * Reads exactly {@code count} bytes into {@code dest}, starting at its beginning.
     * Returns false if not enough bytes available.
     */
    public boolean readFully(int count, byte[] dest) throws IOException {
        int offset = 0;
        while (offset < count) {
            // Refills only once the buffer is used up. End of file mid-read returns false with
            // part of dest written.
            if (position == limit) {
                if (!fillBuffer()) return false;
            }
            int available = Math.min(count - offset, limit - position);
            vd.l_2.V0((byte[]) buffer, offset, position, dest, position + available);
            position += available;
            offset += available;
        }
        return true;
    }

    /**
     * Scales the stored width and height so that the larger side is at most
     * {@code metadataOffset}, then renders the image at that size.
     */
    public BitStreamReader decodeScaled(ViewerSaveOutbox context, int metadataOffset) throws IOException {
        int srcW = position; // position/limit track image dimensions in this context
        int srcH = limit;
        // Requires at least one positive dimension, otherwise the divisions below are by zero.
        int dstW = Math.max(srcW, srcH);
        // The product is done in long to avoid int overflow. For example, 4000x3000 with a limit
        // of 1000 gives 1000x750, while images already within the limit keep their size.
        int w = (int) ((long) (srcW) * Math.min(metadataOffset, dstW) / dstW);
        int h = (int) ((long) (srcH) * Math.min(metadataOffset, dstW) / dstW);
        // Keeps a thin side from rounding to 0: 5000x2 at 1000 gives 1000x0, clamped to 1000x1.
        if (w < 1) w = 1;
        if (h < 1) h = 1;
        return renderToBitmap(context, w, h);
    }

    /**
     * Writes the image into a temporary PDF, renders its first page with PdfRenderer
     * and returns the pixels, or null when writing or rendering fails.
     */
    public BitStreamReader renderToBitmap(ViewerSaveOutbox context, int widthHint, int heightHint) throws IOException {
        DispatchFunction bodyAction = new DispatchFunction(widthHint, heightHint, this);

        // The temp file lives in outboxDir and the outer finally deletes it on every path.
        File tmpPdf = File.createTempFile("pdf-compress-image-", ".pdf", context.outboxDir);
        try {
            try (var out = new BufferedOutputStream(new FileOutputStream(tmpPdf), 8192)) {
                bodyAction.invoke(out);
            }

            try (var pfd = ParcelFileDescriptor.open(tmpPdf, ParcelFileDescriptor.MODE_READ_ONLY)) {
                try (var renderer = new PdfRenderer(pfd)) {
                    try (var page = renderer.openPage(0)) {
                        // With no destination clip the page is rendered to fill the whole bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(widthHint, heightHint, Bitmap.Config.ARGB_8888);
                        try {
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                            // widthHint * heightHint is an int product and must fit in an int.
                            int[] pixels = new int[widthHint * heightHint];
                            bitmap.getPixels(pixels, 0, widthHint, 0, 0, widthHint, heightHint);

                            return new BitStreamReader(widthHint, heightHint, pixels);
                        } finally {
                            // Recycled only after the pixels have been copied out.
                            bitmap.recycle();
                        }
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        } finally {
            tmpPdf.delete();
        }
    }

    /**
     * Skips {@code count} bytes in the stream, using the buffer.
     */
    public void skipBytes(long count) throws IOException {
        if (count <= 0) return;

        int available = limit - position;
        if (count <= available) {
            // Enough bytes in buffer
            position += (int) count;
            return;
        }

        // Need to skip more — set stream pointer past the buffer
        long newStreamPos = streamOffset + position + count;
        ((RandomAccessFile) source).seek(newStreamPos);
        streamOffset = newStreamPos;
        position = 0;
        limit = 0;
    }

    /**
     * Reads a single unsigned byte, or -1 if at end of stream.
     */
    public int readUnsignedByte() throws IOException {
        if (position == limit) {
            if (!fillBuffer()) return -1;
        }
        // The mask gives 0..255, keeping -1 free for end of stream.
        return ((byte[]) buffer)[position++] & 0xFF;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
