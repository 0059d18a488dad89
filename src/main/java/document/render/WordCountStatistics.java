/*
 * Immutable holder for five int counts: pages, words, characters without and with spaces, and
 * paragraphs. They are compared, hashed and printed field by field.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

/** Word-count statistics of a document. */
public final class WordCountStatistics {
    public final int pages;
    public final int words;
    public final int charactersExcludingSpaces;
    public final int charactersIncludingSpaces;
    public final int paragraphs;
    /**
     * Counts are stored as given; no range or relation between them is checked, so negative
     * values, or more characters excluding spaces than including, are accepted.
     */
    public WordCountStatistics(int pages, int words, int charactersExcludingSpaces,
                               int charactersIncludingSpaces, int paragraphs) {
        this.pages = pages;
        this.words = words;
        this.charactersExcludingSpaces = charactersExcludingSpaces;
        this.charactersIncludingSpaces = charactersIncludingSpaces;
        this.paragraphs = paragraphs;
    }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WordCountStatistics)) return false;
        WordCountStatistics other = (WordCountStatistics) obj;
        // Two statistics objects are equal only when all five counts match.
        return this.pages == other.pages
                && this.words == other.words
                && this.charactersExcludingSpaces == other.charactersExcludingSpaces
                && this.charactersIncludingSpaces == other.charactersIncludingSpaces
                && this.paragraphs == other.paragraphs;
    }
    public final int hashCode() {
        // Starts from pages times 31, folds in words and both character counts with
        // HashUtil.addInt and multiplier 31, then adds paragraphs.
        return Integer.hashCode(this.paragraphs)
                + HashUtil.addInt(this.charactersIncludingSpaces,
                HashUtil.addInt(this.charactersExcludingSpaces,
                        HashUtil.addInt(this.words, Integer.hashCode(this.pages) * 31, 31), 31
                ), 31);
    }
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name is DocxWordCountStatistics; HashUtils.finishInt appends the last count
        // and closing text and returns the finished string.
        sb.append("DocxWordCountStatistics(pages=");
        sb.append(this.pages);
        sb.append(", words=");
        sb.append(this.words);
        sb.append(", charactersExcludingSpaces=");
        sb.append(this.charactersExcludingSpaces);
        sb.append(", charactersIncludingSpaces=");
        sb.append(this.charactersIncludingSpaces);
        sb.append(", paragraphs=");
        return HashUtils.finishInt(this.paragraphs, ")", sb);
    }
}
