/*
 * Result of producing a PDF: the bytes, page count, source format, an optional notice, optional
 * per-page text and flags for source text and partial output. equals and hashCode cover all seven
 * fields, and hashCode uses Arrays.hashCode, so its hash follows the byte content rather than the
 * array identity.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import java.util.Arrays;
import java.util.List;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PdfResult {
    public final byte[] pdf;

    public final String notice;
    public final boolean partial;
    public final int pages;

    /**
     * May be null; hashCode counts a null list as 0.
     */
    public final List<String> textByPage;
    public final boolean hasSourceText;

    /**
     * In defaults, bit 16 clears hasSourceText and bit 32 replaces textByPage with null, and
     * partial is always false. For example, 48 gives hasSourceText false and null text, while 0
     * gives true and keeps the list.
     */
    public PdfResult(byte[] pdf, int pages, String sourceFormat, String notice, List textByPage, int defaults) {
        this(pdf, pages, sourceFormat, notice, (defaults & 16) == 0, (defaults & 32) != 0 ? null : textByPage, false);
    }

    public PdfResult(byte[] pdf, int pages, String sourceFormat, String notice, boolean hasSourceText, List textByPage, boolean partial) {
        this.pdf = pdf;
        this.pages = pages;
        this.sourceFormat = sourceFormat;
        this.notice = notice;
        this.hasSourceText = hasSourceText;
        this.textByPage = textByPage;
        this.partial = partial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfResult)) {
            return false;
        }
        PdfResult pdfResult = (PdfResult) obj;
        if (!le.k_2.c(this.pdf, pdfResult.pdf)) {
            return false;
        }
        if (this.pages != pdfResult.pages) {
            return false;
        }
        if (!le.k_2.c(this.sourceFormat, pdfResult.sourceFormat)) {
            return false;
        }
        if (!le.k_2.c(this.notice, pdfResult.notice)) {
            return false;
        }
        if (this.hasSourceText != pdfResult.hasSourceText) {
            return false;
        }
        if (!le.k_2.c(this.textByPage, pdfResult.textByPage)) {
            return false;
        }
        return this.partial == pdfResult.partial;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order pdf, pages, sourceFormat, notice, hasSourceText,
        // textByPage, partial, each step scaled by 31.
        int hash = Arrays.hashCode(this.pdf) * 31;
        int combined = HashCombiner.addBooleanHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtil.addIntHash(this.pages, hash, 31), 31, this.sourceFormat), 31, this.notice), 31, this.hasSourceText);
        List<String> list = this.textByPage;
        int i = (combined + (list == null ? 0 : list.hashCode())) * 31;
        return Boolean.hashCode(this.partial) + i;
    }

    @Override
    public final String toString() {
        byte[] bArr = this.pdf;
        int i = this.pages;
        String str = this.sourceFormat;
        // The bytes are printed with Arrays.toString, so the text grows with the PDF size;
        // hasSourceText appears under the label sourceText.
        StringBuilder sbBuildString = ConcurrentHelpers.buildString(i, "Result(pdf=", Arrays.toString(bArr), ", pages=", ", sourceFormat=");
        HashUtils.appendFields2(sbBuildString, str, ", notice=", this.notice, ", sourceText=");
        InputUtilsKt.appendMixedValues(sbBuildString, this.hasSourceText, ", textByPage=", this.textByPage, ", partial=");
        return ConcurrentHelpers.appendBooleanAndString(")", sbBuildString, this.partial);
    }

    /**
     * Assigned by the main constructor like the other fields, so its position at the end of the
     * class does not change initialization.
     */
    public final String sourceFormat;
}
