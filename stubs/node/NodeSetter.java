package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node property setter under a made-up name; hands on to the real one. */
public final class NodeSetter implements app.compose.node.NodeSetter, app.compose.node.ComposeSetter {
    private static final androidx.compose.ui.node.ComposeUiNode.Companion C = androidx.compose.ui.node.ComposeUiNode.Companion;
    static final NodeSetter SetModifier = new NodeSetter(C.getSetModifier());
    static final NodeSetter SetMeasurePolicy = new NodeSetter(C.getSetMeasurePolicy());
    static final NodeSetter SetResolvedCompositionLocals = new NodeSetter(C.getSetResolvedCompositionLocals());
    static final NodeSetter SetCompositeKeyHash = new NodeSetter(C.getSetCompositeKeyHash());
    static final NodeSetter SetDensity = new NodeSetter(C.getSetDensity());
    static final NodeSetter SetLayoutDirection = new NodeSetter(C.getSetLayoutDirection());
    static final NodeSetter SetViewConfiguration = new NodeSetter(C.getSetViewConfiguration());

    private final Function2<androidx.compose.ui.node.ComposeUiNode, Object, Unit> real;

    @SuppressWarnings("unchecked")
    private NodeSetter(Function2<androidx.compose.ui.node.ComposeUiNode, ?, Unit> real) {
        this.real = (Function2<androidx.compose.ui.node.ComposeUiNode, Object, Unit>) real;
    }

    @Override
    public Unit invoke(androidx.compose.ui.node.ComposeUiNode node, Object value) {
        return real.invoke(node, value);
    }
}
