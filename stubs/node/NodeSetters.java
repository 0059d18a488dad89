package node;

/** ComposeUiNode.Companion under a made-up name, with every field name callers use: the node factory, the property setters and the node steps Compose 1.9 does not need. */
public final class NodeSetters {
    public static final NodeSetter setMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter setModifier = NodeSetter.SetModifier;
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeSetter setKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter setLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SetModifier;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter SET_LOCALS = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue APPLY_NODE_CHECK = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue applyKeyHash = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue reuse = NodeSetterNoValue.INSTANCE;
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter SetModifier = NodeSetter.SetModifier;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue finishNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue InitNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue APPLY_NODE = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter setLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue applyDeferred = NodeSetterNoValue.INSTANCE;
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeSetterNoValue initialize = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue updateKeyHash = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SET_COMPOSITION_LOCALS = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue UPDATE_NODE = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue RECONCILE = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter setCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue init = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetResolvedCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue Init = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter setLocalValues = NodeSetter.SetResolvedCompositionLocals;

    private NodeSetters() {
    }
}
