package app.document2;

/**
 * Two-argument callable that answers whether a number reaches the threshold, inclusively:
 * threshold 10 gives true for 10 and false for 9.
 */
public final class ThresholdPredicate extends be.i_2 implements ke.e_2 {
	public long value;

	public final long threshold;

	public ThresholdPredicate(long threshold, zd.c_2 continuation) {
		super(2, continuation);
		this.threshold = threshold;
	}

	@Override
	public final Object m(Object argument, Object continuationArgument) {
		long longValue = ((Number)argument).longValue();
		zd.c_2 continuation = (zd.c_2) continuationArgument;
		return ((ThresholdPredicate) s(longValue, continuation))
			.v(ud.o_2.a);
	}

	@Override
	public final zd.c_2 s(Object argument, zd.c_2 continuation) {
		// Each call works on a fresh copy, so the value field of the shared instance is never
		// written.
		ThresholdPredicate thresholdPredicate = new ThresholdPredicate(this.threshold, continuation);
		thresholdPredicate.value = ((Number)argument).longValue();
		return thresholdPredicate;
	}

	@Override
	public final Object v(Object result) {
		long current = this.value;
		o7.s_2.O(result);
		return Boolean.valueOf(current >= this.threshold);
	}
}
