package app.viewer;

import lists.ItemList;

public final class SuspendState extends be.c_2 {
    public f1.d1_2 firstState;
    public f1.d1_2 secondState;
    public ItemList items;
    public Object result;
    public int label;

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChartDialogs.resumeEdit(null, null, null, null, null, null, this);
    }

    public SuspendState(zd.c_2 continuation) {
        super(continuation);
    }
}
