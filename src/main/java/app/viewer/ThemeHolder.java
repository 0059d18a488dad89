/*
 * Supplies a fixed color scheme and a composable wrapper. ThemedContent hands colorScheme and the
 * caller's inner content to b1.s4.b inside a restart group, and registers a ContentBinder so that
 * group can be run again.
 */
package app.viewer;

public abstract class ThemeHolder {
    /**
     * Used twice in the scheme's argument list, so both positions hold the same value.
     */
    public static final long accentColor = c2.e0_2.d(0xFF111317L);
    public static final b1.a2_2 colorScheme = b1.c2_2.c(
            c2.e0_2.d(0xFF9CBAFFL),
            c2.e0_2.d(0xFF10213FL),
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, accentColor,
            c2.e0_2.d(0xFFE8ECF3L),
            c2.e0_2.d(0xFF1D222CL),
            c2.e0_2.d(0xFFE8ECF3L),
            c2.e0_2.d(0xFF29313FL),
            c2.e0_2.d(0xFFB9C3D4L),
            0, 0, 0, 0, 0, 0, 0, 0,
            c2.e0_2.d(0xFF434F63L),
            0, 0,
            c2.e0_2.d(0xFF1D222CL),
            c2.e0_2.d(0xFF252C38L),
            c2.e0_2.d(0xFF303949L),
            c2.e0_2.d(0xFF191E27L),
            accentColor,
            0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            939007996, 65528
    );

    public static final void ThemedContent(
            androidx.compose.runtime.internal.ComposableLambda inner,
            androidx.compose.runtime.Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-574638792);
        int $dirty;
        // When the caller gave no change bits for inner, they are worked out here: 4 if inner
        // differs from the last composition, 2 if not.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(inner) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The shift moves inner's change bits to the position of the argument where inner is
            // passed.
            b1.s4.b(colorScheme, null, null, inner, $composer, $dirty << 9 & 0x1c00 | 6, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateF = $composer.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own; a ContentBinder is
        // registered with inner and the original $changed for that rerun.
        if (scopeUpdateF != null) {
            scopeUpdateF.updateScope(new ContentBinder(inner, $changed, 0));
        }
    }
}
