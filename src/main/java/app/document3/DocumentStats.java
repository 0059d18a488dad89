/*
 * Immutable record of five text counts for a document: words, all characters, characters without
 * spaces, paragraphs and lines. All five fields take part in equality, hashing and text form, in
 * that order.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import text.StringConcat;

/**
 * Word, character, paragraph and line counts of a document.
 */
public final class DocumentStats {
    public final int words;
    public final int characters;
    public final int charactersNoSpaces;
    public final int paragraphs;
    public final int lines;

    /**
     * Counts are stored as given; no range or consistency check is made between them.
     */
    public DocumentStats(int words, int characters, int charactersNoSpaces, int paragraphs, int lines) {
        this.words = words;
        this.characters = characters;
        this.charactersNoSpaces = charactersNoSpaces;
        this.paragraphs = paragraphs;
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentStats)) {
            return false;
        }
        DocumentStats other = (DocumentStats) o;
        if (words != other.words) {
            return false;
        }
        if (characters != other.characters) {
            return false;
        }
        if (charactersNoSpaces != other.charactersNoSpaces) {
            return false;
        }
        if (paragraphs != other.paragraphs) {
            return false;
        }
        return lines == other.lines;
    }

    @Override
    public final int hashCode() {
        // Combines the counts in field order with multiplier 31 via mixHash, adding the line count
        // last without a further multiplication.
        int result = Integer.hashCode(words) * 31;
        int mixed = StringUtils.mixHash(this.characters, result, 31);
        int mixed1 = StringUtils.mixHash(charactersNoSpaces, mixed, 31);
        int mixed2 = StringUtils.mixHash(paragraphs, mixed1, 31);
        return Integer.hashCode(lines) + mixed2;
    }

    @Override
    public final String toString() {
        // Builds DocumentStats(words=..., characters=..., charactersNoSpaces=..., paragraphs=...,
        // lines=...) with helpers that append two ints at a time.
        StringBuilder builder = StringHelper.startPair(words, characters, "DocumentStats(words=", ", characters=", ", charactersNoSpaces=");
        StringHelper.appendPair(builder, charactersNoSpaces, ", paragraphs=", paragraphs, ", lines=");
        return StringConcat.appendIntAndClose(builder, lines, ")");
    }
}
