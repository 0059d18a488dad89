/*
 * A composable body that renders one row of a diff view by forwarding its captured section, sheet,
 * page, layout state, row, action callback, grid and read-only settings to DiffLineRow. It reads
 * the composer from the first argument. The change flags passed along come from the stored
 * changeKey.
 */
package app.viewer4;

import app.compose.runtime.ComposeFlags;
import androidx.compose.runtime.Composer;
import app.document3.DiffChange;
import app.foundation.LayoutState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;

public final class PageLayoutContent implements Function2 {
    public final int sectionIndex;
    public final DiffChange sheet;
    public final int pageIndex;
    public final LayoutState layoutState;
    public final int rowIndex;
    public final Function1 onAction;
    public final boolean showGrid;
    public final boolean readOnly;
    public final int changeKey;

    public PageLayoutContent(final int sectionIndex, final DiffChange sheet, final int pageIndex, final LayoutState layoutState, final int rowIndex, final Function1 onAction, final boolean showGrid, final boolean readOnly, final int changeKey) {
        this.sectionIndex = sectionIndex;
        this.sheet = sheet;
        this.pageIndex = pageIndex;
        this.layoutState = layoutState;
        this.rowIndex = rowIndex;
        this.onAction = onAction;
        this.showGrid = showGrid;
        this.readOnly = readOnly;
        this.changeKey = changeKey;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // Bit 0x1 is set on changeKey before normalizing, so the row receives those flags rather
        // than the caller's second argument.
        final int changed = ComposeFlags.updateChangedFlags(this.changeKey | 0x1);
        CompareComposablesKt.DiffLineRow(this.sectionIndex, this.sheet, this.pageIndex, this.layoutState, this.rowIndex, this.onAction, this.showGrid, this.readOnly, composer, changed);
        return Unit.INSTANCE;
    }
}
