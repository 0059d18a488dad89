package app.compose.node;

/**
 * ComposeUiNode.Companion under a made-up name, with every field name its callers use: the node factory and the
 * property setters of stubs/node (node.ComposeNode); the node steps Compose 1.9 does not need do nothing.
 */
public final class ComposeNodeCompanion {
    public static final ComposeNodeCompanion COMPANION = new ComposeNodeCompanion();
    public static final node.NodeFactory Constructor = node.ComposeNode.factory;
    public static final node.NodeFactory FACTORY = node.ComposeNode.factory;
    public static final ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();
    public static final ComposeNodeCompanion Instance = new ComposeNodeCompanion();
    public static final node.NodeSetterNoValue NODE_CHECK = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue NodeUpdate = node.ComposeNode.initializer;
    public static final node.NodeSetter SET_KEY_HASH = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter SET_LOCAL_MAP = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter SET_MEASURE_POLICY = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter SET_MODIFIER = node.ComposeNode.SetModifier;
    public static final node.NodeSetter SetKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter SetLocalMap = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter SetMeasurePolicy = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter SetModifier = node.ComposeNode.SetModifier;
    public static final node.NodeSetterNoValue applyKeyHash = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue applyOnUpdate = node.ComposeNode.initializer;
    public static final node.NodeFactory b = node.ComposeNode.factory;
    public static final node.NodeFactory constructor = node.ComposeNode.factory;
    public static final node.NodeSetter d = node.ComposeNode.SetModifier;
    public static final ComposeNodeCompanion e = new ComposeNodeCompanion();
    public static final node.NodeSetter f = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeFactory factory = node.ComposeNode.factory;
    public static final node.NodeSetter g = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetterNoValue h = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue initBlock = node.ComposeNode.initializer;
    public static final node.NodeSetterNoValue initNode = node.ComposeNode.initializer;
    public static final node.NodeFactory nodeFactory = node.ComposeNode.factory;
    public static final node.NodeSetterNoValue reconcile = node.ComposeNode.initializer;
    public static final node.NodeSetter setCompositeKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter setCompositionLocals = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setKeyHash = node.ComposeNode.SetCompositeKeyHash;
    public static final node.NodeSetter setLocalMap = node.ComposeNode.SetResolvedCompositionLocals;
    public static final node.NodeSetter setMeasurePolicy = node.ComposeNode.SetMeasurePolicy;
    public static final node.NodeSetter setModifier = node.ComposeNode.SetModifier;

    private ComposeNodeCompanion() {
    }
}
