/*
 * Restartable composable body that re-invokes FilePreviewKt.FindReplaceBar with the state holders
 * and arguments captured at construction. Compose calls it with a composer and an Integer. The
 * integer is dereferenced but not otherwise used; the flags come from the constant 1 passed
 * through f1.t_2.T. All fields are final, so every recomposition passes the same objects, and only
 * the values inside the state holders can differ between calls.
 */
package app.viewer4;

public final class MediaOptionsContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState optionState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState widthState;
    public final androidx.compose.runtime.MutableState heightState;
    /**
     * Typed as MutableIntState, unlike the other holders, so it holds a primitive int.
     */
    public final androidx.compose.runtime.MutableIntState loadingState;
    public final int index;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 callback;
    public final boolean expanded;
    public final boolean isWide;
    public final String label;
    public final kotlin.jvm.functions.Function3 onClick;

    public MediaOptionsContent(androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState optionState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState widthState,
            androidx.compose.runtime.MutableState heightState, androidx.compose.runtime.MutableIntState loadingState, int index, boolean enabled, kotlin.jvm.functions.Function0 callback, boolean expanded,
            boolean isWide, String label, kotlin.jvm.functions.Function3 onClick, int changed) {
        this.sizeState = sizeState;
        this.optionState = optionState;
        this.errorState = errorState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.loadingState = loadingState;
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
        this.expanded = expanded;
        this.isWide = isWide;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        int flags = f1.t_2.T(1);
        FilePreviewKt.FindReplaceBar(sizeState, optionState, errorState, widthState, heightState, loadingState, index,
                enabled, callback, expanded, isWide, label, onClick, composer, flags);
        return kd.o_2.a;
    }
}
