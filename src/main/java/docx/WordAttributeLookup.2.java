/*
 * Pairs a nullable attribute value with an ambiguous flag; equality and hashing use both fields.
 */
package docx;

public final class WordAttributeLookup {
    public final boolean ambiguous;
    public final String value;

    public WordAttributeLookup(String value, boolean ambiguous) {
        this.value = value;
        this.ambiguous = ambiguous;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WordAttributeLookup)) {
                return false;
            }
            WordAttributeLookup wordAttributeLookup = (WordAttributeLookup) obj;
            if (!ae.l_2.c(this.value, wordAttributeLookup.value) || this.ambiguous != wordAttributeLookup.ambiguous) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // Example: a null value with ambiguous true hashes to 1231, the Boolean.hashCode value for
        // true.
        return (this.ambiguous ? 1231 : 1237) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // For value "left" and ambiguous false this gives "WordAttributeLookup(value=left,
        // ambiguous=false)", because buildWithBoolean places the flag before the closing
        // parenthesis.
        return AtomicCasUtils.buildWithBoolean("WordAttributeLookup(value=", this.value, ", ambiguous=", ")", this.ambiguous);
    }
}
