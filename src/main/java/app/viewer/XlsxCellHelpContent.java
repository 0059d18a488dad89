/*
 * Builds one of three composable help panels for spreadsheet cell editing, chosen by kind: 0 for
 * link cells, 1 for note cells, any other value for sheet names. Each panel emits one layout node
 * holding three children: a header driven by flagState and the combined theme maps, a help text
 * from string resources, and a text field bound to textState. The field is editable only while
 * flagState is false, and it writes edits back through a remembered StateSetterLambda. The
 * sheet-name panel places its rules text after the field rather than before it.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

public final class XlsxCellHelpContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * themeColors and themeShapes are only ever used together, merged by ExportPaths.combine for
     * the header.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap themeColors;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap themeShapes;

    public XlsxCellHelpContent(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, int i) {
        this.kind = i;
        this.textState = mutableState;
        this.flagState = mutableState2;
        this.themeColors = itemList;
        this.themeShapes = itemList2;
    }

    private Object linkCellHelp(androidx.compose.runtime.Composer composer, int i) {
        // The body runs unless i & 3 equals 2. For i = 2 the composer may skip and skipToGroupEnd
        // runs, while i = 0 always composes.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, baseModifier);
            v2.i_2.d.getClass();
            v2.g_2 applier = v2.h_2.b;
            // The node must be started before its properties are set and ended after the header,
            // text and field, which makes those three its children. A new node is created only
            // while inserting; otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // before any child is emitted.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            androidx.compose.runtime.State flagState = this.flagState;
            // flagState must hold a non-null Boolean, because the header receives it and the
            // field's enabled flag is its negation.
            FilterDialogs.header((Boolean) flagState.getValue(), ExportPaths.combine(this.themeColors, this.themeShapes), composer, 0);
            String label = ne.b_2.d0(R.string.xlsx_link_cell_help, composer);
            androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            // The help text uses style o of the consumed typography and a color from c2.v_2.c with
            // 0.62; all three panels share this pair.
            zc.x_2.b(label, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            androidx.compose.runtime.MutableState textState = this.textState;
            String text = (String) textState.getValue();
            boolean enabled = !(Boolean) flagState.getValue();
            // The field modifier applies y.q2_2.e with 1.0, then y.a2_2.A with 8 and 13, and
            // sa.p_2.I last.
            androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.a2_2.A(y.q2_2.e(baseModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13));
            boolean changedText = composer.changed(textState);
            Object onValueChange = composer.rememberedValue();
            // The setter is rebuilt only when the textState instance changes, so recompositions
            // otherwise hand the field the same lambda.
            if (changedText || onValueChange == f1.l_2.a) {
                onValueChange = new StateSetterLambda(22, textState);
                composer.updateRememberedValue(onValueChange);
            }
            // Only the link panel passes a placeholder; its text and callback come from the state
            // read just above.
            b1.p6_2.a(text, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, enabled, null, JsonArrayParser.linkCellLabel,
                    JsonArrayParser.linkCellPlaceholder, null, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 14155776, 12582912, 0, 8257328);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    private Object noteCellHelp(androidx.compose.runtime.Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, baseModifier);
            v2.i_2.d.getClass();
            v2.g_2 applier = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            androidx.compose.runtime.State flagState = this.flagState;
            FilterDialogs.header((Boolean) flagState.getValue(), ExportPaths.combine(this.themeColors, this.themeShapes), composer, 0);
            String label = ne.b_2.d0(R.string.xlsx_note_cell_help, composer);
            androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            zc.x_2.b(label, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            androidx.compose.runtime.MutableState textState = this.textState;
            String text = (String) textState.getValue();
            boolean enabled = !(Boolean) flagState.getValue();
            androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.a2_2.A(y.q2_2.e(baseModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13));
            boolean changedText = composer.changed(textState);
            Object onValueChange = composer.rememberedValue();
            if (changedText || onValueChange == f1.l_2.a) {
                // Code 21 is passed here, against 22 for links and 24 for sheet names, so each
                // panel gets its own setter.
                onValueChange = new StateSetterLambda(21, textState);
                composer.updateRememberedValue(onValueChange);
            }
            // Unlike the other panels, this field gets false and 5 where they pass true and 0, and
            // it has no placeholder.
            b1.p6_2.a(text, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, enabled, null, JsonArrayParser.noteCellLabel, null,
                    null, null, null, null, null, false,
                    null, null, null, false, 5, 0, null, null, composer, 1572864, 100663296, 0, 8126384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    private Object sheetNameHelp(androidx.compose.runtime.Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, baseModifier);
            v2.i_2.d.getClass();
            v2.g_2 applier = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            androidx.compose.runtime.State flagState = this.flagState;
            FilterDialogs.header((Boolean) flagState.getValue(), ExportPaths.combine(this.themeColors, this.themeShapes), composer, 0);
            androidx.compose.runtime.MutableState textState = this.textState;
            String text = (String) textState.getValue();
            boolean enabled = !(Boolean) flagState.getValue();
            // This panel has no y.a2_2.A step on the field; that step is applied to the rules text
            // below instead.
            androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.q2_2.e(baseModifier, 1.0F));
            boolean changedText = composer.changed(textState);
            Object onValueChange = composer.rememberedValue();
            if (changedText || onValueChange == f1.l_2.a) {
                onValueChange = new StateSetterLambda(24, textState);
                composer.updateRememberedValue(onValueChange);
            }
            b1.p6_2.a(text, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, enabled, null, JsonArrayParser.sheetNameLabel, null,
                    null, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 0, 8257456);
            // The rules text comes after the field in this panel, the reverse of the other two.
            String label = ne.b_2.d0(R.string.xlsx_sheet_name_rules, composer);
            androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            long color = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
            zc.x_2.b(label, y.a2_2.A(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, style, composer, 48, 0, 65528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind values other than 0 and 1 all select the sheet-name panel. The second argument is
        // the change-flag int that each panel tests.
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return linkCellHelp(composer, intValue);
            case 1:
                return noteCellHelp(composer, intValue);
            default:
                return sheetNameHelp(composer, intValue);
        }
    }
}
