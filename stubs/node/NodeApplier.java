package node;

import kotlin.jvm.functions.Function0;

/** The layout node factory type under a made-up name. */
public interface NodeApplier extends Function0<androidx.compose.ui.node.ComposeUiNode> {
}
