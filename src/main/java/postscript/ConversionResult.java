/*
 * Holds the outcome of turning input into a PDF: the PDF bytes, a page count, a list textPages and
 * three boolean flags decoded from a bitmask. Equality compares every field, the hash mixes all
 * six with the factor 31, and toString prints them in declaration order.
 */
package postscript;

import app.layout.LayoutMath;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import app.util.Intrinsics;

import database.ValueHelpers;

import hashutil.HashMix;

import java.util.Arrays;
import java.util.List;

public final class ConversionResult {
    public final byte[] pdf;
    public final int pages;
    public final boolean sourceText;
    public final List textPages;
    public final boolean incomplete;
    public final boolean partial;

    // Set bits 4, 16 and 32 of flags clear sourceText, incomplete and partial.
    public ConversionResult(int pages, int flags, List textPages, byte[] pdf) {
        // Each flag is true when its bit is clear; for example flags 48 sets bits 16 and 32,
        // giving sourceText true and both incomplete and partial false.
        boolean z = (flags & 4) == 0;
        boolean z2 = (flags & 16) == 0;
        boolean z3 = (flags & 32) == 0;
        this.pdf = pdf;
        this.pages = pages;
        this.sourceText = z;
        this.textPages = textPages;
        this.incomplete = z2;
        this.partial = z3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversionResult)) {
            return false;
        }
        ConversionResult result = (ConversionResult) obj;
        if (!Intrinsics.areEqual(this.pdf, result.pdf) || this.pages != result.pages || this.sourceText != result.sourceText || !Intrinsics.areEqual(this.textPages, result.textPages) || this.incomplete != result.incomplete || this.partial != result.partial) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the pdf by content, so equal bytes held in different arrays give
        // the same hash.
        return Boolean.hashCode(this.partial) + HashMix.hashBoolean(ValueHelpers.combineListHash(HashMix.hashBoolean(StringUtils.hashInt(this.pages, Arrays.hashCode(this.pdf) * 31, 31), 31, this.sourceText), 31, this.textPages), 31, this.incomplete);
    }

    @Override
    public String toString() {
        String arrays = Arrays.toString(this.pdf);
        int i = this.pages;
        boolean z = this.sourceText;
        List list = this.textPages;
        boolean z2 = this.incomplete;
        boolean z3 = this.partial;
        // LayoutMath and StringHelper append the labelled fields one after another, ending with
        // the closing parenthesis.
        StringBuilder sb2 = LayoutMath.buildStringBuilder(i, "Result(pdf=", arrays, ", pages=", ", sourceText=");
        StringHelper.appendBoolList(sb2, z, ", textPages=", list, ", incomplete=");
        return StringHelper.appendBooleanPair(sb2, z2, ", partial=", z3, ")");
    }
}
