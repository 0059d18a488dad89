package y;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope under a shrunk name (the scopes are typed as the real RowScope): a, the library's instance; weight with fill. */
public final class y0 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private y0() {
    }

    /** RowScope.weight(modifier, weight) with fill left at its default (true). */
    public static Modifier weight(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
