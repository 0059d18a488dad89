/*
 * Turns a set of captured grid arguments into a two-argument composable callback. When it is
 * invoked with a Composer and an Integer, it calls HomeScreenKt.HomeGrid again with the stored
 * list, selection set, header and footer slots, callbacks and loading flag. The incoming Integer
 * does not feed the flags: the flags passed on come from ComposerKt.updateChangedFlags(1).
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import java.util.List;
import java.util.Set;

public final class HomeGridContent implements Function2 {
    public final int $kind;
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final Set $selectedIds;
    public final Function2 $header;
    public final Function1 $onSelectionChange;
    public final Function0 $onRetry;
    public final Function2 $footer;
    public final Function1 $onPageChange;
    public final boolean $loading;

    public HomeGridContent(List items, Function1 onItemClick, Function1 onItemLongClick, Set selectedIds, Function2 header, Function1 onSelectionChange, Function0 onRetry, Function2 footer, Function1 onPageChange, boolean loading, int unusedFlag, int kind) {
        // $kind is stored first, and only the switch in invoke reads it.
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
        // Both branches make the same HomeGrid call, so every $kind value gives the same result.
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
