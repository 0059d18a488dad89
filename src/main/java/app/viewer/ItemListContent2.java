/*
 * Renders one of two composable bodies, chosen by kind, using the Composer and change flags passed
 * as invoke's two arguments. Kind 0 emits the action button body. Its click action, an
 * ApplyFilterAction, is remembered and rebuilt only when count, minWidth, minHeight, text, items
 * or onClick change. Any other kind emits a column: a header, one clickable row for each entry of
 * DefaultStyles.fallbackFonts with its own remembered SelectOptionAction, and a text field bound
 * to expandedState. Both bodies hand the same MutableState objects to the actions they build, so a
 * click writes state that the next recomposition reads.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;

/**
 * Two-argument callback whose body depends on kind. Each branch casts the first argument to
 * androidx.compose.runtime.Composer and the second to Integer, so any other argument types fail with ClassCastException.
 */
public final class ItemListContent2 implements kotlin.jvm.functions.Function2 {
    // Selects which body this lambda renders: 0 is the action button, anything else the option list
    public final int kind;
    /**
     * In kind 0 a true value forces the boolean passed to the button call to false. In the other
     * kind it is passed as the text field's error flag and adds the message below the field.
     */
    public final boolean compact;
    public final int count;
    public final float minWidth;
    public final float minHeight;
    public final androidx.compose.runtime.MutableState text;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.runtime.MutableState label;
    /**
     * Holds the String the text field displays; the remembered StateUpdater writes edits back to
     * it.
     */
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState expandedState;

    /**
     * kind comes from the last parameter, i2; every other parameter is stored in declaration
     * order.
     */
    public ItemListContent2(boolean z, int i, float f, float f2, androidx.compose.runtime.MutableState mutableState, List list, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i2) {
        this.kind = i2;
        this.compact = z;
        this.count = i;
        this.minWidth = f;
        this.minHeight = f2;
        this.text = mutableState;
        this.items = list;
        this.onClick = function1;
        this.label = mutableState2;
        this.selectedState = mutableState3;
        this.expandedState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flags decide whether skipping is allowed. For example, 2
                // gives (2 & 3) == 2, so the first argument is false and the composer may skip; 3
                // gives true and forces execution.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.runtime.MutableState mutableState = this.label;
                    // Computed from label's current String and compact, then passed to the button
                    // call as its third argument.
                    boolean z = !te.n_2.P0((String) mutableState.getValue()) && !this.compact;
                    // Non-short-circuit | makes every changed call run on every pass. Each call
                    // records its value in the composer's slot table, so skipping one would
                    // misalign later comparisons.
                    boolean f = composer.changed(this.count) | composer.changed(this.minWidth) | composer.changed(this.minHeight) | composer.changed(this.text) | composer.changedInstance(this.items) | composer.changed(this.onClick);
                    Object T = composer.rememberedValue();
                    // The action is rebuilt when a tracked input changed or the slot holds
                    // f1.l_2.a. Otherwise the instance from the previous composition is reused, so
                    // the click handler keeps its identity.
                    if (f || T == f1.l_2.a) {
                        int i = this.count;
                        float f2 = this.minWidth;
                        float f3 = this.minHeight;
                        List list = this.items;
                        kotlin.jvm.functions.Function1 function1 = this.onClick;
                        androidx.compose.runtime.MutableState mutableState2 = this.selectedState;
                        androidx.compose.runtime.MutableState mutableState3 = this.text;
                        androidx.compose.runtime.MutableState mutableState4 = this.expandedState;
                        T = new ApplyFilterAction(mutableState, i, f2, f3, list, function1, mutableState2, mutableState3, mutableState4);
                        composer.updateRememberedValue(T);
                    }
                    // The remembered value is cast back to Function0 and passed with the computed
                    // boolean and the shared buttonContent lambda.
                    ib.n_2.f((kotlin.jvm.functions.Function0) T, null, z, null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 506);
                } else {
                    // When skipping is allowed, the previous output of this group is kept
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                // Both kinds return the same ud.o_2.a value whether they composed or skipped.
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                androidx.compose.runtime.Applier applier = composer2.getApplier();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Column: header text, one row per style option, then the input field
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer2, 0);
                    // The composite key hash is taken before the node opens and is written onto it
                    // below.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                    androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer2, modifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Opens the column node, which endNode at the end of this branch closes.
                    // createNode runs only while inserting; on recomposition the existing node is
                    // reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // These writes run after the node is created or reused and before any child is
                    // emitted, so children lay out under the updated policy and modifier.
                    f1.r_2.R(composer2, columnPolicy, v2.h_2.f);
                    f1.r_2.R(composer2, localMap, v2.h_2.e);
                    f1.r_2.R(composer2, keyHash, v2.h_2.g);
                    f1.r_2.N(composer2, v2.h_2.h);
                    f1.r_2.R(composer2, columnModifier, v2.h_2.d);
                    String header = oc.c3_2.c(oc.k1_2.D, new Object[0], composer2);
                    androidx.compose.ui.text.TextStyle headerStyle = ((b1.oc_2) composer2.consume(b1.pc_2.a)).o;
                    zc.x_2.b(header, null, c2.v_2.c(0.62F, ((b1.a2_2) composer2.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 0, 0, 65530);
                    // Reused as the vertical gap after the header and as the horizontal gap
                    // between swatch and title in each row.
                    float spacing = 10;
                    y.a2_2.i(composer2, y.q2_2.o(modifier, spacing));
                    // The fixed-key replace group wraps the loop, so a change in the number of
                    // rows affects only this group; endReplaceGroup after the loop closes it.
                    composer2.startReplaceGroup(1788606856);
                    Iterator it = DefaultStyles.fallbackFonts.iterator();
                    // Read once and compared against by every row's remembered action and by the
                    // text field's callback.
                    Object empty = f1.l_2.a;
                    while (it.hasNext()) {
                        StyleOption option = (StyleOption) it.next();
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                        androidx.compose.ui.Modifier rowBase = y.q2_2.e(modifier, 1.0F);
                        // Adding changedInstance(option) keys each row's action to its own option,
                        // so rows do not share one remembered action.
                        boolean changed = composer2.changed(this.count) | composer2.changed(this.minWidth) | composer2.changed(this.minHeight) | composer2.changed(this.text) | composer2.changedInstance(this.items) | composer2.changed(this.onClick) | composer2.changedInstance(option);
                        Object selectAction = composer2.rememberedValue();
                        // Each loop iteration consumes its own remembered slot in order, so rows
                        // keep their actions across recompositions as long as the list order stays
                        // the same.
                        if (changed || selectAction == empty) {
                            selectAction = new SelectOptionAction(option, this.count, this.minWidth, this.minHeight, this.items, this.onClick, this.label, this.text, this.selectedState, this.expandedState);
                            composer2.updateRememberedValue(selectAction);
                        }
                        // Clickable row: color swatch, title and description
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.y(q.o_2.l(rowBase, false, null, null, (kotlin.jvm.functions.Function0) selectAction, 15), 0.0F, 6, 1);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer2, 48);
                        int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer2, rowModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 rowFactory = v2.h_2.b;
                        // Each row opens its own node, and the endNode at the end of the iteration
                        // closes it before the next row starts.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        f1.r_2.R(composer2, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer2, rowLocalMap, v2.h_2.e);
                        f1.r_2.R(composer2, rowKeyHash, v2.h_2.g);
                        f1.r_2.N(composer2, v2.h_2.h);
                        f1.r_2.R(composer2, rowMaterialized, v2.h_2.d);
                        // Swatch 18 wide, filled with option.color converted by
                        // ColorConversions.toColor.
                        y.r_2.a(q.o_2.e(y.q2_2.o(modifier, 18), ColorConversions.toColor(option.color), g0.e_2.a), composer2, 0);
                        y.a2_2.i(composer2, y.q2_2.s(modifier, spacing));
                        String title = option.title;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        zc.x_2.b(title, new y.s1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                        String description = option.description;
                        androidx.compose.ui.text.TextStyle descriptionStyle = ((b1.oc_2) composer2.consume(b1.pc_2.a)).o;
                        // The description uses the same 0.62 color factor and style as the header,
                        // so both render alike.
                        zc.x_2.b(description, null, c2.v_2.c(0.62F, ((b1.a2_2) composer2.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 0, 0, 65530);
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    // Gap of 8 between the last row and the text field.
                    y.a2_2.i(composer2, y.q2_2.o(modifier, 8));
                    String value = (String) this.expandedState.getValue();
                    androidx.compose.ui.Modifier fieldModifier = y.q2_2.e(modifier, 1.0F);
                    Object onValueChange = composer2.rememberedValue();
                    // Created only when the slot holds the empty value, and no inputs are
                    // compared, so later passes reuse the first StateUpdater.
                    if (onValueChange == empty) {
                        onValueChange = new StateUpdater(25, this.expandedState);
                        composer2.updateRememberedValue(onValueChange);
                    }
                    kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) onValueChange;
                    androidx.compose.runtime.internal.ComposableLambda fieldLabel = ComposableLambdas.textFieldLabel;
                    boolean error = this.compact;
                    ib.u_2.h(value, valueCallback, fieldModifier, false, null, fieldLabel, null, null, null, null, error, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 16637880);
                    // Distinct group keys for the two cases let toggling compact swap the group
                    // without misaligning slots; the empty else group keeps the structure
                    // balanced.
                    if (error) {
                        composer2.startReplaceGroup(-386174707);
                        String message = oc.c3_2.c(oc.k1_2.G, new Object[0], composer2);
                        androidx.compose.ui.text.TextStyle messageStyle = ((b1.oc_2) composer2.consume(b1.pc_2.a)).o;
                        long messageColor = ((b1.a2_2) composer2.consume(b1.c2_2.a)).w;
                        zc.x_2.b(message, y.a2_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer2, 48, 0, 65528);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-385854973);
                        composer2.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode at the top of this
                    // branch.
                    composer2.endNode();
                    return ud.o_2.a;
                }
                composer2.skipToGroupEnd();
                return ud.o_2.a;
        }
    }
}
