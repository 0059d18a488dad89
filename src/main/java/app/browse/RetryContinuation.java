package app.browse;

public final class RetryContinuation extends rd.c_2 {
    public Object result;
    public int resumeState;
    public final FolderAccessViewModel owner;

    public RetryContinuation(FolderAccessViewModel owner, rd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The resumed value is stored before renameEntry is re-entered with null arguments and this
     * continuation.
     */
    @Override
    public final Object t(Object value) {
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.renameEntry(null, null, this);
    }
}
