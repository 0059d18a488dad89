/*
 * Builds one fixed AppColors palette at class load and wraps the given content in AppTheme with
 * it. It then registers itself for restart with the same content and flags.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.AppColors;
import app.ui.AppTheme;
import app.ui.LocalColors;
import c2.Color2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewTheme {
    public static final AppColors previewColors = LocalColors.c(
        Color2.d(4288461567L), Color2.d(4279247167L), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        ThemeColors.b,
        Color2.d(4293455091L), Color2.d(4280099372L), Color2.d(4293455091L), Color2.d(4280889663L),
        Color2.d(4290364372L), 0, 0, 0, 0, 0, 0, 0, 0, Color2.d(4282601315L), 0, 0,
        Color2.d(4280099372L), Color2.d(4280626232L), Color2.d(4281350473L), Color2.d(4279836199L),
        ThemeColors.b,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        939007996, 65528
    );

    public static final void a(ComposableLambda content, Composer parent, int changed) {
        parent.startRestartGroup(-574638792);
        int i = changed;
        // When the caller has not already encoded the content's change state in the low flag bits,
        // it is computed here: 4 if the content instance changed, otherwise 2.
        if ((changed & 6) == 0) {
            i |= parent.changedInstance(content) ? 4 : 2;
        }
        if (parent.shouldExecute((i & 3) != 2, i & 1)) {
            // The content's flag bits are shifted nine places, masked with 7168 and OR'd with 6.
            // For example, i = 4 gives (4 << 9 & 7168) | 6 = 2054.
            AppTheme.b(previewColors, null, null, content, parent, (i << 9 & 7168) | 6, 6);
        } else {
            parent.skipToGroupEnd();
        }
        ScopeUpdateScope w = parent.endRestartGroup();
        if (w != null) {
            // The restart lambda receives the original changed value rather than i.
            w.updateScope(new ActionStepFunction(content, changed, 1));
        }
    }
}
