/*
 * Holds the plans and corrupt reports from a cleanup scan and answers whether a session is touched
 * by either, searching plans before reports. Elements are cast to CleanupPlan and
 * CorruptFileReport while searching, so an element of any other type throws ClassCastException.
 */
package app.document2;

import java.util.ArrayList;

/** Result of a cleanup scan: the cleanup plans that were found, plus the corrupt entries. */
public final class CleanupPlanScan {
	public final ArrayList plans;
	public final ArrayList corrupt;

	public CleanupPlanScan(final ArrayList plans, final ArrayList corrupt) {
		this.plans = plans;
		this.corrupt = corrupt;
	}

	public final boolean containsSession(final String sessionId) {
		le.k_2.g(sessionId, "sessionId");
		final ArrayList plans = this.plans;
		// An empty list skips straight to the next check, so a scan with no plans and no reports
		// matches no session.
		if (!plans.isEmpty()) {
			final int size = plans.size();
			for (int i = 0; i < size; i++) {
				final CleanupPlan cleanupPlan = (CleanupPlan)plans.get(i);
				if (cleanupPlan.getSessionIds().contains(sessionId)) {
					return true;
				}
			}
		}
		final ArrayList corrupt = this.corrupt;
		if (!corrupt.isEmpty()) {
			final int size = corrupt.size();
			for (int i = 0; i < size; i++) {
				final CorruptFileReport corruptFileReport = (CorruptFileReport)corrupt.get(i);
				// An opaque report cannot tell which sessions it belongs to, so it matches every session.
				if (corruptFileReport.isOpaque() || corruptFileReport.getSessionIds().contains(sessionId)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only opaque reports count here. A non-empty corrupt list in which every report names its
	 * sessions returns false.
	 */
	public final boolean hasCorrupt() {
		final ArrayList corrupt = this.corrupt;
		if (!corrupt.isEmpty()) {
			final int size = corrupt.size();
			for (int i = 0; i < size; i++) {
				if (((CorruptFileReport)corrupt.get(i)).isOpaque()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (o instanceof CleanupPlanScan) {
			final CleanupPlanScan cleanupPlanScan = (CleanupPlanScan)o;
			// Both lists are compared in order, so the same entries in another order make two
			// scans unequal.
			if (this.plans.equals(cleanupPlanScan.plans)) {
				return this.corrupt.equals(cleanupPlanScan.corrupt);
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Folds plans, then corrupt, matching the order equals uses.
		return this.plans.hashCode() * 31 + this.corrupt.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CleanupPlanScan(plans=");
		sb.append(this.plans);
		sb.append(", corrupt=");
		sb.append(this.corrupt);
		sb.append(")");
		return sb.toString();
	}
}
