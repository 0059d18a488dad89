/*
 * Lets a Compose runtime call back into DocumentLoader.optionsRow with values captured when the
 * lambda was built. The constructor stores the captured values in public final fields, and invoke
 * passes them on along with the composer it receives.
 */
package app.viewer;

public final class ComposeContentLambda5 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int changedFlags;
    public final float weight;
    public final kotlin.jvm.functions.Function1 leadingContent;
    public final kotlin.jvm.functions.Function1 trailingContent;
    public final kotlin.jvm.functions.Function0 valueProvider;

    public ComposeContentLambda5(androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, float f, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, int i2) {
        this.modifier = composableLambda;
        this.changedFlags = i;
        this.weight = f;
        this.leadingContent = function1;
        this.trailingContent = function12;
        this.valueProvider = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The int argument from the runtime is read but unused; the flags handed to optionsRow are
        // the result of passing the constant 7 to T, while changedFlags travels as an ordinary
        // argument.
        int updateChangedFlags = f1.r_2.T(7);
        DocumentLoader.optionsRow(this.modifier, this.changedFlags, this.weight, this.leadingContent, this.trailingContent, this.valueProvider, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
