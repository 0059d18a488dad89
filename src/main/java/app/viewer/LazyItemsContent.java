/*
 * Composable item body shared by two kinds of caller, with kind set by the constructor that runs.
 * The List constructor gives kind 0, which renders one issue row per index through
 * AppUtils.showIssueDetails. The ArchiveEntry constructor gives kind 1, which renders a card sized
 * to a column width. Fields are typed Object so that both shapes fit, and invoke casts them back
 * according to kind, so reading a field under the wrong kind fails with ClassCastException. Each
 * branch skips its body through skipToGroupEnd when the change flags allow it.
 */
package app.viewer;

import app.async.AnimPair;
import app.ui.ContentLambda3;
import app.ui.Scaffold;
import compose.util.ComposeUtils;
import document.render.ArchiveEntry;
import document.render.LazyCacheKey;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import shape.CornerShapes;
import widths.ColumnWidth;

/**
 * Item content for lazy lists and grids; {@code kind} selects the body.
 */
public final class LazyItemsContent implements Function4 {
    public final int kind;
    /**
     * Holds a List in kind 0 and a single ArchiveEntry in kind 1.
     */
    public final Object items;
    public final boolean selectable;
    public final Object onSelect;
    public final Object onHover;
    public final Object onFocus;

    public LazyItemsContent(List items, boolean selectable, Function1 onSelect, Function2 onHover, Function1 onFocus) {
        this.kind = 0;
        this.items = items;
        this.selectable = selectable;
        this.onSelect = onSelect;
        this.onHover = onHover;
        this.onFocus = onFocus;
    }

    /**
     * In this form onHover carries a String, which is later passed to ContentLambda3.
     */
    public LazyItemsContent(ArchiveEntry entry, boolean selectable, MutableState onSelect, MutableState onFocus, String onHover) {
        this.kind = 1;
        this.items = entry;
        this.selectable = selectable;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onHover = onHover;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        Composer composer;
        int changedInstance;
        switch (kind) {
            case 0: {
                AnimPair scope = (AnimPair)arg1;
                int index = (Integer)arg2;
                composer = (Composer)arg3;
                changedInstance = (Integer)arg4;
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // When the caller left the index's change bits (16 and 32) unset, the composer is
                // asked, and 32 (changed) or 16 (same) is ORed in.
                if ((changedInstance & 48) == 0) {
                    changedInstance |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((changedInstance & 145) != 144, changedInstance & 1)) {
                    // index must be within the list, or get throws IndexOutOfBoundsException.
                    AppUtils.showIssueDetails((LazyCacheKey)((List)items).get(index),
                            selectable, (Function1)onSelect, (Function2)onHover,
                            (Function1)onFocus, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = (Integer)arg1;
                ColumnWidth column = (ColumnWidth)arg2;
                composer = (Composer)arg3;
                changedInstance = (Integer)arg4;
                int changedBit;
                // Uses the same flag scheme, with the index in bits 2 and 4 and the column width
                // in bits 16 and 32, merged into changedBit.
                if ((changedInstance & 6) == 0) {
                    changedBit = (composer.changed(index) ? 4 : 2) | changedInstance;
                } else {
                    changedBit = changedInstance;
                }
                if ((changedInstance & 48) == 0) {
                    changedBit |= composer.changed(column.width) ? 32 : 16;
                }

                if (composer.shouldExecute((changedBit & 147) != 146, changedBit & 1)) {
                    ArchiveEntry item = ((ArchiveEntry)items);
                    // The card's width is the column width. Its content comes from
                    // ComposeUtils.rememberKeyedState, with a fixed key and a ContentLambda3 over
                    // the entry, the index and the captured fields.
                    Scaffold.card(SizeModifiers.width(Alignment2.INSTANCE, column.width), CornerShapes.rounded(2), 0L, 0L, 0, 3, null,
                            ComposeUtils.rememberKeyedState(-1325360651, new ContentLambda3(item, index,
                            selectable, (MutableState)onSelect, (MutableState)onFocus, (String)onHover), composer), composer, 12804096, 76);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
