/*
 * Immutable record of trailer facts: the root reference, the previous startxref position, an
 * optional declared size and a hybrid-reference flag, with value equality over all four fields.
 */
package app.document2;

import shared.reader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import strings.Hash;

public final class PdfMutationTrailerAuthority {
    public final String rootReference;
    public final long previousStartXref;
    /**
     * declaredSize is nullable; a missing value hashes as 0 and compares equal only to another
     * null.
     */
    public final Long declaredSize;
    public final boolean hybridReference;

    /**
     * The constructor takes previousStartXref first and rootReference third, unlike the field and
     * toString order, so positional callers must follow this signature.
     */
    public PdfMutationTrailerAuthority(long previousStartXref, Long declaredSize, String rootReference, boolean hybridReference) {
        this.rootReference = rootReference;
        this.previousStartXref = previousStartXref;
        this.declaredSize = declaredSize;
        this.hybridReference = hybridReference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfMutationTrailerAuthority)) {
            return false;
        }
        PdfMutationTrailerAuthority o = (PdfMutationTrailerAuthority) other;
        if (!Intrinsics.areEqual(this.rootReference, o.rootReference)) {
            return false;
        }
        if (this.previousStartXref != o.previousStartXref) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declaredSize, o.declaredSize)) {
            return false;
        }
        return this.hybridReference == o.hybridReference;
    }

    @Override
    public final int hashCode() {
        // rootReference must be non-null because its hashCode is called directly; the long offset
        // is folded in through HashCombiner.combineLong before declaredSize and the flag.
        int result = HashCombiner.combineLong(this.rootReference.hashCode() * 31, 31, this.previousStartXref);
        Long l = this.declaredSize;
        return ((result + (l == null ? 0 : l.hashCode())) * 31) + Boolean.hashCode(this.hybridReference);
    }

    @Override
    public final String toString() {
        return Hash.appendLongAndStringsBuilder(this.previousStartXref, "PdfMutationTrailerAuthority(rootReference=", this.rootReference, ", previousStartXref=").append(", declaredSize=").append(this.declaredSize).append(", hybridReference=").append(this.hybridReference).append(")").toString();
    }
}
