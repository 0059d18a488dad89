/*
 * Wraps a one-argument block and its BrowseRoot scope as a no-argument callback that applies the
 * block to the scope. Both switch branches make the same call.
 */
package app.browse;

public final class BlockInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 block;
    public final BrowseRoot scope;

    public BlockInvokeAction(kotlin.jvm.functions.Function1 block, BrowseRoot scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                block.invoke(scope);
                break;
            default:
                block.invoke(scope);
                break;
        }
        // The block's own return value is dropped, and the caller always receives kd.o_2.a.
        return kd.o_2.a;
    }
}
