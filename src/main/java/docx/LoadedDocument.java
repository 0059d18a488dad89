/*
 * Immutable result bundle for a loaded document: its parts, creation targets and surfaces, each
 * with an optional limitation message, plus odd/even page settings. Equality compares all six
 * fields. hashCode combines them in declaration order with multiplier 31, so equal bundles hash
 * alike.
 */
package docx;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import database.ValueHelpers;

import java.util.ArrayList;
import java.util.List;

public final class LoadedDocument implements FbxException {
    public final List parts;
    public final ArrayList creationTargets;
    public final String creationLimitation;
    public final List surfaces;
    public final String surfaceLimitation;
    public final OddEvenPages oddEvenPages;

    public LoadedDocument(List parts, ArrayList creationTargets, String creationLimitation, List surfaces, String surfaceLimitation, OddEvenPages oddEvenPages) {
        // Only surfaces is null-checked here; both limitation strings may be null.
        Intrinsics.checkNotNullParameter(surfaces, "surfaces");
        this.parts = parts;
        this.creationTargets = creationTargets;
        this.creationLimitation = creationLimitation;
        this.surfaces = surfaces;
        this.surfaceLimitation = surfaceLimitation;
        this.oddEvenPages = oddEvenPages;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Otherwise every field must match, and the
        // nullable fields are compared through areEqual, so two nulls match.
        if (this != o) {
            if (o instanceof LoadedDocument) {
                LoadedDocument other = (LoadedDocument) o;
                if (this.parts.equals(other.parts)
                        && this.creationTargets.equals(other.creationTargets)
                        && Intrinsics.areEqual(this.creationLimitation, other.creationLimitation)
                        && Intrinsics.areEqual(this.surfaces, other.surfaces)
                        && Intrinsics.areEqual(this.surfaceLimitation, other.surfaceLimitation)
                        && this.oddEvenPages.equals(other.oddEvenPages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain runs parts, then creationTargets through hashListScaled, then
        // creationLimitation, surfaces, surfaceLimitation and oddEvenPages, each step scaled by
        // 31. A null limitation contributes 0.
        int hash = this.parts.hashCode() * 31;
        int targetsHash = LayoutMath.hashListScaled(this.creationTargets, hash, 31);
        String limitation = this.creationLimitation;
        int surfacesHash = ValueHelpers.combineListHash((targetsHash + (limitation == null ? 0 : limitation.hashCode())) * 31, 31, this.surfaces);
        String surfaceLimit = this.surfaceLimitation;
        int hash2 = (surfacesHash + (surfaceLimit != null ? surfaceLimit.hashCode() : 0)) * 31;
        return this.oddEvenPages.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // The label reads Loaded rather than the class name.
        return "Loaded(parts=" + this.parts + ", creationTargets=" + this.creationTargets + ", creationLimitation=" + this.creationLimitation + ", surfaces=" + this.surfaces + ", surfaceLimitation=" + this.surfaceLimitation + ", oddEvenPages=" + this.oddEvenPages + ")";
    }
}
