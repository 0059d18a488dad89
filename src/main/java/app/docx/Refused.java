/*
 * Immutable value wrapping a non-null message; two Refused are equal when their messages are
 * equal, and hashing and printing use the message alone.
 */
package app.docx;

import app.util.Intrinsics;

import q.StringConcat;

public final class Refused {

	public final String message;

	public Refused(String str) {
		Intrinsics.checkNotNullParameter(str, "message");
		this.message = str;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj instanceof Refused)) {
			Refused other = (Refused) obj;
			if (Intrinsics.areEqual(this.message, other.message)) {
				return true;
			}
		}
		return false;
	}

	public final int hashCode() {
		return this.message.hashCode();
	}

	public final String toString() {
		return StringConcat.concat("Refused(message=", this.message, ")");
	}
}
