package node;

/** ComposeUiNode.Companion under a made-up name: the node factory and the property setters callers use. */
public final class UiNode {
    /**
     * These are three distinct objects, unlike Kotlin's single companion, so identity checks
     * between them fail.
     */
    public static final UiNode COMPANION = new UiNode();
    public static final UiNode Companion = new UiNode();
    public static final UiNode companion = new UiNode();
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeSetter setModifier = NodeSetter.SetModifier;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter e = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SetCompositeKeyHash;
    public static final NodeSetterNoValue applyOnDeactivated = NodeSetterNoValue.INSTANCE;

    private UiNode() {
    }
}
