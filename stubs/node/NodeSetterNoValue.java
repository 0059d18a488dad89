package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layout node step under a made-up name that Compose 1.9 does not need: it does nothing. */
public final class NodeSetterNoValue implements app.compose.node.ComposeSetterNoArg, app.compose.node.NodeInitializer,
        app.compose.node.NodeUpdate, app.compose.node.NodeUpdater {
    static final NodeSetterNoValue INSTANCE = new NodeSetterNoValue();

    private NodeSetterNoValue() {
    }

    @Override
    public Unit invoke(androidx.compose.ui.node.ComposeUiNode node) {
        return Unit.INSTANCE;
    }
}
