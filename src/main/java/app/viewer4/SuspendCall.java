package app.viewer4;

public final class SuspendCall extends rd.c_2 {
    public zd.c_2 block;
    public int count;
    public Object result;
    public int label;

    public SuspendCall(pd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit before FileTree.traverse is
        // re-entered with this object as its last argument.
        this.label |= Integer.MIN_VALUE;
        return FileTree.traverse(null, null, null, 0, null, this);
    }
}
