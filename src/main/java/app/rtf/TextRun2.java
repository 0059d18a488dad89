/*
 * Value holding an end value, a level and an insertion-ordered map of properties, compared, hashed
 * and printed over all three.
 */
package app.rtf;

import java.util.LinkedHashMap;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TextRun2 {
    public final int end;
    public final int level;
    public final LinkedHashMap props;

    public TextRun2(int end, int level, LinkedHashMap props) {
        this.end = end;
        this.level = level;
        this.props = props;
    }

    public final boolean equals(Object other) {
        TextRun2 textRun2;
        if (this != other) {
            textRun2 = other instanceof TextRun2 ? (TextRun2) other : null;
            // LinkedHashMap uses Map equality, so two runs with the same entries in a different
            // insertion order still compare equal.
            if (textRun2 == null || this.end != textRun2.end || this.level != textRun2.level || !this.props.equals(textRun2.props)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with end*31, level is mixed in with multiplier 31, and the map's hash
        // is added last. A map hash sums its entry hashes, so it also ignores order.
        return this.props.hashCode() + HashUtil.mixInt(this.level, Integer.hashCode(this.end) * 31, 31);
    }

    public final String toString() {
        return HashCombiner.startIntPairBuilder2(this.end, this.level, "Run(end=", ", level=", ", props=").append(this.props).append(")").toString();
    }
}
