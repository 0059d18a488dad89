/*
 * A value record grouping a format profile with a free list, free and pro action lists, and an
 * optional saving tier. It adds no behaviour beyond field-wise equality, hashing and a readable
 * string.
 */
package app.document3;

import app.layout.LayoutMath;

import java.util.ArrayList;

public final class FormatCapabilityBreakdown {
    public final FormatProfile profile;
    public final ArrayList free;
    public final ArrayList freeActions;
    public final LicenseTier savingTier;
    public final ArrayList proActions;

    public FormatCapabilityBreakdown(FormatProfile profile, ArrayList free, ArrayList freeActions, LicenseTier savingTier, ArrayList proActions) {
        this.profile = profile;
        this.free = free;
        this.freeActions = freeActions;
        this.savingTier = savingTier;
        this.proActions = proActions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatCapabilityBreakdown)) {
            return false;
        }
        FormatCapabilityBreakdown formatCapabilityBreakdown = (FormatCapabilityBreakdown) obj;
        // profile is dereferenced directly, so it must not be null; savingTier is compared with !=
        // so two null tiers count as equal.
        if (!this.profile.equals(formatCapabilityBreakdown.profile) || !this.free.equals(formatCapabilityBreakdown.free) || !this.freeActions.equals(formatCapabilityBreakdown.freeActions) || this.savingTier != formatCapabilityBreakdown.savingTier || !this.proActions.equals(formatCapabilityBreakdown.proActions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between steps, and
        // LayoutMath.hashStep carries the running value through free and freeActions.
        int profileHash = this.profile.hashCode() * 31;
        int freeHash = LayoutMath.hashStep(this.free, profileHash, 31);
        int hashCode = LayoutMath.hashStep(this.freeActions, freeHash, 31);
        LicenseTier licenseTier = this.savingTier;
        // A null savingTier adds 0 to the hash, which matches equals treating two null tiers as
        // equal.
        return this.proActions.hashCode() + ((hashCode + (licenseTier == null ? 0 : licenseTier.hashCode())) * 31);
    }

    public final String toString() {
        return "FormatCapabilityBreakdown(profile=" + this.profile + ", free=" + this.free + ", freeActions=" + this.freeActions + ", savingTier=" + this.savingTier + ", proActions=" + this.proActions + ")";
    }
}
