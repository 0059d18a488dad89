package app.compose.node;

/** A layout node step under a made-up name; node.NodeSetterNoValue is one. */
public interface NodeInitializer extends kotlin.jvm.functions.Function1<androidx.compose.ui.node.ComposeUiNode, kotlin.Unit> {
}
