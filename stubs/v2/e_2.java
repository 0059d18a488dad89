package v2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The node step run after the key hash is set; Compose 1.9 needs nothing there. */
public final class e_2 implements Function1<ComposeUiNode, Unit> {
    static final e_2 NONE = new e_2();

    private e_2() {
    }

    @Override
    public Unit invoke(ComposeUiNode node) {
        return Unit.INSTANCE;
    }
}
