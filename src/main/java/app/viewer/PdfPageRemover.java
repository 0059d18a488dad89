/*
 * Acts as a no-argument callback over PDF bytes and a page index. Mode 0 returns a copy of the
 * document without that page, and any other mode returns what PdfObjectParser.insertPage gives for
 * the index and bytes. Removal counts pages with getPageInfos, gathers the other indexes in order
 * and passes them to rebuildPages with the same 100 MiB limit. It returns null instead of failing
 * for oversized input, a document of one page or none, an index out of range, or a rebuild that
 * rejects its arguments.
 */
package app.viewer;

import app.document2.PdfObjectParser;
import app.navigation.MathUtils;
import kotlin.jvm.functions.Function0;
import le.Intrinsics;


import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfPageRemover implements Function0 {
    public final int mode;
    public final byte[] $bytes;
    public final int $pageIndex;

    public PdfPageRemover(byte[] bArr, int pageIndex, int mode) {
        this.mode = mode;
        this.$bytes = bArr;
        this.$pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                byte[] bArr = this.$bytes;
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                // 104857600 is 100 * 1024 * 1024 bytes.
                if (bArr.length > 104857600L) {
                    return null;
                }
                int size = pdfObjectParser.getPageInfos(bArr).size();
                // Removing the only page would leave no pages, so the request is refused.
                if (size <= 1) {
                    return null;
                }
                int i = this.$pageIndex;
                if (i < 0 || i >= size) {
                    return null;
                }
                // Keeps every index from this range except the removed one, in their original
                // order.
                kotlin.ranges.IntRange intRange = MathUtils.intRange(0, size);
                ArrayList arrayList = new ArrayList();
                Iterator it = intRange.iterator();
                while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                    Object next = ((IntIterator) it).next();
                    if (((Number) next).intValue() != i) {
                        arrayList.add(next);
                    }
                }
                try {
                    return pdfObjectParser.rebuildPages(bArr, arrayList, 104857600L, true, true);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            default:
                return PdfObjectParser.INSTANCE.insertPage(this.$pageIndex, this.$bytes);
        }
    }
}
