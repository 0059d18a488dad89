package v2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node factory under its shrunk name; hands on to the real one. */
public final class g_2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> real;

    g_2(Function0<ComposeUiNode> real) {
        this.real = real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
