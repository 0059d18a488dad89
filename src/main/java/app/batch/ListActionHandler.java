package app.batch;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeFlags;
import app.core.UnitValue;
import app.util3.BatchActions;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import java.util.List;

/**
 * Renders the batch action list for one tool, using the items and callbacks captured at
 * construction.
 */
public final class ListActionHandler implements TwoArgFunction {
    public final ToolKind model;
    public final List items;
    public final NoArgFunction onSelect;
    public final OneArgFunction onAction;

    public ListActionHandler(ToolKind toolKind, List list, NoArgFunction noArgFunction, OneArgFunction oneArgFunction, int i) {
        this.model = toolKind;
        this.items = list;
        this.onSelect = noArgFunction;
        this.onAction = oneArgFunction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The flags come from the constant 385 alone, so every call passes the same value.
        int flags = ComposeFlags.updateChanged(385);
        BatchActions.render(this.model, this.items, this.onSelect, this.onAction, composer, flags);
        return UnitValue.INSTANCE;
    }
}
