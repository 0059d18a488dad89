package v2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node property setter under its shrunk name; hands on to the real one. */
public final class f_2<V> implements Function2<ComposeUiNode, V, Unit> {
    private final Function2<ComposeUiNode, V, Unit> real;

    f_2(Function2<ComposeUiNode, V, Unit> real) {
        this.real = real;
    }

    @Override
    public Unit invoke(ComposeUiNode node, V value) {
        return real.invoke(node, value);
    }
}
