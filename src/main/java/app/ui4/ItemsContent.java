/*
 * Per-item content for a lazy items list. Each call draws one ItemSelector.selectableItem. The
 * item is marked selected when its index equals selectedIndex, and its body is a PageActionContent
 * for that index. The click action is an AdjustValueAction with variant 1, a pass-through variant,
 * so a click hands the item's own index to onSelect. That action is kept in the composer's
 * remembered slot and is rebuilt only when onSelect or the index changes.
 */
package app.ui4;

import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.core.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.layout.SizeRange;
import app.ui.ItemSelector;
import app.util.Intrinsics;

public final class ItemsContent implements Function4 {
    /**
     * Index of the item shown as selected. If it matches no index, no item is marked selected.
     */
    public final int selectedIndex;
    public final Function1 onSelect;
    public final boolean enabled;

    public ItemsContent(int selectedIndex, Function1 onSelect, boolean enabled) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        SizeRange sizeRange = (SizeRange) scopeArg;
        int itemIndex = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sizeRange, "$this$items");
        // When bits 16 and 32 are both clear, the caller has not said whether the index changed,
        // so the composer is asked: 32 means it changed, 16 means it is the same.
        if ((changed & 48) == 0) {
            changed |= composer.changed(itemIndex) ? 32 : 16;
        }
        // The body is skipped, via skipToGroupEnd, only when the bits masked by 145 equal 144: the
        // index is reported unchanged (16), bit 128 is set and the low bit 1 is clear.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            boolean isSelected = this.selectedIndex == itemIndex;
            Function1 onSelect = this.onSelect;
            // Recreate the click action only when the callback or the index changed
            boolean invalid = composer.changedInstance(onSelect) | ((changed & 112) == 32);
            // The remembered slot holds ComposerEmpty.EMPTY on first composition, so an action is
            // always built then, even when nothing is marked invalid.
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.EMPTY) {
                // Variant 1 of AdjustValueAction forwards its value unchanged, so a click calls
                // onSelect with exactly this itemIndex.
                onClick = new AdjustValueAction(itemIndex, 1, onSelect);
                composer.updateRememberedValue(onClick);
            }
            // The item body is a composable lambda made with a fixed key that wraps a
            // PageActionContent for this index. The enabled flag is passed straight through to the
            // selector.
            ItemSelector.selectableItem(isSelected, (Function0) onClick, ComposableLambdaFactory.create(-185198867, new PageActionContent(itemIndex, 0, (byte) 0), composer), null, this.enabled, null, null, null, null, null, composer, 384, 4072);
        } else {
            // Skipping keeps the composer's group structure aligned when the body is not run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
