/*
 * Holds a target and its action; the constructor casts the Function1 target to SuspendLambda, so
 * any other lambda throws ClassCastException.
 */
package app.viewer4;

public final class ActionPair {
	public final kotlin.coroutines.jvm.internal.SuspendLambda target;
	public final kotlin.jvm.functions.Function1 action;
	public ActionPair(kotlin.jvm.functions.Function1 target, kotlin.jvm.functions.Function1 action) {
		this.target = (kotlin.coroutines.jvm.internal.SuspendLambda) target;
		this.action = action;
	}
}
