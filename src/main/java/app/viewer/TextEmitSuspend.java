/*
 * A suspend lambda that hands one string to callback and returns Unit. In mode 0 the string is the
 * TEXT_SELECTION_TOO_LARGE text looked up in the LocalizedStrings2 held by state. In every other
 * mode it is state's own value read as a String. invoke clones the lambda for the given
 * continuation through create and runs its body at once with Unit.
 */
package app.viewer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lang.Unit;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings2;
import androidx.compose.runtime.MutableState;
import app.navigation.ComposeUtilsKt;

public final class TextEmitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int mode;
	public final Function1 callback;
	/**
	 * The value type depends on mode: LocalizedStrings2 for mode 0 and String otherwise, or
	 * invokeSuspend throws ClassCastException.
	 */
	public final MutableState state;

	public TextEmitSuspend(int mode, MutableState state, Function1 callback, Continuation continuation) {
		super(2, (Continuation)continuation);
		this.mode = mode;
		this.callback = callback;
		this.state = state;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int mode = this.mode;
		CoroutineScope scope = (CoroutineScope)p1;
		Continuation continuation = (Continuation)p2;
		switch (mode) {
			case 0:
			TextEmitSuspend lambda = (TextEmitSuspend) this.create(scope, continuation);
			kotlin.Unit result = Unit.INSTANCE;
			lambda.invokeSuspend(result);
			return result;
			default:
			TextEmitSuspend lambda2 = (TextEmitSuspend) this.create(scope, continuation);
			kotlin.Unit result2 = Unit.INSTANCE;
			lambda2.invokeSuspend(result2);
			return result2;
		}
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		int mode = this.mode;
		switch (mode) {
			case 0:
			return new TextEmitSuspend(0, this.state, this.callback, completion);
		}
		// Any mode other than 0 becomes 1 in the copy.
		return new TextEmitSuspend(1, this.state, this.callback, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int mode = this.mode;
		switch (mode) {
			case 0:
			// Rethrows if the resumed result is a failure, before any lookup happens.
			ComposeUtilsKt.throwIfFailure(result);
			String message = ((LocalizedStrings2)this.state.getValue()).getString(ActionKeys.TEXT_SELECTION_TOO_LARGE);
			this.callback.invoke(message);
			return Unit.INSTANCE;
		}
		ComposeUtilsKt.throwIfFailure(result);
		String value = (String)this.state.getValue();
		this.callback.invoke(value);
		return Unit.INSTANCE;
	}
}
