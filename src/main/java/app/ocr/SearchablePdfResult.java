/*
 * Immutable summary of one PDF build: the produced bytes, the total page count, separate counts
 * for searchable, blank and failed pages, and whether the engine was available. Callers read the
 * public fields directly, and equals, hashCode and toString cover all six.
 */
package app.ocr;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;

import java.util.Arrays;

public final class SearchablePdfResult {
    public final byte[] bytes;
    public final int pageCount;
    public final int searchablePageCount;
    public final int blankPageCount;
    public final int failedPageCount;
    public final boolean engineAvailable;

    /**
     * Takes the four counts and the engine flag first and the byte array last, the reverse of the
     * field order, so check positional arguments against this signature. The per-outcome counts
     * are stored as given, and nothing here ties them to pageCount.
     */
    public SearchablePdfResult(int pageCount, int searchablePageCount, int blankPageCount, int failedPageCount, boolean engineAvailable, byte[] bytes) {
        this.bytes = bytes;
        this.pageCount = pageCount;
        this.searchablePageCount = searchablePageCount;
        this.blankPageCount = blankPageCount;
        this.failedPageCount = failedPageCount;
        this.engineAvailable = engineAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SearchablePdfResult)) {
            return false;
        } else {
            SearchablePdfResult searchablePdfResult = (SearchablePdfResult) obj;
            if (!ae.l_2.c(bytes, searchablePdfResult.bytes)) {
                return false;
            } else if (pageCount != searchablePdfResult.pageCount) {
                return false;
            } else if (searchablePageCount != searchablePdfResult.searchablePageCount) {
                return false;
            } else if (blankPageCount != searchablePdfResult.blankPageCount) {
                return false;
            } else if (failedPageCount != searchablePdfResult.failedPageCount) {
                return false;
            } else {
                return engineAvailable == searchablePdfResult.engineAvailable;
            }
        }
    }

    @Override
    public final int hashCode() {
        byte[] byteArr = bytes;
        // A null array contributes 0; otherwise Arrays.hashCode mixes in every byte, so hashing
        // takes time in proportion to the PDF size.
        int bytesHash = byteArr == null ? 0 : Arrays.hashCode(byteArr);
        return Boolean.hashCode(engineAvailable) + StringUtils.combineHash(failedPageCount, StringUtils.combineHash(blankPageCount, StringUtils.combineHash(searchablePageCount, StringUtils.combineHash(pageCount, bytesHash * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte and prints "null" for a null array, so this string
        // grows with the document; the label printed is SearchablePdfBuildResult.
        String byteArr = Arrays.toString(bytes);
        StringBuilder builder = LayoutMath.buildStringBuilder(pageCount, "SearchablePdfBuildResult(bytes=", byteArr, ", pageCount=", ", searchablePageCount=");
        StringHelper.appendIntStringIntVoid(builder, searchablePageCount, ", blankPageCount=", blankPageCount, ", failedPageCount=");
        builder.append(failedPageCount);
        builder.append(", engineAvailable=");
        builder.append(engineAvailable);
        builder.append(")");
        return builder.toString();
    }
}
