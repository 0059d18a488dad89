/*
 * Composable body, called with a Composer and change flags, that emits one column node holding a
 * header row, then slide content, then a footer. The slide content appears only while the selected
 * state is true and expanded is set, wrapped in a saveable state provider keyed by index. The
 * column node is created on first insertion and reused on recomposition, with its measure policy,
 * composition locals, key hash and modifier set before its children compose. When the flags show
 * nothing changed and the composer allows it, the whole group is skipped.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.NodeUpdater;
import saveable.SaveableStateHolder;
import saveable.SaveableStateHolderImpl;
import ui.Alignment2;
import ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class PhoneLayoutContent implements Function2 {
    public final boolean expanded;
    public final SaveableStateHolder drawerState;
    public final int index;
    public final List items;
    public final Function1 content;
    public final MutableState selectedState;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function3 onAction;
    public final Function2 captured;

    public PhoneLayoutContent(boolean expanded, SaveableStateHolderImpl drawerState, int index, List items,
            Function1 content, MutableState selectedState, Function1 onClick, boolean enabled, Function3 onAction,
            Function2 captured) {
        this.expanded = expanded;
        this.drawerState = drawerState;
        this.index = index;
        this.items = items;
        this.content = content;
        this.selectedState = selectedState;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onAction = onAction;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // Runs the body when the low two bits of changed are not 2 or the composer insists;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.columnMeasurePolicy(Arrangement.Top,
                    AlignmentCompanion.Start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeUtilsKt.materializeModifier(composer, Alignment2.Empty);
            ChangeFlags.Companion.getClass();
            NodeConstructor factory = ComposeUiNodeSetters.Constructor;
            // Between startReusableNode and endNode the node is created when inserting and reused
            // otherwise; the setters right after configure it before any child composes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNodeSetters.SetMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals);
            NodeUpdater.set(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            NodeUpdater.update(composer, ComposeUiNodeSetters.ApplyDeferredKeyHash);
            NodeUpdater.set(composer, modifier, ComposeUiNodeSetters.SetModifier);
            int index = this.index;
            MutableState selectedState = this.selectedState;
            Function1 onClick = this.onClick;
            boolean enabled = this.enabled;
            Function3 onAction = this.onAction;
            boolean expanded = this.expanded;
            // Both header lambdas are remembered under fixed keys so recomposition keeps the same
            // instances; the selected state and click handler are shared by them.
            TabsKt.headerRow(
                    ComposeUtils.rememberComposableLambda(-1011479733,
                            new HeaderContent(index, items, content, selectedState, onClick), composer),
                    ComposeUtils.rememberComposableLambda(-856110270,
                            new ReaderRibbonLambda(enabled, onAction, expanded, selectedState, onClick), composer),
                    composer, 54);
            // Each branch opens a replace group with its own key so the composer can tell the two
            // shapes apart when the condition flips.
            if ((Boolean) selectedState.getValue() && expanded) {
                composer.startReplaceGroup(709487351);
                // The key is "phone-" plus index, such as "phone-3", so each index keeps its own
                // saved slide state across hiding and showing.
                String key = "phone-" + index;
                ComposableLambda slideContent = ComposeUtils.rememberComposableLambda(973435007,
                        new SwitchLambda2(enabled, index, captured, onAction), composer);
                drawerState.SaveableStateProvider(key, slideContent, composer, 48);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure matched when no slide content is shown.
                composer.startReplaceGroup(709954397);
                composer.endReplaceGroup();
            }
            // The footer is emitted in both branches, always last inside the column.
            TabsKt.footer(0, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
