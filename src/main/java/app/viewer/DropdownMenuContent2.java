/*
 * Builds the body of a dropdown menu as a three-argument function that takes the menu's column
 * scope, the Composer and the change flags. The constructor used sets a mode field that picks one
 * of two layouts. Mode 0 shows a leading item built from ViewerUtilsKt.gridStyle and then one item
 * per TextTypeface. Mode 1 shows one item per String. In both, each item's click handler is stored
 * as a remembered value and rebuilt only when the callback or the item changes, so recomposition
 * reuses the same handler objects.
 */
package app.viewer;

import app.document2.TextTypeface;
import app.ui.MenuItemKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import odf.RenderCallback;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

/**
 * Content of a dropdown menu: one item per list entry, selected through the callback.
 */
public final class DropdownMenuContent2 implements Function3 {
    /**
     * Set only by the constructors. 0 selects the typeface layout; any other value, here 1, falls
     * to the string layout in invoke.
     */
    public final int mode;
    /**
     * Element type depends on mode: TextTypeface for mode 0 and String for mode 1. A mismatch
     * fails with ClassCastException inside the item loop.
     */
    public final List items;
    public final Function1 onDismissRequest;
    public final MutableState selectedState;

    /**
     * The list-first argument order marks the string layout (mode 1).
     */
    public DropdownMenuContent2(List items, Function1 page, MutableState selected) {
        mode = 1;
        this.items = items;
        this.onDismissRequest = page;
        this.selectedState = selected;
    }

    /**
     * The callback-first argument order marks the typeface layout (mode 0).
     */
    public DropdownMenuContent2(Function1 onDismiss, List items, MutableState selectedState) {
        mode = 0;
        this.onDismissRequest = onDismiss;
        this.items = items;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        kotlin.Unit unit;
        switch (mode) {
            case 0: {
                ColumnScope menuScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                Intrinsics.g(menuScope, "$this$DropdownMenu");
                // The first argument is false only when changed masked with 17 is exactly 16 (for
                // example, changed = 16 or 48). In that case nothing is emitted and the else
                // branch calls skipToGroupEnd.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposableLambda headerText = ViewerUtilsKt.gridStyle;
                    Function1 page = this.onDismissRequest;
                    boolean invalid = composer.changed(page);
                    Object onClick = composer.rememberedValue();
                    MutableState selectedState = this.selectedState;
                    // Rebuild the handler when the callback instance changed, or on first
                    // composition when the slot still holds Empty. Otherwise reuse the stored
                    // handler.
                    if (invalid || onClick == ComposerCompanion.Empty) {
                        onClick = new ValueCallbackAction(page, selectedState, 12);
                        composer.updateRememberedValue(onClick);
                    }
                    MenuItemKt.DropdownMenuItem(headerText, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                    // Remembered values are positional. Each item reads the slot that follows the
                    // previous item's slot, so the number and order of items decide which stored
                    // handler each one gets.
                    for (TextTypeface kind : (List<TextTypeface>) this.items) {
                        // The item label is produced under a fixed key, with a RenderCallback
                        // capturing this typeface.
                        ComposableLambda itemText = ComposeUtils.rememberKeyedState(1218473315, new RenderCallback(25, kind), composer);
                        // The non-short-circuit | makes both changed checks run on every pass.
                        // Each check records its value in the composer, so skipping one would
                        // shift later slots.
                        boolean invalid2 = composer.changed(page) | composer.changedInstance(kind);
                        Object onItemClick = composer.rememberedValue();
                        if (invalid2 || onItemClick == ComposerCompanion.Empty) {
                            // The handler captures the callback, this typeface and the shared
                            // selected state. It is replaced whenever either input differs from
                            // the previous composition.
                            onItemClick = new KindClickHandler(page, kind, selectedState, 11);
                            composer.updateRememberedValue(onItemClick);
                        }
                        MenuItemKt.DropdownMenuItem(itemText, (Function0) onItemClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                ColumnScope menuScope2 = (ColumnScope) arg1;
                Composer composer2 = (Composer) arg2;
                int changed2 = ((Integer) arg3).intValue();
                Intrinsics.g(menuScope2, "$this$DropdownMenu");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // The string layout has no leading item; every entry of the list becomes one
                    // menu item.
                    for (String speed : (List<String>) this.items) {
                        ComposableLambda itemText2 = ComposeUtils.rememberKeyedState(-1239256933, new ScreenActionLambda(speed, 2, (byte) 0), composer2);
                        Function1 page2 = this.onDismissRequest;
                        // Both checks run for the same slot-consistency reason as in the typeface
                        // branch. The string is compared by value through changed rather than
                        // changedInstance.
                        boolean invalid3 = composer2.changed(page2) | composer2.changed(speed);
                        Object onItemClick2 = composer2.rememberedValue();
                        if (invalid3 || onItemClick2 == ComposerCompanion.Empty) {
                            onItemClick2 = new DismissAction(page2, speed, this.selectedState, 3);
                            composer2.updateRememberedValue(onItemClick2);
                        }
                        MenuItemKt.DropdownMenuItem(itemText2, (Function0) onItemClick2, null, null, null, false, null, null, composer2, 6, 508);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
