package app.viewer;

import android.content.Context;

/**
 * Composable body for the edit toolbar. The captured values feed four remembered actions, and a
 * fifth action is built in place.
 */
public final class ToolbarComposable implements ke.f_2 {
    public final RenderRequest $sheetState;
    public final f1.d1_2 $flagState;
    public final boolean $forceLoad;
    public final boolean $isScaled;
    public final we.x_2 $scope;
    public final Context $context;
    public final f1.d1_2 $sizeState;
    public final ke.c_2 $renderLock;
    public final RenderCoordinator $renderSettings;
    public final f1.d1_2 $selectionState;
    public final int $pageIndex;

    public ToolbarComposable(int i, Context context, RenderRequest renderRequest, RenderCoordinator renderCoordinator, f1.d1_2 mutableState, f1.d1_2 mutableState2, f1.d1_2 mutableState3, ke.c_2 function1, we.x_2 coroutineScope, boolean z, boolean z2) {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        boolean z = (Boolean) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int i2 = (Integer) obj3;
        // Bits 1–2 carry the change state of z. When the caller left them zero, they become 4 if
        // composer.i reports a change and 2 otherwise.
        if ((i2 & 6) == 0) {
            i2 |= composer.i(z) ? 4 : 2;
        }
        boolean z4 = false;
        // Mask 19 covers bits 1, 2 and 16. The body runs when W accepts bit 1 together with the
        // flag saying the masked bits differ from 18 (16 | 2). Otherwise Z is called.
        if (composer.W(i2 & 1, (i2 & 19) != 18)) {
            RenderRequest renderRequest = this.$sheetState;
            boolean rendering = (Boolean) renderRequest.rendering.getValue();
            f1.d1_2 flagState = this.$flagState;
            boolean forceLoad = this.$forceLoad;
            boolean isScaled = this.$isScaled;
            // All three toolbar flags also require canStartLoad. z4 is additionally gated on
            // trim-spaces being off.
            boolean z2 = rendering && AppLifecycleKt.canStartLoad(renderRequest, forceLoad, isScaled, flagState);
            boolean z3 = (Boolean) renderRequest.locked.getValue() && AppLifecycleKt.canStartLoad(renderRequest, forceLoad, isScaled, flagState);
            if (!renderRequest.isTrimSpaces() && AppLifecycleKt.canStartLoad(renderRequest, forceLoad, isScaled, flagState)) {
                z4 = true;
            }
            Emitter loadResult = renderRequest.getLoadResult();
            // file stays null when there is no load result yet.
            File file = loadResult != null ? loadResult.amount : null;
            boolean changedInstance = composer.j(renderRequest) | composer.h(flagState) | composer.i(forceLoad) | composer.i(isScaled);
            we.x_2 scope = this.$scope;
            changedInstance |= composer.j(scope);
            Context context = this.$context;
            changedInstance |= composer.j(context);
            f1.d1_2 sizeState = this.$sizeState;
            changedInstance |= composer.h(sizeState);
            ke.c_2 renderLock = this.$renderLock;
            changedInstance |= composer.h(renderLock);
            RenderCoordinator renderSettings = this.$renderSettings;
            changedInstance |= composer.h(renderSettings);
            // The action is rebuilt only when a keyed input changed or the slot still holds the
            // empty sentinel. Otherwise the earlier instance is reused. Every captured value must
            // be in the key, or the action keeps stale captures.
            Object objRememberedValue = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (changedInstance || objRememberedValue == empty) {
                objRememberedValue = new GridHistoryAction(renderRequest, forceLoad, isScaled, scope, flagState, context, renderSettings, sizeState, renderLock, 0);
                composer.q0(objRememberedValue);
            }
            ke.a_2 function0 = (ke.a_2) objRememberedValue;
            boolean changedInstance2 = composer.j(renderRequest) | composer.h(flagState) | composer.i(forceLoad) | composer.i(isScaled) | composer.j(scope) | composer.j(context) | composer.h(sizeState) | composer.h(renderLock) | composer.h(renderSettings);
            Object objRememberedValue2 = composer.T();
            if (changedInstance2 || objRememberedValue2 == empty) {
                // Same class as above with mode 1, so it needs the same key set.
                objRememberedValue2 = new GridHistoryAction(renderRequest, forceLoad, isScaled, scope, flagState, context, renderSettings, sizeState, renderLock, 1);
                composer.q0(objRememberedValue2);
            }
            ke.a_2 function02 = (ke.a_2) objRememberedValue2;
            boolean zChanged = composer.j(renderRequest);
            Object objRememberedValue3 = composer.T();
            // This action captures only renderRequest, so it is keyed on that alone.
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ViewModelActionLambda(renderRequest, 7);
                composer.q0(objRememberedValue3);
            }
            ke.a_2 function03 = (ke.a_2) objRememberedValue3;
            boolean changedInstance3 = composer.j(renderRequest) | composer.h(flagState) | composer.i(forceLoad) | composer.i(isScaled);
            f1.d1_2 selectionState = this.$selectionState;
            changedInstance3 = changedInstance3 | composer.h(selectionState) | composer.j(context) | composer.h(sizeState) | composer.h(renderLock) | composer.h(renderSettings);
            int pageIndex = this.$pageIndex;
            // pageIndex is captured by InsertRowAction, so it joins the key as an int.
            changedInstance3 |= composer.f(pageIndex);
            Object objRememberedValue4 = composer.T();
            if (changedInstance3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new InsertRowAction(renderRequest, forceLoad, isScaled, pageIndex, flagState, selectionState, context, renderLock, renderSettings, sizeState);
                composer.q0(objRememberedValue4);
            }
            ke.a_2 function04 = (ke.a_2) objRememberedValue4;
            // This key adds scope, pageIndex and selectionState, because EditToolbarAction
            // captures all of them.
            boolean changedInstance4 = composer.j(renderRequest) | composer.h(flagState) | composer.i(forceLoad) | composer.i(isScaled) | composer.f(pageIndex) | composer.j(scope) | composer.j(context) | composer.h(sizeState) | composer.h(renderLock) | composer.h(renderSettings) | composer.h(selectionState);
            Object objRememberedValue5 = composer.T();
            if (changedInstance4 || objRememberedValue5 == empty) {
                EditToolbarAction action = new EditToolbarAction(pageIndex, context, renderRequest, renderSettings, flagState, sizeState, selectionState, renderLock, scope, forceLoad, isScaled);
                composer.q0(action);
                objRememberedValue5 = action;
            }
            // Moves z's change bits six places up and masks them with 896. For example, 4 becomes
            // 256. All other bits of i2 are dropped.
            DocumentUtils3.showEditToolbar(z2, z3, z4, file, function0, function02, function03, function04, (ke.a_2) objRememberedValue5, false, false, z, composer, 0, (i2 << 6) & 896);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
