/*
 * Restart callback that re-enters a toolbar composable when its scope recomposes. Kind 0 targets
 * TextToolbarEntry, 1 TextToolbarPopup, 2 TextToolbarOverflow.render and 3 TextToolbarSelector;
 * any other value targets TextToolbarLayout. Each call passes the stored modifier and content.
 */
package app.texttoolbar;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ToolbarComposableLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambda content;
    public final int changed;

    /**
     * kind comes last, after changed, matching how TextToolbarKt builds these.
     */
    public ToolbarComposableLambda(androidx.compose.ui.Modifier modifier2, ComposableLambda composableLambda, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier2;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Every branch sets bit 0 on the captured changed and passes it through t_2.T. The
                // runtime's changedArg is unboxed and then ignored.
                int updateChangedFlags = t_2.T(this.changed | 1);
                TextToolbarKt.TextToolbarEntry(this.modifier, this.content, composer, updateChangedFlags);
                break;
            }
            case 1: {
                int updateChangedFlags = t_2.T(this.changed | 1);
                TextToolbarKt.TextToolbarPopup(this.modifier, this.content, composer, updateChangedFlags);
                break;
            }
            case 2: {
                int updateChangedFlags = t_2.T(this.changed | 1);
                TextToolbarOverflow.render(this.modifier, this.content, composer, updateChangedFlags);
                break;
            }
            case 3: {
                int updateChangedFlags = t_2.T(this.changed | 1);
                TextToolbarKt.TextToolbarSelector(this.modifier, this.content, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = t_2.T(this.changed | 1);
                TextToolbarKt.TextToolbarLayout(this.modifier, this.content, composer, updateChangedFlags);
                break;
            }
        }
        return kd.o_2.a;
    }
}
