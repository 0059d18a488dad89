/*
 * Zero-argument wrapper that applies the stored block to the stored StrokeSet and returns Unit;
 * both variant branches do the same thing, so $variant does not change the behavior.
 */
package app.viewer;

public final class DeferredAction2 implements kotlin.jvm.functions.Function0 {
    public final int $variant;
    public final kotlin.jvm.functions.Function1 $block;
    public final StrokeSet $this_with;

    public DeferredAction2(kotlin.jvm.functions.Function1 block, StrokeSet strokeSet, int variant) {
        this.$variant = variant;
        this.$block = block;
        this.$this_with = strokeSet;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$block.invoke(this.$this_with);
                return ud.o_2.a;
            default:
                this.$block.invoke(this.$this_with);
                return ud.o_2.a;
        }
    }
}
