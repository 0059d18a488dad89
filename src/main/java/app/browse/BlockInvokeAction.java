package app.browse;

/**
 * Passes scope to block when invoked.
 */
public final class BlockInvokeAction implements zd.a_2 {
    public final int caseIndex;
    public final zd.c_2 block;
    public final BrowseRoot scope;

    public BlockInvokeAction(zd.c_2 block, BrowseRoot scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        // Both branches are identical, so caseIndex does not change behaviour.
        switch (caseIndex) {
            case 0:
                block.invoke(scope);
                break;
            default:
                block.invoke(scope);
                break;
        }
        return kd.o_2.a;
    }
}
