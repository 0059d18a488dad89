package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags helper (RecomposeScopeImplKt.updateChangedFlags) under the name the code uses. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int cacheKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
