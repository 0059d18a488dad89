package node;

/** ComposeUiNode.Companion under a made-up name, with every field name callers use: the node factory, the property setters and the node steps Compose 1.9 does not need. */
public final class ComposeNode {
    public static final NodeSetter setModifier = NodeSetter.SetModifier;
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SetModifier = NodeSetter.SetModifier;
    public static final NodeSetter setLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    /**
     * COMPANION and companion are two separate objects, so a reference check between them fails,
     * unlike the single companion object ComposeUiNode.Companion; neither carries state, since
     * every field is static.
     */
    public static final ComposeNode COMPANION = new ComposeNode();
    public static final NodeSetter setKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter measurePolicySetter = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter localMapSetter = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter modifierSetter = NodeSetter.SetModifier;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter setCompositeHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue applyCompositeHash = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter compositeKeySetter = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue initializer = NodeSetterNoValue.INSTANCE;
    public static final ComposeNode companion = new ComposeNode();
    public static final NodeSetter SetDensity = NodeSetter.SetDensity;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter SetResolvedCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setPolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetterNoValue initialize = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter setLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue UpdateBlock = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue onInit = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetLayoutDirection = NodeSetter.SetLayoutDirection;
    public static final NodeSetterNoValue UpdateNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue InitializeNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter measurePolicyUpdater = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter localsUpdater = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue keyHashUpdater = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue keyHashApplier = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter modifierUpdater = NodeSetter.SetModifier;
    public static final NodeSetter SetLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue onAttach = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue updateHash = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter keyHashSetter = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue nodeCheck = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue InitNode = NodeSetterNoValue.INSTANCE;

    private ComposeNode() {
    }
}
