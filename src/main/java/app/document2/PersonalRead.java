/*
 * Result of reading a personal word list: the words, whether the list may be written back, and an
 * optional failure warning, compared by value.
 */
package app.document2;

import java.util.Set;
import shared.reader.HashCombiner;

public final class PersonalRead {
    public final Set words;
    public final boolean writable;
    public final DictionaryFailure warning;

    public PersonalRead(Set set, boolean z, DictionaryFailure dictionaryFailure) {
        this.words = set;
        this.writable = z;
        this.warning = dictionaryFailure;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PersonalRead) {
                PersonalRead personalRead = (PersonalRead) obj;
                // warning is compared with ==, so two results match only when they hold the same
                // DictionaryFailure object or both hold null. words uses the set's own equals.
                if (this.words.equals(personalRead.words) && this.writable == personalRead.writable && this.warning == personalRead.warning) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes words, then writable, then warning, using 0 for a null warning.
        int iI = HashCombiner.hashStepBoolean(this.words.hashCode() * 31, 31, this.writable);
        DictionaryFailure dictionaryFailure = this.warning;
        return iI + (dictionaryFailure == null ? 0 : dictionaryFailure.hashCode());
    }

    public final String toString() {
        return "PersonalRead(words=" + this.words + ", writable=" + this.writable + ", warning=" + this.warning + ")";
    }
}
