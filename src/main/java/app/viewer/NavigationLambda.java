/*
 * A single Function1 whose invoke branches on variant: 0 acts on a semantics receiver, 1 returns a
 * changed RunFormat copy, and any other value sets navigation options; each branch casts its
 * argument, so a wrong argument type throws ClassCastException.
 */
package app.viewer;

import ooxml.RunFormat;

public final class NavigationLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final boolean $isBrowse;
    public final boolean $isLibrary;

    /**
     * The constructor takes the library flag before the browse flag.
     */
    public NavigationLambda(int variant, boolean isLibrary, boolean isBrowse) {
        this.variant = variant;
        this.$isLibrary = isLibrary;
        this.$isBrowse = isBrowse;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1;
                le.k_2.g($this$semantics, "$this$semantics");
                // Nothing is applied to the receiver unless the library flag is set.
                if (this.$isLibrary) {
                    d3.b0_2.z($this$semantics, this.$isBrowse);
                }
                return ud.o_2.a;
            case 1:
                RunFormat it = (RunFormat) p1;
                le.k_2.g(it, "it");
                // Mask 511 (bits 0 to 8 set) keeps the nine null arguments at their current
                // values; only the last two take the flags.
                return RunFormat.copy$default(it, null, null, null, null, null, null, null, null, null, this.$isLibrary, this.$isBrowse, 511);
            default:
                androidx.navigation.NavOptionsBuilder navigate = (androidx.navigation.NavOptionsBuilder) p1;
                le.k_2.g(navigate, "$this$navigate");
                navigate.setLaunchSingleTop(true);
                // Library outranks browse: both flags true gives library, and both false gives
                // home.
                n7.d0_2.a(navigate, this.$isLibrary ? "library" : this.$isBrowse ? "browse" : "home");
                return ud.o_2.a;
        }
    }
}
