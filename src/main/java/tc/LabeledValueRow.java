/*
 * Compose content lambda for one labelled row: a column whose first child is the text from
 * title.titleRes and whose second is a full-width row holding a preview canvas and the formatted
 * padding value, both drawn in textColor. The changed bits decide whether to emit or skip. Each
 * layout node is opened with the composer's reusable-node steps and closed by a matching endNode.
 * The canvas draw block, a CanvasStrokeDraw, is kept in the composition and rebuilt only when one
 * of its seven inputs changes.
 */
package tc;

public final class LabeledValueRow implements kotlin.jvm.functions.Function2 {
    public final ToolbarAction title;
    public final long textColor;
    public final float elevation;
    public final float radius;
    public final long backgroundColor;
    public final boolean bold;
    public final long borderColor;
    public final boolean enabled;
    /**
     * Only formatted into the value text at the end of the row; it is not applied to any modifier
     * here.
     */
    public final float padding;

    public LabeledValueRow(ToolbarAction title, long textColor, float elevation, float radius, long backgroundColor,
            boolean bold, long borderColor, boolean enabled, float padding) {
        this.title = title;
        this.textColor = textColor;
        this.elevation = elevation;
        this.radius = radius;
        this.backgroundColor = backgroundColor;
        this.bold = bold;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // The low two bits of changed equal 2 only when the caller reports no changed inputs,
        // which lets the composer skip; bit 0 is handed to shouldExecute as the force flag.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            // Outer column
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier columnPadding = y.x1_2.x(modifier, 10, 7);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.f, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, columnPadding);
            v2.g_2 constructor = v2.h_2.b;
            // Creates the node on first composition and reuses it afterwards; the setter calls
            // that follow write measure policy, locals, key hash and modifier onto that node
            // before any children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer hashKey = columnHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.t_2.R(composer, hashKey, setHash);
            v2.e_2 applyHash = v2.h_2.h;
            f1.t_2.N(composer, applyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            String label = b4.d_2.k0(title.titleRes, composer);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(localTypography)).o;
            // Copied to a local so the same value feeds the label, the changed() check and the
            // value text.
            long textColor = this.textColor;
            sc.x_2.a(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    labelStyle, composer, 0, 3072, 57338);
            // Row with the preview canvas and the value text
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier rowFill = y.n2_2.e(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, rowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, rowLocals, setLocals);
            db.b3_2.r(rowHash, composer, setHash, composer, applyHash);
            f1.t_2.R(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier canvasModifier = y.n2_2.g(new y.p1_2(1.0F, true), 6);
            float elevation = this.elevation;
            float radius = this.radius;
            long backgroundColor = this.backgroundColor;
            boolean bold = this.bold;
            long borderColor = this.borderColor;
            boolean enabled = this.enabled;
            // Uses non-short-circuit | so every changed() call runs on each pass; changed()
            // records each value in the composition, and stopping early would leave later values
            // unrecorded and out of step.
            boolean inputsChanged = composer.changed(elevation) | composer.changed(radius) | composer.changed(backgroundColor)
                    | composer.changed(bold) | composer.changed(borderColor) | composer.changed(enabled) | composer.changed(textColor);
            Object drawBlock = composer.rememberedValue();
            // A new CanvasStrokeDraw is built when any input changed or the remembered value
            // equals f1.m_2.a; otherwise the block from the previous pass is reused, so q.n0_2.a
            // keeps receiving the same instance.
            if (inputsChanged || drawBlock == f1.m_2.a) {
                drawBlock = new CanvasStrokeDraw(elevation, radius, backgroundColor, bold, borderColor, enabled,
                        textColor);
                composer.updateRememberedValue(drawBlock);
            }
            q.n0_2.a(canvasModifier, (kotlin.jvm.functions.Function1) drawBlock, composer, 0);
            y.x1_2.i(composer, y.n2_2.s(modifier, 8));
            // The value text shows padding run through BitmapUtilsKt.formatValue, reading the
            // typography again for the same style field o as the label.
            sc.x_2.a(BitmapUtilsKt.formatValue(padding), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, ((b1.ic_2) composer.consume(localTypography)).o, composer, 0, 3072, 57338);
            // Two endNode calls close the row first and then the column, matching the two
            // startReusableNode calls above in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed and no force bit, so the previous output of the whole group is kept.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
