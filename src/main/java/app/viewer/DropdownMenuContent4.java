/*
 * Renders the rows of a dropdown menu for a list of label/value pairs, in one of two variants
 * chosen by kind. Each pass walks every pair, puts the selected-item icon only on the row whose
 * label equals selectedValue, and builds the row text and click action. The click action is cached
 * in the composer and rebuilt only when onSelect or the pair's value changes. The two branches are
 * identical apart from the group key, the ContentLambda4 variant and the MenuSelectAction variant
 * they pass.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import app.ui.MenuItemKt;

import java.util.List;

public final class DropdownMenuContent4 implements Function3 {
    /**
     * Chooses the branch in invoke: 0 takes the first case, and every other value takes the
     * default case.
     */
    public final int kind;
    /**
     * Read as kotlin Pairs: the first element is the String label shown and compared, and the
     * second is the value handed to the selection action.
     */
    public final List items;
    /**
     * Null means no row gets the selected icon.
     */
    public final String selectedValue;
    public final Function1 onSelect;
    public final MutableState state;

    public DropdownMenuContent4(List items, String selectedValue, Function1 onSelect, MutableState state, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedValue = selectedValue;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        ColumnScope $this$DropdownMenu = (ColumnScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // When the changed flags permit skipping, the body is not run and skipToGroupEnd
                // keeps the rows from the previous composition.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    for (kotlin.Pair entry : (List<kotlin.Pair>) this.items) {
                        String str = (String) entry.getFirst();
                        Object objSecond = entry.getSecond();
                        String selectedValue = this.selectedValue;
                        // Selection is matched by label, not by the pair's value. For example,
                        // with items ("A", x) and ("B", y) and selectedValue "B", only the second
                        // row gets the icon.
                        ComposableLambda composableLambda = selectedValue != null && Intrinsics.areEqual(str, selectedValue) ? DocumentUtils2.selectedIcon : null;
                        ComposableLambda itemText = ComposeUtils.rememberKeyedState(1542126753, new ContentLambda4(str, 26, (byte) 0), $composer);
                        Function1 onSelect = this.onSelect;
                        // The non-short-circuit | makes both changed checks run on every pass, so
                        // the composer sees the same sequence of comparisons each time.
                        boolean invalid = $composer.changed(onSelect) | $composer.changedInstance(objSecond);
                        Object action = $composer.rememberedValue();
                        // The action is rebuilt when either input changed or when nothing has been
                        // remembered yet (the empty sentinel on first composition). Otherwise the
                        // stored instance is reused and the row keeps the same callback object.
                        if (invalid || action == ComposerCompanion.empty) {
                            action = new MenuSelectAction(1, this.state, objSecond, onSelect);
                            $composer.updateRememberedValue(action);
                        }
                        MenuItemKt.DropdownMenuItem(itemText, (Function0) action, null, null, composableLambda, false, null, null, $composer, 6, 492);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every kind other than 0. It differs from case 0 only in the group key,
            // ContentLambda4 variant 25 and MenuSelectAction variant 0.
            default:
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    for (kotlin.Pair entry : (List<kotlin.Pair>) this.items) {
                        String str = (String) entry.getFirst();
                        Object objSecond = entry.getSecond();
                        String selectedValue = this.selectedValue;
                        ComposableLambda composableLambda = selectedValue != null && Intrinsics.areEqual(str, selectedValue) ? DocumentUtils2.selectedIcon : null;
                        ComposableLambda itemText = ComposeUtils.rememberKeyedState(-726347455, new ContentLambda4(str, 25, (byte) 0), $composer);
                        Function1 onSelect = this.onSelect;
                        boolean invalid = $composer.changed(onSelect) | $composer.changedInstance(objSecond);
                        Object action = $composer.rememberedValue();
                        if (invalid || action == ComposerCompanion.empty) {
                            action = new MenuSelectAction(0, this.state, objSecond, onSelect);
                            $composer.updateRememberedValue(action);
                        }
                        MenuItemKt.DropdownMenuItem(itemText, (Function0) action, null, null, composableLambda, false, null, null, $composer, 6, 492);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
