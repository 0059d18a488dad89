/*
 * Holds a session descriptor together with a coroutine StateFlow, and derives its equality, hash
 * code and text form from both fields.
 */
package app.document2;

public final class Session3 {

	public final SessionDescriptor descriptor;
	public final kotlinx.coroutines.flow.StateFlow state;

	public Session3(SessionDescriptor descriptor, kotlinx.coroutines.flow.StateFlow state) {
		le.k_2.g(descriptor, "descriptor");
		le.k_2.g(state, "state");
		this.descriptor = descriptor;
		this.state = state;
	}

	public final SessionDescriptor getDescriptor() {
		return this.descriptor;
	}

	public final kotlinx.coroutines.flow.StateFlow getState() {
		return this.state;
	}

	/**
	 * Equal when other is this same object, or another Session3 whose descriptor and state each
	 * pass le.k_2.c.
	 */
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Session3)) {
				return false;
			} else {
				Session3 that = (Session3)other;
				if (!le.k_2.c(this.descriptor, that.descriptor)) {
					return false;
				} else if (!le.k_2.c(this.state, that.state)) {
					return false;
				}
			}
		}
		return true;
	}

	public final int hashCode() {
		// Hash is descriptor hash times 31 plus state hash, so hashes 2 and 5 give 67; int
		// overflow wraps.
		return this.descriptor.hashCode() * 31 + this.state.hashCode();
	}

	public final String toString() {
		// The text labels the object "Session", not "Session3".
		return "Session(descriptor=" + this.descriptor + ", state=" + this.state + ")";
	}
}
