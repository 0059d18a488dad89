package app.document2;

import geom.Intrinsics;

/**
 * State of an admitted open whose stream verification was rejected or no longer matches the
 * marker. Equality covers descriptor and trial.
 */
public final class VerificationRejectedState implements MarkerB {
	public final SessionDescriptor descriptor;
	public final Marker19 trial;

	public VerificationRejectedState(SessionDescriptor descriptor, Marker19 trial) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		Intrinsics.checkNotNullParameter(trial, "trial");
		this.descriptor = descriptor;
		this.trial = trial;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof VerificationRejectedState)) {
			return false;
		}
		VerificationRejectedState state = (VerificationRejectedState) other;
		return Intrinsics.areEqual(this.descriptor, state.descriptor) && Intrinsics.areEqual(this.trial, state.trial);
	}

	public final int hashCode() {
		return this.descriptor.hashCode() * 31 + this.trial.hashCode();
	}

	public final String toString() {
		return "VerificationRejectedState(descriptor=" + this.descriptor + ", trial=" + this.trial + ")";
	}
}
