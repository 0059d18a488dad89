/*
 * Kotlin suspend lambda that takes a Number and returns whether its long value is at least the
 * fixed threshold. invoke hands the argument to create, which builds a fresh instance holding that
 * value, then runs that instance's invokeSuspend. The value field of the receiving instance is
 * therefore never written by invoke.
 */
package app.document2;

public final class ThresholdPredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public long value;

	public final long threshold;

	public ThresholdPredicate(long threshold, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.threshold = threshold;
	}

	@Override
	public final Object invoke(Object argument, Object continuationArgument) {
		long longValue = ((Number)argument).longValue();
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArgument;
		return ((ThresholdPredicate) create(longValue, continuation))
			.invokeSuspend(ud.o_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object argument, kotlin.coroutines.Continuation continuation) {
		ThresholdPredicate thresholdPredicate = new ThresholdPredicate(this.threshold, continuation);
		thresholdPredicate.value = ((Number)argument).longValue();
		return thresholdPredicate;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		long current = this.value;
		o7.s_2.O(result);
		// Inclusive comparison: with threshold 100, an argument of 100 gives true and 99 gives
		// false.
		return Boolean.valueOf(current >= this.threshold);
	}
}
