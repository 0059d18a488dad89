/*
 * Draws one slide of a deck during composition, as a Function2 taking the Composer and its changed
 * flags. Only pages within one index of startPage are fully drawn through AppUtils.drawPage, with
 * one-based labels, a test tag, a callback built from onSwipe and onSelect, and a handler built
 * from onDismiss. Every other page becomes a lightweight placeholder derived from its entry in
 * deck.pages. Both callbacks are stored in the composer and rebuilt only when the values they
 * capture change.
 */
package app.viewer4;

import java.util.List;
import app.docx.AppUtils;
import app.docx.DocumentViewState;
import app.docx.MapFlagPair;
import app.docx.PptxCanvasLabels;
import app.docx.ProofingSession;
import app.batch.StateUpdater;

public final class DeckSlideComposable implements kotlin.jvm.functions.Function2 {

    public final MapFlagPair deckStyle;
    public final int startPage;
    public final int pageIndex;
    public final ProofingSession deck;
    public final float cornerRadius;
    public final boolean animated;
    public final kotlin.jvm.functions.Function1 onSwipe;
    public final androidx.compose.runtime.MutableState onSelect;
    public final androidx.compose.runtime.MutableState onDismiss;
    public final String slideTag;

    public DeckSlideComposable(MapFlagPair mapFlagPair, int i, int i2, ProofingSession proofingSession, float f, boolean z, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, String str) {
        this.deckStyle = mapFlagPair;
        this.startPage = i;
        this.pageIndex = i2;
        this.deck = proofingSession;
        this.cornerRadius = f;
        this.animated = z;
        this.onSwipe = oneArgFunction;
        this.onSelect = mutableState;
        this.onDismiss = mutableState2;
        this.slideTag = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        List list = this.deck.pages;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // The low bits of the changed flags decide whether the body must run; otherwise the whole
        // group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int i = this.startPage;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            int i2 = this.pageIndex;
            float f = this.cornerRadius;
            // only slides next to the start page are drawn; the others get a placeholder of the same aspect ratio
            if (i2 > i + 1 || i - 1 > i2) {
                composer.startReplaceGroup(-1129264265);
                androidx.compose.ui.Modifier R = y.n2_2.s(modifier, f);
                // The placeholder ratio is this page's minWidth divided by its maxWidth, computed
                // in float.
                float f2 = (float) ((DocumentViewState) list.get(i2)).minWidth;
                y.r_2.a(0, composer, y.c_2.i(R, f2 / ((DocumentViewState) list.get(i2)).maxWidth));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-648127661);
                DocumentViewState documentViewState = (DocumentViewState) list.get(i2);
                MapFlagPair mapFlagPair = this.deckStyle;
                // A null deckStyle falls back to a new MapFlagPair built from ld.w_2.h and false,
                // created again on each composition.
                MapFlagPair mapFlagPair2 = mapFlagPair == null ? new MapFlagPair(ld.w_2.h, false) : mapFlagPair;
                // One-based page number, so pageIndex 0 yields labels for page 1 and the tag
                // deck-slide-1.
                int i3 = i2 + 1;
                PptxCanvasLabels labels = ToolbarButtons.rememberCanvasLabels(i3, composer, 0);
                androidx.compose.ui.Modifier L = w2.x2.L(y.n2_2.s(modifier, f), "deck-slide-" + i3);
                kotlin.jvm.functions.Function1 oneArgFunction = this.onSwipe;
                boolean changed = composer.changed(oneArgFunction) | composer.changed(i2);
                androidx.compose.runtime.MutableState mutableState = this.onSelect;
                boolean h = changed | composer.changed(mutableState);
                Object T = composer.rememberedValue();
                Object emptyMarker = f1.m_2.a;
                // Rebuilt when onSwipe, pageIndex or onSelect changed, or on first composition
                // when the slot still holds the empty marker. Otherwise the stored IndexedCallback
                // is reused, so downstream code keeps the same instance.
                if (h || T == emptyMarker) {
                    T = new IndexedCallback(oneArgFunction, i2, mutableState, 0);
                    composer.updateRememberedValue(T);
                }
                androidx.compose.ui.Modifier l = q.o_2.l(L, this.animated, null, null, (kotlin.jvm.functions.Function0) T, 14);
                androidx.compose.runtime.MutableState mutableState2 = this.onDismiss;
                boolean h2 = composer.changed(mutableState2);
                Object T2 = composer.rememberedValue();
                // This handler captures only onDismiss, so only that state is checked before
                // reusing it.
                if (h2 || T2 == emptyMarker) {
                    T2 = new StateUpdater(26, mutableState2);
                    composer.updateRememberedValue(T2);
                }
                AppUtils.drawPage(documentViewState, mapFlagPair2, labels, z1.g_2.e(l, (kotlin.jvm.functions.Function1) T2), ie.m_2.l2(this.slideTag).toString(), composer, 72, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return kd.o_2.a;
    }
}
