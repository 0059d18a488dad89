/*
 * Builds the content of one entry in an indexed items list. It is called with the list's item
 * scope, the entry index, a Composer and a flag word. Each call shows a dropdownMenu entry that is
 * active when its index equals activeIndex. Its click action is a remembered SliderStepAction that
 * captures the index and onSelect, and it is rebuilt only when one of them changes.
 */
package app.ui2;

import app.viewer.SliderStepAction;
import app.alert.ComponentsKt;
import app.async.AnimPair;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import odf.RenderLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class RibbonItemsContent implements Function4 {
    public final int activeIndex;
    public final Function1 onSelect;
    public final boolean enabled;

    public RibbonItemsContent(int activeIndex, Function1 onSelect, boolean enabled) {
        this.activeIndex = activeIndex;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        AnimPair scope = (AnimPair) itemScope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the incoming flags say nothing about the index, this records whether the composer saw
        // a new index. The skip check and selectChanged below read these same bits.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        boolean indexFlag = false;
        // When shouldExecute refuses, the group is skipped and the previous output for this index
        // is kept.
        if (!composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean isActive = this.activeIndex == index;
            Function1 onSelect = this.onSelect;
            // The remembered action is stale if either onSelect or the index changed. Either
            // condition forces a new SliderStepAction so a click never reports an old index.
            boolean selectChanged = composer.changed(onSelect) | ((changed & 112) == 32 ? true : indexFlag);
            Object rememberedValue = composer.rememberedValue();
            // ComposerCompanion.Empty marks a slot with nothing remembered yet, which also happens
            // on first composition.
            if (selectChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new SliderStepAction(index, 12, onSelect);
                composer.updateRememberedValue(rememberedValue);
            }
            // The last two int arguments are fixed flag words, and the remaining nulls leave
            // dropdownMenu's optional parameters at their defaults.
            ComponentsKt.dropdownMenu(isActive, (Function0) rememberedValue, ComposeUtils.rememberKeyedState(50074671, new RenderLambda(index, 19, (byte) 0), composer), null, this.enabled, null, null, null, null, composer, 384, 4072);
        }

        return Unit.INSTANCE;
    }
}
