/*
 * ScaleCalculator variant that holds only a Clip. Equality, hash and string form are all derived
 * from that clip.
 */
package app.document2;

import le.k_2;

public final class Trim
implements ScaleCalculator {
    public final Clip clip;
    public Trim(Clip clip) {
        this.clip = clip;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Trim)) {
                return false;
            }
            Trim other = (Trim)object;
            // Two Trims are equal exactly when this comparison of their clips succeeds.
            if (!k_2.c(this.clip, other.clip)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException when clip is null.
        return this.clip.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Trim(clip=");
        stringBuilder.append(this.clip);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
