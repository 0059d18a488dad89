package node;

/** ComposeUiNode.Companion under a made-up name: the node factory, the property setters and the node steps Compose 1.9 does not need. */
public final class NodeUpdaters {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeFactory nodeFactory = NodeFactory.INSTANCE;
    public static final NodeFactory b = NodeFactory.INSTANCE;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SetModifier;
    public static final NodeSetter SetModifier = NodeSetter.SetModifier;
    public static final NodeSetter setModifier = NodeSetter.SetModifier;
    public static final NodeSetter d = NodeSetter.SetModifier;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter f = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter SET_RESOLVED_COMPOSITION_LOCALS = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter SetResolvedCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setResolvedLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter e = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter g = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue APPLY_HASH = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue ApplyOnDeactivated = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue INIT = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue NODE_HOOK = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue SET_EMPTY_BLOCK = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue applyNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue nodeInitializer = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue h = NodeSetterNoValue.INSTANCE;

    private NodeUpdaters() {
    }
}
