/*
 * Provides PDF helpers that rebuild a file's contents from a start offset, size a memory budget
 * and create a file reader.
 */
package app.document2;

import app.viewer.FileContentLoader;
import app.ui.SwitchedSupplier;
import app.docs.DocUtils;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PdfStreamUtils {
    public static byte[] cachedBytes;
    public static String cachedName;
    public static final Set<Integer> whitespaceChars = vd.l_2.a2(new Integer[]{13, 10, 32, 9});
    public static final Set<String> objectStreamTypes = vd.l_2.a2(new String[]{"ObjStm", "XRef"});
    /**
     * Matches a direct "/Length N" value. The first lookahead rejects N followed by a generation
     * number and R, and (?!\d) stops backtracking to a shorter prefix, so "/Length 12 0 R" does
     * not match.
     */
    public static final kotlin.text.Regex lengthPattern = new kotlin.text.Regex("/Length\\s+(\\d+)(?!\\s+\\d+\\s+R)(?!\\d)");

    public static byte[] readFileBytes(long startOffset, File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        RandomAccessFile raf = DocUtils.openReadOnly(file);
        try {
            return new PdfObjectScanner(raf, raf.length(), startOffset, false, false, new SwitchedSupplier(14)).rebuild();
        } finally {
            raf.close();
        }
    }

    public static long memoryBudgetFor(long memoryBytes) {
        // Holds back 100663296 bytes and allows a thirteenth of the rest, never below zero. For
        // example, 536870912 bytes gives 33554432.
        long available = memoryBytes - 100663296;
        if (available < 0) {
            available = 0;
        }
        return available / 13;
    }

    public static boolean fitsMemoryBudget(int bytes) {
        // Always accepts up to 25165824 bytes, even when memory is low.
        return ((long) bytes) <= Math.max(25165824L, memoryBudgetFor(FontParsing.availableMemoryBytes()));
    }

    public static ResourceHolder createReader(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return new ResourceHolder(null, new FileContentLoader(file, 10), 7);
    }
}
