/*
 * Composable content for a comments rail, chosen by caseId. The default case is the outer entry.
 * It calls b1.ea_2.a with values read from two composition locals and a fresh instance of this
 * class with caseId 0, so case 0 renders as its inner body. Case 0 emits a column holding a title
 * from the viewer_rail_comments string, a b1.a0_2.c element, a weighted list whose content builder
 * is remembered, and a row for the topBar and bottomBar actions. Both cases skip their work
 * through skipToGroupEnd when shouldExecute returns false.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class ViewerRailContent2 implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Context context;
    public final kotlin.jvm.functions.Function0 topBar;
    public final kotlin.jvm.functions.Function0 bottomBar;

    public ViewerRailContent2(List items, int index, kotlin.jvm.functions.Function1 onSelect, Context context, kotlin.jvm.functions.Function0 topBar, kotlin.jvm.functions.Function0 bottomBar, int i) {
        this.caseId = i;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.context = context;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // The first argument is false only when the low two bits of changedFlags equal 2.
                // Any other value there makes the body run.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    androidx.compose.ui.Modifier columnModifier = y.n2_2.i(y.n2_2.e(companion, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The key hash, current locals and materialized modifier are gathered before
                    // the node starts, so they can be written into it right after.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. On
                    // recomposition, the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These four setters and the callback are reused unchanged for the row node
                    // below, so both nodes are filled the same way.
                    v2.f_2 setPolicy = v2.h_2.f;
                    f1.t_2.R(composer, columnPolicy, setPolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, columnLocals, setLocals);
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, Integer.valueOf(columnKeyHash), setKeyHash);
                    v2.e_2 nodeCallback = v2.h_2.h;
                    f1.t_2.N(composer, nodeCallback);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, columnMaterialized, setModifier);
                    String title = b4.d_2.k0(R.string.viewer_rail_comments, composer);
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).h;
                    // The same spacing value sets the title's padding below and the row's padding,
                    // keeping the gaps equal.
                    float spacing = 8;
                    sc.x_2.a(title, y.x1_2.A(companion, 20, 16, 0.0f, spacing, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                    if (!(1.0f > 0.0d)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 listWeight = new y.p1_2(1.0f, false);
                    // The list builder is rebuilt when items, index, onSelect or context changed,
                    // or when nothing has been remembered yet. Otherwise the stored builder is
                    // reused across recompositions.
                    boolean changed = composer.changedInstance(this.items) | composer.changed(this.index) | composer.changed(this.onSelect) | composer.changedInstance(this.context);
                    Object listContent = composer.rememberedValue();
                    if (changed || listContent == f1.m_2.a) {
                        // The builder captures exactly the four values checked above, so a
                        // remembered instance always matches the current ones.
                        listContent = new b1.i_2(this.items, this.index, this.onSelect, this.context, 9);
                        composer.updateRememberedValue(listContent);
                    }
                    a.a_2.d(listWeight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 510);
                    androidx.compose.ui.Modifier rowModifier = y.x1_2.w(y.n2_2.e(companion, 1.0f), spacing);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                    // The row node follows the same create-or-reuse pattern as the column, using
                    // the row's own policy, locals and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setPolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);
                    db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
                    f1.t_2.R(composer, rowMaterialized, setModifier);
                    // topBar and bottomBar each go to ce.b_2.j with their own fixed lambda from
                    // PreviewUtils, laid out side by side in the row.
                    ce.b_2.j(this.topBar, null, false, null, null, null, PreviewUtils.composableLambda104, composer, 805306368, 510);
                    ce.b_2.j(this.bottomBar, null, false, null, null, null, PreviewUtils.composableLambda105, composer, 805306368, 510);
                    // The first endNode closes the row and the second closes the column, undoing
                    // the two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The inner instance gets the same items, index, onSelect, context and bars as
                    // this one, so case 0 renders exactly what the outer case was given, wrapped
                    // through p1.l_2.d under a fixed key.
                    b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0f, null, p1.l_2.d(-2096539086, new ViewerRailContent2(this.items, this.index, this.onSelect, this.context, this.topBar, this.bottomBar, 0), composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
