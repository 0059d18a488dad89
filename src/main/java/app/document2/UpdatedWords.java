/*
 * A Token holding a set of words and a changed flag, with equality and hashing over both.
 */
package app.document2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatedWords implements Token {
    public final Set words;
    public final boolean changed;

    public UpdatedWords(Set set, boolean z) {
        this.words = set;
        this.changed = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedWords)) {
            return false;
        }
        UpdatedWords updatedWords = (UpdatedWords) obj;
        // Set equality compares contents, so sets of the same words in any order or of any Set
        // type match.
        if (Intrinsics.areEqual(this.words, updatedWords.words)) {
            return this.changed == updatedWords.changed;
        }
        return false;
    }

    public final int hashCode() {
        // 31 * words hash + 1231 when changed is true or 1237 when false, per Boolean.hashCode.
        return Boolean.hashCode(this.changed) + (this.words.hashCode() * 31);
    }

    public final String toString() {
        // Prints under the name Updated, not UpdatedWords.
        return "Updated(words=" + this.words + ", changed=" + this.changed + ")";
    }
}
