/*
 * Immutable value that wraps one SessionDescriptor as a MarkerB, with equality, hash and string
 * form all taken from that descriptor alone.
 */
package app.document2;

import geom.Intrinsics;

public final class AwaitingExactTrialAdmission implements MarkerB {
	public final SessionDescriptor descriptor;

	public AwaitingExactTrialAdmission(SessionDescriptor descriptor) {
		// A null descriptor is rejected here, which is why hashCode can call descriptor.hashCode()
		// without a null check.
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		this.descriptor = descriptor;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AwaitingExactTrialAdmission)) {
			return false;
		}
		AwaitingExactTrialAdmission awaitingExactTrialAdmission = (AwaitingExactTrialAdmission) other;
		if (!Intrinsics.areEqual(this.descriptor, awaitingExactTrialAdmission.descriptor)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.descriptor.hashCode();
	}

	public final String toString() {
		return "AwaitingExactTrialAdmission(descriptor=" + this.descriptor + ")";
	}
}
