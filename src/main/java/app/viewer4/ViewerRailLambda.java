/*
 * Compose content for an actions rail. Kind 0 is the outer wrapper: it reads theme values from the
 * composer and passes them to b1.ea_2.a, together with content that is a new instance of this
 * class with kind 1. The kind 1 body lays out a column holding a title string, a b1.a0_2.c
 * element, a weighted list built from RailListContent, and a row of two buttons wired to onPrimary
 * and onSecondary. The inner instance receives every field of the outer one unchanged.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.Composer;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.RailListContent;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class ViewerRailLambda implements Function2 {
    /**
     * 0 draws the wrapper; any other value draws the rail body.
     */
    public final int kind;
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Context context;
    public final Function1 onAction;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ViewerRailLambda(List items, int selectedIndex, Function1 onSelect, Context context, Function1 onAction, Function0 onPrimary, Function0 onSecondary, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.context = context;
        this.onAction = onAction;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute is told that nothing changed only when the two low bits of changed
                // equal 2, and bit 0 is then 0 as well; for 0, 1 or 3 it is told to run. When it
                // declines, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is a fresh kind-1 instance holding the same fields, wrapped by
                    // p1.l_2.d with a fixed key and the composer.
                    b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0F, null,
                            p1.l_2.d(-491780852, new ViewerRailLambda(this.items, this.selectedIndex, this.onSelect, this.context, this.onAction, this.onPrimary, this.onSecondary, 1), composer),
                            composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, force)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier columnModifier = y.n2_2.i(y.n2_2.e(modifier, 1.0F), 0.0F, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Must be matched by the later endNode. A node is created only while the
                    // composer is inserting; otherwise the existing node is reused, so later
                    // passes update it instead of adding a second one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    // Measure policy, composition locals, key hash, node init and materialized
                    // modifier are written to the node in this order. The row below repeats the
                    // same sequence with the same setters.
                    f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, columnLocals, setLocals);
                    Integer columnHashBoxed = columnHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, columnHashBoxed, setKeyHash);
                    v2.e_2 nodeInit = v2.h_2.h;
                    f1.t_2.N(composer, nodeInit);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, columnMaterialized, setModifier);
                    String title = b4.d_2.k0(R.string.viewer_rail_actions, composer);
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).h;
                    // The spacing value 8 is shared by the title's padding call and the row
                    // modifier, so changing it moves both.
                    float spacing = 8;
                    sc.x_2.a(title, y.x1_2.A(modifier, 20, 16, 0.0F, spacing, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 weight = new y.p1_2(1.0F, false);
                    List items = this.items;
                    // The checks are combined with non-short-circuit | so every one runs on every
                    // pass. Each records its input in the composer, and skipping one would shift
                    // the slots read by the ones after it.
                    boolean itemsChanged = composer.changedInstance(items);
                    int selectedIndex = this.selectedIndex;
                    boolean indexChanged = itemsChanged | composer.changed(selectedIndex);
                    Function1 onSelect = this.onSelect;
                    boolean selectChanged = indexChanged | composer.changed(onSelect);
                    Context context = this.context;
                    boolean contextChanged = selectChanged | composer.changedInstance(context);
                    Function1 onAction = this.onAction;
                    boolean invalid = contextChanged | composer.changed(onAction);
                    Object listContent = composer.rememberedValue();
                    // rebuild the list content only when one of its inputs changed
                    if (invalid || listContent == f1.m_2.a) {
                        RailListContent content = new RailListContent(items, onSelect, context, selectedIndex, onAction, 2);
                        composer.updateRememberedValue(content);
                        listContent = content;
                    }
                    // The weight created above and the remembered list content are passed to
                    // a.a_2.d, so the list is rebuilt only under the conditions checked above.
                    a.a_2.d(weight, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                    androidx.compose.ui.Modifier rowModifier = y.x1_2.w(y.n2_2.e(modifier, 1.0F), spacing);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                    // The row reuses the column's nodeFactory and the same insert-or-reuse choice.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);
                    // The key hash is written through database.ComposeOutlines.setKeyHash, with
                    // the same setter and node init as the column.
                    database.ComposeOutlines.setKeyHash(rowHash, composer, setKeyHash, composer, nodeInit);
                    f1.t_2.R(composer, rowMaterialized, setModifier);
                    androidx.compose.runtime.internal.ComposableLambda primaryLabel = ViewerComposableSingletons.railPrimaryButtonLabel;
                    // Each button receives its click callback first and a shared composable label
                    // taken from ViewerComposableSingletons.
                    ce.b_2.j(this.onPrimary, null, false, null, null, null, primaryLabel, composer, 805306368, 510);
                    androidx.compose.runtime.internal.ComposableLambda secondaryLabel = ViewerComposableSingletons.railSecondaryButtonLabel;
                    ce.b_2.j(this.onSecondary, null, false, null, null, null, secondaryLabel, composer, 805306368, 510);
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }
}
