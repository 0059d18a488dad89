/*
 * Groups a format profile with three lists and an optional licence tier, with value equality over
 * all five fields in declaration order.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FormatCapabilityBreakdown {

	public final FormatProfile profile;
	public final List free;
	public final List freeActions;
	/**
	 * May be null; this is the only field that hashCode treats as optional.
	 */
	public final LicenseTier savingTier;
	public final List proActions;

	public FormatCapabilityBreakdown(FormatProfile profile, List free,
	                                 List freeActions, LicenseTier savingTier,
	                                 List proActions) {
		this.profile = profile;
		this.free = free;
		this.freeActions = freeActions;
		this.savingTier = savingTier;
		this.proActions = proActions;
	}

	public java.lang.String toString() {
		return "FormatCapabilityBreakdown(" + "profile=" + this.profile + ", " + "free=" + this.free + ", " + "freeActions=" + this.freeActions + ", " + "savingTier=" + this.savingTier + ", " + "proActions=" + this.proActions + ")";
	}

	/**
	 * Dereferences profile and the three lists, so they must be non-null; a null savingTier
	 * contributes 0.
	 */
	public int hashCode() {
		int result = this.profile.hashCode();
		result = result * 31 + this.free.hashCode();
		result = result * 31 + this.freeActions.hashCode();
		LicenseTier tier = this.savingTier;
		int tierHash = tier == null ? 0 : tier.hashCode();
		return (result * 31 + tierHash) * 31 + this.proActions.hashCode();
	}

	/**
	 * Returns true at once for the same object, and otherwise only when every field matches; each
	 * mismatch returns false immediately.
	 */
	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof FormatCapabilityBreakdown)) {
				return false;
			}

			FormatCapabilityBreakdown breakdown = (FormatCapabilityBreakdown) other;
			if (!Intrinsics.areEqual(this.profile, breakdown.profile)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.free, breakdown.free)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.freeActions, breakdown.freeActions)) {
				return false;
			}

			// Compares savingTier by reference, so two nulls match.
			if (this.savingTier != breakdown.savingTier) {
				return false;
			}

			if (!Intrinsics.areEqual(this.proActions, breakdown.proActions)) {
				return false;
			}
		}

		return true;
	}

}
