package v2;

import androidx.compose.ui.node.ComposeUiNode;

/** The ComposeUiNode companion under the shrunk names that callers check against null. */
public final class i_2 {
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion e = ComposeUiNode.Companion;

    private i_2() {
    }
}
