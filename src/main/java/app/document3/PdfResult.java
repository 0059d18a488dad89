/*
 * Immutable result of producing a PDF: the bytes, the page count, a source format name, a notice,
 * a sourceText flag, optional per-page text and a partial flag. The second constructor derives
 * sourceText, textByPage and partial from a bit mask. Equality and hashing cover all seven fields.
 */
package app.document3;

import app.layout.LayoutMath;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import java.util.Arrays;
import java.util.List;

import hashing.HashMix;

import strings.StringConcat;

public final class PdfResult {
    public final byte[] pdf;
    public final int pages;
    public final String sourceFormat;
    public final String notice;
    public final boolean sourceText;
    public final List textByPage;
    public final boolean partial;

    public PdfResult(byte[] pdf, int pages, String sourceFormat, String notice, boolean sourceText, List textByPage, boolean partial) {
        this.pdf = pdf;
        this.pages = pages;
        this.sourceFormat = sourceFormat;
        this.notice = notice;
        this.sourceText = sourceText;
        this.textByPage = textByPage;
        this.partial = partial;
    }

    /**
     * If bit 16 is clear, sourceText becomes true. If bit 32 is set, textByPage is dropped to
     * null. partial is always false. With defaults 48 the result has sourceText false, no page
     * text and partial false; with defaults 0 it has sourceText true and keeps the list.
     */
    public PdfResult(byte[] pdf, int pages, String sourceFormat, String notice, List textByPage, int defaults) {
        this(pdf, pages, sourceFormat, notice, (defaults & 16) == 0, (defaults & 32) != 0 ? null : textByPage, false);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof PdfResult)) {
            return false;
        }
        PdfResult pdfResult = (PdfResult) other;
        if(!ae.l_2.c(this.pdf, pdfResult.pdf)) {
            return false;
        }
        else if(this.pages != pdfResult.pages) {
            return false;
        }
        else if(!ae.l_2.c(this.sourceFormat, pdfResult.sourceFormat)) {
            return false;
        }
        else if(!ae.l_2.c(this.notice, pdfResult.notice)) {
            return false;
        }
        else if(this.sourceText != pdfResult.sourceText) {
            return false;
        }
        else if(!ae.l_2.c(this.textByPage, pdfResult.textByPage)) {
            return false;
        }
        else {
            return this.partial == pdfResult.partial;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = HashMix.mixBoolean(StringConcat.hashWithString(StringConcat.hashWithString(StringUtils.mixInt(this.pages, Arrays.hashCode(this.pdf) * 31, 31), this.sourceFormat, 31), this.notice, 31), 31, this.sourceText);
        List list = this.textByPage;
        // textByPage is the only field the hash treats as possibly null, contributing 0. partial's
        // hash is added last without a multiply.
        int withList = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        return Boolean.hashCode(this.partial) + withList;
    }

    @Override
    public final String toString() {
        // The whole byte array is expanded into decimal text, so toString on a large PDF builds a
        // very long string.
        String pdfText = Arrays.toString(this.pdf);
        StringBuilder sbBuildStringBuilder = LayoutMath.buildStringBuilder(this.pages, "Result(pdf=", pdfText, ", pages=", ", sourceFormat=");
        StringConcat.appendStringPair(sbBuildStringBuilder, this.sourceFormat, ", notice=", this.notice, ", sourceText=");
        StringHelper.appendBoolList(sbBuildStringBuilder, this.sourceText, ", textByPage=", this.textByPage, ", partial=");
        return LayoutMath.appendBoolAndTrim(")", sbBuildStringBuilder, this.partial);
    }
}
