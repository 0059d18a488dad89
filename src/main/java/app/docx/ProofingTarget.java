/*
 * Immutable value linking a LazyKeyedItem issue, a TextLayoutInfo segment and an EditableText
 * state, with equality, hashing and toString over all three.
 */
package app.docx;

import app.util.Intrinsics;

public final class ProofingTarget {

	public final LazyKeyedItem issue;

	public final TextLayoutInfo segment;

	public final EditableText state;

	public ProofingTarget(LazyKeyedItem lazyKeyedItem, TextLayoutInfo textLayoutInfo, EditableText proofingState) {
		// segment is not checked here, yet hashCode calls hashCode on it, so callers must pass a
		// non-null segment.
		Intrinsics.checkNotNullParameter(lazyKeyedItem, "issue");
		Intrinsics.checkNotNullParameter(proofingState, "state");
		this.issue = lazyKeyedItem;
		this.segment = textLayoutInfo;
		this.state = proofingState;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProofingTarget)) {
			return false;
		}
		ProofingTarget other = (ProofingTarget) obj;
		if (!Intrinsics.areEqual(this.issue, other.issue)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.segment, other.segment)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.state, other.state)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Hash is (issue * 31 + segment) * 31 + state; hashes 1, 2 and 3 give (31 + 2) * 31 + 3 =
		// 1026.
		return this.state.hashCode() + ((this.segment.hashCode() + (this.issue.hashCode() * 31)) * 31);
	}

	public final String toString() {
		return "ProofingTarget(issue=" + this.issue + ", segment=" + this.segment + ", state=" + this.state + ")";
	}
}
