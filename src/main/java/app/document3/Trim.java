/*
 * EditOp that wraps one Clip2. Equality compares the clips through ae.l_2.c, and the hash is the
 * clip's own hash, so clip must be non-null when hashing.
 */
package app.document3;

public final class Trim implements EditOp {
    public final Clip2 clip;

    public Trim(Clip2 clip) {
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Trim) && ae.l_2.c(this.clip, ((Trim) obj).clip);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clip.hashCode();
    }

    @Override
    public final String toString() {
        return "Trim(clip=" + this.clip + ")";
    }
}
