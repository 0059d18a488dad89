package app.document3;

public final class ResumeState extends rd.c_2 {
    public rd.i_2 context;

    public Object result;
    public boolean suspended;
    public int state;
    public final ArchiveStore owner;

    public ResumeState(ArchiveStore owner, rd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The top bit of state is set before re-entering owner.execute with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
