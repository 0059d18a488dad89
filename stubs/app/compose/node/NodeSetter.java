package app.compose.node;

/** A layout node property setter under a made-up name; node.NodeSetter is one. */
public interface NodeSetter extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
}
