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
 * Sizes a box from the slide aspect ratio and the constraints scope, then hands a remembered
 * PageListCallback to Ribbon.
 */
public final class BoxContent implements Function3 {

    public final PageSnapshot model;
    public final File directory;
    public final boolean showLarge;
    public final a0.n0_2 counterState;
    public final t1.u_2 items;
    public final f1.d1_2 stateA;
    public final f1.d1_2 stateB;
    public final ActionSink cache;
    public final LocalizedStrings2 handler;
    public final f1.d1_2 stateC;
    public final f1.d1_2 stateD;
    public final f1.d1_2 stateE;

    public final t1.r_2 sizeA;
    public final t1.r_2 sizeB;

    public BoxContent(PageSnapshot model, File directory, boolean showLarge, a0.n0_2 counterState, t1.u_2 items, f1.d1_2 stateA, f1.d1_2 stateB, ActionSink cache, LocalizedStrings2 handler, f1.d1_2 stateC, f1.d1_2 stateD, f1.d1_2 stateE, t1.r_2 sizeA, t1.r_2 sizeB) {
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
        y.y_2 scope = (y.y_2) o1;
        f1.i0_2 composer = (f1.i0_2) o2;
        int changedBits = ((Integer) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 1 and 2 are both clear, they are filled from composer.h(scope): 4 when it
        // returns true, 2 when false.
        if ((changedBits & 6) == 0) {
            changedBits |= composer.h(scope) ? 4 : 2;
        }
        // The body is skipped only when W returns false. With changedBits 18, 18 & 0x13 == 18 and
        // the second argument is false. With 20, 20 & 0x13 == 16 and it is true.
        if (composer.W(changedBits & 1, (changedBits & 0x13) != 18)) {
            PageSnapshot model = this.model;
            OdpDeck source = model.source;
            long width = source.slideWidthEmu;
            // Width and height are each clamped to at least 1 before dividing, so a zero size
            // cannot divide by zero. For example, 400 by 300 gives 1.333, and 0 by 300 gives
            // 1/300.
            float widthF = width < 1L ? 1L : width;
            long height = source.slideHeightEmu;
            float ratio = widthF / (height >= 1L ? height : 1L);
            Float ratioBoxed = ratio;
            // Fall back to a square aspect ratio when the computed one is not a finite positive number.
            if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(ratio > 0.0F)) {
                ratioBoxed = null;
            }
            float scaleValue = ratioBoxed != null ? ratioBoxed.floatValue() : 1.0F;
            // StateInitializer is built only when T() returns f1.l_2.a, then stored with q0 so
            // later passes reuse the same instance.
            Object[] keys = new Object[] {r3.n_2.q(directory)};
            Object rememberedValue = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new StateInitializer(12);
                composer.q0(rememberedValue);
            }
            f1.i1_2 intState = (f1.i1_2) s1.k_2.d(keys, (Function0) rememberedValue, composer, 48);
            q.o_2.r(composer);
            composer.f0(867856776);
            composer.r(false);
            boolean large = this.showLarge;
            float boxHeight;
            if (large) {
                float maxHeight = scope.c();
                s3.f_2 heightWidth = new s3.f_2(maxHeight);
                // Scope.b() of 300 and ratio 1.5 give (300 - 4) * 1.5 + 24 = 468. Values below 96
                // are raised to 96, then the result is capped at maxHeight, so maxHeight 400
                // yields 400.
                float scaledHeight = (scope.b() - 4) * scaleValue + 24;
                s3.f_2 scaledWidth = new s3.f_2(scaledHeight);
                s3.f_2 minWidth = new s3.f_2(96);
                if (scaledWidth.compareTo(minWidth) < 0) {
                    scaledWidth = minWidth;
                }
                boxHeight = (heightWidth.compareTo(scaledWidth) > 0 ? scaledWidth : heightWidth).g;
            } else {
                boxHeight = scope.c();
            }
            v1.o_2 fill = v1.o_2.g;
            // Only the large layout uses boxHeight. Otherwise the modifier is built from fill with
            // 1.0F.
            v1.r_2 modifier = large ? y.q2_2.s(fill, boxHeight) : y.q2_2.e(fill, 1.0F);
            composer.f0(-1911647769);
            composer.r(false);
            y.m0_2 defaults = y.q2_2.c;
            y.h_2 companion = y.k_2.g(10);
            v1.g_2 alignment = large ? v1.b_2.t : v1.b_2.s;
            // The non-short-circuit | makes every h and j call run on each pass. Using || would
            // skip the later calls once one returns true.
            boolean dirty = composer.j(model) | composer.h(modifier) | composer.i(large);
            t1.u_2 itemsLocal = this.items;
            boolean dirty1 = dirty | composer.h(itemsLocal);
            f1.d1_2 stateALocal = this.stateA;
            boolean dirty2 = dirty1 | composer.h(stateALocal);
            f1.d1_2 stateBLocal = this.stateB;
            boolean dirty3 = dirty2 | composer.h(stateBLocal);
            ActionSink cacheLocal = this.cache;
            boolean dirty4 = dirty3 | composer.j(cacheLocal);
            LocalizedStrings2 handlerLocal = handler;
            boolean dirty5 = dirty4 | composer.j(handlerLocal);
            f1.d1_2 stateCLocal = this.stateC;
            boolean dirty6 = dirty5 | composer.h(stateCLocal);
            f1.d1_2 stateDLocal = this.stateD;
            boolean dirty7 = dirty6 | composer.h(stateDLocal);
            f1.d1_2 stateELocal = stateE;
            boolean dirty8 = dirty7 | composer.h(stateELocal);
            t1.r_2 sizeALocal = this.sizeA;
            boolean dirty9 = dirty8 | composer.h(sizeALocal);
            t1.r_2 sizeBLocal = this.sizeB;
            boolean dirty10 = dirty9 | composer.h(sizeBLocal);
            Object rememberedValue1 = composer.T();
            // The callback is rebuilt when any listed input reports true or nothing is stored yet.
            // Directory and counterState are not part of this check.
            if (dirty10 || rememberedValue1 == empty) {
                // stateC is passed before stateB here, unlike the field order.
                PageListCallback callback = new PageListCallback(model, modifier, large, cacheLocal, handlerLocal, stateALocal, stateCLocal, stateBLocal, itemsLocal, stateDLocal, stateELocal, sizeALocal, sizeBLocal);
                composer.q0(callback);
                rememberedValue1 = callback;
            }
            Function1 block = (Function1) rememberedValue1;
            RibbonKt.Ribbon(defaults, counterState, null, companion, alignment, false, block, composer, 24576, 76);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
