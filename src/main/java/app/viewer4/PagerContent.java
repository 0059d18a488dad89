package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.util.List;

import app.document3.ViewerIntent;
import app.ui5.SheetContent;
import app.viewer3.ToggleState;
import app.viewer3.ViewerSupport;

public final class PagerContent implements zd.g_2 {
    public final File file;
    public final boolean selectionEnabled;
    public final f1.h1_2 overlayState;
    public final List items;
    public final ke.x_2 layerMap;
    public final ViewerIntent modeMap;
    public final boolean pressedState;
    public final d0.d_2 presenter;
    public final f1.h1_2 presenterCache;
    public final String upgradePath;
    public final ReadLimits viewport;

    public PagerContent(f1.h1_2 overlayState, d0.d_2 presenter, boolean pressedState, boolean selectionEnabled,
            f1.h1_2 presenterCache, ke.x_2 layerMap, List items, File file, ViewerIntent modeMap, String upgradePath,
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
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.z_2 HorizontalPager = (d0.z_2) obj;
        // The integer argument is handed unchanged to SheetContent.
        int intValue = ((Integer) obj2).intValue();
        f1.l0_2 composer = (f1.l0_2) obj3;
        ae.l_2.g(HorizontalPager, "$this$HorizontalPager");
        y.j0_2 contentAlignment = y.n2_2.c;
        f1.h1_2 overlay = this.overlayState;
        boolean overlayChanged = composer.h(overlay);
        Object rememberedValue = composer.T();
        // Remembered values are rebuilt only when their inputs change.
        if (overlayChanged || rememberedValue == f1.m_2.a) {
            rememberedValue = new FlagSetter(28, overlay);
            composer.q0(rememberedValue);
        }
        // A new ToggleState is built on every pass. Only its callback is remembered.
        v1.r_2 viewerControlsModifier = ViewerSupport.viewerControlsModifier(contentAlignment, new ToggleState(false, false, null, (zd.a_2) rememberedValue, 47), composer);
        // The pager state and both flags go with the handler as its keys. The cache, scope and
        // list do not.
        Object[] pointerKeys = new Object[3];
        boolean pressed = this.pressedState;
        boolean selection = this.selectionEnabled;
        d0.d_2 pagerState = this.presenter;
        pointerKeys[0] = pagerState;
        pointerKeys[1] = Boolean.valueOf(pressed);
        pointerKeys[2] = Boolean.valueOf(selection);
        // This uses | rather than || so every comparison call runs on each pass, not only until
        // the first change is found.
        boolean flagsChanged = composer.i(selection) | composer.i(pressed);
        f1.h1_2 cache = this.presenterCache;
        boolean statesChanged = flagsChanged | composer.h(cache) | composer.h(pagerState);
        ke.x_2 coroutineScope = this.layerMap;
        boolean scopeChanged = statesChanged | composer.j(coroutineScope);
        List list = this.items;
        boolean handlerChanged = scopeChanged | composer.j(list);
        Object rememberedValue2 = composer.T();
        // The handler is rebuilt when either flag, the cache, the pager state, the scope or the
        // list changes.
        if (handlerChanged || rememberedValue2 == f1.m_2.a) {
            rememberedValue2 = new DragSelectionHandler(selection, pressed, pagerState, coroutineScope, list, cache);
            composer.q0(rememberedValue2);
        }
        y.x1_2.a(p2.k0_2.c(viewerControlsModifier, pointerKeys, (PointerInputEventHandler) rememberedValue2), null,
                p1.l_2.d(804468849, new SheetContent(this.file, this.modeMap, list, intValue, this.upgradePath, pagerState, this.viewport), composer), composer, 3072, 6);
        return kd.o_2.a;
    }
}
