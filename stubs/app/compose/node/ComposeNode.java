package app.compose.node;

/**
 * ComposeUiNode.Companion under a made-up name, with every field name its callers use: the node factory and the
 * property setters of stubs/node (node.ComposeNode); the node steps Compose 1.9 does not need do nothing.
 */
public final class ComposeNode {
    public static final node.NodeSetterNoValue APPLY_KEY_HASH = node.ComposeNode.initializer;
    public static final node.NodeFactory CONSTRUCTOR = node.ComposeNode.factory;
    public static final ComposeNode Companion = new ComposeNode();
    public static final node.NodeFactory Constructor = node.ComposeNode.factory;
    public static final node.NodeSetterNoValue INIT = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue Initializer = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue KEY_HASH_UPDATE = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue NODE_CALLBACK = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue REFRESH = node.ComposeNode.initializer;
    public static final node.NodeSetter SET_COMPOSITE_KEY_HASH = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter SET_COMPOSITION_LOCALS = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter SET_HASH = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter SET_KEY_HASH = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter SET_LOCALS = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter SET_LOCAL_MAP = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter SET_MEASURE_POLICY = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter SET_MODIFIER = node.ComposeNode.SetModifier;
    public static final node.NodeSetter SET_POLICY = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter SetCompositeKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter SetLocalMap = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter SetMaterialized = node.ComposeNode.SetModifier;
    public static final node.NodeSetter SetMeasurePolicy = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter SetModifier = node.ComposeNode.SetModifier;
    public static final node.NodeSetter SetResolvedCompositionLocals = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetterNoValue applyCompositeKeyHash = node.ComposeNode.initializer;
    public static final node.NodeFactory constructor = node.ComposeNode.factory;
    public static final node.NodeFactory createNode = node.ComposeNode.factory;
    public static final ComposeNode e = new ComposeNode();
    public static final node.NodeFactory factory = node.ComposeNode.factory;
    public static final node.NodeSetterNoValue initBlock = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue initializer = node.ComposeNode.initializer;
    public static final ComposeNode instance = new ComposeNode();
    public static final node.NodeFactory nodeConstructor = node.ComposeNode.factory;
    public static final node.NodeSetterNoValue nodeInit = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue onKeyHash = node.ComposeNode.initializer;
    public static final node.NodeSetter setCompositeKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter setCompositionLocalMap = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setCompositionLocals = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setDensity = node.ComposeNode.SetDensity;
    public static final node.NodeSetter setHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter setKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter setLocalMap = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setLocals = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setMeasurePolicy = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter setModifier = node.ComposeNode.SetModifier;
    public static final node.NodeSetter updater = node.ComposeNode.SetCompositeKeyHash;

    private ComposeNode() {
    }
}
