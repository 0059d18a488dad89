/*
 * Value object holding counts of characters flagged as invisible, white, off-page, OCR-layer or
 * reverse-type, the first page for each of the first three kinds, and the number of pages read.
 * Equality, hashing and text form cover all nine fields in declaration order, so two results are
 * equal only when every count and page number matches.
 */
package app.document3;

import builders.StringConcat;
import hashes.HashSteps;
import app.opener.StringHelper;
import runtime.Checks;

public final class PageCheckResult {
    public final int invisibleChars;
    public final Integer firstInvisiblePage;
    public final int whiteChars;
    public final Integer firstWhitePage;
    public final int offPageChars;
    public final Integer firstOffPagePage;
    public final int pagesRead;
    public final int ocrLayerChars;
    public final int reverseTypeChars;

    public PageCheckResult(int invisibleChars, Integer firstInvisiblePage, int whiteChars,
                           Integer firstWhitePage, int offPageChars, Integer firstOffPagePage,
                           int pagesRead, int ocrLayerChars, int reverseTypeChars) {
        this.invisibleChars = invisibleChars;
        this.firstInvisiblePage = firstInvisiblePage;
        this.whiteChars = whiteChars;
        this.firstWhitePage = firstWhitePage;
        this.offPageChars = offPageChars;
        this.firstOffPagePage = firstOffPagePage;
        this.pagesRead = pagesRead;
        this.ocrLayerChars = ocrLayerChars;
        this.reverseTypeChars = reverseTypeChars;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageCheckResult)) return false;
        PageCheckResult that = (PageCheckResult) other;
        // Page numbers are boxed and may be null, so they go through Checks.areEqual, while the
        // int counts are compared directly; a single mismatch returns false.
        if (this.invisibleChars != that.invisibleChars ||
                !Checks.areEqual(this.firstInvisiblePage, that.firstInvisiblePage) ||
                this.whiteChars != that.whiteChars ||
                !Checks.areEqual(this.firstWhitePage, that.firstWhitePage) ||
                this.offPageChars != that.offPageChars ||
                !Checks.areEqual(this.firstOffPagePage, that.firstOffPagePage) ||
                this.pagesRead != that.pagesRead ||
                this.ocrLayerChars != that.ocrLayerChars ||
                this.reverseTypeChars != that.reverseTypeChars) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, where a null page number contributes 0. For
        // example, invisibleChars 2 with a null firstInvisiblePage gives (2*31+0)*31 = 1922 before
        // whiteChars is folded in.
        int result = Integer.hashCode(this.invisibleChars) * 31;
        Integer first = this.firstInvisiblePage;
        int firstHash = (first == null) ? 0 : first.hashCode();
        result = (result + firstHash) * 31;

        // HashSteps.addInt folds each plain int count into the running value with the same
        // multiplier.
        result = HashSteps.addInt(this.whiteChars, result, 31);

        Integer whiteFirst = this.firstWhitePage;
        int whiteFirstHash = (whiteFirst == null) ? 0 : whiteFirst.hashCode();
        result = (result + whiteFirstHash) * 31;

        result = HashSteps.addInt(this.offPageChars, result, 31);

        Integer offFirst = this.firstOffPagePage;
        int offFirstHash = (offFirst == null) ? 0 : offFirst.hashCode();
        result = (result + offFirstHash) * 31;

        result = HashSteps.addInt(this.pagesRead, result, 31);
        result = HashSteps.addInt(this.ocrLayerChars, result, 31);
        // The last field is added without a trailing multiply, which closes the chain.
        return Integer.hashCode(this.reverseTypeChars) + result;
    }

    public final String toString() {
        // Output follows field order, and null page numbers print as the text null, e.g.
        // Result(invisibleChars=0, firstInvisiblePage=null, ...).
        StringBuilder result = new StringBuilder("Result(invisibleChars=");
        result.append(this.invisibleChars);
        result.append(", firstInvisiblePage=");
        result.append(this.firstInvisiblePage);
        result.append(", whiteChars=");
        result.append(this.whiteChars);
        result.append(", firstWhitePage=");
        result.append(this.firstWhitePage);
        result.append(", offPageChars=");
        result.append(this.offPageChars);
        result.append(", firstOffPagePage=");
        result.append(this.firstOffPagePage);
        result.append(", pagesRead=");
        StringHelper.appendIntStringIntVoid(result, this.pagesRead, ", ocrLayerChars=",
                this.ocrLayerChars, ", reverseTypeChars=");
        return StringConcat.appendValueAndEnd(result, this.reverseTypeChars, ")");
    }
}
