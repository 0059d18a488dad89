package app.document3;

/**
 * Holds the state of restoreFromUri on owner between suspension and resume.
 */
public final class ResumableCall extends rd.c_2 {
    public ae.x_2 continuation;
    public Object input;
    public int continuationState;
    public final ExactOpenCoordinator owner;

    public ResumableCall(ExactOpenCoordinator exactOpenCoordinator, rd.c_2 completion) {
        super(completion);
        this.owner = exactOpenCoordinator;
    }

    @Override
    public final Object t(Object obj) {
        this.input = obj;
        this.continuationState |= Integer.MIN_VALUE;
        // Re-enters with nulls, passing this object to resume from.
        return this.owner.restoreFromUri(null, null, this);
    }
}
