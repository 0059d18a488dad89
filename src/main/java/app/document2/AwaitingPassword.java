/*
 * Wraps one PdfSemanticSession as an immutable Marker2 value whose equality and text form come
 * only from that session.
 */
package app.document2;

public final class AwaitingPassword implements Marker2 {
	public final PdfSemanticSession session;

	public AwaitingPassword(PdfSemanticSession session) {
		this.session = session;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AwaitingPassword)) return false;
		AwaitingPassword other = (AwaitingPassword) o;
		if (!le.k_2.c(session, other.session)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The session is the only field compared in equals, so its own hash code is used
		// unchanged.
		int result = session.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AwaitingPassword(session=");
		sb.append(session);
		sb.append(")");
		return sb.toString();
	}
}
