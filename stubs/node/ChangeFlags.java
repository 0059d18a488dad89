package node;

/** The ComposeUiNode companion under a made-up name, with the field names that callers check against null. */
public final class ChangeFlags {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion d = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Default = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion DEFAULT = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion marker = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion shared = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion flags = companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion FLAGS = companion;

    private ChangeFlags() {
    }
}
