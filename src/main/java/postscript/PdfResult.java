/*
 * Holds one rendering outcome: the PDF bytes, a page count, a list of per-page text and three
 * flags decoded from a bit mask. equals, hashCode and toString all cover the six fields in the
 * same order: pdf, pageCount, hasSourceText, textPages, incomplete, partial.
 */
package postscript;

import app.coroutine.jobs.HashUtil;
import app.hashing.BooleanHashing;
import app.support.DataClassSupport;
import geom.Intrinsics;
import java.util.Arrays;
import java.util.List;

public final class PdfResult {
    public final boolean hasSourceText;
    public final boolean incomplete;
    public final boolean partial;
    public final byte[] pdf;
    public final int pageCount;
    public final List textPages;

    /**
     * Arguments come as page count, flag mask, text list, bytes. Each flag is true when its bit is
     * clear, so a mask of 20 (bits 4 and 16) gives hasSourceText false, incomplete false and
     * partial true, while a mask of 0 makes all three true.
     */
    public PdfResult(int i, int i2, List list, byte[] bArr) {
        this.pdf = bArr;
        this.pageCount = i;
        this.hasSourceText = (i2 & 4) == 0;
        this.textPages = list;
        this.incomplete = (i2 & 16) == 0;
        this.partial = (i2 & 32) == 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfResult)) {
            return false;
        }
        PdfResult pdfResult = (PdfResult) obj;
        // The byte array and the list are compared through Intrinsics.areEqual; the int and the
        // booleans are compared with ==.
        if (!Intrinsics.areEqual(this.pdf, pdfResult.pdf)) {
            return false;
        }
        if (this.pageCount != pdfResult.pageCount) {
            return false;
        }
        if (this.hasSourceText != pdfResult.hasSourceText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textPages, pdfResult.textPages)) {
            return false;
        }
        if (this.incomplete != pdfResult.incomplete) {
            return false;
        }
        return this.partial == pdfResult.partial;
    }

    public final int hashCode() {
        // Starts from Arrays.hashCode(pdf) times 31 and folds in each later field with multiplier
        // 31 through the helpers, adding partial's hash last; the array's contents, not its
        // reference, feed the hash.
        return Boolean.hashCode(this.partial) + BooleanHashing.combineBoolean(DataClassSupport.combineObject(BooleanHashing.combineBoolean(HashUtil.combineInt(this.pageCount, Arrays.hashCode(this.pdf) * 31, 31), 31, this.hasSourceText), 31, this.textPages), 31, this.incomplete);
    }

    public final String toString() {
        // Every byte of pdf is printed, so the string grows with the document; the labels pages
        // and sourceText differ from the field names.
        String arrays = Arrays.toString(this.pdf);
        int i = this.pageCount;
        boolean z = this.hasSourceText;
        List list = this.textPages;
        boolean z2 = this.incomplete;
        boolean z3 = this.partial;
        StringBuilder sb = new StringBuilder();
        sb.append("Result(pdf=");
        sb.append(arrays);
        sb.append(", pages=");
        sb.append(i);
        sb.append(", sourceText=");
        sb.append(z);
        sb.append(", textPages=");
        sb.append(list);
        sb.append(", incomplete=");
        sb.append(z2);
        sb.append(", partial=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }
}
