/*
 * Supplies a zoom bar's row content as a composable three-argument lambda taking a RowScope
 * receiver, the Composer and the change flags. When the flags allow it, the lambda does two
 * things. First, but only if the item list is non-empty, it bundles every captured state into a
 * ToolbarRunnable passed to CsvUtils.p. Second, it always adds an ActionButtonRow.g entry whose
 * callback is a remembered StateSetter3 over the zoom state. The constructor sets every field
 * once, and invoke only reads them.
 */
package app.viewer;

import java.util.ArrayList;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import buttons.ActionButtonRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.foundation.layout.RowScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class ZoomBarContent implements Function3 {

    public final androidx.compose.foundation.ScrollState dragConfig;

    /**
     * Only its emptiness is checked here; the list itself is handed on to ToolbarRunnable.
     */
    public final ArrayList items;

    public final MutableState visibleState;

    /**
     * Captured twice: once by the ToolbarRunnable and once by the remembered StateSetter3.
     */
    public final MutableState zoomState;

    public final CoroutineScope scope;

    public final MutableState rangeState;

    public final MutableState stepState;

    public final MutableState valueState;

    public final MutableState lockState;

    public final boolean enabled;

    public final LazyListState onChange;

    public final Object key;

    public final LazyListState onDone;

    public final FocusRequester gestureState;

    public final ScrollbarState startInset;

    public final ScrollbarState endInset;

    public final MutableState focusState;

    /**
     * Many parameters share the MutableState type and the order differs from the field order: the
     * zoom state comes second, and the scroll state and visible state come last. Callers must
     * therefore keep exactly this order.
     */
    public ZoomBarContent(ArrayList arrayList, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, boolean z, LazyListState counterState, Object obj, LazyListState counterState2, FocusRequester iBarChartGestureState, ScrollbarState scrollbarStat, ScrollbarState zoomStat, MutableState mutableState6, androidx.compose.foundation.ScrollState dragCfg, MutableState mutableState7) {
        this.items = arrayList;
        this.zoomState = mutableState;
        this.scope = coroutineScope;
        this.rangeState = mutableState2;
        this.stepState = mutableState3;
        this.valueState = mutableState4;
        this.lockState = mutableState5;
        this.enabled = z;
        this.onChange = counterState;
        this.key = obj;
        this.onDone = counterState2;
        this.gestureState = iBarChartGestureState;
        this.startInset = scrollbarStat;
        this.endInset = zoomStat;
        this.focusState = mutableState6;
        this.dragConfig = dragCfg;
        this.visibleState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.g(buttonScope, "$this$ReaderZoomBar");
        // Uses mask 17 where ComposeLambda's two-argument branches use 3. When shouldExecute
        // returns false, the group is skipped and nothing below runs.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            ArrayList arrayList = this.items;
            // Separate replace group keys for the empty and non-empty cases keep slot positions
            // stable when items appear or disappear.
            if (!arrayList.isEmpty()) {
                composer.startReplaceGroup(198861139);
                // ToolbarRunnable takes the states in its own order, with zoomState after endInset
                // and a trailing 2. It is built anew on every execution rather than remembered.
                CsvUtils.p(new ToolbarRunnable(arrayList, this.scope, this.rangeState, this.stepState, this.valueState, this.lockState, this.enabled, this.onChange, this.key, this.onDone, this.gestureState, this.startInset, this.endInset, this.zoomState, this.focusState, this.dragConfig, this.visibleState, 2), 0L, composer, 0, 2);
            } else {
                composer.startReplaceGroup(1869773182);
            }
            composer.endReplaceGroup();
            MutableState mutableState = this.zoomState;
            // The StateSetter3 is rebuilt only when a different zoomState instance arrives or
            // rememberedValue returns ComposerCompanion.a.
            boolean zH = composer.changed(mutableState);
            Object objT = composer.rememberedValue();
            Object empty = ComposerCompanion.a;
            if (zH || objT == empty) {
                objT = new StateSetter3(17, mutableState);
                composer.updateRememberedValue(objT);
            }
            // Added whether or not items is empty, with BitmapCacheKt.ZoomOutIcon as the content
            // argument.
            ActionButtonRow.g((Function0) objT, null, false, null, null, null, BitmapCacheKt.ZoomOutIcon, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
