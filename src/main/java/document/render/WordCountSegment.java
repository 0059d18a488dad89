/*
 * Pairs a text with the page index it belongs to, as a value type where both fields count for
 * equality and hashing.
 */
package document.render;

public final class WordCountSegment {
    public final String text;
    public final int pageIndex;

    public WordCountSegment(String text, int pageIndex) {
        le.k_2.g(text, "text");
        this.text = text;
        this.pageIndex = pageIndex;
    }

    @Override
    public final boolean equals(Object other) {
        boolean $i$f$equals = false;
        if (this == other) {
            $i$f$equals = true;
        } else {
            if (!(other instanceof WordCountSegment)) {
                $i$f$equals = false;
            } else {
                // Text is checked before the page index, so the same text on pages 1 and 2 is
                // unequal.
                if (!le.k_2.c(this.text, ((WordCountSegment) other).text)) {
                    $i$f$equals = false;
                } else {
                    if (((WordCountSegment) other).pageIndex != this.pageIndex) {
                        $i$f$equals = false;
                    } else {
                        $i$f$equals = true;
                    }
                }
            }
        }
        return $i$f$equals;
    }

    @Override
    public final int hashCode() {
        // The hash is the text hash times 31 plus the page index, so the same text on pages 1 and
        // 2 hashes one apart.
        return this.text.hashCode() * 31 + Integer.hashCode(this.pageIndex);
    }

    @Override
    public final String toString() {
        return "DocxWordCountSegment(text=" + this.text + ", pageIndex=" + this.pageIndex + ')';
    }
}
