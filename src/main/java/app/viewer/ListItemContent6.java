package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.review.ProStyles;
import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import strings.BuilderAppender;

import java.util.ArrayList;

/**
 * List item body: renders entries[index] of the tracker in a column. Only the first row, and only
 * when onClick is non-null, gets an extra clickable box.
 */
public final class ListItemContent6 implements ke.g_2 {
    public final SelectionTracker state;
    public final ke.e_2 onClick;
    public final long id;

    public ListItemContent6(SelectionTracker state, ke.e_2 onClick, long id) {
        this.state = state;
        this.onClick = onClick;
        this.id = id;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        SelectionTracker selectionTracker = state;
        f1.j1_2 mutableTextFieldState = selectionTracker.cache;
        a0.c_2 itemScope = (a0.c_2) obj;
        int intValue = (Integer) obj2;
        f1.i0_2 composer = (f1.i0_2) obj3;
        int intValue2 = (Integer) obj4;
        le.k_2.g(itemScope, "$this$items");
        // When the caller hasn't reported whether the index changed, the composer is asked: 32
        // means changed, 16 unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.f(intValue) ? 32 : 16;
        }
        // 145 masks bits 1, 16 and 128. The value 144 means the index is unchanged, bit 128 is set
        // and bit 0 is clear.
        boolean changed = (intValue2 & 145) != 144;
        int forceFlag = intValue2 & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceFlag, changed)) {
            // The index must lie within entries, otherwise get throws.
            WordReaderText wordReaderText = (WordReaderText) selectionTracker.entries.get(intValue);
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int squashHash = Long.hashCode(composer.T);
            f1.q1_2 compositionLocalMap = composer.n();
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            v2.f_2 setDensity = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setDensity);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, compositionLocalMap, setLocals);
            Integer hash = squashHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composer, hash, setHash);
            v2.e_2 initNode = v2.h_2.h;
            f1.r_2.N(composer, initNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materializeModifierScoped, setModifier);
            ke.e_2 function2;
            if (intValue == 0 && (function2 = onClick) != null) {
                composer.f0(-1988891885);
                // The lambda is built only when the stored slot equals f1.l_2.a. Otherwise the
                // stored instance is reused across recompositions.
                Object rememberedValue = composer.T();
                if (rememberedValue == f1.l_2.a) {
                    rememberedValue = new LambdaDispatcher3(4);
                    composer.q0(rememberedValue);
                }
                v1.r_2 clickable = t2.h0_2.i(modifierCompanion, (ke.f_2) rememberedValue);
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                int squashHash2 = Long.hashCode(composer.T);
                f1.q1_2 compositionLocalMap2 = composer.n();
                v1.r_2 materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, clickable);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeApplier);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, measurePolicy, setDensity);
                f1.r_2.R(composer, compositionLocalMap2, setLocals);
                BuilderAppender.setFromHash(squashHash2, composer, setHash, composer, initNode);
                f1.r_2.R(composer, materializeModifierScoped2, setModifier);
                HashUtil.updateClickable(0, function2, composer, composer, true);
                composer.r(false);
            } else {
                composer.f0(-1525435511);
                composer.r(false);
            }
            g3.g_2 wordReaderText2 = wordReaderText.text;
            Integer num = wordReaderText.weightOverride;
            le.k_2.g(wordReaderText2, "text");
            String str = wordReaderText2.h;
            Iterable spans = wordReaderText2.c();
            ArrayList arrayList = new ArrayList<>(vd.p_2.R(spans, 10));
            // Each span keeps its range but only three fields of its original style. Every other
            // attribute of the source span is dropped.
            for (g3.e_2 range : (Iterable<g3.e_2>) spans) {
                g3.g0_2 spanStyle;
                arrayList.add(new g3.e_2(new g3.g0_2(0L, 0L, (spanStyle = (g3.g0_2) range.a).c, spanStyle.d, null, null, null, 0L, null, null,
                        null, 0L, spanStyle.m, null, 61427), range.b, range.c));
            }
            g3.g_2 textRun = new g3.g_2(0, str, arrayList);
            // Base size is 22 sp when weightOverride is present, otherwise 17. Text and line
            // height are both scaled by cache / 100. With 150, 22 becomes 33 sp and the 28 sp line
            // height becomes 42. The mask keeps the unit bits of the packed value, so the result
            // stays in sp.
            long fontSize = ViewerHelpers.packSp(num != null ? 22 : 17);
            float value = mutableTextFieldState.h() / 100.0f;
            ViewerHelpers.checkSpecified(fontSize);
            long scaledFontSize = ShapeHelpers.scale(value, fontSize, fontSize & 0xff00000000L);
            long lineHeight = ViewerHelpers.packSp(28);
            float value2 = mutableTextFieldState.h() / 100.0f;
            ViewerHelpers.checkSpecified(lineHeight);
            long scaledLineHeight = ShapeHelpers.scale(value2, lineHeight, lineHeight & 0xff00000000L);
            // Only the presence of weightOverride matters here, never its value. It picks the
            // size, the weight and the boolean passed to ProText.
            k3.d0_2 fontWeight = num != null ? k3.d0_2.n : k3.d0_2.k;
            ProStyles.ProText(textRun, new g3.p0_2(this.id, scaledFontSize, fontWeight, null, null, null, 0L, null, 0, 0, scaledLineHeight, null, null, null, 0, 16646136),
                    y.q2_2.e(modifierCompanion, 1.0f), num != null, composer, 384, 0);
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
