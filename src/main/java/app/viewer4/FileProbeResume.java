package app.viewer4;

/**
 * Saved state for runLocked between suspensions; t stores the result and calls it again.
 */
public final class FileProbeResume extends rd.c_2 {
    public boolean flag;
    public zd.a_2 action;
    public rd.i_2 block;
    public Object result;
    public int label;
    public final MutexGuard guard;

    public FileProbeResume(MutexGuard guard, pd.c_2 completion) {
        this.guard = guard;
        super(completion);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of label stay unchanged.
        this.label |= 0x80000000;
        return this.guard.runLocked(false, null, null, this);
    }
}
