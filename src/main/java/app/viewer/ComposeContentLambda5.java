package app.viewer;

public final class ComposeContentLambda5 implements ke.e_2 {
    public final p1.f_2 modifier;
    public final int changedFlags;
    public final float weight;
    public final ke.c_2 leadingContent;
    public final ke.c_2 trailingContent;
    public final ke.a_2 valueProvider;

    public ComposeContentLambda5(p1.f_2 composableLambda, int i, float f, ke.c_2 function1, ke.c_2 function12, ke.a_2 function0, int i2) {
        this.modifier = composableLambda;
        this.changedFlags = i;
        this.weight = f;
        this.leadingContent = function1;
        this.trailingContent = function12;
        this.valueProvider = function0;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and discarded. optionsRow gets flags from the constant 7, while
        // changedFlags goes in as an ordinary argument.
        int updateChangedFlags = f1.r_2.T(7);
        DocumentLoader.optionsRow(this.modifier, this.changedFlags, this.weight, this.leadingContent, this.trailingContent, this.valueProvider, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
