/*
 * Emits one of two small Compose layouts, chosen by mode, each inside a node built directly on the
 * Composer. Mode 0 shows two texts formatted with percent above a control bound to a numeric
 * percentState with the range 0.02 to 0.25. Any other mode shows help text naming the column given
 * by CsvUtils.columnLabel(percent), then a row holding a control bound to a Boolean percentState
 * and a first-row-is-headers label. Both modes skip their body when the Composer allows it.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;
import app.strings.LocalizedStrings;
import app.strings.ViewerMessageKeys;

public final class TrimPercentComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * In mode 0 this value fills both format strings; in other modes it is a column index passed
     * to CsvUtils.columnLabel.
     */
    public final int percent;
    /**
     * Holds a Number in mode 0 and a Boolean in other modes; a state of the wrong kind fails the
     * cast when the body runs.
     */
    public final androidx.compose.runtime.MutableState percentState;

    public TrimPercentComposable(int percent, androidx.compose.runtime.MutableState percentState, int mode) {
        this.mode = mode;
        this.percent = percent;
        this.percentState = percentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2 and shouldExecute
                // allows a skip. When it skips, skipToGroupEnd is called, so no node is emitted or
                // updated.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy density = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierFactory = v1.o_2.g;
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifierFactory);
                    v2.i_2.d.getClass();
                    v2.g_2 composeNodeFactory = v2.h_2.b;
                    // The node is created on first insertion and reused on recomposition. Its
                    // measure policy, local map, key hash and modifier are then set, and endNode
                    // closes it after the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, density, v2.h_2.f);
                    f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);
                    Object[] formatArgs = new Object[1];
                    Object[] helpArgs = new Object[1];
                    int i2 = this.percent;
                    helpArgs[0] = i2;
                    // Both strings take percent as their only format argument. The help text is
                    // drawn with a color built from 0.62f and a theme color.
                    String text = ne.b_2.e0(R.string.pdf_trim_percent_help, helpArgs, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(typographyKey)).o;
                    zc.x_2.b(text, null, c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    y.a2_2.i(composer, y.q2_2.g(modifierFactory, 8));
                    formatArgs[0] = i2;
                    zc.x_2.b(ne.b_2.e0(R.string.pdf_tools_trim_percent, formatArgs, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyKey)).n, composer, 0, 0, 65534);
                    androidx.compose.runtime.MutableState trimPercentState = this.percentState;
                    float value = ((Number) trimPercentState.getValue()).floatValue();
                    // When rememberedValue returns f1.l_2.a, a new SetStateAction2 is created and
                    // stored; otherwise the stored instance is reused across recompositions.
                    Object rememberedLambda2 = composer.rememberedValue();
                    if (rememberedLambda2 == f1.l_2.a) {
                        rememberedLambda2 = new SetStateAction2(23, trimPercentState);
                        composer.updateRememberedValue(rememberedLambda2);
                    }
                    // The control reads percentState as a float on each recomposition and is given
                    // the range 0.02f to 0.25f.
                    b1.w9_2.f(value, (kotlin.jvm.functions.Function1) rememberedLambda2, null, false, kotlin.ranges.RangesKt.rangeTo(0.02f, 0.25f), 0, null, null, null, composer, 48, 492);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean force = (changed & 3) != 2;
                int skipBit = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(force, skipBit)) {
                    androidx.compose.ui.layout.MeasurePolicy density = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierFactory = v1.o_2.g;
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifierFactory);
                    v2.i_2.d.getClass();
                    v2.g_2 composeNodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.r_2.R(composer, density, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.r_2.R(composer, currentCompositionLocalMap, setLocalMap);
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.r_2.R(composer, Integer.valueOf(compositeKeyHash), setKeyHash);
                    v2.e_2 applyKeyHash = v2.h_2.h;
                    f1.r_2.N(composer, applyKeyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer, materialized, setModifier);
                    // The help text shows the column's label from CsvUtils.columnLabel(percent)
                    // instead of the raw index.
                    String text = LocalizedStrings.getString(ViewerMessageKeys.sheetSortByColumnHelp, new Object[]{CsvUtils.columnLabel(this.percent)}, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
                    zc.x_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyKey)).k, composer, 0, 0, 65534);
                    // The inner row uses this padded modifier and vertical centering, and forms a
                    // second node nested inside the first.
                    androidx.compose.ui.Modifier paddedModifier = y.a2_2.A(modifierFactory, 0.0f, 8, 0.0f, 0.0f, 13);
                    androidx.compose.ui.Alignment.Vertical centerVerticallyAlignment = v1.b_2.q;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVerticallyAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowMeasure, setMeasurePolicy);
                    f1.r_2.R(composer, rowLocalMap, setLocalMap);
                    ff.f_2.q(hashCode, composer, setKeyHash, composer, applyKeyHash);
                    f1.r_2.R(composer, rowModifier, setModifier);
                    androidx.compose.runtime.MutableState trimPercentState = this.percentState;
                    // The Boolean state becomes the first argument of b1.d1_2.a, and its
                    // ActionStateUpdater callback is remembered the same way as in mode 0.
                    boolean isEnabled = ((Boolean) trimPercentState.getValue()).booleanValue();
                    Object rememberedLambda = composer.rememberedValue();
                    if (rememberedLambda == f1.l_2.a) {
                        rememberedLambda = new ActionStateUpdater(18, trimPercentState);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    b1.d1_2.a(isEnabled, (kotlin.jvm.functions.Function1) rememberedLambda, null, false, null, composer, 48, 60);
                    y.a2_2.i(composer, y.q2_2.s(modifierFactory, 6));
                    zc.x_2.b(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerFirstRowIsHeaders, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyKey)).k, composer, 0, 0, 65534);
                    // The two endNode calls close the inner row and then the outer node, matching
                    // the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
