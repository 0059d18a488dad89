/*
 * Shared stream helpers: a set of chart relationship URIs and a routine that reads a stream to its
 * end into one array. The routine keeps a copy of each chunk while reading, then joins the chunks
 * in order, so the data sits in memory twice for a moment.
 */
package document.render;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class StreamReader {

    /** Chart relationship type URIs (transitional and Strict OOXML). */
    public static final Set CHART_NAMESPACES = vd.l_2.a2(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart", "http://purl.oclc.org/ooxml/officeDocument/relationships/chart"});

    /**
     * Drains the full contents of this input stream, in 64 KB chunks, into
     * a single byte array.
     */
    public static final byte[] readAllBytes(final InputStream inputStream) {
        try {
            le.k_2.g(inputStream, "input");
            final ArrayList list = new ArrayList<byte[]>();
            final byte[] array = new byte[65536];
            // The total is an int, so the result can hold at most Integer.MAX_VALUE bytes.
            int n = 0;
            int read;
            // The loop ends only when read returns -1. Only the bytes read are copied, because the
            // buffer is reused on the next pass.
            while ((read = inputStream.read(array)) >= 0) {
                final byte[] copy = Arrays.copyOf(array, read);
                le.k_2.f(copy, "copyOf(...)");
                list.add(copy);
                n += read;
            }
            // An empty stream leaves n at 0 and returns an empty array.
            final byte[] destination = new byte[n];
            final Iterator iterator = list.iterator();
            le.k_2.f(iterator, "iterator(...)");
            int i = 0;
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                le.k_2.f(next, "next(...)");
                final byte[] array2 = (byte[])next;
                // i marks where each chunk starts. After chunks of 65536 and 100 bytes it reaches
                // 65636, which equals n.
                vd.l_2.Y0(i, 0, 0, 12, array2, destination);
                i += array2.length;
            }
            return destination;
        }
        catch (Throwable thrown) {
            // Any failure, including an IOException from read, propagates as thrown, without
            // wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
