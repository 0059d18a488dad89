/*
 * Holds the search result for one PDF page: its index, width and height, the list of matches, a
 * match count and an offset. The constructor fills count and offset from defaults when flag bits
 * ask for it. equals, hashCode and toString all cover the same six fields, so two pages with equal
 * fields are interchangeable as map keys or in lists.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import format.StringBuilders;
import strings.BuilderAppender;

import java.util.List;

public final class PdfSearchPage {
    /**
     * Set to matches.size() when defaults bit 0x10 is set, otherwise to the passed count; nothing
     * checks that the two agree.
     */
    public final int matchCount;
    public final int matchOffset;
    public final List matches;
    public final int pageHeight;
    public final int pageIndex;
    public final int pageWidth;

    // Bits 0x10 and 0x20 of defaults select the default matchCount and matchOffset.
    public PdfSearchPage(int pageIndex, int pageWidth, int pageHeight, List matches, int matchCount, int matchOffset, int defaults) {
        super();
        // Example: defaults 0x30 with four matches gives count 4 and offset 0, whatever values
        // were passed. Bit 0x10 requires a non-null matches list, since size() is called on it.
        // Any other bits of defaults are ignored.
        int count = (defaults & 0x10) != 0 ? matches.size() : matchCount;
        int offset = (defaults & 0x20) != 0 ? 0 : matchOffset;
        this.pageIndex = pageIndex;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.matches = matches;
        this.matchCount = count;
        this.matchOffset = offset;
    }

    public final int getMatchCount() {
        return this.matchCount;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Compares fields from cheapest to costliest, leaving only the list comparison as
     * non-primitive.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfSearchPage)) {
            return false;
        }
        PdfSearchPage page = (PdfSearchPage) other;
        if (pageIndex != page.pageIndex) {
            return false;
        }
        if (pageWidth != page.pageWidth) {
            return false;
        }
        if (pageHeight != page.pageHeight) {
            return false;
        }
        if (!le.k_2.c(matches, page.matches)) {
            return false;
        }
        if (matchCount != page.matchCount) {
            return false;
        }
        return matchOffset == page.matchOffset;
    }

    /**
     * Folds the fields in constructor order with multiplier 31; matchOffset is added last without
     * a further multiply, so equal pages always hash the same.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(pageIndex) * 31;
        int withWidth = HashUtil.combine(this.pageWidth, result, 31);
        int withMatches = BuilderAppender.combineHash(HashUtil.combine(pageHeight, withWidth, 31), 31, matches);
        int withCount = HashUtil.combine(matchCount, withMatches, 31);
        return Integer.hashCode(matchOffset) + withCount;
    }

    /**
     * Produces text such as "PdfSearchPage(pageIndex=2, pageWidth=600, pageHeight=800,
     * matches=[...], matchCount=3, matchOffset=0)".
     */
    @Override
    public final String toString() {
        return BuilderAppender.appendIntsAndClose(StringBuilders.startWithTwoInts(pageIndex, pageWidth, "PdfSearchPage(pageIndex=", ", pageWidth=", ", pageHeight=").append(pageHeight)
                .append(", matches=").append(matches).append(", matchCount="), matchCount, ", matchOffset=", matchOffset, ")");
    }
}
