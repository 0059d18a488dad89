/*
 * Value for one page of PDF search output: page index, page size, the list of matches, a match
 * count and a match offset. The constructor fills in defaults from a mask. equals, hashCode and
 * toString cover all six fields.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.List;

public final class PdfSearchPage {
    public final int pageIndex;
    public final int pageWidth;
    public final int pageHeight;
    public final List matches;
    public final int matchCount;
    public final int matchOffset;

    /**
     * Mask bit 16 replaces matchCount with matches.size() and bit 32 replaces matchOffset with 0;
     * for example, mask 48 with three matches gives count 3 and offset 0 whatever was passed.
     */
    public PdfSearchPage(int pageIndex, int pageWidth, int pageHeight, List matches, int matchCount, int matchOffset, int mask) {
        matchCount = (mask & 16) != 0 ? matches.size() : matchCount;
        matchOffset = (mask & 32) != 0 ? 0 : matchOffset;
        this.pageIndex = pageIndex;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.matches = matches;
        this.matchCount = matchCount;
        this.matchOffset = matchOffset;
    }

    public final int getMatchCount() {
        return this.matchCount;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfSearchPage)) {
            return false;
        }
        PdfSearchPage search = (PdfSearchPage) other;
        if (this.pageIndex != search.pageIndex) {
            return false;
        }
        if (this.pageWidth != search.pageWidth) {
            return false;
        }
        if (this.pageHeight != search.pageHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matches, search.matches)) {
            return false;
        }
        if (this.matchCount != search.matchCount) {
            return false;
        }
        return this.matchOffset == search.matchOffset;
    }

    @Override
    public final int hashCode() {
        // Chain with multiplier 31 in field order; the list hash is folded in through
        // combineListHash, and the offset hash is added without a final multiply.
        int result = Integer.hashCode(this.pageIndex) * 31;
        int result2 = StringUtils.combine(this.pageWidth, result, 31);
        int result3 = StringUtils.combine(this.pageHeight, result2, 31);
        int result4 = ValueHelpers.combineListHash(result3, 31, this.matches);
        int result5 = StringUtils.combine(this.matchCount, result4, 31);
        return result5 + Integer.hashCode(this.matchOffset);
    }

    @Override
    public final String toString() {
        // The helper starts the builder with the index and width labels; the rest is appended in
        // field order.
        StringBuilder sb = StringHelper.startIntPair(this.pageIndex, this.pageWidth, "PdfSearchPage(pageIndex=", ", pageWidth=", ", pageHeight=");
        sb.append(this.pageHeight);
        sb.append(", matches=");
        sb.append(this.matches);
        sb.append(", matchCount=");
        return StringHelper.endIntPair(sb, this.matchCount, ", matchOffset=", this.matchOffset, ")");
    }
}
