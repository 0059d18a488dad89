package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.actions.ValueProvider;
import app.ui.ContentLambda7;

public final class BottomSheetLayout {
    public static final BottomSheetLayout INSTANCE = new BottomSheetLayout();

    /**
     * expandedHeight is read before any check. The finiteness check and its exception only run on
     * the path where W returns true.
     */
    public final void drawSheet(b1.m8_2 scaffoldParams, f1.i0_2 composer, int changed) {
        float expandedHeight = scaffoldParams.h;
        composer.h0(2137486921);
        // Adds 4 when h(scaffoldParams) is true, else 2. The result is tested at paramsChanged.
        // Example: changed 0 and h true gives flags 4, so paramsChanged is true; h false gives 2,
        // so it is false.
        int flags = changed | (composer.h(scaffoldParams) ? 4 : 2);
        if (composer.W(flags & 1, (flags & 3) != 2)) {
            b1.kc_2 colorScheme = scaffoldParams.j;
            // Rejects NaN and infinite heights
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 0x7fffffff) >= 2139095040) {
                throw new IllegalArgumentException("The expandedHeight is expected to be specified and finite");
            }
            boolean colorsChanged = composer.h(colorScheme) | composer.h(null);
            Object colorState = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (colorsChanged || colorState == empty) {
                colorState = f1.r_2.t(new b1.s2_2(0, scaffoldParams));
                composer.q0(colorState);
            }
            f1.w2_2 animatedColor = n.g1_2.a(((c2.v_2) ((f1.w2_2) colorState).getValue()).a,
                    b1.a0_2.q(e1.v_2.DefaultEffects, composer), composer);
            p1.f_2 content = p1.k_2.d(-1658896622, new b1.u0_2(2, scaffoldParams), composer);
            composer.f0(690108113);
            composer.r(false);
            v1.r_2 sheetModifier = scaffoldParams.a;
            v1.o_2 base = v1.o_2.g;
            v1.r_2 filledModifier = sheetModifier.B(base);
            boolean animatedChanged = composer.h(animatedColor);
            Object background = composer.T();
            if (animatedChanged || background == empty) {
                background = new b1.p2_2(animatedColor, 0);
                composer.q0(background);
            }
            v1.r_2 drawnModifier = z1.g_2.c(filledModifier, (ke.c_2) background);
            Object semantics = composer.T();
            if (semantics == empty) {
                semantics = new b1.i1_2(2);
                composer.q0(semantics);
            }
            v1.r_2 semanticsModifier = d3.s_2.b(drawnModifier, false, (ke.c_2) semantics);
            Object pointerHandler = composer.T();
            if (pointerHandler == empty) {
                pointerHandler = b1.r2.a;
                composer.q0(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            v1.r_2 pointerModifier = p2.k0_2.a(semanticsModifier, ud.o_2.a, handler);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int hashCode = Long.hashCode(composer.T);
            f1.q1_2 locals = composer.n();
            v1.r_2 materialized = o7.s_2.B(composer, pointerModifier);
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            v2.f_2 hashSetter = v2.h_2.g;
            // The hash is written only when S is set or the stored value differs from hashCode.
            // DispatchLambda3 instead writes it through R every time.
            if (composer.S || !le.k_2.c(composer.T(), hashCode)) {
                a1.j_2.w(hashCode, composer, hashCode, hashSetter);
            }
            f1.r_2.R(composer, materialized, v2.h_2.d);
            v1.r_2 layoutModifier = z1.g_2.b(y.a2_2.D(base, scaffoldParams.i));
            f1.u_2 localValue = b1.x_2.a;
            // Only the bits under 0xe are compared. If the caller's changed already has bits in
            // that range, the OR above can make this false even though h returned true.
            boolean paramsChanged = (flags & 0xe) == 4;
            Object scrollState = composer.T();
            if (paramsChanged || scrollState == empty) {
                scrollState = new b1.q2_2(scaffoldParams);
                composer.q0(scrollState);
            }
            c1.e0_2 behavior = (c1.e0_2) scrollState;
            long firstColor = colorScheme.c;
            long secondColor = colorScheme.d;
            long thirdColor = colorScheme.e;
            long fourthColor = colorScheme.f;
            ke.e_2 mainSlot = scaffoldParams.b;
            g3.p0_2 primaryStyle = scaffoldParams.c;
            g3.p0_2 secondaryStyle = scaffoldParams.d;
            y.e_2 arrangement = y.k_2.e;
            v1.g_2 slotAlignment = scaffoldParams.e;
            p1.f_2 trailingSlot = scaffoldParams.f;
            float height = scaffoldParams.h;
            Object valueProvider = composer.T();
            if (valueProvider == empty) {
                valueProvider = new ValueProvider(5);
                composer.q0(valueProvider);
            }
            // The scheme's fourth color is passed before the third. Keep this argument order when
            // editing the call.
            b1.x_2.d(layoutModifier, behavior, firstColor, secondColor, fourthColor, thirdColor, mainSlot,
                    primaryStyle, secondaryStyle, (ke.a_2) valueProvider, arrangement, slotAlignment, trailingSlot,
                    content, height, composer, 0);
            composer.r(true);
        } else {
            composer.Z();
        }
        // w() may return null, in which case nothing is stored. Otherwise the ContentLambda7 takes
        // the caller's original changed, not flags.
        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentLambda7(this, scaffoldParams, changed, 3);
        }
    }
}
