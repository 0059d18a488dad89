package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags helper (RecomposeScopeImplKt.updateChangedFlags) under the name the code uses. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int compositeKeyHash(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
