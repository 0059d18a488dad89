/*
 * Writes PDF bytes in sequence to a limited output stream and tracks the byte offset at which each
 * numbered object starts. The constructor writes the header before anything else. writeObject and
 * writeStream record the current offset and then emit the object's bytes through write, which
 * advances the running offset.
 */
package app.document2;

import app.viewer.OfficeParser;

import java.util.ArrayList;
import java.util.Arrays;

public final class PdfWriter {
    public final app.viewer.LimitedOutputStream out;
    public long offset = 0;
    /**
     * Indexed by object number, where 0 means not yet written; this works because the header
     * written first makes every recorded offset nonzero.
     */
    public long[] offsets = new long[64];
    public int nextObjectNumber = 1;
    public final ArrayList pending = new ArrayList();
    public boolean closed = false;
    public final int catalogId = 1;
    public final int pagesId = 2;
    public final OfficeParser buffer = new OfficeParser(2);

    public PdfWriter(app.viewer.LimitedOutputStream limitedOutputStream) {
        this.out = limitedOutputStream;
        this.nextObjectNumber = 1;
        // Numbering starts at 3, past catalogId 1 and pagesId 2.
        this.nextObjectNumber = catalogId + 2;
        write(DocumentUtils2.toLatin1Bytes("%PDF-1.7\n"));
        // binary marker comment so readers treat the file as binary
        write(new byte[]{37, -30, -29, -49, -45, 10});
    }

    public static String stripWhitespace(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            if (!app.navigation.ViewerHelpers.isWhitespaceOrSpace(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    public final void recordOffset(int objectNumber) {
        long[] current = this.offsets;
        if (objectNumber >= current.length) {
            // Grows to at least objectNumber + 1, or to double the length when that is larger:
            // with length 64, object 70 grows it to 128 and object 200 grows it to 201.
            long[] copyOf = Arrays.copyOf(current, Math.max(objectNumber + 1, current.length * 2));
            geom.Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.offsets = copyOf;
        }
        long[] offsets = this.offsets;
        // Recording the same number a second time throws instead of overwriting the first offset.
        if (offsets[objectNumber] != 0) {
            throw new IllegalStateException(app.coroutine.jobs.HashUtil.concatIntWith(objectNumber, "Object ", " written twice").toString());
        }
        offsets[objectNumber] = this.offset;
    }

    public final void write(byte[] bytes) {
        this.out.write(bytes, 0, bytes.length);
        this.offset += bytes.length;
    }

    public final void writeObject(int objectNumber, byte[] bytes) {
        recordOffset(objectNumber);
        write(DocumentUtils2.toLatin1Bytes(objectNumber + " 0 obj\n"));
        write(bytes);
        write(DocumentUtils2.toLatin1Bytes("\nendobj\n"));
    }

    public final void writeStream(int objectNumber, String dictionary, byte[] streamBytes) {
        StringBuilder sb = new StringBuilder(strings.BuilderAppender.concatIntString(objectNumber, " 0 obj\n"));
        sb.append(dictionary);
        // Without stream bytes, the dictionary alone is written through writeObject.
        if (streamBytes == null) {
            writeObject(objectNumber, DocumentUtils2.toLatin1Bytes(dictionary));
            return;
        }
        sb.append("\nstream\n");
        // The offset is recorded before the header is written, so it points at the object line.
        recordOffset(objectNumber);
        String header = sb.toString();
        geom.Intrinsics.checkNotNullExpressionValue(header, "toString(...)");
        write(DocumentUtils2.toLatin1Bytes(header));
        write(streamBytes);
        write(DocumentUtils2.toLatin1Bytes("\nendstream\nendobj\n"));
    }
}
