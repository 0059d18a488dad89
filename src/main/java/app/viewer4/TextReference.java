/*
 * Holds an object number, generation and string value in final fields, exposing the numbers
 * through PasswordRole and giving value-based equality, hashing and text.
 */
package app.viewer4;

import app.ripple.StringUtils;
import shared.reader.HashCombiner;

public final class TextReference implements PasswordRole {
    public final int objectNumber;
    public final int generation;
    public final String value;

    /**
     * Argument order is number, value, generation, unlike the field order; the value is checked
     * before any field is set.
     */
    public TextReference(int i, String str, int i2) {
        ae.l_2.g(str, "value");
        this.objectNumber = i;
        this.generation = i2;
        this.value = str;
    }

    @Override
    public final int getGeneration() {
        return this.generation;
    }

    @Override
    public final int getEnd() {
        return this.objectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once; otherwise the int fields are compared before
        // the string.
        if (this != obj) {
            if (!(obj instanceof TextReference)) {
                return false;
            }
            TextReference textReference = (TextReference) obj;
            if (this.objectNumber != textReference.objectNumber) {
                return false;
            }
            if (this.generation != textReference.generation) {
                return false;
            }
            if (!ae.l_2.c(this.value, textReference.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals, so equal instances hash alike.
        return this.value.hashCode() + StringUtils.mixHash(this.generation, Integer.hashCode(this.objectNumber) * 31, 31);
    }

    @Override
    public final String toString() {
        // Yields text like Text(objectNumber=..., generation=..., value=...).
        return StringUtils.concat2(HashCombiner.formatPair(this.objectNumber, this.generation, "Text(objectNumber=", ", generation=", ", value="), this.value, ")");
    }
}
