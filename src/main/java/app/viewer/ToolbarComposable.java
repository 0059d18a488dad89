/*
 * A composable lambda that takes a Boolean, a Composer and a changed mask. It derives three enable
 * flags from a RenderRequest, each of which also requires AppLifecycleKt.canStartLoad on the same
 * inputs. It remembers five action callbacks keyed on the captured values and passes them, with
 * the current load file, to DocumentUtils3.showEditToolbar. Each callback is rebuilt only when one
 * of its keys changes or nothing is remembered yet, so recomposition reuses the same instances.
 */
package app.viewer;

import android.content.Context;

public final class ToolbarComposable implements kotlin.jvm.functions.Function3 {
    public final RenderRequest $sheetState;
    public final androidx.compose.runtime.MutableState $flagState;
    public final boolean $forceLoad;
    public final boolean $isScaled;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $sizeState;
    public final kotlin.jvm.functions.Function1 $renderLock;
    public final RenderCoordinator $renderSettings;
    public final androidx.compose.runtime.MutableState $selectionState;
    public final int $pageIndex;

    /**
     * The page index is the first parameter but is stored last; callers must follow this signature
     * rather than the field order.
     */
    public ToolbarComposable(int i, Context context, RenderRequest renderRequest, RenderCoordinator renderCoordinator, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.jvm.functions.Function1 function1, kotlinx.coroutines.CoroutineScope coroutineScope, boolean z, boolean z2) {
        this.$sheetState = renderRequest;
        this.$flagState = mutableState;
        this.$forceLoad = z;
        this.$isScaled = z2;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$sizeState = mutableState2;
        this.$renderLock = function1;
        this.$renderSettings = renderCoordinator;
        this.$selectionState = mutableState3;
        this.$pageIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = (Boolean) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i2 = (Integer) obj3;
        // When the caller supplies no change bits for the Boolean (the bits masked by 6 are zero),
        // they are computed here: 4 if the composer reports a change, otherwise 2.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(z) ? 4 : 2;
        }
        boolean z4 = false;
        // Passes to shouldExecute whether (i2 & 19) differs from 18, along with the low bit. For
        // example, i2 = 18 gives false, and i2 = 2 gives true.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            RenderRequest renderRequest = this.$sheetState;
            boolean rendering = (Boolean) renderRequest.rendering.getValue();
            androidx.compose.runtime.MutableState flagState = this.$flagState;
            boolean forceLoad = this.$forceLoad;
            boolean isScaled = this.$isScaled;
            // z2 gates the rendering flag and z3 the locked flag by canStartLoad, which is called
            // separately for each.
            boolean z2 = rendering && AppLifecycleKt.canStartLoad(renderRequest, forceLoad, isScaled, flagState);
            boolean z3 = (Boolean) renderRequest.locked.getValue() && AppLifecycleKt.canStartLoad(renderRequest, forceLoad, isScaled, flagState);
            // z4 stays false unless trimming spaces is off and loading may start.
            if (!renderRequest.isTrimSpaces() && AppLifecycleKt.canStartLoad(renderRequest, forceLoad, isScaled, flagState)) {
                z4 = true;
            }
            Emitter loadResult = renderRequest.getLoadResult();
            // file is null when getLoadResult returns null.
            File file = loadResult != null ? loadResult.amount : null;
            // Keys are joined with a non-short-circuit |, so every changed or changedInstance call
            // runs and records its key, even after an earlier one reports a change.
            boolean changedInstance = composer.changedInstance(renderRequest) | composer.changed(flagState) | composer.changed(forceLoad) | composer.changed(isScaled);
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            changedInstance |= composer.changedInstance(scope);
            Context context = this.$context;
            changedInstance |= composer.changedInstance(context);
            androidx.compose.runtime.MutableState sizeState = this.$sizeState;
            changedInstance |= composer.changed(sizeState);
            kotlin.jvm.functions.Function1 renderLock = this.$renderLock;
            changedInstance |= composer.changed(renderLock);
            RenderCoordinator renderSettings = this.$renderSettings;
            changedInstance |= composer.changed(renderSettings);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (changedInstance || objRememberedValue == empty) {
                // The two GridHistoryAction instances share every argument and differ only in the
                // final 0 or 1; each keeps its own remembered slot.
                objRememberedValue = new GridHistoryAction(renderRequest, forceLoad, isScaled, scope, flagState, context, renderSettings, sizeState, renderLock, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue;
            boolean changedInstance2 = composer.changedInstance(renderRequest) | composer.changed(flagState) | composer.changed(forceLoad) | composer.changed(isScaled) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(sizeState) | composer.changed(renderLock) | composer.changed(renderSettings);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new GridHistoryAction(renderRequest, forceLoad, isScaled, scope, flagState, context, renderSettings, sizeState, renderLock, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objRememberedValue2;
            // This callback captures only renderRequest, so it is keyed on that alone.
            boolean zChanged = composer.changedInstance(renderRequest);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ViewModelActionLambda(renderRequest, 7);
                composer.updateRememberedValue(objRememberedValue3);
            }
            kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) objRememberedValue3;
            // Compared with the GridHistoryAction keys, this set drops scope and adds
            // selectionState and pageIndex, matching exactly what InsertRowAction captures.
            boolean changedInstance3 = composer.changedInstance(renderRequest) | composer.changed(flagState) | composer.changed(forceLoad) | composer.changed(isScaled);
            androidx.compose.runtime.MutableState selectionState = this.$selectionState;
            changedInstance3 = changedInstance3 | composer.changed(selectionState) | composer.changedInstance(context) | composer.changed(sizeState) | composer.changed(renderLock) | composer.changed(renderSettings);
            int pageIndex = this.$pageIndex;
            changedInstance3 |= composer.changed(pageIndex);
            Object objRememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new InsertRowAction(renderRequest, forceLoad, isScaled, pageIndex, flagState, selectionState, context, renderLock, renderSettings, sizeState);
                composer.updateRememberedValue(objRememberedValue4);
            }
            kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) objRememberedValue4;
            // EditToolbarAction captures all eleven values, so all eleven are checked as keys.
            boolean changedInstance4 = composer.changedInstance(renderRequest) | composer.changed(flagState) | composer.changed(forceLoad) | composer.changed(isScaled) | composer.changed(pageIndex) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(sizeState) | composer.changed(renderLock) | composer.changed(renderSettings) | composer.changed(selectionState);
            Object objRememberedValue5 = composer.rememberedValue();
            if (changedInstance4 || objRememberedValue5 == empty) {
                EditToolbarAction action = new EditToolbarAction(pageIndex, context, renderRequest, renderSettings, flagState, sizeState, selectionState, renderLock, scope, forceLoad, isScaled);
                composer.updateRememberedValue(action);
                objRememberedValue5 = action;
            }
            // (i2 << 6) & 896 moves the Boolean's change bits up six positions for the callee's
            // mask; for example, i2 = 4 gives 256 and i2 = 2 gives 128.
            DocumentUtils3.showEditToolbar(z2, z3, z4, file, function0, function02, function03, function04, (kotlin.jvm.functions.Function0) objRememberedValue5, false, false, z, composer, 0, (i2 << 6) & 896);
        } else {
            // When skipped, the callbacks and flags from the previous composition stay in place.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
