/*
 * Composable content that lays out a column with a label text, followed by a row holding a canvas
 * and a second text showing the formatted threshold. The canvas draws through a DotDrawer that is
 * remembered in the composer and rebuilt only when one of its seven inputs changes. durationMs
 * feeds both text calls and the drawer, and theme contributes only its label. When the change
 * flags allow skipping, the whole body is bypassed with skipToGroupEnd.
 */
package app.viewer;

public final class ContentRenderer4 implements kotlin.jvm.functions.Function2 {
    public final AdjustParam theme;
    /**
     * Passed as the third argument of both zc.x_2.b calls and into DotDrawer, so it also takes
     * part in the drawer's invalidation check.
     */
    public final long durationMs;
    public final float startOffset;
    public final float endOffset;
    public final long interval;
    public final boolean enabled;
    public final long delayMs;
    public final boolean active;
    public final float threshold;

    public ContentRenderer4(AdjustParam theme, long durationMs, float startOffset, float endOffset, long interval, boolean enabled, long delayMs, boolean active, float threshold) {
        this.theme = theme;
        this.durationMs = durationMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.interval = interval;
        this.enabled = enabled;
        this.delayMs = delayMs;
        this.active = active;
        this.threshold = threshold;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits equal to 2 mean the caller reported nothing changed, which lets the
        // composer skip. For example, changed = 6 gives 6 & 3 = 2, so shouldCompose is false,
        // while changed = 1 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = y.a2_2.x(baseModifier, 10, 7);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.g, v1.b_2.s, composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnNodeModifier = o7.s_2.B(composer, columnModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // On each node, composer.getInserting() chooses between building it with nodeFactory and calling
            // t0. After that, policy, locals, key and modifier are set in the same order for every
            // node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setPolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            Integer columnKeyValue = columnKey;
            v2.f_2 setKey = v2.h_2.g;
            f1.r_2.R(composer, columnKeyValue, setKey);
            v2.e_2 applyKey = v2.h_2.h;
            f1.r_2.N(composer, applyKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnNodeModifier, setModifier);
            // Resolves theme.label through oc.c3_2.c with an empty argument array.
            String label = oc.c3_2.c(this.theme.label, new Object[0], composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            // Reads the o style from the composition local held in typographyLocal. The threshold
            // text repeats the same lookup instead of reusing this value.
            androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
            long durationMs = this.durationMs;
            zc.x_2.b(label, null, durationMs, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072, 57338);
            androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.q;
            androidx.compose.ui.Modifier rowModifier = y.q2_2.e(baseModifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = o7.s_2.B(composer, rowModifier);
            // The row node reuses the column's factory and setters. Its key goes to ff.f_2.q
            // together with both key setters in one call, where the column used separate calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, setPolicy);
            f1.r_2.R(composer, rowLocals, setLocals);
            ff.f_2.q(rowKey, composer, setKey, composer, applyKey);
            f1.r_2.R(composer, rowNodeModifier, setModifier);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier canvasModifier = y.q2_2.g(new y.s1_2(1.0F, true), 6);
            float startOffset = this.startOffset;
            // Every DotDrawer input is tested with composer.changed. The results are combined with
            // the non-short-circuit | so that every changed call runs each time, because the
            // composer expects the same sequence of calls on every recomposition.
            boolean changedStart = composer.changed(startOffset);
            float endOffset = this.endOffset;
            boolean changedEnd = changedStart | composer.changed(endOffset);
            long interval = this.interval;
            boolean changedInterval = changedEnd | composer.changed(interval);
            boolean enabled = this.enabled;
            boolean changedEnabled = changedInterval | composer.changed(enabled);
            long delayMs = this.delayMs;
            boolean changedDelay = changedEnabled | composer.changed(delayMs);
            boolean active = this.active;
            boolean invalid = changedDelay | composer.changed(active) | composer.changed(durationMs);
            Object drawer = composer.rememberedValue();
            // A new drawer is built when any input changed or when the remembered slot still holds
            // f1.l_2.a. Otherwise the earlier instance is reused across recompositions.
            if (invalid || drawer == f1.l_2.a) {
                drawer = new DotDrawer(startOffset, endOffset, interval, enabled, delayMs, active, durationMs);
                composer.updateRememberedValue(drawer);
            }
            q.m0_2.a(canvasModifier, (kotlin.jvm.functions.Function1) drawer, composer, 0);
            y.a2_2.i(composer, y.q2_2.s(baseModifier, 8));
            // SizeUtils.format turns the threshold into the second text, styled the same way as
            // the label.
            zc.x_2.b(SizeUtils.format(this.threshold), null, durationMs, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ((b1.oc_2) composer.consume(typographyLocal)).o, composer, 0, 3072, 57338);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls. Dropping either would unbalance the composer's node stack.
            composer.endNode();
            composer.endNode();
        } else {
            // Skip path taken when the flags allow it: the composer jumps past everything this
            // body would have emitted.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
