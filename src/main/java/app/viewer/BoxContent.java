/*
 * Composes a Ribbon inside a BoxWithConstraints. invoke takes the box scope, the composer and the
 * changed bits, and works out a size from the deck's slide aspect ratio and the box constraints.
 * It then hands RibbonKt.Ribbon a remembered PageListCallback along with counterState. That
 * callback is rebuilt only when one of its inputs reports a change, so other recompositions reuse
 * the same instance.
 */
package app.viewer;

import java.io.File;

import odf.OdpDeck;
import app.ui2.RibbonKt;
import app.strings.LocalizedStrings2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a three-argument composable lambda: invoke expects a BoxWithConstraintsScope, a Composer
 * and a boxed Integer of changed bits, and returns Unit on every path.
 */
public final class BoxContent implements Function3 {

    /**
     * Of these captured values, invoke reads model, directory, showLarge and counterState itself;
     * the rest are only forwarded into the PageListCallback.
     */
    public final PageSnapshot model;
    public final File directory;
    public final boolean showLarge;
    public final androidx.compose.foundation.lazy.LazyListState counterState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap items;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final ActionSink cache;
    public final LocalizedStrings2 handler;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;

    public final androidx.compose.runtime.snapshots.SnapshotStateList sizeA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sizeB;

    public BoxContent(PageSnapshot model, File directory, boolean showLarge, androidx.compose.foundation.lazy.LazyListState counterState, androidx.compose.runtime.snapshots.SnapshotStateMap items, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, ActionSink cache, LocalizedStrings2 handler, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.snapshots.SnapshotStateList sizeA, androidx.compose.runtime.snapshots.SnapshotStateList sizeB) {
        this.model = model;
        this.directory = directory;
        this.showLarge = showLarge;
        this.counterState = counterState;
        this.items = items;
        this.stateA = stateA;
        this.stateB = stateB;
        this.cache = cache;
        this.handler = handler;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changedBits = ((Integer) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 1 and 2 are both clear, they are filled from composer.changed(scope): 4 when it
        // returns true, 2 when false.
        if ((changedBits & 6) == 0) {
            changedBits |= composer.changed(scope) ? 4 : 2;
        }
        // shouldExecute gets false only when the bits under mask 0x13 equal 18 (bits 2 and 16 set,
        // bit 1 clear); when it returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changedBits & 0x13) != 18, changedBits & 1)) {
            PageSnapshot model = this.model;
            OdpDeck source = model.source;
            long width = source.slideWidthEmu;
            // Width and height below 1 are clamped to 1, so the division never divides by zero;
            // e.g. width 16 and height 9 give about 1.778, while width 0 and height 9 give 1/9.
            float widthF = width < 1L ? 1L : width;
            long height = source.slideHeightEmu;
            float ratio = widthF / (height >= 1L ? height : 1L);
            Float ratioBoxed = ratio;
            // Fall back to a square aspect ratio when the computed one is not a finite positive number.
            if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(ratio > 0.0F)) {
                ratioBoxed = null;
            }
            float scaleValue = ratioBoxed != null ? ratioBoxed.floatValue() : 1.0F;
            Object[] keys = new Object[] {r3.n_2.q(directory)};
            // The StateInitializer is stored only while the slot still holds the sentinel
            // f1.l_2.a, so later passes reuse it; it goes with the key array to s1.k_2.d.
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new StateInitializer(12);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableFloatState intState = (androidx.compose.runtime.MutableFloatState) s1.k_2.d(keys, (Function0) rememberedValue, composer, 48);
            q.o_2.r(composer);
            composer.startReplaceGroup(867856776);
            composer.endReplaceGroup();
            boolean large = this.showLarge;
            float boxHeight;
            if (large) {
                // In large mode the size is the smaller of the box maxWidth and (maxHeight - 4) *
                // ratio + 24; e.g. maxHeight 100 and ratio 1.778 give about 194.7, which stays if
                // maxWidth is 300 but becomes 150 if maxWidth is 150.
                float maxHeight = y.BoxBridge.maxWidth(scope);
                s3.f_2 heightWidth = new s3.f_2(maxHeight);
                float scaledHeight = (y.BoxBridge.maxHeight(scope) - 4) * scaleValue + 24;
                s3.f_2 scaledWidth = new s3.f_2(scaledHeight);
                s3.f_2 minWidth = new s3.f_2(96);
                // A scaled value under 96 is raised to 96 before the cap, so the cap still wins
                // when maxWidth itself is below 96.
                if (scaledWidth.compareTo(minWidth) < 0) {
                    scaledWidth = minWidth;
                }
                boxHeight = (heightWidth.compareTo(scaledWidth) > 0 ? scaledWidth : heightWidth).g;
            } else {
                boxHeight = y.BoxBridge.maxWidth(scope);
            }
            androidx.compose.ui.Modifier.Companion fill = v1.o_2.g;
            // The size computed above reaches the modifier only when showLarge is set; the chosen
            // modifier joins the change check below, so switching modes rebuilds the callback.
            androidx.compose.ui.Modifier modifier = large ? y.q2_2.s(fill, boxHeight) : y.q2_2.e(fill, 1.0F);
            composer.startReplaceGroup(-1911647769);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier defaults = y.q2_2.c;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical companion = y.k_2.g(10);
            androidx.compose.ui.Alignment.Horizontal alignment = large ? v1.b_2.t : v1.b_2.s;
            // Non-short-circuit | makes every changed and changedInstance call run on each pass,
            // so the composer records each current value; changedInstance compares model, cache
            // and handler by identity.
            boolean dirty = composer.changedInstance(model) | composer.changed(modifier) | composer.changed(large);
            androidx.compose.runtime.snapshots.SnapshotStateMap itemsLocal = this.items;
            boolean dirty1 = dirty | composer.changed(itemsLocal);
            androidx.compose.runtime.MutableState stateALocal = this.stateA;
            boolean dirty2 = dirty1 | composer.changed(stateALocal);
            androidx.compose.runtime.MutableState stateBLocal = this.stateB;
            boolean dirty3 = dirty2 | composer.changed(stateBLocal);
            ActionSink cacheLocal = this.cache;
            boolean dirty4 = dirty3 | composer.changedInstance(cacheLocal);
            LocalizedStrings2 handlerLocal = handler;
            boolean dirty5 = dirty4 | composer.changedInstance(handlerLocal);
            androidx.compose.runtime.MutableState stateCLocal = this.stateC;
            boolean dirty6 = dirty5 | composer.changed(stateCLocal);
            androidx.compose.runtime.MutableState stateDLocal = this.stateD;
            boolean dirty7 = dirty6 | composer.changed(stateDLocal);
            androidx.compose.runtime.MutableState stateELocal = stateE;
            boolean dirty8 = dirty7 | composer.changed(stateELocal);
            androidx.compose.runtime.snapshots.SnapshotStateList sizeALocal = this.sizeA;
            boolean dirty9 = dirty8 | composer.changed(sizeALocal);
            androidx.compose.runtime.snapshots.SnapshotStateList sizeBLocal = this.sizeB;
            boolean dirty10 = dirty9 | composer.changed(sizeBLocal);
            Object rememberedValue1 = composer.rememberedValue();
            // The callback is rebuilt when any input changed or nothing is stored yet, then
            // remembered, so later passes with the same inputs give Ribbon the same instance.
            if (dirty10 || rememberedValue1 == empty) {
                PageListCallback callback = new PageListCallback(model, modifier, large, cacheLocal, handlerLocal, stateALocal, stateCLocal, stateBLocal, itemsLocal, stateDLocal, stateELocal, sizeALocal, sizeBLocal);
                composer.updateRememberedValue(callback);
                rememberedValue1 = callback;
            }
            Function1 block = (Function1) rememberedValue1;
            // The remembered callback becomes the Ribbon's content block, and counterState is
            // passed in as its lazy list state.
            RibbonKt.Ribbon(defaults, counterState, null, companion, alignment, false, block, composer, 24576, 76);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
