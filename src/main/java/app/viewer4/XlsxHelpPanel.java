/*
 * Composes one of four editing panels, chosen by kind, as a single layout node. It holds a
 * pending-edits banner, a help text from a string resource and a text field whose value is read
 * from textState. Kinds 0 to 2 show link, note or validation help above the field; the last kind
 * puts the field first and the sheet-name rules after it. flagState disables the field while true
 * and also feeds the banner, and the two snapshot maps are only read, through hasPendingEdits.
 * Each field's change handler is a ResourceStateCallback built on textState and remembered across
 * recompositions.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public final class XlsxHelpPanel implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState textState;
    /**
     * Read as a Boolean in every kind: true disables the text field, and the same value is passed
     * to the banner.
     */
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * A SnapshotStateMap, not a text style; it is only passed to hasPendingEdits together with
     * colorScheme.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textStyle;
    /**
     * Also a SnapshotStateMap, used only as the second argument to hasPendingEdits.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap colorScheme;

    public XlsxHelpPanel(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, int i) {
        this.kind = i;
        this.textState = mutableState;
        this.flagState = mutableState2;
        this.textStyle = pendingEdits;
        this.colorScheme = pendingEdits2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute uses the changed flags to decide whether this lambda must emit
                // again; when it does not, skipToGroupEnd keeps the panel composed earlier.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node is opened because they go to the f1.t_2 setup calls right
                    // after the node is created or reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // composer.startReusableNode() here and composer.endNode() at the end of the branch enclose
                    // everything the branch emits. Keep both inside the same if.
                    composer.startReusableNode();
                    // getInserting is true on the first composition of this panel, so a node is
                    // built from nodeFactory; on later passes useNode takes the node already in
                    // the slot.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    // The banner is emitted first inside the node, with the flag and the result of
                    // hasPendingEdits over both maps.
                    ViewerComposablesKt.showPendingEditsBanner(((Boolean) this.flagState.getValue()).booleanValue(), EditSessionKt.hasPendingEdits(this.textStyle, this.colorScheme), composer, 0);
                    String stringRes = b4.d_2.k0(R.string.xlsx_link_cell_help, composer);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                    // Style and color are read from composition locals on each pass, so a theme
                    // change reaches this help text.
                    sc.x_2.a(stringRes, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    androidx.compose.runtime.MutableState mutableState = this.textState;
                    String str = (String) mutableState.getValue();
                    boolean enabled = !((Boolean) this.flagState.getValue()).booleanValue();
                    androidx.compose.ui.Modifier fieldModifier = mf.d_2.n(y.x1_2.A(y.n2_2.e(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13));
                    // A new callback is built only when mutableState differs from last time or the
                    // stored value equals f1.m_2.a; otherwise the remembered one is reused, so the
                    // field does not get a fresh lambda on each recomposition.
                    boolean stateChanged = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == f1.m_2.a) {
                        ResourceStateCallback callback = new ResourceStateCallback(10, mutableState);
                        composer.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    // Kinds 0 and 2 pass two PreviewUtils lambdas and identical remaining
                    // arguments, so their fields are set up alike; kind 1 and the last kind pass
                    // one lambda and different arguments.
                    b1.o6_2.a(str, (kotlin.jvm.functions.Function1) remembered, fieldModifier, enabled, null, PreviewUtils.composableLambda224, PreviewUtils.composableLambda225, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14155776, 12582912, 8257328);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // kd.o_2.a is returned whether the body ran or was skipped.
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                // Same node setup and banner as kind 0; only the help string, the callback variant
                // and the field arguments differ.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier2 = v1.o_2.h;
                    androidx.compose.ui.Modifier materialized2 = me.j_2.u0(composer2, modifier2);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory2 = v2.h_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    f1.t_2.R(composer2, measurePolicy2, v2.h_2.f);
                    f1.t_2.R(composer2, localMap2, v2.h_2.e);
                    f1.t_2.R(composer2, keyHash2, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, materialized2, v2.h_2.d);
                    ViewerComposablesKt.showPendingEditsBanner(((Boolean) this.flagState.getValue()).booleanValue(), EditSessionKt.hasPendingEdits(this.textStyle, this.colorScheme), composer2, 0);
                    // Note help replaces the link help here.
                    String stringRes2 = b4.d_2.k0(R.string.xlsx_note_cell_help, composer2);
                    androidx.compose.ui.text.TextStyle textStyle22 = ((b1.ic_2) composer2.consume(b1.jc_2.a)).o;
                    sc.x_2.a(stringRes2, null, c2.v_2.c(0.62F, ((b1.z1_2) composer2.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer2, 0, 0, 65530);
                    androidx.compose.runtime.MutableState mutableState2 = this.textState;
                    String str2 = (String) mutableState2.getValue();
                    boolean enabled2 = !((Boolean) this.flagState.getValue()).booleanValue();
                    androidx.compose.ui.Modifier fieldModifier2 = mf.d_2.n(y.x1_2.A(y.n2_2.e(modifier2, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13));
                    boolean stateChanged2 = composer2.changed(mutableState2);
                    Object remembered2 = composer2.rememberedValue();
                    if (stateChanged2 || remembered2 == f1.m_2.a) {
                        // Variant 11 on the same text state; each kind uses its own variant, from
                        // 10 to 13.
                        ResourceStateCallback callback2 = new ResourceStateCallback(11, mutableState2);
                        composer2.updateRememberedValue(callback2);
                        remembered2 = callback2;
                    }
                    // Where kinds 0 and 2 pass true and 0, this field passes false and 5, and it
                    // leaves out the second PreviewUtils lambda.
                    b1.o6_2.a(str2, (kotlin.jvm.functions.Function1) remembered2, fieldModifier2, enabled2, null, PreviewUtils.composableLambda230, null, null, null, null, null, null, false, null, null, null, false, 5, 0, null, null, composer2, 1572864, 100663296, 8126384);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                // Validation panel: same layout and order as kind 0, with the validation help
                // string.
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    int keyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier3 = v1.o_2.h;
                    androidx.compose.ui.Modifier materialized3 = me.j_2.u0(composer3, modifier3);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory3 = v2.h_2.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    f1.t_2.R(composer3, measurePolicy3, v2.h_2.f);
                    f1.t_2.R(composer3, localMap3, v2.h_2.e);
                    f1.t_2.R(composer3, keyHash3, v2.h_2.g);
                    f1.t_2.N(composer3, v2.h_2.h);
                    f1.t_2.R(composer3, materialized3, v2.h_2.d);
                    ViewerComposablesKt.showPendingEditsBanner(((Boolean) this.flagState.getValue()).booleanValue(), EditSessionKt.hasPendingEdits(this.textStyle, this.colorScheme), composer3, 0);
                    String stringRes3 = b4.d_2.k0(R.string.xlsx_validation_help, composer3);
                    androidx.compose.ui.text.TextStyle textStyle23 = ((b1.ic_2) composer3.consume(b1.jc_2.a)).o;
                    sc.x_2.a(stringRes3, null, c2.v_2.c(0.62F, ((b1.z1_2) composer3.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer3, 0, 0, 65530);
                    androidx.compose.runtime.MutableState mutableState3 = this.textState;
                    String str3 = (String) mutableState3.getValue();
                    boolean enabled3 = !((Boolean) this.flagState.getValue()).booleanValue();
                    androidx.compose.ui.Modifier fieldModifier3 = mf.d_2.n(y.x1_2.A(y.n2_2.e(modifier3, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13));
                    boolean stateChanged3 = composer3.changed(mutableState3);
                    Object remembered3 = composer3.rememberedValue();
                    if (stateChanged3 || remembered3 == f1.m_2.a) {
                        // Variant 12 here; apart from the PreviewUtils lambdas the field arguments
                        // match kind 0 exactly.
                        ResourceStateCallback callback3 = new ResourceStateCallback(12, mutableState3);
                        composer3.updateRememberedValue(callback3);
                        remembered3 = callback3;
                    }
                    b1.o6_2.a(str3, (kotlin.jvm.functions.Function1) remembered3, fieldModifier3, enabled3, null, PreviewUtils.composableLambda234, PreviewUtils.composableLambda235, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 14155776, 12582912, 8257328);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                // Every kind other than 0, 1 and 2 lands here: the banner, then the field with no
                // help text before it, then the sheet-name rules.
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer4, 0);
                    int keyHash4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap4 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier4 = v1.o_2.h;
                    androidx.compose.ui.Modifier materialized4 = me.j_2.u0(composer4, modifier4);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory4 = v2.h_2.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    f1.t_2.R(composer4, measurePolicy4, v2.h_2.f);
                    f1.t_2.R(composer4, localMap4, v2.h_2.e);
                    f1.t_2.R(composer4, keyHash4, v2.h_2.g);
                    f1.t_2.N(composer4, v2.h_2.h);
                    f1.t_2.R(composer4, materialized4, v2.h_2.d);
                    ViewerComposablesKt.showPendingEditsBanner(((Boolean) this.flagState.getValue()).booleanValue(), EditSessionKt.hasPendingEdits(this.textStyle, this.colorScheme), composer4, 0);
                    androidx.compose.runtime.MutableState mutableState4 = this.textState;
                    String str4 = (String) mutableState4.getValue();
                    boolean enabled4 = !((Boolean) this.flagState.getValue()).booleanValue();
                    // This field modifier leaves out the y.x1_2.A wrapper the other kinds use;
                    // that wrapper goes on the rules text instead.
                    androidx.compose.ui.Modifier fieldModifier4 = mf.d_2.n(y.n2_2.e(modifier4, 1.0F));
                    boolean stateChanged4 = composer4.changed(mutableState4);
                    Object remembered4 = composer4.rememberedValue();
                    if (stateChanged4 || remembered4 == f1.m_2.a) {
                        ResourceStateCallback callback4 = new ResourceStateCallback(13, mutableState4);
                        composer4.updateRememberedValue(callback4);
                        remembered4 = callback4;
                    }
                    b1.o6_2.a(str4, (kotlin.jvm.functions.Function1) remembered4, fieldModifier4, enabled4, null, PreviewUtils.composableLambda237, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer4, 1572864, 12582912, 8257456);
                    // The rules text is emitted after the field, so it follows the input inside
                    // the same node.
                    String stringRes4 = b4.d_2.k0(R.string.xlsx_sheet_name_rules, composer4);
                    androidx.compose.ui.text.TextStyle textStyle24 = ((b1.ic_2) composer4.consume(b1.jc_2.a)).o;
                    long color4 = c2.v_2.c(0.62F, ((b1.z1_2) composer4.consume(b1.b2_2.a)).q);
                    // Unlike the help texts above, this text gets a modifier: the y.x1_2.A wrapper
                    // built on the bare modifier4.
                    sc.x_2.a(stringRes4, y.x1_2.A(modifier4, 0.0F, 8, 0.0F, 0.0F, 13), color4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle24, composer4, 48, 0, 65528);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
