package node;

/** ComposeUiNode.Companion under a made-up name, with every field name callers use: the node factory, the property setters and the node steps Compose 1.9 does not need. */
public final class ComposeNodeCompanion {
    public static final NodeSetter setMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter setModifier = NodeSetter.SetModifier;
    public static final NodeSetter setLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeSetter setKeyHash = NodeSetter.SetCompositeKeyHash;
    /**
     * instance, INSTANCE and Companion are three separate objects, so reference checks between
     * them fail, unlike the single companion object ComposeUiNode.Companion.
     */
    public static final ComposeNodeCompanion instance = new ComposeNodeCompanion();
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter SetModifier = NodeSetter.SetModifier;
    public static final ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();
    public static final NodeSetter SetCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue keyHashUpdate = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue nodeInit = NodeSetterNoValue.INSTANCE;
    public static final ComposeNodeCompanion Companion = new ComposeNodeCompanion();
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeSetterNoValue applyDeferred = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter setHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue setNoValue = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter e = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue initNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue keyHashCheck = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter SetDensity = NodeSetter.SetDensity;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SET_COMPOSITION_LOCALS = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue APPLY_NODE = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SetModifier;

    private ComposeNodeCompanion() {
    }
}
