/*
 * An immutable word count result holding pages, words, characters with and without spaces, and
 * paragraphs, compared and hashed over all five fields.
 */
package app.docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.strings.StringConcat;

public final class WordCountStatistics {
    public final int pages;
    public final int words;
    public final int charactersExcludingSpaces;
    public final int charactersIncludingSpaces;
    public final int paragraphs;

    public WordCountStatistics(int i, int i2, int i3, int i4, int i5) {
        this.pages = i;
        this.words = i2;
        this.charactersExcludingSpaces = i3;
        this.charactersIncludingSpaces = i4;
        this.paragraphs = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordCountStatistics)) {
            return false;
        }
        WordCountStatistics wordCountStatistics = (WordCountStatistics) obj;
        // Two results are equal only if all five counts match.
        if (this.pages == wordCountStatistics.pages && this.words == wordCountStatistics.words && this.charactersExcludingSpaces == wordCountStatistics.charactersExcludingSpaces && this.charactersIncludingSpaces == wordCountStatistics.charactersIncludingSpaces && this.paragraphs == wordCountStatistics.paragraphs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds the first four fields in declaration order through StringUtils.mix with
        // multiplier 31, then adds the paragraphs hash, so it agrees with equals.
        return Integer.hashCode(this.paragraphs) + StringUtils.mix(this.charactersIncludingSpaces, StringUtils.mix(this.charactersExcludingSpaces, StringUtils.mix(this.words, Integer.hashCode(this.pages) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The printed name is DocxWordCountStatistics rather than the class name, and the fields
        // follow in declaration order.
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.pages, this.words, "DocxWordCountStatistics(pages=", ", words=", ", charactersExcludingSpaces=");
        StringHelper.appendIntStringIntVoid(buildIntPair, this.charactersExcludingSpaces, ", charactersIncludingSpaces=", this.charactersIncludingSpaces, ", paragraphs=");
        return StringConcat.finishWithInt(buildIntPair, this.paragraphs, ")");
    }
}
