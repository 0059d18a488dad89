/*
 * Supplies the page content for a horizontal pager. For each page it builds a modifier chain:
 * viewer controls whose toggle callback writes to the overlay state, then a pointer handler for
 * drag selection. It then renders a SheetContent for that page index inside the chain. The
 * callback and the handler are cached in the composer and rebuilt only when the values they
 * capture change. The fields are captured once at construction and read on every invocation. The
 * page index arrives as the second argument, and the fourth argument is not read.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.util.List;

import app.document2.ViewerIntent;
import app.ui5.SheetContent;
import app.viewer3.ToggleState;
import app.viewer3.ViewerSupport;

public final class PagerContent implements kotlin.jvm.functions.Function4 {
    public final File file;
    public final boolean selectionEnabled;
    public final androidx.compose.runtime.MutableState overlayState;
    public final List items;
    public final kotlinx.coroutines.CoroutineScope layerMap;
    public final ViewerIntent modeMap;
    public final boolean pressedState;
    public final d0.d_2 presenter;
    public final androidx.compose.runtime.MutableState presenterCache;
    public final String upgradePath;
    public final ReadLimits viewport;

    public PagerContent(androidx.compose.runtime.MutableState overlayState, d0.d_2 presenter, boolean pressedState, boolean selectionEnabled,
            androidx.compose.runtime.MutableState presenterCache, kotlinx.coroutines.CoroutineScope layerMap, List items, File file, ViewerIntent modeMap, String upgradePath,
            ReadLimits viewport) {
        this.overlayState = overlayState;
        this.presenter = presenter;
        this.pressedState = pressedState;
        this.selectionEnabled = selectionEnabled;
        this.presenterCache = presenterCache;
        this.layerMap = layerMap;
        this.items = items;
        this.file = file;
        this.modeMap = modeMap;
        this.upgradePath = upgradePath;
        this.viewport = viewport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.z_2 HorizontalPager = (d0.z_2) obj;
        int intValue = ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ae.l_2.g(HorizontalPager, "$this$HorizontalPager");
        androidx.compose.ui.Modifier contentAlignment = y.n2_2.c;
        androidx.compose.runtime.MutableState overlay = this.overlayState;
        // Asking the composer whether the overlay changed also records it for the next
        // composition, so this check has to run before the remembered value is read.
        boolean overlayChanged = composer.changed(overlay);
        Object rememberedValue = composer.rememberedValue();
        // Remembered values are rebuilt only when their inputs change.
        if (overlayChanged || rememberedValue == f1.m_2.a) {
            // The FlagSetter captures the overlay state; it is remade whenever that state object
            // is replaced, or when the slot holds the f1.m_2.a marker.
            rememberedValue = new FlagSetter(28, overlay);
            composer.updateRememberedValue(rememberedValue);
        }
        androidx.compose.ui.Modifier viewerControlsModifier = ViewerSupport.viewerControlsModifier(contentAlignment, new ToggleState(false, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 47), composer);
        // These keys go to the pointer setup alongside the handler, so a change in the pager
        // state, the pressed flag or the selection flag is tied to the handler they accompany.
        Object[] pointerKeys = new Object[3];
        boolean pressed = this.pressedState;
        boolean selection = this.selectionEnabled;
        d0.d_2 pagerState = this.presenter;
        pointerKeys[0] = pagerState;
        pointerKeys[1] = Boolean.valueOf(pressed);
        pointerKeys[2] = Boolean.valueOf(selection);
        // The non-short-circuit | runs every changed or changedInstance call on every composition.
        // This keeps the composer's slot reads in the same order each time, which the cached value
        // below depends on.
        boolean flagsChanged = composer.changed(selection) | composer.changed(pressed);
        androidx.compose.runtime.MutableState cache = this.presenterCache;
        boolean statesChanged = flagsChanged | composer.changed(cache) | composer.changed(pagerState);
        kotlinx.coroutines.CoroutineScope coroutineScope = this.layerMap;
        boolean scopeChanged = statesChanged | composer.changedInstance(coroutineScope);
        List list = this.items;
        boolean handlerChanged = scopeChanged | composer.changedInstance(list);
        Object rememberedValue2 = composer.rememberedValue();
        // The handler is rebuilt if any of its six captured values changed, so it never keeps a
        // stale list, scope or flag.
        if (handlerChanged || rememberedValue2 == f1.m_2.a) {
            rememberedValue2 = new DragSelectionHandler(selection, pressed, pagerState, coroutineScope, list, cache);
            composer.updateRememberedValue(rememberedValue2);
        }
        // Only the page index varies per page; the other SheetContent arguments come from fields
        // shared by every page this object renders.
        y.x1_2.a(p2.k0_2.c(viewerControlsModifier, pointerKeys, (PointerInputEventHandler) rememberedValue2), null,
                p1.l_2.d(804468849, new SheetContent(this.file, this.modeMap, list, intValue, this.upgradePath, pagerState, this.viewport), composer), composer, 3072, 6);
        return kd.o_2.a;
    }
}
