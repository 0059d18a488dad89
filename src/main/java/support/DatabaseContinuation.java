package support;

import app.data.PreferenceFlowMapper;

public final class DatabaseContinuation extends be.c_2 {
    public int label;
    public Object result;
    public final PreferenceFlowMapper database;

    public DatabaseContinuation(PreferenceFlowMapper preferenceFlowMapper, zd.c_2 continuation) {
        super(continuation);
        this.database = preferenceFlowMapper;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters map with this object, which carries the result and the flagged label. Only the
        // continuation is passed back; the first argument is null.
        return this.database.map(null, this);
    }
}
