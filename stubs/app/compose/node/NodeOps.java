package app.compose.node;

/**
 * ComposeUiNode.Companion under a made-up name, with every field name its callers use: the node factory and the
 * property setters of stubs/node (node.ComposeNode); the node steps Compose 1.9 does not need do nothing.
 */
public final class NodeOps {
    public static final node.NodeSetterNoValue applyKeyHash = node.ComposeNode.initializer;
    public static final node.NodeFactory constructor = node.ComposeNode.factory;
    public static final node.NodeSetter setKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter setLocalMap = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setMeasurePolicy = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter setModifier = node.ComposeNode.SetModifier;

    private NodeOps() {
    }
}
