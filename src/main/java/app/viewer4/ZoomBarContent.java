/*
 * Content for a ReaderZoomBar scope, called with the scope, the Composer and an int of change
 * flags. When the composer does not allow skipping, it opens a replace group and, only if pages is
 * non-empty, emits a PageActionButton. That button's click action is a remembered
 * DocumentLoadAction2, rebuilt only when a tracked input changes. After closing the group it
 * always emits an IconButton whose action is a remembered FlagSetter2 bound to dragState. When the
 * composer allows skipping, nothing is rebuilt and the earlier output stays.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.util.Intrinsics;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import helpers.PageHelper;
import scopes.ButtonScope;
import scrolling.FlingBehavior;
import widgets.ButtonKt;

import java.util.ArrayList;

public final class ZoomBarContent implements Function3 {
    public final ArrayList pages;
    public final MutableState zoomState;
    public final MutableState scrollState;
    public final MutableState pageIndexState;
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final MutableFloatState offsetState;
    public final MutableState dragState;
    public final boolean enabled;
    public final MutableState readerState;
    public final LazyListState listState;
    public final Object key;
    public final LazyListState pagerState;
    public final FlingBehavior gestureState;
    public final MutableState highlightState;
    public final MutableState selectionState;
    public final PageHelper navigator;

    public ZoomBarContent(ArrayList arrayList, MutableState mutableState, MutableState scrollState, MutableState mutableState2, CoroutineScope coroutineScope, MutableState mutable, MutableFloatState zoomState, MutableState mutableState3, boolean z, MutableState mutableState4, LazyListState documentLoader, Object obj, LazyListState documentLoader2, FlingBehavior flingBehavior, MutableState mutableState5, MutableState mutableState6, PageHelper navigator) {
        this.pages = arrayList;
        this.zoomState = mutableState;
        this.scrollState = scrollState;
        this.pageIndexState = mutableState2;
        this.scope = coroutineScope;
        this.visibleState = mutable;
        this.offsetState = zoomState;
        this.dragState = mutableState3;
        this.enabled = z;
        this.readerState = mutableState4;
        this.listState = documentLoader;
        this.key = obj;
        this.pagerState = documentLoader2;
        this.gestureState = flingBehavior;
        this.highlightState = mutableState5;
        this.selectionState = mutableState6;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        ButtonScope ReaderZoomBar = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(ReaderZoomBar, "$this$ReaderZoomBar");
        // Bits 0 and 4 of the flags are tested. A value of 16 gives 16 & 17 = 16, so skipping is
        // allowed. A value of 17 or 1 forces execution.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // An empty list still opens a group, under a different key, so that the single
            // endReplaceGroup below is balanced in both branches. That group emits nothing.
            if (this.pages.isEmpty()) {
                composer.startReplaceGroup(790321652);
            } else {
                composer.startReplaceGroup(-805791203);
                boolean j = composer.changedInstance(this.pages);
                ArrayList arrayList = this.pages;
                // The non-short-circuiting | makes every changed and changedInstance call run on
                // each recomposition, so each one keeps its slot in step. With || the first true
                // result would skip the rest and misalign later slots.
                z = j | composer.changed(this.zoomState) | composer.changed(this.scrollState) | composer.changed(this.pageIndexState) | composer.changedInstance(this.scope) | composer.changed(this.visibleState) | composer.changed(this.offsetState) | composer.changed(this.dragState) | composer.changed(this.enabled) | composer.changed(this.readerState) | composer.changed(this.listState) | composer.changedInstance(this.key) | composer.changed(this.pagerState) | composer.changed(this.gestureState) | composer.changed(this.highlightState);
                Object value = composer.rememberedValue();
                // EMPTY means nothing has been remembered yet, as on the first composition, so the
                // action is built even when no input has changed.
                if (z || value == ComposerEmpty.EMPTY) {
                    value = new DocumentLoadAction2(arrayList, this.scope, this.selectionState, this.zoomState, this.scrollState, this.pageIndexState, this.enabled, this.listState, this.key, this.pagerState, this.navigator, this.visibleState, this.offsetState, this.dragState, this.readerState, this.gestureState, this.highlightState, 1);
                    composer.updateRememberedValue(value);
                }
                PdfPageComposablesKt.PageActionButton((Function0) value, 0L, composer, 0, 2);
            }
            // This closes whichever of the two groups was opened above.
            composer.endReplaceGroup();
            // Only a change of dragState rebuilds the icon button's action. Otherwise the instance
            // remembered earlier is reused.
            boolean h = composer.changed(this.dragState);
            Object value2 = composer.rememberedValue();
            if (h || value2 == ComposerEmpty.EMPTY) {
                value2 = new FlagSetter2(15, this.dragState);
                composer.updateRememberedValue(value2);
            }
            ButtonKt.IconButton((Function0) value2, null, false, null, null, null, CertificateViewer.iconContent, composer, 805306368, 510);
        } else {
            // When skipping, the output of the previous composition is kept and neither action is
            // rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
