/*
 * Immutable failure report with a required message, an optional cause and a retry flag; equality
 * and hashing use all three fields.
 */
package app.viewer3;

import builders.BuilderHelpers;
import database.ValueHelpers;
import hashing.HashHelpers;
import app.util.Intrinsics;

public final class RenderFailure {

	public final String message;
	public final String cause;
	public final boolean retryAllowed;

	/**
	 * The argument order is message, cause, then retryAllowed, and only message is checked for
	 * null.
	 */
	public RenderFailure( String str, String str2, boolean z ) {
		Intrinsics.checkNotNullParameter( str, "message" );
		this.message = str;
		this.retryAllowed = z;
		this.cause = str2;
	}

	@Override
	public final boolean equals( Object obj ) {
		if ( this == obj ) return true;
		if ( !( obj instanceof RenderFailure ) ) return false;

		RenderFailure otherRenderFailure = ( RenderFailure ) obj;
		if ( !Intrinsics.areEqual( this.message, otherRenderFailure.message ) ) return false;
		if ( this.retryAllowed != otherRenderFailure.retryAllowed ) return false;
		if ( !Intrinsics.areEqual( this.cause, otherRenderFailure.cause ) ) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The message hash is combined with retryAllowed by HashHelpers.addBoolean, and then the
		// cause hash, or 0 when cause is null, is added.
		int f = HashHelpers.addBoolean( this.message.hashCode() * 31, 31, this.retryAllowed );
		String str = this.cause;
		return f + ( str == null ? 0 : str.hashCode() );
	}

	@Override
	public final String toString() {
		// The text lists retryAllowed before cause, which differs from the constructor order.
		return BuilderHelpers.finish( ValueHelpers.newBuilderWithBoolean( "ViewerRenderFailure(message=", this.message, ", retryAllowed=", ", cause=",
				this.retryAllowed ), this.cause, ")" );
	}

}
