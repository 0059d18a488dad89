/*
 * Immutable result pairing a possibly null extension string with a resolved flag; equality,
 * hashing and the text form all use both fields.
 */
package app.viewer3;

import text.StringJoins;
import app.util.Intrinsics;

public final class ExtensionResolution {

	public final boolean resolved;
	public final String ext;

	/**
	 * The argument order is the extension string first, then the flag, which is the reverse of the
	 * field declarations.
	 */
	public ExtensionResolution( String str, boolean z ) {
		this.resolved = z;
		this.ext = str;
	}

	public final String getExtension() {
		return this.ext;
	}

	public final boolean getResolved() {
		return this.resolved;
	}

	@Override
	public final boolean equals( Object obj ) {
		if ( this == obj ) return true;
		if ( !( obj instanceof ExtensionResolution ) ) return false;

		ExtensionResolution otherExtensionResolution = ( ExtensionResolution ) obj;
		if ( !Intrinsics.areEqual( this.ext, otherExtensionResolution.ext ) ) return false;
		if ( this.resolved != otherExtensionResolution.resolved ) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.ext;
		// Example: ext null and resolved true give 0 * 31 + Boolean.hashCode(true), which is 1231.
		int i = ( str == null ? 0 : str.hashCode() ) * 31;
		return Boolean.hashCode( this.resolved ) + i;
	}

	@Override
	public final String toString() {
		return StringJoins.joinWithFlag(
				"ImageActionExtensionResolution(ext=", this.ext, ", resolved=", ")", this.resolved );
	}

}
