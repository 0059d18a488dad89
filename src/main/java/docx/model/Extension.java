/*
 * Value pairing a parent paragraph id with a done flag, compared and hashed on both.
 */
package docx.model;

public final class Extension {
    public final boolean done;
    public final String parentParaId;

    /**
     * Takes the id first, while equals, hashCode and toString put done first.
     */
    public Extension(String parentParaId, boolean done) {
        this.done = done;
        this.parentParaId = parentParaId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Extension)) {
            return false;
        }
        Extension extension = (Extension) o;
        if (this.done != extension.done) {
            return false;
        }
        if (!le.k_2.c(this.parentParaId, extension.parentParaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as Boolean.hashCode(done) * 31 plus the id's hash, or 0 for a null id; done
        // true with a null id gives 1231 * 31 = 38161.
        int h = Boolean.hashCode(this.done) * 31;
        String parentParaId = this.parentParaId;
        return h + (parentParaId == null ? 0 : parentParaId.hashCode());
    }

    @Override
    public final String toString() {
        return "Extension(done=" + this.done + ", parentParaId=" + this.parentParaId + ")";
    }
}
