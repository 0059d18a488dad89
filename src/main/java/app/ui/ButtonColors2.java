/*
 * Stores ten packed colour values and picks one of them from two boolean flags. There are two
 * pickers, and each picks from its own four fields. Equality checks the fields pairwise through
 * Color2.sameColor, and the hash folds all ten fields together, so two instances with matching
 * colours behave as equal keys.
 */
package app.ui;

import color.Color2;
import shared.reader.HashCombiner;

public final class ButtonColors2 {
    public final long containerColorA;
    public final long containerColorB;
    public final long contentColorA;
    public final long contentColorB;
    public final long disabledColorA;
    public final long disabledColorB;
    public final long borderColorA;
    public final long borderColorB;
    public final long borderColorC;
    public final long borderColorD;

    /**
     * The parameters a through j fill the fields in declaration order: a goes to containerColorA
     * and j goes to borderColorD.
     */
    public ButtonColors2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j) {
        containerColorA = a;
        containerColorB = b;
        contentColorA = c;
        contentColorB = d;
        disabledColorA = e;
        disabledColorB = f;
        borderColorA = g;
        borderColorB = h;
        borderColorC = i;
        borderColorD = j;
    }
    /**
     * z picks the group and z2 picks the field within it. For example, (true, true) gives
     * contentColorA, (true, false) gives disabledColorA, (false, true) gives borderColorB and
     * (false, false) gives borderColorD.
     */
    public long foregroundColor(boolean z, boolean z2) {
        if (z) {
            if (z2) return contentColorA;
            return disabledColorA;
        }
        if (z2) return borderColorB;
        return borderColorD;
    }
    /**
     * This uses the same two-flag choice as foregroundColor over a different four fields. For
     * example, (true, false) gives contentColorB and (false, false) gives borderColorC.
     */
    public long backgroundColor(boolean z, boolean z2) {
        if (z) {
            if (z2) return containerColorB;
            return contentColorB;
        }
        if (z2) return borderColorA;
        return borderColorC;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ButtonColors2 other)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Color2.sameColor(containerColorA, other.containerColorA)) return false;
        if (!Color2.sameColor(containerColorB, other.containerColorB)) return false;
        if (!Color2.sameColor(contentColorA, other.contentColorA)) return false;
        if (!Color2.sameColor(contentColorB, other.contentColorB)) return false;
        if (!Color2.sameColor(disabledColorA, other.disabledColorA)) return false;
        if (!Color2.sameColor(disabledColorB, other.disabledColorB)) return false;
        if (!Color2.sameColor(borderColorA, other.borderColorA)) return false;
        if (!Color2.sameColor(borderColorB, other.borderColorB)) return false;
        if (!Color2.sameColor(borderColorC, other.borderColorC)) return false;
        if (!Color2.sameColor(borderColorD, other.borderColorD)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        long j = containerColorA;
        int i = Color2.hashSeed;
        // The hash starts from Long.hashCode(containerColorA) * 31 and folds in the next eight
        // fields with HashCombiner using multiplier 31. Long.hashCode(borderColorD) is added at
        // the end. The seed read into i does not take part.
        return HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(j) * 31, 31, containerColorB), 31, contentColorA), 31, contentColorB), 31, disabledColorA), 31, disabledColorB), 31, borderColorA), 31, borderColorB), 31, borderColorC) + Long.hashCode(borderColorD);
    }
}
