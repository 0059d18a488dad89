package app.compose.node;

/** The layout node factory under a made-up name; node.NodeFactory is one. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {
}
