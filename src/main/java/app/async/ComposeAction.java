/*
 * Stores the arguments of one composable call so it can be replayed later, when the runtime
 * invokes this object with a composer and an Integer flags value. Each invocation casts first and
 * second to the pair of types its kind expects and passes every stored field on unchanged. It then
 * returns ud.o_2.a, the same value StyleMerger holds as its kotlin.Unit.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import u.x0;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Deferred composable call that replays the captured arguments. Kind 0 calls a.a_2.b with a y.g_2
 * and a androidx.compose.ui.Alignment.Vertical; any other kind calls a.a_2.a with a y.j_2 and a v1.c_2.
 */
public final class ComposeAction implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 for the y.g_2 pair, any other value for the y.j_2 pair. It
     * is never checked against the real types of first and second, so a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final androidx.compose.ui.Modifier modifier;
    public final x0 box;
    public final androidx.compose.foundation.layout.PaddingValues scope;
    public final LazyListState counter;
    public final q.j_2 state;
    public final kotlin.jvm.functions.Function1 converter;
    public final int changed;
    public final int forced;
    public final boolean flag;

    /**
     * Parameter names differ from the fields: the state parameter is stored in counter and
     * coreState in state, so keep that mapping when adding arguments.
     */
    public ComposeAction(androidx.compose.ui.Modifier modifier, LazyListState state, androidx.compose.foundation.layout.PaddingValues scope, Object first, Object second, x0 box, boolean flag, q.j_2 coreState, kotlin.jvm.functions.Function1 converter, int changed, int forced, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.counter = state;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.box = box;
        this.flag = flag;
        this.state = coreState;
        this.converter = converter;
        this.changed = changed;
        this.forced = forced;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                y.g_2 spec = (y.g_2) this.first;
                androidx.compose.ui.Alignment.Vertical alignment = (androidx.compose.ui.Alignment.Vertical) this.second;
                // The following line only casts flags to Integer, so a non-Integer value fails
                // there; its value is not used.
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) flags).getClass();
                // Bit 0 is set in the captured changed value before it goes through f1.r_2.T,
                // while forced is passed on exactly as captured.
                int $changed = f1.r_2.T(this.changed | 1);
                a.a_2.b(this.modifier, this.counter, this.scope, spec, alignment, this.box, this.flag, this.state, this.converter, currentComposer, $changed, this.forced);
                break;
            }
            default: {
                y.j_2 spec2 = (y.j_2) this.first;
                v1.c_2 alignment2 = (v1.c_2) this.second;
                androidx.compose.runtime.Composer currentComposer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) flags).getClass();
                int $changed2 = f1.r_2.T(this.changed | 1);
                a.a_2.a(this.modifier, this.counter, this.scope, spec2, alignment2, this.box, this.flag, this.state, this.converter, currentComposer2, $changed2, this.forced);
                break;
            }
        }
        return ud.o_2.a;
    }
}
