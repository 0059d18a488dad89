/*
 * Immutable pair of a done flag and an optional parent paragraph id, with value equality.
 */
package docx;

public final class Extension {
    public final boolean done;
    public final String parentParaId;

    /**
     * Takes the id first and the flag second, the opposite of the field declaration order.
     */
    public Extension(String str, boolean z) {
        this.done = z;
        this.parentParaId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extension)) {
            return false;
        }
        Extension extension = (Extension) obj;
        return this.done == extension.done && ae.l_2.c(this.parentParaId, extension.parentParaId);
    }

    @Override
    public final int hashCode() {
        // Example: done true with a null id hashes to 1231*31 + 0 = 38161.
        int hashCode = Boolean.hashCode(this.done) * 31;
        String str = this.parentParaId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Extension(done=" + this.done + ", parentParaId=" + this.parentParaId + ")";
    }
}
