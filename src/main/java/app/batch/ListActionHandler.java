/*
 * A Compose content lambda that forwards a tool kind, its item list and two callbacks to
 * BatchActions.render, along with change flags it computes itself.
 */
package app.batch;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeFlags;
import app.core.UnitValue;
import app.util3.BatchActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListActionHandler implements Function2 {
    public final ToolKind model;
    public final List items;
    public final Function0 onSelect;
    public final Function1 onAction;

    public ListActionHandler(ToolKind toolKind, List list, Function0 noArgFunction, Function1 oneArgFunction, int i) {
        this.model = toolKind;
        this.items = list;
        this.onSelect = noArgFunction;
        this.onAction = oneArgFunction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The flags are built from the constant 385 instead of from the caller's changed value.
        int flags = ComposeFlags.updateChanged(385);
        BatchActions.render(this.model, this.items, this.onSelect, this.onAction, composer, flags);
        return UnitValue.INSTANCE;
    }
}
