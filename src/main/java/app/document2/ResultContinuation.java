package app.document2;

public final class ResultContinuation extends be.c_2 {
	public final ProtectedCache owner;
	public Object result;
	public le.w_2 scope;
	public int stateFlags;

	public ResultContinuation(final ProtectedCache owner, final be.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object v(final Object result) {
		this.result = result;
		this.stateFlags |= Integer.MIN_VALUE;
		return this.owner.claimFile(null, null, null, null, null, this);
	}
}
