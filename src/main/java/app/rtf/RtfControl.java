/*
 * Holds a word, an optional Integer value and a next index as a value object. Equality compares
 * all three fields, and hashing tolerates a null value.
 */
package app.rtf;

import java.util.Objects;

public final class RtfControl {
    public final String word;
    /**
     * May be null; equals and hashCode both handle that case. word, by contrast, must be non-null
     * for hashCode.
     */
    public final Integer value;
    public final int nextIndex;

    /**
     * Arguments arrive in the reverse of field order: next index, then value, then word.
     */
    public RtfControl(int nextIndex, Integer value, String word) {
        this.word = word;
        this.value = value;
        this.nextIndex = nextIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RtfControl)) {
            return false;
        }
        RtfControl other = (RtfControl) o;
        if (!Objects.equals(word, other.word)) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        return nextIndex == other.nextIndex;
    }

    @Override
    public int hashCode() {
        int result = word.hashCode() * 31;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        return Integer.hashCode(nextIndex) + result;
    }

    @Override
    public String toString() {
        return "RtfControl(word=" + word + ", value=" + value + ", nextIndex=" + nextIndex + ")";
    }
}
