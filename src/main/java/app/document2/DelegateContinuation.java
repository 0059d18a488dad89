package app.document2;

import ze.h0_2;

public final class DelegateContinuation extends be.c_2 {
    public final ExactOpenCoordinator owner;

    public ExactOpenSession ownerState;


    public FileRecord firstLock;
    public FileRecord secondLock;

    public Object savedValue;
    public h0_2 resultHolder;
    public int resumeFlags;

    public DelegateContinuation(ExactOpenCoordinator owner, be.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        this.savedValue = value;
        // The value is saved and the sign bit set before re-entry. restoreSession gets null for
        // its other arguments.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ExactOpenCoordinator.restoreSession(this.owner, null, null, this);
    }
}
