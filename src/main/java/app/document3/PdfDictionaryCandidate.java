/*
 * Records a dictionary string together with an int start as a value compared on both fields.
 */
package app.document3;

import format.Strings;

public final class PdfDictionaryCandidate {
    public final int start;
    public final String dictionary;

    public PdfDictionaryCandidate(int start, String dictionary) {
        this.start = start;
        this.dictionary = dictionary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfDictionaryCandidate)) {
            return false;
        }
        PdfDictionaryCandidate other = (PdfDictionaryCandidate) o;
        if (this.start != other.start) {
            return false;
        }
        if (!ae.l_2.c(this.dictionary, other.dictionary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Start times 31 plus the dictionary hash; dictionary is dereferenced here and must be
        // non-null, and start 1 with "a" gives 31 + 97 = 128.
        int i = Integer.hashCode(this.start) * 31;
        return this.dictionary.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Strings.concatIntString(this.start, "PdfDictionaryCandidate(start=", ", dictionary=", this.dictionary, ")");
    }
}
