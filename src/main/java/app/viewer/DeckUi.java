/*
 * Four static Compose helpers: a tinted rounded surface around an icon action, a file information
 * row, a canvas routine that paints an image's fitted area with an optional checkerboard, and a
 * modifier chain adding drag, tap and layer handling. The two composables follow the restart-group
 * protocol. They fold per-parameter change bits into a dirty mask, skip the body only when every
 * input reports unchanged, and register a restart lambda with the original arguments.
 * withTapInteraction runs inside composition and keeps its remembered handlers in a fixed slot
 * order.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class DeckUi {
    public static final int noIndex = 0;

    /**
     * handleColor fills the whole fitted image area in drawSelectionGrid, and gridColor paints the
     * alternating cells on top of it.
     */
    public static final long handleColor = c2.e0_2.d(4294506744L);
    public static final long gridColor = c2.e0_2.d(4293322470L);

    public static final void describedButton(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.graphics.vector.ImageVector icon, String description, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier) {
        le.k_2.g(description, "description");
        le.k_2.g(onClick, "onClick");
        composer.startRestartGroup(1053548368);
        int dirty;
        // Each parameter owns two bits: icon 2/4, description 16/32, onClick 128/256 and modifier
        // 1024/2048. A slot the caller has already settled is kept as given; otherwise the
        // composer is asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // onClick goes through changedInstance, that is, a reference comparison. A new lambda
            // instance therefore counts as a change even if it behaves the same.
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the four "same" bits, and 1170 is exactly 2|16|128|1024. The body
        // is therefore skipped only when all four inputs are unchanged and skipping is allowed.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a;
            // The surface colour is derived with factor 0.55 from a theme colour read through
            // composer.consume.
            long mixWith = c2.v_2.c(0.55F, ((b1.a2_2) composer.consume(b1.c2_2.a)).n);
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-176691669, new ComposeLambda11(onClick, icon, description, 29), composer);
            b1.fa_2.a(y.a2_2.y(modifier, 6, 0.0F, 2), shape, mixWith, 0L, 0.0F, 0.0F, null, content, composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the caller's original changed value, not dirty, so a
            // recomposition of this scope recomputes the bits from scratch with the same
            // arguments.
            endRestartGroup.updateScope(new ParamAction(icon, description, onClick, modifier, changed));
        }
    }

    public static final void FileInfoRow(String left, String fileSizeLabel, String format, String extra, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(left, "left");
        le.k_2.g(fileSizeLabel, "fileSizeLabel");
        le.k_2.g(format, "format");
        composer.startRestartGroup(384759358);
        // Unlike describedButton, this method compares every parameter regardless of the bits the
        // caller passed, and ORs the results into changed.
        int dirty = changed | (composer.changed(left) ? 4 : 2) | (composer.changed(fileSizeLabel) ? 32 : 16)
                | (composer.changed(format) ? 256 : 128) | (composer.changed(extra) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier padding = y.a2_2.x(y.q2_2.e(companion, 1.0F), 12, 4);
            Object remembered = composer.rememberedValue();
            // No keys are used here: the ValueMapper is created on the first composition and then
            // reused from its slot.
            if (remembered == f1.l_2.a) {
                remembered = new ValueMapper(7);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier support = d3.s_2.a(padding, (kotlin.jvm.functions.Function1) remembered);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.l2_2.a(y.k_2.g, v1.b_2.p, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, support);
            v2.g_2 factory = v2.h_2.b;
            // This is an inlined layout node. startReusableNode pairs with endNode below, and a
            // node is created only while inserting. The measure policy, locals, key hash and
            // modifier are then written into it in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // Both texts share one colour, derived with factor 0.65 from a theme colour, and one
            // text style taken from the composition locals.
            long color = c2.v_2.c(0.65F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            float weight = 1.0F;
            if (!(weight > 0.0F)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            b1.ub_2.b(left, y.a2_2.A(new y.s1_2(weight, true), 0.0F, 0.0F, 8, 0.0F, 11), color, null, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, textStyle, composer, dirty & 0xe, 24960, 110584);
            // Joins the non-null details with a middle dot
            String details = vd.o_2.A0(vd.l_2.n1(new String[]{fileSizeLabel, format.length() == 0 ? null : format, extra}),
                    " \u00b7 ", null, null, null, 62);
            b1.ub_2.b(details, y.q2_2.u(companion, 0.0F, 200, 1), color, null, 0L, null, null, 0L, null,
                    null, 0L, 2, false, 2, 0, null, textStyle, composer, 48, 24960, 110584);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda10(changed, 13, left, fileSizeLabel, format, extra));
        }
    }

    public static final void drawSelectionGrid(e2.d_2 drawScope, ImageMeta asset, boolean show) {
        le.k_2.g(drawScope, "<this>");
        // The long from drawScope.g() is read as two floats: the high 32 bits as width and the low
        // 32 bits as height. Both are truncated to ints and repacked the same way before being
        // passed to fitSizeToBounds.
        int width = (int) Float.intBitsToFloat((int) (drawScope.g() >> 32));
        b2.e_2 fitSizeToBounds = DocumentUtils2.fitSizeToBounds(asset,
                (int) Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) & 0xffffffffL | (long) width << 32);
        // A null result means no fitted size was found, and nothing is drawn.
        if (fitSizeToBounds != null) {
            long fitted = fitSizeToBounds.a;
            float fittedWidth = Float.intBitsToFloat((int) (fitted >> 32));
            float fittedHeight = Float.intBitsToFloat((int) (fitted & 0xffffffffL));
            // This centres the fitted area. For example, a 1000 by 600 canvas with a 900 by 600
            // fit gives offsets of 50 and 0.
            float offsetX = (Float.intBitsToFloat((int) (drawScope.g() >> 32)) - fittedWidth) / 2.0F;
            float offsetY = (Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) - fittedHeight) / 2.0F;
            // The cell size is 12 times drawScope.b().
            float border = drawScope.b() * 12.0F;
            // This guard also keeps the grid loops finite: with a border of 0, neither cellY nor
            // cellX would ever advance.
            if (!(border <= 0.0F) && !(fittedWidth <= 0.0F) && !(fittedHeight <= 0.0F)) {
                long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(fittedWidth) << 32
                        | Float.floatToRawIntBits(fittedHeight) & 0xffffffffL;
                e2.d_2.o0(drawScope, DeckUi.handleColor, topLeft, size, 0.0F, null, 120);
                if (show) {
                    // Checkerboard: every other row starts one cell further right
                    int row = 0;
                    float cellY = 0.0F;
                    while (cellY < fittedHeight) {
                        // Columns step by two cells, and odd rows start one border in. For
                        // example, with width 50 and border 12, row 0 draws cells at x 0, 24 and
                        // 48, and row 1 at x 12 and 36.
                        for (float cellX = row % 2 == 0 ? 0.0F : border; cellX < fittedWidth; cellX = border * 2.0F + cellX) {
                            long cellTopLeft = (long) Float.floatToRawIntBits(offsetX + cellX) << 32
                                    | Float.floatToRawIntBits(offsetY + cellY) & 0xffffffffL;
                            // Edge cells are clipped to what is left. For example, at x 48 with a
                            // fitted width of 50, the cell is min(12, 2) = 2 wide.
                            float cellWidth = Math.min(border, fittedWidth - cellX);
                            float cellHeight = Math.min(border, fittedHeight - cellY);
                            long cellSize = (long) Float.floatToRawIntBits(cellWidth) << 32
                                    | Float.floatToRawIntBits(cellHeight) & 0xffffffffL;
                            e2.d_2.o0(drawScope, gridColor, cellTopLeft, cellSize, 0.0F, null, 120);
                        }
                        cellY += border;
                        row++;
                    }
                }
            }
        }
    }

    public static final androidx.compose.ui.Modifier withTapInteraction(androidx.compose.ui.Modifier modifier, TransformState state, ImageMeta asset, String key, kotlin.jvm.functions.Function0 onInteraction, kotlin.jvm.functions.Function0 onTap, androidx.compose.runtime.Composer composer) {
        le.k_2.g(modifier, "<this>");
        le.k_2.g(onInteraction, "onInteraction");
        le.k_2.g(onTap, "onTap");
        // A boolean composition local chooses between the drag-state gesture path and a single
        // pointer-input handler.
        boolean useDragStates = (Boolean) composer.consume(pb.f_2.a);
        // asset and onInteraction are wrapped in MutableState holders. The remembered lambdas
        // below receive these holders instead of the raw values.
        androidx.compose.runtime.MutableState currentAsset = f1.r_2.P(asset, composer);
        androidx.compose.runtime.MutableState currentInteraction = f1.r_2.P(onInteraction, composer);
        boolean stateChanged = composer.changed(state);
        Object remembered = composer.rememberedValue();
        Object empty = f1.l_2.a;
        // Two axis states, from FlipAxisLambda modes 0 and 1, are remembered and keyed only on
        // state. They are created even when useDragStates is false, so the slots before the branch
        // stay the same in both paths.
        if (stateChanged || remembered == empty) {
            FlipAxisLambda pe = new FlipAxisLambda(state, currentInteraction, currentAsset, 0);
            remembered = new u.n_2(pe);
            composer.updateRememberedValue(remembered);
        }
        u.o2_2 horizontalState = (u.o2_2) remembered;
        boolean stateChanged2 = composer.changed(state);
        Object remembered2 = composer.rememberedValue();
        if (stateChanged2 || remembered2 == empty) {
            FlipAxisLambda pe = new FlipAxisLambda(state, currentInteraction, currentAsset, 1);
            remembered2 = new u.n_2(pe);
            composer.updateRememberedValue(remembered2);
        }
        u.o2_2 verticalState = (u.o2_2) remembered2;
        androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
        androidx.compose.ui.Modifier gestures;
        if (useDragStates) {
            // Each branch opens a group with its own key so their remembered handlers never share
            // slots. composer.endReplaceGroup() below closes whichever group was opened.
            composer.startReplaceGroup(625958337);
            boolean changed = composer.changed(currentInteraction) | composer.changed(state) | composer.changed(asset);
            Object handler = composer.rememberedValue();
            if (changed || handler == empty) {
                // This path's handler is keyed on currentInteraction, state and asset, and
                // receives the holder. The other path passes onInteraction itself.
                handler = new b1.t9_2(state, asset, currentInteraction, 2);
                composer.updateRememberedValue(handler);
            }
            gestures = sa.p_2.N(p2.k0_2.b(companion, key, asset, (PointerInputEventHandler) handler), horizontalState, verticalState, false, 0.0F, composer, 0, 12);
        } else {
            composer.startReplaceGroup(625960067);
            boolean changed = composer.changed(onInteraction) | composer.changed(state) | composer.changed(asset);
            Object handler = composer.rememberedValue();
            if (changed || handler == empty) {
                handler = new b1.t9_2(onInteraction, state, asset, 3);
                composer.updateRememberedValue(handler);
            }
            gestures = p2.k0_2.a(companion, key, (PointerInputEventHandler) handler);
        }
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier combined = modifier.then(gestures);
        // The tap handler's key is built from state.b() and asset. A change in that value
        // therefore gives the pointer input a new key along with any rebuilt handler.
        long size = state.b();
        s3.l_2 sizeKey = new s3.l_2(size);
        boolean tapChanged = composer.changed(onInteraction) | composer.changed(state) | composer.changed(asset) | composer.changed(onTap);
        Object tapHandler = composer.rememberedValue();
        if (tapChanged || tapHandler == empty) {
            // Rebuilt when onInteraction, state, asset or onTap changes.
            tapHandler = new PointerInputTask(onInteraction, state, asset, onTap);
            composer.updateRememberedValue(tapHandler);
        }
        androidx.compose.ui.Modifier withTap = p2.k0_2.b(combined, sizeKey, asset, (PointerInputEventHandler) tapHandler);
        boolean stateChanged3 = composer.changed(state);
        Object layerUpdater = composer.rememberedValue();
        if (stateChanged3 || layerUpdater == empty) {
            layerUpdater = new GraphicsLayerUpdater(state, 1);
            composer.updateRememberedValue(layerUpdater);
        }
        // The layer updater is applied last, after gestures and tap, and is rebuilt only when
        // state changes.
        return c2.e0_2.r(withTap, (kotlin.jvm.functions.Function1) layerUpdater);
    }
}
