/*
 * Wraps a supplier and uses its result in two ways. readBytes drains the InputStream it supplies
 * into a byte array under a size cap. The method a reads two 32-bit coordinates packed in one long
 * from it and returns another packed pair.
 */
package app.viewer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class PdfAnnotationReader implements w3.c0_2 {
    public final kotlin.jvm.functions.Function0 source;

    public PdfAnnotationReader(kotlin.jvm.functions.Function0 line) {
        this.source = line;
    }

    public static byte[] readBytes(PdfAnnotationReader reader) throws IOException {
        // At most 32 MiB, and never more than a sixteenth of the heap
        long min = Math.min(Long.MAX_VALUE, Math.min(33554432L, Runtime.getRuntime().maxMemory() / 16));
        Closeable closeable = (Closeable) reader.source.invoke();
        byte[] bs;
        try {
            InputStream stream = (InputStream) closeable;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            while (true) {
                int read = stream.read(buffer);
                if (read >= 0) {
                    // The check runs before writing, so a chunk that would cross the cap is
                    // rejected whole. For example, with a 256 MiB heap the cap is 16 MiB, and
                    // reaching exactly 16 MiB still passes.
                    if ((long) output.size() + read > min) {
                        throw new IOException("PDF annotation parsing limit");
                    }
                    output.write(buffer, 0, read);
                    continue;
                }
                bs = output.toByteArray();
                break;
            }
        } catch (Throwable e) {
            // Any failure, including the cap's IOException, reaches a.a_2.q with the stream and
            // the throwable before being rethrown; on success a.a_2.q gets null instead.
            try {
                throw e;
            } finally {
                a.a_2.q(closeable, e);
            }
        }
        a.a_2.q(closeable, null);
        return bs;
    }

    @Override
    public final long a(s3.k_2 anchorBounds, long id, androidx.compose.ui.unit.LayoutDirection parentLayout, long parentSize) {
        long packedPoint = ((s3.j_2) source.invoke()).a;
        // In each long the upper 32 bits hold the first coordinate and the lower 32 the second.
        // The second result is masked so a negative value cannot overwrite the upper half. Only
        // the first call receives whether the layout direction is Ltr; the second always gets
        // true.
        return ((long) t.b_2.a(anchorBounds.a + ((int) (packedPoint >> 32)), (int) (parentSize >> 32), (int) (id >> 32), parentLayout == androidx.compose.ui.unit.LayoutDirection.Ltr) << 32) | (t.b_2.a(anchorBounds.b + ((int) (packedPoint & 4294967295L)), (int) (parentSize & 4294967295L), (int) (id & 4294967295L), true) & 4294967295L);
    }
}
