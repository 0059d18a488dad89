/*
 * Adapts a composable call to Function2 so that Compose can run it again. It holds the ten
 * arguments of ComposeActions.renderEditableCell, and when invoked with a Composer it calls
 * renderEditableCell with them, that Composer and recomputed change flags, then returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderStateInvoker implements Function2 {
    public final String $name;
    public final String $title;
    public final Function2 $trailing$inlined;
    public final Function0 $viewModel$inlined;
    public final Function1 $onValueChange;
    public final String $tag;
    public final Function0 $onFocusChange;
    public final Object $value;
    public final int $changed;
    public final int $changed1;

    public RenderStateInvoker(String str, String str2, Function2 twoArgFunction, Function0 noArgFunction, Function1 oneArgFunction, String str3, Function0 noArgFunction2, Object obj, int i, int i2) {
        this.$name = str;
        this.$title = str2;
        this.$trailing$inlined = twoArgFunction;
        this.$viewModel$inlined = noArgFunction;
        this.$onValueChange = oneArgFunction;
        this.$tag = str3;
        this.$onFocusChange = noArgFunction2;
        this.$value = obj;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of $changed is set before ComposerKt.changedFlags, so 6 becomes 7 and 7
        // stays 7.
        int iChangedFlags = ComposerKt.changedFlags(this.$changed | 1);
        String str = this.$name;
        String str2 = this.$title;
        // $changed1 is passed on unchanged, after the nine stored values and the Composer.
        ComposeActions.renderEditableCell(str, str2, this.$trailing$inlined, this.$viewModel$inlined, this.$onValueChange, this.$tag, this.$onFocusChange, this.$value, composer, iChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
