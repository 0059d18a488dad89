/*
 * Fills a ribbon group inside a row with two parts: a shape-markup section from DragUtils, then a
 * box 220 wide that holds the ink size slider. The Compose runtime calls invoke with the row scope
 * receiver, the Composer and a changed-flags int. When shouldExecute declines, skipToGroupEnd
 * keeps the previous output. The markup section gets most captured states, and the slider gets
 * title, label, items, type, search, zoom and the composable callback.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import layout.BoxLayout;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import measure.LayoutPolicy;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.NodeFactory;
import node.NodeSetters;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import support.CoroutineScopeKt;

public final class RibbonGroupContent2 implements Function3 {
    public final Function2 composable;
    public final MutableState currentPage;
    public final List items;
    public final int label;
    public final MutableState page;
    public final MutableState pageRef;
    public final MutableState search;
    public final MutableState status;
    public final MutableState subtitle;
    public final MutableState text;
    public final MutableState title;
    public final int type;
    /**
     * Used only by the slider; the markup call does not receive it.
     */
    public final MutableState zoom;

    public RibbonGroupContent2(Function2 function2, List list, MutableState mutableState, int i, int i2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.composable = function2;
        this.items = list;
        this.title = mutableState;
        this.label = i;
        this.type = i2;
        this.search = mutableState2;
        this.page = mutableState3;
        this.pageRef = mutableState4;
        this.currentPage = mutableState5;
        this.status = mutableState6;
        this.text = mutableState7;
        this.subtitle = mutableState8;
        this.zoom = mutableState9;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The receiver must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$RibbonGroup");
        // The change bits are masked with 17; a result of 16 passes false to shouldExecute and
        // allows a skip, and any other result makes the body run.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // false and 6 are passed as fixed values along with the captured states.
            DragUtils.composeShapeMarkup(this.composable, this.items, this.title, this.label, this.type, this.search, this.page, this.pageRef, this.currentPage, this.status, this.text, this.subtitle, false, composer, 6);
            Modifier width = SizeModifiers.width(Modifier.Companion, 220);
            LayoutPolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentCompanion.Start, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineScopeKt.materializeModifier(composer, width);
            NodeFactory constructor = NodeSetters.Constructor;
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting; the setters then write policy, locals, key hash, init and modifier in
            // that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setComposerValue(composer, boxPolicy, NodeSetters.SetMeasurePolicy);
            ComposerKt.setComposerValue(composer, currentCompositionLocalMap, NodeSetters.SetLocalMap);
            ComposerKt.setComposerValue(composer, keyHash, NodeSetters.SetCompositeKeyHash);
            ComposerKt.runNodeSetter(composer, NodeSetters.InitNode);
            ComposerKt.setComposerValue(composer, materialized, NodeSetters.SetModifier);
            // Emitted inside the box, so the slider is laid out within the 220 width.
            DragUtils.composeInkSizeSlider(this.title, this.label, this.items, this.type, this.search, this.zoom, this.composable, composer);
            // Closes the box opened above, pairing with its startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
