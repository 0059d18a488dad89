/*
 * A four-argument suspend lambda whose body only rethrows a failed result. invoke binds a fresh
 * instance to the given continuation, runs invokeSuspend with Unit and returns null.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import data.ItemContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lang.Unit;
import app.navigation.ComposeUtilsKt;

public final class SuspendNoOp extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

	/**
	 * Uses arity 4 with no completion; the per-call instances come from the two-argument
	 * constructor below.
	 */
	public SuspendNoOp() {
		super(4, null);
	}

	@Override
	public final Object invoke(Object itemValue, Object timeValue, Object actionValue, Object completionValue) {
		ItemContext item = (ItemContext) itemValue;
		Long time = (Long) timeValue;
		Function2 action = (Function2) actionValue;
		Continuation continuation = (Continuation) completionValue;
		new SuspendNoOp(4, continuation).invokeSuspend(Unit.INSTANCE);
		return null;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ComposeUtilsKt.throwIfFailure(result);
		return null;
	}

	public SuspendNoOp(int arity, Continuation continuation) {
		super(arity, continuation);
	}

}
