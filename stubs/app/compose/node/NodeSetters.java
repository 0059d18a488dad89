package app.compose.node;

/**
 * ComposeUiNode.Companion under a made-up name, with every field name its callers use: the node factory and the
 * property setters of stubs/node (node.ComposeNode); the node steps Compose 1.9 does not need do nothing.
 */
public final class NodeSetters {
    public static final node.NodeSetterNoValue applyNode = node.ComposeNode.initializer;
    public static final node.NodeFactory constructor = node.ComposeNode.factory;
    public static final node.NodeFactory create = node.ComposeNode.factory;
    public static final node.NodeSetterNoValue extraUpdate = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue initNode = node.ComposeNode.initializer;
    public static final node.NodeSetter setKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter setLocalMap = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setLocals = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setMeasurePolicy = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter setModifier = node.ComposeNode.SetModifier;

    private NodeSetters() {
    }
}
