/*
 * Pairs a CorrectionPlan with MediaFacts as one CapabilityTag value, compared and hashed on both
 * fields.
 */
package app.document2;

public final class CorrectionRequired implements CapabilityTag {
	public final CorrectionPlan plan;
	public final MediaFacts facts;

	public CorrectionRequired(final CorrectionPlan plan, final MediaFacts facts) {
		this.plan = plan;
		this.facts = facts;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CorrectionRequired(plan=");
		sb.append(this.plan);
		sb.append(", facts=");
		sb.append(this.facts);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public final int hashCode() {
		// Both fields are dereferenced here, so hashing needs plan and facts non-null. The result
		// is the plan hash times 31 plus the facts hash.
		return this.facts.hashCode() + this.plan.hashCode() * 31;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CorrectionRequired)) {
			return false;
		}
		final CorrectionRequired correctionRequired = (CorrectionRequired)o;
		return le.k_2.c(this.plan, correctionRequired.plan) && le.k_2.c(this.facts, correctionRequired.facts);
	}
}
