/*
 * Renders a vertically scrollable panel. At the top is a header built from the two halves of id.
 * Below it is a row of two inputs fed by titleState and subtitleState, then a flow row that gets
 * the expanded state. Two more flow rows appear only while expanded is false, and a status line
 * ends the panel. The composer calls invoke with a Composer and the $changed bit flags. Each
 * layout node is opened, set up and closed in strict nesting order, so every startReusableNode
 * needs a matching endNode. The MutableState fields are shared objects, so values written into
 * them here are seen by whoever else holds them.
 */
package app.viewer;

/**
 * Every captured value is fixed at construction, so showing different values needs a new instance.
 */
public final class ViewerInfoContent implements kotlin.jvm.functions.Function2 {
    public final long id;
    /**
     * When null, the status line falls back to a localized string and a derived colour; when set,
     * it is shown as given.
     */
    public final String label;
    public final boolean enabled;
    /**
     * Read for the first input's value and written only through the remembered setter of kind 23.
     */
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    /**
     * Read after the first flow row to decide two things: whether the two extra rows appear, and
     * which localized status text is used when label is null.
     */
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableState actionState;
    /**
     * Only passed on to the detail row's content, which is composed just while expanded is false.
     */
    public final boolean showDetails;
    public final androidx.compose.runtime.MutableState detailState;

    public ViewerInfoContent(long id, String label, boolean enabled, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState actionState, boolean showDetails, androidx.compose.runtime.MutableState detailState) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.expanded = expanded;
        this.actionState = actionState;
        this.showDetails = showDetails;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int $changed = (Integer) obj2;
        // If the low two bits of $changed are 2, the arguments were reported unchanged, so
        // $changed = 2 lets the composer skip; 0, 1 or 3 always run the body.
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        androidx.compose.runtime.Applier applier = $composer.getApplier();
        // On a skip the whole group is jumped over and nothing below runs, so the earlier output
        // stays in place.
        if (!$composer.shouldExecute(shouldCompose, forceFlag)) {
            $composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        androidx.compose.foundation.ScrollState scrollState = q.o_2.r($composer);
        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
        // The scroll state from q.o_2.r is handed to ribbonScrollableAlways, and the resulting
        // modifier becomes the outer column's modifier.
        androidx.compose.ui.Modifier scrollModifier = app.ui2.RibbonKt.ribbonScrollableAlways(modifierCompanion, scrollState, $composer);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
        int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B($composer, scrollModifier);
        v2.g_2 nodeFactory = v2.h_2.b;
        $composer.startReusableNode();
        // On first composition (inserting) a new node is made from nodeFactory; on later runs the
        // node already at this slot is reused and the same values are applied to it again.
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        v2.f_2 setMeasurePolicy = v2.h_2.f;
        // Each value is paired with its v2.h_2 setter object in this order: policy, local map,
        // key, apply step, modifier. The row below keeps the same order.
        f1.r_2.R($composer, columnPolicy, setMeasurePolicy);
        v2.f_2 setLocalMap = v2.h_2.e;
        f1.r_2.R($composer, localMap, setLocalMap);
        Integer boxedKey = compositeKey;
        v2.f_2 setCompositeKey = v2.h_2.g;
        f1.r_2.R($composer, boxedKey, setCompositeKey);
        v2.e_2 applyNode = v2.h_2.h;
        f1.r_2.N($composer, applyNode);
        v2.f_2 setModifier = v2.h_2.d;
        f1.r_2.R($composer, materializedModifier, setModifier);
        app.strings.LocalizedString headerKey = oc.y0.q0;
        // the id packs two ints: high and low 32 bits
        Object[] headerArgs = new Object[2];
        long packedId = this.id;
        // Example: id 0x0000000500000007 gives headerArgs [5, 7]. A low half of 0xFFFFFFFF casts
        // to -1 because int is signed.
        headerArgs[0] = (int) (packedId >> 32);
        headerArgs[1] = (int) (packedId & 0xffffffffL);
        String header = oc.c3_2.c(headerKey, headerArgs, $composer);
        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
        zc.x_2.b(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) $composer.consume(typographyLocal)).n, $composer, 0, 0, 65534);
        // spacing8 is reused as the row's arrangement gap and in the row and first flow row
        // padding calls.
        float spacing8 = 8;
        androidx.compose.ui.Modifier rowModifier = y.a2_2.A(modifierCompanion, 0.0F, spacing8, 0.0F, 0.0F, 13);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(spacing8), v1.b_2.p, $composer, 6);
        int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rowMaterializedModifier = o7.s_2.B($composer, rowModifier);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        f1.r_2.R($composer, rowPolicy, setMeasurePolicy);
        f1.r_2.R($composer, rowLocalMap, setLocalMap);
        // For the row, the key and apply steps are passed together through ff.f_2.q instead of the
        // separate R and N calls used for the column.
        ff.f_2.q(rowKey, $composer, setCompositeKey, $composer, applyNode);
        f1.r_2.R($composer, rowMaterializedModifier, setModifier);
        androidx.compose.runtime.MutableState titleState = this.titleState;
        String titleValue = (String) titleState.getValue();
        // The constant 1.0 passes this positive check and is below Float.MAX_VALUE, so it is used
        // without clamping.
        if (!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
        }
        y.s1_2 titleWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        // rememberedValue hands out slots in call order, so the title setter must be read before
        // the subtitle setter. On the first run it returns the emptySlot sentinel and a
        // StateSetter5 of kind 23 is stored. No key is checked, so later runs keep the setter
        // built the first time.
        Object titleSetter = $composer.rememberedValue();
        Object emptySlot = f1.l_2.a;
        if (titleSetter == emptySlot) {
            titleSetter = new StateSetter5(23, titleState);
            $composer.updateRememberedValue(titleSetter);
        }
        kotlin.jvm.functions.Function1 onTitleChange = (kotlin.jvm.functions.Function1) titleSetter;
        androidx.compose.runtime.internal.ComposableLambda titleLabel = PdfTextShaping.firstFieldLabel;
        boolean enabled = this.enabled;
        // The first input gets titleState's current string, the enabled flag, and onTitleChange,
        // which wraps titleState.
        ib.u_2.h(titleValue, onTitleChange, titleWeight, enabled, null, titleLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, $composer, 1572912, 12582912, 0, 16646064);
        androidx.compose.runtime.MutableState subtitleState = this.subtitleState;
        String subtitleValue = (String) subtitleState.getValue();
        if (!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
        }
        y.s1_2 subtitleWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        Object subtitleSetter = $composer.rememberedValue();
        if (subtitleSetter == emptySlot) {
            // Kind 24 tells this setter apart from the title setter's kind 23 inside StateSetter5.
            subtitleSetter = new StateSetter5(24, subtitleState);
            $composer.updateRememberedValue(subtitleSetter);
        }
        ib.u_2.h(subtitleValue, (kotlin.jvm.functions.Function1) subtitleSetter, subtitleWeight, enabled, null, PdfTextShaping.secondFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, $composer, 1572912, 12582912, 0, 16646064);
        // Closes the row; the outer column stays open until the final endNode.
        $composer.endNode();
        androidx.compose.ui.Modifier flowModifier = y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, spacing8, 0.0F, 0.0F, 13);
        float spacing6 = 6;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = y.k_2.g(spacing6);
        float spacing4 = 4;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = y.k_2.g(spacing4);
        androidx.compose.runtime.MutableState expanded = this.expanded;
        // FlowRowContent kind 0 receives the expanded state object itself, not its current value.
        androidx.compose.runtime.internal.ComposableLambda flowContent = p1.k_2.d(-520934485, new FlowRowContent(enabled, expanded, 0), $composer);
        androidx.compose.runtime.State expandedValue = expanded;
        y.a2_2.d(flowModifier, horizontalSpacing, verticalSpacing, null, 0, 0, flowContent, $composer, 1573302, 56);
        // When expanded is false, two more flow rows are composed: one with actionState through
        // FlowRowContent kind 1, one with detailState and showDetails. When it is true an empty
        // group is used. The distinct group keys let the composer tell the branches apart when
        // expanded flips.
        if (!((Boolean) expandedValue.getValue())) {
            $composer.startReplaceGroup(1605525069);
            y.a2_2.d(y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, spacing4, 0.0F, 0.0F, 13), y.k_2.g(spacing6), y.k_2.g(spacing4), null, 0, 0,
                    p1.k_2.d(1295626544, new FlowRowContent(enabled, this.actionState, 1), $composer), $composer, 1573302, 56);
            y.a2_2.d(y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, spacing4, 0.0F, 0.0F, 13), y.k_2.g(spacing6), y.k_2.g(spacing4), null, 0, 0,
                    p1.k_2.d(1631791897, new ChoiceRowContent3(0, this.detailState, this.showDetails, enabled), $composer), $composer, 1573302, 56);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1607774770);
            $composer.endReplaceGroup();
        }
        String labelText = this.label;
        String status;
        if (labelText == null) {
            $composer.startReplaceGroup(1991528383);
            status = oc.c3_2.c(((Boolean) expandedValue.getValue()).booleanValue() ? oc.y0.J : oc.y0.I, new Object[0], $composer);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1991527980);
            $composer.endReplaceGroup();
            status = labelText;
        }
        androidx.compose.ui.text.TextStyle statusStyle = ((b1.oc_2) $composer.consume(typographyLocal)).o;
        long statusColor;
        // A non-null label takes entry w of the colour local; otherwise entry q is passed with
        // 0.62F through c2.v_2.c.
        if (labelText != null) {
            $composer.startReplaceGroup(1608186915);
            statusColor = ((b1.a2_2) $composer.consume(b1.c2_2.a)).w;
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1608271979);
            statusColor = c2.v_2.c(0.62F, ((b1.a2_2) $composer.consume(b1.c2_2.a)).q);
            $composer.endReplaceGroup();
        }
        zc.x_2.b(status, y.a2_2.A(modifierCompanion, 0.0F, spacing6, 0.0F, 0.0F, 13), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, statusStyle, $composer, 48, 0, 65528);
        // Closes the scrollable column; the return value is the same ud.o_2.a used by the skip
        // path.
        $composer.endNode();
        return ud.o_2.a;
    }
}
