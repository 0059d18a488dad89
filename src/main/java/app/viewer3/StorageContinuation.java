package app.viewer3;

import app.data.PreferenceFlowMapper;

public final class StorageContinuation extends be.c_2 {
    public Object result;
    public int label;
    public final PreferenceFlowMapper repository;

    public StorageContinuation(PreferenceFlowMapper repository, zd.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption before re-entering the repository.
        this.label |= Integer.MIN_VALUE;
        return this.repository.j(null, this);
    }
}
