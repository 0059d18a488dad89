/*
 * Immutable summary of a text scan. For three kinds of character it pairs a count with a nullable
 * first page number, and it adds the pages read and two more character counts. Equality and
 * hashing cover all nine fields, and toString lists them in constructor order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class TextCheckResult {

    public final int invisibleChars;

    /**
     * Nullable. hashCode counts null as 0 and toString prints it as null, and the same holds for
     * firstWhitePage and firstOffPagePage.
     */
    public final Integer firstInvisiblePage;

    public final int whiteChars;

    public final Integer firstWhitePage;

    public final int offPageChars;

    public final Integer firstOffPagePage;

    public final int pagesRead;

    public final int ocrLayerChars;

    public final int reverseTypeChars;

    /**
     * Takes the fields in declaration order with no checks, so a page may be set while its count
     * is zero.
     */
    public TextCheckResult(int invisibleChars, Integer firstInvisiblePage, int whiteChars, Integer firstWhitePage, int offPageChars, Integer firstOffPagePage, int pagesRead, int ocrLayerChars, int reverseTypeChars) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextCheckResult)) {
            return false;
        }
        TextCheckResult textCheckResult = (TextCheckResult) obj;
        // Each int is compared before its nullable page, the pages go through le.k_2.c, and the
        // first mismatch ends the check.
        if (this.invisibleChars != textCheckResult.invisibleChars) {
            return false;
        }
        if (!le.k_2.c(this.firstInvisiblePage, textCheckResult.firstInvisiblePage)) {
            return false;
        }
        if (this.whiteChars != textCheckResult.whiteChars) {
            return false;
        }
        if (!le.k_2.c(this.firstWhitePage, textCheckResult.firstWhitePage)) {
            return false;
        }
        if (this.offPageChars != textCheckResult.offPageChars) {
            return false;
        }
        if (!le.k_2.c(this.firstOffPagePage, textCheckResult.firstOffPagePage)) {
            return false;
        }
        if (this.pagesRead != textCheckResult.pagesRead) {
            return false;
        }
        if (this.ocrLayerChars != textCheckResult.ocrLayerChars) {
            return false;
        }
        return this.reverseTypeChars == textCheckResult.reverseTypeChars;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, with a null page adding 0, and
        // adds reverseTypeChars last.
        int hash = Integer.hashCode(this.invisibleChars) * 31;
        Integer firstInvisible = this.firstInvisiblePage;
        int hash2 = (hash + (firstInvisible == null ? 0 : firstInvisible.hashCode())) * 31;
        Integer firstWhite = this.firstWhitePage;
        int hash3 = (HashUtil.hashStep(this.whiteChars, hash2, 31) + (firstWhite == null ? 0 : firstWhite.hashCode())) * 31;
        Integer firstOffPage = this.firstOffPagePage;
        return Integer.hashCode(this.reverseTypeChars) + HashUtil.hashStep(this.ocrLayerChars, HashUtil.hashStep(this.pagesRead, (HashUtil.hashStep(this.offPageChars, hash3, 31) + (firstOffPage != null ? firstOffPage.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The output starts with Result( rather than the class name.
        StringBuilder builder = new StringBuilder("Result(invisibleChars=");
        builder.append(this.invisibleChars);
        builder.append(", firstInvisiblePage=");
        builder.append(this.firstInvisiblePage);
        builder.append(", whiteChars=");
        builder.append(this.whiteChars);
        builder.append(", firstWhitePage=");
        builder.append(this.firstWhitePage);
        builder.append(", offPageChars=");
        builder.append(this.offPageChars);
        builder.append(", firstOffPagePage=");
        builder.append(this.firstOffPagePage);
        builder.append(", pagesRead=");
        BuilderAppender.appendInts(builder, this.pagesRead, ", ocrLayerChars=", this.ocrLayerChars, ", reverseTypeChars=");
        return HashUtils.finish(this.reverseTypeChars, ")", builder);
    }
}
