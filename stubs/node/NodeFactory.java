package node;

/** The layout node factory under a made-up name; hands on to ComposeUiNode.Constructor. */
public final class NodeFactory implements NodeApplier, NodeConstructor, app.compose.node.NodeConstructor {
    static final NodeFactory INSTANCE = new NodeFactory();

    private NodeFactory() {
    }

    @Override
    public androidx.compose.ui.node.ComposeUiNode invoke() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
    }
}
