/*
 * Implements ValidationResult as an immutable carrier for several values: a list of parts,
 * creation targets with an optional limitation string, surfaces with an optional limitation
 * string, and an OddEvenPages value. Equality and hashing cover all six fields.
 */
package docx.model;

import java.util.ArrayList;
import java.util.List;

import app.async.ConcurrentHelpers;
import strings.BuilderAppender;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedDocument2 implements ValidationResult {

    public final List parts;
    public final ArrayList creationTargets;
    /**
     * May be null. Both hashCode and equals accept null here, and so does surfaceLimitation.
     */
    public final String creationLimitation;
    public final List surfaces;
    public final String surfaceLimitation;
    public final OddEvenPages oddEvenPages;

    /**
     * Only surfaces is null-checked. hashCode and equals also call methods directly on parts,
     * creationTargets and oddEvenPages, so those must be non-null as well.
     */
    public LoadedDocument2(List list, ArrayList arrayList, String str, List list2, String str2, OddEvenPages oddEvenPages) {
        Intrinsics.checkNotNullParameter(list2, "surfaces");
        this.parts = list;
        this.creationTargets = arrayList;
        this.creationLimitation = str;
        this.surfaces = list2;
        this.surfaceLimitation = str2;
        this.oddEvenPages = oddEvenPages;
    }

    public final String toString() {
        return "Loaded(parts=" + this.parts + ", creationTargets=" + this.creationTargets + ", creationLimitation=" + this.creationLimitation + ", surfaces=" + this.surfaces + ", surfaceLimitation=" + this.surfaceLimitation + ", oddEvenPages=" + this.oddEvenPages + ")";
    }

    /**
     * Folds the fields in constructor order with multiplier 31: parts, then creationTargets and
     * surfaces through the helper combiners. Each nullable string contributes 0 when it is null,
     * and oddEvenPages' hash is added last without a final multiply.
     */
    public final int hashCode() {
        int hashCode = this.parts.hashCode() * 31;
        int iHashCode = ConcurrentHelpers.combineCollectionHash(this.creationTargets, hashCode, 31);
        String str = this.creationLimitation;
        int iHashCode2 = BuilderAppender.combineListHash((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.surfaces);
        String str2 = this.surfaceLimitation;
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.oddEvenPages.hashCode() + iHashCode3;
    }

    /**
     * Lists are compared with List.equals, so element order matters. The two limitation strings
     * use null-tolerant comparison.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedDocument2)) {
            return false;
        }
        LoadedDocument2 loadedDocument2 = (LoadedDocument2) obj;
        return this.parts.equals(loadedDocument2.parts) && this.creationTargets.equals(loadedDocument2.creationTargets) && Intrinsics.areEqual(this.creationLimitation, loadedDocument2.creationLimitation) && Intrinsics.areEqual(this.surfaces, loadedDocument2.surfaces) && Intrinsics.areEqual(this.surfaceLimitation, loadedDocument2.surfaceLimitation) && this.oddEvenPages.equals(loadedDocument2.oddEvenPages);
    }
}
