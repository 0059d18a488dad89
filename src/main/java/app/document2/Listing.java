/*
 * Pairs a version number with a list of folders, with equality and hashing over both.
 */
package app.document2;

import java.util.ArrayList;

public final class Listing {

	public final ArrayList folders;
	public final int version;

	/**
	 * Takes version first even though folders is the first field; folders is dereferenced by
	 * hashCode and equals, so it must be non-null.
	 */
	public Listing(int version, ArrayList folders) {
		this.folders = folders;
		this.version = version;
	}

	public java.lang.String toString() {
		return "Listing(folders=" + this.folders + ", version=" + this.version + ")";
	}

	public int hashCode() {
		return this.folders.hashCode() * 31 + Integer.hashCode(this.version);
	}

	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof Listing)) {
				return false;
			}

			Listing listing = (Listing) other;
			if (!this.folders.equals(listing.folders)) {
				return false;
			}

			if (this.version != listing.version) {
				return false;
			}
		}

		return true;
	}

}
