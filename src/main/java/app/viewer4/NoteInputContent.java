/*
 * Composes one of three near-identical note editors, chosen by variant. Each is a node holding an
 * optional loading element, a help line, a text field bound to the text state, and an optional
 * unsaved-changes warning. The text and isLoading states are read during composition, so a change
 * to either recomposes the block. hasUnsavedChanges, by contrast, is fixed when the instance is
 * built. The variants differ only in their help string resource, their OfficeFieldLabels label,
 * the first argument given to ValueCallback2, and their group keys.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public final class NoteInputContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. Only 0 and 1 are matched explicitly, so any other number,
     * negatives included, gives the footnote layout.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState text;
    /**
     * A plain boolean rather than state: showing or hiding the warning needs a new instance built
     * with the other value.
     */
    public final boolean hasUnsavedChanges;
    public final androidx.compose.runtime.MutableState isLoading;

    /**
     * The argument order differs from the field order: the first state goes to text, the second to
     * isLoading, and the boolean comes last and goes to hasUnsavedChanges.
     */
    public NoteInputContent(int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, boolean z) {
        this.variant = i;
        this.text = mutableState;
        this.hasUnsavedChanges = z;
        this.isLoading = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0: speaker notes, 1: comment, otherwise: footnote
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two flag bits count here. The body can be skipped only when they
                // equal 2 (bit 1 set, bit 0 clear); flags of 0 or 3 pass true, so the body runs.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer node uses y.k_2.c with start alignment. It is created on first
                    // insertion and reused afterwards, and everything up to endNode becomes its
                    // child.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier modifierU0 = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicyA, v2.h_2.f);
                    f1.t_2.R(composer, compositionLocalMapN, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifierU0, v2.h_2.d);
                    androidx.compose.runtime.State mutableState = this.isLoading;
                    // isLoading decides whether b1.z6_2.c is placed at full width above the help
                    // text. Both branches open a replace group with their own key and share the
                    // single endReplaceGroup that follows; dropping that call would leave the
                    // group unbalanced.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1598255864);
                        b1.z6_2.c(y.n2_2.e(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    } else {
                        composer.startReplaceGroup(1993721898);
                    }
                    composer.endReplaceGroup();
                    // The help text comes from this variant's resource and is drawn with
                    // c2.v_2.c(0.62f, …) over theme colour q.
                    String textStringResource = b4.d_2.k0(R.string.office_speaker_notes_help, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle2 = ((b1.ic_2) composer.consume(stateProducer)).o;
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer2 = b1.b2_2.a;
                    sc.x_2.a(textStringResource, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(stateProducer2)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    androidx.compose.runtime.MutableState mutableState2 = this.text;
                    String str = (String) mutableState2.getValue();
                    // isLoading is read a second time so the field receives its negation: while
                    // loading, the fourth argument is false.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    androidx.compose.ui.Modifier modifierE = y.n2_2.e(modifier, 1.0f);
                    float f = 8;
                    androidx.compose.ui.Modifier modifierU02 = mf.d_2.n(y.x1_2.A(modifierE, 0.0f, f, 0.0f, 0.0f, 13));
                    // The ValueCallback2 (first argument 11) is remembered and rebuilt only when
                    // the text state object itself changes or the slot still holds f1.m_2.a.
                    // Because it compares the state object, not its value, a new string in the
                    // state reuses the same callback.
                    boolean zH = composer.changed(mutableState2);
                    Object objT = composer.rememberedValue();
                    if (zH || objT == f1.m_2.a) {
                        objT = new ValueCallback2(11, mutableState2);
                        composer.updateRememberedValue(objT);
                    }
                    // The field shows the current text value and carries
                    // OfficeFieldLabels.speakerNotesLabel; the 6 and the trailing masks are passed
                    // through unchanged.
                    b1.o6_2.a(str, (kotlin.jvm.functions.Function1) objT, modifierU02, !zBooleanValue, null, OfficeFieldLabels.speakerNotesLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer, 1572864, 100663296, 8126384);
                    // With pending changes, R.string.office_save_or_discard_first is shown in
                    // theme colour w with the same 8 offset used for the field. Otherwise an empty
                    // group with a different key is emitted, so each branch keeps its own keyed
                    // group.
                    if (this.hasUnsavedChanges) {
                        composer.startReplaceGroup(1994598609);
                        String textStringResource2 = b4.d_2.k0(R.string.office_save_or_discard_first, composer);
                        androidx.compose.ui.text.TextStyle textStyle23 = ((b1.ic_2) composer.consume(stateProducer)).o;
                        long j = ((b1.z1_2) composer.consume(stateProducer2)).w;
                        sc.x_2.a(textStringResource2, y.x1_2.A(modifier, 0.0f, f, 0.0f, 0.0f, 13), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer, 48, 0, 65528);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1994955946);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                // Returned both after skipping and after composing.
                return kd.o_2.a;
            // Same layout as speaker notes, with the comment help resource, ValueCallback2
            // argument 15, OfficeFieldLabels.commentLabel and its own group keys.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA2 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMapN2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier6 = v1.o_2.h;
                    androidx.compose.ui.Modifier modifierU03 = me.j_2.u0(composer2, modifier6);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor2 = v2.h_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    f1.t_2.R(composer2, measurePolicyA2, v2.h_2.f);
                    f1.t_2.R(composer2, compositionLocalMapN2, v2.h_2.e);
                    f1.t_2.R(composer2, compositeKeyHash2, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, modifierU03, v2.h_2.d);
                    androidx.compose.runtime.State mutableState3 = this.isLoading;
                    // The loading branch keys here are this variant's own and differ from those
                    // used for speaker notes and footnotes.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-624766592);
                        b1.z6_2.c(y.n2_2.e(modifier6, 1.0f), 0L, 0L, 0, 0.0f, composer2, 6);
                    } else {
                        composer2.startReplaceGroup(2107118258);
                    }
                    composer2.endReplaceGroup();
                    String textStringResource3 = b4.d_2.k0(R.string.office_attach_comment_help, composer2);
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer3 = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle24 = ((b1.ic_2) composer2.consume(stateProducer3)).o;
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer4 = b1.b2_2.a;
                    sc.x_2.a(textStringResource3, null, c2.v_2.c(0.62f, ((b1.z1_2) composer2.consume(stateProducer4)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle24, composer2, 0, 0, 65530);
                    androidx.compose.runtime.MutableState mutableState4 = this.text;
                    String str2 = (String) mutableState4.getValue();
                    boolean zBooleanValue2 = ((Boolean) mutableState3.getValue()).booleanValue();
                    androidx.compose.ui.Modifier modifierE2 = y.n2_2.e(modifier6, 1.0f);
                    float f2 = 8;
                    androidx.compose.ui.Modifier modifierU04 = mf.d_2.n(y.x1_2.A(modifierE2, 0.0f, f2, 0.0f, 0.0f, 13));
                    // Rebuilt only when the text state object changes; its first argument, 15,
                    // sets it apart from the callbacks of the other two variants.
                    boolean zH2 = composer2.changed(mutableState4);
                    Object objT2 = composer2.rememberedValue();
                    if (zH2 || objT2 == f1.m_2.a) {
                        objT2 = new ValueCallback2(15, mutableState4);
                        composer2.updateRememberedValue(objT2);
                    }
                    b1.o6_2.a(str2, (kotlin.jvm.functions.Function1) objT2, modifierU04, !zBooleanValue2, null, OfficeFieldLabels.commentLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer2, 1572864, 100663296, 8126384);
                    // The same save-or-discard warning as speaker notes, placed below the field
                    // with an 8 offset.
                    if (this.hasUnsavedChanges) {
                        composer2.startReplaceGroup(2108001913);
                        String textStringResource4 = b4.d_2.k0(R.string.office_save_or_discard_first, composer2);
                        androidx.compose.ui.text.TextStyle textStyle26 = ((b1.ic_2) composer2.consume(stateProducer3)).o;
                        long j2 = ((b1.z1_2) composer2.consume(stateProducer4)).w;
                        sc.x_2.a(textStringResource4, y.x1_2.A(modifier6, 0.0f, f2, 0.0f, 0.0f, 13), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle26, composer2, 48, 0, 65528);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2108359250);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                }
                return kd.o_2.a;
            // Footnote layout, reached by any variant other than 0 or 1. It uses the footnote help
            // resource, ValueCallback2 argument 10, OfficeFieldLabels.footnoteLabel and its own
            // group keys.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA3 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    int compositeKeyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMapN3 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier11 = v1.o_2.h;
                    androidx.compose.ui.Modifier modifierU05 = me.j_2.u0(composer3, modifier11);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor3 = v2.h_2.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    f1.t_2.R(composer3, measurePolicyA3, v2.h_2.f);
                    f1.t_2.R(composer3, compositionLocalMapN3, v2.h_2.e);
                    f1.t_2.R(composer3, compositeKeyHash3, v2.h_2.g);
                    f1.t_2.N(composer3, v2.h_2.h);
                    f1.t_2.R(composer3, modifierU05, v2.h_2.d);
                    androidx.compose.runtime.State mutableState5 = this.isLoading;
                    // As in the other variants, b1.z6_2.c appears only while isLoading is true,
                    // and the field then receives false.
                    if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(1936577193);
                        b1.z6_2.c(y.n2_2.e(modifier11, 1.0f), 0L, 0L, 0, 0.0f, composer3, 6);
                    } else {
                        composer3.startReplaceGroup(-95603031);
                    }
                    composer3.endReplaceGroup();
                    String textStringResource5 = b4.d_2.k0(R.string.office_footnote_help, composer3);
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer5 = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle textStyle27 = ((b1.ic_2) composer3.consume(stateProducer5)).o;
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer6 = b1.b2_2.a;
                    sc.x_2.a(textStringResource5, null, c2.v_2.c(0.62f, ((b1.z1_2) composer3.consume(stateProducer6)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle27, composer3, 0, 0, 65530);
                    androidx.compose.runtime.MutableState mutableState6 = this.text;
                    String str3 = (String) mutableState6.getValue();
                    boolean zBooleanValue3 = ((Boolean) mutableState5.getValue()).booleanValue();
                    androidx.compose.ui.Modifier modifierE3 = y.n2_2.e(modifier11, 1.0f);
                    float f3 = 8;
                    androidx.compose.ui.Modifier modifierU06 = mf.d_2.n(y.x1_2.A(modifierE3, 0.0f, f3, 0.0f, 0.0f, 13));
                    // The callback is rebuilt only when the text state object changes or the slot
                    // still holds f1.m_2.a; its first argument is 10 here.
                    boolean zH3 = composer3.changed(mutableState6);
                    Object objT3 = composer3.rememberedValue();
                    if (zH3 || objT3 == f1.m_2.a) {
                        objT3 = new ValueCallback2(10, mutableState6);
                        composer3.updateRememberedValue(objT3);
                    }
                    b1.o6_2.a(str3, (kotlin.jvm.functions.Function1) objT3, modifierU06, !zBooleanValue3, null, OfficeFieldLabels.footnoteLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer3, 1572864, 100663296, 8126384);
                    // The warning depends only on the boolean captured at construction, not on the
                    // text or loading state.
                    if (this.hasUnsavedChanges) {
                        composer3.startReplaceGroup(-94717392);
                        String textStringResource6 = b4.d_2.k0(R.string.office_save_or_discard_first, composer3);
                        androidx.compose.ui.text.TextStyle textStyle29 = ((b1.ic_2) composer3.consume(stateProducer5)).o;
                        long j3 = ((b1.z1_2) composer3.consume(stateProducer6)).w;
                        sc.x_2.a(textStringResource6, y.x1_2.A(modifier11, 0.0f, f3, 0.0f, 0.0f, 13), j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle29, composer3, 48, 0, 65528);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-94360055);
                        composer3.endReplaceGroup();
                    }
                    composer3.endNode();
                }
                return kd.o_2.a;
        }
    }
}
