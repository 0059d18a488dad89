/*
 * Value describing one text edit as a start index, an end index and a replacement string. Nothing
 * checks that start does not exceed end. Equality and hashing use all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

/**
 * A removal of the source text range from {@code start} to {@code end},
 * replaced by {@code replacement}.
 */
public final class TextSourceRemoval {
    public final int start;
    public final int end;
    public final String replacement;

    public TextSourceRemoval(int start, int end, String replacement) {
        // replacement is the only argument passed to this call; start and end are stored as given.
        le.k_2.g(replacement, "replacement");
        this.start = start;
        this.end = end;
        this.replacement = replacement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSourceRemoval)) {
            return false;
        }
        TextSourceRemoval other = (TextSourceRemoval) o;
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (!le.k_2.c(replacement, other.replacement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // start seeds the hash: a start of 2 gives 62, then end is mixed in and replacement's hash
        // is added last.
        int startHash = Integer.hashCode(start) * 31;
        int endHash = HashUtil.mixInt(end, startHash, 31);
        return replacement.hashCode() + endHash;
    }

    @Override
    public final String toString() {
        return HashUtil.concat2(HashCombiner.joinIntPair(start, end, "TextSourceRemoval(start=", ", end=", ", replacement="), replacement, ")");
    }
}
