/*
 * Builds an editor panel as a vertically scrollable column. When a tint is given, the column opens
 * with a row of two equal-width option buttons for outline and fill. Both buttons route through
 * the same onClick. A caption names whichever of the two the current style selects. Below that
 * come a full-width text field bound to textState and a padded row that hosts ColorRowContent.
 * Each node opened with startReusableNode is closed by a matching endNode, and the replace groups
 * are balanced in both branches.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

// Outline/fill selection and text input content of the editor
public final class FillOutlineToolbar implements kotlin.jvm.functions.Function2 {
    public final c2.v_2 tint;
    public final PaneSlot style;
    public final Integer pageIndex;
    public final androidx.compose.runtime.MutableState textState;
    public final long color;
    public final kotlin.jvm.functions.Function1 onClick;
    public final long contentColor;
    public final kotlin.jvm.functions.Function1 onLongPress;

    public FillOutlineToolbar(c2.v_2 color3, PaneSlot paneSlot, Integer num, androidx.compose.runtime.MutableState mutableState, long j, kotlin.jvm.functions.Function1 oneArgFunction, long j2, kotlin.jvm.functions.Function1 oneArgFunction2) {
        this.tint = color3;
        this.style = paneSlot;
        this.pageIndex = num;
        this.textState = mutableState;
        this.color = j;
        this.onClick = oneArgFunction;
        this.contentColor = j2;
        this.onLongPress = oneArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the two lowest changed bits equal 2. Only in that case may
        // shouldExecute let the composer skip to the group end.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(baseModifier, scrollState, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Reuses the existing column node on recomposition or creates one when inserting. It
            // then applies the measure policy, locals, composite key and modifier in a fixed
            // order. The endNode near the end of the method closes this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer compositeKey = compositeHash;
            v2.f_2 setCompositeKey = v2.h_2.g;
            f1.t_2.R(composer, compositeKey, setCompositeKey);
            v2.e_2 applyCompositeKey = v2.h_2.h;
            f1.t_2.N(composer, applyCompositeKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            c2.v_2 tint = this.tint;
            Object empty = f1.m_2.a;
            // Without a tint, an empty replace group with a different key keeps the group
            // structure balanced, so no buttons or caption are emitted.
            if (tint != null) {
                composer.startReplaceGroup(304660543);
                androidx.compose.ui.Modifier rowModifier = y.n2_2.e(baseModifier, 1.0F);
                // The same 8 serves as the gap between the two buttons and as the top padding of
                // the caption below them.
                float spacing = 8;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocalMap, setLocalMap);
                db.b3_2.r(rowHash, composer, setCompositeKey, composer, applyCompositeKey);
                f1.t_2.R(composer, rowMaterialized, setModifier);
                String stringRes = b4.d_2.k0(R.string.editor_outline, composer);
                PaneSlot paneSlot = this.style;
                PaneSlot paneSlot2 = PaneSlot.Primary;
                boolean outlineSelected = paneSlot == paneSlot2;
                // The weight is the constant 1, so the check passes and no clamping happens. Each
                // button gets weight 1 with fill, so the row width splits evenly.
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 outlineWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                kotlin.jvm.functions.Function1 onClick = this.onClick;
                // The action is rebuilt only when onClick changes or nothing is remembered yet.
                // Both actions wrap the same onClick and differ only in the first argument, 20 or
                // 21.
                boolean outlineChanged = composer.changed(onClick);
                Object outlineAction = composer.rememberedValue();
                if (outlineChanged || outlineAction == empty) {
                    outlineAction = new hb.o_2(20, onClick);
                    composer.updateRememberedValue(outlineAction);
                }
                // The outline button is selected only when style is Primary. Both buttons receive
                // PaneSlot.Primary as a fixed argument whatever the style.
                ComposeActions.OptionButton(this.color, stringRes, (kotlin.jvm.functions.Function0) outlineAction, outlineWeight, null, paneSlot2, false, outlineSelected, false, composer, 196608, 336);
                long fillColor = tint.a;
                String fillLabel = b4.d_2.k0(R.string.editor_fill, composer);
                // Fill is selected only for Secondary, so a style that is neither Primary nor
                // Secondary selects neither button.
                boolean fillSelected = paneSlot == PaneSlot.Secondary;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 fillWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean fillChanged = composer.changed(onClick);
                Object fillAction = composer.rememberedValue();
                if (fillChanged || fillAction == empty) {
                    fillAction = new hb.o_2(21, onClick);
                    composer.updateRememberedValue(fillAction);
                }
                ComposeActions.OptionButton(fillColor, fillLabel, (kotlin.jvm.functions.Function0) fillAction, fillWeight, null, paneSlot2, false, fillSelected, false, composer, 196608, 336);
                // Closes the button row so that the caption is laid out in the column, not in the
                // row.
                composer.endNode();
                // The caption names outline only for Primary. Every other style, null included,
                // shows the fill text.
                String stringRes2 = b4.d_2.k0(paneSlot == paneSlot2 ? R.string.editor_outline : R.string.editor_fill, composer);
                androidx.compose.ui.text.TextStyle textStyle2 = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                long textColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                sc.x_2.a(stringRes2, y.x1_2.A(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(306359591);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.MutableState mutableState = this.textState;
            String str = (String) mutableState.getValue();
            androidx.compose.ui.Modifier fieldModifier = y.n2_2.e(baseModifier, 1.0F);
            // The field is flagged as an error when ie.m_2.q1 returns false for the current text
            // and pageIndex is null. A non-null pageIndex never shows an error.
            boolean isError = !ie.m_2.q1((String) mutableState.getValue()) && pageIndex == null;
            boolean textChanged = composer.changed(mutableState);
            Object onTextChange = composer.rememberedValue();
            // The change handler is remembered per state object, so typing does not create a new
            // callback on each recomposition.
            if (textChanged || onTextChange == empty) {
                onTextChange = new StateUpdater5(19, mutableState);
                composer.updateRememberedValue(onTextChange);
            }
            b1.o6_2.a(str, (kotlin.jvm.functions.Function1) onTextChange, fieldModifier, false, null, EditorTextFieldSlots.label, EditorTextFieldSlots.placeholder, null, null, null, null, null, isError, null, null,
                    null, true, 0, 0, null, null, composer, 14156160, 12582912, 8249144);
            // A full-width row with 8 of top padding hosts ColorRowContent, built from
            // contentColor and onLongPress.
            y.x1_2.e(y.x1_2.A(y.n2_2.e(baseModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), null, null, null, 0, 0,
                    p1.l_2.d(2066617174, new ColorRowContent(this.contentColor, this.onLongPress), composer), composer, 1572870, 62);
            // Closes the scrollable column opened before the optional tint section.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
