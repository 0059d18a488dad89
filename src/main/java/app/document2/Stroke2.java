/*
 * Value pairing a brush with an optional tone, with value equality, hashing and a masked copy
 * helper.
 */
package app.document2;

public final class Stroke2 {
    public final CascadeMenuLists brush;
    public final Tone tone;

    public Stroke2(CascadeMenuLists cascadeMenuLists, Tone tone) {
        this.brush = cascadeMenuLists;
        this.tone = tone;
    }

    /**
     * Each set mask bit keeps the existing value instead of the argument: bit 1 keeps brush and
     * bit 2 keeps tone. Example: copy(s, b, null, 2) takes the new brush b and keeps s.tone.
     */
    public static Stroke2 copy(Stroke2 stroke2, CascadeMenuLists cascadeMenuLists, Tone tone, int i) {
        if ((i & 1) != 0) {
            cascadeMenuLists = stroke2.brush;
        }
        if ((i & 2) != 0) {
            tone = stroke2.tone;
        }
        stroke2.getClass();
        return new Stroke2(cascadeMenuLists, tone);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stroke2)) {
            return false;
        }
        Stroke2 stroke2 = (Stroke2) obj;
        if (!le.k_2.c(this.brush, stroke2.brush)) {
            return false;
        }
        return le.k_2.c(this.tone, stroke2.tone);
    }

    /**
     * A null tone hashes as 0, while brush is dereferenced directly.
     */
    public final int hashCode() {
        int hashCode = this.brush.hashCode() * 31;
        Tone tone = this.tone;
        return hashCode + (tone == null ? 0 : tone.hashCode());
    }

    public final String toString() {
        return "Stroke(brush=" + this.brush + ", tone=" + this.tone + ")";
    }
}
