/*
 * Holds a string value with present and ambiguous flags, all set at construction through a mask
 * and exposed through getters, with value equality over the three.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class SaxWordAttributeLookup {
    /**
     * No constructor argument sets this directly; only bit 4 of the mask does.
     */
    public final boolean ambiguous;
    public final boolean present;
    public final String value;

    // Bits of mask select defaults; ambiguous is true only while bit 4 is clear.
    public SaxWordAttributeLookup(String value, boolean present, int mask) {
        // Bit 1 forces value to null and bit 2 forces present to false. Examples: mask 0 keeps
        // both arguments and sets ambiguous true; mask 4 keeps them with ambiguous false; mask 7
        // gives null, false, false.
        String resolvedValue = (mask & 1) != 0 ? null : value;
        boolean resolvedPresent = (mask & 2) != 0 ? false : present;
        boolean resolvedAmbiguous = (mask & 4) == 0;
        this.value = resolvedValue;
        this.present = resolvedPresent;
        this.ambiguous = resolvedAmbiguous;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean getPresent() {
        return this.present;
    }

    public final boolean isAmbiguous() {
        return ambiguous;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaxWordAttributeLookup)) {
            return false;
        }
        SaxWordAttributeLookup o = (SaxWordAttributeLookup) other;
        if (!Intrinsics.c(this.value, o.value)) {
            return false;
        }
        return this.present == o.present ? this.ambiguous == o.ambiguous : false;
    }

    public int hashCode() {
        String value = this.value;
        return Boolean.hashCode(this.ambiguous) + HashCombiner.i((value == null ? 0 : value.hashCode()) * 31, 31, this.present);
    }

    public String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", Helpers.newStringBuilder5("SaxWordAttributeLookup(value=", this.value, ", present=", ", ambiguous=", this.present), this.ambiguous);
    }
}
