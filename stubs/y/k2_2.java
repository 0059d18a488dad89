package y;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** RowScope helpers under a shrunk name. */
public final class k2_2 {
    private k2_2() {
    }

    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        // The fill flag is always true, the library default for weight.
        return scope.weight(modifier, weight, true);
    }
}
