/*
 * Two behaviours share four MutableState values, and mode picks between them. Mode 0 handles a
 * password submission: it stores the second string in the field state, then advances the load
 * state with a SubmitPassword event. It commits new characters, a cleared error and the next state
 * only when that result is Unlocking. Any other mode emits a Compose column holding a text field,
 * a text-size row with decrease and increase buttons and a percentage, a colour section with a
 * clear button and a preset list, and a hint text.
 */
package app.viewer;

import app.document2.DocumentUtils;
import app.document2.DocumentUtils2;
import app.document2.Marker2;
import app.document2.PdfSemanticWorkId;
import app.document2.SubmitPassword;
import app.document2.TextStyleUtils;
import app.document2.Unlocking;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;

public final class PdfEditorPanel implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the password handler; every other value selects the layout.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState $passwordField;
    public final androidx.compose.runtime.MutableState $state;
    public final androidx.compose.runtime.MutableState $passwordState;
    public final androidx.compose.runtime.MutableState $passwordError;

    /**
     * The four states are stored in argument order, and the trailing int becomes mode.
     */
    public PdfEditorPanel(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i) {
        this.mode = i;
        this.$passwordField = mutableState;
        this.$state = mutableState2;
        this.$passwordState = mutableState3;
        this.$passwordError = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState mutableState4 = this.$passwordError;
        androidx.compose.runtime.MutableState mutableState3 = this.$passwordState;
        androidx.compose.runtime.MutableState mutableState2 = this.$state;
        androidx.compose.runtime.MutableState mutableState = this.$passwordField;
        switch (mode) {
            case 0:
                {
                    String p0 = (String) obj;
                    String p1 = (String) obj2;
                    le.k_2.g(p0, "password");
                    mutableState.setValue(p1);
                    // If the current state yields no node, the submission has no effect beyond the
                    // field update just above.
                    PdfSemanticWorkId encodedNode = DocumentUtils.unwrapValue((Marker2) mutableState2.getValue());
                    if (encodedNode != null) {
                        // Only an Unlocking result that also yields a node is applied; any other
                        // next state is dropped, and the stored state keeps its old value.
                        Marker2 nextState = DocumentUtils2.nextLoadState((Marker2) mutableState2.getValue(), new SubmitPassword(encodedNode));
                        PdfSemanticWorkId nextNode = DocumentUtils.unwrapValue(nextState);
                        if (nextState instanceof Unlocking && nextNode != null) {
                            // Any previous char array is handed to vd.l_2.j1 before the new one
                            // replaces it, while it is still reachable from the state.
                            char[] charArray = (char[]) mutableState3.getValue();
                            if (charArray != null) {
                                vd.l_2.j1(charArray);
                            }
                            // The first argument becomes a fresh char array; the earlier array is
                            // never reused for the new password.
                            char[] charArray2 = p0.toCharArray();
                            le.k_2.f(charArray2, "toCharArray(...)");
                            mutableState3.setValue(charArray2);
                            // The error is cleared before the state changes, so the new Unlocking
                            // state is never paired with a stale error.
                            mutableState4.setValue(null);
                            mutableState2.setValue(nextState);
                        }
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // (changed & 3) != 2 tells shouldExecute whether work is required. For
                    // example, changed = 2 gives false and lets the composer skip, while 0 or 3
                    // gives true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int firstBit = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, firstBit)) {
                        // The measure policy, composite hash, local map and materialized modifier
                        // are gathered before the node opens, because the setters below write them
                        // into it.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int Long_hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion fill = v1.o_2.g;
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, fill);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        // On first insertion the composer creates a node from the factory, and
                        // afterwards it reuses the existing one. This start must stay balanced
                        // with the endNode that closes the column at the end.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasure = v2.h_2.f;
                        f1.r_2.R(composer, columnMeasurePolicy, setMeasure);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, compositionLocalMap, setLocalMap);
                        // The int hash is boxed to Integer for the setter call.
                        Integer hash = Long_hashCode;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.r_2.R(composer, hash, setHash);
                        v2.e_2 initBlock = v2.h_2.h;
                        f1.r_2.N(composer, initBlock);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materializedModifier, setModifier);
                        String value = (String) mutableState.getValue();
                        androidx.compose.ui.Modifier modifierFillWeight = y.q2_2.e(fill, 1.0F);
                        // The text field's change callback is rebuilt only when the field state
                        // object changes or nothing was remembered yet, so recompositions reuse
                        // the same instance.
                        boolean changedField = composer.changed(mutableState);
                        Object it = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (changedField || it == empty) {
                            it = new SetStateAction2(28, mutableState);
                            composer.updateRememberedValue(it);
                        }
                        b1.p6_2.a(value, (kotlin.jvm.functions.Function1) it, modifierFillWeight, false, null, null, null, null, null, null, null, null, false,
                                null, null, null, false, 8, 2, null, null, composer, 384, 905969664, 0, 7602168);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                        // A nested row node is opened with the same create-or-reuse sequence and
                        // is closed by the endNode after the increase button.
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                        int Long_hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier2 = o7.s_2.B(composer, fill);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowMeasurePolicy, setMeasure);
                        f1.r_2.R(composer, compositionLocalMap2, setLocalMap);
                        // ff.f_2.q receives the row's hash, setter and init block, which the
                        // column wrote with separate f1.r_2.R and f1.r_2.N calls.
                        ff.f_2.q(Long_hashCode2, composer, setHash, composer, initBlock);
                        f1.r_2.R(composer, materializedModifier2, setModifier);
                        String stringResource = ne.b_2.d0(R.string.viewer_text_size, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle effectiveStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
                        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                        // The label colour is the scheme's q colour passed with 0.62 to c2.v_2.c;
                        // the colour heading and the hint reuse the same combination.
                        long longValue = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        zc.x_2.b(stringResource, new y.s1_2(1.0F, true), longValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, effectiveStyle, composer, 0, 0, 65528);
                        boolean changed2 = composer.changed(mutableState3);
                        Object remembered = composer.rememberedValue();
                        if (changed2 || remembered == empty) {
                            remembered = new StateUpdater7(6, mutableState3);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionButtonCall:
                        {
                            // The decrease button is enabled only when not busy and when the scale
                            // exceeds the value vd.l_2.o1 gives for TextStyleUtils.fontScales. Its
                            // click lambda is remembered against the scale state.
                            w7.u_2.g((kotlin.jvm.functions.Function0) remembered, null, !PdfEditorSheetKt.isBusy(mutableState4) && PdfEditorSheetKt.getTextScale(mutableState3) > vd.l_2.o1(TextStyleUtils.fontScales), null, null, null,
                                    DocumentLoader.decreaseSizeIcon, composer, 805306368, 506);
                        }
                        float textScale = PdfEditorSheetKt.getTextScale(mutableState3);
                        float[] fontScales = TextStyleUtils.fontScales;
                        // The scale times 100 goes through ne.b_2.a0, and a percent sign is
                        // appended; for example, a scale of 1.25 passes 125.0.
                        String strAppendPercent = ff.f_2.g(ne.b_2.a0(textScale * 100), "%");
                        androidx.compose.ui.text.TextStyle effectiveStyle2 = ((b1.oc_2) composer.consume(typographyLocal)).o;
                        long percentColor;
                        // A scale of exactly 1.0 uses c2.v_2.c with 0.7 on the q colour, and any
                        // other scale uses the scheme's a colour. Distinct replace-group keys keep
                        // each branch's slots apart when the scale crosses 1.0.
                        if (((Number) mutableState3.getValue()).floatValue() == 1.0F) {
                            composer.startReplaceGroup(-2059252515);
                            percentColor = c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2059130158);
                            percentColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).a;
                            composer.endReplaceGroup();
                        }
                        zc.x_2.b(strAppendPercent, null, percentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, effectiveStyle2, composer,
                                0, 0, 65530);
                        boolean changed3 = composer.changed(mutableState3);
                        Object remembered2 = composer.rememberedValue();
                        if (changed3 || remembered2 == empty) {
                            remembered2 = new StateUpdater7(7, mutableState3);
                            composer.updateRememberedValue(remembered2);
                        }
                        // Mirrors the decrease button: enabled when not busy and when the scale is
                        // below the value vd.l_2.H1 gives for the same array.
                        w7.u_2.g((kotlin.jvm.functions.Function0) remembered2, null,
                                !(Boolean) mutableState4.getValue() && ((Number) mutableState3.getValue()).floatValue() < vd.l_2.H1(TextStyleUtils.fontScales),
                                null, null, null, DocumentLoader.increaseSizeIcon, composer, 805306368, 506);
                        // Closes the row opened above, so the following items go back into the
                        // column.
                        composer.endNode();
                        String stringResource2 = ne.b_2.d0(R.string.common_color, composer);
                        androidx.compose.ui.text.TextStyle effectiveStyle3 = ((b1.oc_2) composer.consume(typographyLocal)).o;
                        zc.x_2.b(stringResource2, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, effectiveStyle3, composer, 0, 0, 65530);
                        boolean changed4 = composer.changed(mutableState2);
                        Object remembered3 = composer.rememberedValue();
                        if (changed4 || remembered3 == empty) {
                            remembered3 = new StateUpdater7(8, mutableState2);
                            composer.updateRememberedValue(remembered3);
                        }
                        // The clear-colour button is enabled only when not busy and a colour array
                        // is set, so a null colour disables it.
                        w7.u_2.g((kotlin.jvm.functions.Function0) remembered3, null, !(Boolean) mutableState4.getValue() && (float[]) mutableState2.getValue() != null, null,
                                null, null, DocumentLoader.clearColorIcon, composer, 805306368, 506);
                        Iterable colorPresets = TextStyleUtils.colorPresets;
                        // Each preset pair yields one entry: its first element as given and its
                        // second converted by PdfTextFitKt.rgbToHex, both passed to pb.md_2.w with
                        // the list. The initial capacity comes from vd.p_2.R with 10.
                        ArrayList colors = new ArrayList<>(vd.p_2.R(colorPresets, 10));
                        for (kotlin.Pair preset : (Iterable<kotlin.Pair>) colorPresets) {
                            pb.md_2.w((String) preset.g, PdfTextFitKt.rgbToHex((float[]) preset.h), colors);
                        }
                        float[] value2 = (float[]) mutableState2.getValue();
                        // The selection is the hex of the current colour, using the same rgbToHex
                        // conversion as the entries, or null when no colour is set.
                        String selected = value2 != null ? PdfTextFitKt.rgbToHex(value2) : null;
                        boolean changed5 = composer.changed(mutableState2);
                        Object remembered4 = composer.rememberedValue();
                        if (changed5 || remembered4 == empty) {
                            // The selection handler captures both the busy and colour states but
                            // is keyed only on the colour state.
                            remembered4 = new ActionHandler3(7, mutableState4, mutableState2);
                            composer.updateRememberedValue(remembered4);
                        }
                        AppUtils.showEntryList(colors, (kotlin.jvm.functions.Function1) remembered4, null, selected, false, composer, 0, 20);
                        y.a2_2.i(composer, y.q2_2.g(fill, 6));
                        String stringResource3 = ne.b_2.d0(R.string.pdf_edit_text_reflow_help, composer);
                        androidx.compose.ui.text.TextStyle hintStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                        zc.x_2.b(stringResource3, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                        // Closes the column node opened at the top; node starts and ends must stay
                        // balanced for the composer.
                        composer.endNode();
                    } else {
                        // When execution is not required, the whole column group is skipped and
                        // its earlier content is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
