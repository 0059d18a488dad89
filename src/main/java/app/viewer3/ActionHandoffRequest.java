/*
 * Immutable value pairing a required action with an optional task slug; two requests are equal
 * only when both the action and the slug match.
 */
package app.viewer3;

import app.document3.ActionId;
import app.util.Intrinsics;

public final class ActionHandoffRequest {

	public final ActionId action;
	public final String taskSlug;

	public ActionHandoffRequest( ActionId actionId, String taskSlug ) {
		// The action must be non-null, while taskSlug may be null.
		Intrinsics.checkNotNullParameter( actionId, "action" );
		this.action = actionId;
		this.taskSlug = taskSlug;
	}

	@Override
	public final boolean equals( Object obj ) {
		if ( this == obj ) return true;
		if ( !( obj instanceof ActionHandoffRequest ) ) return false;

		ActionHandoffRequest otherActionHandoffRequest = ( ActionHandoffRequest ) obj;
		// The action is compared by reference and the slug with null-aware equality.
		if ( this.action != otherActionHandoffRequest.action ) return false;
		if ( !Intrinsics.areEqual( this.taskSlug, otherActionHandoffRequest.taskSlug ) ) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: a null taskSlug adds 0, so the hash is just action.hashCode() * 31.
		int e = this.action.hashCode() * 31;
		String str = this.taskSlug;
		return e + ( str == null ? 0 : str.hashCode() );
	}

	@Override
	public final String toString() {
		return "ViewerActionHandoffRequest(action=" + this.action + ", taskSlug=" + this.taskSlug + ")";
	}

}
