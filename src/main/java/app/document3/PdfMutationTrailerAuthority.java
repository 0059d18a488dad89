/*
 * Value object holding trailer facts: a root reference string, the previous startxref offset, an
 * optional declared size and a hybrid-reference flag. Equality and hashing cover all four fields.
 */
package app.document3;

import java.util.Objects;

public final class PdfMutationTrailerAuthority {

    public final String rootReference;
    public final long previousStartXref;
    public final Long declaredSize;
    public final boolean hybridReference;

    /**
     * The constructor takes its arguments in a different order from the fields: previousStartXref,
     * declaredSize, rootReference, hybridReference. The distinct types stop most swaps from
     * compiling.
     */
    public PdfMutationTrailerAuthority(long previousStartXref, Long declaredSize, String rootReference, boolean hybridReference) {
        this.rootReference = rootReference;
        this.previousStartXref = previousStartXref;
        this.declaredSize = declaredSize;
        this.hybridReference = hybridReference;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean eq;
        if (this == obj) {
            eq = true;
        } else if (!(obj instanceof PdfMutationTrailerAuthority)) {
            eq = false;
        } else {
            PdfMutationTrailerAuthority other = (PdfMutationTrailerAuthority) obj;
            if (!Objects.equals(rootReference, other.rootReference)) {
                eq = false;
            } else if (previousStartXref != other.previousStartXref) {
                eq = false;
            } else if (!Objects.equals(declaredSize, other.declaredSize)) {
                eq = false;
            } else {
                eq = hybridReference == other.hybridReference;
            }
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        // rootReference must not be null, or hashCode throws. A null declaredSize adds 0. The
        // order is root, then previous offset, then size, then flag.
        int combineHash = (Long.hashCode(previousStartXref) + rootReference.hashCode() * 31) * 31;
        Long l = this.declaredSize;
        return Boolean.hashCode(hybridReference) + ((combineHash + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfMutationTrailerAuthority(rootReference=");
        sb.append(rootReference);
        sb.append(", previousStartXref=");
        sb.append(previousStartXref);
        sb.append(", declaredSize=");
        sb.append(declaredSize);
        sb.append(", hybridReference=");
        sb.append(hybridReference);
        sb.append(")");
        return sb.toString();
    }
}
