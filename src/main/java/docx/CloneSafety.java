/*
 * Immutable value pairing a clone-safe flag with an optional restriction string, compared and
 * hashed on both fields.
 */
package docx;

public final class CloneSafety {
    public final boolean cloneSafe;
    public final String restriction;

    /**
     * The parameter order is restriction first and then the flag, which is the reverse of the
     * field order and of toString.
     */
    public CloneSafety(String restriction, boolean cloneSafe) {
        this.cloneSafe = cloneSafe;
        this.restriction = restriction;
    }

    public String toString() {
        return "CloneSafety(cloneSafe=" + this.cloneSafe + ", restriction=" + this.restriction + ')';
    }

    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. A null restriction
        // adds 0, so (true, null) hashes to 1231*31 = 38161.
        int result = this.cloneSafe ? 1231 : 1237;
        String string = this.restriction;
        return result * 31 + (string == null ? 0 : string.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloneSafety)) {
            return false;
        }
        CloneSafety cloneSafety = (CloneSafety)other;
        if (this.cloneSafe != cloneSafety.cloneSafe) {
            return false;
        }
        return ae.l_2.c(this.restriction, cloneSafety.restriction);
    }
}
