package app.document2;

import strings.Mutex2;

public final class ResumeState extends be.c_2 {
    public final ClockSync owner;
    public Mutex2 lock;
    public long savedTime;
    public ke.a_2 block;
    public Object result;
    public int label;

    public ResumeState(ClockSync clockSync, be.c_2 continuation) {
        super(continuation);
        this.owner = clockSync;
    }

    /**
     * Stores the resumed result and sets the top bit of label, then re-enters commitAndRun with
     * this state object.
     */
    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.commitAndRun(0L, null, this);
    }
}
