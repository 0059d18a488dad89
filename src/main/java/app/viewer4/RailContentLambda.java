/*
 * Holds the Compose content for two titled rail panels in one Function2 that switches on kind.
 * Kinds 0 and 2 are wrappers: each passes theme values and a new instance of this class, of kind 4
 * or kind 3, to b1.ea_2.a. Kinds 3 and 4 emit a column with a title, a list fed by a remembered
 * SwitchFunction over items, and a row with one ce.b_2.j call per action. Kind 1 forwards items
 * and both actions to ViewerComposablesKt.CopyAllDialog. Wrappers hand items and actions unchanged
 * to their inner lambda.
 */
package app.viewer4;

import app.browse.SwitchFunction;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;

import java.util.List;

public final class RailContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch of invoke. 0 and 2 wrap kinds 4 and 3, and 1 shows CopyAllDialog. 3 is
     * titled from R.string.viewer_rail_fields. Every other value, 4 included, takes the default
     * branch.
     */
    public final int kind;
    public final List items;
    /**
     * Goes to CopyAllDialog in kind 1 and to the first ce.b_2.j call in kinds 3 and 4;
     * secondAction goes to the second call.
     */
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;

    // Always builds the restart lambda (kind 1); the int argument is not used.
    public RailContentLambda(int changed, List items, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction) {
        this.kind = 1;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * Used by the wrapper kinds to create their inner lambdas. The trailing byte is ignored; it
     * only gives this constructor a different signature from the one above, which fixes kind at 1.
     */
    public RailContentLambda(List items, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int kind, byte marker) {
        this.kind = kind;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * obj is the Composer and obj2 the boxed changed-flags int. Every branch returns the
     * kotlin.Unit held in kd.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kd.o_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is true unless the low two bits of the flags equal 2. For
                // example, flags 6 (binary 110) give 2 and allow a skip, while flags 1 give 1 and
                // force the body. When shouldExecute returns false, skipToGroupEnd keeps the
                // earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A fresh kind 4 instance with the same items and actions goes to p1.l_2.d
                    // under the fixed key 428299544.
                    b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0F, null,
                            p1.l_2.d(428299544, new RailContentLambda(this.items, this.firstAction, this.secondAction, 4, (byte) 0), composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The cast above still throws ClassCastException for a non-Integer argument, but
                // the flags value itself is dropped. CopyAllDialog receives f1.t_2.T(1) instead.
                int flags = f1.t_2.T(1);
                ViewerComposablesKt.CopyAllDialog(this.items, this.firstAction, this.secondAction, composer, flags);
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same shape as kind 0, but the inner lambda is kind 3, under key -381845923.
                    b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0F, null,
                            p1.l_2.d(-381845923, new RailContentLambda(this.items, this.firstAction, this.secondAction, 3, (byte) 0), composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits, in order, a column node holding a title, a b1.a0_2.c call, a list and a row
            // of two actions. The default branch repeats this with other strings, labels and
            // selector.
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean force = (intValue & 3) != 2;
                int dirty = intValue & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(force, dirty)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier columnModifier = y.n2_2.i(y.n2_2.e(modifier, 1.0F), 0.0F, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its high
                    // and low halves. For example, key 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // While inserting, a node is created from nodeFactory; on recomposition the
                    // existing node is reused. Each startReusableNode must be balanced by an
                    // endNode at the end of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setPolicy = v2.h_2.f;
                    // The measure policy, composition locals, key hash and materialized modifier
                    // each go to f1.t_2.R with their matching v2.h_2 setter. f1.t_2.N with
                    // updateNode comes between the hash and the modifier. The row below reuses
                    // these setters.
                    f1.t_2.R(composer, columnPolicy, setPolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocalMap);
                    Integer hashValue = hash;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.t_2.R(composer, hashValue, setHash);
                    v2.e_2 updateNode = v2.h_2.h;
                    f1.t_2.N(composer, updateNode);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    // The title text is resolved through b4.d_2.k0 with the composer. It is styled
                    // from field h of the b1.jc_2.a local.
                    String title = b4.d_2.k0(R.string.viewer_rail_fields, composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).h;
                    // This 8 is both one of the title's spacing arguments and the row's spacing,
                    // so changing it moves both.
                    float spacing = 8;
                    sc.x_2.a(title, y.x1_2.A(modifier, 20, 16, 0.0F, spacing, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 weight = new y.p1_2(1.0F, false);
                    List list = this.items;
                    // changedInstance compares items by identity, so a new list object rebuilds
                    // the SwitchFunction even if its contents are equal. When the same list is
                    // seen again and a value is already remembered, a.a_2.d receives the stored
                    // function instance.
                    boolean listChanged = composer.changedInstance(list);
                    Object remembered = composer.rememberedValue();
                    if (listChanged || remembered == f1.m_2.a) {
                        // This branch passes selector 12; the default branch passes 13.
                        remembered = new SwitchFunction(list, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    a.a_2.d(weight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) remembered, composer, 0, 510);
                    // The row opens while the column is still open, so it becomes the column's
                    // last child.
                    androidx.compose.ui.Modifier rowModifier = y.x1_2.w(y.n2_2.e(modifier, 1.0F), spacing);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setPolicy);
                    f1.t_2.R(composer, rowLocalMap, setLocalMap);
                    // Covers, in one helper call, the hash and node-update steps that the column
                    // performed with separate f1.t_2.R and f1.t_2.N calls.
                    ValueHelpers.setHashAndUpdate(rowHash, composer, setHash, composer, updateNode);
                    f1.t_2.R(composer, rowMaterialized, setModifier);
                    // The action labels are fixed composable lambdas from PreviewUtils: 156 and
                    // 157 here, 123 and 124 in the default branch.
                    androidx.compose.runtime.internal.ComposableLambda firstLabel = PreviewUtils.composableLambda156;
                    ce.b_2.j(this.firstAction, null, false, null, null, null, firstLabel, composer, 805306368, 510);
                    androidx.compose.runtime.internal.ComposableLambda secondLabel = PreviewUtils.composableLambda157;
                    ce.b_2.j(this.secondAction, null, false, null, null, null, secondLabel, composer, 805306368, 510);
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for kind 4, which kind 0 creates, and for any kind not listed above. It
            // mirrors kind 3 with R.string.info_label_layers as the title.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean force = (intValue & 3) != 2;
                int dirty = intValue & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(force, dirty)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier columnModifier = y.n2_2.i(y.n2_2.e(modifier, 1.0F), 0.0F, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setPolicy = v2.h_2.f;
                    f1.t_2.R(composer, columnPolicy, setPolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocalMap);
                    Integer hashValue = hash;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.t_2.R(composer, hashValue, setHash);
                    v2.e_2 updateNode = v2.h_2.h;
                    f1.t_2.N(composer, updateNode);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    String title = b4.d_2.k0(R.string.info_label_layers, composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).h;
                    float spacing = 8;
                    sc.x_2.a(title, y.x1_2.A(modifier, 20, 16, 0.0F, spacing, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 weight = new y.p1_2(1.0F, false);
                    List list = this.items;
                    boolean listChanged = composer.changedInstance(list);
                    Object remembered = composer.rememberedValue();
                    if (listChanged || remembered == f1.m_2.a) {
                        remembered = new SwitchFunction(list, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    a.a_2.d(weight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) remembered, composer, 0, 510);
                    androidx.compose.ui.Modifier rowModifier = y.x1_2.w(y.n2_2.e(modifier, 1.0F), spacing);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setPolicy);
                    f1.t_2.R(composer, rowLocalMap, setLocalMap);
                    ValueHelpers.setHashAndUpdate(rowHash, composer, setHash, composer, updateNode);
                    f1.t_2.R(composer, rowMaterialized, setModifier);
                    androidx.compose.runtime.internal.ComposableLambda firstLabel = PreviewUtils.composableLambda123;
                    ce.b_2.j(this.firstAction, null, false, null, null, null, firstLabel, composer, 805306368, 510);
                    androidx.compose.runtime.internal.ComposableLambda secondLabel = PreviewUtils.composableLambda124;
                    ce.b_2.j(this.secondAction, null, false, null, null, null, secondLabel, composer, 805306368, 510);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
