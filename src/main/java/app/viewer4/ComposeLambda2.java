/*
 * Holds every argument of a ToolbarButtons.buttonRow call so that the row can run again later with
 * a Composer given at call time. invoke takes that composer as its first argument and an Integer
 * as its second. It forwards the stored values unchanged, except for the changed flags, and
 * returns kd.o_2.a.
 */
package app.viewer4;

import java.util.List;

public final class ComposeLambda2 implements kotlin.jvm.functions.Function2 {

    /**
     * Picks a branch in invoke, but all three branches make the same call, so every value gives
     * the same result.
     */
    public final int variant;
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function3 content;
    public final androidx.compose.runtime.internal.ComposableLambda lambda;
    /**
     * On each invoke the low bit of these flags is set before they pass through f1.t_2.T;
     * defaultFlags is passed as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambda2(List items, int index, kotlin.jvm.functions.Function1 onSelect, boolean enabled, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.internal.ComposableLambda lambda, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.content = content;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object firstArg, final Object secondArg) {
        switch (variant) {
            case 0: {
                // Both arguments are cast before buttonRow runs, so a first argument that is not a
                // Composer throws, and so does a second argument that is null or not an Integer.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                ((Integer) secondArg).getClass();
                ToolbarButtons.buttonRow(items, index, onSelect, enabled, onChange, modifier, content, lambda, composer, f1.t_2.T(changedFlags | 1), defaultFlags);
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                ((Integer) secondArg).getClass();
                ToolbarButtons.buttonRow(items, index, onSelect, enabled, onChange, modifier, content, lambda, composer, f1.t_2.T(changedFlags | 1), defaultFlags);
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                ((Integer) secondArg).getClass();
                ToolbarButtons.buttonRow(items, index, onSelect, enabled, onChange, modifier, content, lambda, composer, f1.t_2.T(changedFlags | 1), defaultFlags);
                return kd.o_2.a;
            }
        }
    }
}
