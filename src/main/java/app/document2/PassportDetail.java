/*
 * Immutable pair of a text string and a Marker30 target that may be null, with equals, hashCode
 * and toString over both. Only text is passed to le.k_2.g in the constructor.
 */
package app.document2;

public final class PassportDetail {
    public final String text;
    public final Marker30 target;

    public PassportDetail(String text, Marker30 target) {
        le.k_2.g(text, "text");
        this.text = text;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassportDetail)) {
            return false;
        }
        PassportDetail passportDetail = (PassportDetail) obj;
        if (!le.k_2.c(this.text, passportDetail.text) || !le.k_2.c(this.target, passportDetail.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so it must be non-null. A null target adds 0, so the hash
        // is 31 * text.hashCode() in that case.
        int hash = this.text.hashCode() * 31;
        Marker30 marker30 = this.target;
        return hash + (marker30 == null ? 0 : marker30.hashCode());
    }

    @Override
    public final String toString() {
        return "PassportDetail(text=" + this.text + ", target=" + this.target + ")";
    }
}
