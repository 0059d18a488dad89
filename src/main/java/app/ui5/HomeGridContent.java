package app.ui5;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.lang.Unit;
import java.util.List;
import java.util.Set;

/**
 * Composable content that draws HomeGrid. Both $kind values make the same call with the same
 * captured arguments.
 */
public final class HomeGridContent implements TwoArgFunction {
    public final int $kind;
    public final List $items;
    public final OneArgFunction $onItemClick;
    public final OneArgFunction $onItemLongClick;
    public final Set $selectedIds;
    public final TwoArgFunction $header;
    public final OneArgFunction $onSelectionChange;
    public final NoArgFunction $onRetry;
    public final TwoArgFunction $footer;
    public final OneArgFunction $onPageChange;
    public final boolean $loading;

    /**
     * unusedFlag is ignored. Callers must pass arguments in this order, because several callback
     * parameters share a type and a swap would still compile.
     */
    public HomeGridContent(List items, OneArgFunction onItemClick, OneArgFunction onItemLongClick, Set selectedIds, TwoArgFunction header, OneArgFunction onSelectionChange, NoArgFunction onRetry, TwoArgFunction footer, OneArgFunction onPageChange, boolean loading, int unusedFlag, int kind) {
        this.$kind = kind;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$selectedIds = selectedIds;
        this.$header = header;
        this.$onSelectionChange = onSelectionChange;
        this.$onRetry = onRetry;
        this.$footer = footer;
        this.$onPageChange = onPageChange;
        this.$loading = loading;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i$iv = ComposerKt.updateChangedFlags(1);
                HomeScreenKt.HomeGrid(this.$items, this.$onItemClick, this.$onItemLongClick, this.$selectedIds, this.$header, this.$onSelectionChange, this.$onRetry, this.$footer, this.$onPageChange, this.$loading, composer, i$iv);
                break;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int i$iv2 = ComposerKt.updateChangedFlags(1);
                HomeScreenKt.HomeGrid(this.$items, this.$onItemClick, this.$onItemLongClick, this.$selectedIds, this.$header, this.$onSelectionChange, this.$onRetry, this.$footer, this.$onPageChange, this.$loading, composer2, i$iv2);
                break;
        }
        return Unit.INSTANCE;
    }
}
