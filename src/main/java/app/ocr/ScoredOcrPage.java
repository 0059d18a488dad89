/*
 * Pairs an OCR page with an integer score as an immutable value whose equality, hash and text form
 * all use both fields.
 */
package app.ocr;

import ocr.OcrPage;

public final class ScoredOcrPage {
    public final OcrPage page;
    public final int score;

    public ScoredOcrPage(OcrPage page, int score) {
        this.page = page;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ScoredOcrPage)) {
            return false;
        } else {
            ScoredOcrPage scoredOcrPage = (ScoredOcrPage) obj;
            return !ae.l_2.c(this.page, scoredOcrPage.page) ? false : this.score == scoredOcrPage.score;
        }
    }

    @Override
    public final int hashCode() {
        // The page hash is multiplied by 31 and the score is added, so a page hashing to 2 with
        // score 5 gives 67.
        return Integer.hashCode(this.score) + this.page.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ScoredOcrPage(page=" + this.page + ", score=" + this.score + ")";
    }
}
