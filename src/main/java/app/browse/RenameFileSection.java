/*
 * Implements a composable two-argument function with two text-field bodies, chosen by variant,
 * both editing the String held in $value and showing $prefix as optional prefix content. Variant 0
 * emits only the field, labelled StorageUtils.nameFieldLabel, and treats an empty prefix as
 * absent. Variant 1 wraps the field in its own layout node, labels it with sc.x_2.z_3, treats only
 * a null prefix as absent, and follows the field with a detail line from the
 * viewer_rename_file_detail string resource. In both bodies, edits go through a remembered
 * callback that is rebuilt when the state object changes.
 */
package app.browse;

import app.batch.StateUpdater;
import app.crash.actions.ComposableScreen;
import app.ui.StateUpdateAction;
import com.cynevex.universalfileopener.R;

public final class RenameFileSection implements kotlin.jvm.functions.Function2 {
    // Selects which of the two composable bodies this instance runs
    public final int variant;
    public final String $prefix;
    public final androidx.compose.runtime.MutableState $value;

    /**
     * variant is taken as given: 0 picks the plain field, and any other value picks the field with
     * detail text.
     */
    public RenameFileSection(String prefix, androidx.compose.runtime.MutableState value, int variant) {
        this.variant = variant;
        this.$prefix = prefix;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // When nothing changed and skipping is allowed, the body is skipped through
                // composer.skipToGroupEnd().
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.runtime.MutableState state = this.$value;
                    // The value is read during composition, so a change to the state's value
                    // recomposes this body with the new text.
                    String text = (String) state.getValue();

                    String prefix = this.$prefix;
                    androidx.compose.runtime.internal.ComposableLambda prefixContent;
                    // Variant 0 calls length(), so it needs a non-null prefix; an empty string
                    // gives no prefix content, and any other string gives a ComposableScreen
                    // lambda.
                    if (prefix.length() == 0) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so switching between having and lacking a prefix swaps groups instead of
                        // misaligning the composer's slots.
                        composer.startReplaceGroup(-1056065477);
                        composer.endReplaceGroup();
                        prefixContent = null;
                    } else {
                        composer.startReplaceGroup(-1835181575);
                        prefixContent = p1.l_2.d(-873338560, new ComposableScreen(prefix, 14), composer);
                        composer.endReplaceGroup();
                    }

                    androidx.compose.ui.Modifier fillWidth = y.n2_2.e(v1.o_2.h, 1.0F);
                    boolean stateChanged = composer.changed(state);
                    Object onValueChange = composer.rememberedValue();
                    // The callback is rebuilt when the state object itself changes or the slot
                    // still equals f1.m_2.a, so it writes to the state this instance currently
                    // holds.
                    if (stateChanged || onValueChange == f1.m_2.a) {
                        onValueChange = new StateUpdateAction(23, state);
                        composer.updateRememberedValue(onValueChange);
                    }
                    b1.o6_2.a(text, (kotlin.jvm.functions.Function1) onValueChange, fillWidth, false, null, StorageUtils.nameFieldLabel, null, null, null, null, prefixContent, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8255416);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds the measure policy from y.y_2.a with y.k_2.c and start alignment; the
                    // field, the y.x1_2.i call and the detail text below are all emitted inside
                    // this node.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                    androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, baseModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode must be paired with the endNode after the detail text;
                    // createNode runs only while inserting, and otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compoundKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);

                    androidx.compose.runtime.MutableState state = this.$value;
                    String text = (String) state.getValue();

                    String prefix = this.$prefix;
                    androidx.compose.runtime.internal.ComposableLambda prefixContent;
                    // Unlike variant 0, an empty prefix here still produces prefix content; only
                    // null leaves it out.
                    if (prefix == null) {
                        composer.startReplaceGroup(-888577597);
                        composer.endReplaceGroup();
                        prefixContent = null;
                    } else {
                        composer.startReplaceGroup(-888577596);
                        prefixContent = p1.l_2.d(-720082600, new ComposableScreen(prefix, 25), composer);
                        composer.endReplaceGroup();
                    }

                    androidx.compose.ui.Modifier fillWidth = y.n2_2.e(baseModifier, 1.0F);
                    boolean stateChanged = composer.changed(state);
                    Object onValueChange = composer.rememberedValue();
                    // This follows the same remember rule as variant 0, but edits go through
                    // StateUpdater instead of StateUpdateAction.
                    if (stateChanged || onValueChange == f1.m_2.a) {
                        onValueChange = new StateUpdater(4, state);
                        composer.updateRememberedValue(onValueChange);
                    }
                    b1.o6_2.a(text, (kotlin.jvm.functions.Function1) onValueChange, fillWidth, false, null, sc.x_2.z_3, null, null, null, null, prefixContent, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8255416);

                    // This call sits between the field and the detail text and receives a modifier
                    // built by y.n2_2.o with 10.
                    y.x1_2.i(composer, y.n2_2.o(baseModifier, 10));
                    String detail = b4.d_2.k0(R.string.viewer_rename_file_detail, composer);
                    // The text style and the colour source are both read from composition locals
                    // through composer.consume, so the detail text follows whatever those locals
                    // provide at this point.
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).l;
                    sc.x_2.a(detail, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
