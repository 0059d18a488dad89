/*
 * Renders rename-field content as a composable lambda whose output depends on variant. Variant 0
 * emits a layout node holding an editable field bound to valueState, followed by a hint text.
 * Every other variant draws only the title text, and variant 0 builds one of these for the field's
 * title slot. Both variants read the same title, originalName and valueState. Recomposition
 * follows the usual Compose contract: work is skipped when the changed flags allow it, and
 * callbacks are remembered in the composer's slot table.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

public final class RenameFieldContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final String originalName;
    public final androidx.compose.runtime.MutableState valueState;
    public final String title;

    public RenameFieldContent(String title, String originalName, androidx.compose.runtime.MutableState valueState, int variant) {
        this.variant = variant;
        this.title = title;
        this.originalName = originalName;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The default branch appears first in the source, but Java matches case 0 first; any other
        // variant, including negatives, falls through to the title-only content.
        switch (variant) {

            default:{
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int i = ((Integer) changedObject).intValue();
                // When bits 0–1 of the changed flags equal 2 and bit 0 does not force a rerun,
                // shouldExecute may return false, and the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    String str = this.title;
                    // The title is shown only once the value differs from the original name
                    if (str == null || le.k_2.c((String) this.valueState.getValue(), this.originalName)) {
                        // Both branches open a replace group with a different key, so the composer
                        // can tell which branch produced the stored slots; the empty group keeps
                        // that structure even when no title is drawn.
                        composer.startReplaceGroup(-172032932);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-559739119);
                        zc.x_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            case 0:{
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer i = (Integer) changedObject;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    androidx.compose.ui.Modifier.Companion alignmentMoreBottom = v1.o_2.g;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, alignmentMoreBottom);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeApplier = v2.h_2.b;
                    // A reusable node is opened here: a new one is created on first insertion and
                    // the existing one is reused on recomposition, and it must be closed by the
                    // endNode at the end of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are each passed to f1.r_2.R with their own v2.h_2 entry, in this fixed
                    // order.
                    f1.r_2.R(composer, boxMeasure, v2.h_2.f);
                    f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, Integer.valueOf(compositeKeyHash), v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                    androidx.compose.runtime.MutableState mutableState = this.valueState;
                    String currentValue = (String) mutableState.getValue();
                    String titleText = this.title;
                    // This flag uses the same test as the title-only content, so the field's slot
                    // flag and the nested title agree on when the title appears.
                    boolean showTitle = titleText != null && !le.k_2.c((String) mutableState.getValue(), this.originalName);
                    androidx.compose.ui.Modifier fieldModifier = y.q2_2.e(alignmentMoreBottom, 1.0f);
                    // The value-change callback is rebuilt only when the state object itself has
                    // changed or the slot still holds the f1.l_2.a marker; otherwise the instance
                    // stored earlier is reused.
                    boolean stateChanged = composer.changed(mutableState);
                    Object onValueChange = composer.rememberedValue();
                    if (stateChanged || onValueChange == f1.l_2.a) {
                        onValueChange = new b1.dc_2(10, mutableState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The nested content is a new RenameFieldContent with variant 1 that shares
                    // this title, originalName and state, wrapped by p1.k_2.d under a fixed key.
                    b1.p6_2.a(currentValue, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, false, null, DocumentUtils2.textFieldLabel, null, null, null, null, null, p1.k_2.d(178188294, new RenameFieldContent(titleText, this.originalName, mutableState, 1), composer), showTitle, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 0, 8245176);
                    y.a2_2.i(composer, y.q2_2.g(alignmentMoreBottom, 6));
                    String hint = ne.b_2.d0(R.string.archive_renames_on_save, composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                    // The hint color is derived from theme color q with a factor of 0.62, and the
                    // text style is taken from entry l of the consumed typography.
                    long hintColor = c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                    zc.x_2.b(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // This closes the node opened at startReusableNode; the box's children are the
                    // field, the spacer element and the hint.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

        }

    }
}
