/*
 * Composable content for the PDF digital signatures sheet, with one class serving three roles
 * selected by mode. Mode 0 passes a mode-2 copy of itself, wrapped by p1.l_2.d, into b1.ea_2.a.
 * Mode 1 calls SignatureViews.SignaturesSheet directly. Any other mode lays out a column holding a
 * title, a list built from LazyColumnContent, and a row of two buttons. All modes share the same
 * items, onSelect and two Function0 callbacks, and each invoke receives a Composer and a changed
 * bitmask.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class PdfSignaturesContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 and 1 have their own branches; every other value runs the column layout.
     */
    public final int mode;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 dialogState;
    public final kotlin.jvm.functions.Function0 itemsState;

    /**
     * This overload always sets mode 1, and its last int is not stored.
     */
    public PdfSignaturesContent(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 dialogState, kotlin.jvm.functions.Function0 itemsState, int changed) {
        this.mode = 1;
        this.items = items;
        this.onSelect = onSelect;
        this.dialogState = dialogState;
        this.itemsState = itemsState;
    }

    /**
     * The byte marker is unused. It exists only to give this overload a different signature from
     * the one above, which has the same leading parameters. The int here becomes the mode.
     */
    public PdfSignaturesContent(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 dialogState, kotlin.jvm.functions.Function0 itemsState, int mode, byte marker) {
        this.mode = mode;
        this.items = items;
        this.onSelect = onSelect;
        this.dialogState = dialogState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // The body runs when the low two bits of changed are not 2, or when the
                    // composer decides to execute anyway. Otherwise skipToGroupEnd skips the whole
                    // group.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The inner content is a fresh mode-2 instance created with the key
                        // -1298666298, so the same four fields drive the column layout.
                        b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0F, null,
                                p1.l_2.d(-1298666298, new PdfSignaturesContent(this.items, this.onSelect, this.dialogState, this.itemsState, 2, (byte) 0), composer), composer, 12607488,
                                105);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // The changed argument is only cast to Integer. The flags passed on always
                    // come from f1.t_2.T(1), whatever changed holds.
                    int flags = f1.t_2.T(1);
                    SignatureViews.SignaturesSheet(this.items, this.onSelect, this.dialogState, this.itemsState, composer, flags);
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceBit)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier columnModifier = y.n2_2.i(y.n2_2.e(modifier, 1.0F), 0.0F, 560, 1);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Node emission follows a fixed order: start the reusable node, create it
                        // when inserting or reuse it otherwise, then apply the measure policy,
                        // locals, key hash and modifier. The row below repeats this sequence with
                        // the same factory and setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.t_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, columnMaterialized, setModifier);
                        String title = b4.d_2.k0(R.string.pdf_digital_signatures, composer);
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).h;
                        // The same spacing of 8 is passed to the title's padding call and to the
                        // row's padding.
                        float spacing = 8;
                        sc.x_2.a(title, y.x1_2.A(modifier, 20, 16, 0.0F, spacing, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.p1_2 weight = new y.p1_2(1.0F, false);
                        List items = this.items;
                        boolean itemsChanged = composer.changedInstance(items);
                        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                        boolean invalid = itemsChanged | composer.changed(onSelect);
                        Object listContent = composer.rememberedValue();
                        // The list content is remembered and rebuilt only when the items instance
                        // or onSelect changed, or when the remembered slot holds f1.m_2.a.
                        // Otherwise a recomposition reuses the earlier LazyColumnContent object.
                        if (invalid || listContent == f1.m_2.a) {
                            listContent = new LazyColumnContent(2, items, onSelect);
                            composer.updateRememberedValue(listContent);
                        }
                        a.a_2.d(weight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 510);
                        androidx.compose.ui.Modifier rowModifier = y.x1_2.w(y.n2_2.e(modifier, 1.0F), spacing);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, rowLocals, setLocals);
                        db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.t_2.R(composer, rowMaterialized, setModifier);
                        androidx.compose.runtime.internal.ComposableLambda startContent = PreviewUtils.startButtonContent;
                        // dialogState is paired with the start button content and itemsState with
                        // the end button content, one ce.b_2.j call each. Their order here sets
                        // their order in the row.
                        ce.b_2.j(this.dialogState, null, false, null, null, null, startContent, composer, 805306368, 510);
                        androidx.compose.runtime.internal.ComposableLambda endContent = PreviewUtils.endButtonContent;
                        ce.b_2.j(this.itemsState, null, false, null, null, null, endContent, composer, 805306368, 510);
                        // The two endNode calls close the row first and then the column, matching
                        // the two startReusableNode calls. Dropping either would leave the node
                        // tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
