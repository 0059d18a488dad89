package node;

/** ComposeUiNode.Companion under a made-up name, with every field name callers use: the node factory, the property setters and the node steps Compose 1.9 does not need. */
public final class ComposeUiNodeCompanion {
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetter SetModifier = NodeSetter.SetModifier;
    public static final NodeSetter SetResolvedCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue InitNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter setModifier = NodeSetter.SetModifier;
    public static final NodeSetter SetCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue ReapplyChildren = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter f = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter e = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter g = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue h = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter d = NodeSetter.SetModifier;
    public static final NodeSetterNoValue InitializeModifierLocals = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter setLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue onInit = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue Init = NodeSetterNoValue.INSTANCE;
    public static final NodeFactory b = NodeFactory.INSTANCE;
    public static final NodeSetter SetCompositionLocalMap = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetterNoValue ResetNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue setContent = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue SetSemanticsConfiguration = NodeSetterNoValue.INSTANCE;
    public static final NodeSetter SetViewConfiguration = NodeSetter.SetViewConfiguration;
    public static final NodeSetter SetLayoutDirection = NodeSetter.SetLayoutDirection;
    public static final NodeSetterNoValue UpdateNode = NodeSetterNoValue.INSTANCE;
    public static final NodeSetterNoValue ApplyOnDeactivatedNodeAssertion = NodeSetterNoValue.INSTANCE;

    /**
     * No field holds an instance, so unlike the library's ComposeUiNode.Companion object this
     * class cannot be passed as a value, only read through its static fields.
     */
    private ComposeUiNodeCompanion() {
    }
}
