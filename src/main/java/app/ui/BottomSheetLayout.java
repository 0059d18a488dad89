/*
 * Builds a composable sheet from one b1.m8_2 parameter object. It first checks that field h is
 * finite. It then remembers a State derived from the colors, a background draw lambda, a semantics
 * lambda and a pointer handler, and chains them onto the sheet modifier. Finally it emits one
 * layout node, and inside that node it calls b1.x_2.d with colors, slots, styles and height taken
 * from the same object. Every remembered value sits in a composer slot that is read in a fixed
 * order, so the rememberedValue steps must keep their relative order across recompositions.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.actions.ValueProvider;
import app.ui.ContentLambda7;

/**
 * Holds no state of its own; callers go through INSTANCE, and the restart lambda captures it as
 * this so later recompositions reach the same object.
 */
public final class BottomSheetLayout {
    public static final BottomSheetLayout INSTANCE = new BottomSheetLayout();

    public final void drawSheet(b1.m8_2 scaffoldParams, androidx.compose.runtime.Composer composer, int changed) {
        float expandedHeight = scaffoldParams.h;
        composer.startRestartGroup(2137486921);
        // Bit value 4 is added when the composer reports scaffoldParams as changed, otherwise 2.
        // With changed 0 and an unchanged object, flags is 2, so (2 & 3) != 2 is false and
        // shouldExecute is told nothing changed.
        int flags = changed | (composer.changed(scaffoldParams) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            b1.kc_2 colorScheme = scaffoldParams.j;
            // Rejects NaN and infinite heights
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 0x7fffffff) >= 2139095040) {
                // Masking off the sign bit makes positive and negative infinity both equal the
                // threshold, so each lands here, as does NaN. A height such as 1.0f has smaller
                // raw bits and continues.
                throw new IllegalArgumentException("The expandedHeight is expected to be specified and finite");
            }
            boolean colorsChanged = composer.changed(colorScheme) | composer.changed(null);
            Object colorState = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The State is rebuilt when colorScheme differs from the previous composition, or when
            // the slot still holds the very object kept in empty.
            if (colorsChanged || colorState == empty) {
                colorState = f1.r_2.t(new b1.s2_2(0, scaffoldParams));
                composer.updateRememberedValue(colorState);
            }
            // Field a of the remembered State's current value, together with the spec from
            // b1.a0_2.q, goes into n.g1_2.a. The resulting State is what the background lambda
            // below captures.
            androidx.compose.runtime.State animatedColor = n.g1_2.a(((c2.v_2) ((androidx.compose.runtime.State) colorState).getValue()).a,
                    b1.a0_2.q(e1.v_2.DefaultEffects, composer), composer);
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-1658896622, new b1.u0_2(2, scaffoldParams), composer);
            composer.startReplaceGroup(690108113);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier sheetModifier = scaffoldParams.a;
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier filledModifier = sheetModifier.then(base);
            boolean animatedChanged = composer.changed(animatedColor);
            Object background = composer.rememberedValue();
            // Keyed only on animatedColor, so the draw lambda is reused while the same State
            // instance comes back, even when that State's value moves.
            if (animatedChanged || background == empty) {
                background = new b1.p2_2(animatedColor, 0);
                composer.updateRememberedValue(background);
            }
            androidx.compose.ui.Modifier drawnModifier = z1.g_2.c(filledModifier, (kotlin.jvm.functions.Function1) background);
            Object semantics = composer.rememberedValue();
            // The semantics lambda and the pointer handler below have no key, so each is created
            // on first composition and then kept for the life of its slot.
            if (semantics == empty) {
                semantics = new b1.i1_2(2);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(drawnModifier, false, (kotlin.jvm.functions.Function1) semantics);
            Object pointerHandler = composer.rememberedValue();
            if (pointerHandler == empty) {
                pointerHandler = b1.r2.a;
                composer.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            androidx.compose.ui.Modifier pointerModifier = p2.k0_2.a(semanticsModifier, ud.o_2.a, handler);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            // The composite key hash is taken before the node opens; the hash step after the node
            // properties compares the stored slot against it.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, pointerModifier);
            v2.g_2 factory = v2.h_2.b;
            // Inserting creates a fresh node from the factory, and recomposition reuses the
            // existing one. Either path must be closed by the endNode call after b1.x_2.d.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            v2.f_2 hashSetter = v2.h_2.g;
            // The hash setter runs only while inserting, or when le.k_2.c rejects the stored slot
            // against hashCode, so an unchanged hash writes nothing.
            if (composer.getInserting() || !le.k_2.c(composer.rememberedValue(), hashCode)) {
                a1.j_2.w(hashCode, composer, hashCode, hashSetter);
            }
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.Modifier layoutModifier = z1.g_2.b(y.a2_2.D(base, scaffoldParams.i));
            androidx.compose.runtime.ProvidableCompositionLocal localValue = b1.x_2.a;
            // True only when the bits masked by 0xe equal exactly 4. Example: changed 0 and a
            // changed scaffoldParams give flags 4, so the behavior object is rebuilt; an unchanged
            // object gives 2, and changed 4 with an unchanged object gives 6, so the remembered
            // one is kept.
            boolean paramsChanged = (flags & 0xe) == 4;
            Object scrollState = composer.rememberedValue();
            if (paramsChanged || scrollState == empty) {
                scrollState = new b1.q2_2(scaffoldParams);
                composer.updateRememberedValue(scrollState);
            }
            c1.e0_2 behavior = (c1.e0_2) scrollState;
            long firstColor = colorScheme.c;
            long secondColor = colorScheme.d;
            long thirdColor = colorScheme.e;
            long fourthColor = colorScheme.f;
            kotlin.jvm.functions.Function2 mainSlot = scaffoldParams.b;
            androidx.compose.ui.text.TextStyle primaryStyle = scaffoldParams.c;
            androidx.compose.ui.text.TextStyle secondaryStyle = scaffoldParams.d;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.e;
            androidx.compose.ui.Alignment.Horizontal slotAlignment = scaffoldParams.e;
            androidx.compose.runtime.internal.ComposableLambda trailingSlot = scaffoldParams.f;
            // Same field h as expandedHeight, already proven finite by the check above.
            float height = scaffoldParams.h;
            Object valueProvider = composer.rememberedValue();
            if (valueProvider == empty) {
                valueProvider = new ValueProvider(5);
                composer.updateRememberedValue(valueProvider);
            }
            // colorScheme.f is passed before colorScheme.e. The arguments of b1.x_2.d are
            // positional, so any reordering here changes which color reaches which parameter.
            b1.x_2.d(layoutModifier, behavior, firstColor, secondColor, fourthColor, thirdColor, mainSlot,
                    primaryStyle, secondaryStyle, (kotlin.jvm.functions.Function0) valueProvider, arrangement, slotAlignment, trailingSlot,
                    content, height, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope cannot be restarted. Otherwise a
        // ContentLambda7 holding this, scaffoldParams, the original changed value (not flags) and
        // the integer 3 is registered as the scope's update lambda.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda7(this, scaffoldParams, changed, 3));
        }
    }
}
